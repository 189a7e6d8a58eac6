/*
 * A centred dialog holding a title, a single-line or multi-line text field, an optional custom
 * view, and OK and cancel buttons. The OK button passes the text of the active field to an
 * EditDialogOkClick. setCanCancel decides whether the buttons close the dialog or leave that to
 * the caller. show reveals the field picked by setLongMode and opens the soft keyboard on it.
 */
package com.evrofen.secretphoto.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrofen.secretphoto.widget.R;
import com.evrofen.secretphoto.widget.view.XEditText;
import com.tg.lazy.util.KeyboardUtils;

/**
 * 一般编辑dialog
 */
public class CommonEditDialog extends CenterDialog {

    protected FrameLayout container;
    private XEditText editContent;
    private TextView editContentCount;
    private XEditText editLongContent;
    private TextView editLongContentCount;
    private TextView title;
    private TextView cancel;
    private TextView ok;

    /**
     * Receives the text of the visible field when OK is tapped.
     */
    private EditDialogOkClick onOkClickListener;

    /**
     * Chooses between the single-line and multi-line field. It is read in show and on each OK tap,
     * so it should be set before show.
     */
    private boolean isLong;

    /**
     * Called just before each dismiss made by the buttons.
     */
    private OnDismissPreListener onDismissPreListener;
    private View.OnClickListener onCancelClickListener;

    public CommonEditDialog(@NonNull Activity context) {
        super(context);
    }

    public CommonEditDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CommonEditDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {

        super(context, cancelable, cancelListener);
    }

    @Override
    protected void init(Context context) {
        // setCanCancel is called last, because it attaches listeners to ok and cancel, and those
        // views are found just above it.
        super.init(context);
        setContentView(R.layout.dialog_edit);
        container = findViewById(R.id.container);
        editContent = findViewById(R.id.edit_content);
        editContentCount = findViewById(R.id.edit_content_count);
        editLongContent = findViewById(R.id.edit_content_long);
        editLongContentCount = findViewById(R.id.edit_content_long_count);
        cancel = findViewById(R.id.cancel);
        ok = findViewById(R.id.ok);
        title = findViewById(R.id.title);
        setCanCancel(true);
    }

    @Override
    public void show() {
        // The field is revealed and focused after super.show, when the window exists, so the
        // keyboard can attach to it.
        super.show();
        if (isLong) {
            editLongContent.setVisibility(View.VISIBLE);
            KeyboardUtils.showSoftInput(editLongContent);
        } else {
            editContent.setVisibility(View.VISIBLE);
            KeyboardUtils.showSoftInput(editContent);
        }
    }

    /**
     * Both branches read the listener fields when clicked, so the setters can be called before or
     * after this. When canCancel is false, OK only reports the text and does not close the dialog.
     * Cancel then calls onCancelClickListener if one is set; otherwise, when the context is an
     * Activity, it dismisses the dialog and finishes that Activity.
     */
    public CommonEditDialog setCanCancel(boolean canCancel) {
        super.setCancelable(canCancel);
        if (canCancel) {
            ok.setOnClickListener(v -> {
                if (onOkClickListener != null) {
                    if (isLong) {
                        onOkClickListener.onOkClick(editLongContent.getText().toString());
                    } else {
                        onOkClickListener.onOkClick(editContent.getText().toString());
                    }
                }
                if (onDismissPreListener != null) onDismissPreListener.preDismiss();
                dismiss();
            });
            cancel.setOnClickListener(v -> {
                if (onDismissPreListener != null) onDismissPreListener.preDismiss();
                dismiss();
            });
        } else {
            ok.setOnClickListener(v -> {
                if (onOkClickListener != null) {
                    if (isLong) {
                        onOkClickListener.onOkClick(editLongContent.getText().toString());
                    } else {
                        onOkClickListener.onOkClick(editContent.getText().toString());
                    }
                }
            });
            cancel.setOnClickListener(v -> {
                if (onCancelClickListener != null) {
                    onCancelClickListener.onClick(v);
                } else {
                    if (getContext() instanceof Activity) {
                        if (onDismissPreListener != null) onDismissPreListener.preDismiss();
                        dismiss();
                        ((Activity) getContext()).finish();
                    }
                }
            });
        }
        return this;
    }

    public CommonEditDialog setTitleText(String titleText) {
        this.title.setText(titleText);
        return this;
    }

    /**
     * Only changes the touch-outside behaviour; the flag kept by CommonDialog is not updated.
     */
    @Override
    public CommonEditDialog setOutCancel(boolean mCancel) {
        super.setCanceledOnTouchOutside(mCancel);
        return this;
    }

    /**
     * Affects only the single-line field; the multi-line field keeps its layout hint.
     */
    public CommonEditDialog setHintText(String content) {
        this.editContent.setHint(content);
        return this;
    }

    public CommonEditDialog setContentText(String content) {
        this.editContent.setText(content);
        return this;
    }

    public CommonEditDialog setCancelText(String cancelText) {
        this.cancel.setText(cancelText);
        return this;
    }

    public CommonEditDialog setOkText(String okText) {
        this.ok.setText(okText);
        return this;
    }

    public CommonEditDialog setOnOkClickListener(EditDialogOkClick onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
        return this;
    }

    public interface EditDialogOkClick {
        void onOkClick(String content);
    }


    public CommonEditDialog setOnDismissPre(OnDismissPreListener onDismissPre) {
        onDismissPreListener = onDismissPre;
        return this;
    }

    public interface OnDismissPreListener {
        void preDismiss();
    }

    public CommonEditDialog setLongMode(boolean longMode) {
        isLong = longMode;
        return this;
    }

    public CommonEditDialog setOnCancelClickListener(View.OnClickListener cancel) {
        this.onCancelClickListener = cancel;
        return this;
    }

    /**
     * The view is centred in the container with the given pixel margins above and below. The
     * divider's margins are then cleared in its existing LinearLayout params, so the divider's
     * parent must be a LinearLayout or the cast fails.
     */
    public CommonEditDialog setContainerView(View view, int marginTop, int marginBottom) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, marginTop, 0, marginBottom);
        params.gravity = Gravity.CENTER;
        container.addView(view, params);
        container.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) findViewById(R.id.divider).getLayoutParams();
        params2.setMargins(0, 0, 0, 0);
        return this;
    }
}
