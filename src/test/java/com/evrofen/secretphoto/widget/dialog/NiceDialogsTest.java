/*
 * Tests the BaseNiceDialog-based dialogs. setUp swaps RxJava's computation scheduler for a
 * TestScheduler, so countdowns move only when a test advances clock. It also runs io and Android
 * main-thread work at once on the calling thread. RxJava errors go into errors instead of being
 * thrown, and tearDown resets both plugin sets so the swaps do not reach other test classes. The
 * main looper is idled after every show and tap, so fragment transactions finish before isAdded()
 * is read.
 */
package com.evrofen.secretphoto.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.evrofen.secretphoto.widget.R;
import com.shehuan.nicedialog.BaseNiceDialog;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The NiceDialog-based widget dialogs: update, sign-in, and the countdown dialogs that close at their end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NiceDialogsTest {
    private AppCompatActivity activity;
    /**
     * Virtual time for the countdowns, moved only by advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();
    private final List<String> calls = new ArrayList<>();
    /**
     * Collects errors handed to RxJava's global handler; the last test requires it to stay empty.
     */
    private final List<Throwable> errors = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Installed before any dialog is shown, so every countdown the dialogs start runs on
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setErrorHandler(errors::add);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private <D extends BaseNiceDialog> D show(D d) {
        d.show(activity.getSupportFragmentManager());
        // Idling runs the pending fragment transaction, so the dialog's view exists on return.
        idle();
        return d;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks a view inside the dialog, then idles so any dismiss it triggers has finished.
     */
    private static void tap(DialogFragment d, int id) {
        d.requireView().findViewById(id).performClick();
        idle();
    }

    private static String text(DialogFragment d, int id) {
        return ((TextView) d.requireView().findViewById(id)).getText().toString();
    }

    /**
     * Each day slot has its own signed TextView, so the lookup goes through the slot first.
     */
    private static String signed(DialogFragment d, int slot) {
        return ((TextView) d.requireView().findViewById(slot).findViewById(R.id.signed)).getText().toString();
    }

    /**
     * Builds an update dialog whose update callback only records, while the later callback records
     * and dismisses itself.
     */
    private UpdateDialog update(boolean force) {
        return new UpdateDialog().title("v2").info("修复问题").downLoadUrl("http://x/a.apk").force(force)
                .listener(new UpdateDialog.UpdateCallback() {
                    public void update(UpdateDialog dialog, String url) {
                        calls.add("update " + url);
                    }

                    public void updateLater(UpdateDialog dialog, String url) {
                        calls.add("later");
                        dialog.dismiss();
                    }
                });
    }

    @Test
    public void updateShowsTheNewsAndLaterOrUpdateClose() {
        UpdateDialog d = update(false);
        d.showDialog(activity);
        idle();
        assertEquals("修复问题", text(d, R.id.info));
        tap(d, R.id.update);
        // The update callback did not dismiss, so a non-forced dialog closes itself after update.
        assertFalse(d.isAdded());
        UpdateDialog d2 = update(false);
        d2.showDialog(activity);
        idle();
        tap(d2, R.id.later);
        assertFalse(d2.isAdded());
        assertEquals(List.of("update http://x/a.apk", "later"), calls);
    }

    @Test
    public void forcedUpdateHasNoLaterAndStaysOpen() {
        UpdateDialog d = update(true);
        d.showDialog(activity);
        idle();
        assertEquals(View.GONE, d.requireView().findViewById(R.id.later).getVisibility());
        assertFalse(d.isCancelable());
        tap(d, R.id.update);
        // Forced: later is hidden, the dialog is not cancelable, and update reports without
        // closing it.
        assertTrue(d.isAdded());
        assertEquals(List.of("update http://x/a.apk"), calls);
    }

    @Test
    public void signInShowsTheDaysReportsTheTappedDayAndClosesOnlyAfterItsCountdown() {
        ExtractDialog d = new ExtractDialog();
        d.setData(3);
        d.setSignInCallBack(index -> calls.add("day " + index));
        d.setOnCloseListener(v -> calls.add("close"));
        show(d);
        // The cases fit slots holding days in blocks of five, with past days shown as signed: day
        // 3 falls in slot 3, 11 in slot 1 and 25 in slot 5.
        assertEquals("已签到", signed(d, R.id.v2));
        assertEquals("第3天", signed(d, R.id.v3));
        d.setData(11);
        assertEquals("第11天", signed(d, R.id.v1));
        d.setData(25);
        assertEquals("第25天", signed(d, R.id.v5));
        d.setData(3);
        tap(d, R.id.v4);
        tap(d, R.id.close);
        // The first close is ignored; once setCloseText(0) is applied, close dismisses and
        // reports.
        assertTrue(d.isAdded());
        d.setCloseText(0);
        tap(d, R.id.close);
        assertFalse(d.isAdded());
        // Tapping slot v4 reports 4, not a zero-based 3.
        assertEquals(List.of("day 4", "close"), calls);
    }

    @Test
    public void innerAdClosesOnlyAfterItsTenSeconds() {
        AppInnerAdDialog d = show(new AppInnerAdDialog());
        // Halfway through the ten-second countdown, close shows 5s and ignores taps.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        assertEquals("5s", text(d, R.id.close));
        tap(d, R.id.close);
        assertTrue(d.isAdded());
        // At zero the close text becomes the label, and a tap dismisses.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        assertEquals("关闭", text(d, R.id.close));
        tap(d, R.id.close);
        assertFalse(d.isAdded());
    }

    @Test
    public void takeDoubleShowsThePriceAndTakeDoubleCloses() {
        TakeDoubleDialog d = show(new TakeDoubleDialog());
        d.setCloseListener(tookDouble -> calls.add("double " + tookDouble));
        d.setData(0.2f);
        // 0.2f is shown with two decimals.
        assertEquals("0.20", text(d, R.id.price));
        tap(d, R.id.take_double);
        // Taking double closes the dialog and reports true.
        assertFalse(d.isAdded());
        assertEquals(List.of("double true"), calls);
    }

    @Test
    public void takeDoubleAndTakeSuccessCloseAtTheEndOfTheirCountdown() {
        TakeDoubleDialog d = show(new TakeDoubleDialog());
        d.setCloseListener(tookDouble -> calls.add("double " + tookDouble));
        TakeSuccessDialog s = show(new TakeSuccessDialog());
        s.setCloseListener(() -> calls.add("success"));
        // render() starts each dialog's countdown; 10 s on the shared clock runs both out.
        d.render();
        s.render();
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        tap(s, R.id.close);
        tap(d, R.id.close);
        assertFalse(d.isAdded() || s.isAdded());
        // After the countdowns, the close taps dismiss both dialogs and take-double reports false;
        // errors stays empty, so no RxJava error was routed to the handler.
        assertEquals(List.of("success", "double false"), calls);
        assertEquals(List.of(), errors);
    }
}
