/*
 * Shows a centered, card-backed exit confirmation dialog that forwards OK and Cancel taps to a
 * DialogClickListener set by the caller, and passes its ad container to an optional listener once
 * the view is built. Callers create it with newInstance and then chain showAd and
 * setDialogClickListener. The ad listener is read during view creation, so it must be set before
 * the view is created. onCreateView stores the activity as the context that onStart later uses to
 * size the window.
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

import com.evrofen.secretphoto.widget.R;

public class ExitDialogFragment extends DialogFragment {

    private Context mContext;
    ViewGroup adContainer;


    public static ExitDialogFragment newInstance(String... content) {
        ExitDialogFragment fragment = new ExitDialogFragment();

        Bundle args = new Bundle();
        // One argument is stored as the title and two as title and content; any other count leaves
        // the bundle empty.
        if (content.length == 1) {
            args.putString("title", content[0]);
        } else if (content.length == 2) {
            args.putString("title", content[0]);
            args.putString("content", content[1]);
        }
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        int margin = getResources().getDimensionPixelSize(R.dimen.size_center_dialog_margin);
        // The width is the screen width minus one margin, so a 1080 px screen with a 48 px margin
        // gives a 1032 px dialog; mContext must already be set by onCreateView.
        getDialog().getWindow().setLayout(getScreenWidth(mContext) - margin, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.dialog_card_bg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which truncates to 28.
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_exit, container, true);
        initView(view);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Does not call super, so no state is saved.
    }

    private void initView(View view) {
        // The empty listener makes the root view clickable so that it consumes taps.
        view.setOnClickListener(v -> {
        });

        TextView ok = view.findViewById(R.id.ok);
        ok.setOnClickListener(v -> {
            if (dialogClickListener != null) {
                dialogClickListener.onConfirm();
            }
        });


        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> {
            if (dialogClickListener != null) {
                dialogClickListener.onCancel();
            }
        });

        adContainer = view.findViewById(R.id.ad_container);
        // The listener is called directly with the container as its view, not in response to a
        // tap.
        if (onClickListener != null) {
            onClickListener.onClick(adContainer);
        }


    }

    private View.OnClickListener onClickListener;

    /**
     * Returns this so that calls can be chained.
     */
    public ExitDialogFragment showAd(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }


    private DialogClickListener dialogClickListener;

    public ExitDialogFragment setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
        return this;
    }


    public interface DialogClickListener {
        void onConfirm();

        void onCancel();
    }

}
