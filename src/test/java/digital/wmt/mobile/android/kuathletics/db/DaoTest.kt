/*
 * Checks the Room DAOs of the app database under Robolectric. Each test writes fixtures through a
 * DAO's insert methods and reads them back through its queries: events joined to sports and
 * seasons, paged news with categories and pagination rows, app, image and ads config, menu items,
 * push locations, live audio, promotions and custom pages. The database comes from
 * DBHelper.getInstance, and every table is emptied before each test, so no test sees another's
 * rows. Queries that return LiveData are read with await, which pumps the main looper until a
 * first value arrives. Blocking loads are moved to Dispatchers.IO with io.
 */
package digital.wmt.mobile.android.kuathletics.db

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.paging.LimitOffsetDataSource
import digital.wmt.mobile.android.kuathletics.data.AdsConfig
import digital.wmt.mobile.android.kuathletics.data.AppConfig
import digital.wmt.mobile.android.kuathletics.data.AppMenuItem
import digital.wmt.mobile.android.kuathletics.data.CustomPage
import digital.wmt.mobile.android.kuathletics.data.EventSportItemCrossRef
import digital.wmt.mobile.android.kuathletics.data.ImagesConfig
import digital.wmt.mobile.android.kuathletics.data.LiveAudio
import digital.wmt.mobile.android.kuathletics.data.News
import digital.wmt.mobile.android.kuathletics.data.NewsCategory
import digital.wmt.mobile.android.kuathletics.data.NewsCategoryCrossRef
import digital.wmt.mobile.android.kuathletics.data.NewsSportItemCrossRef
import digital.wmt.mobile.android.kuathletics.data.NewsWithPages
import digital.wmt.mobile.android.kuathletics.data.Pagination
import digital.wmt.mobile.android.kuathletics.data.PromotionItem
import digital.wmt.mobile.android.kuathletics.data.PushLocation
import digital.wmt.mobile.android.kuathletics.data.Season
import digital.wmt.mobile.android.kuathletics.data.SportEvent
import digital.wmt.mobile.android.kuathletics.data.SportItem
import digital.wmt.mobile.android.kuathletics.data.SportSeason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

@RunWith(RobolectricTestRunner::class)
class DaoTest {

    /**
     * Whatever DBHelper.getInstance hands back may still hold rows from an earlier test, which is
     * why clear runs before each one.
     */
    private val db = DBHelper.getInstance(RuntimeEnvironment.getApplication()).database
    /**
     * Read once per test instance. Fixture dates are offsets from it and the date queries are
     * passed it, so results don't depend on the day the suite runs.
     */
    private val today = LocalDate.now()

    /**
     * Room's clearAllTables refuses to run on the main thread, and the Robolectric test thread is
     * the main one, hence the switch to IO.
     */
    @Before
    fun clear() = runBlocking { io { db.clearAllTables() } }

    /**
     * Runs a blocking call on Dispatchers.IO and hands back its result, so the tests can move
     * calls off the main test thread.
     */
    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    /** The first value Room delivers to an observer. */
    private fun <T> LiveData<T>.await(): T {
        val values = mutableListOf<T>()
        val observer = Observer<T> { values.add(it) }
        // observeForever needs no lifecycle owner, so the LiveData becomes active and starts its
        // query at once.
        observeForever(observer)
        val end = System.currentTimeMillis() + 5000
        // Room computes the value on a background thread and posts it to the main looper, which
        // Robolectric only runs when idled. Each pass drains the looper, then sleeps 5 ms to let
        // the query finish, for at most 5 s.
        while (values.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Removing the observer keeps later emissions out of values and lets the LiveData go
        // inactive.
        removeObserver(observer)
        // A delivered null counts as a value, which is how lookups of missing rows are checked. If
        // nothing came within 5 s, first() throws NoSuchElementException and the test fails.
        return values.first()
    }

    /**
     * Only id, date, time and season differ between fixtures. The id also fills the two name
     * strings so rows can be told apart, and time must be an ISO local time such as 18:00:00.
     */
    private fun event(id: Long, date: LocalDate, time: String, season: Season) = SportEvent(
        id, "Game $id", date, LocalTime.parse(time), "Lawrence", null, "vs", null, null, null, null, null,
        true, false, false, false, null, null, null, "Team $id", null, null, season, false, null, false, "[]")

    @Test
    fun eventsWithTheirSportsAndSeasonsByDateAndBySport() = runBlocking {
        val sports = db.sportsDao
        val events = db.eventsDao
        sports.insertSportItems(listOf(SportItem(1, 0, "Football", default_season_id = 10),
            SportItem(2, 1, "Basketball", default_season_id = 20)))
        sports.insertSportSeasons(listOf(SportSeason(10, "fb", "2024-25", 1), SportSeason(20, "bb", "2024-25", 2)))
        val current = Season(10, "2024-25")
        events.insertEvents(listOf(event(1, today, "18:00:00", current), event(2, today, "12:00:00", Season(20, "2024-25")),
            event(3, today.plusDays(1), "18:00:00", current), event(4, today.plusDays(2), "18:00:00", Season(9, "2023-24"))))
        events.insertEventSportCrossRefs(listOf(EventSportItemCrossRef(1, 1), EventSportItemCrossRef(2, 2),
            EventSportItemCrossRef(3, 1), EventSportItemCrossRef(4, 1)))

        // The season ids 10 and 20 come back in no asserted order, hence the sort.
        assertEquals(listOf(10L, 20L), sports.getSeasonIdsForAllSports().sorted())
        // All three football dates come back once each, ascending. Event 4's date is included even
        // though its season 9 is not the default, so this query filters by sport, not by season.
        assertEquals(listOf(today, today.plusDays(1), today.plusDays(2)), events.getEventDates(today, listOf(1L)))
        // By date: both sports of the day, earliest first, each with its sport and season.
        val day = events.getAllEventsForDate(today, listOf(1L, 2L))
        // Event 2 at 12:00 comes before event 1 at 18:00, so the day's list is ordered by time
        // across sports.
        assertEquals(listOf(2L, 1L), day.map { it.event_2.id })
        assertEquals(listOf("Basketball", "Football"), day.map { it.category?.name })
        // The embedded Season written with event 1 reads back equal to what was inserted.
        assertEquals(current, day[1].event_2.season)
        // By sport: only the days of the sport's default season.
        val groups = events.getEventGroupsForScheduleForSport(1).await()
        // Event 4's day, two days ahead, is absent because its season 9 differs from football's
        // default 10, leaving today and tomorrow.
        assertEquals(listOf(today, today.plusDays(1)), groups.map { it.dayGroup.dateGroup })
        // Tomorrow's group holds only event 3, whose category list is its one joined sport.
        assertEquals(listOf("Football"), groups[1].events!!.single().category!!.map { it.name })

        // A read-modify-write: getEvent, copy with the flag set, then updateEvent. The joined sync
        // read afterwards sees the change.
        events.updateEvent(events.getEvent(1)!!.copy(notification_on = true))
        assertEquals(true, events.getEventWithCategorySync(1)!!.event_2.notification_on)
        // An id with no row gives null rather than an exception.
        assertNull(events.getEvent(99))
    }

    @Test
    fun newsWithCategoriesArePagedNewestFirst() = runBlocking {
        val news = db.newsDao
        db.sportsDao.insertSportItems(listOf(SportItem(1, 0, "Football")))
        news.insertNews((1L..4L).map { News(it, "News $it", null, today.minusDays(it), LocalTime.NOON, null, null, null, null) })
        news.insertNewsSportCrossRefs((1L..4L).map { NewsSportItemCrossRef(it, 1) })
        news.insertNewsCategories(listOf(NewsCategory(7, "articles", "Articles"), NewsCategory(8, "other", "Other")))
        news.insertNewsCategoryCrossRef((1L..4L).map { NewsCategoryCrossRef(it, if (it == 3L) 8 else 7) })
        db.pagesDao.insertPages((1L..4L).map { Pagination("sport_1", it, (it + 1) / 2, 2) })

        // The factory's source is cast to Room's LimitOffsetDataSource so pages can be loaded by
        // offset and size without a pager.
        val source = news.getNewsForSport(1, listOf(7L), "sport_1").create() as LimitOffsetDataSource<NewsWithPages>
        // loadRange runs its query synchronously, so both loads go through io.
        val pages = io { listOf(source.loadRange(0, 2), source.loadRange(2, 2)) }
        // Filtering to category 7 drops news 3, so offset 0 gives 1 and 2, and offset 2 gives only
        // 4.
        assertEquals(listOf(listOf(1L, 2L), listOf(4L)), pages.map { page -> page.map { it.news.id } })
        // News 4 carries its pagination row: page (4 + 1) / 2 = 2 of 2.
        assertEquals(listOf(2L, 2L), pages[1].single().let { listOf(it.page, it.totalPages) })
        // Page 2 is the highest page stored under sport_1, and that is what comes back.
        assertEquals(2L, db.pagesDao.getLastKnownPaginationFor("sport_1")?.page)

        // Without exclusions, the group is the newest category-7 news of sport 1, news 1, joined
        // with its sport.
        val group = news.getNewsGroupsForSportNoExcluding(listOf(7L), 1)!!
        assertEquals("Football" to 1L, group.sportItem_2.name to group.news.id)
        // Excluding id 1 moves on to the next newest in category 7, news 2.
        assertEquals(2L, news.getNewsGroupsForSportExcludeIds(listOf(7L), 1, listOf(1L))!!.news.id)
    }

    @Test
    fun configImagesAdsMenuAndPushLocations() = runBlocking {
        val config = db.configDao
        val appConfig = AppConfig(0, "privacy", "feedback", "terms", 7, "base", "news", 10, 9)
        config.insertAppConfig(appConfig)
        val images = ImagesConfig(0, "splash.png", null, null, "http://splash", null, null, LocalDateTime.of(2024, 5, 1, 10, 30))
        config.insertImagesConfig(images)
        config.insertAdsConfig(AdsConfig(0, "http://ads", "UA-1", 10, 5))
        // The LiveData read returns a row equal to the inserted one, so every field round-trips.
        assertEquals(appConfig, config.getAppConfig().await())
        // The LocalDateTime field survives storage and reading, down to the minute.
        assertEquals(images, config.getImagesConfigSync())
        // The ads row's last constructor value, 5, is what reads back as news_blocks_count.
        assertEquals(5, config.getAdsConfigSync()?.news_blocks_count)

        // The menu refresh of ConfigRepository.updateMenuItems: mark all, upsert, delete the marked.
        suspend fun refreshMenu(links: List<String>) {
            config.markAppMenuItemsDirtyFlag(1)
            config.insertAppMenuItems(links.mapIndexed { i, link -> AppMenuItem(link, link.uppercase(), null, i, null) })
            config.clearAllDirtyMenuItems()
        }
        refreshMenu(listOf("tickets", "shop"))
        // After the first refresh, tickets and shop exist. The second refresh marks both, rewrites
        // tickets and adds roster, so shop, still marked, is deleted and two rows remain.
        refreshMenu(listOf("roster", "tickets"))
        assertEquals(listOf("roster", "tickets"), config.getAppMenuItems().await().map { it.link })

        config.savePushLocations(listOf(PushLocation(null, "campus", "Campus", "Lawrence", 38.95, -95.25, 500.0),
            PushLocation(null, "arena", "Arena", "Lawrence", 38.95, -95.25, 300.0)))
        // The second save replaces the first two locations rather than adding to them, so only the
        // stadium row remains, with radius 800.0.
        config.savePushLocations(listOf(PushLocation(null, "stadium", "Stadium", "Lawrence", 38.96, -95.24, 800.0)))
        val saved = config.getPushLocations().single()
        assertEquals("stadium" to 800.0, saved.topicName to saved.radius)
    }

    @Test
    fun liveAudioPromotionsAndCustomPages() = runBlocking {
        val audio = db.audioDao
        val date = LocalDateTime.of(2024, 5, 1, 19, 0, 15)
        val live = LiveAudio(0, "http://stream/0", true, "Game", "Radio", date, null, null, "uuid-0")
        // Stream 0 is enabled and fully filled. Stream 1 is disabled and leaves everything but its
        // url and uuid to defaults.
        io { audio.insertLiveAudios(listOf(live, LiveAudio(1, "http://stream/1", false, uuid = "uuid-1"))) }
        // Only the enabled stream comes back, equal field for field, including the seconds of its
        // date.
        assertEquals(listOf(live), audio.getEnabledLiveAudio().await())
        // The disabled stream is still stored and can be found by its uuid.
        assertEquals(false, audio.getLiveAudioByUuidSync("uuid-1")?.is_enabled)
        audio.clearLiveAudio()
        // After clearLiveAudio, the uuid lookup emits null, which await returns as its first
        // value.
        assertNull(audio.getLiveAudioByUuid("uuid-0").await())

        val promo = PromotionItem(0, "http://promo", "http://promo.png", "Tickets")
        io { db.promotionsDao.insertPromotions(listOf(promo)) }
        assertEquals(listOf(promo), db.promotionsDao.getPromotions().await())
        db.promotionsDao.clearPromotions()
        // Once cleared, the promotions query emits an empty list, not null.
        assertEquals(emptyList<PromotionItem>(), db.promotionsDao.getPromotions().await())

        io { db.customPagesDao.insertCustomPages(listOf(CustomPage("home"), CustomPage("more"))) }
        // Of the two pages, only the one keyed more is returned.
        assertEquals(CustomPage("more"), db.customPagesDao.getCustomPage("more").await())
    }
}
