/*
 * Drives the app's way in with one Device per test: the cold splash with its agreement dialog, the
 * PIN screen's set, confirm and unlock modes, the change-PIN flow from settings, and the hot
 * splash after a long time in the background. Each test seeds state through KVUtils keys such as
 * is_first_run and passwd_key before d.launch(). Results are read from d.top(), the screen dump
 * and the latest toast. unlocked() is the shared setup for tests that must start on HomeActivity
 * with PIN 1234 already stored.
 */
package com.evrofen.secretphoto.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.evrofen.secretphoto.resource.R;
import com.evrofen.secretphoto.browser.BrowserActivity;
import com.evrofen.secretphoto.console.Device;
import com.evrofen.secretphoto.main.activity.ChangePasswdActivity;
import com.evrofen.secretphoto.main.activity.HomeActivity;
import com.evrofen.secretphoto.main.activity.PasswdActivity;
import com.tg.lazy.util.KVUtils;
import com.tg.lazyext.widget.UserAgreementDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The way into the app: cold splash, user agreement, PIN screen, change PIN, browser. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own Device.
     */
    private final Device d = new Device();

    private String screen() {
        return d.screen();
    }

    /**
     * Taps one key per digit and then ok, so pin("1234") is five taps.
     */
    private void pin(String digits) {
        for (char c : digits.toCharArray()) d.tap(String.valueOf(c));
        d.tap("ok");
    }

    @Test
    public void firstRunAgreementThenPinScreen() {
        d.launch();
        assertTrue(d.top() instanceof SplashColdActivity);
        String s = screen();
        // The welcome line embeds the application name read from the app module's resources, so
        // the check follows that string rather than a fixed name.
        assertTrue(s, s.contains("dialog") && s.contains("欢迎使用" + d.app().getString(com.evrofen.secretphoto.app.R.string.application_name)));
        d.tap("lazy_ext_user_agreement_dialog_agree");
        // no phone-state permission: straight to the PIN screen
        assertTrue(d.top() instanceof PasswdActivity);
        assertTrue(screen().contains("请设置密码"));
        // Agreeing clears the first-run flag; the default true would only come back if the key
        // were absent.
        assertFalse(KVUtils.get().getBoolean("is_first_run", true));
    }

    @Test
    public void exitClosesTheAppAndTheAgreementComesBack() {
        d.launch().tap("lazy_ext_user_agreement_dialog_exit");
        // Exit leaves no activity on top, and the next launch shows the agreement again, so
        // exiting does not count as agreeing.
        assertNull(d.top());
        d.launch();
        assertTrue(screen().contains("dialog"));
    }

    @Test
    public void policyLinkOpensTheBrowserWithItsUrl() {
        d.launch().tap("lazy_ext_user_agreement_dialog_rule_privacy");
        assertTrue(d.top() instanceof BrowserActivity);
        WebView web = (WebView) ((ViewGroup) d.top().findViewById(android.R.id.content)).getChildAt(0);
        // The browser's WebView is the first child of the content view; it loads the privacy URL
        // with a ?t= query appended, so only that prefix is compared.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(d.app().getString(R.string.url_rule_privacy) + "?t="));
    }

    @Test
    public void withPermissionTheAdPathEndsOnThePinScreenAndBackIsSwallowed() {
        shadowOf(d.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // With READ_PHONE_STATE granted, agreeing takes the splash's other path; back is swallowed
        // there, and after 4 s of device time the PIN screen is on top.
        d.launch().tap("lazy_ext_user_agreement_dialog_agree").waitReal(500);
        d.back();
        assertTrue(d.top() instanceof SplashColdActivity);
        d.waitMs(4000);
        assertTrue(d.top() instanceof PasswdActivity);
    }


    /**
     * Skips the first run with PIN 1234 stored, then launches and unlocks, so the caller starts on
     * HomeActivity.
     */
    private Device unlocked() {
        KVUtils.get().putBoolean("is_first_run", false);
        KVUtils.get().putString("passwd_key", "1234");
        d.launch();
        pin("1234");
        return d;
    }

    @Test
    public void setPinTwiceThenUnlockAndRejectAWrongOne() {
        KVUtils.get().putBoolean("is_first_run", false);
        d.launch();
        pin("1234");
        // The first entry only records a PIN and the second must match it; 1234 then 4321 toasts
        // and returns to the set prompt, so the next two entries start over.
        assertTrue(screen().contains("请再次输入密码"));
        pin("4321");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(screen().contains("请设置密码"));
        pin("1234");
        pin("1234");
        assertEquals("设置密码成功", ShadowToast.getTextOfLatestToast());
        assertTrue(d.top() instanceof HomeActivity);
        // The confirmed PIN is stored under passwd_key as the string 1234.
        assertEquals("1234", KVUtils.get().getString("passwd_key", ""));

        d.top().finish();
        // Finishing Home and relaunching opens the PIN screen in unlock mode, because a PIN is now
        // stored.
        d.settle().launch();
        pin("9999");
        assertTrue(screen().contains("密码错误"));
        pin("1234");
        assertTrue(d.top() instanceof HomeActivity);
    }

    @Test
    public void changePinFromSettingsThenOnlyTheNewOneUnlocks() {
        // tab4 then reset_pwd opens the old-PIN prompt; 300 ms of real time lets it come up.
        unlocked().tap("tab4").tap("reset_pwd").waitReal(300);
        assertTrue(screen().contains("请输入原密码"));
        pin("1234");
        assertTrue(d.top() instanceof ChangePasswdActivity);
        // The new PIN follows the same set-and-confirm rule: 5678 then 8765 mismatches and starts
        // over.
        pin("5678");
        pin("8765");
        assertTrue(screen().contains("请设置密码"));
        pin("5678");
        pin("5678");
        assertTrue(d.top() instanceof HomeActivity);

        d.top().finish();
        d.settle().launch();
        // After the change the old 1234 is refused and only 5678 unlocks.
        pin("1234");
        assertTrue(screen().contains("密码错误"));
        pin("5678");
        assertTrue(d.top() instanceof HomeActivity);
    }

    @Test
    public void backAfterTheHotIntervalShowsTheHotSplashThenThePinScreen() {
        // HomeActivity measures the background time on the wall clock (hot_interval_time: 5 s)
        unlocked().background().waitReal(1000).foreground().waitMs(300);
        assertTrue(d.top() instanceof HomeActivity);
        // 1 s in the background stayed under the 5 s interval; 5.2 s exceeds it, and the mixed
        // waits let the hot splash start and hand over to the PIN screen.
        d.background().waitReal(5200).foreground().waitMs(300).waitReal(300).waitMs(300);
        // The hot splash has already gone by now, so d.started is checked to see that it ran.
        assertTrue(d.started.contains(SplashHotActivity.class));
        assertTrue(d.top() instanceof PasswdActivity);
        assertTrue(screen().contains("请输入密码解锁"));
    }
}
