/*
 * Sets up a two-channel logger. Every call writes through the xlog Log facade under one shared
 * tag, and when app logging is on it also pretty-prints through Logger. Constructing ALog
 * configures the shared statics, the Logger adapter and the xlog file appender. The static d, i, w
 * and e helpers then read those statics on every call.
 */
package com.tg.lazyext.log

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import com.tg.lazyext.conf.AppCfg

public class ALog(appLog: Boolean,
                  tag: String = AppCfg.XLog.XLOG_TAG,
                  rootDir: String = AppCfg.ROOT_DIR,
                  logDir: String = AppCfg.XLog.XLOG_DIR,
                  cacheDir: String = AppCfg.XLog.XLOG_CACHE_DIR,
                  namePrefix: String = AppCfg.XLog.XLOG_FILE_NAME_PREFIX,
                  cacheDays: Int = AppCfg.XLog.XLOG_CACHE_DAYS,
                  maxFileSize: Long = AppCfg.XLog.XLOG_MAX_SINGLEFILESIZE,
                  pubKey: String = AppCfg.XLog.XLOG_PUBKEY) {

    //伴生对象内容，相当于静态属性/方法
    public companion object {

        /**
         * Set by the constructor. It gates both the Logger calls below and the adapter's
         * isLoggable, so it switches console pretty-printing at runtime.
         */
        var sAppLog: Boolean = false;

        /**
         * Every xlog line is written under this tag. A per-call tag is put into the message as
         * [tag] instead.
         */
        var sTag: String = AppCfg.XLog.XLOG_TAG

        /**
         * Runs once, on first access to the companion. If either library cannot be loaded, an
         * UnsatisfiedLinkError is thrown.
         */
        init {
            System.loadLibrary("c++_shared")
            System.loadLibrary("marsxlog")
        }

        public fun d(msg: String = "empty msg") {
            d("", msg)
        }

        /**
         * With tag "net" and msg "ok", xlog receives "[net]ok" under sTag, and an empty tag sends
         * msg as is. The i, w and e variants follow the same pattern.
         */
        public fun d(tag: String = "", msg: String = "empty msg") {
            if (tag.isEmpty()) {
                Log.d(sTag, msg)
                if (sAppLog) Logger.d(msg)
            } else {
                Log.d(sTag, "[${tag}]${msg}")
                if (sAppLog) Logger.d("[${tag}]${msg}")
            }
        }

        public fun i(msg: String = "empty msg") {
            i("", msg)
        }

        public fun i(tag: String = "", msg: String = "empty msg") {
            if (tag.isEmpty()) {
                Log.i(sTag, msg)
                if (sAppLog) Logger.i(msg)
            } else {
                Log.i(sTag, "[${tag}]${msg}")
                if (sAppLog) Logger.i("[${tag}]${msg}")
            }
        }

        public fun w(msg: String = "empty msg") {
            w("", msg)
        }

        public fun w(tag: String = "", msg: String = "empty msg") {
            if (tag.isEmpty()) {
                Log.w(sTag, msg)
                if (sAppLog) Logger.w(msg)
            } else {
                Log.w(sTag, "[${tag}]${msg}")
                if (sAppLog) Logger.w("[${tag}]${msg}")
            }
        }

        public fun e(msg: String = "empty msg") {
            e("", msg)
        }

        public fun e(tag: String = "", msg: String = "empty msg") {
            if (tag.isEmpty()) {
                Log.e(sTag, msg)
                if (sAppLog) Logger.e(msg)
            } else {
                Log.e(sTag, "[${tag}]${msg}")
                if (sAppLog) Logger.e("[${tag}]${msg}")
            }
        }

        public fun eStack(msg: String, deep: Int = 5) {
            val stack = StringBuilder("thread=>${Thread.currentThread().name}=>stack::\n")
            val stacksArr = Throwable().getStackTrace()
            // Frame 0 is eStack itself, since the Throwable is created here. The frame count is
            // capped at the real stack depth: deep 5 with 3 frames prints 3, and deep 0 or below
            // prints none.
            val length = if (deep > stacksArr.size) stacksArr.size else deep
            if (length > 0) {
                for (i in 0 until length) {
                    stack.append("${stacksArr[i]}::".trimIndent() + "\n")
                }
            }
            // Uses the one-argument e, so the trace is logged under sTag with no bracketed tag.
            e(msg + "-->" + stack)
        }
    }

    /**
     * Overwrites the shared statics, so the most recently constructed ALog sets the tag and the
     * app-log switch for all callers.
     */
    init {
        sAppLog = appLog
        sTag = tag
        val formatStrategy: PrettyFormatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .methodCount(5)
            .tag(sTag)
            .build()
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return sAppLog
            }
        })
        // With app logging on, the appender opens at debug level. Otherwise it opens at info
        // level, so debug lines are filtered out of the xlog files. With the defaults, the log
        // directory is /sdcard/xlog/.
        if (appLog) {
            Xlog.appenderOpen(
                Log.LEVEL_DEBUG, 0, rootDir + cacheDir, rootDir + logDir,
                namePrefix, cacheDays, pubKey
            )
            Xlog.setConsoleLogOpen(false)
        } else {
            Xlog.appenderOpen(
                Log.LEVEL_INFO, 0, rootDir + cacheDir, rootDir + logDir,
                namePrefix, cacheDays, pubKey
            )
            Xlog.setConsoleLogOpen(false)
        }
        Xlog.setMaxFileSize(maxFileSize)
        // Installs xlog as the Log facade's backend once the appender is open and sized.
        Log.setLogImp(Xlog())
    }
}
