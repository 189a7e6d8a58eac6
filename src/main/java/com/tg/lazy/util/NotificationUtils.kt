/*
 * Builds notifications whose tap fires a broadcast, and picks the API path by platform level. Each
 * companion call makes a fresh instance from a Context. On Android 8.0 (O) and above, it first
 * registers a silent high-importance channel and then builds through Notification.Builder. Older
 * devices use NotificationCompat.Builder instead. The channel and the manager are cached per
 * instance, so repeated calls on one instance register the channel only once. updateNotification
 * posts the result, while createNotification and deleteNotification only return it.
 */
package com.tg.lazy.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import java.util.Random

class NotificationUtils private constructor(private val mContext: Context) {
    /**
     * The channel id and the channel display name are both the package name, so every instance for
     * one app uses the same channel.
     */
    private val id: String
    private val name: String
    private var manager: NotificationManager? = null

    private var channel: NotificationChannel? = null

    init {
        id = mContext.packageName
        name = mContext.packageName
    }

    /**
     * 创建通道
     */
    fun createNotificationChannel() {
        // The null check limits channel setup to one registration per instance.
        if (channel == null) {
            // High importance allows prominent alerts, but vibration, lights and sound are all
            // switched off below, so the alert stays silent.
            channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)
            channel!!.enableVibration(false)
            channel!!.enableLights(false)
            channel!!.vibrationPattern = longArrayOf(0)
            channel!!.setSound(null, null)
            getManager()!!.createNotificationChannel(channel!!)
        }
    }

    /**
     * 获取通知管理
     */
    private fun getManager(): NotificationManager? {
        // Fetches the system service lazily and caches it for later calls on this instance.
        if (manager == null) {
            manager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        return manager
    }

    /**
     * 获取通道通知
     */
    fun getChannelNotification(
        title: String?,
        content: String?,
        icon: Int,
        intent: Intent
    ): Notification.Builder {
        // Request code 0 with FLAG_UPDATE_CURRENT means notifications built here share one
        // PendingIntent for matching intents, so the latest intent's extras replace earlier ones.
        val pending = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // A null or empty title or content falls back to ApplicationInfo.name; the pre-O builder
        // below has no such fallback.
        val contentTitle = if (TextUtils.isEmpty(title)) mContext.applicationInfo.name else title
        val contentText = if (TextUtils.isEmpty(content)) mContext.applicationInfo.name else content

        return Notification.Builder(mContext, id)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setSmallIcon(icon)
            .setAutoCancel(true)
            .setContentIntent(pending)
    }

    fun getNotification_25(
        title: String?,
        content: String?,
        icon: Int,
        intent: Intent
    ): NotificationCompat.Builder {
        val pending = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        var builder = NotificationCompat.Builder(mContext, id)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(icon)
            .setAutoCancel(true)
        // A vibration pattern of a single zero keeps pre-O alerts from vibrating, matching the
        // channel settings used on newer devices.
        builder = builder.setVibrate(longArrayOf(0)).setContentIntent(pending)
        return builder
    }

    companion object {
        fun updateNotification(
            context: Context,
            title: String,
            content: String,
            icon: Int,
            intent: Intent
        ) { //获取实例
            val nu = NotificationUtils(context)
            var notification: Notification? = null
            //android8.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nu.createNotificationChannel() //创建通道
                notification = nu.getChannelNotification(title, content, icon, intent).build()
            } else {
                //其他版本
                notification = nu.getNotification_25(title, content, icon, intent).build()
            }
            // The id is drawn at random from 0 to 9999, so each call posts a separate notification
            // instead of replacing the previous one.
            nu.getManager()!!
                .notify(Random().nextInt(10000), notification) //这里id必须不一样
        }

        fun createNotification(
            context: Context,
            title: String,
            content: String,
            icon: Int,
            intent: Intent
        ): Notification { //获取实例
            // Takes the same version branch as updateNotification but returns the built
            // notification without posting it.
            val nu = NotificationUtils(context)
            val notification: Notification
            //android8.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nu.createNotificationChannel() //创建通道
                notification = nu.getChannelNotification(title, content, icon, intent).build()
            } else {
                //其他版本
                notification = nu.getNotification_25(title, content, icon, intent).build()
            }

            return notification
        }

        @Deprecated("")
        fun deleteNotification(
            context: Context,
            title: String,
            content: String,
            icon: Int,
            intent: Intent
        ): Notification { //获取实例
            // Builds and returns a notification by the same steps as createNotification; nothing
            // is posted or cancelled.
            val nu = NotificationUtils(context)
            val notification: Notification
            //android8.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nu.createNotificationChannel() //创建通道
                notification = nu.getChannelNotification(title, content, icon, intent).build()
            } else {
                //其他版本
                notification = nu.getNotification_25(title, content, icon, intent).build()
            }
            return notification
        }
    }
}
