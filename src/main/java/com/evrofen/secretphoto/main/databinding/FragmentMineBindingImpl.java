/*
 * Keeps four TextViews in step with LiveData held by FragmentMineVM, and forwards clicks on the
 * edit button to the view model. A change arrives through invalidateAll, setVm, or a LiveData
 * update reported to onFieldChange, and each of these only sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, reads current values from the view
 * model, re-registers the LiveData observers and writes only the views whose bits were set. After
 * construction, reads and writes of mDirtyFlags happen while holding the lock on this instance, so
 * a flag set from another thread is not lost.
 */
package com.evrofen.secretphoto.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrofen.secretphoto.main.BR;
import com.evrofen.secretphoto.main.R;

/**
 * Implementing the callback Listener lets clicks from mCallback1 come back to
 * _internalCallbackOnClick together with their source id.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.evrofen.secretphoto.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that are found by id. header goes
        // to slot 6 and ad_container to slot 7, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, one for each view the binding refers to, with the
        // root ScrollView in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 to 3, which updateLiveDataRegistration uses and
        // onFieldChange dispatches. The slot numbers in these casts must match the layout mapping,
        // or the casts fail.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[5]
            , (com.evrofen.secretphoto.widget.view.NiceImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags left on these views by the mapping step, so the views carry no leftover
        // tag.
        this.edit.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.secretFolderNum.setTag(null);
        this.secretImgNum.setTag(null);
        this.secretVideoNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evrofen.secretphoto.main.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind, so the click listener is attached and every text is filled
        // even before a view model is set. With no view model, the counts show "0" and the name
        // gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. Every mask tested in executeBindings includes
                // 0x20, so this one flag rebinds the whole layout.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any change is flagged but not yet applied by executeBindings.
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
        // vm is the only variable this layout knows. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.evrofen.secretphoto.main.vm.FragmentMineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evrofen.secretphoto.main.vm.FragmentMineVM Vm) {
        // Flag 0x10 is part of all four text masks, so a new view model refreshes every text and
        // moves the observers to its LiveData. Flag 0x20 is not set, because the click callback
        // reads mVm at click time.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the image count, 1
        // for the video count, 2 for the folder count and 3 for the name. Any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSecretImgNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmSecretVideoNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmSecretFolderNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSecretImgNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSecretImgNum, int fieldId) {
        // A LiveData update arrives with BR._all and marks the image count dirty. Any other field
        // id returns false, so no rebind is requested; the three handlers below follow the same
        // rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecretVideoNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSecretVideoNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecretFolderNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSecretFolderNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock keeps any change flagged while the views are
            // being written for the next pass, instead of wiping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSecretImgNumGetValueInt0 = null;
        java.lang.String vmSecretVideoNumGetValueInt = null;
        // Reading mVm once keeps every expression in this pass on the same view model, even if
        // setVm runs at the same time.
        com.evrofen.secretphoto.main.vm.FragmentMineVM vm = mVm;
        java.lang.String vmSecretFolderNumGetValueInt1 = null;
        java.lang.String vmNameGetValue = null;

        // 0x3f covers all six flags, so when none is set no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the image-count LiveData (0x1), the vm (0x10) or a full invalidate (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    // read vm.secretImgNum
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSecretImgNum = null;
                    java.lang.Integer vmSecretImgNumGetValue = null;
                    if (vm != null) {
                        // read vm.secretImgNum
                        vmSecretImgNum = vm.getSecretImgNum();
                    }
                    // Re-registering on every pass points slot 0 at the LiveData instance the
                    // current view model returns.
                    updateLiveDataRegistration(0, vmSecretImgNum);


                    // A missing view model, missing LiveData or unset value all reach safeUnbox as
                    // null, which gives 0, so the view shows "0". A value of 12 shows "12".
                    if (vmSecretImgNum != null) {
                        // read vm.secretImgNum.getValue()
                        vmSecretImgNumGetValue = vmSecretImgNum.getValue();
                    }

                    // read String.valueOf(vm.secretImgNum.getValue())
                    vmSecretImgNumGetValueInt0 = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vmSecretImgNumGetValue));
            }

            // 0x32 is the video count (0x2), the vm or a full invalidate. The steps match the
            // image count, using observer slot 1.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read vm.secretVideoNum
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSecretVideoNum = null;
                    java.lang.Integer vmSecretVideoNumGetValue = null;
                    if (vm != null) {
                        // read vm.secretVideoNum
                        vmSecretVideoNum = vm.getSecretVideoNum();
                    }
                    updateLiveDataRegistration(1, vmSecretVideoNum);


                    if (vmSecretVideoNum != null) {
                        // read vm.secretVideoNum.getValue()
                        vmSecretVideoNumGetValue = vmSecretVideoNum.getValue();
                    }

                    // read String.valueOf(vm.secretVideoNum.getValue())
                    vmSecretVideoNumGetValueInt = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vmSecretVideoNumGetValue));
            }

            // 0x34 is the folder count (0x4), the vm or a full invalidate, using observer slot 2.
            if ((dirtyFlags & 0x34L) != 0) {
                    // read vm.secretFolderNum
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSecretFolderNum = null;
                    java.lang.Integer vmSecretFolderNumGetValue = null;
                    if (vm != null) {
                        // read vm.secretFolderNum
                        vmSecretFolderNum = vm.getSecretFolderNum();
                    }
                    updateLiveDataRegistration(2, vmSecretFolderNum);


                    if (vmSecretFolderNum != null) {
                        // read vm.secretFolderNum.getValue()
                        vmSecretFolderNumGetValue = vmSecretFolderNum.getValue();
                    }

                    // read String.valueOf(vm.secretFolderNum.getValue())
                    vmSecretFolderNumGetValueInt1 = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vmSecretFolderNumGetValue));
            }


            // 0x38 is the name (0x8), the vm or a full invalidate. Unlike the counts, the string
            // is passed on unchanged, so a null value reaches the TextView as null.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read vm.name
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateLiveDataRegistration(3, vmName);


                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameGetValue = vmName.getValue();
                    }
            }
        }
        // Only a full invalidate attaches the click listener. mCallback1 never changes, so setVm
        // and LiveData updates skip this step.
        if ((dirtyFlags & 0x20L) != 0) {

            this.edit.setOnClickListener(mCallback1);
        }
        // Views are written only after every value is computed, each under the same mask that
        // produced its value. A view is therefore touched only when its source may have changed.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmNameGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secretFolderNum, vmSecretFolderNumGetValueInt1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secretImgNum, vmSecretImgNumGetValueInt0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secretVideoNum, vmSecretVideoNumGetValueInt);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evrofen.secretphoto.main.vm.FragmentMineVM vm = mVm;
        // mVm is read once into a local, so a concurrent setVm cannot clear it between the check
        // and the call. A click with no view model does nothing, and sourceId is not checked
        // because mCallback1 is the only callback.
        boolean vmNotNull = false;
        // vm != null
        vmNotNull = (vm) != (null);
        if (vmNotNull) {


            vm.editClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.secretImgNum
        flag 1 (0x2L): vm.secretVideoNum
        flag 2 (0x4L): vm.secretFolderNum
        flag 3 (0x8L): vm.name
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
