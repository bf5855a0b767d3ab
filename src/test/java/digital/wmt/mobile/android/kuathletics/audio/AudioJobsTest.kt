/*
 * Drives MainActivity under Robolectric against the local ApiServer to check live audio end to
 * end: the stream list and a push link into the player, the player screen's transport controls,
 * the foreground notification kept in step with the mini player, the three ways a session ends,
 * and the older LiveAudioService and AudioPlayer. Each test starts from setUp, which resets the
 * database, server, stream media and tracked media controllers, then binds one
 * MediaPlaybackService. That service is shared by the test body and the press helper, and read
 * through shadowOf and sessionOf. The helpers at the end build stream URLs, register shadow media,
 * hand notification actions back to the service and open Football Radio already playing. tearDown
 * destroys the service before the server stops.
 */
package digital.wmt.mobile.android.kuathletics.audio

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.os.Looper
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.activity.MainActivity
import digital.wmt.mobile.android.kuathletics.LIVE_STREAM_MS
import digital.wmt.mobile.android.kuathletics.ShadowTrackedMediaController
import digital.wmt.mobile.android.kuathletics.actAsMediaSystem
import digital.wmt.mobile.android.kuathletics.bindMediaService
import digital.wmt.mobile.android.kuathletics.data.LiveAudio
import digital.wmt.mobile.android.kuathletics.freshDatabase
import digital.wmt.mobile.android.kuathletics.handOverServiceIntents
import digital.wmt.mobile.android.kuathletics.serveStreams
import digital.wmt.mobile.android.kuathletics.sessionOf
import digital.wmt.mobile.android.kuathletics.texts
import digital.wmt.mobile.android.kuathletics.util.Prefs
import digital.wmt.mobile.android.kuathletics.waitUntil
import digital.wmt.mobile.android.kuathletics.web.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The live audio list, the player screen and background playback through
 * MediaPlaybackService, run from MainActivity against the replacement server, with the host's media
 * part of Host.kt ([serveStreams], [actAsMediaSystem]).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrackedMediaController::class], qualifiers = "w411dp-h820dp")  // a phone: the player screen leaves room for the cover
class AudioJobsTest {

    /**
     * The Robolectric application, used for system services, intents and shadows throughout.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so each read looks the NotificationManager up again and
     * sees the notifications as they are at that moment.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * Set in setUp for every test; tearDown and press both rely on it being bound by then.
     */
    private lateinit var service: MediaPlaybackService

    @Before
    fun setUp() {
        // A fresh database per test keeps stream lists and playback state from one test out of the
        // next.
        freshDatabase()
        ApiServer.start()
        // Set before any activity is built, since every test builds MainActivity only after this.
        Prefs.setShowLoginPrompt(false, app)
        serveStreams()
        // The shadow's tracked controllers are static, so they would otherwise carry over from the
        // previous test.
        ShadowTrackedMediaController.made.clear()
        ShadowTrackedMediaController.current = null
        // The service must be bound before actAsMediaSystem can be given it.
        service = bindMediaService()
        actAsMediaSystem(service)
    }

    @After
    fun tearDown() {
        service.onDestroy()  // ends the session and the player's progress ticks
        ApiServer.stop()
    }

    @Test
    fun liveAudioListShowsEnabledStreamsAndThePushLinkOpensThePlayer() {
        // a push's openaudio link, before any list was loaded: the player fetches the list for the uuid
        val push = Intent(app, MainActivity::class.java).putExtra("click_action", "open_audio")
            .putExtra("click_action_value", "wmt-kuathletics://openaudio?id=6f1c1e0a-1b2c-4d3e-8f90-000000000002")
        // Built with the push intent, so no list has been loaded yet when the player opens.
        val activity = Robolectric.buildActivity(MainActivity::class.java, push).setup().get()
        // Waits for a non-empty name as well as a shown view, because the player can be on screen
        // before the fetched list fills it in.
        waitUntil("the player") { activity.findViewById<View?>(R.id.tv_name)?.isShown == true && text(activity, R.id.tv_name) != "" }
        assertEquals("Basketball Radio", text(activity, R.id.tv_name))
        assertEquals("Pre-game show", text(activity, R.id.tv_place))
        // the ad's links open outside; one that no app takes is dropped
        val ad = activity.findViewById<WebView>(R.id.wv_ad)!!
        waitUntil("the ad") { shadowOf(ad).webViewClient != null }
        // With checkActivities on, only activities Robolectric knows of resolve, so the market
        // link finds no app; true from shouldOverrideUrlLoading means the WebView does not load it
        // itself.
        shadowOf(app).checkActivities(true)
        assertTrue(shadowOf(ad).webViewClient.shouldOverrideUrlLoading(ad, "market://details?id=tickets"))

        activity.onBackPressed()
        val list = openList(activity)
        val rows = (0 until list.childCount).map { texts(list.getChildAt(it)) }
        // Two rows where the server has three streams, one of them disabled.
        assertEquals(2, rows.size)  // the disabled Volleyball Radio is left out
        // Subtracting the row's second text removes only its first occurrence, so the comparison
        // ignores that text: a row of [Football Radio, x, | Live game call] becomes [Football
        // Radio, | Live game call].
        assertEquals(listOf("Football Radio", "| Live game call"), rows[0] - rows[0][1])
        assertEquals(listOf("Basketball Radio", "| Pre-game show"), rows[1] - rows[1][1])
        // Tapping the first row must swap the open player from Basketball Radio to Football Radio.
        list.getChildAt(0).performClick()
        waitUntil("the tapped stream's player") { activity.findViewById<View?>(R.id.tv_name)?.isShown == true }
        assertEquals("Football Radio", text(activity, R.id.tv_name))
    }

    @Test
    fun playerPlaysPausesSeeksAndShowsTheStreamAlreadyLoaded() {
        val activity = playFirstStream()
        val controller = MediaControllerCompat.getMediaController(activity)
        // Only the first two texts of the player are compared, leaving the elapsed time and the
        // rest out.
        assertEquals(listOf("Football Radio", "Live game call"), texts(activity.findViewById(R.id.audio_player)!!).take(2))
        waitUntil("the cover art") { activity.findViewById<ImageView>(R.id.iv_splash)!!.drawable is BitmapDrawable }
        // The pattern keeps 00:00:00 from matching, so this waits until the clock has actually
        // ticked, for example to 00:00:07.
        waitUntil("elapsed time") { text(activity, R.id.tv_audio_time).matches(Regex("00:00:[0-5][1-9]")) }

        // Seeking to 60 000 ms shows as 00:01:xx on screen.
        controller.transportControls.seekTo(60_000)
        waitUntil("the seek on screen") { text(activity, R.id.tv_audio_time).startsWith("00:01:") }
        controller.transportControls.fastForward()
        // From about 60 000 ms, a 15 s skip forward lands at 75 000 ms or later.
        waitUntil("+15 s") { controller.playbackState.position >= 75_000 }
        controller.transportControls.rewind()
        // Back 15 s from about 75 000 ms gives about 60 000 ms; the range up to 70 000 leaves room
        // for playback ticks between steps.
        waitUntil("-15 s") { controller.playbackState.position in 60_000..70_000 }

        activity.findViewById<View>(R.id.btn_toggle_audio)!!.performClick()
        waitUntil("paused") { controller.playbackState.state == PlaybackStateCompat.STATE_PAUSED }
        // Runs queued main-thread work so the paused time is read after the last on-screen update.
        shadowOf(Looper.getMainLooper()).idle()
        val pausedAt = text(activity, R.id.tv_audio_time)

        // leaving and opening the same stream again shows where it was paused, ready to go on
        activity.onBackPressed()
        waitUntil("the list") { activity.findViewById<View?>(R.id.list_audio)?.isShown == true }
        activity.findViewById<RecyclerView>(R.id.list_audio)!!.getChildAt(0).performClick()
        waitUntil("the player again") { activity.findViewById<View?>(R.id.btn_toggle_audio)?.isShown == true }
        // The same text after reopening shows the clock did not move while paused and the player
        // picked up the loaded stream rather than restarting it.
        assertEquals(pausedAt, text(activity, R.id.tv_audio_time))
        assertTrue(activity.findViewById<View>(R.id.btn_toggle_audio)!!.isEnabled)
        activity.findViewById<View>(R.id.btn_toggle_audio)!!.performClick()
        val again = MediaControllerCompat.getMediaController(activity)
        // A position past 60 000 ms shows playback went on from the paused point, not from zero.
        waitUntil("playing on") { again.playbackState.state == PlaybackStateCompat.STATE_PLAYING && again.playbackState.position > 60_000 }
    }

    @Test
    fun backgroundPlaybackKeepsNotificationAndMiniPlayerInStep() {
        val activity = playFirstStream()
        val controller = MediaControllerCompat.getMediaController(activity)
        val playing = shadowOf(service).lastForegroundNotification!!
        // Later reads find the notification in the NotificationManager under this same id.
        assertEquals(43653, shadowOf(service).lastForegroundNotificationId)
        assertEquals("Football Radio", playing.extras.getCharSequence("android.title").toString())
        assertEquals("Live game call", playing.extras.getCharSequence("android.text").toString())
        // Index 0 is the play/pause action and index 1 is Close; press calls below rely on that
        // order.
        assertEquals(listOf("Pause", "Close"), playing.actions.map { it.title })
        assertTrue(sessionOf(service).isActive)
        // The cover art is added to the notification after it is first posted, hence the wait for
        // the large icon.
        waitUntil("the cover art") { notifications.getNotification(43653)?.getLargeIcon() != null }

        // the mini player shows outside the player screen
        activity.onBackPressed()
        waitUntil("the mini player") { activity.findViewById<View>(R.id.audio_control_panel)!!.isShown }
        assertEquals("Football Radio", text(activity, R.id.tv_audio_title))
        waitUntil("its art") { activity.findViewById<ImageView>(R.id.iv_album_art)!!.drawable is BitmapDrawable }

        press(playing.actions[0].actionIntent)  // the notification's Pause
        waitUntil("paused") { controller.playbackState.state == PlaybackStateCompat.STATE_PAUSED }
        val paused = notifications.getNotification(43653)!!
        assertEquals(listOf("Play", "Close"), paused.actions.map { it.title })
        // Pausing leaves the foreground while keeping the notification posted with a Play action.
        assertTrue(shadowOf(service).isForegroundStopped)
        assertTrue(activity.findViewById<View>(R.id.audio_control_panel)!!.isShown)

        press(paused.actions[0].actionIntent)  // the notification's Play
        waitUntil("playing") { controller.playbackState.state == PlaybackStateCompat.STATE_PLAYING }
        // The mini player's own toggle and close buttons must drive the same session as the
        // notification.
        activity.findViewById<View>(R.id.btn_toggle)!!.performClick()
        waitUntil("paused from the mini player") { controller.playbackState.state == PlaybackStateCompat.STATE_PAUSED }
        activity.findViewById<View>(R.id.btn_close)!!.performClick()
        waitUntil("stopped") { controller.playbackState.state == PlaybackStateCompat.STATE_STOPPED }
        waitUntil("the mini player gone") { !activity.findViewById<View>(R.id.audio_control_panel)!!.isShown }
        // Close ends the whole session: the service stops itself, the notification goes and the
        // session turns inactive.
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertNull(notifications.getNotification(43653))
        assertFalse(sessionOf(service).isActive)
    }

    @Test
    fun playbackStopsOnCloseAtTheEndAndOnAnError() {
        // A 1 500 ms stream ends on its own, and the broken one raises an IO error 500 ms in.
        stream("short", 1_500)
        stream("broken", 180_000) { scheduleErrorAtOffset(500, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO) }
        // A controller built straight from the session token, with no activity involved.
        val controller = MediaControllerCompat(app, sessionOf(service).sessionToken)
        val ended = mutableListOf<Int>()
        for (name in listOf("football_radio", "short", "broken")) {
            val item = LiveAudio(1, streamUrl(name), true, name, null, null, null, null, name)
            // Every stream goes in under media id "1", with the LiveAudio parcelled in the bundle
            // under "podcast".
            controller.transportControls.playFromMediaId("1", android.os.Bundle().apply { putParcelable("podcast", item) })
            waitUntil("$name playing") { controller.playbackState.state == PlaybackStateCompat.STATE_PLAYING }
            // Only football_radio has to be closed through the notification's Close action; the
            // other two end on their own.
            if (name == "football_radio") press(shadowOf(service).lastForegroundNotification!!.actions[1].actionIntent)
            // Either end state is accepted here; the list checked after the loop tells them apart.
            waitUntil("$name ended") { controller.playbackState.state.let { it == PlaybackStateCompat.STATE_STOPPED || it == PlaybackStateCompat.STATE_ERROR } }
            ended += controller.playbackState.state
            assertTrue(shadowOf(service).isStoppedBySelf)
            assertNull(notifications.getNotification(43653))
            assertFalse(sessionOf(service).isActive)
        }
        // Closing and a natural end both give STOPPED, while the scheduled error gives ERROR.
        assertEquals(listOf(PlaybackStateCompat.STATE_STOPPED, PlaybackStateCompat.STATE_STOPPED, PlaybackStateCompat.STATE_ERROR), ended)
    }

    @Test
    fun legacyLiveAudioServiceAndAudioPlayerPlayAStream() {
        val url = streamUrl("football_radio")
        // Checks that the service is declared in the manifest, so toggleAudio's intent can
        // resolve.
        assertNotNull(app.packageManager.resolveService(Intent(app, LiveAudioService::class.java), 0))
        val states = mutableListOf<Int>()
        LiveAudioService.addListener(object : AudioPlayerCallback {
            override fun onBuffered(percent: Int, audioUrl: String?) {}
            override fun onTimeUpdated(currentMs: Int, totalMs: Int, audioUrl: String?) {}
            override fun onStateChanged(state: Int, audioUrl: String?) { states += state }
        })
        // each toggle, and the notification's Stop, is a service intent that the host hands over
        LiveAudioService.toggleAudio(url, "Football Radio", app)
        // toggleAudio only asks for the service to start; the test takes that started intent and
        // runs create and startCommand itself, raising the start id on each later command.
        val live = Robolectric.buildService(LiveAudioService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        waitUntil("playing") { states.lastOrNull() == LiveAudioService.STATE_STARTED }
        val notification = shadowOf(live.get()).lastForegroundNotification!!
        assertEquals("Football Radio", notification.extras.getCharSequence("android.text").toString())
        LiveAudioService.toggleAudio(url, "Football Radio", app)
        live.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        waitUntil("paused") { states.lastOrNull() == LiveAudioService.STATE_PAUSED }
        // The notification's Stop is also a service intent, picked up by the next startCommand.
        notification.actions.single { it.title == "Stop" }.actionIntent.send()
        live.withIntent(shadowOf(app).nextStartedService).startCommand(0, 3)
        waitUntil("stopped") { states.lastOrNull() == LiveAudioService.STATE_IDLE }
        assertTrue(shadowOf(live.get()).isStoppedBySelf)
        // The listener is held statically, so it is removed before the test ends.
        LiveAudioService.removeListener()

        var duration = -1
        // Only the second callback, which receives the duration, is recorded.
        val player = AudioPlayer({ _, _ -> }, { duration = it }, {}, {})
        player.start(url, "football")
        // Prepared when the reported duration equals LIVE_STREAM_MS.
        waitUntil("the old player prepared") { duration == LIVE_STREAM_MS }
        assertTrue(player.isPrepared)
    }

    // ----- the host's part -------------------------------------------------------------------------

    private fun streamUrl(name: String) = "http://127.0.0.1:${ApiServer.port}/streams/$name.wav"

    /**
     * MediaInfo takes the duration and a 200 ms preparation delay; events adds scheduled events
     * such as an error, with none by default.
     */
    private fun stream(name: String, durationMs: Int, events: ShadowMediaPlayer.MediaInfo.() -> Unit = {}) =
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(streamUrl(name)), ShadowMediaPlayer.MediaInfo(durationMs, 200).apply(events))

    /** Sends a notification action and starts the service with what the media button receiver asks for. */
    private fun press(action: PendingIntent) {
        // The send reaches the media button receiver first; waitUntil then keeps handing started
        // service intents to the bound service until one carries ACTION_MEDIA_BUTTON.
        action.send()
        waitUntil("the media button at the service") {
            handOverServiceIntents(service).any { it.action == Intent.ACTION_MEDIA_BUTTON }
        }
    }

    private fun openList(activity: MainActivity): RecyclerView {
        // Switching to the More tab is the only route into the live audio list here.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.tab_more
        waitUntil("the More menu") { activity.findViewById<RecyclerView?>(R.id.list_menu)?.let { it.isShown && it.childCount > 0 } == true }
        val menu = activity.findViewById<RecyclerView>(R.id.list_menu)!!
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { "🎤 Live Audio" in texts(it) }.performClick()
        // A shown list with at least one row means the streams have been fetched and bound.
        waitUntil("the live audio list") { activity.findViewById<RecyclerView?>(R.id.list_audio)?.let { it.isShown && it.childCount > 0 } == true }
        return activity.findViewById(R.id.list_audio)!!
    }

    /** Opens Football Radio's player from the list and taps play. */
    private fun playFirstStream(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for the first back stack entry so the home tab is in place before tabs are
        // switched.
        waitUntil("the home tab") { activity.supportFragmentManager.backStackEntryCount > 0 }
        openList(activity).getChildAt(0).performClick()
        // Waits for enabled as well as shown, since a click on a disabled button does nothing.
        waitUntil("the player") { activity.findViewById<View?>(R.id.btn_toggle_audio)?.let { it.isShown && it.isEnabled } == true }
        activity.findViewById<View>(R.id.btn_toggle_audio)!!.performClick()
        waitUntil("playing") { MediaControllerCompat.getMediaController(activity).playbackState.state == PlaybackStateCompat.STATE_PLAYING }
        return activity
    }

    /**
     * Fails with a null pointer exception if the view is absent from the current screen.
     */
    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
}
