/*
 * Gives code direct access to the ViewPager of the fragment_secret_main layout, the only view this
 * binding names. The inflate overloads build the layout, and bind wraps a view already built from
 * it. The overloads without a component pass the DataBindingUtil default component to the
 * deprecated ones, which call into ViewDataBinding with the layout id.
 */
package com.evrofen.secretphoto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evrofen.secretphoto.main.R;

public abstract class FragmentSecretMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * The pager is stored once and never reassigned.
   */
  protected FragmentSecretMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSecretMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecretMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentSecretMainBinding>inflateInternal(inflater, R.layout.fragment_secret_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecretMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecretMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent, for the caller to place.
    return ViewDataBinding.<FragmentSecretMainBinding>inflateInternal(inflater, R.layout.fragment_secret_main, null, false, component);
  }

  public static FragmentSecretMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecretMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the binding is resolved by the fragment_secret_main layout id.
    return (FragmentSecretMainBinding)bind(component, view, R.layout.fragment_secret_main);
  }
}
