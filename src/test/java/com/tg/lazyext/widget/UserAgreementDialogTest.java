/*
 * Shows the user agreement dialog in a plain AppCompatActivity and checks three things. The
 * introduction names the app passed to appName. Tapping the third-party privacy rule calls only
 * rulePrivacyThird and leaves the dialog up. Tapping agree calls agree and dismisses the dialog.
 * Every callback appends its own word to calls, so the final list also proves that exit, ruleUser
 * and rulePrivacy were never called.
 */
package com.tg.lazyext.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tg.lazyext.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserAgreementDialogTest {
    private final List<String> calls = new ArrayList<>();

    @Test
    public void namesTheAppOpensTheRulesAndAgreeCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserAgreementDialog dialog = new UserAgreementDialog().appName("加密相册").listener(new UserAgreementDialog.AgreementCallback() {
            public void exit() {
                calls.add("exit");
            }

            public void agree() {
                calls.add("agree");
            }

            public void ruleUser() {
                calls.add("user");
            }

            public void rulePrivacy() {
                calls.add("privacy");
            }

            public void rulePrivacyThird() {
                calls.add("third");
            }
        });
        dialog.showDialog(activity);
        // showDialog adds the dialog as a fragment, and idling the main looper lets that
        // transaction run so requireView() has a view.
        shadowOf(Looper.getMainLooper()).idle();
        String intro = ((TextView) dialog.requireView().findViewById(R.id.lazy_ext_user_agreement_dialog_introduction)).getText().toString();
        assertTrue(intro, intro.contains("加密相册"));
        dialog.requireView().findViewById(R.id.lazy_ext_user_agreement_dialog_rule_privacy_third).performClick();
        // The rule link must not close the dialog.
        assertTrue(dialog.isAdded());
        dialog.requireView().findViewById(R.id.lazy_ext_user_agreement_dialog_agree).performClick();
        // The dismissal is carried out on the looper, so isAdded() turns false only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertEquals(List.of("third", "agree"), calls);
    }
}
