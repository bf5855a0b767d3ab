/*
 * Logs whether a topic unsubscription task succeeded when it completes; the topic is held only for
 * the log text, and any task exception goes unread.
 */
package digital.wmt.mobile.android.kuathletics.repository

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class UnsubscribeCompleteListener(private val topic:String): OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            Log.d("NotifUtils", "Unsubscribed from $topic")
        } else {
            Log.e("NotifUtils", "Failed to unsubscribed from $topic")
        }

    }
}
