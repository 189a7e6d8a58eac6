package com.tg.adcollector

/**
 * One ad position of the ad config: its request type (one of AdCollector's TYPE_*) and its slot.
 */
class AdInfo(override var type: String = "", var param: AdParam? = null) : TypeEnum {

    override fun toString(): String = "AdInfo(type=$type, param=$param)"
}

/**
 * The slot of a position: pos is the position key (e.g. "cold_splash"), adId the SDK's code id,
 * width/height the accepted size and timeOut the splash load limit in ms.
 */
data class AdParam(
    var pos: String = "",
    var adId: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var timeOut: Int = 0
)
