/*
 * Checks that Robolectric starts the app's own App class, and that starting it registered at least
 * one Firebase app.
 */
package digital.wmt.mobile.android.kuathletics

import com.google.firebase.FirebaseApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun appStartsFirebase() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertTrue(FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isNotEmpty())
    }
}
