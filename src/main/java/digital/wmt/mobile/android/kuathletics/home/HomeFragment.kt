/*
 * Runs the home screen: a list whose adapter gets click callbacks for news, ads, sports, stats and
 * top events, fed by three LiveData streams from HomeViewModel (live game, news with top events,
 * and page config). The calls must run in order: the adapter is created in onCreate, then
 * onCreateView inflates the binding and attaches the adapter and layout manager, and only then
 * subscribes the observers. Live game refreshing runs only while the fragment is resumed. Every
 * click opens its target screen through fragmentCallback.showFragment, and the click is dropped
 * when no callback is set. A login prompt may appear when no Firebase user is signed in.
 */
package digital.wmt.mobile.android.kuathletics.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.article.VideoViewFragment
import digital.wmt.mobile.android.kuathletics.article.WebViewFragment
import digital.wmt.mobile.android.kuathletics.auth.LoginFragment
import digital.wmt.mobile.android.kuathletics.auth.LoginPromptDialog
import digital.wmt.mobile.android.kuathletics.auth.SignUpFragment
import digital.wmt.mobile.android.kuathletics.data.News
import digital.wmt.mobile.android.kuathletics.data.SportEvent
import digital.wmt.mobile.android.kuathletics.data.SportItem
import digital.wmt.mobile.android.kuathletics.databinding.FragmentHomeBinding
import digital.wmt.mobile.android.kuathletics.event.EventFragment
import digital.wmt.mobile.android.kuathletics.event.TopEventsFragment
import digital.wmt.mobile.android.kuathletics.liveaudio.LiveAudioFragment
import digital.wmt.mobile.android.kuathletics.news.NewsFragment
import digital.wmt.mobile.android.kuathletics.schedule.ScheduleFragment
import digital.wmt.mobile.android.kuathletics.settings.SettingsFragment
import digital.wmt.mobile.android.kuathletics.util.Analytics
import digital.wmt.mobile.android.kuathletics.util.HomeLogoFragment
import digital.wmt.mobile.android.kuathletics.util.LogUtils
import digital.wmt.mobile.android.kuathletics.util.Prefs
import digital.wmt.mobile.android.kuathletics.util.Status
import digital.wmt.mobile.android.kuathletics.util.Utils
import digital.wmt.mobile.android.kuathletics.util.WorkaroundLLM
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class HomeFragment : HomeLogoFragment() {

    companion object {
        val TAG: String = HomeFragment::class.java.name
        /**
         * Builds the fragment through the manager's FragmentFactory by class name rather than by
         * calling the constructor, so any custom factory set on that manager is used.
         */
        fun getInstance(fm: FragmentManager): Fragment {
            val fragmentFactory = fm.fragmentFactory
            return fragmentFactory.instantiate(
                HomeFragment::class.java.classLoader,
                HomeFragment::class.java.name
            )
        }
    }

    /**
     * Scoped to this fragment, so the view model and its streams outlive view re-creation but not
     * the fragment itself.
     */
    private val vmHome: HomeViewModel by viewModels()
    private lateinit var binding: FragmentHomeBinding
    /**
     * Nullable because it is only built when a context is attached in onCreate; every use goes
     * through ?., so a null adapter leaves the list blank instead of crashing.
     */
    private var homeAdapter: HomeAdapter? = null
    private lateinit var llm: WorkaroundLLM
    /**
     * Holds whether the previous live game emission was non-empty, so the list jumps to the top
     * only when a game first appears.
     */
    private var isLiveGameShown = false

    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * A missing path, a directory or a null file all fall through to the bundled small logo.
     */
    override fun updateAppLogo(logo: File?) {
        if (logo != null && logo.exists() && logo.isFile) {
            Glide.with(binding.toolbar.ivHomeLogo)
                .load(logo)
                .fallback(R.drawable.logo_small)
                .into(binding.toolbar.ivHomeLogo)
        } else {
            Glide.with(binding.toolbar.ivHomeLogo)
                .load(R.drawable.logo_small)
                .into(binding.toolbar.ivHomeLogo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate")
        setHasOptionsMenu(true)
        // onTopEventClick is passed for two different callbacks, so both kinds of event rows open
        // the same event screen.
        context?.let { ctx ->
            homeAdapter = HomeAdapter(
                ctx,
                { onItemClick(it) },
                { onAdClick(it) },
                { onSportClick(it) },
                { onStatsClick(it) },
                { onTopEventClick(it) },
                { onSeeAllTopEvents() },
                { onTopEventClick(it) }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before setupViews reads it, and setupViews must assign llm before
        // any observer can call scrollToPositionWithOffset on it.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        setupViews()
        // The spinner shows until the first news emission chooses content or empty text.
        showLoading()

        observeLiveGame()
        observeNews()
        observeHomeConfig()

        val firebaseAuth = FirebaseAuth.getInstance()
        // The check runs on every view creation, so the prompt can return after navigating back
        // unless Prefs stops allowing it.
        if (firebaseAuth.currentUser == null && Prefs.shouldShowLoginPrompt(context)) {
            showLoginPrompt()
        }

        return binding.root
    }

    private fun showLoginPrompt() {
        // childFragmentManager is only usable while the fragment is attached.
        if (isAdded) {
            LoginPromptDialog.getInstance(
                { showLoginScreen() },
                { showSignUpScreen() },
                {}
            ).show(childFragmentManager, LoginPromptDialog::class.java.name)
        }
    }

    private fun showLoginScreen() {
        // The login screen is built with this fragment's child manager's factory and handed to the
        // host to display.
        fragmentCallback?.showFragment(
            LoginFragment.getInstance(childFragmentManager),
            true,
            LoginFragment.TAG
        )
    }

    private fun showSignUpScreen() {
        fragmentCallback?.showFragment(
            SignUpFragment.getInstance(childFragmentManager) {},
            true,
            SignUpFragment.TAG
        )
    }

    private fun observeHomeConfig() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // re-creating the view does not stack duplicate observers.
        vmHome.homePageConfig.observe(viewLifecycleOwner) {
            homeAdapter?.setupConfig(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Starting the refresh here and stopping it in onPause means the live game is polled only
        // while the screen is in the foreground.
        vmHome.updateAppConfig()
        vmHome.startRefreshingLiveGame()

        Analytics.screenOpened("Home", context)
    }

    override fun onPause() {
        super.onPause()
        vmHome.stopRefreshingLiveGame()
    }

    private fun setupViews() {
        fragmentCallback?.setupToolbar(binding.toolbar.toolbar)
        binding.listNews.adapter = homeAdapter
        llm = WorkaroundLLM(context)
        binding.listNews.layoutManager = llm
    }

    private fun observeLiveGame() {
        vmHome.liveGame.observe(viewLifecycleOwner) {
            homeAdapter?.setLiveGame(it)
            // Example: emissions [] then [game] scroll to the top; [game] then [game] do not;
            // [game] then [] reset the flag so the next game scrolls again.
            if (it.isNotEmpty() && !isLiveGameShown) {
                // Scrolls to the top when a live game appears, so its row is on screen.
                llm.scrollToPositionWithOffset(0, 0)
            }
            isLiveGameShown = it.isNotEmpty()
        }
    }

    private fun observeNews() {
        vmHome.newsAndTopEvents.observe(viewLifecycleOwner) {
            // Read before any update, this count tells whether rows from an earlier load are
            // already on screen.
            val itemCount = homeAdapter?.itemCount ?: 0
            when (it.mStatus) {
                Status.LOADING -> {
                    // While a reload is running with rows already shown, the list stays visible
                    // and takes whatever data the loading state carries instead of flashing the
                    // spinner.
                    if (itemCount > 0) {
                        showContent()
                        homeAdapter?.setSportItems(it.mData?.news)
                        homeAdapter?.setEvents(it.mData?.events)
                    } else {
                        showLoading()
                    }
                }
                Status.SUCCESS -> {
                    showContent()
                    homeAdapter?.setSportItems(it.mData?.news)
                    homeAdapter?.setEvents(it.mData?.events)
                }
                else -> {
                    if (itemCount > 0) {
                        showContent()
                    } else {
                        showEmptyText()
                    }
                }
            }
        }
    }

    private fun showContent() {
        binding.listNews.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        binding.emptyText.visibility = View.GONE
        // Jumps to the top only when the adapter reports this as the first news load, so later
        // refreshes keep the user's scroll position.
        if (homeAdapter?.isNewsLoadedForFirstTime() == true) {
            llm.scrollToPositionWithOffset(0, 0)
        }
    }

    private fun showEmptyText() {
        binding.listNews.visibility = View.GONE
        binding.progress.visibility = View.GONE
        binding.emptyText.visibility = View.VISIBLE
    }

    private fun showLoading() {
        binding.listNews.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        binding.emptyText.visibility = View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        Log.d(TAG, "onCreateOptionsMenu")
        // Clearing first drops any items already in the menu, so the home items are not added
        // twice.
        menu.clear()
        inflater.inflate(R.menu.home_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Log.d(TAG, "onOptionsItemSelected")
        // Only consumes menu clicks while this fragment is the visible one; returning false lets
        // other handlers take them. While it is visible, unknown item ids still return true.
        return if (isFragmentVisible(TAG)) {
            Log.d(TAG, "onOptionsItemSelected -> fragment is visible")
            when (item.itemId) {
                R.id.action_schedule -> {
                    openSchedule()
                }
                R.id.action_settings -> {
                    openSettings()
                }
            }
            true
        } else {
            false
        }
    }

    // Debug helper: resolves a fixed deep link and opens the matching screen
    private fun testAudioDeepLink() {
        val uri = "wmt-kuathletics://openSignup"
        val deepLinkType = Utils.getDeepLinkType(uri)
        Log.d("KUDeepLinks", "deep link type: $deepLinkType")
        deepLinkType?.let { type ->
            val deepLinkExtras = Utils.getDeepLinkArgs(uri)
            for (key in deepLinkExtras.keySet()) {
                Log.d("KUDeepLinks", "deep link extras: $key -> ${deepLinkExtras.get(key)}")
            }
            when (type) {
                "open_event" -> {
                }
                "open_audio" -> {
                    val fragment = LiveAudioFragment.getInstance(childFragmentManager, deepLinkExtras)
                    fragmentCallback?.showFragment(
                        fragment,
                        true,
                        LiveAudioFragment.TAG
                    )
                }
                "open_webview_url" -> {
                }
                "open_webview" -> {
                }
                "open_news_article" -> {
                }
                "open_signup" -> {
                    fragmentCallback?.showFragment(
                        SignUpFragment.getInstance(childFragmentManager) {},
                        true,
                        LiveAudioFragment.TAG
                    )
                }
            }
        }
    }

    private fun openSettings() {
        fragmentCallback?.showFragment(
            SettingsFragment.getInstance(childFragmentManager),
            true,
            SettingsFragment.TAG
        )
    }

    private fun openSchedule() {
        fragmentCallback?.showFragment(
            ScheduleFragment.getInstance(childFragmentManager),
            true,
            ScheduleFragment.TAG
        )
    }

    private fun shareLink(link: String?) {
        link?.let {
            Utils.shareText(it, context)
        }
    }

    /**
     * The analytics event is logged before launching, so it is recorded even when no app can open
     * the link.
     */
    private fun onAdClick(url: Uri) {
        Analytics.adClick(url.toString(), context)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = url
        // Any failure to start the activity, such as no app handling the URI, is printed instead
        // of crashing the screen.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onItemClick(item: News) {
        LogUtils.appendTextToLogFile("news click: ${item.title}", context)
        Analytics.selectNews(item, context)
        // Video posts open the in-app player by id; all other formats need a permalink and do
        // nothing when it is null.
        if (item.post_format == "video") {
            val id = item.id
            val fragment = VideoViewFragment.getInstance(id, childFragmentManager)
            fragmentCallback?.showFragment(fragment, true, VideoViewFragment.TAG)
        } else {
            val url = item.permalink ?: return
            val fragment = WebViewFragment.getInstance(url, null, childFragmentManager)
            fragmentCallback?.showFragment(fragment, true, WebViewFragment.TAG)
        }
    }

    private fun onSportClick(item: SportItem) {
        val sportName = item.name
        // A null sport name is logged as an empty string but passed unchanged to NewsFragment.
        Analytics.selectNewsForSport(sportName ?: "", context)
        fragmentCallback?.showFragment(
            NewsFragment.getInstance(item.id, sportName, childFragmentManager),
            true,
            NewsFragment.TAG
        )
    }

    private fun onStatsClick(url: String) {
        // Stats pages get the localized stats title, while news web views pass a null title.
        val title = this.getString(R.string.stats)
        val fragment = WebViewFragment.getInstance(url, title, childFragmentManager)
        fragmentCallback?.showFragment(fragment, true, WebViewFragment.TAG)
    }

    private fun onSeeAllTopEvents() {
        fragmentCallback?.showFragment(
            TopEventsFragment.getInstance(childFragmentManager),
            true,
            TopEventsFragment.TAG
        )
    }

    private fun onTopEventClick(event: SportEvent) {
        // The selection is logged before the event screen, built from the event's id, is shown.
        Analytics.selectEvent(event, context)
        fragmentCallback?.showFragment(
            EventFragment.getInstance(childFragmentManager, event.id),
            true,
            EventFragment.TAG
        )
    }
}
