package com.tg.lazyext.manager

import android.content.Context
import com.orhanobut.logger.Logger
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Holds the app's Retrofit client; the repository layer creates its services from it.
 */
object NetRequestManager {
    private lateinit var mRetrofit: Retrofit

    /**
     * Builds the client for baseUrl; with debug every request URL is logged.
     */
    @JvmStatic
    fun init(context: Context, baseUrl: String, debug: Boolean) {
        val client = OkHttpClient.Builder()
        if (debug) {
            client.addInterceptor { chain ->
                Logger.d("NetRequestManager::" + chain.request().url())
                chain.proceed(chain.request())
            }
        }
        mRetrofit = Retrofit.Builder().baseUrl(baseUrl).client(client.build()).build()
    }
}
