/*
 * Concrete binding for the main content layout. It places the five included title layouts and the
 * tab views into one bindings array and hands them to the abstract parent. The five title bindings
 * are tracked as contained children. Invalidation, pending checks, lifecycle owner and execution
 * all fan out to each child after this object's own dirty flags are handled. A change reported by
 * a child sets that child's bit, and executeBindings clears everything and then runs each child's
 * pending work.
 */
package com.evrofen.secretphoto.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrofen.secretphoto.main.BR;
import com.evrofen.secretphoto.main.R;

public class ActivityMainContentBindingImpl extends ActivityMainContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 23 slots. Slot 1, the app bar, contains the includes title_tab0 to
        // title_tab4 at slots 2 to 6, in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"title_tab0", "title_tab1", "title_tab2", "title_tab3", "title_tab4"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.title_tab0,
                R.layout.title_tab1,
                R.layout.title_tab2,
                R.layout.title_tab3,
                R.layout.title_tab4});
        // Slots 7 to 22 hold the container and then three views per tab (layout, icon, text). For
        // example, tab2 occupies slots 14, 15 and 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.tab0, 8);
        sViewsWithIds.put(R.id.tab0_icon, 9);
        sViewsWithIds.put(R.id.tab0_text, 10);
        sViewsWithIds.put(R.id.tab1, 11);
        sViewsWithIds.put(R.id.tab1_icon, 12);
        sViewsWithIds.put(R.id.tab1_text, 13);
        sViewsWithIds.put(R.id.tab2, 14);
        sViewsWithIds.put(R.id.tab2_icon, 15);
        sViewsWithIds.put(R.id.tab2_text, 16);
        sViewsWithIds.put(R.id.tab3, 17);
        sViewsWithIds.put(R.id.tab3_icon, 18);
        sViewsWithIds.put(R.id.tab3_text, 19);
        sViewsWithIds.put(R.id.tab4, 20);
        sViewsWithIds.put(R.id.tab4_icon, 21);
        sViewsWithIds.put(R.id.tab4_text, 22);
    }

    public ActivityMainContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMainContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 5, one observed slot per included title binding. Slot 0 becomes
        // root and slot 1 becomes appBarLayout.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[8]
            , (View) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (View) bindings[12]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[14]
            , (View) bindings[15]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[17]
            , (View) bindings[18]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[20]
            , (View) bindings[21]
            , (TextView) bindings[22]
            , (TitleTab0Binding) bindings[2]
            , (TitleTab1Binding) bindings[3]
            , (TitleTab2Binding) bindings[4]
            , (TitleTab3Binding) bindings[5]
            , (TitleTab4Binding) bindings[6]
            );
        // Clears the tags on the views that are bound directly, before setRootTag stores this
        // binding on the root.
        this.appBarLayout.setTag(null);
        this.root.setTag(null);
        // Registers each included binding as a child, so its changes reach onFieldChange here and
        // it is run by executeBindingsOn.
        setContainedBinding(this.titleTab0);
        setContainedBinding(this.titleTab1);
        setContainedBinding(this.titleTab2);
        setContainedBinding(this.titleTab3);
        setContainedBinding(this.titleTab4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which stands for no particular child. The children are
                // invalidated one by one right after this.
                mDirtyFlags = 0x20L;
        }
        titleTab0.invalidateAll();
        titleTab1.invalidateAll();
        titleTab2.invalidateAll();
        titleTab3.invalidateAll();
        titleTab4.invalidateAll();
        // Runs last, so a single rebind request covers this binding together with its freshly
        // invalidated children.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this object or any child has something to do. The checks
        // stop at the first child that reports true.
        if (titleTab0.hasPendingBindings()) {
            return true;
        }
        if (titleTab1.hasPendingBindings()) {
            return true;
        }
        if (titleTab2.hasPendingBindings()) {
            return true;
        }
        if (titleTab3.hasPendingBindings()) {
            return true;
        }
        if (titleTab4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner as this binding, so the whole tree follows one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleTab0.setLifecycleOwner(lifecycleOwner);
        titleTab1.setLifecycleOwner(lifecycleOwner);
        titleTab2.setLifecycleOwner(lifecycleOwner);
        titleTab3.setLifecycleOwner(lifecycleOwner);
        titleTab4.setLifecycleOwner(lifecycleOwner);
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
        // Maps each local field id to a title binding. The ids are not in tab order: 1 is tab 3, 3
        // is tab 1 and 4 is tab 2. A true result tells the base class the change affects this
        // binding.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleTab0((com.evrofen.secretphoto.main.databinding.TitleTab0Binding) object, fieldId);
            case 1 :
                return onChangeTitleTab3((com.evrofen.secretphoto.main.databinding.TitleTab3Binding) object, fieldId);
            case 2 :
                return onChangeTitleTab4((com.evrofen.secretphoto.main.databinding.TitleTab4Binding) object, fieldId);
            case 3 :
                return onChangeTitleTab1((com.evrofen.secretphoto.main.databinding.TitleTab1Binding) object, fieldId);
            case 4 :
                return onChangeTitleTab2((com.evrofen.secretphoto.main.databinding.TitleTab2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleTab0(com.evrofen.secretphoto.main.databinding.TitleTab0Binding TitleTab0, int fieldId) {
        // Only a change reported as BR._all marks the binding dirty. For example, titleTab3
        // reporting BR._all comes in as id 1 and ORs in 0x2, while any other field id returns
        // false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleTab3(com.evrofen.secretphoto.main.databinding.TitleTab3Binding TitleTab3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleTab4(com.evrofen.secretphoto.main.databinding.TitleTab4Binding TitleTab4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleTab1(com.evrofen.secretphoto.main.databinding.TitleTab1Binding TitleTab1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleTab2(com.evrofen.secretphoto.main.databinding.TitleTab2Binding TitleTab2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before the children run, so any change a child
        // reports during the pass sets a fresh bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work in tab order 0 to 4.
        executeBindingsOn(titleTab0);
        executeBindingsOn(titleTab1);
        executeBindingsOn(titleTab2);
        executeBindingsOn(titleTab3);
        executeBindingsOn(titleTab4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleTab0
        flag 1 (0x2L): titleTab3
        flag 2 (0x4L): titleTab4
        flag 3 (0x8L): titleTab1
        flag 4 (0x10L): titleTab2
        flag 5 (0x20L): null
    flag mapping end*/
}
