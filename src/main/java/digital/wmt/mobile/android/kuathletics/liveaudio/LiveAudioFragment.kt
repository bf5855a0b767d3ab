/*
 * Detail screen for one live audio item. It shows the item's title, place, date and image, an ad
 * WebView, and a play/pause toggle that drives MediaPlaybackService through a media session. The
 * item comes from the arguments, either parcelled under "item" or as a uuid under "liveAudioId"
 * that the view model resolves. onStart connects the MediaBrowserCompat built in onCreateView.
 * onConnected installs a MediaControllerCompat on the activity, and buildTransportControls wires
 * the toggle and registers controllerCallback, which onStop unregisters. Every playback state goes
 * through updateUIControls, which compares this screen's uuid with the session's media id to
 * decide what the toggle shows.
 */
package digital.wmt.mobile.android.kuathletics.liveaudio

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide

import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.audio.MediaPlaybackService
import digital.wmt.mobile.android.kuathletics.data.LiveAudio
import digital.wmt.mobile.android.kuathletics.databinding.FragmentLiveaudioBinding
import digital.wmt.mobile.android.kuathletics.util.Analytics
import digital.wmt.mobile.android.kuathletics.util.BaseFragment
import digital.wmt.mobile.android.kuathletics.util.FormatUtils
import digital.wmt.mobile.android.kuathletics.util.TopCropBitmapTransformation
import digital.wmt.mobile.android.kuathletics.util.Utils

class LiveAudioFragment : BaseFragment() {

    private var _binding: FragmentLiveaudioBinding? = null
    /**
     * Reading binding before onCreateView has set _binding throws.
     */
    private val binding: FragmentLiveaudioBinding get() = _binding!!
    private val vmLiveAudio: LiveAudioViewModel by viewModels()

    /**
     * This is set from the ads config, and setupWebview loads nothing while it is null.
     */
    private var adsUrl: String? = null

    /**
     * The item this screen plays. It stays null until the arguments or the uuid lookup supply it,
     * and play requests for this screen need it.
     */
    private var liveAudio: LiveAudio? = null
    private var deepLinkAudioUuid: String? = null

    private var mediaBrowser: MediaBrowserCompat? = null
    /**
     * Metadata of the item loaded in the session. Its media id is compared with liveAudio.uuid to
     * tell whether the session holds this screen's item.
     */
    var lastKnownMetadata: MediaMetadataCompat? = null

    /**
     * Both overloads return true, so the WebView never navigates by itself: every link the ad
     * opens is handed to openAdLink. Older Android versions call the String overload.
     */
    private val webClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            openAdLink(request.url)
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null) {
                openAdLink(Uri.parse(url))
            }
            return true
        }
    }

    /** A link that no app takes is dropped. */
    private fun openAdLink(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private val webChromeClient = WebChromeClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys match what getInstance stores. When both are present, onCreateView uses the
        // parcelled item and ignores the uuid.
        liveAudio = arguments?.getParcelable("item")
        deepLinkAudioUuid = arguments?.getString("liveAudioId", null)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is cleared after super, so this screen shows no options menu items.
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLiveaudioBinding.inflate(inflater, container, false)
        fragmentCallback?.setupToolbarWithNavigateBack(binding.toolbar.toolbar, true)

        // The browser is only created here and connects in onStart. A null context leaves it null,
        // so connect and disconnect then do nothing.
        context?.let {
            mediaBrowser = MediaBrowserCompat(
                it,
                ComponentName(it, MediaPlaybackService::class.java),
                connectionCallbacks,
                null // optional Bundle
            )
        }

        // With a parcelled item the player is set up at once. Otherwise the uuid is resolved
        // through the view model, and with neither nothing is filled in.
        liveAudio?.let { l ->
            binding.toolbar.toolbar.title = l.title
            setupPlayerView()
        } ?: run {
            deepLinkAudioUuid?.let { uuid ->
                vmLiveAudio.networkState.observe(viewLifecycleOwner, Observer {
                    if (it.isLoading()) {
                        binding.pbDataLoading.visibility = View.VISIBLE
                    } else {
                        binding.pbDataLoading.visibility = View.GONE
                    }
                })

                // observeOnce keeps listening through null emissions, while the item is not
                // stored, and detaches after the first non-null item, so a later update of that
                // row does not redo setup.
                vmLiveAudio.getLiveAudio(uuid).observeOnce(viewLifecycleOwner, Observer { la ->
                    if (la != null) {
                        liveAudio = la
                        binding.toolbar.toolbar.title = la.title
                        setupPlayerView()
                    }
                })
            }
        }

        // The WebView is loaded on each non-null ads url. A null url skips setupWebview, so an ad
        // already loaded stays shown.
        vmLiveAudio.adsConfig.observe(viewLifecycleOwner, Observer { ads ->
            adsUrl = ads?.ads_url

            adsUrl?.let {
                setupWebview(binding.audioPlayer.wvAd)
            }
        })

        return binding.root
    }

    private val connectionCallbacks = object : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            Log.d(LOG_TAG, "onConnected")

            // The controller is attached to the activity, so buildTransportControls and onStop can
            // fetch it with getMediaController.
            mediaBrowser?.let { browser ->

                browser.sessionToken?.let { token ->
                    activity?.let { fA ->
                        val mediaController = MediaControllerCompat(
                            fA,
                            token
                        )

                        MediaControllerCompat.setMediaController(fA, mediaController)

                    }
                }
            }

            buildTransportControls()
        }

        override fun onConnectionSuspended() {
            // Losing the service shows the idle time text and disables the toggle, the same as a
            // failed connection.
            showIdleUIState(false)
        }

        override fun onConnectionFailed() {
            showIdleUIState(false)
        }
    }

    private fun buildTransportControls() {

        activity?.let {
            val mediaController = MediaControllerCompat.getMediaController(it)

            val metadata = mediaController.metadata
            val pbState = mediaController.playbackState
            // The item already loaded in the session, so updateUIControls below shows its state.
            lastKnownMetadata = metadata

            val mediaId = metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
            Log.d(LOG_TAG, "buildTransportControls: ${mediaId}")

            // A missing or zero duration leaves the progress bar's max unchanged.
            val audioDuration = metadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) ?: 0

            if (audioDuration > 0) {
                binding.audioPlayer.progressContent.max = audioDuration.toInt()
            }

            // If this screen's item is playing, a tap pauses it. If another item is playing, or in
            // any other state, the tap asks the service to play this item by id, with the item
            // parcelled under "podcast". With no item, a tap while something plays does nothing,
            // and any other tap resumes plain play.
            binding.audioPlayer.btnToggleAudio.setOnClickListener {

                // The state is read when the tap happens rather than captured here, so it reflects
                // the latest session state.
                val pbStateInner = mediaController.getPlaybackState()

                if (pbStateInner.state == PlaybackStateCompat.STATE_PLAYING) {
                    if (liveAudio?.uuid == lastKnownMetadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
                        mediaController.transportControls.pause()
                    else
                        liveAudio?.let {
                            Log.d(LOG_TAG, "session callback: onToggleClick -> ${it.image_url}")
                            val bundle = Bundle()
                            bundle.putParcelable("podcast", it)

                            mediaController.transportControls.playFromMediaId(it.id.toString(), bundle)
                        }
                } else {
                    liveAudio?.let {
                        Log.d(LOG_TAG, "session callback: onToggleClick -> ${it.image_url}")
                        val bundle = Bundle()
                        bundle.putParcelable("podcast", it)

                        mediaController.transportControls.playFromMediaId(it.id.toString(), bundle)
                    } ?: run {
                        mediaController.transportControls.play()
                    }
                }
            }

            // The callback is registered on each connection and unregistered in onStop, so
            // start/stop cycles do not stack callbacks.
            mediaController.registerCallback(controllerCallback)

            updateUIControls(pbState) // will update play/pause on the button
        }
    }


    private val controllerCallback = object : MediaControllerCompat.Callback() {

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            updateUIControls(state)
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            // The metadata is only stored here. The next toggle tap or updateUIControls call reads
            // it, so a metadata change alone does not redraw.
            lastKnownMetadata = metadata
            Log.d(LOG_TAG, "last metadata set")
        }
    }

    private fun updateUIControls(state: PlaybackStateCompat?) {
        val audioUuid = when (liveAudio != null) {
            true -> liveAudio!!.uuid
            else -> null
        }

        val currentUuid =
            lastKnownMetadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)

        Log.d(LOG_TAG, "updateUIControls: ${state?.state}, [$audioUuid] <-> [$currentUuid]")

        // There are three cases. If the session's media id equals this screen's uuid, the toggle
        // mirrors the session state. If the session is buffering with no metadata yet, it is
        // treated as loading. Otherwise another item or none is loaded, and the toggle is enabled
        // to start this one. A null state disables the toggle.
        state?.let { pbState ->
            val progress = pbState.position

            if (audioUuid == currentUuid) {

                when (pbState.state) {
                    PlaybackStateCompat.STATE_NONE -> {  // session closed, no items yet
                        showIdleUIState(false)
                        showProgress()
                    }
                    PlaybackStateCompat.STATE_ERROR -> {
                        showIdleUIState(false)
                        showToggleButton()
                    }
                    PlaybackStateCompat.STATE_BUFFERING -> {
                        showIdleUIState(false)
                        showProgress()
                    }
                    PlaybackStateCompat.STATE_PLAYING -> {
                        showPlayingState(progress.toInt())
                        // The position is in milliseconds, as PlaybackStateCompat reports it. At
                        // 400 ms the spinner stays up, and from 1000 ms the pause button appears.
                        if (progress >= 1000) {
                            showToggleButton()
                        } else {
                            showProgress()
                        }
                    }
                    PlaybackStateCompat.STATE_PAUSED -> {
                        showPausedState(progress.toInt())
                        showToggleButton()
                    }
                    PlaybackStateCompat.STATE_STOPPED -> { // session closed
                        // Stopped leaves the toggle enabled so the item can be started again,
                        // unlike NONE and ERROR.
                        showIdleUIState(true)
                        showToggleButton()
                    }
                    // UNDEFINED
                    else -> {
                        showIdleUIState(false)
                        showToggleButton()
                    }
                }
            } else if (pbState.state == PlaybackStateCompat.STATE_BUFFERING && currentUuid == null) {
                showIdleUIState(false)
                showProgress()
            } else {
                showIdleUIState(true)
                showToggleButton()
            }
        } ?: run {
            showIdleUIState(false)
            showToggleButton()
        }
    }

    private fun showPlayingState(progress: Int) {
        binding.audioPlayer.btnToggleAudio.setImageResource(R.drawable.ic_pause)
        binding.audioPlayer.btnToggleAudio.isEnabled = true
        binding.audioPlayer.tvAudioTime.text = Utils.getHoursMinSec(progress)
    }

    private fun showPausedState(progress: Int) {
        binding.audioPlayer.btnToggleAudio.setImageResource(R.drawable.ic_play)
        binding.audioPlayer.btnToggleAudio.isEnabled = true
        binding.audioPlayer.tvAudioTime.text = Utils.getHoursMinSec(progress)
    }

    private fun showIdleUIState(enableToggle: Boolean) {
        // This placeholder replaces the time whenever no position applies.
        binding.audioPlayer.tvAudioTime.text = "--:--:--"
        binding.audioPlayer.btnToggleAudio.setImageResource(R.drawable.ic_play)
        binding.audioPlayer.btnToggleAudio.isEnabled = enableToggle
    }

    private fun updateUI(metadata: MediaMetadataCompat) {
    }


    /* primary audio player setup */
    private fun setupPlayerView() {

        binding.audioPlayer.progressContent.progress = 0
        binding.audioPlayer.progressContent.secondaryProgress = 0

        // The spinner shows instead of the toggle until the first playback state reaches
        // updateUIControls.
        showProgress()

        liveAudio?.let { item ->
            binding.audioPlayer.tvName.text = item.title
            binding.audioPlayer.tvPlace.text = item.subtitle
            // Only the date part is shown. An item with no date leaves the text as the layout set
            // it.
            item.date?.let { date ->
                binding.audioPlayer.tvDate.text = FormatUtils.getDate(date.toLocalDate())
            }
            Glide.with(binding.ivSplash)
                .load(item.image_url)
                .fallback(R.drawable.img_placeholder)
                .placeholder(R.drawable.img_placeholder)
                .transform(TopCropBitmapTransformation())
                .into(binding.ivSplash)
        }
    }

    /* WebView Ads player setup */
    private fun setupWebview(webView: WebView?) {

        // This reads the field, not a parameter, so it loads whatever url the latest ads config
        // set.
        if (adsUrl == null)
            return

        // JavaScript and automatic window opening are turned on. Wide viewport with overview mode,
        // plus an initial scale of 1, fits the page to the view width.
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        webView?.settings?.loadWithOverviewMode = true
        webView?.settings?.useWideViewPort = true

        webView?.webViewClient = webClient
        webView?.webChromeClient = webChromeClient

        webView?.setInitialScale(1)

        webView?.loadUrl(adsUrl!!)
    }

    private fun showToggleButton() {
        Log.d(LOG_TAG, "showToggleButton")
        binding.audioPlayer.btnToggleAudio.visibility = View.VISIBLE
        binding.audioPlayer.progress.visibility = View.GONE

    }

    private fun showProgress() {
        Log.d(LOG_TAG, "showProgress")
        binding.audioPlayer.btnToggleAudio.visibility = View.GONE
        binding.audioPlayer.progress.visibility = View.VISIBLE

    }

    override fun onStart() {
        super.onStart()
        // Connecting is asynchronous, so the toggle is only wired once onConnected fires.
        mediaBrowser?.connect()
    }

    override fun onStop() {
        super.onStop()
        // The callback is unregistered before disconnecting. getMediaController returns null if no
        // controller was ever installed, and the safe call then skips this step.
        activity?.let { fA ->
            MediaControllerCompat.getMediaController(fA)?.unregisterCallback(controllerCallback)
        }
        mediaBrowser?.disconnect()
    }

    override fun onResume() {
        super.onResume()
        Analytics.screenOpened("Live audio details", context)
    }

    companion object {

        const val LOG_TAG = "ku_media_player"

        val TAG: String = LiveAudioFragment::class.java.name
        /**
         * The fragment is instantiated through the manager's FragmentFactory, and the item is
         * stored under "item", the key onCreate reads.
         */
        fun getInstance(fm: FragmentManager, liveAudio: LiveAudio): Fragment {

            val fragment: Fragment =
                fm.fragmentFactory.instantiate(LiveAudioFragment::class.java.classLoader, TAG)
            fragment?.let { f ->
                val bundle = Bundle()
                bundle.putParcelable("item", liveAudio)
                f.arguments = bundle
            }

            return fragment
        }

        /**
         * The bundle is used as given, so it must carry "item" or "liveAudioId" for the screen to
         * show an item.
         */
        fun getInstance(fm: FragmentManager, args: Bundle): Fragment {

            val fragment: Fragment =
                fm.fragmentFactory.instantiate(LiveAudioFragment::class.java.classLoader, TAG)

            fragment?.let { f ->
                f.arguments = args
            }

            return fragment
        }
    }
}

/**
 * The wrapping observer forwards every value and detaches after the first non-null one, while null
 * values leave it attached. If no non-null value arrives, LiveData drops it when the owner is
 * destroyed.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T?) {
            observer.onChanged(t)

            if (t != null) {
                removeObserver(this)
            }
        }
    })
}
