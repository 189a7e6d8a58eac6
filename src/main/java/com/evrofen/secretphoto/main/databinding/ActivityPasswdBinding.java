/*
 * Gives typed access to the views of the activity_passwd layout: ten digit keys, del and ok keys,
 * an EditText, six pwdPoint views and a tip text. Callers get an instance only through the static
 * factories, which either inflate R.layout.activity_passwd or bind a view already inflated from
 * it. Each overload that lacks a component fetches DataBindingUtil.getDefaultComponent() and
 * forwards to the matching deprecated overload. So every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id.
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

public abstract class ActivityPasswdBinding extends ViewDataBinding {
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
     * The six pwdPoint fields are typed as plain View, so code using them reaches only View
     * members, such as visibility or background, without a cast.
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
     * Arguments arrive in alphabetical order of field name, not keypad order, so a subclass must
     * pass views by position with care: swapping two TextView arguments still compiles but wires
     * one key to another key's field.
     */
    protected ActivityPasswdBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static ActivityPasswdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new tree comes
        // back unattached, per LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPasswdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPasswdBinding>inflateInternal(inflater, R.layout.activity_passwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPasswdBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with a null parent and attachToRoot
        // false, so the returned root view has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPasswdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPasswdBinding>inflateInternal(inflater, R.layout.activity_passwd, null, false, component);
    }

    public static ActivityPasswdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPasswdBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view under R.layout.activity_passwd and casts the
        // result to this type.
        return (ActivityPasswdBinding)bind(component, view, R.layout.activity_passwd);
    }
}
