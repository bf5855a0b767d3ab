/*
 * Logs and prints the stack trace when removing geofences fails; one stateless shared instance
 * serves every caller.
 */
package digital.wmt.mobile.android.kuathletics.repository

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

object RemoveGeofencesFailureListener : OnFailureListener {
    override fun onFailure(exc: Exception) {
        Log.e("Geofence", "Failed removing geofences during new config loading")
        exc.printStackTrace()
    }
}
