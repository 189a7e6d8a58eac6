/*
 * Checks the plain Dialog-based widget dialogs on an AppCompatActivity: one-button, two-button,
 * edit, grid and bottom menu. Each is built with chained setters, shown, and clicked through
 * findViewById. Results are checked against calls, which records listener runs in order, and
 * against isShowing(), which tells whether a click closed the dialog. Only the grid test idles the
 * main looper, so its RecyclerView rows exist.
 */
package com.evrofen.secretphoto.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.evrofen.secretphoto.widget.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The centre and bottom dialogs: they show what they are given, and their buttons reach their listeners. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonDialogsTest {
    private Activity activity;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // A fresh activity per test, set up to resumed so dialogs can attach to its window.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static String text(android.app.Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void oneButtonShowsItsTextsAndOkRunsTheListenerAndCloses() {
        CommonOneButtonDialog d = new CommonOneButtonDialog(activity).setTitleText("权限申请").setMessageText("msg").setOkText("我知道了")
                .setOnOkClickListener(() -> calls.add("ok"));
        d.show();
        assertEquals("权限申请", text(d, R.id.title));
        assertEquals("msg", text(d, R.id.message));
        // The one-button dialog hides cancel, and ok both runs the listener and dismisses.
        assertEquals(View.GONE, d.findViewById(R.id.cancel).getVisibility());
        d.findViewById(R.id.ok).performClick();
        assertEquals(List.of("ok"), calls);
        assertFalse(d.isShowing());
    }

    @Test
    public void twoButtonCancelClosesWithoutTheListenerAndOkRunsIt() {
        // The chain's result is assignable to CommonOneButtonDialog, so the two-button dialog is a
        // kind of the one-button one.
        CommonOneButtonDialog d = new CommonTwoButtonDialog(activity).setTitleText("提示").setMessageText("删除?")
                .setOnOkClickListener(() -> calls.add("ok"));
        d.show();
        // Cancel closes without running the listener; the same dialog can be shown again, and ok
        // then runs the listener once.
        d.findViewById(R.id.cancel).performClick();
        assertFalse(d.isShowing());
        assertTrue(calls.isEmpty());
        d.show();
        d.findViewById(R.id.ok).performClick();
        assertEquals(List.of("ok"), calls);
        assertFalse(d.isShowing());
    }

    @Test
    public void editOkReportsTheTypedNameAndCloses() {
        CommonEditDialog d = new CommonEditDialog(activity).setTitleText("文件名").setHintText("请输入文件名")
                .setOnOkClickListener(calls::add);
        d.show();
        EditText edit = d.findViewById(R.id.edit_content);
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.setText("旅行");
        d.findViewById(R.id.ok).performClick();
        assertEquals(List.of("旅行"), calls);
        assertFalse(d.isShowing());
    }

    @Test
    public void gridOkReportsTheTappedItem() {
        List<CommonGridDialog.GridDialogBean> beans = new ArrayList<>();
        for (String t : new String[] {"a", "b", "c"}) {
            CommonGridDialog.GridDialogBean b = new CommonGridDialog.GridDialogBean();
            b.title = t;
            b.iconRes = R.mipmap.icon_image_check;
            beans.add(b);
        }
        CommonGridDialog<CommonGridDialog.GridDialogBean> d = new CommonGridDialog<>(activity);
        d.setList(beans, 0).setOnClickListener(new CommonGridDialog.GridDialogClick<CommonGridDialog.GridDialogBean>() {
            public void onOkClick(CommonGridDialog.GridDialogBean bean, int position) {
                calls.add(bean.title + position);
            }

            public void onCancelClick() {
                calls.add("cancel");
            }
        });
        d.show();
        // Idling lets the RecyclerView lay out its rows, so getChildAt(2) is the third item.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = d.findViewById(R.id.recyclerView);
        list.getChildAt(2).performClick();
        // Tapping row 2 checks only that bean, and ok then reports its title and position, giving
        // c2.
        assertTrue(beans.get(2).isChecked);
        assertFalse(beans.get(0).isChecked);
        d.findViewById(R.id.ok).performClick();
        assertEquals(List.of("c2"), calls);
        assertFalse(d.isShowing());
    }

    @Test
    public void bottomMenuShowsOnlyItsItemsAndCancelCloses() {
        CommonBottomMenuDialog d = new CommonBottomMenuDialog(activity);
        d.setItems(Arrays.asList(new CommonBottomMenuDialog.MenuItem("重命名", v -> calls.add("rename")),
                new CommonBottomMenuDialog.MenuItem("删除", v -> calls.add("del"))));
        d.show();
        // Two items fill the menu; item2 shows the second, and the unused item3 is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.item3).getVisibility());
        assertEquals("删除", text(d, R.id.item2));
        d.findViewById(R.id.item2).performClick();
        assertEquals(List.of("del"), calls);
        // The item click runs only its own listener; cancel then closes the menu.
        d.findViewById(R.id.cancel).performClick();
        assertFalse(d.isShowing());
    }
}
