/*
 * Holds the nine views of the fragment_secret_video_backup layout as final fields: five buttons,
 * three image views and one text view. Code obtains an instance by inflating the layout or by
 * binding a view already built from it, then reads the views directly. The binding declares no
 * variables, so nothing updates the views by itself. Overloads without a component pass the
 * DataBindingUtil default component to the deprecated ones that call ViewDataBinding.
 */
package com.evrofen.secretphoto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrofen.secretphoto.main.R;

public abstract class FragmentSecretVideoBackupBinding extends ViewDataBinding {
  @NonNull
  public final Button chooseImage;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final Button custom;

  @NonNull
  public final Button glide;

  @NonNull
  public final Button secret;

  @NonNull
  public final ImageView secretImg;

  @NonNull
  public final Button source;

  @NonNull
  public final ImageView sourceImg;

  @NonNull
  public final TextView tab1Text;

  /**
   * Arguments are matched by position. Swapping two of the same type, such as two Buttons or two
   * ImageViews, would still compile but would store the wrong view in a field.
   */
  protected FragmentSecretVideoBackupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button chooseImage, ImageView coverImg, Button custom, Button glide,
      Button secret, ImageView secretImg, Button source, ImageView sourceImg, TextView tab1Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseImage = chooseImage;
    this.coverImg = coverImg;
    this.custom = custom;
    this.glide = glide;
    this.secret = secret;
    this.secretImg = secretImg;
    this.source = source;
    this.sourceImg = sourceImg;
    this.tab1Text = tab1Text;
  }

  @NonNull
  public static FragmentSecretVideoBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecretVideoBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_secret_video_backup. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentSecretVideoBackupBinding>inflateInternal(inflater, R.layout.fragment_secret_video_backup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecretVideoBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecretVideoBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a tree with no parent, so the caller must place the returned root.
    return ViewDataBinding.<FragmentSecretVideoBackupBinding>inflateInternal(inflater, R.layout.fragment_secret_video_backup, null, false, component);
  }

  public static FragmentSecretVideoBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecretVideoBackupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup being made by the fragment_secret_video_backup layout id.
    return (FragmentSecretVideoBackupBinding)bind(component, view, R.layout.fragment_secret_video_backup);
  }
}
