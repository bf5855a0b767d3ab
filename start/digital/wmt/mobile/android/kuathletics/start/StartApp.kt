package digital.wmt.mobile.android.kuathletics.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import digital.wmt.mobile.android.kuathletics.ShadowTrackedMediaController
import digital.wmt.mobile.android.kuathletics.actAsMediaSystem
import digital.wmt.mobile.android.kuathletics.audio.MediaPlaybackService
import digital.wmt.mobile.android.kuathletics.bindMediaService
import digital.wmt.mobile.android.kuathletics.handOverServiceIntents
import digital.wmt.mobile.android.kuathletics.serveStreams
import digital.wmt.mobile.android.kuathletics.shown
import digital.wmt.mobile.android.kuathletics.splash.SplashActivity
import digital.wmt.mobile.android.kuathletics.texts
import digital.wmt.mobile.android.kuathletics.web.ApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The program's start under Robolectric, its host: launches SplashActivity through the real App as
 * the launcher icon does, against the replacement API server, and does the host's part and no more
 * (starting the activities the app asks for, finishing those it finishes, and the media part of
 * Host.kt: the server's streams play, the media service gets its intents). When the screen has
 * settled it writes target/start/screen.png and screen.txt (the texts shown). The app's data is kept
 * in target/start/appdata between runs, so a second run is a later launch of the same install.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowTrackedMediaController::class], qualifiers = "w411dp-h820dp-xxhdpi")
class StartApp {

    private val out = File("target/start")
    private val savedData = File(out, "appdata")

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        out.mkdirs()
        if (savedData.isDirectory) savedData.copyRecursively(app.dataDir, overwrite = true)
        println("API server: " + ApiServer.start())
        serveStreams()
        media = bindMediaService()
        actAsMediaSystem(media)
        try {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            controllers = listOf(Robolectric.buildActivity(SplashActivity::class.java, launcher).setup())
            settle()
            // A person's taps, if given: -Dclick="Football,Done" taps each text shown, in turn.
            System.getProperty("click")?.split(",")?.filter { it.isNotBlank() }?.forEach { label ->
                tap(controllers.last().get(), label.trim())
                println("Tapped: $label")
                settle()
            }
            val activity = controllers.last().get()
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val shown = screenTexts(root)
            File(out, "screen.txt").writeText(activity.javaClass.simpleName + "\n" + shown.joinToString("\n") + "\n")
            println("Screen: ${activity.javaClass.simpleName}\n" + shown.joinToString("\n"))
            println("Written: ${File(out, "screen.png").absolutePath}, ${File(out, "screen.txt").absolutePath}")
            controllers.reversed().forEach { it.pause().stop() }
            savedData.deleteRecursively()
            // file by file: one that the app's background work changes or removes meanwhile is left out
            app.dataDir.walkTopDown().filter { it.isFile }.forEach {
                runCatching { it.copyTo(File(savedData, it.relativeTo(app.dataDir).path), overwrite = true) }
            }
        } finally {
            ApiServer.stop()
        }
    }

    private var controllers = listOf<ActivityController<out Activity>>()
    private lateinit var media: MediaPlaybackService
    private val dialog get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Runs the main looper, doing the host's part, until the screen has not changed for 3 s (10 s with a spinner). */
    private fun settle() {
        val app = RuntimeEnvironment.getApplication()
        var last = ""
        var stableSince = System.currentTimeMillis()
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            // The host's part: start what the app asked for, stop what it finished, hand over service intents.
            handOverServiceIntents(media)
            shadowOf(app).nextStartedActivity?.let { intent ->
                // another app's part (a browser, the share sheet) is only told
                val component = intent.component?.takeIf { it.packageName == app.packageName }
                    ?: return@let println("For another app: $intent")
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(component.className) as Class<Activity>
                controllers = controllers + Robolectric.buildActivity(cls, intent).setup()
            }
            controllers.filter { it.get().isFinishing && !it.get().isDestroyed }
                .forEach { it.pause().stop().destroy() }
            controllers = controllers.filter { !it.get().isDestroyed }
            val screen = controllers.last().get().window.decorView
            // a player's running clock is no change
            val now = screenTexts(screen).joinToString("\n").replace(Regex("\\d\\d:\\d\\d:\\d\\d"), "") + busy(screen)
            if (now != last) {
                last = now
                stableSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - stableSince > (if (busy(screen)) 10_000 else 3_000)) {
                // a spinner may stay shown under the top screen: 10 s unchanged is settled too
                return
            }
        }
    }

    /** The texts shown on the screen, then those of a dialog shown over it. */
    private fun screenTexts(root: View) = texts(root) + (dialog?.window?.decorView?.let(::texts) ?: emptyList())

    /** Taps what shows [label]: a shown dialog's text, a text on the screen, an options-menu item's title, a content description. */
    private fun tap(activity: Activity, label: String) {
        val roots = listOfNotNull(dialog?.window?.decorView, activity.window.decorView)
        fun CharSequence?.isLabel() = toString().equals(label, ignoreCase = true)
        roots.firstNotNullOfOrNull { root -> shown(root).firstOrNull { it is TextView && it.text.isLabel() } }?.let { return press(it) }
        shown(activity.window.decorView).filterIsInstance<Toolbar>().flatMap { bar -> (0 until bar.menu.size()).asSequence().map(bar.menu::getItem) }
            .firstOrNull { it.isVisible && it.title.isLabel() }?.let { shadowOf(activity).clickMenuItem(it.itemId); return }
        roots.firstNotNullOfOrNull { root -> shown(root).firstOrNull { it.contentDescription.isLabel() } }?.let { return press(it) }
        throw AssertionError("nothing to tap shows \"$label\"")
    }

    /** A person's tap on [view]: on its nearest clickable parent, or on the item of the list it stands in. */
    private fun press(view: View) {
        val chain = generateSequence(view) { it.parent as? View }.toList()
        when (val target = chain.first { it.isClickable || it is AdapterView<*> }) {
            is AdapterView<*> -> chain[chain.indexOf(target) - 1].let { item ->
                val at = target.getPositionForView(item)
                target.performItemClick(item, at, target.getItemIdAtPosition(at))
            }
            else -> target.performClick()
        }
    }

    private fun busy(view: View) = shown(view).any { it is ProgressBar && it.isIndeterminate }
}
