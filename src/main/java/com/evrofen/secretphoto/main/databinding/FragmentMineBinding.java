/*
 * Typed access to the views of the fragment_mine layout, plus the FragmentMineVM variable that
 * drives them. An instance comes either from one of the inflate overloads, which build the layout,
 * or from bind, which wraps a view tree already built from it. Both paths go through
 * ViewDataBinding and produce a concrete subclass that supplies setVm. The public view fields are
 * set once at construction, while mVm changes only through setVm.
 */
package com.evrofen.secretphoto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrofen.secretphoto.main.R;
import com.evrofen.secretphoto.main.vm.FragmentMineVM;
import com.evrofen.secretphoto.widget.view.NiceImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final Button edit;

  @NonNull
  public final NiceImageView header;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView secretFolderNum;

  @NonNull
  public final TextView secretImgNum;

  @NonNull
  public final TextView secretVideoNum;

  @Bindable
  protected FragmentMineVM mVm;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass may
   * register. The view arguments come from the mapped layout and are stored once.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainer, Button edit, NiceImageView header, TextView name,
      TextView secretFolderNum, TextView secretImgNum, TextView secretVideoNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.edit = edit;
    this.header = header;
    this.name = name;
    this.secretFolderNum = secretFolderNum;
    this.secretImgNum = secretImgNum;
    this.secretVideoNum = secretVideoNum;
  }

  /**
   * The subclass implements this and also flags the bindings dirty, so the views refresh on the
   * next rebind.
   */
  public abstract void setVm(@Nullable FragmentMineVM vm);

  @Nullable
  public FragmentMineVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine. When attachToRoot is true the new tree is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by the fragment_mine layout id.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
