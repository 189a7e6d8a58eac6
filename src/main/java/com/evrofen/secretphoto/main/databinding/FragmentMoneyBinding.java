/*
 * Typed holder for the three views of the fragment_money layout: the ad container, the quick text
 * and the tag cloud. Instances come from the inflate overloads, which build the layout, or from
 * bind, which wraps a view tree already built from it. No variables are declared, so the binding
 * only exposes views and never updates them.
 */
package com.evrofen.secretphoto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrofen.secretphoto.main.R;
import com.evrofen.secretphoto.widget.cloudtag.TagCloudView;

public abstract class FragmentMoneyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final AppCompatTextView quick;

  @NonNull
  public final TagCloudView tagCloud;

  /**
   * The views are assigned once here and stay the same for the life of the binding.
   */
  protected FragmentMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainer, AppCompatTextView quick, TagCloudView tagCloud) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.quick = quick;
    this.tagCloud = tagCloud;
  }

  @NonNull
  public static FragmentMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root, or whether root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentMoneyBinding>inflateInternal(inflater, R.layout.fragment_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a tree with no parent, which the caller must add to a container itself.
    return ViewDataBinding.<FragmentMoneyBinding>inflateInternal(inflater, R.layout.fragment_money, null, false, component);
  }

  public static FragmentMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being made by the fragment_money layout id.
    return (FragmentMoneyBinding)bind(component, view, R.layout.fragment_money);
  }
}
