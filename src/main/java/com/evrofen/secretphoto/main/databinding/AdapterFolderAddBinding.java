/*
 * Gives typed access to the icon ImageView and name TextView of the adapter_folder_add layout.
 * Instances come only from the static factories: inflate builds the layout, and bind wraps a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that call ViewDataBinding.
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

public abstract class AdapterFolderAddBinding extends ViewDataBinding {
    /**
     * icon is a plain ImageView here, while AdapterFolderNormalBinding types its icon as
     * NiceImageView, so code handling both cannot share one icon type.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    protected AdapterFolderAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.name = name;
    }

    @NonNull
    public static AdapterFolderAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the parent with attachToRoot false to get its layout parameters without adding the
        // view; true adds it to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterFolderAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterFolderAddBinding>inflateInternal(inflater, R.layout.adapter_folder_add, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterFolderAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterFolderAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the returned root gets no parent-supplied layout parameters.
        return ViewDataBinding.<AdapterFolderAddBinding>inflateInternal(inflater, R.layout.adapter_folder_add, null, false, component);
    }

    public static AdapterFolderAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterFolderAddBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found or created for view under R.layout.adapter_folder_add to this
        // type.
        return (AdapterFolderAddBinding)bind(component, view, R.layout.adapter_folder_add);
    }
}
