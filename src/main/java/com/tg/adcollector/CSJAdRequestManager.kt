/*
 * Loads and shows ads through the imported ad SDK for splash, full-screen video, interstitial and
 * feed-template requests. Each request follows the same steps: build an AdSlot from the AdInfo's
 * param, get a native loader from TTAdManagerHolder bound to the host Activity, and turn the SDK's
 * load, show, click, close, skip and error callbacks into calls on the caller's AdListener. Each
 * of these four methods casts the container's context to Activity and reads adInfo.param with !!.
 * Callers must therefore pass a view that lives in an Activity and an AdInfo whose param is set.
 * Splash and feed ads are added into the given ViewGroup, while the full-screen formats are shown
 * by the SDK over the Activity.
 */
package com.tg.adcollector

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.orhanobut.logger.Logger
import com.tg.lazy.util.AppUtils
import com.tg.lazy.util.CollectionUtils
import com.tg.lazy.util.UIUtils

/**
 * 功能作用：穿山甲的SDK加载
 */
class CSJAdRequestManager : SdkRequestManager() {

    /**
     * Prefix for the log lines built with getTAG(); several callbacks log fixed strings instead
     * and do not use it.
     */
    private var TAG = "CSJAdRequestManager"

    /**
     * 设置TAG
     *
     * @param TAG
     */
    fun setTAG(TAG: String) {
        this.TAG = TAG
    }

    /**
     * Returns the current TAG, so a value passed to setTAG appears in every later getTAG-based log
     * line.
     */
    override fun getTAG(): String {
        return TAG
    }

    //开屏广告
    override fun requestADSplash(viewGroup: ViewGroup, adInfo: AdInfo, listener: AdListener?) {
        Logger.d(getTAG()+" ::requestADSplash:param:" + adInfo)
        val context = viewGroup.context
        // Throws ClassCastException if the container's context is not an Activity, for example an
        // application context.
        val activity = context as Activity
        val param = adInfo.param!!
        // The express size is given in dp and the image size in pixels. As an example, if the
        // helpers report 1080 x 2340 px at density 3, the slot asks for a 360 x 780 dp express
        // view and a 1080 x 2340 px image.
        val adWidth = UIUtils.getScreenWidthDp(AppUtils.getApp())
        val realWidth = UIUtils.getScreenWidthInPx(AppUtils.getApp())
        val realHeight = UIUtils.getScreenHeight(AppUtils.getApp())
        val adHeight = UIUtils.px2dip(AppUtils.getApp(), realHeight)
        // Deep links are enabled, and the code id comes from param.adId; param was already checked
        // non-null above, so a null param fails there first.
        val adSlot = AdSlot.Builder()
                .setCodeId(param.adId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(adWidth.toFloat(), adHeight.toFloat())
                .setImageAcceptedSize(realWidth, realHeight)
                .build()
        // param.timeOut is handed to the loader; when it elapses the SDK calls onTimeout instead
        // of onError.
        TTAdManagerHolder
                .get()
                .createAdNative(activity).loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
                    override fun onError(errorCode: Int, errorMsg: String) {
                        Logger.d(getTAG() + " csj errorCode:" + errorCode + " errorMsg:" + errorMsg);
                        listener?.adError(adInfo, errorCode, errorMsg);
                    }

                    override fun onTimeout() {
                        Logger.d(getTAG() + " csj splash request time out.");
                        // The timeout goes through the same adError path as load errors, using the
                        // code and message of AdError.ERR_TIMEOUT, so the listener needs no
                        // separate timeout callback.
                        listener?.adError(adInfo, AdError.ERR_TIMEOUT.code, AdError.ERR_TIMEOUT.msg);
                    }

                    override fun onSplashAdLoad(ad: TTSplashAd) {
                        // Success is reported before the interaction listener is attached and
                        // before the view is in the layout.
                        listener?.adSuccess(adInfo);
                        Logger.d(getTAG() + " csj onSplashAdLoad:" + ad.interactionType);
                        // The SDK countdown is turned off. onAdTimeOver below reports nothing, so
                        // with this code the listener hears adClose only when the user skips.
                        ad.setNotAllowSdkCountdown();
                        ad.setSplashInteractionListener(object :
                                TTSplashAd.AdInteractionListener {
                            override fun onAdClicked(view: View, type: Int) {
                                Logger.d("csjAdrequestManager :onAdClicked");
                                listener?.adClicked(adInfo);
                            }

                            override fun onAdShow(view: View, type: Int) {
                                Logger.d("csjAdrequestManager :onAdShow");
                                listener?.adShow(adInfo);
                            }

                            override fun onAdSkip() {
                                listener?.adClose(adInfo);

                            }

                            override fun onAdTimeOver() {}
                        });
                        // The container may have been hidden before the request; it is made
                        // visible, then the splash view is appended without clearing existing
                        // children.
                        viewGroup.visibility = View.VISIBLE
                        viewGroup.addView(ad.splashView);
                    }

                }, param.timeOut);
    }

    //全屏广告
    override fun requestADFullScreenVideo(viewGroup: ViewGroup, adInfo: AdInfo, listener: AdListener?) {
        val context = viewGroup.context
        val activity = context as Activity
        val param = adInfo.param

        // Full-screen uses param.width and param.height for both the express size and the image
        // size, in portrait orientation.
        val adSlot = AdSlot.Builder()
                .setCodeId(adInfo.param?.adId) //广告位id
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(param!!.width.toFloat(), param.height.toFloat())
                .setImageAcceptedSize(param.width, param.height)
                .setOrientation(TTAdConstant.VERTICAL)
                .build()
        TTAdManagerHolder
                .get()
                .createAdNative(activity).loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
                    override fun onError(code: Int, message: String) {
                        listener?.adError(adInfo, code, message)
                    }

                    // The video is shown as soon as it loads, without waiting for the cached
                    // callback.
                    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                        listener?.adSuccess(adInfo)
                        ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                            override fun onAdShow() {
                                listener?.adShow(adInfo)
                            }

                            override fun onAdVideoBarClick() {
                                listener?.adClicked(adInfo)
                            }

                            override fun onAdClose() {
                                listener?.adClose(adInfo)
                            }

                            override fun onVideoComplete() {
                                // Only listeners that also implement AdVideoListener receive
                                // completion and skip events; plain AdListeners do not receive
                                // them.
                                if (listener != null && listener is AdVideoListener) {
                                    listener.videoComplete(adInfo)
                                }

                            }

                            override fun onSkippedVideo() {
                                if (listener != null && listener is AdVideoListener) {
                                    listener.videoSkip(adInfo)
                                }
                            }
                        })
                        // The interaction listener must be set before this call so that show,
                        // click and close events reach the AdListener.
                        ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null)
                    }

                    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                        listener?.adSuccess(adInfo)
                    }

                    override fun onFullScreenVideoCached() {}
                })
    }

    //插屏广告
    override fun requestADInsert(viewGroup: ViewGroup, adInfo: AdInfo, listener: AdListener?) {
        val context = viewGroup.context
        val activity = context as Activity
        val param = adInfo.param
        // This request asks for a single ad, sets no image size, and loads through the full-screen
        // video loader.
        val adSlot = AdSlot.Builder()
                .setCodeId(param?.adId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(param!!.width.toFloat(), param.height.toFloat())
                .setOrientation(TTAdConstant.VERTICAL)
                .build()
        TTAdManagerHolder.get().createAdNative(activity)
                .loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
                    override fun onError(code: Int, message: String) {
                        Logger.d("loadFullScreenVideoAd error:$code message:$message")
                        listener?.adError(adInfo, code, message)
                    }

                    // The load callback is ignored here; the ad is shown only from the cached
                    // callback, once the video is stored locally.
                    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {}
                    override fun onFullScreenVideoCached() {}
                    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                        Logger.d(getTAG() + "   getCustomInsertScreenAd getFullScreenVideoAd  start444:" + System.currentTimeMillis())
                        listener?.adSuccess(adInfo)
                        // A cached callback with a null ad is reported as AdError.ERR_AD_EMPTY and
                        // nothing is shown.
                        if (ad != null) {
                            ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                                override fun onAdShow() {
                                    listener?.adShow(adInfo)
                                }

                                override fun onAdVideoBarClick() {
                                    listener?.adClicked(adInfo)
                                }

                                override fun onAdClose() {
                                    listener?.adClose(adInfo)
                                }

                                override fun onVideoComplete() {
                                    if (listener != null && listener is AdVideoListener) {
                                        listener.videoComplete(adInfo)
                                    }

                                }

                                override fun onSkippedVideo() {
                                    if (listener != null && listener is AdVideoListener) {
                                        listener.videoSkip(adInfo)
                                    }
                                }
                            })
                            //在获取到广告后展示
                            ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null)
                        } else {
                            listener?.adError(adInfo, AdError.ERR_AD_EMPTY.code, AdError.ERR_AD_EMPTY.msg)
                        }
                    }
                })
    }

    //原生广告
    override fun requestADFeedTemplate(viewGroup: ViewGroup, adInfo: AdInfo, listener: AdListener?) {
        val context = viewGroup.context
        val activity = context as Activity
        val param = adInfo.param

        // Only the width is fixed. The height is passed as 0, which leaves the express view's
        // height to the SDK.
        val adSlot = AdSlot.Builder()
                .setCodeId(param!!.adId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(param.width.toFloat(), 0f) //期望模板广告view的size,单位dp
                .build()
        TTAdManagerHolder.get()
                .createAdNative(activity).loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                    override fun onError(code: Int, message: String) {
                        Logger.d("cleaner  adinfo :$adInfo onError: code:$code  message :$message")
                        listener?.adError(adInfo, code, message)
                    }

                    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                        // An empty result list is turned into ERR_AD_EMPTY, so the listener always
                        // hears either success or an error.
                        if (CollectionUtils.isEmpty(ads)) {
                            listener?.adError(adInfo, AdError.ERR_AD_EMPTY.code, AdError.ERR_AD_EMPTY.msg)
                            return
                        }
                        // Only the first ad is used, which matches the ad count of 1 requested in
                        // the slot.
                        val ad = ads[0]
                        if (ad == null) {
                            listener?.adError(adInfo, AdError.ERR_AD_EMPTY.code, AdError.ERR_AD_EMPTY.msg)
                            return
                        }
                        listener?.adSuccess(adInfo)
                        // The dislike dialog is bound to the same Activity. Its selection passes
                        // the container along with the dislike details, so the listener can remove
                        // or hide the ad itself.
                        ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                            override fun onShow() {
                                Logger.d(getTAG() + "   setDislikeCallback:onShow")
                                listener?.onDislikeShow()
                            }

                            override fun onSelected(index: Int, value: String?, enforce: Boolean) {
                                Logger.d(getTAG() + "   setDislikeCallback:onSelected index:" + index + "  value:" + value + "  enforce:" + enforce)
                                listener?.onDislikeSelected(viewGroup, index, value, enforce)
                            }

                            override fun onCancel() {
                                Logger.d(getTAG() + "   setDislikeCallback:onCancel")
                                listener?.onDislikeCancel()
                            }
                        })
                        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                            override fun onAdClicked(view: View, type: Int) {
                                listener?.adClicked(adInfo)
                            }

                            override fun onAdShow(view: View, type: Int) {
                                listener?.adShow(adInfo)
                            }

                            // The SDK gives the message before the code here; they are swapped
                            // into adError's (code, message) order.
                            override fun onRenderFail(view: View, msg: String, code: Int) {
                                listener?.adError(adInfo, code, msg)
                                Logger.d(getTAG() + "   onError: code:$code  message :$msg")
                            }

                            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                                // Old children are cleared first, so a new render replaces any ad
                                // already in the container instead of stacking on top of it.
                                viewGroup.removeAllViews()
                                viewGroup.visibility = View.VISIBLE
                                viewGroup.addView(view)
                            }
                        })
                        // Nothing is added to the layout until rendering finishes. onRenderSuccess
                        // or onRenderFail above then decides whether the view is shown or an error
                        // is reported.
                        ad.render()
                    }
                })
    }

    //横幅广告
    override fun requestADBanner(viewGroup: ViewGroup?, adInfo: AdInfo, listener: AdListener?) {
        Logger.d(getTAG()+"::requestADBanner:param:" + adInfo)
    }

    //激励广告
    override fun requestADRewardVideo(viewGroup: ViewGroup?, adInfo: AdInfo?, listener: AdListener?) {

    }

}
