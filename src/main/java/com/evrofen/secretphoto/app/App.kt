/*
 * Sets up the main process at startup, in this order: router debug logging, the utility library,
 * crash handling, logging, a stored flag, a global RxJava error handler, config parsed from an
 * asset JSON, networking and pre-permission requests. Other processes get only the base-class
 * setup.
 */
package com.evrofen.secretphoto.app

import com.alibaba.android.arouter.launcher.ARouter
import com.evrofen.secretphoto.base.conf.CfgManager
import com.evrofen.secretphoto.base.support.SupportAll
import com.tg.lazy.base.BaseApplication
import com.tg.lazy.util.AssetUtils
import com.tg.lazy.util.KVUtils
import com.tg.lazy.util.Utils
import com.tg.lazyext.log.ALog
import com.tg.lazyext.log.CrashHandler
import com.tg.lazyext.manager.NetRequestManager
import io.reactivex.plugins.RxJavaPlugins

/**
 * Application
 */
class App : BaseApplication() {

    companion object {
        private const val TAG = "App::"
    }

    /**
     * 配置相关
     */
    object Conf {
        const val CRASH_LOG_SAVE_FOLDER = "/sdcard/"//崩溃日志存放路径

    }

    /**
     * 初始化主线程进程 UI线程
     */
    override fun initMainProcess() {
        // The base-class setup runs first, before any of the libraries below are configured.
        super.initMainProcess()
        //配置路由ARouter
        ARouter.openLog()      // 打印日志
        ARouter.openDebug()    // 开启调试模式
        //初始化工具库
        Utils.init(this, packageName)
        //初始化全局异常处理
        CrashHandler.init(Conf.CRASH_LOG_SAVE_FOLDER)
        //初始化log 必须初始化ALogUtils
        initLog()
        //用来判断是否需要初始化秘密相册
        KVUtils.get().putBoolean("IS_INIT_SECRET_UTILS", false)

        //初始化RX
        RxJavaPlugins.setErrorHandler {
            //全局异常捕获
            it.printStackTrace()
            // RxJava errors that cannot be delivered are printed and logged here instead of going
            // to RxJava's default handling, which throws them.
            ALog.e(it.toString())
        }

        //初始化配置文件
        CfgManager.init(AssetUtils.readJsonFromAssets("cfg/app_cfg.json"))
        //初始化网络
        NetRequestManager.init(this, "https://www.baidu.com", true)

        SupportAll.get().initPrePermission(this) //TODO 预先申请权限 需要做公共权限申请处理
        //TODO 异步初始化第三方SDK
        initAsync()

    }

    /**
     * Log初始化
     */
    fun initLog() {
        // Uses the same folder as the crash handler, and runs right after CrashHandler.init in
        // initMainProcess.
        ALog(true, resources.getString(R.string.app_name), Conf.CRASH_LOG_SAVE_FOLDER)
    }

    fun initAsync() {
        Thread { }.start()
    }

    /**
     * 初始化其他进程
     * 完整的进程名包名+冒号+自定义名
     * 需要初始化别的进程独有需求 在这里进行 比如渲染进程
     */
    override fun initOtherProcess(processName: String?) {
        // Non-main processes get only the base behaviour, and any per-process setup would go here.
        super.initOtherProcess(processName)
    }

}
