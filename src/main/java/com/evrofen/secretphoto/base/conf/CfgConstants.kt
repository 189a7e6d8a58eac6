/*
 * Holds the asset path of the general config JSON.
 */
package com.evrofen.secretphoto.base.conf

/**
 * 一些配置文件常量
 */
class CfgConstants {

    companion object {
        /**
         * 普通配置
         */
        val app_config_path = "cfg/app_cfg.json"
    }

}
