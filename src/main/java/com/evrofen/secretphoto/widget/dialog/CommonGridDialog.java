/*
 * A centred dialog showing beans in a 3-column grid with single selection. Tapping a cell moves
 * the check mark, OK passes the checked bean and its index to a GridDialogClick, and both buttons
 * then dismiss. datas is the list the adapter displays, and checkPosition keeps its isChecked
 * flags and selectedPosition in step.
 */
package com.evrofen.secretphoto.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evrofen.secretphoto.widget.R;
import com.tg.lazy.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonGridDialog<T extends CommonGridDialog.GridDialogBean> extends CenterDialog {

    protected FrameLayout container;
    private TextView ok;
    private TextView cancel;
    private TextView title;
    private RecyclerView recyclerView;
    /**
     * The index that OK reports. It only changes when checkPosition finds a matching index.
     */
    private int selectedPosition = 0;
    private DialogGridAdapter mAdapter;
    /**
     * The same list object is passed to the adapter, so setList and checkPosition change what the
     * grid shows.
     */
    private List<T> datas = new ArrayList<>();
    private GridDialogClick onClickListener;

    public CommonGridDialog(@NonNull Context context) {
        super(context);
    }

    public CommonGridDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CommonGridDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        setContentView(R.layout.dialog_grid);
        container = findViewById(R.id.container);
        ok = findViewById(R.id.ok);
        cancel = findViewById(R.id.cancel);
        title = findViewById(R.id.title);
        recyclerView = findViewById(R.id.recyclerView);
        // datas.get(selectedPosition) needs setList to have been called with a non-empty list
        // before OK is tapped.
        ok.setOnClickListener(v1 -> {
            if (onClickListener != null) {
                onClickListener.onOkClick(datas.get(selectedPosition), selectedPosition);
            }
            dismiss();
        });
        cancel.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onCancelClick();
            }
            dismiss();
        });

        mAdapter = new DialogGridAdapter(R.layout.item_dialog_grid, datas);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                checkPosition(position);
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(mAdapter);
    }


    public CommonGridDialog setTitleText(String titleText) {
        this.title.setText(titleText);
        return this;
    }

    /**
     * Ignored when the list is null or selectedPosition is not below its size. For example, 3
     * beans with position 3 change nothing. A negative position passes this check but checks no
     * cell.
     */
    public CommonGridDialog setList(List<T> listBeans, int selectedPosition) {
        if (listBeans == null || selectedPosition >= listBeans.size()) {
            return this;
        }
        datas.clear();
        datas.addAll(listBeans);
        mAdapter.setList(datas);
        checkPosition(selectedPosition);
        return this;
    }

    /**
     * Converts dp to pixels and edits the current layout params in place. A value of 0 or less
     * keeps the layout's height.
     */
    public CommonGridDialog setHeight(int dpHeight) {
        if (dpHeight > 0) {
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.height = UIUtils.dp2px(dpHeight);
        }
        return this;
    }

    /**
     * With 4 beans and position 2, index 2 becomes checked, the others are unchecked, and
     * selectedPosition becomes 2. A position outside the list unchecks every bean but leaves
     * selectedPosition as it was.
     */
    private void checkPosition(int position) {
        for (int i = 0; i < datas.size(); i++) {
            T listBean = datas.get(i);
            if (i == position) {
                selectedPosition = i;
                listBean.isChecked = true;
            } else {
                listBean.isChecked = false;
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    public CommonGridDialog setOkText(String okText) {
        this.ok.setText(okText);
        return this;
    }


    public CommonGridDialog setOnClickListener(GridDialogClick onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public interface GridDialogClick<T extends GridDialogBean> {
        void onOkClick(T gridDialogBean, int checkedPosition);

        void onCancelClick();
    }


    /**
     * Binds each bean's check icon from isChecked, along with its title and icon resource. It is
     * fully rebound on every notifyDataSetChanged.
     */
    public static class DialogGridAdapter<T extends GridDialogBean> extends BaseQuickAdapter<T, BaseViewHolder> {


        public DialogGridAdapter(int layoutResId, List<T> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, T gridDialogBean) {
            if (gridDialogBean.isChecked) {
                baseViewHolder.setBackgroundResource(R.id.check, R.mipmap.icon_image_checked);
            } else {
                baseViewHolder.setBackgroundResource(R.id.check, R.mipmap.icon_image_check);
            }
            baseViewHolder.setText(R.id.title, gridDialogBean.title);
            baseViewHolder.setImageResource(R.id.icon, gridDialogBean.iconRes);
        }
    }

    /**
     * The adapter reads only isChecked, title and iconRes; componentName and ext are carried
     * through to the OK callback for the caller.
     */
    public static class GridDialogBean {
        public boolean isChecked = false;
        public String title = "";
        public String componentName = "";
        public int iconRes = -1;
        public String ext = "";
    }
}
