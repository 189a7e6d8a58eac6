/*
 * Abstract binding type for dispatcher_dispatcher. Each static inflate or bind overload ends in
 * ViewDataBinding's shared inflate or bind path with this layout's id, and the non-deprecated
 * overloads pass DataBindingUtil's default component. The concrete object comes back from the
 * mapper chain as DispatcherDispatcherBindingImpl.
 */
package com.evrofen.secretphoto.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrofen.secretphoto.dispatcher.R;

/**
 * Binding for layout dispatcher_dispatcher, which has no views with ids.
 */
public abstract class DispatcherDispatcherBinding extends ViewDataBinding {
  protected DispatcherDispatcherBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DispatcherDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatcherDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout; the dispatcher mapper then checks the root tag and builds the Impl.
    return ViewDataBinding.<DispatcherDispatcherBinding>inflateInternal(inflater, R.layout.dispatcher_dispatcher, root, attachToRoot, component);
  }

  @NonNull
  public static DispatcherDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatcherDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<DispatcherDispatcherBinding>inflateInternal(inflater, R.layout.dispatcher_dispatcher, null, false, component);
  }

  @NonNull
  public static DispatcherDispatcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DispatcherDispatcherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the dispatcher mapper builds only DispatcherDispatcherBindingImpl for
    // this layout id. A view without the layout tag makes the mapper throw instead.
    return (DispatcherDispatcherBinding)bind(component, view, R.layout.dispatcher_dispatcher);
  }
}
