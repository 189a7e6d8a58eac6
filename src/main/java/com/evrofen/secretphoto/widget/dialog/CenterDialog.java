/*
 * A CommonDialog variant that centres its window and insets the decor view on the left and right
 * by the centre-dialog margin dimension.
 */
package com.evrofen.secretphoto.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrofen.secretphoto.widget.R;

/**
 * 居中Dialog
 */
public class CenterDialog extends CommonDialog {
    public CenterDialog(@NonNull Context context) {
        super(context);
    }

    public CenterDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CenterDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Combined with the full-width layout set by CommonDialog.init, the margin padding is what
        // keeps the card away from the screen edges.
        getWindow().setGravity(Gravity.CENTER);
        int margin = context.getResources().getDimensionPixelSize(R.dimen.size_center_dialog_margin);
        getWindow().getDecorView().setPadding(margin, 0, margin, 0);
    }
}
