/*
 * Gives typed access to the ad container, the add button and the RecyclerView of the
 * fragment_secret_video layout, and provides static factories to inflate it or attach to a view
 * already inflated from it. Factories without a component pass DataBindingUtil's default component
 * to their deprecated twins. Those twins ask ViewDataBinding to build the concrete binding for
 * R.layout.fragment_secret_video.
 */
package com.evrofen.secretphoto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrofen.secretphoto.main.R;

/**
 * Binding for layout fragment_secret_video: the folder grid, the add button and the ad slot.
 */
public abstract class FragmentSecretVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final Button addSecret;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The concrete binding calls this with the views it has located, in this parameter order; the
   * local field count tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentSecretVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainer, Button addSecret, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.addSecret = addSecret;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSecretVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along, so the caller needs no DataBindingComponent of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecretVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is returned unattached, while root still supplies its
    // layout params.
    return ViewDataBinding.<FragmentSecretVideoBinding>inflateInternal(inflater, R.layout.fragment_secret_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecretVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecretVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree that has no parent layout params.
    return ViewDataBinding.<FragmentSecretVideoBinding>inflateInternal(inflater, R.layout.fragment_secret_video, null, false, component);
  }

  @NonNull
  public static FragmentSecretVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecretVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view that was passed in.
    return (FragmentSecretVideoBinding)bind(component, view, R.layout.fragment_secret_video);
  }
}
