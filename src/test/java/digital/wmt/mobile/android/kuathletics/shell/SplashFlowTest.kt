/*
 * Follows SplashActivity from a launcher intent while the local API server runs. On a first
 * install it shows the team picker with the server's four sports. Picking one and pressing done
 * finishes the splash and asks for MainActivity. A later launch of the same install skips the
 * picker and reaches the Home tab. With the server stopped and the first launch already marked as
 * passed, the splash still finishes and asks for the main screen.
 */
package digital.wmt.mobile.android.kuathletics.shell

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.activity.MainActivity
import digital.wmt.mobile.android.kuathletics.home.HomeFragment
import digital.wmt.mobile.android.kuathletics.launch
import digital.wmt.mobile.android.kuathletics.launchStarted
import digital.wmt.mobile.android.kuathletics.splash.SplashActivity
import digital.wmt.mobile.android.kuathletics.teams.TeamsFragment
import digital.wmt.mobile.android.kuathletics.util.Prefs
import digital.wmt.mobile.android.kuathletics.waitUntil
import digital.wmt.mobile.android.kuathletics.web.ApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The splash flow, from the launcher icon. */
@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ApiServer.start()
    }

    @After
    fun tearDown() {
        ApiServer.stop()
    }

    @Test
    fun firstLaunchGoesToTeamPickerLaterLaunchToMainScreen() {
        val splash = launch(SplashActivity::class.java, launcher())
        waitUntil("the team picker with the server's sports") {
            // Waits for both the picker's back-stack entry and the four sports, since the list
            // fills only after the server answers.
            topEntry(splash) == TeamsFragment.TAG && teams(splash)?.adapter?.itemCount == 4
        }
        // Picks the first sport before done is pressed.
        teams(splash)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(splash).clickMenuItem(R.id.action_done)
        // Done finishes the splash once a team is picked.
        assertTrue(splash.isFinishing)
        launchStarted(MainActivity::class.java)

        // A later launch of the same install skips the picker.
        val again = launch(SplashActivity::class.java, launcher())
        // The splash asks for the main screen instead of showing the picker again.
        waitUntil("the main screen to be asked for") { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(again.isFinishing)
        val main = launchStarted(MainActivity::class.java)
        waitUntil("the Home tab") { topEntry(main) == HomeFragment.TAG }
    }

    @Test
    fun splashGoesOnWhenTheServerCannotBeReached() {
        ApiServer.stop()
        // The first launch is marked as passed, so a failing config request is the only obstacle
        // left to moving on.
        Prefs.setFirstLaunch(false, app)
        val splash = launch(SplashActivity::class.java, launcher())
        waitUntil("the main screen to be asked for") { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(splash.isFinishing)
    }

    /**
     * A launcher-style intent, as a tap on the home-screen icon sends.
     */
    private fun launcher() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClass(app, SplashActivity::class.java)

    /**
     * Nullable, because the list exists only while the picker is shown.
     */
    private fun teams(activity: Activity) = activity.findViewById<RecyclerView?>(R.id.list_teams)

    private fun topEntry(activity: AppCompatActivity): String? = activity.supportFragmentManager.run {
        if (backStackEntryCount > 0) getBackStackEntryAt(backStackEntryCount - 1).name else null
    }
}
