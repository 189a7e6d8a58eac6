/*
 * Exposes the views of the main content layout: an app bar with five included title layouts, a
 * content container, and five tabs. Each tab is made of a layout, an icon view and a text label.
 * Every field is set once in the constructor from views the concrete subclass has looked up. The
 * static inflate and bind methods pass the activity_main_content layout id to the base class
 * helpers, and the overloads without a component use the default one.
 */
package com.evrofen.secretphoto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrofen.secretphoto.main.R;

public abstract class ActivityMainContentBinding extends ViewDataBinding {
  /**
   * The app bar holding the five included title layouts. The subclass fills it from slot 1, the
   * same slot it registers the includes under.
   */
  @NonNull
  public final LinearLayout appBarLayout;

  /**
   * A plain RelativeLayout found by its id. Nothing in the binding writes into it, so callers fill
   * it themselves.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * The top view of the layout, typed as LinearLayout. Its name only matches getRoot(); nothing
   * here shows whether the two are the same view.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Tabs 0 to 4 follow one pattern: a LinearLayout, an icon typed only as View, and a TextView
   * label. Any selection or click handling happens outside this class.
   */
  @NonNull
  public final LinearLayout tab0;

  /**
   * The icon is typed as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View tab0Icon;

  @NonNull
  public final TextView tab0Text;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final View tab1Icon;

  @NonNull
  public final TextView tab1Text;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final View tab2Icon;

  @NonNull
  public final TextView tab2Text;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final View tab3Icon;

  @NonNull
  public final TextView tab3Text;

  @NonNull
  public final LinearLayout tab4;

  @NonNull
  public final View tab4Icon;

  @NonNull
  public final TextView tab4Text;

  /**
   * Bindings of the included title layouts, one per tab index. The subclass registers them as
   * contained bindings, so their pending work runs inside this binding's pass.
   */
  @NonNull
  public final TitleTab0Binding titleTab0;

  @NonNull
  public final TitleTab1Binding titleTab1;

  @NonNull
  public final TitleTab2Binding titleTab2;

  @NonNull
  public final TitleTab3Binding titleTab3;

  @NonNull
  public final TitleTab4Binding titleTab4;

  /**
   * The arguments are positional. The order here must match the order in the subclass's super
   * call, or views end up in the wrong fields.
   */
  protected ActivityMainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appBarLayout, RelativeLayout container, LinearLayout root, LinearLayout tab0,
      View tab0Icon, TextView tab0Text, LinearLayout tab1, View tab1Icon, TextView tab1Text,
      LinearLayout tab2, View tab2Icon, TextView tab2Text, LinearLayout tab3, View tab3Icon,
      TextView tab3Text, LinearLayout tab4, View tab4Icon, TextView tab4Text,
      TitleTab0Binding titleTab0, TitleTab1Binding titleTab1, TitleTab2Binding titleTab2,
      TitleTab3Binding titleTab3, TitleTab4Binding titleTab4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.root = root;
    this.tab0 = tab0;
    this.tab0Icon = tab0Icon;
    this.tab0Text = tab0Text;
    this.tab1 = tab1;
    this.tab1Icon = tab1Icon;
    this.tab1Text = tab1Text;
    this.tab2 = tab2;
    this.tab2Icon = tab2Icon;
    this.tab2Text = tab2Text;
    this.tab3 = tab3;
    this.tab3Icon = tab3Icon;
    this.tab3Text = tab3Text;
    this.tab4 = tab4;
    this.tab4Icon = tab4Icon;
    this.tab4Text = tab4Text;
    this.titleTab0 = titleTab0;
    this.titleTab1 = titleTab1;
    this.titleTab2 = titleTab2;
    this.titleTab3 = titleTab3;
    this.titleTab4 = titleTab4;
  }

  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this matches the four-argument overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main_content, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityMainContentBinding>inflateInternal(inflater, R.layout.activity_main_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like passing a null root and false for attachToRoot, through the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main_content, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainContentBinding>inflateInternal(inflater, R.layout.activity_main_content, null, false, component);
  }

  /**
   * Wraps a tree that was inflated elsewhere instead of creating a new one.
   */
  public static ActivityMainContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMainContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning the binding registered for this layout id.
    return (ActivityMainContentBinding)bind(component, view, R.layout.activity_main_content);
  }
}
