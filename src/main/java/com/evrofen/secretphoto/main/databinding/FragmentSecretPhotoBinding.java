/*
 * Typed access to the fragment_secret_photo layout: an ad container, an add button and a
 * RecyclerView. A caller inflates the layout or binds an existing view of it, then reaches the
 * views through the final fields, with no binding variables to set. All overloads without a
 * component forward the DataBindingUtil default component to the deprecated overloads, which hand
 * the layout id to ViewDataBinding.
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

public abstract class FragmentSecretPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final Button addSecret;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each view is assigned once here, and the fields are final and annotated non-null.
   */
  protected FragmentSecretPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainer, Button addSecret, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.addSecret = addSecret;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSecretPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecretPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_secret_photo, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSecretPhotoBinding>inflateInternal(inflater, R.layout.fragment_secret_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecretPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecretPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentSecretPhotoBinding>inflateInternal(inflater, R.layout.fragment_secret_photo, null, false, component);
  }

  public static FragmentSecretPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecretPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is made by the fragment_secret_photo layout id.
    return (FragmentSecretPhotoBinding)bind(component, view, R.layout.fragment_secret_photo);
  }
}
