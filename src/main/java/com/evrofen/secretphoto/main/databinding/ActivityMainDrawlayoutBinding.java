/*
 * Exposes the drawer-based main screen: the DrawerLayout root, the binding of the included main
 * content layout, and a menu view. The constructor stores the views that the subclass has looked
 * up. Every static inflate and bind overload routes to the base class helpers with the
 * activity_main_drawlayout layout id, using the default component unless one is passed in.
 */
package com.evrofen.secretphoto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.evrofen.secretphoto.main.R;

public abstract class ActivityMainDrawlayoutBinding extends ViewDataBinding {
  /**
   * The root of the layout. The subclass fills it from slot 0.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The binding of the included activity_main_content layout, not a view. Its tab and title fields
   * are reached through it.
   */
  @NonNull
  public final ActivityMainContentBinding drawlayoutContent;

  /**
   * The menu panel is typed only as View, so callers can use only View methods on it without a
   * cast.
   */
  @NonNull
  public final View drawlayoutMenu;

  /**
   * The arguments are positional, and their order must match the subclass's super call.
   */
  protected ActivityMainDrawlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, ActivityMainContentBinding drawlayoutContent, View drawlayoutMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.drawlayoutContent = drawlayoutContent;
    this.drawlayoutMenu = drawlayoutMenu;
  }

  @NonNull
  public static ActivityMainDrawlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this matches the four-argument overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main_drawlayout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainDrawlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityMainDrawlayoutBinding>inflateInternal(inflater, R.layout.activity_main_drawlayout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainDrawlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like passing a null root and false for attachToRoot, through the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main_drawlayout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainDrawlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainDrawlayoutBinding>inflateInternal(inflater, R.layout.activity_main_drawlayout, null, false, component);
  }

  /**
   * Wraps a tree that was inflated elsewhere instead of creating a new one.
   */
  public static ActivityMainDrawlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMainDrawlayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning the binding registered for this layout id.
    return (ActivityMainDrawlayoutBinding)bind(component, view, R.layout.activity_main_drawlayout);
  }
}
