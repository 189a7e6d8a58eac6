package com.evrofen.secretphoto.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 确认dialog: the one-button dialog plus a cancel button that only closes.
 */
public class CommonTwoButtonDialog extends CommonOneButtonDialog {

    public CommonTwoButtonDialog(@NonNull Activity context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(v -> dismiss());
    }
}
