/*
 * Shows ADDialogFragment and ExitDialogFragment in a bare Activity's framework fragment manager,
 * then checks their texts and button callbacks. Every callback appends to calls, so one equals
 * check covers both which callbacks ran and their order. shown() shows a dialog under tag d and
 * idles the main looper, so the fragment's view exists before any lookup.
 */
package com.evrofen.secretphoto.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evrofen.secretphoto.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The dialogs that host an ad: they show their texts, hand out the ad container, and report their buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdDialogsTest {
    /**
     * setup() takes the activity to resumed, so a dialog can be shown at once; the controller is
     * kept so the activity can be recreated later.
     */
    private final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    private final Activity activity = controller.get();
    private final List<String> calls = new ArrayList<>();

    private View shown(android.app.DialogFragment f) {
        f.show(activity.getFragmentManager(), "d");
        shadowOf(Looper.getMainLooper()).idle();
        return f.getView();
    }

    @Test
    public void adDialogHidesEmptyTextsAndReportsCancel() {
        // Empty title and ok texts are passed so the test can check that empty strings hide their
        // views.
        ADDialogFragment f = ADDialogFragment.newInstance("", "请稍后,加密数据保存中...", "", "取消");
        // The ad callback records the resource name of the view it is handed.
        f.showAd(v -> calls.add("ad:" + activity.getResources().getResourceEntryName(v.getId())));
        f.setDialogClickListener(new ADDialogFragment.DialogClickListener() {
            public void onCancel() {
                calls.add("cancel");
            }

            public void onConfirm() {
                calls.add("ok");
            }
        });
        View v = shown(f);
        assertEquals(View.GONE, v.findViewById(R.id.title).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.ok).getVisibility());
        assertEquals("请稍后,加密数据保存中...", ((TextView) v.findViewById(R.id.message)).getText().toString());
        v.findViewById(R.id.cancel).performClick();
        // The ad callback has already run with ad_container before the cancel click, so the
        // container is handed out while the view is built.
        assertEquals(List.of("ad:ad_container", "cancel"), calls);

        controller.recreate(); // the phone turned: the system shows the dialog again, without its ad
        shadowOf(Looper.getMainLooper()).idle();
        // After recreate, the fragment is found again by tag in the new activity's manager and
        // still shows its message.
        View again = controller.get().getFragmentManager().findFragmentByTag("d").getView();
        assertEquals("请稍后,加密数据保存中...", ((TextView) again.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void exitDialogReportsConfirmAndCancel() {
        ExitDialogFragment f = ExitDialogFragment.newInstance("退出?");
        f.setDialogClickListener(new ExitDialogFragment.DialogClickListener() {
            public void onConfirm() {
                calls.add("ok");
            }

            public void onCancel() {
                calls.add("cancel");
            }
        });
        View v = shown(f);
        v.findViewById(R.id.ok).performClick();
        v.findViewById(R.id.cancel).performClick();
        // Ok and cancel each report once, in click order.
        assertEquals(List.of("ok", "cancel"), calls);
    }
}
