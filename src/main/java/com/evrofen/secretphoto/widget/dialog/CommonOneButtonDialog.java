/*
 * One-button prompt: init inflates dialog_common_button, finds the four text views, hides cancel
 * and wires OK; the fluent setters fill those views and store the listener, each returning the
 * dialog for chaining.
 */
package com.evrofen.secretphoto.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evrofen.secretphoto.widget.R;

/**
 * 单按钮提示dialog: OK runs the listener, then closes.
 */
public class CommonOneButtonDialog extends CenterDialog {

    /**
     * Protected so subclasses can reuse the views, as the two-button dialog does with cancel.
     */
    protected TextView title;
    protected TextView message;
    protected TextView ok;
    protected TextView cancel;

    private OnOkClickListener onOkClickListener;

    public CommonOneButtonDialog(@NonNull Activity context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // The fields are filled only after setContentView; calling a setter before init has run
        // would hit a null view.
        setContentView(R.layout.dialog_common_button);
        title = findViewById(R.id.title);
        message = findViewById(R.id.message);
        ok = findViewById(R.id.ok);
        cancel = findViewById(R.id.cancel);
        // Hidden here, after which a subclass calling super.init may show it again.
        cancel.setVisibility(View.GONE);
        // The listener field is read at click time, so one set after init still fires; with none
        // set, OK only closes.
        ok.setOnClickListener(v -> {
            if (onOkClickListener != null) onOkClickListener.onOkClick();
            dismiss();
        });
    }

    public CommonOneButtonDialog setTitleText(String titleText) {
        title.setText(titleText);
        return this;
    }

    public CommonOneButtonDialog setMessageText(String messageText) {
        message.setText(messageText);
        return this;
    }

    public CommonOneButtonDialog setOkText(String okText) {
        ok.setText(okText);
        return this;
    }

    public CommonOneButtonDialog setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
        return this;
    }

    public interface OnOkClickListener {
        void onOkClick();
    }
}
