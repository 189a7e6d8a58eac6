/*
 * The base Dialog for the other dialogs: it makes the window full width with wrapped height,
 * clears the decor padding and background, and runs an overridable init from every constructor.
 * Subclasses override init to set gravity, padding and content.
 */
package com.evrofen.secretphoto.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 一般dialog
 */
public class CommonDialog extends Dialog {

    /**
     * Has no initializer, so it is false when init runs from the constructor. Only setOutCancel
     * changes it afterwards.
     */
    private boolean mOutCancel;

    public CommonDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CommonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public CommonDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * Records the flag and applies it to the dialog at once.
     */
    public CommonDialog setOutCancel(boolean mCancel) {
        mOutCancel = mCancel;
        setCanceledOnTouchOutside(mCancel);
        return this;
    }

    /**
     * init is called from the constructor, so an override runs before the subclass's own field
     * initializers. Those fields still hold their defaults inside init.
     */
    protected void init(Context context) {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // The transparent decor lets the layout's own background shape show, instead of the
        // theme's window background.
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        setCanceledOnTouchOutside(mOutCancel);
    }

    public interface OnDialogItemClickListener<T> {
        void onClick(T item, int position);
    }

}
