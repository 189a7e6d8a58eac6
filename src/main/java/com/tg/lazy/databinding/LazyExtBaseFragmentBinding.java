/*
 * Typed entry point for the lazy_ext_base_fragment layout. It exposes that layout's two
 * FrameLayouts as final fields, which the subclass constructor fills once. Each inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.tg.lazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tg.lazy.R;

/**
 * Binding for lazy_ext_base_fragment, BaseFragment's wrapper: the content frame and the ext overlay.
 */
public abstract class LazyExtBaseFragmentBinding extends ViewDataBinding {
  /**
   * Found by the id lazy_ext_base_fragment_content when the layout is bound.
   */
  @NonNull
  public final FrameLayout lazyExtBaseFragmentContent;

  /**
   * Found by the id lazy_ext_base_fragment_ext.
   */
  @NonNull
  public final FrameLayout lazyExtBaseFragmentExt;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
   */
  protected LazyExtBaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout lazyExtBaseFragmentContent,
      FrameLayout lazyExtBaseFragmentExt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lazyExtBaseFragmentContent = lazyExtBaseFragmentContent;
    this.lazyExtBaseFragmentExt = lazyExtBaseFragmentExt;
  }

  @NonNull
  public static LazyExtBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LazyExtBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LazyExtBaseFragmentBinding>inflateInternal(inflater, R.layout.lazy_ext_base_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LazyExtBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LazyExtBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LazyExtBaseFragmentBinding>inflateInternal(inflater, R.layout.lazy_ext_base_fragment, null, false, component);
  }

  @NonNull
  public static LazyExtBaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LazyExtBaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds a LazyExtBaseFragmentBindingImpl for this layout
    // only after the view's tag matches.
    return (LazyExtBaseFragmentBinding)bind(component, view, R.layout.lazy_ext_base_fragment);
  }
}
