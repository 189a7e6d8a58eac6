package com.tg.adcollector

import android.view.ViewGroup

interface AdListener {

    fun adSuccess(info: AdInfo)

    fun adError(info: AdInfo, errorCode: Int, errorMsg: String)

    fun adClose(info: AdInfo)

    fun adShow(info: AdInfo)

    fun adClicked(info: AdInfo)

    /**
     * The dislike callbacks of feed ads; AdCollector hands a selection to its dislike processor.
     */
    fun onDislikeShow() {}

    fun onDislikeSelected(container: ViewGroup, index: Int, value: String?, enforce: Boolean) {}

    fun onDislikeCancel() {}
}
