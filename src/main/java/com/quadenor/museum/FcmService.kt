package com.quadenor.museum

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * FirebaseMessagingService that receives FCM push messages.
 */
class FcmService : FirebaseMessagingService() {
    /**
     * show notification when receiving a push message.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        // send notification to remind user
        sendNotification(message)
    }

    private fun sendNotification(message: RemoteMessage) {
        val intent = Intent(this, MainActivity::class.java)
        // The title may be null when the message has no notification part.
        intent.putExtra("notifi", message.notification?.title)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 and FLAG_ONE_SHOT: every notification shares this slot, and it can be
        // fired only once. Android 12 and later also require the mutability flag.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        //設定音效
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(message.notification?.title)
            .setContentText(message.notification?.body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        //如果 android 的版本是 8 以上，需要註冊
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists leaves it unchanged, so doing this per
            // message registers it only once.
            val channel = NotificationChannel(channelId, "TFAM", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }
        // Fixed id 0, so each push replaces the previous notification instead of adding another.
        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * a new token [token] has generated
     */
    override fun onNewToken(token: String) { }

}
