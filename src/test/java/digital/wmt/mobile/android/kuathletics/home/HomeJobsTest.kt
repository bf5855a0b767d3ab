/*
 * Drives MainActivity's Home tab under Robolectric against the local ApiServer. setUp stores the
 * app config and selects sports 1 and 2 before any activity starts. openHome launches the activity
 * and waits until the feed adapter holds its six rows. The tests then read row types, tap row
 * views, click menu items or drive the login prompt, using the back-stack top name to tell which
 * screen is shown. The live game's periodic fetch is timed by advancing the main looper's clock,
 * which works only because coroutine delays follow that clock here.
 */
package digital.wmt.mobile.android.kuathletics.home

import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.activity.MainActivity
import digital.wmt.mobile.android.kuathletics.article.VideoViewFragment
import digital.wmt.mobile.android.kuathletics.article.WebViewFragment
import digital.wmt.mobile.android.kuathletics.auth.LoginFragment
import digital.wmt.mobile.android.kuathletics.auth.LoginPromptDialog
import digital.wmt.mobile.android.kuathletics.auth.SignUpFragment
import digital.wmt.mobile.android.kuathletics.db.DBHelper
import digital.wmt.mobile.android.kuathletics.event.EventFragment
import digital.wmt.mobile.android.kuathletics.event.TopEventsFragment
import digital.wmt.mobile.android.kuathletics.home.HomeAdapter.Companion.VIEW_EVENT
import digital.wmt.mobile.android.kuathletics.home.HomeAdapter.Companion.VIEW_EVENTS_HEADER
import digital.wmt.mobile.android.kuathletics.home.HomeAdapter.Companion.VIEW_GAME_LIVE_WMT
import digital.wmt.mobile.android.kuathletics.home.HomeAdapter.Companion.VIEW_SPORT
import digital.wmt.mobile.android.kuathletics.launch
import digital.wmt.mobile.android.kuathletics.news.NewsFragment
import digital.wmt.mobile.android.kuathletics.repository.ConfigRepository
import digital.wmt.mobile.android.kuathletics.repository.SportsRepository
import digital.wmt.mobile.android.kuathletics.schedule.ScheduleFragment
import digital.wmt.mobile.android.kuathletics.settings.SettingsFragment
import digital.wmt.mobile.android.kuathletics.util.Prefs
import digital.wmt.mobile.android.kuathletics.waitUntil
import digital.wmt.mobile.android.kuathletics.web.ApiServer
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Home tab as MainActivity opens it, against the replacement server, with Football and Men's
 * Basketball as favourites. The package listed below only gives this class a sandbox of its own,
 * in which coroutine delays (the live game's 45 s ticker) go by the main looper's clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["kotlinx.coroutines.channels"])
class HomeJobsTest {

    companion object {
        /**
         * Set when the class is first initialised, before any of its tests starts coroutines. It
         * is cleared after the last test so later test classes run without it.
         */
        init { System.setProperty("kotlinx.coroutines.main.delay", "true") }
        @AfterClass @JvmStatic fun clearDelayProperty() { System.clearProperty("kotlinx.coroutines.main.delay") }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = runBlocking(Dispatchers.IO) {
        ApiServer.start()
        // Stores the server's app config, sports included, so the sports read on the next line are
        // there.
        ConfigRepository(app, false).refreshAppConfig(MutableLiveData())
        val sports = SportsRepository(app)
        // is_selected can be null as well as false. Only sports 1 and 2 that are not already
        // selected are swapped, so each ends up selected whatever its stored state.
        DBHelper.getInstance(app).database.sportsDao.getAllSportsSync()
            .filter { it.id in listOf(1L, 2L) && it.is_selected != true }.forEach { sports.swapSelectedState(it) }
    }

    @After
    fun tearDown() = ApiServer.stop()

    private fun openHome(): Pair<MainActivity, RecyclerView> {
        val activity = launch(MainActivity::class.java)
        waitUntil("the home feed") {
            // Six is the row count of the server's home feed: the live game, two news rows, the
            // events header and two events.
            activity.findViewById<RecyclerView?>(R.id.list_news)?.adapter?.itemCount == 6
        }
        return activity to activity.findViewById(R.id.list_news)!!
    }

    private fun top(activity: AppCompatActivity) = activity.supportFragmentManager.run {
        // Screens are pushed with their TAG as back-stack name, so the last entry's name
        // identifies the screen on top. With an empty back stack the index is -1 and this throws.
        getBackStackEntryAt(backStackEntryCount - 1).name
    }

    /** Taps the view [id] of the home row at [position] and waits for the screen [tag] on top. */
    private fun tap(activity: AppCompatActivity, list: RecyclerView, position: Int, id: Int, tag: String) {
        // RecyclerView only creates holders for laid-out rows, so the row is scrolled into view
        // and the looper idled before its holder is looked up.
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!.performClick()
        waitUntil(tag) { top(activity) == tag }
        // Going back and waiting for Home makes each tap start from the same screen.
        activity.onBackPressed()
        waitUntil("home again") { top(activity) == HomeFragment.TAG }
    }

    @Test
    fun feedFollowsTheConfigOrderAndTheGameIsRefreshedEvery45s() {
        // Keeps the login prompt dialog from opening over the feed.
        Prefs.setShowLoginPrompt(false, app)
        val (activity, list) = openHome()
        val adapter = list.adapter!!
        // Server's home config: game in progress, news, top events.
        assertEquals(listOf(VIEW_GAME_LIVE_WMT, VIEW_SPORT, VIEW_SPORT, VIEW_EVENTS_HEADER, VIEW_EVENT, VIEW_EVENT),
            (0 until adapter.itemCount).map { adapter.getItemViewType(it) })

        // The game is fetched again every 45 s of the looper's clock, and that keeps the list where it is.
        list.scrollToPosition(5)
        // A ViewModelProvider scoped to the Home fragment returns the HomeViewModel instance the
        // fragment uses, so its liveGame emissions are the fetches counted.
        val home = activity.supportFragmentManager.findFragmentByTag(HomeFragment.TAG)!!
        var fetches = 0
        // observeForever may count an already held value at once. nextFetchAt compares against the
        // count on entry, so only later emissions matter.
        ViewModelProvider(home).get(HomeViewModel::class.java).liveGame.observeForever { fetches++ }
        // Advances the looper clock a second at a time, for up to 60 s of looper time. Between
        // steps it sleeps 100 ms of real time so a fetch running off the main thread can post its
        // result. It returns the looper time at which a new emission was seen.
        fun nextFetchAt(): Long {
            val seen = fetches
            val end = SystemClock.uptimeMillis() + 60_000
            while (fetches == seen && SystemClock.uptimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                Thread.sleep(100)
            }
            return SystemClock.uptimeMillis()
        }
        val first = nextFetchAt()
        val fetched = fetches
        // For 40 looper seconds after a fetch, plus a real second for any request in flight, no
        // further emission may arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(fetched, fetches)
        // The following fetch must come within 50 s of the first. With the check above, this puts
        // the period between 40 and 50 s, to one-second steps.
        assertTrue(nextFetchAt() - first <= 50_000)
        // The list is still scrolled past its first row, so the refreshed game did not reset the
        // position.
        assertTrue((list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0)
    }

    @Test
    fun rowsOpenTheirScreens() {
        Prefs.setShowLoginPrompt(false, app)
        val (activity, list) = openHome()
        // Row 0 is the live game, and rows 1 and 2 are news rows opening an article and a video.
        // Row 2's sport title opens that sport's news, row 4 is an event, and row 5 has its stats
        // button.
        tap(activity, list, 0, R.id.lg, EventFragment.TAG)
        tap(activity, list, 1, R.id.news_container, WebViewFragment.TAG)
        tap(activity, list, 2, R.id.news_container, VideoViewFragment.TAG)
        tap(activity, list, 2, R.id.btn_sport_title, NewsFragment.TAG)
        tap(activity, list, 4, R.id.event_container, EventFragment.TAG)
        tap(activity, list, 5, R.id.btn_stats, WebViewFragment.TAG)

        // The header row at 3 is clicked without tap because the test ends on the opened screen,
        // without going back.
        list.scrollToPosition(3)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.btn_see_all)!!.performClick()
        // More than the two events shown on Home means the full list came from the server.
        waitUntil("all top events from the server") {
            (activity.findViewById<RecyclerView?>(R.id.list_events)?.adapter?.itemCount ?: 0) > 2
        }
        assertEquals(TopEventsFragment.TAG, top(activity))
    }

    @Test
    fun menuOpensScheduleAndSettings() {
        Prefs.setShowLoginPrompt(false, app)
        val (activity, _) = openHome()
        // The shadow activity delivers the options item click as if the menu had been used.
        shadowOf(activity).clickMenuItem(R.id.action_schedule)
        waitUntil("schedule") { top(activity) == ScheduleFragment.TAG }
        activity.onBackPressed()
        waitUntil("home again") { top(activity) == HomeFragment.TAG }
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        waitUntil("settings") { top(activity) == SettingsFragment.TAG }
    }

    @Test
    fun loginPromptShowsOnceWhenNobodyIsSignedIn() {
        // Nobody is signed in. The first pass relies on the prompt being due with no Prefs call
        // made beforehand.
        assertNull(FirebaseAuth.getInstance().currentUser)
        for ((button, tag) in listOf(R.id.btn_login to LoginFragment.TAG, R.id.btn_sign_up to SignUpFragment.TAG)) {
            val (activity, _) = openHome()
            val home = activity.supportFragmentManager.findFragmentByTag(HomeFragment.TAG)!!
            // The prompt is a DialogFragment in Home's child fragment manager, tagged with the
            // dialog class's name.
            val prompt = home.childFragmentManager.findFragmentByTag(LoginPromptDialog::class.java.name) as DialogFragment
            prompt.dialog!!.findViewById<View>(button)!!.performClick()
            waitUntil(tag) { top(activity) == tag }
            // Once shown, the prompt is not due again.
            assertFalse(Prefs.shouldShowLoginPrompt(app))
            // Makes the prompt due again so the next pass, with a fresh activity, shows it for the
            // sign-up button.
            Prefs.setShowLoginPrompt(true, app)
        }
        // With the prompt not due, a fresh Home opens without the dialog.
        Prefs.setShowLoginPrompt(false, app)
        val (activity, _) = openHome()
        val home = activity.supportFragmentManager.findFragmentByTag(HomeFragment.TAG)!!
        assertNull(home.childFragmentManager.findFragmentByTag(LoginPromptDialog::class.java.name))
    }
}
