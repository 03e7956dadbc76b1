/*
 * Turns each FCM data message into a notification that opens SplashActivity with the message's
 * title, body and image passed as extras. onMessageReceived reads those three keys from the data
 * map and hands them to generateNotification. That method builds the tap intent, ensures the
 * channel exists on O and later, and posts with id 0, so a later message replaces the earlier one.
 * onNewToken only logs that the token changed.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.activities.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.e("TAGtoken", "Token refreshed")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val data = message.data
        val title = data["title"]
        val body = data["body"]
        // Unlike title and body, which stay nullable, a missing image becomes the string "null".
        val image = data["image"].toString()
        generateNotification(title, body, image)
        Log.i("onReceive", "onReceive: service")

    }

    fun generateNotification(title: String?, message: String?, image: String) {
        val intent =
            Intent(this, SplashActivity::class.java)
        // If SplashActivity is already in the task, the activities above it are cleared when the
        // notification is tapped.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("title", title)
        intent.putExtra("body", message)
        intent.putExtra("image", image)

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one PendingIntent
        // whose extras are replaced by the newest message's. Because notify also uses id 0, the
        // visible notification and its extras always match.
        val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val builder = NotificationCompat.Builder(
                applicationContext,
                getString(R.string.app_name)
        )
                .setSmallIcon(R.drawable.app_icon)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setSubText(message)
                .setVibrate(longArrayOf(1000,1000,1000,1000))
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The channel id is the app_name string, matching the builder's channel id; before O the
        // channel is not needed and the id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    NotificationChannel(
                            getString(R.string.app_name),
                            "Notification",
                            NotificationManager.IMPORTANCE_HIGH
                    )
            )
        }
        notificationManager.notify(0, builder.build())
    }
}
