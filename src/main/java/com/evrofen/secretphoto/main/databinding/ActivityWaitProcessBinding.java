/*
 * Gives typed access to an ImageView img and a TextView version in the activity_wait_process
 * layout. The static inflate overloads build the layout and the bind overloads wrap an existing
 * view. Each one supplies DataBindingUtil.getDefaultComponent() when no component is given, then
 * calls ViewDataBinding with this layout id.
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

public abstract class ActivityWaitProcessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView version;

    /**
     * _localFieldCount goes straight to ViewDataBinding; img and version are only stored, so a
     * subclass must pass them in declared order, ImageView first.
     */
    protected ActivityWaitProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView img, TextView version) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.version = version;
    }

    @NonNull
    public static ActivityWaitProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the tree comes back unattached and root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWaitProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWaitProcessBinding>inflateInternal(inflater, R.layout.activity_wait_process, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWaitProcessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root carries no
        // parent-supplied layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWaitProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityWaitProcessBinding>inflateInternal(inflater, R.layout.activity_wait_process, null, false, component);
    }

    public static ActivityWaitProcessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWaitProcessBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found or created for view under R.layout.activity_wait_process to this
        // type.
        return (ActivityWaitProcessBinding)bind(component, view, R.layout.activity_wait_process);
    }
}
