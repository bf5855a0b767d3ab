/*
 * Logs an error and prints the stack trace when starting geofence tracking fails; one shared
 * stateless instance.
 */
package digital.wmt.mobile.android.kuathletics.repository

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

object StartGeofencesFailureListener : OnFailureListener {
    override fun onFailure(exc: Exception) {
        Log.e("Geofence", "failed start tracking geofences during new config loading")
        exc.printStackTrace()
    }
}
