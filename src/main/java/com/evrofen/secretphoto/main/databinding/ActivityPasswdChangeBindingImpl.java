/*
 * Concrete binding for activity_passwd_change, built the same way as ActivityPasswdBindingImpl. A
 * static table assigns each view id a slot in the array produced by mapBindings, and the private
 * constructor casts those slots back into the parent's fields, keeping slot 0 as the root
 * LinearLayout. With no variables or expressions in the layout, the only binding state is the
 * dirty-flag word. invalidateAll sets that word and requests a rebind, hasPendingBindings tests
 * it, and executeBindings resets it, each under synchronized(this).
 */
package com.evrofen.secretphoto.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrofen.secretphoto.main.R;

public class ActivityPasswdChangeBindingImpl extends ActivityPasswdChangeBinding {

    /**
     * Null since the layout includes no other layouts, leaving mapBindings no include entries to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers begin at 1 because slot 0 is the root; each must equal the index the
        // constructor casts, e.g. R.id.ok goes to 20 and bindings[20] becomes ok.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tip, 1);
        sViewsWithIds.put(R.id.edit, 2);
        sViewsWithIds.put(R.id.pwd_point1, 3);
        sViewsWithIds.put(R.id.pwd_point2, 4);
        sViewsWithIds.put(R.id.pwd_point3, 5);
        sViewsWithIds.put(R.id.pwd_point4, 6);
        sViewsWithIds.put(R.id.pwd_point5, 7);
        sViewsWithIds.put(R.id.pwd_point6, 8);
        sViewsWithIds.put(R.id.seven, 9);
        sViewsWithIds.put(R.id.eight, 10);
        sViewsWithIds.put(R.id.nine, 11);
        sViewsWithIds.put(R.id.four, 12);
        sViewsWithIds.put(R.id.five, 13);
        sViewsWithIds.put(R.id.six, 14);
        sViewsWithIds.put(R.id.one, 15);
        sViewsWithIds.put(R.id.two, 16);
        sViewsWithIds.put(R.id.three, 17);
        sViewsWithIds.put(R.id.del, 18);
        sViewsWithIds.put(R.id.zero, 19);
        sViewsWithIds.put(R.id.ok, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPasswdChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the 20 table ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPasswdChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because the layout observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag is cleared, then setRootTag stores this binding on root so it can later be
        // found from that view.
        setRootTag(root);
        // Called after all fields are assigned so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; there are no variables needing their own bits.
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
        boolean variableSet = true;
        // Reports true for every variableId and keeps nothing, as no variables are declared.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag and writes no view, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
