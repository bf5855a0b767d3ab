/*
 * Drives the schedule screens of MainActivity under Robolectric against the local API server: the
 * all-sports schedule with its sport and season spinners, one sport's schedule opened from the
 * Sports tab, one day's events and an event's detail page. setUp pins the default time zone before
 * starting the server, so the test, the app and the server agree on today's date. It also resets
 * the database and loads the app config before any screen is built. The helpers build on each
 * other: shown waits for a fragment on top of the back stack, settle waits for loading to end, row
 * and rows read list cells, and select waits for a reload. Expected dates are written as day
 * offsets from today, so the assertions hold on any run date.
 */
package digital.wmt.mobile.android.kuathletics.schedule

import digital.wmt.mobile.android.kuathletics.texts
import digital.wmt.mobile.android.kuathletics.freshDatabase
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.activity.MainActivity
import digital.wmt.mobile.android.kuathletics.article.WebViewFragment
import digital.wmt.mobile.android.kuathletics.event.EventFragment
import digital.wmt.mobile.android.kuathletics.event.EventsByDateFragment
import digital.wmt.mobile.android.kuathletics.event.EventsBySportFragment
import digital.wmt.mobile.android.kuathletics.event.SportScheduleViewModel
import digital.wmt.mobile.android.kuathletics.home.HomeFragment
import digital.wmt.mobile.android.kuathletics.launch
import digital.wmt.mobile.android.kuathletics.news.NewsFragment
import digital.wmt.mobile.android.kuathletics.repository.ConfigRepository
import digital.wmt.mobile.android.kuathletics.repository.SportsRepository
import digital.wmt.mobile.android.kuathletics.sportsinfo.SportsInfoFragment
import digital.wmt.mobile.android.kuathletics.util.FormatUtils
import digital.wmt.mobile.android.kuathletics.util.NetworkState
import digital.wmt.mobile.android.kuathletics.waitUntil
import digital.wmt.mobile.android.kuathletics.web.ApiServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import java.util.TimeZone

/** The schedule, the Sports tab, the events of one day and event details, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ScheduleJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds the default zone from before setUp overwrites it, so tearDown can put it back and
     * later tests in the same JVM keep their own zone.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // The server's "today" is the team's; the app's must be the same day.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"))
        freshDatabase()
        // Started only after the zone is set, because start hands TimeZone.getDefault().id to the
        // server process as TZ.
        ApiServer.start()
        // Loads the app config synchronously on the IO dispatcher before any screen opens; the
        // LiveData passed for its state is never read.
        runBlocking(Dispatchers.IO) { ConfigRepository(app).refreshAppConfig(MutableLiveData()) }
    }

    @After
    fun tearDown() {
        // Stopped before the zone is restored; stop also clears the base URL system property, so a
        // later test's clients do not point at this port.
        ApiServer.stop()
        TimeZone.setDefault(zone)
    }

    /**
     * The date text of today plus offset days as the app formats it, e.g. day(-1) is yesterday;
     * LocalDate.now() reads the zone pinned in setUp.
     */
    private fun day(offset: Long) = FormatUtils.getDate(LocalDate.now().plusDays(offset))

    /** The screen on top: the fragment of the last back-stack entry. */
    private fun top(main: MainActivity): Fragment? = main.supportFragmentManager.run {
        // Looks the fragment up by the top entry's name used as a tag, so it only finds screens
        // added with their tag as the back-stack name; an empty back stack gives null.
        if (backStackEntryCount == 0) null else findFragmentByTag(getBackStackEntryAt(backStackEntryCount - 1).name)
    }

    private fun <T : Fragment> shown(main: MainActivity, cls: Class<T>): T {
        // Waits for both the type and a created view, because a fragment can be on top before its
        // view exists; the class's simple name labels the wait.
        waitUntil(cls.simpleName) { cls.isInstance(top(main)) && top(main)?.view != null }
        // The non-null assertion holds because the wait has just seen an instance of cls on top.
        return cls.cast(top(main))!!
    }

    /**
     * Each test starts from a launched MainActivity with Home shown, so later clicks act on a
     * ready screen.
     */
    private fun launchMain(): MainActivity =
        launch(MainActivity::class.java).also { shown(it, HomeFragment::class.java) }

    private fun openSchedule(main: MainActivity): ScheduleFragment {
        // Clicks the schedule menu item through the Robolectric shadow, in the way a user tap
        // would.
        shadowOf(main).clickMenuItem(R.id.action_schedule)
        // Returns only after the first load has settled, so callers can read the list at once.
        return shown(main, ScheduleFragment::class.java).also { settle(it.requireView()) }
    }

    /** Waits until no spinner shows and the list has kept its length for a second. */
    private fun settle(screen: View) {
        val list = screen.requireViewById<RecyclerView>(R.id.list_schedule)
        // A count of -1 never equals an item count, so the first poll always restarts the quiet
        // period.
        var count = -1
        var since = System.currentTimeMillis()
        waitUntil("the list to settle") {
            val busy = listOf(R.id.progress, R.id.progress_top, R.id.progress_bottom)
                .any { screen.requireViewById<View>(it).visibility == View.VISIBLE }
            val now = list.adapter!!.itemCount
            // A visible progress view or a change in length restarts the one-second quiet period.
            // For example, a list going 0, 20, 20 while progress_bottom shows keeps waiting until
            // the spinner hides and the length stays put for more than 1000 ms.
            if (busy || now != count) { count = now; since = System.currentTimeMillis() }
            System.currentTimeMillis() - since > 1000
        }
    }

    /** Row i of a list, scrolled into view. */
    private fun row(list: RecyclerView, i: Int): View {
        // Scrolling does not bind the holder immediately, so the next line polls until the holder
        // for position i exists.
        list.scrollToPosition(i)
        waitUntil("row $i") { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The texts of every row, scrolling the list from top to bottom. */
    private fun rows(list: RecyclerView): List<List<String>> =
        (0 until list.adapter!!.itemCount).map { texts(row(list, it)) }

    /**
     * Spinner entries as their toString texts, in adapter order.
     */
    private fun entries(spinner: Spinner) = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() }

    /** Picks a spinner entry and waits for the reload it starts. */
    private fun select(f: Fragment, events: LiveData<*>, spinner: Int, position: Int) {
        val before = events.value
        f.requireView().requireViewById<Spinner>(spinner).setSelection(position)
        waitUntil("the reload") { events.value !== before }
        // A new value alone does not mean the list is drawn or the paging is done, so settle
        // follows.
        settle(f.requireView())
    }

    private fun title(screen: View) = screen.requireViewById<Toolbar>(R.id.toolbar).title.toString()

    @Test
    fun schedule() {
        // Marks sport 2 as selected before the screen opens, so Favorite Sports later shows only
        // Men's Basketball rows.
        val mbb = runBlocking(Dispatchers.IO) { ScheduleRepository2(app).getSportAsync(2)!! }
        runBlocking(Dispatchers.IO) { SportsRepository(app).swapSelectedState(mbb) }
        val f = openSchedule(launchMain())
        val screen = f.requireView()
        // Uses the fragment's own view model store, so select watches the same events LiveData
        // that the screen reloads.
        val events = ViewModelProvider(f)[ScheduleViewModel::class.java].events
        // Two fixed entries come first, then the sports in config order.
        assertEquals(listOf("All Sports", "Favorite Sports", "Football", "Men's Basketball", "Women's Basketball", "Volleyball"),
            entries(screen.requireViewById(R.id.spinner_sports)))
        val seasons = runBlocking(Dispatchers.IO) { ScheduleRepository2(app).getAllSeasons() }
        assertEquals(listOf("Current Season") + seasons.map { it.name }, entries(screen.requireViewById(R.id.spinner_seasons)))
        // Season 11 comes first among the repository's seasons, so spinner position 1 picks it in
        // the Football selection below.
        assertEquals(11L, seasons[0].id)
        val list = screen.requireViewById<RecyclerView>(R.id.list_schedule)

        // The current season of every sport, from the page before today to the first page from today.
        val cards = rows(list)
        // The earliest card is 45 days back, where the page before today begins.
        assertEquals(day(-45), cards.first()[0])
        // A card reads date, then sport, opponent, venue and result; a past game shows its score
        // in place of a time.
        assertEquals(listOf(day(-1), "Men's Basketball", "at North College", "Bear Arena", "L 65 - 70"),
            cards.first { it[0] == day(-1) })
        // Up to three events a day in time order, then "See all"; a canceled game, and one in no
        // season (the filter is each sport's current season), get no card.
        assertEquals(listOf(day(9), "Women's Basketball", "vs South University", "Fieldhouse", "12:00PM CT",
            "Football", "vs South University", "Home Stadium", "5:00PM CT",
            "Volleyball", "vs Tigers", "Volleyball Gym", "6:30PM CT", "See all"), cards.first { it[0] == day(9) })
        // Days 10 and 20 carry only the games that get no card, so those dates never appear.
        assertFalse(cards.any { it[0] == day(10) || it[0] == day(20) })
        // The first load ends at day 39, with Volleyball first on that card.
        assertEquals(listOf(day(39), "Volleyball"), cards.last().take(2))
        // Reaching the bottom loaded the next page from today, which goes on with the same day.
        settle(screen)
        val more = rows(list)
        // Each event takes four cells after the date (sport, opponent, venue, time), so indices 1,
        // 5 and so on are the sports. Day 39 now shows Volleyball and Men's Basketball.
        assertEquals(listOf("Volleyball", "Men's Basketball"), more.first { it[0] == day(39) }.filterIndexed { i, _ -> i % 4 == 1 })
        // The second page ends at day 42.
        assertEquals(day(42), more.last()[0])

        // Position 1 is Favorite Sports, so only the sport marked at the start remains.
        select(f, events, R.id.spinner_sports, 1)
        assertEquals(setOf("Men's Basketball"), rows(list).map { it[1] }.toSet())

        // Football's last season has nothing from today on: the list starts at its first game.
        select(f, events, R.id.spinner_sports, 2)
        select(f, events, R.id.spinner_seasons, 1)
        // Only two games, a week apart, more than a year back.
        assertEquals(listOf(day(-380), day(-373)), rows(list).map { it[0] })

        // Position 5 is Volleyball; with season 11 still chosen, the empty text shows.
        select(f, events, R.id.spinner_sports, 5)
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.empty_text).visibility)
        // all sports, then the same sport again, reloads it
        select(f, events, R.id.spinner_sports, 0)
        // This repeat gives a result equal to the previous one, so only select's identity check
        // can see that the reload happened.
        select(f, events, R.id.spinner_sports, 5)
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.empty_text).visibility)
    }

    private fun back(main: MainActivity) {
        main.onBackPressed()
        // Idling the main looper runs the pop transaction before the next tap.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Web screens receive their URL in the link argument.
     */
    private fun link(f: Fragment) = f.requireArguments().getString("link")

    @Test
    fun scheduleRefreshEndsInErrorOnlyWhenEverySportFails() {
        // One LiveData serves both refreshes, so the second assertion reads the state that the
        // second refresh left.
        val state = MutableLiveData<NetworkState>()
        runBlocking(Dispatchers.IO) { ScheduleRepository2(app).updateScheduleFromNetwork(state) }
        // Drains the main looper before state.value is read, so any value delivered through the
        // main thread has landed.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(state.value!!.isSuccess())
        // With the server down, the request for every sport fails.
        ApiServer.stop()
        runBlocking(Dispatchers.IO) { ScheduleRepository2(app).updateScheduleFromNetwork(state) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(state.value!!.isError())
    }

    @Test
    fun sportsTab() {
        val main = launchMain()
        // Selects the tab in code instead of by a tap.
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_sports
        val sports = shown(main, SportsInfoFragment::class.java).requireView().requireViewById<RecyclerView>(R.id.list_sports)
        // The four sports come from the config.
        waitUntil("the sports") { sports.adapter!!.itemCount == 4 }
        assertEquals(listOf("Football", "Men's Basketball", "Women's Basketball", "Volleyball"), rows(sports).map { it[0] })
        // A tap on a sport opens its buttons; Volleyball has no roster.
        row(sports, 3).requireViewById<View>(R.id.sport_parent).performClick()
        // The opened row's texts grow from one to four: the name and three buttons.
        waitUntil("Volleyball's buttons") { texts(row(sports, 3)) == listOf("Volleyball", "News", "Schedule", "Stats") }
        row(sports, 0).requireViewById<View>(R.id.sport_parent).performClick()
        // Football's opened row has five texts, because it adds a Roster button.
        waitUntil("Football's buttons") { texts(row(sports, 0)).size == 5 }
        // Reads row 0 again at each tap, since its holder may be rebound after scrolling or after
        // navigating back.
        val tap = { button: Int -> row(sports, 0).requireViewById<View>(button).performClick() }

        tap(R.id.btn_schedule)
        val f = shown(main, EventsBySportFragment::class.java)
        val schedule = f.requireView()
        settle(schedule)
        assertEquals("Football Schedule", title(schedule))
        val records = schedule.requireViewById<TextView>(R.id.tv_overall_conf)
        // The overall and conference records shown for the current season.
        assertEquals("Overall: 2 - 1 | Conference: 1 - 1", records.text.toString())
        val list = schedule.requireViewById<RecyclerView>(R.id.list_schedule)
        val cards = rows(list)
        assertEquals(setOf("Football"), cards.map { it[1] }.toSet())
        // Weekly games from three weeks back, plus day 9; the last game, at day 14, shows TBA in
        // its final cell.
        assertEquals(listOf(-21L, -14, -7, 0, 7, 9, 14).map { day(it) }, cards.map { it[0] })
        assertEquals("TBA", cards.last().last())
        // Last season, then the current one again.
        val events = ViewModelProvider(f)[SportScheduleViewModel::class.java].events
        select(f, events, R.id.spinner_seasons, 1)
        assertEquals(listOf(day(-380), day(-373)), rows(list).map { it[0] })
        // The older season has two games and a record of its own.
        assertEquals("Overall: 1 - 1 | Conference: 1 - 0", records.text.toString())
        select(f, events, R.id.spinner_seasons, 0)
        // Back on the current season, the dates match the first load.
        assertEquals(cards.map { it[0] }, rows(list).map { it[0] })
        back(main)

        // Each button opens its screen on top, and back returns to the opened Sports list before
        // the next tap.
        tap(R.id.btn_news)
        shown(main, NewsFragment::class.java)
        back(main)
        tap(R.id.btn_roster)
        // Roster and Stats both open a web screen whose link argument is the sport's page on the
        // athletics site.
        assertEquals("https://athletics.example/sports/football/roster/", link(shown(main, WebViewFragment::class.java)))
        back(main)
        tap(R.id.btn_stats)
        assertEquals("https://athletics.example/sports/football/stats/", link(shown(main, WebViewFragment::class.java)))
    }

    /** The card of the day nine days ahead: four games, three shown. */
    private fun dayCard(main: MainActivity): View {
        // Opens the schedule in the given activity and waits for it to settle.
        val list = openSchedule(main).requireView().requireViewById<RecyclerView>(R.id.list_schedule)
        // Searches every row by date text, then scrolls back to that index to return a bound view.
        val i = rows(list).indexOfFirst { it[0] == day(9) }
        return row(list, i)
    }

    @Test
    fun eventsOfOneDay() {
        val main = launchMain()
        // See all appears only on a card with more than three events, which day 9 has.
        dayCard(main).requireViewById<View>(R.id.tv_see_all).performClick()
        val screen = shown(main, EventsByDateFragment::class.java).requireView()
        assertEquals(day(9), title(screen))
        val list = screen.requireViewById<RecyclerView>(R.id.list_schedule)
        // All four of the day's games, not the three the card showed.
        waitUntil("the day's games") { list.adapter!!.itemCount == 4 }
        // Men's Basketball, left off the card, comes fourth.
        assertEquals(listOf("Women's Basketball", "Football", "Volleyball", "Men's Basketball"), rows(list).map { it[0] })
        row(list, 3).performClick()
        // Tapping the fourth game opens its event, passing the id as a long.
        assertEquals(206L, shown(main, EventFragment::class.java).requireArguments().getLong("eventId"))
    }

    @Test
    fun eventDetails() {
        val main = launchMain()
        // event1 is the first event on the card: the Women's Basketball game at noon.
        dayCard(main).requireViewById<View>(R.id.event1).performClick()
        val screen = shown(main, EventFragment::class.java).requireView()
        val links = screen.requireViewById<RecyclerView>(R.id.list_links)
        // The links list fills once the event has loaded, so the header is read only after that.
        waitUntil("the links") { links.adapter!!.itemCount > 0 }
        assertEquals("Women's Basketball vs South University", title(screen))
        // drop(1) skips the screen's first text before the five header cells.
        assertEquals(listOf("Women's Basketball", "vs South University", day(9), "12:00PM CT", "Fieldhouse"),
            texts(screen).drop(1).take(5))
        // Broadcasts need a link; one with an icon and no title is a chip without a label.
        assertEquals(listOf("Buy tickets", "Final", "Note", "Results", "Radio Network", null),
            rows(links).map { it.firstOrNull() })

        // Row 2 is Note, which opens a web screen for the note.
        row(links, 2).performClick()
        assertEquals("https://athletics.example/notes/305", link(shown(main, WebViewFragment::class.java)))
        back(main)

        // The PDF is downloaded into the app's files and handed to a viewer through the file provider.
        row(links, 3).performClick()
        var viewer: Intent? = null
        // nextStartedActivity takes the intent off the queue, so it is caught into viewer inside
        // the wait.
        waitUntil("the PDF viewer") { shadowOf(app).nextStartedActivity?.also { viewer = it } != null }
        assertEquals(Intent.ACTION_VIEW, viewer!!.action)
        assertEquals("application/pdf", viewer!!.type)
        assertEquals("content", viewer!!.data!!.scheme)
        assertEquals(app.getString(R.string.file_provider_authority), viewer!!.data!!.authority)
        // The viewer must be granted read access on the content URI to open a file held in the
        // app's storage.
        assertTrue(viewer!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Reading through the content resolver shows that the URI resolves to the downloaded file,
        // which starts with the PDF signature.
        assertEquals("%PDF", app.contentResolver.openInputStream(viewer!!.data!!)!!.reader().readText().take(4))
    }
}
