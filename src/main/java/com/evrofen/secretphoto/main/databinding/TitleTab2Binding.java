/*
 * Gives typed access to the views of the title_tab2 layout, a LinearLayout root with an ImageView
 * named sgin and a TextView title, plus static factories that inflate the layout or wrap an
 * existing view. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated ones. Those pass R.layout.title_tab2 to ViewDataBinding
 * so that it creates the concrete binding. The fields are final and assigned only in the
 * constructor.
 */
package com.evrofen.secretphoto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrofen.secretphoto.main.R;

public abstract class TitleTab2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView sgin;

  @NonNull
  public final TextView titleTabTitle;

  /**
   * The parameter order is root, sgin, titleTabTitle, unlike the tab1 binding where the indicator
   * comes first, so subclasses must pass the views in this order.
   */
  protected TitleTab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, ImageView sgin, TextView titleTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.sgin = sgin;
    this.titleTabTitle = titleTabTitle;
  }

  @NonNull
  public static TitleTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<TitleTab2Binding>inflateInternal(inflater, R.layout.title_tab2, root, attachToRoot, component);
  }

  @NonNull
  public static TitleTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, to be added by the
    // caller.
    return ViewDataBinding.<TitleTab2Binding>inflateInternal(inflater, R.layout.title_tab2, null, false, component);
  }

  @NonNull
  public static TitleTab2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleTab2Binding bind(@NonNull View view, @Nullable Object component) {
    // This works only on a view that is the root of a title_tab2 layout, so the base lookup
    // returns a binding of this type.
    return (TitleTab2Binding)bind(component, view, R.layout.title_tab2);
  }
}
