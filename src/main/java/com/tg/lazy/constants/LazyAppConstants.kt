/*
 * Groups string keys and marker values into nested objects for stored app version data, launch
 * state and permission state. Keys name the stored version entries. The nested AppStatus object
 * holds the first-run markers and the foreground/background keys. PermissionsStatus pairs its
 * storage key with agree, disagree and init values. Defaults supplies the fallback version code
 * -1.
 */
package com.tg.lazy.constants

/**
 * Inside this class the nested AppStatus object shadows the enum com.tg.lazy.constants.AppStatus
 * from the same package, so code here needs the full name to reach the enum.
 * Defaults.APP_VERSION_CODE is a plain val, not const, so it is not a compile-time constant.
 */
class LazyAppConstants {

    /**
     * 默认常量
     */
    object Defaults {
        /**
         * APP默认版本号
         */
        val APP_VERSION_CODE = -1
    }

    /**
     * 常量参数
     */
    object Keys {
        /**
         * application版本名
         */
        const val APP_VERSION_NAME = "lazy_app_constants_app_version_name"
        /**
         * application版本号
         */
        const val APP_VERSION_CODE = "lazy_app_constants_app_version_code"
        /**
         * application上一次版本号, 用于版本升级判断
         */
        const val APP_LAST_VERSION_CODE = "lazy_app_constants_app_last_version_code"

        /**
         * 应用名称
         */
        const val APP_NAME_KEY = "app_version_name_key"
    }

    /**
     * 应用前台-后台状态， 用于程序第一次运行。 并标识程序的生命周期
     */
    object AppStatus {

        /**
         * 应用的前台后台状态Key
         */
        const val APP_FRONT_BACKGROUND_STATUS_KEY = "lazy_app_constants_app_front_background_status_key"
        /**
         * 应用首次启动状态
         */
        const val APP_FIRST_RUN_INSTALL ="app_first_run_install"
        /**
         * 应用正常状态
         */
        const val APP_FIRST_RUN_NORMAL ="app_first_run_normal"
        /**
         * 应用升级状态
         */
        const val APP_FIRST_RUN_UPDATE ="app_first_run_update"
        /**
         * application处于前后台状态的的key
         */
        const val APP_IS_FROM_BACKGROUND = "lazy_app_constants_app_is_from_background"
    }

    /**
     * 权限信息
     */
    object PermissionsStatus {

        /**
         * 存入SharedPreferences中的key
         */
        const val KEY ="lazy_app_constants_permissions_status_key"
        /**
         * 用户同意授权信息
         */
        const val AGREE_GRANTED ="lazy_app_constants_permissions_status_agree_granted"
        /**
         * 用户不同意授权
         */
        const val DISAGREE_GRANTED ="lazy_app_constants_permissions_status_disagree_Granted"
        /**
         * 默认授权状态
         */
        const val INIT ="lazy_app_constants_permissions_status_init"

    }


}
