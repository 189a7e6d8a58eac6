/*
 * Gives typed access to the views of the title_tab3 layout, a LinearLayout root with a TextView
 * title and a MagicIndicator. It has the same view types and constructor order as the tab1
 * binding. Static factories either inflate the layout or wrap an existing view. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones,
 * which hand R.layout.title_tab3 to ViewDataBinding to build the concrete binding. The fields are
 * final and set once in the constructor.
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

public abstract class TitleTab3Binding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleTabTitle;

  /**
   * Subclasses supply the views in the order indicator, root, title. _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected TitleTab3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, LinearLayout root, TextView titleTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.root = root;
    this.titleTabTitle = titleTabTitle;
  }

  @NonNull
  public static TitleTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree joins root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<TitleTab3Binding>inflateInternal(inflater, R.layout.title_tab3, root, attachToRoot, component);
  }

  @NonNull
  public static TitleTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a ViewGroup
    // itself.
    return ViewDataBinding.<TitleTab3Binding>inflateInternal(inflater, R.layout.title_tab3, null, false, component);
  }

  @NonNull
  public static TitleTab3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleTab3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a title_tab3 layout, so the base lookup produces this
    // binding type.
    return (TitleTab3Binding)bind(component, view, R.layout.title_tab3);
  }
}
