/*
 * Offers static factories that inflate or bind fragment_vip_setting_main and return a binding with
 * no view fields. Each factory ends in ViewDataBinding, which builds the implementation. The
 * overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.evrofen.secretphoto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrofen.secretphoto.main.R;

/**
 * Binding for layout fragment_vip_setting_main, which has no views with ids.
 */
public abstract class FragmentVipSettingMainBinding extends ViewDataBinding {
  /**
   * Only the root, reached through getRoot(), is available from this binding.
   */
  protected FragmentVipSettingMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentVipSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false leaves it detached for the caller.
    return ViewDataBinding.<FragmentVipSettingMainBinding>inflateInternal(inflater, R.layout.fragment_vip_setting_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipSettingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the layout detached and without parent-derived layout params.
    return ViewDataBinding.<FragmentVipSettingMainBinding>inflateInternal(inflater, R.layout.fragment_vip_setting_main, null, false, component);
  }

  @NonNull
  public static FragmentVipSettingMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipSettingMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_vip_setting_main layout for the cast to hold.
    return (FragmentVipSettingMainBinding)bind(component, view, R.layout.fragment_vip_setting_main);
  }
}
