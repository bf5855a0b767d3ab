package digital.wmt.mobile.android.kuathletics

import android.os.Looper
import android.telephony.TelephonyManager
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun appStartsFirebase() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertTrue(FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isNotEmpty())
    }

    @Test
    fun restrictedCountrySwitchesAnalyticsOff() {
        val app = RuntimeEnvironment.getApplication() as App
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("RU")
        app.onCreate()
        // Firebase Analytics stores the switch on a worker thread
        val measurement = app.getSharedPreferences("com.google.android.gms.measurement.prefs", 0)
        val end = System.currentTimeMillis() + 5000
        while (measurement.getBoolean("measurement_enabled_from_api", true) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertFalse(measurement.getBoolean("measurement_enabled_from_api", true))
    }
}
