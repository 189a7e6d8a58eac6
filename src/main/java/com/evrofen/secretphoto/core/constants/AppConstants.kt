/*
 * Holds the app's fixed strings, limits and paths as nested singleton objects, grouped by where
 * each value is used. Most entries are compile-time constants. The permission arrays, request code
 * and storage paths in Common are plain values instead, computed once when Common is first loaded,
 * so the paths reflect the external storage location at that moment.
 */
package com.evrofen.secretphoto.core.constants

import android.Manifest
import android.os.Environment
import java.io.File

object AppConstants {
    object Conf {
        const val APP_CFG_PATH = "cfg/app_cfg.json"
    }
    object CVKeys {

    }

    object KVKeys {
        const val CHOOSE_IMAGE_RESULT = "choose_image_result"

        const val IS_VIP = "is_vip"
        // 密码
        const val APP_PASSWD = "passwd_key"
        const val IS_INIT_SECRET_UTILS = "IS_INIT_SECRET_UTILS"
        // 转码
        const val is_trans = "is_trans"

        const val IS_FIRST_RUN = "is_first_run"

        const val IS_FIRST_REQUEST_PERMISSIONS = "is_first_request_permissions"

        object Setting {
            const val DEL_SOURCE = "setting_del_source"
            const val DEL_SECRET = "setting_del_secret"
            const val SELECT_ICON_INDEX = "select_icon_index"
        }
    }

    // service or activity之间
    object ACKeys {

        const val NEW_MEDIA_UPDATE_KEY = "new_media_update_key"
        const val IMAGE_SIZE_KEY = "image_size_key"
        const val VIDEO_SIZE_KEY = "video_size_key"

        const val FOLDER_IMAGE_SIZE_KEY = "folder_image_size_key"
        const val FOLDER_VIDEO_SIZE_KEY = "folder_video_size_key"

        const val SCAN_SDCARD_KEY = "scan_sdcard_key"
    }

    object UIKeys {
        const val USER_NAME_KEY = "user_name_key"
    }

    object Operator {
        const val ENCRYPTION_OPERATOR_FOLDER = "encryption_operator_folder"
        const val ENCRYPTION_OPERATOR_IMAGES = "encryption_operator_images"
        const val ENCRYPTION_OPERATOR_ACTION = "encryption_operator_action"
        object Action {
            const val ACTION_ENCRYPTION = "encryption_operator_encryption"
            const val ACTION_DECRYPT = "encryption_operator_decrypt"
        }

    }

    // 存储一些常量, 功能配置
    object Common {
        const val VIP_NONE_SELECT_MAX = 5
        const val VIP_SELECT_MAX = 99
        // 客户端需要申请的权限
        @JvmStatic
        val MUST_PERMISSIONS_SPLASH = arrayOf<String>(Manifest.permission.READ_PHONE_STATE)
        /**
         * Adds MANAGE_EXTERNAL_STORAGE to the splash list; the platform grants that permission
         * through a settings screen rather than the usual runtime dialog.
         */
        @JvmStatic
        val MUST_PERMISSIONS_MAIN = arrayOf<String>(Manifest.permission.READ_PHONE_STATE, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        @JvmStatic
        val MUST_PERMISSIONS_REQUEST_CODE = 9837
        // 默认还原的目录
        @JvmStatic
        val DEFAULT_RECOVER_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + File.separator
        const val SECRET_FOLDER_PHOTO = "photo"
        const val SECRET_FOLDER_VIDEO = "video"
        private const val SECRET_FOLDER_BASE_NAME = ".candySecret"
        const val TEMP_SECRET_VIDEO = ".temp"


        // 加密文件夹根
        @JvmStatic
        val SECRET_BASE_FOLDER_PATH = Environment.getExternalStorageDirectory().path + File.separator + SECRET_FOLDER_BASE_NAME + File.separator

        // 加密数据库名, 创建路径
        const val DB_NAME = "candy.db"
        @JvmStatic
        val SECRETDB_DB_PATH = Environment.getExternalStorageDirectory().path + File.separator + SECRET_FOLDER_BASE_NAME + File.separator + DB_NAME
    }

    object BKeys {
        const val BROWSER_URL = "browser_url"
        const val CHANGE_PASSWD = "change_passwd"
    }
}
