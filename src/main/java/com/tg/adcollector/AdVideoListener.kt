package com.tg.adcollector

/**
 * A listener that also hears how a full-screen video ended.
 */
interface AdVideoListener : AdListener {

    fun videoComplete(info: AdInfo)

    fun videoSkip(info: AdInfo)
}
