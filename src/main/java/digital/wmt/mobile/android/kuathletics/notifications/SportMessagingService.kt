/*
 * Shows a tappable notification for each push message that carries a click action, and reports the
 * message back to the server and to analytics. When a message arrives it is logged, its
 * notification id (if any) is sent as "delivered" and then "opened" feedback on an IO coroutine,
 * and analytics events fire when a title is present. Only if both click_action and
 * click_action_value are non-empty is a notification posted whose tap opens MainActivity with
 * those two values as extras.
 */
package digital.wmt.mobile.android.kuathletics.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.activity.MainActivity
import digital.wmt.mobile.android.kuathletics.util.Analytics
import digital.wmt.mobile.android.kuathletics.util.LogUtils
import digital.wmt.mobile.android.kuathletics.web.RestClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SportMessagingService : FirebaseMessagingService() {
    companion object {
        const val TAG = "SportMessagingService"
        private const val CHANNEL_ID = "push_notifications"
    }

    /**
     * Scope for the server feedback calls, so the network work runs off the thread that delivers
     * messages.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)
    override fun onMessageReceived(message: RemoteMessage) {
        // Handle FCM messages here.
        super.onMessageReceived(message)

        LogUtils.logMessage(message, this)

        Log.d("SportPush", "onMessageReceived")

        // Missing keys become empty strings, so the check further down treats an absent key the
        // same as a blank one.
        var click_action = message.data["click_action"] ?: ""
        var click_action_value = message.data["click_action_value"] ?: ""
        var push_notification_id = message.data["_push_notification_id"]
        // The block runs only when the id key is present; the two feedback calls run one after the
        // other in a single coroutine, "delivered" first.
        push_notification_id?.run {
            val restClient = RestClient(this@SportMessagingService)
            ioScope.launch {
                restClient.pushFeedback(this@run, "delivered")
                restClient.pushFeedback(this@run, "opened")
            }
        } ?: kotlin.run {
            LogUtils.appendTextToLogFile("SportMessagingService: no notification id",this@SportMessagingService)
        }

        try {
            // Both analytics events are skipped when the message has no title;
            // push_notification_id may still be null here and is passed as is.
            message.data["message_title"]?.let {
                val title = it
                Analytics.pushReceived(push_notification_id,title,this)
                Analytics.pushOpened(push_notification_id,title,this)
            }
        } catch (ex:Exception) {
            ex.printStackTrace()
        }

        //Send the user depending on the click action and value, once the notification is
        // tapped: a service may not open a screen by itself.
        if (click_action != "" && click_action_value != ""){
            val intent = Intent(this, MainActivity::class.java)
            intent.apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("click_action", click_action)
                putExtra("click_action_value", click_action_value)
            }
            // The same value serves as the PendingIntent request code and the notification id, so
            // a later message with an equal click_action_value replaces the earlier notification
            // and, through FLAG_UPDATE_CURRENT, its extras; for example "123" gives id 48690.
            val id = click_action_value.hashCode()
            val tap = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // Channels exist only from Android O; creating one that already exists just keeps it,
            // so calling this for every message is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.notifications), NotificationManager.IMPORTANCE_DEFAULT))
            NotificationManagerCompat.from(this).notify(id, NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.logo_small)
                .setContentTitle(message.data["message_title"] ?: getString(R.string.app_name))
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build())
        }
    }

    /**
     * The new token is ignored.
     */
    override fun onNewToken(token: String) {
        //For now this is empty
    }



}
