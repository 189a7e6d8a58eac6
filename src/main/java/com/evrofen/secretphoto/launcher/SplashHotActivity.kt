/*
 * Runs the launch splash: on first run a user agreement dialog must be accepted, then the splash
 * permissions and the network are checked. With both, it sets up the ad SDK and shows a splash ad;
 * otherwise it goes straight to /main/passwd. A failed or shown ad starts a countdown on the skip
 * view whose end, like closing the ad, calls realStart. Subclasses set the skip view color through
 * progressColor and how the ad is shown through optHotOrCold, which runs only after
 * AdCollector.init reports success. Ads the user dismissed stay hidden for a day through
 * timestamps kept in KVUtils.
 */
package com.evrofen.secretphoto.launcher

import android.animation.Animator
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.LinearInterpolator
import com.hjq.permissions.XXPermissions
import com.evrofen.secretphoto.base.conf.CfgManager
import com.evrofen.secretphoto.base.support.SupportAll
import com.evrofen.secretphoto.core.constants.AppConstants
import com.evrofen.secretphoto.launcher.databinding.LauncherSplashBinding
import com.evrofen.secretphoto.resource.FlavorConstants
import com.orhanobut.logger.Logger
import com.tencent.smtt.sdk.QbSdk
import com.tg.adcollector.AdCollector
import com.tg.adcollector.AdInfo
import com.tg.adcollector.AdListener
import com.tg.lazy.util.AppUtils
import com.tg.lazy.util.KVUtils
import com.tg.lazy.util.NetUtils
import com.tg.lazy.view.AI
import com.tg.lazy.view.activity.BaseActivitySimple
import com.tg.lazyext.log.ALog
import com.tg.lazyext.widget.UserAgreementDialog

open class SplashHotActivity : BaseActivitySimple<LauncherSplashBinding>() {
    companion object {
        private val TAG = "SplashHotActivity::"
    }

    lateinit var dialog: UserAgreementDialog

    override fun getRootViewLayoutId(): Int {
        return R.layout.launcher_splash
    }

    override fun init() {

        // A missing flag counts as a first run, and only agree() clears it, so leaving through the
        // dialog's exit shows the dialog again on the next launch.
        if (KVUtils.get().getBoolean("is_first_run", true)) {
            val dialog = UserAgreementDialog()
            var appname = resources.getString(FlavorConstants.APPLICATION_NAME)
            dialog.appName(appname)
                .listener(object : UserAgreementDialog.AgreementCallback {
                    override fun rulePrivacy() {
                        var bundle = Bundle()
                        // Each agreement link opens /browser/browser_activity with the page in
                        // browser_url; the ?t= millisecond suffix makes every URL distinct per
                        // call.
                        bundle.putString(
                            "browser_url",
                            resources.getString(FlavorConstants.RULE_PRIVACY_STR)+"?t="+System.currentTimeMillis()
                        )
                        startActivityAction(AI().ap("/browser/browser_activity").ab(bundle))
                    }

                    override fun rulePrivacyThird() {
                        var bundle = Bundle()
                        bundle.putString(
                            "browser_url",
                            resources.getString(FlavorConstants.RULE_PRIVACY_THIRD_STR)+"?t="+System.currentTimeMillis()
                        )
                        startActivityAction(AI().ap("/browser/browser_activity").ab(bundle))
                    }

                    override fun ruleUser() {
                        var bundle = Bundle()
                        bundle.putString("browser_url", resources.getString(FlavorConstants.RULE_USER_STR)+"?t="+System.currentTimeMillis())
                        startActivityAction(AI().ap("/browser/browser_activity").ab(bundle))
                    }

                    override fun exit() {
                        finishAction()
                    }

                    override fun agree() {
                        // The flag is saved before the permission check, so later launches skip
                        // the dialog even if the app stops here.
                        KVUtils.get()
                            .putBoolean("is_first_run", false)
                        requestPermissions()
                    }
                })
                .show(supportFragmentManager)
        } else {
            requestPermissions()
        }
        // Runs on both branches, so the skip view is tinted before any countdown can show it.
        getMBinding()!!.skipView.setRoundProgressColor(progressColor())

        ALog.e("aaron    init")
    }


    /**
     * Only checks whether MUST_PERMISSIONS_SPLASH are already granted; no system prompt is shown
     * from here.
     */
    private fun requestPermissions() {
        val must = AppConstants.Common.MUST_PERMISSIONS_SPLASH
        if (XXPermissions.isGranted(this, must)) {
            hasPermissions(true)
        } else {
            hasPermissions(false)
        }
    }

    private fun hasPermissions(all: Boolean) {
        // Ads need every listed permission and a network; if either is missing, the ad SDK is
        // never loaded and the app starts directly.
        if (all && NetUtils.isNetworkAvailable(this)) {
            initAds()
            return
        }

        realStart()
    }


    private fun initAds() {
        SupportAll.get().initAfterPermission(this)
        val appid = resources.getString(FlavorConstants.AD_CONF_NATIVE_STR)
        // The callback's Boolean picks the path: true hands off to optHotOrCold, false skips ads
        // and starts the app.
        AdCollector.init(
            this@SplashHotActivity, appid, "huawei",
            AppUtils.getAppVersionName().toString()
            ,false
        ) {
            if (it) {
                optHotOrCold()
            } else {
                realStart()
            }
        }
        // Records when the ad at this position was dismissed; the key built here must match the
        // one the activate processor reads.
        AdCollector.registerDislikeProcessor { container, ad, index, value, enforce ->
            ad.param?.run {
                KVUtils.get().putLong("key_dislike_pre"+pos, System.currentTimeMillis())
            }
            container.removeAllViews()
            container.visibility = View.GONE
        }
        AdCollector.registerActivateProcessor {
            var active = true
            var dislikeKey =  "key_dislike_pre"+it
            // -1 marks a position that was never dismissed or was already reactivated, leaving
            // active true.
            var dislikedAt:Long = KVUtils.get().getLong(dislikeKey, -1)
            if (dislikedAt != -1L) {
                // Example: 3600*1000*24 is 86,400,000 ms, so an ad dismissed 90,000,000 ms ago
                // becomes active and its timestamp is reset, while one dismissed 1,000 ms ago
                // stays hidden.
                active = System.currentTimeMillis() - dislikedAt > (3600*1000*24) // 24小时超过，则激活广告
                if (active){  // 假如激活了，那么就删除掉dislike
                    KVUtils.get().putLong(dislikeKey, -1)
                }
            }
            active
        }

        // These callbacks only log the X5 core load result; the splash flow does not wait on them.
        val cb: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(isX5Core: Boolean) {
                Logger.d(TAG + "QbSdk x5内核加载:" + (if (isX5Core) "成功" else "失败"))
            }

            override fun onCoreInitFinished() {
                Logger.d(TAG + "QbSdk x5内核加载:" + "完成")
            }
        }

        QbSdk.initX5Environment(applicationContext, cb)
    }

    open fun progressColor():Int {
        return resources.getColor(R.color.comm_red)
    }

    /**
     * The default path shows the hot_splash ad at once, while SplashColdActivity fetches the
     * network config first.
     */
    open fun optHotOrCold() {
        showAd("hot_splash")
    }

    private var showAd: Boolean = false;

    fun showAd(adPosition: String) {

        // adError and adShow both start the countdown, so a failed ad still delays the app by
        // splash_delay_time; only adClose leaves at once.
        AdCollector.showAd(getMBinding()!!.adContainer, adPosition, object : AdListener {
            override fun adSuccess(info: AdInfo) {
            }

            override fun adError(info: AdInfo, errorCode: Int, errorMsg: String) {
                ALog.e("aaron    sssssssssssss       errorm:$errorMsg")
                showCountDownProgress()
            }

            override fun adClose(info: AdInfo) {
                realStart()
            }

            override fun adShow(info: AdInfo) {
                showCountDownProgress()
            }

            override fun adClicked(info: AdInfo) {
            }
        });
    }

    fun showCountDownProgress() {
        getMBinding()!!.skipView.visibility = View.VISIBLE
        Logger.d(TAG+"   CfgManager.appCfg().splash_delay_time :"+CfgManager.appCfg().splash_delay_time)
        // When the animation of splash_delay_time length ends, the app starts; the other listener
        // callbacks do nothing.
        getMBinding()!!.skipView.startAnimation(CfgManager.appCfg().splash_delay_time,
            LinearInterpolator(),
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    realStart()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })

        // A click only clears the view's animation; this handler starts no navigation itself.
        getMBinding()!!.skipView.setOnClickListener{
            getMBinding()!!.skipView.clearAnimation()
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back and Home key events are consumed here and never passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Finishing the splash after launching /main/passwd keeps Back from returning to it. A closed ad
     * and the end of its countdown both come here; the later one finds the splash finishing.
     */
    private fun realStart() {
        if (isFinishing) return
        startActivityAction(
            AI()
                .ap("/main/passwd")
        )
        finish()
    }

    /**
     * Empty override, so returning to the splash does no extra work in this class.
     */
    override fun resume() {

    }
}
