/*
 * Gives typed access to the two id-bearing views of the launcher_splash layout, and offers static
 * factories that inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument passes DataBindingUtil's default component to its deprecated twin.
 * The twin then asks ViewDataBinding to build the concrete binding for R.layout.launcher_splash.
 */
package com.evrofen.secretphoto.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrofen.secretphoto.launcher.R;
import com.evrofen.secretphoto.launcher.widget.SkipView;

/**
 * Binding for layout launcher_splash: the splash ad host and the skip countdown.
 */
public abstract class LauncherSplashBinding extends ViewDataBinding {
  /**
   * Frame that hosts the splash ad; it is assigned once, in the constructor.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final SkipView skipView;

  /**
   * The concrete binding calls this after it has found the views. The local field count tells
   * ViewDataBinding how many observable fields it must track.
   */
  protected LauncherSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, SkipView skipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.skipView = skipView;
  }

  @NonNull
  public static LauncherSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LauncherSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new tree comes back unattached, and root only supplies its
    // layout params.
    return ViewDataBinding.<LauncherSplashBinding>inflateInternal(inflater, R.layout.launcher_splash, root, attachToRoot, component);
  }

  @NonNull
  public static LauncherSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LauncherSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout params.
    return ViewDataBinding.<LauncherSplashBinding>inflateInternal(inflater, R.layout.launcher_splash, null, false, component);
  }

  @NonNull
  public static LauncherSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LauncherSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view.
    return (LauncherSplashBinding)bind(component, view, R.layout.launcher_splash);
  }
}
