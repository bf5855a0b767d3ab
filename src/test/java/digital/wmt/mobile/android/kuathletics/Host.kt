package digital.wmt.mobile.android.kuathletics

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.support.v4.media.session.MediaSessionCompat
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media.MediaBrowserServiceCompat
import digital.wmt.mobile.android.kuathletics.audio.MediaPlaybackService
import digital.wmt.mobile.android.kuathletics.db.DBHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The host's part that Robolectric leaves out: the media browser service that MainActivity and the
 * player bind to is created and handed their binding, as the system would.
 */
fun bindMediaService(): MediaPlaybackService {
    val app = RuntimeEnvironment.getApplication()
    val service = Robolectric.buildService(MediaPlaybackService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, MediaPlaybackService::class.java),
        service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
    )
    return service
}

/** A fresh install: forget the database singleton an earlier test left, with that test's rows. */
fun freshDatabase() {
    field(DBHelper::class.java, "mInstance").set(null, null)
}

/** The views shown in a tree, parents first. */
fun shown(view: View): Sequence<View> = if (!view.isShown) emptySequence() else
    sequenceOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { shown(group.getChildAt(it)) } } ?: emptySequence())

/** The texts shown in a view tree, in order, blank ones left out. */
fun texts(view: View): List<String> =
    shown(view).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }.toList()

/** Runs the main looper until [condition] holds, giving background work real time. */
fun waitUntil(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** Starts MainActivity (or another activity) the way the launcher path does, with the media service bound. */
fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
    bindMediaService()
    return Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()
}

/** The host's part for the next activity the app asked for: checks that it is [cls] and starts it. */
fun <T : Activity> launchStarted(cls: Class<T>): T {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(cls.name, intent?.component?.className)
    return launch(cls, intent)
}

/** A live stream has no fixed end: six hours stand in for its length. */
const val LIVE_STREAM_MS = 6 * 3_600_000

/** The media player's part: the replacement server's /streams/ URLs play as live streams. */
fun serveStreams() = ShadowMediaPlayer.setMediaInfoProvider { source ->
    val url = field(DataSource::class.java, "dataSource").get(source) as String
    if ("/streams/" in url) ShadowMediaPlayer.MediaInfo(LIVE_STREAM_MS, 200) else null
}

/** The host's part for the service intents the app started: those for the media service reach [service]. */
fun handOverServiceIntents(service: MediaPlaybackService): List<Intent> =
    generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
        .filter { it.component?.className == MediaPlaybackService::class.java.name }.toList()
        .onEach { service.onStartCommand(it, 0, 1) }

fun field(cls: Class<*>, name: String) = cls.getDeclaredField(name).apply { isAccessible = true }

fun sessionOf(service: MediaPlaybackService) = field(MediaPlaybackService::class.java, "mediaSession").get(service) as MediaSessionCompat

/**
 * The media session service's part: what a controller sends (play, pause, seekTo, a media
 * button, …) is handed to the session's callback as on<Command>, and each metadata the session
 * sets goes to every controller, on the main thread.
 */
fun actAsMediaSystem(service: MediaPlaybackService) {
    val session = sessionOf(service)
    val fwk = session.mediaSession as MediaSession
    val callback = field(MediaSession::class.java, "mCbStub").get(fwk)
    val tokenBinder = field(MediaSession.Token::class.java, "mBinder")
    val original = tokenBinder.get(fwk.sessionToken)
    val controls = Class.forName("android.media.session.ISessionController")
    val routed = Proxy.newProxyInstance(controls.classLoader, arrayOf(controls)) { _, m, args ->
        val a = args ?: emptyArray()
        val on = callback.javaClass.methods.firstOrNull { it.name == "on" + m.name.replaceFirstChar(Char::uppercase) && it.parameterCount == a.size + 2 }
        when {
            on != null -> on.invoke(callback, a[0], Process.myPid(), Process.myUid(), *a.drop(1).toTypedArray()).let { null }
            m.name == "sendMediaButton" -> true.also {
                callback.javaClass.getMethod("onMediaButtonFromController", String::class.java, Int::class.java, Int::class.java, Intent::class.java)
                    .invoke(callback, a[0], Process.myPid(), Process.myUid(), Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, a[1] as KeyEvent))
            }
            else -> m.invoke(original, *a)
        }
    }
    tokenBinder.set(fwk.sessionToken, routed)
    field(MediaController::class.java, "mSessionBinder").set(session.controller.mediaController, routed)

    val sessionBinder = field(MediaSession::class.java, "mBinder")
    val toSystem = sessionBinder.get(fwk)
    val iSession = Class.forName("android.media.session.ISession")
    sessionBinder.set(fwk, Proxy.newProxyInstance(iSession.classLoader, arrayOf(iSession)) { _, m, args ->
        if (m.name == "setMetadata") (args!![0] as MediaMetadata?).let { metadata ->
            ShadowTrackedMediaController.current = metadata
            Handler(Looper.getMainLooper()).post { ShadowTrackedMediaController.made.forEach { it.executeOnMetadataChanged(metadata) } }
        }
        m.invoke(toSystem, *(args ?: emptyArray()))
    })
}

/** A MediaController shadow that [actAsMediaSystem] can reach: it knows every controller made, and starts with the session's metadata. */
@Implements(MediaController::class)
class ShadowTrackedMediaController : ShadowMediaController() {
    @Implementation
    override fun __constructor__(context: Context?, token: MediaSession.Token?) {
        super.__constructor__(context, token)
        setMetadata(current)
        made += this
    }

    companion object {
        val made = mutableListOf<ShadowTrackedMediaController>()
        @Volatile var current: MediaMetadata? = null
    }
}
