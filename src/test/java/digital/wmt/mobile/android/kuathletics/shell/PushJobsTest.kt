/*
 * Checks how the app handles push messages and deep links under Robolectric, with the local API
 * server started before each test and stopped after it. A received message goes through
 * SportMessagingService, which must report delivered and opened feedback to the server and post a
 * notification whose tap opens the linked screen. A tap that cold-starts the splash must reach the
 * same screen. Links are judged by the top back-stack entry and the argument its fragment reads.
 * Geofence transitions are sent to the app's own pending intent and checked through the messaging
 * library's queued topic operations.
 */
package digital.wmt.mobile.android.kuathletics.shell

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.Geofence
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.activity.MainActivity
import digital.wmt.mobile.android.kuathletics.article.NewsWebViewFragment
import digital.wmt.mobile.android.kuathletics.article.WebViewFragment
import digital.wmt.mobile.android.kuathletics.auth.SignUpFragment
import digital.wmt.mobile.android.kuathletics.bindMediaService
import digital.wmt.mobile.android.kuathletics.event.EventFragment
import digital.wmt.mobile.android.kuathletics.launch
import digital.wmt.mobile.android.kuathletics.launchStarted
import digital.wmt.mobile.android.kuathletics.liveaudio.LiveAudioFragment
import digital.wmt.mobile.android.kuathletics.notifications.SportMessagingService
import digital.wmt.mobile.android.kuathletics.notifications.WebViewActivity
import digital.wmt.mobile.android.kuathletics.repository.ConfigRepository
import digital.wmt.mobile.android.kuathletics.splash.SplashActivity
import digital.wmt.mobile.android.kuathletics.util.Prefs
import digital.wmt.mobile.android.kuathletics.util.Utils
import digital.wmt.mobile.android.kuathletics.waitUntil
import digital.wmt.mobile.android.kuathletics.web.ApiServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Push messages, deep links, geofence transitions and the push web page. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {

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
    fun pushReceivedSendsFeedbackAndOpensItsLink() {
        // Builds the service through Robolectric so it has a context, then hands it a message
        // built from data keys alone.
        val service = Robolectric.buildService(SportMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(bundleOf(
            "_push_notification_id" to "p-1", "message_title" to "Kickoff",
            "click_action" to "OPEN", "click_action_value" to "wmt-kuathletics://openevent?id=101")))

        // The server holds both delivered and opened for p-1 before the notification is tapped.
        waitUntil("the feedback") { feedback() == listOf("p-1:delivered", "p-1:opened") }
        // no screen opens by itself: the notification's tap opens the link
        assertNull(shadowOf(app).peekNextStartedActivity())
        // single() fails if the message posted no notification or more than one.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Kickoff", shadowOf(shown).contentTitle)
        // Sending the content intent asks for an activity start; the next line brings up
        // MainActivity for that request.
        shown.contentIntent.send()
        val main = launchStarted(MainActivity::class.java)
        waitUntil("the event screen") { shown(main, EventFragment.TAG) != null }
        // The event id from the link reaches EventFragment as a long.
        assertEquals(101L, shown(main, EventFragment.TAG)!!.requireArguments().getLong("eventId"))
    }

    @Test
    fun pushLinkFromColdStartThroughSplashOpensArticleAndSendsFeedback() {
        // Marks the install as not new, so the splash goes straight on to the main screen.
        Prefs.setFirstLaunch(false, app)
        // The push extras ride on the splash intent, as a notification tap would deliver them to a
        // closed app.
        val tap = Intent(app, SplashActivity::class.java).putExtras(bundleOf(
            "_push_notification_id" to "p-2", "message_title" to "News",
            "click_action" to "OPEN", "click_action_value" to "wmt-kuathletics://openarticle?id=1001"))
        launch(SplashActivity::class.java, tap)
        // The splash asks for the main screen, and the next line builds it from that request.
        waitUntil("the main screen to be asked for") { shadowOf(app).peekNextStartedActivity() != null }
        val main = launchStarted(MainActivity::class.java)

        waitUntil("the article") { shown(main, NewsWebViewFragment.TAG) != null }
        assertEquals(1001L, shown(main, NewsWebViewFragment.TAG)!!.requireArguments().getLong("newsId"))
        waitUntil("the feedback") { feedback() == listOf("p-2:delivered", "p-2:opened") }
    }

    @Test
    fun pushLinksOpenTheirScreensInTheRunningApp() {
        bindMediaService()
        // A single running activity receives every link through newIntent, so each screen opens on
        // top of the live app.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val audio = "6f1c1e0a-1b2c-4d3e-8f90-000000000001"
        // The link, the screen it opens and the argument that screen reads.
        val links = listOf(
            listOf("wmt-kuathletics://openaudio?id=$audio", LiveAudioFragment.TAG, "liveAudioId", audio),
            listOf("wmt-kuathletics://openevent?id=102", EventFragment.TAG, "eventId", 102L),
            listOf("wmt-kuathletics://openurl?url=https://tickets.example/", WebViewFragment.TAG, "link", "https://tickets.example/"),
            listOf("wmt-kuathletics://registeraccount", SignUpFragment.TAG, null, null),
            listOf("wmt-kuathletics://openarticle?id=1002", NewsWebViewFragment.TAG, "newsId", 1002L),
            listOf("https://athletics.example/page", WebViewFragment.TAG, "link", "https://athletics.example/page"))
        // The rows are lists of Any?, so the destructured values are cast where a String is
        // needed.
        for ((value, tag, key, expected) in links) {
            main.newIntent(Intent(app, MainActivity::class.java)
                .putExtra("click_action", "OPEN").putExtra("click_action_value", value as String))
            // Each link is judged by the tag of the top back-stack entry.
            waitUntil("$value to open") { topEntry(main.get()) == tag }
            // Argument types differ: ids compare as Long, while the audio id and the links compare
            // as String. The registeraccount row has no key, so nothing is read.
            key?.let { assertEquals(expected, shown(main.get(), tag as String)!!.requireArguments().get(it as String)) }
        }
    }

    @Test
    fun deepLinkIdsAreLongsAndBadIdsAreLeftOut() {
        // Ids must survive past Int range: 4294967396 is 2^32 (4294967296) plus 100.
        assertEquals(4_294_967_396L, Utils.getDeepLinkArgs("wmt-kuathletics://openevent?id=4294967396").getLong("eventId"))
        // 3000000000 also exceeds Int.MAX_VALUE (2147483647).
        assertEquals(3_000_000_000L, Utils.getDeepLinkArgs("wmt-kuathletics://openarticle?id=3000000000").getLong("newsId"))
        // A non-numeric id leaves the key out rather than storing a default.
        assertFalse(Utils.getDeepLinkArgs("wmt-kuathletics://openevent?id=abc").containsKey("eventId"))
    }

    @Test
    fun geofenceTransitionsSubscribeAndUnsubscribeTheLocationsTopic() {
        val repo = ConfigRepository(app, false)
        val request = runBlocking(Dispatchers.IO) {
            repo.refreshAppConfig(MutableLiveData())
            repo.getGeofenceRequest()
        }!!
        // geo_stadium must be among the request's geofences, or first() throws.
        val stadium = request.geofences.first { it.requestId == "geo_stadium" }

        // Enter should queue a subscribe and exit an unsubscribe, with the geofence's request id
        // as the topic.
        transition(Geofence.GEOFENCE_TRANSITION_ENTER, stadium)
        waitUntil("the subscription") { lastTopicOperation() == "S!geo_stadium" }
        transition(Geofence.GEOFENCE_TRANSITION_EXIT, stadium)
        waitUntil("the unsubscription") { lastTopicOperation() == "U!geo_stadium" }
    }

    @Test
    fun webViewActivityShowsItsLink() {
        val link = ApiServer.baseUrl + "news/1001"
        val activity = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("link", link)).setup().get()
        assertEquals(link, shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    /** Delivers a transition the way play services does: to the app's pending intent, with the geofence parcelled. */
    private fun transition(transition: Int, geofence: Geofence) {
        // The geofence is written to a Parcel and its bytes kept, which is the form the list extra
        // below carries.
        val parcel = Parcel.obtain()
        (geofence as Parcelable).writeToParcel(parcel, 0)
        val bytes = parcel.marshall()
        // The bytes are copied out by marshall, so the parcel can go back to the pool first.
        parcel.recycle()
        // Delivers the transition code and the parcelled geofence list to the app's own geofence
        // pending intent.
        Utils.getGeofencePendingIntent(app)!!.send(app, 0, Intent()
            .putExtra("com.google.android.location.intent.extra.transition", transition)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes)))
        // Drains the main looper so the receiver has run before the caller polls.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The last topic operation ("S!topic" or "U!topic") Firebase Messaging has queued for its
     * servers, read from the preferences file it keeps them in: that of the context it started with
     * (in this JVM, the first test's), read from disk as its own instance writes it.
     */
    private fun lastTopicOperation() = runCatching {
        // runCatching turns a file not yet written into an empty result. The queue is a
        // comma-separated list inside the named element, and the last item is kept, e.g.
        // "S!geo_stadium,U!geo_stadium" gives "U!geo_stadium".
        File(FirebaseApp.getInstance().applicationContext.dataDir, "shared_prefs/com.google.android.gms.appid.xml")
            .readText().substringAfter("\"topic_operation_queue\">").substringBefore("<")
            .trimEnd(',').substringAfterLast(',')
    }.getOrDefault("")

    /** What the server recorded, as "message_id:type". */
    private fun feedback(): List<String> {
        // Each record becomes message_id:type, so the whole list compares directly with the
        // expected one.
        val data = JSONObject(ApiServer.get("pushes/feedback")).getJSONArray("data")
        return (0 until data.length()).map { data.getJSONObject(it).run { getString("message_id") + ":" + getString("type") } }
    }

    /**
     * Looks up by tag, so the fragment is found even when it is not on top.
     */
    private fun shown(activity: MainActivity, tag: String): Fragment? =
        activity.supportFragmentManager.findFragmentByTag(tag)

    /**
     * The name of the top back-stack entry, which the app sets to the screen's tag.
     */
    private fun topEntry(activity: MainActivity): String? = activity.supportFragmentManager.run {
        if (backStackEntryCount > 0) getBackStackEntryAt(backStackEntryCount - 1).name else null
    }
}
