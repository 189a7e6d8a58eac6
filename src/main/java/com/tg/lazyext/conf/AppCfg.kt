/*
 * Groups the default paths, file naming and size limits used by the logging and crash-report code.
 */
package com.tg.lazyext.conf

class AppCfg {

    companion object {
        /**
         * 日志的父目录
         */
        const val ROOT_DIR = "/sdcard/"
    }

    object CrashHandler {
        /**
         * 崩溃日志目录
         */
        const val CRASH_LOG_DIR = "crash/"
        /**
         * A crash file name is built from the prefix, a timestamp and the suffix, giving
         * crash_<stamp>.txt.
         */
        const val CRASH_FILE_NAME_PREFIX = "crash_"
        const val CRASH_FILE_NAME_SUFFIX = ".txt"
    }

    /**
     * ALog appends these directories to ROOT_DIR. The size limit works out to 10 * 1024 * 1024 =
     * 10485760 bytes.
     */
    object XLog {
        /**
         * 日志保留天数
         */
        const val XLOG_CACHE_DAYS=1
        /**
         * 日志缓存目录
         */
        const val XLOG_CACHE_DIR = "xlog_cache/"
        /**
         * 日志打印目录
         */
        const val XLOG_DIR = "xlog/"
        /**
         * 日志前缀
         */
        const val XLOG_FILE_NAME_PREFIX = "Lazy"
        /**
         * 日志最大文件大小
         */
        const val XLOG_MAX_SINGLEFILESIZE = 10 * 1024 * 1024L
        /**
         * xlog加密公钥
         */
        const val XLOG_PUBKEY = ""
        /**
         * 日志Tag
         */
        const val XLOG_TAG = "Lazy"
    }
}
