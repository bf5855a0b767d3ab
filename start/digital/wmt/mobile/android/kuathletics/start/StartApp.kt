package digital.wmt.mobile.android.kuathletics.start

import digital.wmt.mobile.android.kuathletics.texts
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import digital.wmt.mobile.android.kuathletics.bindMediaService
import digital.wmt.mobile.android.kuathletics.splash.SplashActivity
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
import java.io.File
import java.time.Duration

/**
 * The program's start under Robolectric, its host: launches SplashActivity through the real App as
 * the launcher icon does, against the replacement API server, and does the host's part and no more
 * (starting the activities the app asks for, finishing those it finishes). When the screen has
 * settled it writes target/start/screen.png and screen.txt (the texts shown). The app's data is kept
 * in target/start/appdata between runs, so a second run is a later launch of the same install.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp-xxhdpi")
class StartApp {

    private val out = File("target/start")
    private val savedData = File(out, "appdata")

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        out.mkdirs()
        if (savedData.isDirectory) savedData.copyRecursively(app.dataDir, overwrite = true)
        println("API server: " + ApiServer.start())
        bindMediaService()
        try {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            controllers = listOf(Robolectric.buildActivity(SplashActivity::class.java, launcher).setup())
            settle()
            // A person's taps, if given: -Dclick="Football,Done" taps each text shown, in turn.
            System.getProperty("click")?.split(",")?.filter { it.isNotBlank() }?.forEach { label ->
                val target = find(controllers.last().get().window.decorView, label.trim())
                    ?: throw AssertionError("nothing to tap shows \"$label\"")
                generateSequence(target) { it.parent as? View }.first { it.isClickable }.performClick()
                println("Tapped: $label")
                settle()
            }
            val activity = controllers.last().get()
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val shown = texts(root)
            File(out, "screen.txt").writeText(activity.javaClass.simpleName + "\n" + shown.joinToString("\n") + "\n")
            println("Screen: ${activity.javaClass.simpleName}\n" + shown.joinToString("\n"))
            println("Written: ${File(out, "screen.png").absolutePath}, ${File(out, "screen.txt").absolutePath}")
            controllers.reversed().forEach { it.pause().stop() }
            savedData.deleteRecursively()
            app.dataDir.copyRecursively(savedData, overwrite = true)
        } finally {
            ApiServer.stop()
        }
    }

    private var controllers = listOf<ActivityController<out Activity>>()

    /** Runs the main looper, doing the host's part, until the screen has not changed for 3 s (10 s with a spinner). */
    private fun settle() {
        val app = RuntimeEnvironment.getApplication()
        var last = ""
        var stableSince = System.currentTimeMillis()
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            // The host's part: start what the app asked for, stop what it finished.
            shadowOf(app).nextStartedActivity?.let { intent ->
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                controllers = controllers + Robolectric.buildActivity(cls, intent).setup()
            }
            controllers.filter { it.get().isFinishing && !it.get().isDestroyed }
                .forEach { it.pause().stop().destroy() }
            controllers = controllers.filter { !it.get().isDestroyed }
            val screen = controllers.last().get().window.decorView
            val now = texts(screen).joinToString("\n") + busy(screen)
            if (now != last) {
                last = now
                stableSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - stableSince > (if (busy(screen)) 10_000 else 3_000)) {
                // a spinner may stay shown under the top screen: 10 s unchanged is settled too
                return
            }
        }
    }

    private fun find(view: View, label: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString().equals(label, ignoreCase = true) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), label) }
        else -> null
    }

    private fun busy(view: View): Boolean = when {
        !view.isShown -> false
        view is ProgressBar -> view.isIndeterminate
        view is ViewGroup -> (0 until view.childCount).any { busy(view.getChildAt(it)) }
        else -> false
    }
}
