/*
 * A DialogFragment that shows an optional title, message, confirm button and cancel button above a
 * container that a caller fills with its own ad view. newInstance puts the four texts into the
 * arguments bundle. onCreateView reads them back, and initView hides each text view whose string
 * is empty. onStart then centres the window and sizes it to the screen width minus a margin.
 * showAd must be called before the view is created, because initView reads that listener only
 * once, while the button listener is read at click time.
 */
package com.evrofen.secretphoto.widget.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrofen.secretphoto.widget.R;

/**
 * <p/>
 * 带广告的Dialog
 * <p/>
 */
public class ADDialogFragment extends DialogFragment {

    /**
     * Looked up in initView and handed to the showAd listener so the caller can add its ad view.
     */
    ViewGroup adContainer;
    String titleStr;
    String contentStr;
    String okStr;
    String cancelStr;

    /**
     * Set from getActivity() in onCreateView; onStart reads it for the screen width, so onStart
     * relies on onCreateView having run first.
     */
    private Context mContext;
    private View.OnClickListener onClickListener;
    private DialogClickListener dialogClickListener;


    public ADDialogFragment() {

    }

    /**
     * A null text becomes "", so a null argument hides its view exactly as an empty one does. For
     * example, newInstance(null, "Delete?", "OK", "") shows only the message and the OK button.
     */
    public static ADDialogFragment newInstance(String title, String content, String okText, String cancelText) {
        ADDialogFragment dialogFragment = new ADDialogFragment();
        Bundle bundle = new Bundle();
        title = title == null ? "" : title;
        content = content == null ? "" : content;
        okText = okText == null ? "" : okText;
        cancelText = cancelText == null ? "" : cancelText;
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("ok", okText);
        bundle.putString("cancel", cancelText);

        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Runs after the dialog exists, so the window can be changed here. Outside taps do not close
     * the dialog, and the width is the screen width minus the centre-dialog margin; for example,
     * 1080 px minus 96 px gives 984 px.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        int margin = getResources().getDimensionPixelSize(R.dimen.size_center_dialog_margin);
        getDialog().getWindow().setLayout(getScreenWidth(mContext) - margin, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.dialog_card_bg);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Reads the default display's full pixel width from the WindowManager, not the width of the
     * fragment's own window.
     */
    protected int getScreenWidth(Context ctx) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) (ctx.getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    //dp转换成px
    public static int dip2px(Context context, float dipValue) {
        // Rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0,
        // which is cast to 28 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }


    /**
     * The arguments are read with "" as the default, so a missing key behaves like an empty text
     * and hides its view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        titleStr = getArguments().getString("title", "");
        contentStr = getArguments().getString("content", "");
        okStr = getArguments().getString("ok", "");
        cancelStr = getArguments().getString("cancel", "");
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_ad, container, true);
        initView(view);
        return view;
    }


    private void initView(View view) {
        // The empty listener makes the root view clickable, so taps on blank parts of the card are
        // taken by the root and do nothing.
        view.setOnClickListener(v -> {
        });
        TextView title = view.findViewById(R.id.title);
        if ("".equals(titleStr)) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(titleStr);
        }

        TextView message = view.findViewById(R.id.message);
        if ("".equals(contentStr)) {
            message.setVisibility(View.GONE);
        } else {
            message.setVisibility(View.VISIBLE);
            message.setText(contentStr);
        }


        // The buttons never dismiss the dialog themselves; closing it is left to the
        // DialogClickListener.
        TextView ok = view.findViewById(R.id.ok);
        if ("".equals(okStr)) {
            ok.setVisibility(View.GONE);
        } else {
            ok.setVisibility(View.VISIBLE);
            ok.setText(okStr);
        }
        ok.setOnClickListener(v -> {
            if (dialogClickListener != null) {
                dialogClickListener.onConfirm();
            }
        });

        TextView cancel = view.findViewById(R.id.cancel);
        if ("".equals(cancelStr)) {
            cancel.setVisibility(View.GONE);
        } else {
            cancel.setVisibility(View.VISIBLE);
            cancel.setText(cancelStr);
        }

        cancel.setOnClickListener(v -> {
            if (dialogClickListener != null) {
                dialogClickListener.onCancel();
            }
        });


        // The container is found even when no ad listener is set; it then stays as the layout
        // defines it.
        adContainer = view.findViewById(R.id.ad_container);
        // The listener given to showAd receives the ad container to fill. A dialog the system
        // recreated has none, and shows no ad.
        if (onClickListener != null) {
            onClickListener.onClick(adContainer);
        }


    }


    /**
     * Chained before show(); the listener's onClick is called with the ad container, not with a
     * clicked view.
     */
    public ADDialogFragment showAd(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * Can be set at any time before a tap, since both button lambdas read this field when clicked.
     */
    public ADDialogFragment setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
        return this;
    }

    /**
     * onConfirm is called for the OK button and onCancel for the cancel button; neither fires on a
     * back press.
     */
    public interface DialogClickListener {
        void onCancel();

        void onConfirm();
    }


    /**
     * Because super is not called, the framework's own dialog state is not added to outState
     * either.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // 不存储保存实例的bundle
    }

}
