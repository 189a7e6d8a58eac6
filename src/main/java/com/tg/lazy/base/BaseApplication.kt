/*
 * In the main process only, counts started activities, stores a front, background or transitional
 * status in the shared cache, and then runs initMainProcess; other processes run initOtherProcess
 * with their process name instead. attachBaseContext installs MultiDex and sets Glide's view tag
 * id. The application is its own ViewModelStoreOwner, so models from appVM live as long as the
 * process.
 */
package com.tg.lazy.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.bumptech.glide.request.target.ViewTarget
import com.tg.lazy.R
import com.tg.lazy.constants.AppStatus
import com.tg.lazy.util.AppUtils
import com.tg.lazy.util.SystemUtils
import kotlin.reflect.KClass

open class BaseApplication : Application(),ViewModelStoreOwner {

    override fun onCreate() {
        super.onCreate()
        // Lifecycle tracking is registered only here, so in other processes activityCount stays 0
        // and appFront always returns false.
        if(SystemUtils.isMainProcess(this)) {
            registerActivityLifecycleCallbacks(object:Application.ActivityLifecycleCallbacks{
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                }

                override fun onActivityStarted(activity: Activity) {
                    activityCount ++
                    optAppStatus()
                }

                override fun onActivityResumed(activity: Activity) {

                }

                override fun onActivityPaused(activity: Activity) {

                }

                override fun onActivityStopped(activity: Activity) {
                    activityCount --
                    optAppStatus()
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                }

                override fun onActivityDestroyed(activity: Activity) {
                }
            })
            initMainProcess()
        }else{
            val pid=SystemUtils.getProcessId()
            val prcName=SystemUtils.getProcessNameByPid(pid)
            initOtherProcess(prcName)
        }
    }

    private var activityCount = 0

    /**
     * A count of 1 writes FRONT, 0 writes BACKGROUND, and any other value writes CHANGE. For
     * example, a second started activity raises the count to 2 and stores CHANGE, and when the
     * first one stops the count drops back to 1 and FRONT is stored again.
     */
    private fun optAppStatus(){
        if(activityCount == 1) {
            AppUtils.cacheValues().putValue("lazy_app_constants_app_front_background_status_key", AppStatus.FRONT)
        }else if(activityCount == 0){
            AppUtils.cacheValues().putValue("lazy_app_constants_app_front_background_status_key", AppStatus.BACKGROUND)
        }else{
            AppUtils.cacheValues().putValue("lazy_app_constants_app_front_background_status_key", AppStatus.CHANGE)
        }
    }

    /**
     * True while at least one activity is started; it reads the counter, not the cached status.
     */
    fun appFront() : Boolean{
        return activityCount > 0
    }

    open fun  initMainProcess(){

    }

    open fun initOtherProcess(processName: String?){

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        ViewTarget.setTagId(R.id.glide_tag)
    }

    private val mDefaultFactory: ViewModelProvider.Factory by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this)
    }

    private val mViewModelStore by lazy {
        ViewModelStore()
    }

    override fun getViewModelStore(): ViewModelStore {
        return mViewModelStore
    }

    /**
     * Models are kept in the application-wide store by class, so repeated calls return the same
     * instance.
     */
    fun <VM : AndroidViewModel> appVM(clz: KClass<VM>): VM =
        ViewModelProvider(this,mDefaultFactory).get(clz.java)

}
