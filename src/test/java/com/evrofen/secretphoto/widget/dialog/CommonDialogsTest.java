package com.evrofen.secretphoto.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evrofen.secretphoto.widget.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The centre and bottom dialogs: they show what they are given, and their buttons reach their listeners. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonDialogsTest {
    private Activity activity;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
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
        d.findViewById(R.id.ok).performClick();
        assertEquals(List.of("ok"), calls);
        assertFalse(d.isShowing());
    }

    @Test
    public void twoButtonCancelClosesWithoutTheListenerAndOkRunsIt() {
        CommonTwoButtonDialog d = new CommonTwoButtonDialog(activity).setTitleText("提示").setMessageText("删除?")
                .setOnOkClickListener(() -> calls.add("ok"));
        d.show();
        d.findViewById(R.id.cancel).performClick();
        assertFalse(d.isShowing());
        assertTrue(calls.isEmpty());
        d.show();
        d.findViewById(R.id.ok).performClick();
        assertEquals(List.of("ok"), calls);
        assertFalse(d.isShowing());
    }
}
