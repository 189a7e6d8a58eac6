/*
 * Gives typed access to the views of the activity_passwd_change layout, with the same twenty
 * fields, types and order as ActivityPasswdBinding: digit keys zero to nine, del, ok, an EditText,
 * six pwdPoint views and a tip text. Instances come only from the static factories, which inflate
 * R.layout.activity_passwd_change or bind a view inflated from it. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those
 * deprecated overloads call ViewDataBinding with this layout id.
 */
package com.evrofen.secretphoto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrofen.secretphoto.main.R;

/**
 * Shares no supertype with ActivityPasswdBinding other than ViewDataBinding, so code that drives
 * both keypads must handle each type separately even though their fields match.
 */
public abstract class ActivityPasswdChangeBinding extends ViewDataBinding {
    @NonNull
    public final TextView del;

    @NonNull
    public final EditText edit;

    @NonNull
    public final TextView eight;

    @NonNull
    public final TextView five;

    @NonNull
    public final TextView four;

    @NonNull
    public final TextView nine;

    @NonNull
    public final TextView ok;

    @NonNull
    public final TextView one;

    /**
     * pwdPoint1 to pwdPoint6 are plain View, so only View members such as visibility or background
     * are reachable without a cast.
     */
    @NonNull
    public final View pwdPoint1;

    @NonNull
    public final View pwdPoint2;

    @NonNull
    public final View pwdPoint3;

    @NonNull
    public final View pwdPoint4;

    @NonNull
    public final View pwdPoint5;

    @NonNull
    public final View pwdPoint6;

    @NonNull
    public final TextView seven;

    @NonNull
    public final TextView six;

    @NonNull
    public final TextView three;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView two;

    @NonNull
    public final TextView zero;

    /**
     * Arguments follow alphabetical field order rather than keypad order; a subclass that swaps
     * two TextView arguments still compiles but puts a key in the wrong field.
     */
    protected ActivityPasswdChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView del, EditText edit, TextView eight, TextView five, TextView four, TextView nine,
        TextView ok, TextView one, View pwdPoint1, View pwdPoint2, View pwdPoint3, View pwdPoint4,
        View pwdPoint5, View pwdPoint6, TextView seven, TextView six, TextView three, TextView tip,
        TextView two, TextView zero) {
        super(_bindingComponent, _root, _localFieldCount);
        this.del = del;
        this.edit = edit;
        this.eight = eight;
        this.five = five;
        this.four = four;
        this.nine = nine;
        this.ok = ok;
        this.one = one;
        this.pwdPoint1 = pwdPoint1;
        this.pwdPoint2 = pwdPoint2;
        this.pwdPoint3 = pwdPoint3;
        this.pwdPoint4 = pwdPoint4;
        this.pwdPoint5 = pwdPoint5;
        this.pwdPoint6 = pwdPoint6;
        this.seven = seven;
        this.six = six;
        this.three = three;
        this.tip = tip;
        this.two = two;
        this.zero = zero;
    }

    @NonNull
    public static ActivityPasswdChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the tree is returned
        // unattached, per LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPasswdChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPasswdChangeBinding>inflateInternal(inflater, R.layout.activity_passwd_change, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPasswdChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with a null parent and attachToRoot
        // false, so the returned root has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPasswdChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPasswdChangeBinding>inflateInternal(inflater, R.layout.activity_passwd_change, null, false, component);
    }

    public static ActivityPasswdChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPasswdChangeBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for view under R.layout.activity_passwd_change and casts it
        // to this type.
        return (ActivityPasswdChangeBinding)bind(component, view, R.layout.activity_passwd_change);
    }
}
