/*
 * The launch activity initialises ThreeTen and copies selected push-notification extras from the
 * launch intent into a Bundle, unless it was started from recents. It then shows SplashFragment
 * with that bundle and adds the fragment to the back stack. Back presses, including the toolbar's
 * navigation click, finish the activity when one back-stack entry is left, and otherwise pop the
 * back stack.
 */
package digital.wmt.mobile.android.kuathletics.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.jakewharton.threetenabp.AndroidThreeTen
import digital.wmt.mobile.android.kuathletics.activity.BaseActivity
import digital.wmt.mobile.android.kuathletics.databinding.ActivitySplashBinding

class SplashActivity : BaseActivity() {

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Load the Android Threeten library
        AndroidThreeTen.init(this)

        // If we weren't launched from history, parse the extras into a Bundle
        val bundle: Bundle? = if(wasLaunchedFromRecents().not()) {
            // Only these four string extras are copied. The bundle is null when the intent has no
            // extras.
            intent?.extras?.let { extras ->
                Bundle().apply {
                    extras.getString("click_action")?.let { value ->
                        putString("click_action", value)
                    }
                    extras.getString("click_action_value")?.let { value ->
                        putString("click_action_value", value)
                    }
                    extras.getString("_push_notification_id")?.let { value ->
                        putString("_push_notification_id", value)
                    }
                    extras.getString("message_title")?.let { value ->
                        putString("message_title", value)
                    }
                }
            }
        }
        else {
            // A launch from recents delivers the intent the task was first started with, so its
            // extras are ignored and the fragment gets a null bundle.
            null
        }

        // Show the SplashFragment with data from the extras
        showFragment(
            fragment = SplashFragment.getInstance(supportFragmentManager, bundle),
            addToBackstack = true,
            tag = SplashFragment.TAG
        )
    }

    /**
     * The toolbar's up arrow calls onBackPressed, so it follows the same finish-or-pop rule as the
     * system back button.
     */
    override fun setupToolbarWithNavigateBack(
        toolbar: Toolbar,
        showTitle: Boolean
    ) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(showTitle)
        toolbar.setNavigationOnClickListener {
            onBackPressed() // already handles application finish
        }
    }

    override fun onBackPressed() {
        // When the splash fragment is the only entry, popping it would leave the activity empty,
        // so the activity finishes instead; with two or more entries the top one is popped
        // normally.
        if(
            supportFragmentManager.backStackEntryCount == 1
        ) {
            finish()
        }
        else {
            super.onBackPressed()
        }
    }

    private fun wasLaunchedFromRecents(): Boolean {
        // In Kotlin the infix and binds tighter than ==, so the flags are masked first, and the
        // result is true only when the launched-from-history bit is set.
        return intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
    }
}
