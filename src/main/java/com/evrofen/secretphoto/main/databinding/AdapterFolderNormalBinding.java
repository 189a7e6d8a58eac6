/*
 * Gives typed access to the icon and name views of the adapter_folder_normal layout, with the icon
 * typed as NiceImageView rather than ImageView. The static inflate overloads create the view tree
 * and the bind overloads wrap an existing one. Those without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. The deprecated forms
 * pass R.layout.adapter_folder_normal to ViewDataBinding.
 */
package com.evrofen.secretphoto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrofen.secretphoto.main.R;
import com.evrofen.secretphoto.widget.view.NiceImageView;

public abstract class AdapterFolderNormalBinding extends ViewDataBinding {
    /**
     * Typed as NiceImageView, so callers reach its own members without a cast, unlike the
     * ImageView icon in AdapterFolderAddBinding.
     */
    @NonNull
    public final NiceImageView icon;

    @NonNull
    public final TextView name;

    /**
     * icon and name are only stored after the three values go to ViewDataBinding; a subclass must
     * pass them in that order.
     */
    protected AdapterFolderNormalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, NiceImageView icon, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.name = name;
    }

    @NonNull
    public static AdapterFolderNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the tree is returned unattached and root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterFolderNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterFolderNormalBinding>inflateInternal(inflater, R.layout.adapter_folder_normal, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterFolderNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterFolderNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root has no parent.
        return ViewDataBinding.<AdapterFolderNormalBinding>inflateInternal(inflater, R.layout.adapter_folder_normal, null, false, component);
    }

    public static AdapterFolderNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterFolderNormalBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterFolderNormalBinding)bind(component, view, R.layout.adapter_folder_normal);
    }
}
