/*
 * Handles Firebase Cloud Messaging events. A new token, or a language change found by
 * MyApplication, goes through subscribeToTopicByLenguaje, which posts the token and device
 * language to a server endpoint. The companion also acts as the callback. On a failed call or an
 * "error" reply, it overwrites the stored language in the shared preferences so the next app start
 * requests the subscription again. Incoming messages that carry a notification body are drawn as a
 * custom-layout notification. Some are shown only while the app is in the background, as read from
 * MyApplication.isAppInPrimerPlano.
 */
@file:JvmName("MyFirebaseMessagingServiceKt")

package gg.alrevio.freenicks

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import gg.alrevio.freenicks.network.SingleEnqueueCall
import gg.alrevio.freenicks.network.interfaces.IGenericCallBack
import gg.alrevio.freenicks.network.requests.SubscribeTopicFCMRequest
import gg.alrevio.freenicks.network.responses.SubscribeTopicFCMResponse
import gg.alrevio.freenicks.views.Splash
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * Notifications are posted to this channel ID, and generateNotification creates the channel under
 * the same ID.
 */
const val CHANNEL_ID_UNIQUE_PER_PACKAGE =
    "NOTIFICATION_CHANNEL_freenicks2022"
const val CHANNEL_NAME = "com.example.fcmpushnotification"

class MyFirebaseMessagingService: FirebaseMessagingService () {

    companion object: IGenericCallBack {
        /**
         * Holds the token from the latest call in this process; it starts empty and is never
         * cleared.
         */
        var tokenCalled = AtomicReference("")

        fun subscribeToTopicByLenguaje(token: String) {
            // getAndSet swaps atomically, so two callers with the same token cannot both pass. A
            // first call with "abc" sees "" and continues; a repeat with "abc" sees "abc" and
            // returns.
            if (tokenCalled.getAndSet(token) == token) {
                return
            }
            tokenCalled.set(token)

            val callSub = MyApplication.apiService.subscribeTopicFirebaseFCM(
                SubscribeTopicFCMRequest(Locale.getDefault().language, token,"freenicks")
            )

            // The endpoint path passed here is the name that success and failure below switch on,
            // and the companion itself is passed as the callback.
            SingleEnqueueCall.callRetrofit(
                null,
                callSub,
                "wp-json/api/v1/frnotifpush/subscribetopic/",
                false,
                MyFirebaseMessagingService.Companion
            )
        }

        override fun success(apiName: String, response: Any?) {
            when (apiName) {
                "wp-json/api/v1/frnotifpush/subscribetopic/" -> {
                    val subscribeTopicFCMResponse = response as SubscribeTopicFCMResponse
                    // A reply whose code is "error" gets the same reset as a failed call.
                    if (subscribeTopicFCMResponse.code == "error") {
                        val settings: SharedPreferences =
                            MyApplication.myappcontext.getSharedPreferences(
                                MyApplication.keyPreference,
                                Context.MODE_PRIVATE
                            )
                        val editor = settings.edit()

                        // Replacing the saved language with this fixed string means the next
                        // MyApplication.onCreate compares the device language against it rather
                        // than a recorded language, and so retries the subscription.
                        editor.putString("freenicks_noti_lenguaje_11", "gsdwqrqwrgsdgg")
                        editor.commit()
                    }
                }
            }
        }

        /**
         * Any failure of the subscribe call, whatever its message, triggers the same reset as an
         * "error" reply.
         */
        override fun failure(apiName: String, message: String) {
            when (apiName) {
                "wp-json/api/v1/frnotifpush/subscribetopic/" -> {
                    val settings: SharedPreferences =
                        MyApplication.myappcontext.getSharedPreferences(
                            MyApplication.keyPreference,
                            Context.MODE_PRIVATE
                        )
                    val editor = settings.edit()

                    editor.putString("freenicks_noti_lenguaje_11", "gsdwqrqwrgsdgg")
                    editor.commit()
                }
            }
        }
    }

    private fun generateNotification(title: String?, message: String?) {
        // CLEAR_TOP brings an existing Splash to the top and closes the activities above it,
        // instead of stacking another copy.
        val intent = Intent(this, Splash::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val pendingIntent: PendingIntent
        // Both branches use request code 0, so every notification reuses the same PendingIntent
        // slot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent,  PendingIntent.FLAG_MUTABLE)
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent,  PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        }

        val collapsedView = RemoteViews(packageName, R.layout.notification_small)
        val expandedView = RemoteViews(packageName, R.layout.notification_large)

        // The title goes into both layouts but the body only into the expanded one, so the
        // collapsed notification shows the title alone.
        collapsedView.setTextViewText(R.id.notification_title, title)
        expandedView.setTextViewText(R.id.notification_title, title)

        expandedView.setTextViewText(R.id.notification_body, message)

        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID_UNIQUE_PER_PACKAGE)
            .setSound(sound)
            .setSmallIcon(R.drawable.ic_launcher_background)
            .setVibrate(longArrayOf(1000, 1000, 1000, 1000))
            .setOnlyAlertOnce(true)
            .setAutoCancel(false)
            .setContentIntent(pendingIntent)

            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(collapsedView)
            .setCustomBigContentView(expandedView)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26. Creating a channel with an ID that already exists
        // leaves the existing channel in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(CHANNEL_ID_UNIQUE_PER_PACKAGE, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // The fixed ID 1 means each new notification replaces the one still showing rather than
        // adding another.
        notificationManager.notify(1, builder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Only the strings "1" and "true" turn on background-only mode; a missing key or any other
        // value leaves it off.
        val showOnlyInBackgroundValue = remoteMessage.data["showOnlyInBackground"] ?: false
        val showMessageOnlyInBackGround = (showOnlyInBackgroundValue == "1" || showOnlyInBackgroundValue == "true")

        // Background-only messages are dropped while the app is in the foreground, and other
        // messages are shown either way. A message without a notification body shows nothing in
        // both cases.
        if (showMessageOnlyInBackGround && !MyApplication.isAppInPrimerPlano) {
            if (remoteMessage.notification != null && remoteMessage.notification!!.body != null) {
                generateNotification(remoteMessage.notification!!.title, remoteMessage.notification!!.body!!)
            }
        }else if (!showMessageOnlyInBackGround) {
            if (remoteMessage.notification != null && remoteMessage.notification!!.body != null) {
                generateNotification(remoteMessage.notification!!.title, remoteMessage.notification!!.body!!)
            }
        }
    }

    /**
     * Each refreshed token is sent for subscription right away; a token equal to the previous
     * call's is skipped.
     */
    override fun onNewToken(token: String) {
        Log.i("TAG", "Refreshed token")
        subscribeToTopicByLenguaje(token)
    }
}
