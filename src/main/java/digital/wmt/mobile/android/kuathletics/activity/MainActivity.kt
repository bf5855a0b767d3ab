/*
 * Hosts the app's bottom-tab navigation, opens screens that push-notification or deep-link extras
 * ask for, and shows a mini player for audio from MediaPlaybackService. A tab tap clears the back
 * stack down through the tab roots and then shows that tab's fragment. The selected tab id
 * survives recreation through the saved state. Notification extras arrive in onCreate or
 * onNewIntent: feedback is reported at once, and handlePushNotificationExtras opens the deep link
 * 700 ms later. Between onStart and onStop a MediaBrowserCompat connects to the service, and the
 * controller callbacks and each back-stack change keep the control panel's visibility and buttons
 * in step with the playback state.
 */
package digital.wmt.mobile.android.kuathletics.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.jakewharton.threetenabp.AndroidThreeTen
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.article.NewsWebViewFragment
import digital.wmt.mobile.android.kuathletics.article.TabWebViewFragment
import digital.wmt.mobile.android.kuathletics.article.WebViewFragment
import digital.wmt.mobile.android.kuathletics.audio.MediaPlaybackService
import digital.wmt.mobile.android.kuathletics.auth.SignUpFragment
import digital.wmt.mobile.android.kuathletics.databinding.ActivityMainBinding
import digital.wmt.mobile.android.kuathletics.event.EventFragment
import digital.wmt.mobile.android.kuathletics.home.HomeFragment
import digital.wmt.mobile.android.kuathletics.liveaudio.LiveAudioFragment
import digital.wmt.mobile.android.kuathletics.menu.MenuFragment
import digital.wmt.mobile.android.kuathletics.sportsinfo.SportsInfoFragment
import digital.wmt.mobile.android.kuathletics.util.Analytics
import digital.wmt.mobile.android.kuathletics.util.LogUtils
import digital.wmt.mobile.android.kuathletics.util.Utils
import digital.wmt.mobile.android.kuathletics.web.RestClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Listens to its own back stack so the audio panel is checked again whenever the top entry
 * changes; the listener is added in onStart and removed in onStop.
 */
class MainActivity : BaseActivity(), FragmentManager.OnBackStackChangedListener {

    /**
     * Inflated in onCreate before any other member touches views.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Built in onCreate and connected in onStart, disconnected in onStop.
     */
    private var mediaBrowser: MediaBrowserCompat? = null
    /**
     * Id of the bottom-navigation item last selected; it defaults to home, is written to the saved
     * state and is read back in onCreate before setupBottomNavigation uses it.
     */
    private var selectedTabId: Int = R.id.tab_home
    /**
     * Runs the push-feedback network calls off the main thread.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)

    companion object {

        // Address loaded by the tickets tab, which passes true to TabWebViewFragment where the
        // shop tab passes false.
        const val kuathletics_tickets_url =
            "https://tickets.example/cgi-bin/ncommerce3/EVExecMacro?linkID=team&evm=myac&entry=myaccount.html&url=https%3A%2F%2Ftickets.example%2Fcgi-bin%2Fncommerce3%2FEVExecMacro%3FlinkID%3Dteam%26evm%3Dmyac%26entry%3DDisplayGroupList.html"

        // Back-stack entry names treated as tab roots: clearBackstackUntilTabs pops through each
        // of them, and onBackPressed finishes the activity when the only entry left is one of
        // them. The two web tabs share a class, so a suffix tells them apart.
        private val TAB_NAMES = arrayListOf(
            HomeFragment::class.java.name,
            SportsInfoFragment::class.java.name,
            MenuFragment::class.java.name,
            TabWebViewFragment::class.java.name + "_tickets",
            TabWebViewFragment::class.java.name + "_shop"
        )

        // Builds an intent for this activity carrying the extras that onCreate, onNewIntent and
        // handlePushNotificationExtras read. Only non-null arguments are written, so a missing
        // value stays absent rather than becoming an empty string. For example, action
        // "open_event" with a null notificationId and title gives a bundle holding only
        // click_action and click_action_value.
        fun startActivity(
            action: String?,
            value: String?,
            context: Context?,
            notificationId: String? = null,
            messageTitle: String? = null
        ) {
            // An Intent cannot be built without a context
            if (context == null) return

            val intent = Intent(context, MainActivity::class.java)
            val bundle = Bundle()

            if (action != null) {
                bundle.putString("click_action", action)
            }

            if (value != null) {
                bundle.putString("click_action_value", value)
            }

            if (notificationId != null) {
                bundle.putString(
                    "_push_notification_id",
                    notificationId
                )
            }

            if (messageTitle != null) {
                bundle.putString("message_title", messageTitle)
            }

            intent.putExtras(bundle)
            context?.startActivity(intent)
        }
    }

        /**
         * Stores the selected tab so that setupBottomNavigation can select it again in a recreated
         * activity.
         */
        override fun onSaveInstanceState(outState: Bundle) {
            super.onSaveInstanceState(outState)
            outState.putInt("selectedTabId", selectedTabId)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            binding = ActivityMainBinding.inflate(layoutInflater)
            // ThreeTenABP needs this call before any of its date-time types are used.
            AndroidThreeTen.init(this)
            setContentView(binding.root)

            // Restored before setupBottomNavigation so that the restore at its end selects the
            // saved tab rather than home.
            savedInstanceState?.let {
                selectedTabId = it.getInt("selectedTabId")
            }

            setupBottomNavigation()
            // Check if the app was launched from the recents screen. A recreated activity keeps
            // its intent, and its screens are restored, so the extras are handled on the first
            // create only.
            if (savedInstanceState == null && !wasLaunchedFromRecents()) {

                Log.d("KUDeepLinks", "onCreate")
                intent?.extras?.let { extras ->
                    LogUtils.logBundleContent(extras, this)
                    // Feedback and analytics are guarded here so that a failure in them still lets
                    // the deep link below be opened.
                    try {
                        extras["_push_notification_id"]?.toString()
                            ?.let { notificationId ->

                                Log.d(
                                    "KUDeepLinks",
                                    "_push_notification_id: $notificationId"
                                )
                                val restClient = RestClient(this)
                                // Both reports run in one coroutine, so "delivered" is sent before
                                // "opened" for the same id.
                                ioScope.launch {
                                    restClient.pushFeedback(
                                        notificationId,
                                        "delivered",
                                    )

                                    restClient.pushFeedback(
                                        notificationId,
                                        "opened",
                                    )
                                }
                            } ?: kotlin.run {
                            // Reached when the extras carry no notification id, for example an
                            // intent from startActivity without one; only a log line is written.
                            LogUtils.appendTextToLogFile(
                                "MainActivity-onCreate: no notification id",
                                this
                            )
                        }

                        // Push analytics are recorded only when a message title is present; the id
                        // may still be null and is passed on as null.
                        val msgTitle = extras["message_title"]?.let { title ->
                            title.toString()
                        }

                        if (msgTitle != null) {
                            val pushId =
                                extras["_push_notification_id"]?.let { it.toString() }

                            Analytics.pushReceived(pushId, msgTitle, this)
                            Analytics.pushOpened(pushId, msgTitle, this)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The deep link is opened 700 ms later on the main thread, after onCreate has
                    // returned and the tab selection made in setupBottomNavigation has run, so the
                    // requested screen is asked for after the tab.
                    Handler().postDelayed({
                        handlePushNotificationExtras(extras)
                    }, 700)

                }
            }

            // Only created here; the connect call in onStart is what leads to connectionCallbacks.
            mediaBrowser = MediaBrowserCompat(
                this,
                ComponentName(this, MediaPlaybackService::class.java),
                connectionCallbacks,
                null
            )
        }

        override fun onStart() {
            super.onStart()
            // A successful connection calls onConnected, which installs the media controller and
            // wires up the panel.
            mediaBrowser?.connect()
            supportFragmentManager.addOnBackStackChangedListener(this)
        }

        /**
         * Returns the name given to the newest back-stack entry, or null when the stack is empty;
         * showAudioControlPanel compares it with the LiveAudioFragment class name.
         */
        private fun getTopFragment(): String? {
            val backStackCount = supportFragmentManager.backStackEntryCount
            return if (backStackCount > 0) {
                val topEntry = supportFragmentManager.getBackStackEntryAt(backStackCount - 1)
                topEntry.name
            } else {
                null
            }
        }

        /**
         * Runs after every back-stack change. The panel is shown for playing or paused audio and
         * hidden otherwise, including when no controller is set and the state is therefore null.
         * Exceptions are caught and printed, so a failure here does not escape into navigation.
         */
        override fun onBackStackChanged() {
            try {
                // Get the top fragment name
                val topFragmentName = getTopFragment()
                Log.d("BSChange", topFragmentName ?: "no top fragment")
                val mediaController = MediaControllerCompat.getMediaController(this)
                val stateObj = mediaController?.playbackState

                if (stateObj?.state == PlaybackStateCompat.STATE_PLAYING || stateObj?.state == PlaybackStateCompat.STATE_PAUSED) {
                    showAudioControlPanel()
                } else {
                    hideAudioControlPanel()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Unregisters the controller callback before disconnecting so no playback events reach the
         * panel while stopped; removing the back-stack listener mirrors onStart.
         */
        override fun onStop() {
            MediaControllerCompat.getMediaController(this)?.unregisterCallback(controllerCallback)
            mediaBrowser?.disconnect()
            supportFragmentManager.removeOnBackStackChangedListener(this)
            super.onStop()
        }

        /**
         * Wires the panel buttons to the controller, registers controllerCallback for later
         * changes and draws the panel once from the current metadata and state. It relies on
         * onConnected having already called setMediaController.
         */
        private fun buildTransportControls() {
            val mediaController = MediaControllerCompat.getMediaController(this)
            binding.audioControlPanel.btnToggle.setOnClickListener {
                // The toggle acts only in the playing and paused states; in any other state a tap
                // does nothing.
                if (mediaController.playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
                    mediaController.transportControls.pause()
                } else if (mediaController.playbackState.state == PlaybackStateCompat.STATE_PAUSED) {
                    mediaController.transportControls.play()
                }
            }

            binding.audioControlPanel.btnClose.setOnClickListener {
                // Any state other than playing or paused that is reported afterwards makes
                // updateUIControls hide the panel.
                mediaController.transportControls.stop()
            }

            val metadata = mediaController.metadata
            val stateObj = mediaController.playbackState
            // Registered after the current values are read; the two calls below then draw the
            // panel from those values.
            mediaController.registerCallback(controllerCallback)

            updateUI(metadata)
            updateUIControls(stateObj)
        }

        /**
         * Ties the browser connection to the panel: on connect the session token becomes the
         * activity's media controller, and if the connection is suspended or fails the panel is
         * hidden.
         */
        private val connectionCallbacks = object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() {
                mediaBrowser?.sessionToken?.also { token ->
                    val mediaController = MediaControllerCompat(this@MainActivity, token)
                    MediaControllerCompat.setMediaController(this@MainActivity, mediaController)
                }
                buildTransportControls()
            }

            override fun onConnectionSuspended() {
                hideAudioControlPanel()
            }

            override fun onConnectionFailed() {
                hideAudioControlPanel()
            }
        }

        /**
         * Passes session changes to the two panel update methods while it is registered, from
         * buildTransportControls until onStop.
         */
        private val controllerCallback = object : MediaControllerCompat.Callback() {
            override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
                updateUI(metadata)
            }

            override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
                updateUIControls(state)
            }
        }

        /**
         * Fills in the panel title and album art from the metadata, but only while the session is
         * playing or paused; in every other state the panel is hidden whatever the metadata holds.
         * With no metadata the title falls back to "Live Audio" and the art is left as it was.
         */
        private fun updateUI(metadata: MediaMetadataCompat?) {
            val mediaController = MediaControllerCompat.getMediaController(this)
            val playbackState = mediaController.playbackState
            if (playbackState.state == PlaybackStateCompat.STATE_PLAYING || playbackState.state == PlaybackStateCompat.STATE_PAUSED) {
                if (metadata != null) {
                    val title = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE)
                    // The art URI may be absent; Glide then shows the fallback placeholder because
                    // the load model is null.
                    val albumArtUri = metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI)

                    binding.audioControlPanel.tvAudioTitle.text = title

                    // Glide does not start a load for a destroyed activity, so the load is skipped
                    // once the activity is finishing or gone.
                    if (!isDestroyed && !isFinishing) {
                        // Use Glide to load the album art
                        Glide.with(this)
                            .load(albumArtUri)
                            .centerCrop()
                            .fallback(R.drawable.img_placeholder)
                            .into(binding.audioControlPanel.ivAlbumArt)
                    }
                } else {
                    binding.audioControlPanel.tvAudioTitle.text = "Live Audio"
                }

                showAudioControlPanel()
            } else {
                hideAudioControlPanel()
            }
        }

        /**
         * Sets the buttons and panel visibility from a playback state. Playing shows the panel,
         * enables both buttons and shows the pause icon. Paused enables both buttons with the play
         * icon but leaves visibility as it was. A null state or any other state, such as stopped,
         * hides the panel, disables both buttons and resets the icon to play.
         */
        private fun updateUIControls(state: PlaybackStateCompat?) {
            if (state == null) {
                hideAudioControlPanel()
                binding.audioControlPanel.btnToggle.isEnabled = false
                binding.audioControlPanel.btnClose.isEnabled = false
                binding.audioControlPanel.btnToggle.setImageResource(R.drawable.ic_play_blue)
                return
            }

            when (state.state) {
                PlaybackStateCompat.STATE_PLAYING -> {
                    showAudioControlPanel()
                    binding.audioControlPanel.btnToggle.isEnabled = true
                    binding.audioControlPanel.btnClose.isEnabled = true
                    binding.audioControlPanel.btnToggle.setImageResource(R.drawable.ic_pause_blue)
                }

                // Visibility is not touched here, so a panel shown while playing stays shown after
                // a pause.
                PlaybackStateCompat.STATE_PAUSED -> {
                    binding.audioControlPanel.btnToggle.isEnabled = true
                    binding.audioControlPanel.btnClose.isEnabled = true
                    binding.audioControlPanel.btnToggle.setImageResource(R.drawable.ic_play_blue)
                }

                else -> {
                    hideAudioControlPanel()
                    binding.audioControlPanel.btnToggle.isEnabled = false
                    binding.audioControlPanel.btnClose.isEnabled = false
                    binding.audioControlPanel.btnToggle.setImageResource(R.drawable.ic_play_blue)
                }
            }
        }

        /**
         * The panel is kept gone while the top back-stack entry is named after the
         * LiveAudioFragment class, so it does not appear over that screen. Every place in this
         * class that shows the panel goes through this check.
         */
        private fun showAudioControlPanel() {
            if (getTopFragment() != LiveAudioFragment::class.java.name) {
                binding.audioControlPanel.root.visibility = View.VISIBLE
            } else {
                binding.audioControlPanel.root.visibility = View.GONE
            }
        }

        private fun hideAudioControlPanel() {
            binding.audioControlPanel.root.visibility = View.GONE
        }

        /**
         * Handles extras delivered to the running activity the way onCreate does on first launch:
         * push feedback is reported at once and the deep link opens after 700 ms. Unlike onCreate,
         * it records no push analytics and does not check for a launch from recents.
         */
        override fun onNewIntent(intent: Intent?) {
            super.onNewIntent(intent)
            Log.d("KUDeepLinks", "onNewIntent")
            intent?.extras?.let { extras ->
                LogUtils.logBundleContent(extras, this)
                try {
                    extras["_push_notification_id"]?.toString()
                        ?.let { notificationId ->

                            Log.d(
                                "KUDeepLinks",
                                "_push_notification_id: $notificationId"
                            )
                            val restClient = RestClient(this)
                            // As in onCreate, "delivered" is sent before "opened" within one
                            // coroutine.
                            ioScope.launch {
                                restClient.pushFeedback(
                                    notificationId,
                                    "delivered",
                                )

                                restClient.pushFeedback(
                                    notificationId,
                                    "opened",
                                )
                            }
                        } ?: kotlin.run {
                        LogUtils.appendTextToLogFile(
                            "MainActivity-onNewIntent: no notification id",
                            this
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                Handler().postDelayed({
                    handlePushNotificationExtras(extras)
                }, 700)
            }
        }

        /**
         * Opens the screen a deep link names. Both click_action and click_action_value must be
         * non-empty, or nothing happens. The type and arguments are then parsed from
         * click_action_value alone, so click_action serves only as a presence check. Each known
         * type shows its fragment built from the arguments bundle; for example, "open_event"
         * builds EventFragment from it. Unknown or null types are ignored, and any exception is
         * printed instead of thrown.
         */
        fun handlePushNotificationExtras(extras: Bundle) {
            try {

                Log.d("KUDeepLinks", "handlePushNotificationExtras")
                val click_action = extras.getString("click_action") ?: ""
                val click_action_value = extras.getString("click_action_value") ?: ""
                if (click_action == "" || click_action_value == "") {
                    return
                }

                Utils.getDeepLinkType(click_action_value)?.let { deepLinkType ->
                    Log.d("KUDeepLinks", "deep link type: $deepLinkType")
                    val deepLinkArgs = Utils.getDeepLinkArgs(click_action_value)
                    // The arguments are only logged here; the same bundle is then handed to the
                    // chosen fragment.
                    for (key in deepLinkArgs.keySet()) {
                        val value = deepLinkArgs[key]
                        Log.d("KUDeepLinks", "deep link extras: $key -> $value")
                    }
                    when (deepLinkType) {
                        "open_audio" -> showFragment(
                            LiveAudioFragment.getInstance(
                                supportFragmentManager,
                                deepLinkArgs
                            ),
                            true,
                            LiveAudioFragment.TAG
                        )

                        "open_news_article" -> showFragment(
                            NewsWebViewFragment.getInstance(
                                deepLinkArgs,
                                supportFragmentManager
                            ),
                            true,
                            NewsWebViewFragment.TAG
                        )

                        "open_signup" -> showFragment(
                            SignUpFragment.getInstance(
                                supportFragmentManager
                            ) { },
                            true,
                            SignUpFragment.TAG
                        )

                        "open_webview_url", "open_webview" -> showFragment(
                            WebViewFragment.getInstance(
                                deepLinkArgs,
                                supportFragmentManager
                            ),
                            true,
                            WebViewFragment.TAG
                        )

                        "open_event" -> showFragment(
                            EventFragment.getInstance(
                                supportFragmentManager,
                                deepLinkArgs
                            ),
                            true,
                            EventFragment.TAG
                        )

                        else -> {
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Tests the launched-from-history bit of the launch intent's flags. Kotlin ranks the infix
         * and above ==, so this reads (flags and FLAG) == FLAG; flags holding that bit together
         * with FLAG_ACTIVITY_NEW_TASK still give true.
         */
        private fun wasLaunchedFromRecents(): Boolean {
            return intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
        }

        /**
         * Installs the tab listener, then selects the saved tab. Setting selectedItemId runs the
         * listener, so on a first launch with an empty back stack the home tab, or the restored
         * tab, is shown the same way as after a user tap.
         */
        private fun setupBottomNavigation() {
            binding.bottomNavigation.setOnNavigationItemSelectedListener { menuItem ->

                val currentFragmentName = getCurrentFragmentName()
                val newFragmentName = getFragmentNameForTab(menuItem.itemId)

                // Tapping the tab already on top does nothing, which keeps its back stack. The one
                // exception is a top entry named with the bare TabWebViewFragment class name,
                // which goes on to be cleared and shown again.
                if (currentFragmentName != null &&
                    currentFragmentName != TabWebViewFragment::class.java.name &&
                    newFragmentName == currentFragmentName
                ) {
                    return@setOnNavigationItemSelectedListener true
                }

                // Pops each tab root and everything above it before the new tab is requested, so
                // tab roots do not pile up and back from a tab root can finish the activity.
                clearBackstackUntilTabs()

                when (menuItem.itemId) {
                    R.id.tab_home -> {
                        showFragment(
                            HomeFragment.getInstance(supportFragmentManager),
                            true,
                            HomeFragment.TAG
                        )
                    }

                    R.id.tab_sports -> {
                        showFragment(
                            SportsInfoFragment.getInstance(supportFragmentManager),
                            true,
                            SportsInfoFragment.TAG
                        )
                    }

                    R.id.tab_more -> {
                        showFragment(
                            MenuFragment.getInstance(supportFragmentManager),
                            true,
                            MenuFragment.TAG
                        )
                    }

                    R.id.tab_tickets -> {
                        Analytics.screenOpened("My Tickets", this)
                        showFragment(
                            TabWebViewFragment.getInstance(
                                kuathletics_tickets_url,
                                true,
                                supportFragmentManager
                            ),
                            true,
                            TabWebViewFragment.TAG + "_tickets"
                        )
                    }

                    R.id.tab_shop -> {
                        Analytics.screenOpened("Shop", this)
                        showFragment(
                            TabWebViewFragment.getInstance(
                                "https://store.example/?_s=bm-official_store&utm_medium=referral&kw--official_store=",
                                false,
                                supportFragmentManager
                            ),
                            true,
                            TabWebViewFragment.TAG + "_shop"
                        )
                    }

                    else -> {

                    }
                }

                // Recorded after the fragment is requested, so the saved state holds the tab last
                // shown; an id outside the five tabs is still recorded and accepted.
                selectedTabId = menuItem.itemId
                return@setOnNavigationItemSelectedListener true
            }

            // Restore the selected tab
            if (supportFragmentManager.backStackEntryCount < 2) {
                // Skipped when two or more entries are on the back stack, so that the listener's
                // clearBackstackUntilTabs does not send a recreated activity with a deeper stack
                // back to a tab root.
                binding.bottomNavigation.selectedItemId = selectedTabId
            }

        }

        /**
         * Maps a menu item id to the tag that item's fragment is shown under, matching the tags
         * the listener passes to showFragment; any other id gives "not_set", which never equals a
         * tab's tag.
         */
        private fun getFragmentNameForTab(key: Int): String {
            return when (key) {
                R.id.tab_home -> HomeFragment.TAG
                R.id.tab_sports -> SportsInfoFragment.TAG
                R.id.tab_more -> MenuFragment.TAG
                R.id.tab_tickets -> TabWebViewFragment.TAG + "_tickets"
                R.id.tab_shop -> TabWebViewFragment.TAG + "_shop"
                else -> "not_set"
            }
        }

        /**
         * popBackStack only queues each pop. A name missing from the stack pops nothing, and
         * POP_BACK_STACK_INCLUSIVE removes the named entry along with everything above it.
         */
        private fun clearBackstackUntilTabs() {
            for (tab in TAB_NAMES) {
                supportFragmentManager.popBackStack(tab, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }

        /**
         * When the only entry left is a tab root, back finishes the activity instead of popping to
         * an empty container; any other single entry, and any deeper stack, is popped normally.
         */
        override fun onBackPressed() {
            if (supportFragmentManager.backStackEntryCount == 1) {
                // Only one entry is left on the back stack
                val backEntry = supportFragmentManager.getBackStackEntryAt(0)
                val tag = backEntry.name
                if (TAB_NAMES.contains(tag)) {
                    finish()
                } else {
                    super.onBackPressed()
                    updateHomeFragment()
                }
            } else {
                super.onBackPressed()
                updateHomeFragment()
            }
        }

        /**
         * Same lookup as getTopFragment; the tab listener uses it to compare the current top entry
         * with the tapped tab.
         */
        private fun getCurrentFragmentName(): String? {
            val backStackCount = supportFragmentManager.backStackEntryCount
            if (backStackCount > 0) {
                val lastFragment = supportFragmentManager.getBackStackEntryAt(backStackCount - 1)
                return lastFragment.name
            }
            return null
        }

        private fun updateHomeFragment() {
        }


    }
