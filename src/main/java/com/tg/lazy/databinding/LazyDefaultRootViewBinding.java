/*
 * Typed entry point for the lazy_default_root_view layout. Each static inflate or bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout id, and the result is cast to
 * this type.
 */
package com.tg.lazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tg.lazy.R;

/**
 * Binding for lazy_default_root_view, the empty default fragment root. It has no views to expose.
 */
public abstract class LazyDefaultRootViewBinding extends ViewDataBinding {
  protected LazyDefaultRootViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LazyDefaultRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil. The overload below
    // takes an explicit component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LazyDefaultRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LazyDefaultRootViewBinding>inflateInternal(inflater, R.layout.lazy_default_root_view, root, attachToRoot, component);
  }

  @NonNull
  public static LazyDefaultRootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LazyDefaultRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is inflated detached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<LazyDefaultRootViewBinding>inflateInternal(inflater, R.layout.lazy_default_root_view, null, false, component);
  }

  @NonNull
  public static LazyDefaultRootViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LazyDefaultRootViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds because the mapper returns a
    // LazyDefaultRootViewBindingImpl for this layout only when the view's tag matches, and throws
    // otherwise.
    return (LazyDefaultRootViewBinding)bind(component, view, R.layout.lazy_default_root_view);
  }
}
