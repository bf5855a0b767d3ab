/*
 * Logs a debug line once geofence tracking starts; the Void result is ignored, so one shared
 * instance suffices.
 */
package digital.wmt.mobile.android.kuathletics.repository

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener

object StartGeofencesSuccessListener : OnSuccessListener<Void> {
    override fun onSuccess(v: Void?) {
        Log.d("Geofence", "start tracking geofences during new config loading")
    }
}
