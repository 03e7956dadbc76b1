/*
 * Posts a notification for every incoming FCM message, titled with the app name and showing the
 * body from the message's notification payload. On Android O and later it first creates a
 * high-importance channel whose id is the app name, and the builder targets that same id. Because
 * the notification id is always 1000, each new message replaces the previous one instead of
 * stacking.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject

class MyFirebaseInstanceIdService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        JSONObject(data)

        val app_name: String = getString(R.string.app_name)
        val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notificationid = 1000
        // Pattern: wait 0 ms, vibrate 1000 ms, pause 500 ms, vibrate 1000 ms.
        val vibrate = longArrayOf(0, 1000, 500, 1000)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not reset the importance or
            // vibration the user has set for it.
            val channel = NotificationChannel(app_name, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            channel.description = ""
            channel.enableLights(true)
            channel.vibrationPattern = vibrate
            channel.enableVibration(true)
            mNotificationManager.createNotificationChannel(channel)
        }

        val mBuilder: NotificationCompat.Builder

        mBuilder = NotificationCompat.Builder(this, app_name)


        mBuilder.setAutoCancel(true)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(remoteMessage.notification?.body)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.app_icon)
            .setColor(Color.BLUE)


        mNotificationManager.notify(notificationid, mBuilder.build())




    }
}
