package com.evrofen.secretphoto.base.conf

/**
 * 通用配置
 */
open class AppCfg {
    /**
     * splash广告倒计时ms
     */
    var splash_delay_time: Int = 3500

    /**
     * 唤起冷启动的时间
     */
    var hot_interval_time: Int = 5000

}
