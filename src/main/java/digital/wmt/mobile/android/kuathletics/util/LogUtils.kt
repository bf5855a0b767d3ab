package digital.wmt.mobile.android.kuathletics.util

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import org.threeten.bp.LocalDateTime

/**
 * A plain-text log of push and deep-link events, appended to a file in the app's files folder
 * so it can be read after the fact. A null context writes nothing.
 */
object LogUtils {

    private const val LOG_FILE_NAME = "log.txt"

    fun appendTextToLogFile(text: String, context: Context?) {
        Log.d("LogUtils", text)
        val dir = context?.filesDir ?: return
        try {
            synchronized(this) {
                File(dir, LOG_FILE_NAME).appendText("${LocalDateTime.now()} $text\n")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun logBundleContent(bundle: Bundle, context: Context?) {
        val lines = bundle.keySet().joinToString(", ") { key -> "$key=${bundle.get(key)}" }
        appendTextToLogFile("bundle: {$lines}", context)
    }

    fun logMessage(message: RemoteMessage, context: Context?) {
        val notification = message.notification
        appendTextToLogFile(
            "push ${message.messageId} from ${message.from}: " +
                    "title=${notification?.title}, body=${notification?.body}, data=${message.data}",
            context
        )
    }
}
