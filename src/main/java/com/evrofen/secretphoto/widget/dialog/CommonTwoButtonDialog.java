package com.evrofen.secretphoto.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evrofen.secretphoto.widget.R;

/**
 * 确认dialog: OK runs the listener, then closes; cancel only closes.
 */
public class CommonTwoButtonDialog extends CenterDialog {

    protected TextView title;
    protected TextView message;
    protected TextView ok;
    protected TextView cancel;

    private OnOkClickListener onOkClickListener;

    public CommonTwoButtonDialog(@NonNull Activity context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        setContentView(R.layout.dialog_two_button);
        title = findViewById(R.id.title);
        message = findViewById(R.id.message);
        ok = findViewById(R.id.ok);
        cancel = findViewById(R.id.cancel);
        ok.setOnClickListener(v -> {
            if (onOkClickListener != null) onOkClickListener.onOkClick();
            dismiss();
        });
        cancel.setOnClickListener(v -> dismiss());
    }

    public CommonTwoButtonDialog setTitleText(String titleText) {
        title.setText(titleText);
        return this;
    }

    public CommonTwoButtonDialog setMessageText(String messageText) {
        message.setText(messageText);
        return this;
    }

    public CommonTwoButtonDialog setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
        return this;
    }

    public interface OnOkClickListener {
        void onOkClick();
    }
}
