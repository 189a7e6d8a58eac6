package com.tg.adcollector

/**
 * Errors the ad layer reports itself through AdListener.adError; SDK errors pass their own code.
 */
enum class AdError(val code: Int, val msg: String) {
    ERR_TIMEOUT(-1, "ad request time out"),
    ERR_AD_EMPTY(-2, "no ad"),
    ERR_NO_CONF(-3, "no ad config for this position"),
    ERR_INACTIVE(-4, "position inactive")
}
