/*
 * Reads battery state from the sticky ACTION_BATTERY_CHANGED broadcast, and each query fetches a
 * fresh copy.
 */
package com.tg.lazy.util

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

object PowerUtils {
    /**
     * 判断是否在充电
     */
    fun isCharging(context: Context): Boolean {
        val status = getBatteryStatus(context, BatteryManager.EXTRA_STATUS, -1)
        // A FULL status also counts as charging.
        return status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL
    }

    /**
     * 获取电池电量
     */
    fun getLevel(context: Context): Int {
        return getBatteryStatus(context, BatteryManager.EXTRA_LEVEL, 0)
    }

    /**
     * 获取电池刻度
     */
    fun getScale(context: Context): Int {
        // Dividing level by scale gives a percentage; for example, 45 of 100 gives 45%.
        return getBatteryStatus(context, BatteryManager.EXTRA_SCALE, -1)
    }

    private fun getBatteryStatus(context: Context, extra: String, defaultValue: Int): Int {
        // With a null receiver nothing is registered; the call only returns the last sticky intent
        // or null, and null falls back to defaultValue.
        val batteryStatus = context.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
        return batteryStatus?.getIntExtra(extra, defaultValue) ?: defaultValue
    }
}
