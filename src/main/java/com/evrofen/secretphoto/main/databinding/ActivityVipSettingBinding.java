/*
 * Gives typed access to four views of the activity_vip_setting layout: a RelativeLayout container,
 * a MagicIndicator, a LinearLayout field named root and a title TextView. Instances come only from
 * the static factories, which inflate R.layout.activity_vip_setting or bind a view already
 * inflated from it. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that call ViewDataBinding with this layout id.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityVipSettingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;

    /**
     * MagicIndicator comes from the net.lucode.hackware library, so that library must be present
     * for this layout to inflate.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * This root field is set from its own constructor argument, separate from _root, which
     * ViewDataBinding keeps and returns from getRoot(); code should not assume the two refer to
     * the same view.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView titleTabTitle;

    /**
     * Arguments follow field order, container, magicIndicator, root, titleTabTitle, after the
     * three values passed on to ViewDataBinding.
     */
    protected ActivityVipSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout container, MagicIndicator magicIndicator, LinearLayout root,
        TextView titleTabTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.magicIndicator = magicIndicator;
        this.root = root;
        this.titleTabTitle = titleTabTitle;
    }

    @NonNull
    public static ActivityVipSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVipSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_vip_setting; attachToRoot true adds the tree to root, false
        // uses root only for layout parameters.
        return ViewDataBinding.<ActivityVipSettingBinding>inflateInternal(inflater, R.layout.activity_vip_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVipSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVipSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned tree has no parent.
        return ViewDataBinding.<ActivityVipSettingBinding>inflateInternal(inflater, R.layout.activity_vip_setting, null, false, component);
    }

    public static ActivityVipSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVipSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVipSettingBinding)bind(component, view, R.layout.activity_vip_setting);
    }
}
