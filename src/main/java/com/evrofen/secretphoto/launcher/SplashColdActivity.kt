/*
 * Cold-start splash: it tints the skip view with the primary color and, once the ad SDK is ready,
 * fetches the ad configuration from the network before showing the cold_splash ad.
 */
package com.evrofen.secretphoto.launcher

import android.os.Handler
import android.os.Looper
import com.evrofen.secretphoto.resource.FlavorConstants
import com.tg.adcollector.AdCollector

class SplashColdActivity : SplashHotActivity() {
    val TAG = "SplashColdActivity"
    val mHandler = Handler(Looper.getMainLooper())

    override fun progressColor(): Int {
        return resources.getColor(R.color.common_primary_color)
    }

    override fun optHotOrCold() {
        var url = resources.getString(FlavorConstants.AD_CONF_NET_STR)+"?t="+System.currentTimeMillis()
        AdCollector.adConf4Net(url){
            // Posting to the main-looper handler runs showAd, which touches views, on the UI
            // thread whichever thread the callback uses.
            mHandler.post {
                showAd("cold_splash")
            }
        }
    }

}
