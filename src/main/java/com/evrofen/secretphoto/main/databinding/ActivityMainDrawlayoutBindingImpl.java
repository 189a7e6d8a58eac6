/*
 * Concrete binding for the drawer layout. It places the root drawer, the menu view and the
 * included main content binding into a three-slot array and hands them to the abstract parent. The
 * content binding is its single contained child. Invalidation, pending checks, lifecycle owner and
 * execution each handle this object's own flags first and then pass to that child, which in turn
 * passes to its own five title bindings.
 */
package com.evrofen.secretphoto.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.evrofen.secretphoto.main.BR;
import com.evrofen.secretphoto.main.R;

public class ActivityMainDrawlayoutBindingImpl extends ActivityMainDrawlayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 3 slots. The root drawer at slot 0 contains the activity_main_content
        // include, stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"activity_main_content"},
            new int[] {2},
            new int[] {R.layout.activity_main_content});
        sViewsWithIds = new SparseIntArray();
        // The menu view goes to slot 1.
        sViewsWithIds.put(R.id.drawlayout_menu, 1);
    }

    public ActivityMainDrawlayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainDrawlayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for the single included content binding. Slot 0 becomes
        // drawerLayout and slot 2 becomes drawlayoutContent.
        super(bindingComponent, root, 1
            , (DrawerLayout) bindings[0]
            , (com.evrofen.secretphoto.main.databinding.ActivityMainContentBinding) bindings[2]
            , (View) bindings[1]
            );
        // Clears the root's tag, and setRootTag then stores this binding on it.
        this.drawerLayout.setTag(null);
        // Registers the content binding as a child, so its changes come in through onFieldChange
        // with id 0.
        setContainedBinding(this.drawlayoutContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which stands for no particular child. Invalidating the content
                // binding next also invalidates its five title bindings.
                mDirtyFlags = 0x2L;
        }
        drawlayoutContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the content binding, or deeper in its title bindings, also makes this
        // binding report pending.
        if (drawlayoutContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, and the content binding forwards it to its own children.
        drawlayoutContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawlayoutContent((com.evrofen.secretphoto.main.databinding.ActivityMainContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawlayoutContent(com.evrofen.secretphoto.main.databinding.ActivityMainContentBinding DrawlayoutContent, int fieldId) {
        // Only BR._all marks the binding dirty, by setting 0x1. Any other field id returns false
        // and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child runs, so a change the child
            // reports during the pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the content binding's pending work, which then runs each of its title bindings.
        executeBindingsOn(drawlayoutContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawlayoutContent
        flag 1 (0x2L): null
    flag mapping end*/
}
