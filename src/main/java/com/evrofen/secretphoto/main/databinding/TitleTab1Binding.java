/*
 * Gives typed access to the views of the title_tab1 layout, a LinearLayout root holding a TextView
 * title and a MagicIndicator, and offers static entry points that either inflate that layout or
 * wrap a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts. Those counterparts hand
 * R.layout.title_tab1 to ViewDataBinding, which builds the concrete binding. The public fields are
 * final and set only in the constructor, so callers can read them as soon as inflate or bind
 * returns.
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

public abstract class TitleTab1Binding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleTabTitle;

  /**
   * Subclasses pass the views they found in the inflated tree, in the order indicator, root,
   * title. _localFieldCount tells the base class how many observable fields to track.
   */
  protected TitleTab1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, LinearLayout root, TextView titleTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.root = root;
    this.titleTabTitle = titleTabTitle;
  }

  @NonNull
  public static TitleTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters for the new views.
    return ViewDataBinding.<TitleTab1Binding>inflateInternal(inflater, R.layout.title_tab1, root, attachToRoot, component);
  }

  @NonNull
  public static TitleTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any ViewGroup,
    // so the caller must attach it.
    return ViewDataBinding.<TitleTab1Binding>inflateInternal(inflater, R.layout.title_tab1, null, false, component);
  }

  @NonNull
  public static TitleTab1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleTab1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a title_tab1 layout, so that the base lookup
    // yields a binding of this type.
    return (TitleTab1Binding)bind(component, view, R.layout.title_tab1);
  }
}
