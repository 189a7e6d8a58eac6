/*
 * Exposes the back button and title text of include_common_title and provides static factories to
 * inflate or bind it. The factories end in ViewDataBinding, which builds the implementation that
 * fills both fields through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evrofen.secretphoto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrofen.secretphoto.main.R;

/**
 * Binding for layout include_common_title: a back button and a centred title.
 */
public abstract class IncludeCommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commonTitleBack;

  @NonNull
  public final TextView commonTitleTitle;

  /**
   * The image view must come before the text view, because the implementation passes them in that
   * order.
   */
  protected IncludeCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commonTitleBack, TextView commonTitleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleBack = commonTitleBack;
    this.commonTitleTitle = commonTitleTitle;
  }

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated title is added to root or only takes its layout
    // params from it.
    return ViewDataBinding.<IncludeCommonTitleBinding>inflateInternal(inflater, R.layout.include_common_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the title unattached, with no parent to derive layout params from.
    return ViewDataBinding.<IncludeCommonTitleBinding>inflateInternal(inflater, R.layout.include_common_title, null, false, component);
  }

  @NonNull
  public static IncludeCommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an inflated include_common_title layout.
    return (IncludeCommonTitleBinding)bind(component, view, R.layout.include_common_title);
  }
}
