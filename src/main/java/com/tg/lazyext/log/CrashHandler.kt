/*
 * Replaces the process-wide uncaught-exception handler with a singleton that writes a crash report
 * file, then passes the exception to whichever handler was the default before. init must run
 * first: it fixes the crash directory under the given root and records the previous handler.
 * uncaughtException later hands the exception to that handler, or kills the process if there was
 * none.
 */
package com.tg.lazyext.log

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process

import com.tg.lazy.util.AppUtils
import com.tg.lazyext.conf.AppCfg

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date

import kotlin.LazyThreadSafetyMode

/**
 * crash处理
 */
public class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    companion object {
        private var mDefaultCrashHandler: Thread.UncaughtExceptionHandler? = null
        /**
         * Created lazily under a lock, so concurrent init calls share one handler instance.
         */
        private val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CrashHandler() }
        /**
         * Before init, this holds only the relative crash/ directory.
         */
        public var sCrashDir: String = AppCfg.CrashHandler.CRASH_LOG_DIR

        public fun init(rootDir: String) {
            sCrashDir = rootDir + AppCfg.CrashHandler.CRASH_LOG_DIR
            mDefaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(instance)
        }
    }

    override fun uncaughtException(thread: Thread?, ex: Throwable) {
        try {
            write2SDcard(ex)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        if (mDefaultCrashHandler != null) {
            mDefaultCrashHandler!!.uncaughtException(thread, ex)
        } else {
            Process.killProcess(Process.myPid())
        }
    }

    private fun write2SDcard(ex: Throwable) {
        // Without mounted external storage the report is skipped, but the exception is still
        // passed on below.
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) return
        val file = File(sCrashDir)
        if (!file.exists()) file.mkdirs()
        val time = System.currentTimeMillis()
        val st = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(Date(time))
        // The header stamp keeps milliseconds, but the file name stops at seconds. Two crashes in
        // the same second therefore write to the same file, and FileWriter without append replaces
        // the earlier report.
        val fileName =
            SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(Date(time))
        val info =
            AppUtils.getApp().packageManager.getPackageInfo(AppUtils.getApp().packageName, PackageManager.GET_ACTIVITIES)
        var writer: PrintWriter? = null
        try {
            writer = PrintWriter(
                BufferedWriter(
                    FileWriter(File(sCrashDir + File.separator + AppCfg.CrashHandler.CRASH_FILE_NAME_PREFIX + fileName + AppCfg.CrashHandler.CRASH_FILE_NAME_SUFFIX))
                )
            )
            writer.println(st)
            writer.println("App Pid:" + Process.myPid())
            writer.println("App Tid:" + Process.myTid())
            writer.println("App Uid:" + Process.myUid())
            writer.println("App Version Name:" + info.versionName)
            writer.println("App Version Code:" + info.versionCode)
            writer.println("OS version:" + Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT)
            writer.println("Vendor:" + Build.MANUFACTURER)
            writer.println("Model:" + Build.MODEL)
            writer.println("CPU ABI:" + Arrays.toString(Build.SUPPORTED_ABIS))
            ex.printStackTrace(writer)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Closing the PrintWriter flushes and closes the buffered and file writers beneath it.
            if (writer != null) writer.close()
        }
    }
}
