/*
 * Checks the Settings tab. Its two delete switches persist to KVUtils and survive a full exit and
 * relaunch. Its rows open the password, VIP and policy pages. Picking an icon leaves one launcher
 * alias enabled. Each test reaches the tab through settings(), which unlocks Home and taps the
 * fifth tab.
 */
package com.evrofen.secretphoto.home

import android.content.ComponentName
import android.content.pm.PackageManager
import android.widget.CompoundButton
import com.evrofen.secretphoto.browser.BrowserActivity
import com.evrofen.secretphoto.main.activity.PasswdActivity
import com.evrofen.secretphoto.main.activity.VipSettingActivity
import com.evrofen.secretphoto.main.fragment.VipSettingFragment
import com.evrofen.secretphoto.resource.R
import com.tg.lazy.util.KVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest : HomeRun() {

    private fun settings() = openHome().also { d.tap("tab4") }

    /**
     * The id must name a CompoundButton such as a switch or checkbox, or the cast throws.
     */
    private fun checked(id: String) = (d.find(id) as CompoundButton).isChecked

    @Test
    fun switchesSurviveTheNextStart() {
        settings()
        d.tap("del_source").tap("del_secret")
        // exitHome lets the countdown close Home, so the next settings() launches afresh and the
        // switches must come back from storage.
        exitHome()
        settings()
        assertTrue(checked("del_source") && checked("del_secret"))
        // the keys the vault reads when it hides and restores
        assertTrue(KVUtils.get().getBoolean("setting_del_source", false) && KVUtils.get().getBoolean("setting_del_secret", false))
        // Only del_source is turned off, so the next check shows that the two switches are stored
        // apart.
        d.tap("del_source")
        exitHome()
        settings()
        assertTrue(!checked("del_source") && checked("del_secret"))
    }

    @Test
    fun versionResetPasswordVipAndPolicyRows() {
        settings()
        assertEquals("1.0.0", text("tv_app_version"))
        d.tap("reset_pwd")
        waitFor { d.top() is PasswdActivity }
        assertTrue(d.top() is PasswdActivity && d.screen().contains("请输入原密码"))
        d.back().tap("vip_setting")
        waitFor { d.top() is VipSettingActivity }
        assertTrue((d.top() as VipSettingActivity).getCurrentFragment() is VipSettingFragment)
        d.back().tap("rule_user")
        waitFor { d.top() is BrowserActivity }
        // The browser shows the policy URL from resources with a "?t=" query appended, so the test
        // only checks that prefix.
        assertTrue(d.top() is BrowserActivity && d.screen().contains("(web page) " + d.app().getString(R.string.url_rule_user) + "?t="))
        d.back().tap("rule_privacy")
        waitFor { d.top() is BrowserActivity }
        assertTrue(d.screen().contains("(web page) " + d.app().getString(R.string.url_rule_privacy) + "?t="))
    }

    @Test
    fun pickedIconIsTheOnlyLauncherEntry() {
        settings()
        // The icon is picked in a dialog and confirmed with ok.
        d.tap("change_icon").tap("微信").tap("ok")
        val pm = d.app().packageManager
        fun state(alias: String) = pm.getComponentEnabledSetting(ComponentName(d.app(), "com.evrofen.secretphoto.main.$alias"))
        // The wx alias becomes enabled while normal is disabled, so just one launcher entry stays,
        // and index 1 is saved.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("wx"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("normal"))
        assertEquals(1, KVUtils.get().getInt("select_icon_index", 0))
    }
}
