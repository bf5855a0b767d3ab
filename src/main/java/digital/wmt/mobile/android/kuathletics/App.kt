/*
 * Application entry point that initialises the ThreeTen date-time backport and Firebase, logs the
 * messaging token once its fetch completes, and then switches Firebase Analytics collection off
 * when the network country code is in the restricted list, or on otherwise.
 */
package digital.wmt.mobile.android.kuathletics

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.jakewharton.threetenabp.AndroidThreeTen
import java.util.Locale

class App : Application() {

    private val restricted =
        listOf(
            "by",
            "ru",
            "ua"
        )

    override fun onCreate() {
        super.onCreate()
        AndroidThreeTen.init(this)
        setupFirebase()

        try {
            val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            val countryIso = tm?.networkCountryIso?.toLowerCase(Locale.US)
            // A missing or empty code leaves the analytics setting untouched, while "ru" gives
            // enabled = false and "de" gives true.
            countryIso?.takeIf { it.isNotEmpty() }?.let { cniso ->
                val enabled = !restricted.contains(cniso)
                FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(enabled)
                Log.d("Country_ISO", "Country: $cniso, enabled: $enabled")
            }
        } catch (e: Exception) {
            // Any failure in the lookup is printed and swallowed, so startup continues.
            e.printStackTrace()
        }
    }

    private fun setupFirebase() {
        FirebaseApp.initializeApp(this);

        val firebaseMessaging = FirebaseMessaging.getInstance()
        firebaseMessaging.token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d("FCMToken", "token: ${task.result}")
            } else {
                Log.d("FCMToken", "Can't get fcm token")
            }
        }
    }

}
