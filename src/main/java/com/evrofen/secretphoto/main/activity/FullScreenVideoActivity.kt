/*
 * Shows a waiting GIF while the "ad_full_video" ad plays in the ad container, then closes with a
 * result code that reports how the ad ended. Each ending callback sets its own code and finishes:
 * 99 on completion, 88 on skip, 77 on close and -99 on error. The other callbacks only log. The
 * caller reads the code from the activity result.
 */
package com.evrofen.secretphoto.main.activity

import com.bumptech.glide.Glide
import com.evrofen.secretphoto.main.R
import com.evrofen.secretphoto.main.databinding.ActivityFullScreenVideoBinding
import com.tg.adcollector.AdCollector
import com.tg.adcollector.AdInfo
import com.tg.adcollector.AdVideoListener
import com.tg.lazy.view.activity.BaseActivitySimple
import com.tg.lazyext.log.ALog

class FullScreenVideoActivity : BaseActivitySimple<ActivityFullScreenVideoBinding>() {

    val TAG = "FullScreenVideoActivity"

    override fun init() {

        // Glide plays the animated placeholder in img while the ad loads.
        Glide.with(this).asGif()
            .load(R.drawable.gif_waitprocess)
            .into(mBinding.img)

        // The listener's ending callbacks finish this activity, so the screen stays open only
        // until the ad completes, is skipped, is closed or fails.
        AdCollector.showAd(
            mBinding.adContainer,
            "ad_full_video",
            object : AdVideoListener {
                override fun videoComplete(info: AdInfo) {
                    ALog.e(TAG, "videoComplete")
                    setResult(99)
                    finish()
                }

                override fun videoSkip(info: AdInfo) {
                    ALog.e(TAG, "videoSkip")
                    setResult(88)
                    finish()
                }

                override fun adSuccess(info: AdInfo) {
                    ALog.e(TAG, "adSuccess")
                }

                override fun adShow(info: AdInfo) {
                    ALog.e(TAG, "adShow")
                }

                override fun adClicked(info: AdInfo) {
                    ALog.e(TAG, "adClicked")
                }

                override fun adClose(info: AdInfo) {
                    ALog.e(TAG, "adClose")
                    ALog.e(TAG, "videoSkip")
                    setResult(77)
                    finish()
                }

                override fun adError(info: AdInfo, errorCode: Int, errorMsg: String) {
                    // On error the screen still closes with its own code, so a failed load does
                    // not leave the user on the waiting GIF.
                    setResult(-99)
                    finish()
                }


            })

    }

    override fun getRootViewLayoutId(): Int = R.layout.activity_full_screen_video



}
