package digital.wmt.mobile.android.kuathletics.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent

/**
 * Receives the geofence transitions (see Utils.getGeofencePendingIntent). Each geofence's request
 * id is the push topic of its location: entering subscribes to it, leaving unsubscribes.
 */
class GeofenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val event = GeofencingEvent.fromIntent(intent)
        if (event.hasError()) {
            Log.d("Geofence", "geofence event error: ${event.errorCode}")
            return
        }
        val topics = event.triggeringGeofences?.map { it.requestId } ?: return
        when (event.geofenceTransition) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> topics.forEach { Utils.subscribeToChannel(it) }
            Geofence.GEOFENCE_TRANSITION_EXIT -> topics.forEach { Utils.unsubscribeFromChannel(it) }
        }
    }
}
