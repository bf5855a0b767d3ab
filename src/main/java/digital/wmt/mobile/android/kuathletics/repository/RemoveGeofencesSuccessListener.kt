/*
 * Logs a debug line when geofence removal succeeds; the Void result carries nothing and is
 * ignored.
 */
package digital.wmt.mobile.android.kuathletics.repository

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener

object RemoveGeofencesSuccessListener : OnSuccessListener<Void> {
    override fun onSuccess(v: Void?) {
        Log.d("Geofence", "Removed geofences during new config loading")
    }
}
