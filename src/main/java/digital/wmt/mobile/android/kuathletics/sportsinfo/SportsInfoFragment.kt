/*
 * Lists the sports from SportsViewModel and turns a tap on a row's button into a new screen,
 * pushed through the host's FragmentCallback. The adapter is built with method references to the
 * click handlers below, so each button calls one of them with its row's sport. onCreateView shows
 * the spinner. After that, each list the view model sends replaces the adapter data and shows
 * either the list or the empty text. Roster and stats open in WebViewFragment, news and schedule
 * in their own screens, and updateAppLogo sets the toolbar logo.
 */
package digital.wmt.mobile.android.kuathletics.sportsinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.article.WebViewFragment
import digital.wmt.mobile.android.kuathletics.data.SportItem
import digital.wmt.mobile.android.kuathletics.databinding.FragmentSportsInfoBinding
import digital.wmt.mobile.android.kuathletics.event.EventsBySportFragment
import digital.wmt.mobile.android.kuathletics.news.NewsFragment
import digital.wmt.mobile.android.kuathletics.sports.SportsViewModel
import digital.wmt.mobile.android.kuathletics.util.Analytics
import digital.wmt.mobile.android.kuathletics.util.HomeLogoFragment
import digital.wmt.mobile.android.kuathletics.util.Utils
import java.io.File

/**
 * The Sports tab: every sport, each opening its news, schedule, roster and stats.
 */
class SportsInfoFragment : HomeLogoFragment() {

    /**
     * Set in onCreateView; updateAppLogo and the state helpers all go through it.
     */
    private lateinit var binding: FragmentSportsInfoBinding

    /**
     * Scoped to this fragment, so it outlives view recreation.
     */
    private val vmSports: SportsViewModel by viewModels()

    /**
     * Made once per fragment instance and attached again to each new list in onCreateView.
     */
    private val adapter =
        SportsInfoAdapter(::onNewsClick, ::onScheduleClick, ::onRosterClick, ::onStatsClick)

    companion object {
        // Must equal the class name: MainActivity's TAB_NAMES lists the tab roots by class name.
        val TAG: String = SportsInfoFragment::class.java.name

        // Built through the manager's fragmentFactory with no arguments.
        fun getInstance(fm: FragmentManager): Fragment =
            fm.fragmentFactory.instantiate(
                SportsInfoFragment::class.java.classLoader,
                SportsInfoFragment::class.java.name
            )
    }

    /**
     * Falls back to the bundled logo when there is no file, or it is not a regular file.
     */
    override fun updateAppLogo(logo: File?) {
        // A File for a missing path is not null, and Glide's fallback covers only a null model, so
        // the file's existence is checked here.
        if (logo != null && logo.exists() && logo.isFile) {
            Glide.with(binding.toolbar.ivHomeLogo).load(logo)
                .fallback(R.drawable.logo_small)
                .into(binding.toolbar.ivHomeLogo)
        } else {
            // Loads the bundled small logo directly.
            Glide.with(binding.toolbar.ivHomeLogo).load(R.drawable.logo_small)
                .into(binding.toolbar.ivHomeLogo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu is called, where the menu is emptied.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSportsInfoBinding.inflate(inflater, container, false)

        // Null while detached, in which case the toolbar is left unset.
        fragmentCallback?.setupToolbar(binding.toolbar.toolbar)

        binding.listSports.layoutManager = LinearLayoutManager(context)
        binding.listSports.adapter = adapter

        // The spinner stays up until the first list arrives.
        showLoading()

        // The view model maps a null list to an empty one, so sports is never null here; observing
        // with viewLifecycleOwner ends when the view is destroyed.
        vmSports.getAllSports().observe(viewLifecycleOwner) { sports ->
            adapter.setupData(sports)
            // An empty list still replaces the adapter data, then hides the list behind the empty
            // text.
            if (sports.isNotEmpty()) showContent() else showEmptyText()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // In onResume, so each return to the tab is counted.
        Analytics.screenOpened("Sports", context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears the option items other screens have added, so this screen shows none.
        menu.clear()
    }

    private fun onNewsClick(item: SportItem) {
        val sportName = item.name
        // A null name is sent to analytics as "", while NewsFragment gets the null as it is.
        Analytics.selectNewsForSport(sportName ?: "", context)
        fragmentCallback?.showFragment(
            NewsFragment.getInstance(item.id, sportName, childFragmentManager),
            true,
            NewsFragment.TAG
        )
    }

    private fun onScheduleClick(item: SportItem) {
        // The whole sport is passed, not just its id.
        fragmentCallback?.showFragment(
            EventsBySportFragment.getInstance(item, childFragmentManager),
            true,
            EventsBySportFragment.TAG
        )
    }

    private fun onRosterClick(item: SportItem) {
        // The adapter only shows this button when code is set; the return also covers a null code.
        val code = item.code ?: return
        // The title is the sport name followed by the roster string, as the schedule screen does.
        val title = item.name?.let { "$it ${getString(R.string.roster)}" } ?: getString(R.string.roster)
        // The roster page URL is built from the sport code by Utils.getRosterUrl.
        val fragment = WebViewFragment.getInstance(Utils.getRosterUrl(code), title, childFragmentManager)
        fragmentCallback?.showFragment(fragment, true, WebViewFragment.TAG)
    }

    private fun onStatsClick(item: SportItem) {
        // The stats link is opened as given, under the fixed stats title.
        val url = item.stats_link ?: return
        val fragment = WebViewFragment.getInstance(url, getString(R.string.stats), childFragmentManager)
        fragmentCallback?.showFragment(fragment, true, WebViewFragment.TAG)
    }

    /**
     * Each of the three state helpers shows exactly one of the list, the spinner and the empty
     * text.
     */
    private fun showContent() {
        binding.listSports.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        binding.emptyText.visibility = View.GONE
    }

    private fun showEmptyText() {
        binding.listSports.visibility = View.GONE
        binding.progress.visibility = View.GONE
        binding.emptyText.visibility = View.VISIBLE
    }

    private fun showLoading() {
        binding.listSports.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        binding.emptyText.visibility = View.GONE
    }
}
