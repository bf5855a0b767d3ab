package digital.wmt.mobile.android.kuathletics

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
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
    DBHelper::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
}

/** The texts shown in a view tree, in order, blank ones left out. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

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
