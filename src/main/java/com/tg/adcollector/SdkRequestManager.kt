/*
 * Abstract contract for one ad SDK: a tag plus one request method per ad format, each given a
 * container view, the ad's AdInfo and an optional AdListener.
 */
package com.tg.adcollector

import android.view.ViewGroup

/**
 * One ad SDK's requests, one per ad type.
 */
abstract class SdkRequestManager {

    abstract fun getTAG(): String

    abstract fun requestADSplash(viewGroup: ViewGroup, adInfo: AdInfo, listener: AdListener?)

    abstract fun requestADFullScreenVideo(viewGroup: ViewGroup, adInfo: AdInfo, listener: AdListener?)

    abstract fun requestADInsert(viewGroup: ViewGroup, adInfo: AdInfo, listener: AdListener?)

    abstract fun requestADFeedTemplate(viewGroup: ViewGroup, adInfo: AdInfo, listener: AdListener?)

    /**
     * Banner and reward video accept a null container, and reward video also accepts a null
     * AdInfo.
     */
    abstract fun requestADBanner(viewGroup: ViewGroup?, adInfo: AdInfo, listener: AdListener?)

    abstract fun requestADRewardVideo(viewGroup: ViewGroup?, adInfo: AdInfo?, listener: AdListener?)
}
