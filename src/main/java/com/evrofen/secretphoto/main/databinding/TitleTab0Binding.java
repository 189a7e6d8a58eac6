/*
 * Exposes the tab title bar of title_tab0 as three public fields and provides static factories to
 * inflate or bind the layout. The fields are the indicator, the row that is the layout root, and
 * the title text. Each factory ends in ViewDataBinding, which builds the implementation that fills
 * the fields, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.evrofen.secretphoto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrofen.secretphoto.main.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for layout title_tab0, the title bar of the secret tab. It exposes the indicator, the
 * root row and the title text.
 */
public abstract class TitleTab0Binding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Holds the layout's root row, which the implementation passes from slot 0.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleTabTitle;

  /**
   * Parameter order is indicator, root, title; the implementation casts slots 2, 0 and 1 into
   * them.
   */
  protected TitleTab0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, LinearLayout root, TextView titleTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.root = root;
    this.titleTabTitle = titleTabTitle;
  }

  @NonNull
  public static TitleTab0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTab0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the title bar to root; false only uses root for layout params.
    return ViewDataBinding.<TitleTab0Binding>inflateInternal(inflater, R.layout.title_tab0, root, attachToRoot, component);
  }

  @NonNull
  public static TitleTab0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTab0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleTab0Binding>inflateInternal(inflater, R.layout.title_tab0, null, false, component);
  }

  @NonNull
  public static TitleTab0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleTab0Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated title_tab0 layout.
    return (TitleTab0Binding)bind(component, view, R.layout.title_tab0);
  }
}
