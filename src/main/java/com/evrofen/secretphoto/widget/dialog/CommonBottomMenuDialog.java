/*
 * A bottom sheet with up to three text rows, each with an optional left icon, plus a cancel row
 * that dismisses it. The layout is inflated in init, and setItems fills the rows in order and
 * hides the unused ones.
 */
package com.evrofen.secretphoto.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrofen.secretphoto.widget.R;
import com.tg.lazy.util.UIUtils;

import java.util.List;

/**
 * 底部菜单dialog
 *
 */
public class CommonBottomMenuDialog extends BottomDialog {

    TextView tv1;
    TextView tv2;
    TextView tv3;
    View divider2;
    View divider3;

    public CommonBottomMenuDialog(@NonNull Context context) {
        super(context);
    }

    public CommonBottomMenuDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CommonBottomMenuDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * super.init runs first so the bottom gravity, padding and animation are in place before the
     * layout is set.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        setContentView(R.layout.dialog_bottom_menu);
        tv1 = findViewById(R.id.item1);
        tv2 = findViewById(R.id.item2);
        tv3 = findViewById(R.id.item3);
        divider2 = findViewById(R.id.divider2);
        divider3 = findViewById(R.id.divider3);
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Lists that are null, empty or longer than 3 throw IllegalArgumentException. For example,
     * with 2 items, rows 1 and 2 are filled and index 2 (the third row and its divider) is hidden.
     * Rows are only ever hidden here, so a row hidden by an earlier call stays hidden until
     * setItemVisible shows it.
     */
    public CommonBottomMenuDialog setItems(List<MenuItem> items) {
        if (items == null || items.size() > 3 || items.size() < 1)
            throw new IllegalArgumentException("Items should be 1-3 element");

        switch (items.size()) {
            case 1:
                setupItem(tv1, items.get(0));
                setItemVisible(1, false);
                setItemVisible(2, false);
                break;
            case 2:
                setupItem(tv1, items.get(0));
                setupItem(tv2, items.get(1));
                setItemVisible(2, false);
                break;
            case 3:
                setupItem(tv1, items.get(0));
                setupItem(tv2, items.get(1));
                setupItem(tv3, items.get(2));
                break;
            default:
                break;
        }
        return this;
    }

    /**
     * An iconResId of 0 means no icon. Otherwise the drawable goes to the left of the text with a
     * 6 dp gap.
     */
    private void setupItem(TextView tv, MenuItem item) {
        tv.setText(item.text);
        tv.setOnClickListener(item.listener);
        if (item.iconResId != 0) {
            tv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(item.iconResId), null, null, null);
            tv.setCompoundDrawablePadding(UIUtils.dp2px(6));
        }
    }

    /**
     * Each index changes one row together with a divider; any index other than 0, 1 or 2 is
     * ignored.
     */
    public void setItemVisible(int index, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        switch (index) {
            case 0:
                tv1.setVisibility(visibility);
                divider2.setVisibility(visibility);
                break;
            case 1:
                tv2.setVisibility(visibility);
                divider2.setVisibility(visibility);
                break;
            case 2:
                tv3.setVisibility(visibility);
                divider3.setVisibility(visibility);
                break;
            default:
                break;
        }
    }

    /**
     * A plain holder for one row: its label, its click listener and an optional icon resource,
     * where 0 means none.
     */
    public static class MenuItem {
        public String text;
        public View.OnClickListener listener;
        public int iconResId = 0;

        public MenuItem(String text, View.OnClickListener listener) {
            this.text = text;
            this.listener = listener;
        }

        public MenuItem(String text, View.OnClickListener listener, int iconResId) {
            this.text = text;
            this.listener = listener;
            this.iconResId = iconResId;
        }

    }

}
