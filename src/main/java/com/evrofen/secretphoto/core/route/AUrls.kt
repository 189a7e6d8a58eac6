/*
 * Defines route path strings for providers, activities and fragments as compile-time constants
 * grouped by kind. Each path has two segments in the form "/group/name", where the first segment
 * names the group; for example, "/main/home" is in the main group.
 */
package com.evrofen.secretphoto.core.route

object AUrls {
    object Providers {
        /**
         * Routes for the two providers are keyed by these paths rather than by class.
         */
        const val SUPPORT_UMENG_KEY = "/umeng/support_key_umeng"
        const val ISUPPORT_DATARANGERS_KEY = "/datarangers/support_key"
    }

    object Activitys {
        // 首页
        const val LAUNCHER_SPLASH = "/launcher/splash"
        // 热启动跳转
        const val LAUNCHER_HOT_SPLASH = "/launcher/hot_splash"
        // 隐私输入
        const val MAIN_PASSWD = "/main/passwd"
        const val MAIN_HOME = "/main/home"
        // 修改密码
        const val MAIN_CHANGE_PASSWD = "/main/chanage_passwd"
        // 等待转换
        const val MAIN_WAIT_PROCESS = "/main/main_wait_process"
        // 全屏视频
        const val MAIN_FULL_SCREEN_VIDEO = "/main/main_full_screen_video"
        // 视频播放
        const val GSYVIDEO_PLAYER = "/gsyvideo_player/gsyvideo_player_main_activity"
        // 传输
        const val TRANSFER_MAIN_ACTIVITY = "/transfer/transfer_main_activity"

        // vip设置
        const val MAIN_VIP_SETTING = "/main/main_vip_setting"

        // 浏览器
        const val BROWSER_BROWSER_ACTIVITY = "/browser/browser_activity"

        const val MAIN_TEST = "/main/test"
    }

    object Fragments {
        const val MAIN_MINE = "/main/mine"
        const val MAIN_RECOMMEND = "/main/recommend"
        const val MAIN_SECRET = "/main/secret"
        const val MAIN_SECRET_PHOTO = "/main/secret_photo"
        const val MAIN_SECRET_VIDEO = "/main/secret_video"
        const val MAIN_SETTING = "/main/setting_main"
        // 福利
        const val MAIN_MONEY = "/main/money"
        // 检测更新
        const val MAIN_UPDATE = "/main/udpate_main"
        /**
         * Shares its name with Activitys.MAIN_VIP_SETTING but holds a different path, so callers
         * must qualify which object they mean.
         */
        const val MAIN_VIP_SETTING = "/main/setting_vip_main"
    }
}
