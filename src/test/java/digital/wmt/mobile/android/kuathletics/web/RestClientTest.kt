/*
 * Calls RestClient directly against one server shared by the whole class, checking how it builds
 * requests and reads answers. It covers event filters and paging, news paging and detail, the app
 * config and its files, seasons, the live audio list, games in progress and push feedback.
 * Expected values are the server's fixed data, with event dates given relative to today.
 */
package digital.wmt.mobile.android.kuathletics.web

import digital.wmt.mobile.android.kuathletics.db.DBHelper
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate

@RunWith(RobolectricTestRunner::class)
class RestClientTest {

    companion object {
        /**
         * The base URL property is set once for the class, before JUnit creates each test instance
         * and its client field.
         */
        @BeforeClass @JvmStatic fun startServer() { ApiServer.start() }
        @AfterClass @JvmStatic fun stopServer() = ApiServer.stop()
    }

    private val context = RuntimeEnvironment.getApplication()
    private val client = RestClient(context)
    private val today = LocalDate.now()

    @Test
    fun eventsAreFilteredOrderedAndPaged() = runBlocking {
        // Volleyball has a game every third day; up to today, newest first, 5 a page.
        val page2 = client.getTopEvents(listOf(4L), listOf(12L), 2, 5)
        // Page 2 with five per page skips the five newest games, leaving days 15, 18, 21, 24 and
        // 27 back.
        assertEquals((5..9).map { today.minusDays(3L * it).toString() }, page2.map { it.date })
        assertTrue(page2.all { e -> e.sport_categories!!.single().id == 4L && e.season?.id == 12L })
        // Start and end dates are both inclusive.
        assertEquals(setOf(104L, 203L), client.getTodayEvents(listOf(1L, 2L), today).map { it.id }.toSet())
        // From 45 days back there are two pages, and page 2, the last, is full with five games.
        val last = client.getPagedEventsFromDate(today.minusDays(45), listOf(4L), listOf(12L), 2)!!
        assertEquals(listOf(2L, 2L), listOf(last.meta?.pagination?.current_page, last.meta?.pagination?.total_pages))
        assertEquals(5, last.data!!.size)
        // "season": [] reads as no season.
        assertNull(client.getEventById(304)!!.season)
    }

    @Test
    fun newsArePagedNewestFirstAndAUrlIsAskedOnce() = runBlocking {
        val newsDao = DBHelper.getInstance(context).database.newsDao
        // Sport 1 with categories 9 and 7 gives six items on page 2, each tagged with page 2 of 2.
        val page2 = client.getNews(listOf(1L), listOf(9L, 7L), 2, newsDao = newsDao)
        assertEquals(6, page2.size)
        assertTrue(page2.all { it.page == 2L && it.totalPages == 2L })
        val dates = page2.map { it.news.date!! }
        assertEquals(dates.sortedDescending(), dates)
        // The same request made a second time fails with IOException.
        assertThrows(IOException::class.java) { runBlocking { client.getNews(listOf(1L), listOf(9L, 7L), 2, newsDao = newsDao) } }
        // An image sent as [] is no image; include=video adds the video.
        assertNull(client.getNewsById(1003)!!.news.image)
        assertEquals("youtube", client.getNewsById(1001, "video")!!.news.video?.type)
    }

    @Test
    fun configNamesSportsImagesAndPlaces() = runBlocking {
        val config = client.getAppConfig()!!
        // Sports come in id order, 1 to 4.
        assertEquals(listOf(1L, 2L, 3L, 4L), config.sports!!.map { it.id })
        assertEquals(3, config.app_menu!!.size)
        assertEquals(5, config.advertisement?.news_blocks_count)
        assertEquals(2, config.locations_topics!!.size)
        val splash = config.images!!.splash_image!!
        // The splash image's headers carry Last-Modified, and its download into filesDir is not
        // empty.
        assertTrue(client.getHeaders(splash)?.get("Last-Modified") != null)
        assertTrue(client.downloadFile(splash, "splash_image", context.filesDir)!!.length() > 0)
        assertEquals(listOf(11L, 12L), client.getSeasons()!!.data!!.map { it.id })
    }

    @Test
    fun liveAudioListIsReadFromItsPageOnce() = runBlocking {
        val audios = client.fetchLiveAudioList()
        assertEquals(listOf(0L, 1L, 2L), audios.map { it.id })
        assertEquals(listOf(true, true, false), audios.map { it.is_enabled })
        // The first entry has a wav stream and a date.
        assertTrue(audios[0].stream_url.endsWith(".wav") && audios[0].date != null)
        // An image sent as false is no image.
        assertNull(audios[2].image_url)
        // A second fetch returns an empty list.
        assertTrue(client.fetchLiveAudioList().isEmpty())
    }

    @Test
    fun homePageGivesGamesInProgressWithLiveScores() = runBlocking {
        val games = client.getGamesInProgressFromHomeConfig()
        // Games keep the home page's order rather than id order, each with its score source type.
        assertEquals(listOf(202L, 104L), games.map { it.eventId })
        assertEquals(listOf("statbroadcast", "wmt"), games.map { it.type })
        // Scores are read as strings; the second game stands at 14 to 7.
        assertEquals(listOf("14", "7"), listOf(games[1].team1Score, games[1].team2Score))
    }

    @Test
    fun pushFeedbackIsPosted() = runBlocking {
        // A message id containing a space must come back unchanged in the server's JSON record.
        client.pushFeedback("msg 1", "delivered")
        assertTrue(ApiServer.get("pushes/feedback").contains("\"message_id\": \"msg 1\", \"type\": \"delivered\""))
    }
}
