/*
 * Keeps app-wide usage state as extensions on AppUtils: a first-use timestamp saved through
 * KVUtils, from which useAppTime counts days, and an in-memory busy flag written by setBusy and
 * read by busy.
 */
package com.evrofen.secretphoto.main.extension

import com.tg.lazy.util.AppUtils
import com.tg.lazy.util.KVUtils

val USE_APP_TIME = "use_app_time"
    fun AppUtils.useAppTime():Int{
        val time = KVUtils.get().getLong(USE_APP_TIME,-1)
        // A stored value of -1 or less means no first-use time yet, so the current time is saved
        // and used.
        val appUseTime: Long = (if (time <= -1) {
            KVUtils.get().putLong(USE_APP_TIME,System.currentTimeMillis())
            System.currentTimeMillis()
        } else {
            time
        })
        // Elapsed time is floored to whole days and 0 is reported as 1: 5 hours gives 1, 30 hours
        // gives 1, 50 hours gives 2.
        val days = ((System.currentTimeMillis() - appUseTime) / ONE_DAY).toInt()
        return if (days == 0){
            1
        }else{
            days
        }
    }

    val ONE_DAY = 1000*60*60*24

    @Volatile
    var mBusy = false
    /**
     * 设置创建状态
     *
     * @param busy
     */
    @Synchronized
    fun AppUtils.setBusy(busy: Boolean){
        mBusy = busy
    }

    /**
     * 获取创建状态
     */
    fun AppUtils.busy():Boolean{
        return mBusy
}
