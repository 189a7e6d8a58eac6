/*
 * A CommonDialog variant pinned to the bottom of the screen, with left and right padding and the
 * AnimBottom window animation; callers supply the content through setView.
 */
package com.evrofen.secretphoto.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrofen.secretphoto.widget.R;

/**
 * 底部Dialog
 */
public class BottomDialog extends CommonDialog {
    /**
     * The horizontal inset in pixels, applied to the decor view on both sides.
     */
    protected int padding;

    public BottomDialog(@NonNull Context context) {
        super(context);
    }

    public BottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BottomDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // The padding is set on the decor view, and CommonDialog's init has just set that view to
        // zero padding; this call runs after it and overrides it.
        padding = context.getResources().getDimensionPixelSize(R.dimen.size_bottom_dialog_margin);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(padding, 0, padding, 0);
        getWindow().setWindowAnimations(R.style.AnimBottom);
    }

    /**
     * Replaces the side padding after construction. The top and bottom stay at 0.
     */
    public BottomDialog setPadding(int padding) {
        this.padding = padding;
        getWindow().getDecorView().setPadding(padding, 0, padding, 0);
        return this;
    }

    /**
     * Returns this so the call can be chained, unlike the void setContentView.
     */
    public BottomDialog setView(View view) {
        super.setContentView(view);
        return this;
    }
}
