/*
 * Exposes the views of fragment_setting_main as public final fields and offers static factories
 * that inflate or bind that layout. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build the matching implementation, and that implementation fills the
 * fields through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.evrofen.secretphoto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrofen.secretphoto.main.R;

/**
 * Binding for layout fragment_setting_main: the setting rows, the two switches and the ad slot.
 */
public abstract class FragmentSettingMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final TextView changeIcon;

  @NonNull
  public final Switch delSecret;

  @NonNull
  public final Switch delSource;

  @NonNull
  public final TextView resetPwd;

  @NonNull
  public final TextView rulePrivacy;

  @NonNull
  public final TextView ruleUser;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView vipSetting;

  /**
   * Arguments come in field-name order, not layout order. The subclass must pass each view to the
   * matching parameter, since two TextViews swapped would still compile and bind the wrong rows.
   */
  protected FragmentSettingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainer, TextView changeIcon, Switch delSecret, Switch delSource,
      TextView resetPwd, TextView rulePrivacy, TextView ruleUser, TextView tvAppVersion,
      TextView update, TextView vipSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.changeIcon = changeIcon;
    this.delSecret = delSecret;
    this.delSource = delSource;
    this.resetPwd = resetPwd;
    this.rulePrivacy = rulePrivacy;
    this.ruleUser = ruleUser;
    this.tvAppVersion = tvAppVersion;
    this.update = update;
    this.vipSetting = vipSetting;
  }

  @NonNull
  public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSettingMainBinding>inflateInternal(inflater, R.layout.fragment_setting_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout params on the layout's root element are not applied, since
    // there is no parent to generate them.
    return ViewDataBinding.<FragmentSettingMainBinding>inflateInternal(inflater, R.layout.fragment_setting_main, null, false, component);
  }

  @NonNull
  public static FragmentSettingMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_setting_main layout.
    return (FragmentSettingMainBinding)bind(component, view, R.layout.fragment_setting_main);
  }
}
