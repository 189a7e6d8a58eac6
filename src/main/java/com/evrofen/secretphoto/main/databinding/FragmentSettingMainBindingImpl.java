/*
 * Maps the views of fragment_setting_main onto the fields of FragmentSettingMainBinding.
 * mapBindings walks the tree under root into an eleven-slot array using the id table. The private
 * constructor casts slots 1 to 10 into the superclass, keeps the ScrollView in slot 0, and then
 * invalidateAll schedules a first pass. No variables or observable fields exist, so each pass only
 * clears the dirty flag.
 */
package com.evrofen.secretphoto.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrofen.secretphoto.main.R;

public class FragmentSettingMainBindingImpl extends FragmentSettingMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of this table, not the order of the superclass fields; slot 0
        // stays for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.del_source, 2);
        sViewsWithIds.put(R.id.del_secret, 3);
        sViewsWithIds.put(R.id.reset_pwd, 4);
        sViewsWithIds.put(R.id.vip_setting, 5);
        sViewsWithIds.put(R.id.change_icon, 6);
        sViewsWithIds.put(R.id.update, 7);
        sViewsWithIds.put(R.id.rule_user, 8);
        sViewsWithIds.put(R.id.rule_privacy, 9);
        sViewsWithIds.put(R.id.tv_app_version, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSettingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the root plus the ten mapped views, one past slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSettingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes here are scattered because the superclass takes views in field-name order:
        // changeIcon is slot 6, delSecret is slot 3 and delSource is slot 2. A new id therefore
        // needs both its table entry and its position here updated.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so this stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
