package com.tg.lazy.util

import android.content.Context
import android.net.ConnectivityManager

object NetUtils {
    /**
     * True when the active network is connected (needs ACCESS_NETWORK_STATE).
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }
}
