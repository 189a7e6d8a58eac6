/*
 * Gives typed access to the views of the title_tab4 layout, a RelativeLayout root holding an
 * ImageView back control and a TextView title. Static factories either inflate the layout or wrap
 * a view inflated elsewhere. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones. Those give R.layout.title_tab4 to ViewDataBinding,
 * which constructs the concrete binding. The fields are final and set once in the constructor, so
 * they are ready when a factory returns.
 */
package com.evrofen.secretphoto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrofen.secretphoto.main.R;

public abstract class TitleTab4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView commonTitleBack;

  @NonNull
  public final TextView commonTitleTitle;

  @NonNull
  public final RelativeLayout root;

  /**
   * Unlike the other tab bindings, root is last here and is a RelativeLayout, so subclasses pass
   * back, title, root in that order.
   */
  protected TitleTab4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commonTitleBack, TextView commonTitleTitle, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleBack = commonTitleBack;
    this.commonTitleTitle = commonTitleTitle;
    this.root = root;
  }

  @NonNull
  public static TitleTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<TitleTab4Binding>inflateInternal(inflater, R.layout.title_tab4, root, attachToRoot, component);
  }

  @NonNull
  public static TitleTab4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must attach.
    return ViewDataBinding.<TitleTab4Binding>inflateInternal(inflater, R.layout.title_tab4, null, false, component);
  }

  @NonNull
  public static TitleTab4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleTab4Binding bind(@NonNull View view, @Nullable Object component) {
    // This succeeds only for a view that is the root of a title_tab4 layout, so the base lookup
    // yields this binding type.
    return (TitleTab4Binding)bind(component, view, R.layout.title_tab4);
  }
}
