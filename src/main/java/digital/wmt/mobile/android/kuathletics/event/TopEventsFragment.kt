/*
 * Shows every top event in a RecyclerView fed by TopEventsViewModel's LiveData. Each emission
 * replaces the adapter data and sets the adapter's loading-more flag from the status. It then
 * shows exactly one of the list, the spinner or the empty text. Paging runs in a loop: the
 * adapter's load-more callback calls the view model, whose LiveData emits again into the same
 * observer. Event and stats taps push fragments through fragmentCallback, while ad taps open the
 * URL in another app.
 */
package digital.wmt.mobile.android.kuathletics.event

import android.content.Intent
import android.net.Uri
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
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.article.WebViewFragment
import digital.wmt.mobile.android.kuathletics.data.EventWithCategory
import digital.wmt.mobile.android.kuathletics.databinding.FragmentTopEventsBinding
import digital.wmt.mobile.android.kuathletics.util.Analytics
import digital.wmt.mobile.android.kuathletics.util.BaseFragment
import digital.wmt.mobile.android.kuathletics.util.Status

/**
 * All top events ("See all" on the home screen), paged from the server 100 at a time as the list
 * reaches its end.
 */
class TopEventsFragment : BaseFragment() {

    companion object {
        val TAG: String = TopEventsFragment::class.java.name

        /**
         * Goes through the manager's fragmentFactory with TAG, the full class name, so a custom
         * factory set on that manager can create the instance.
         */
        fun getInstance(fm: FragmentManager): Fragment {
            return fm.fragmentFactory.instantiate(TopEventsFragment::class.java.classLoader, TAG)
        }
    }

    private lateinit var binding: FragmentTopEventsBinding

    private val vmTopEvents: TopEventsViewModel by viewModels()

    /**
     * Held as a field, so one adapter and its data outlive view recreation; the last callback lets
     * the adapter ask the view model for more events.
     */
    private val adapter = TopEventsAdapter(
        { onEventClick(it) },
        {},
        { onAdClick(it) },
        { onStatsClick(it) },
        { vmTopEvents.loadMoreEventsFromNetwork(it) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so onCreateOptionsMenu runs at all, which is where inherited menu items get
        // cleared.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTopEventsBinding.inflate(inflater, container, false)

        fragmentCallback?.setupToolbarWithNavigateBack(binding.toolbar.toolbar, true)
        binding.toolbar.toolbar.title = getString(R.string.top_events)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back)

        binding.listEvents.adapter = adapter
        binding.listEvents.layoutManager = LinearLayoutManager(context)

        // The spinner stays until the first LiveData emission arrives.
        showLoading()

        // Tied to viewLifecycleOwner so the observer stops when the view is destroyed and never
        // touches an old binding.
        vmTopEvents.getTopEvents().observe(viewLifecycleOwner) { response ->
            adapter.setupData(response.mData)
            adapter.setLoadingMore(response.mStatus == Status.LOADING_MORE)
            // Rows win over status. LOADING with 0 rows shows the spinner, and any other status
            // with 0 rows shows the empty text. LOADING_MORE with 40 rows shows the list with the
            // loading-more flag set.
            if (adapter.itemCount > 0) {
                showContent()
            } else if (response.mStatus == Status.LOADING) {
                showLoading()
            } else {
                showEmptyText()
            }
        }

        // A null config or a missing block count falls back to 10; the ad URL is passed on even
        // when null.
        vmTopEvents.getAdsConfig().observe(viewLifecycleOwner) { cfg ->
            adapter.setupAds(cfg?.ads_url, cfg?.event_blocks_count ?: 10)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Analytics.screenOpened("Top events", context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
    }

    private fun showContent() {
        binding.listEvents.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        binding.emptyText.visibility = View.GONE
    }

    private fun showEmptyText() {
        binding.listEvents.visibility = View.GONE
        binding.progress.visibility = View.GONE
        binding.emptyText.visibility = View.VISIBLE
    }

    private fun showLoading() {
        binding.listEvents.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        binding.emptyText.visibility = View.GONE
    }

    private fun onEventClick(item: EventWithCategory) {
        Analytics.selectEvent(item.event_2, context)
        fragmentCallback?.showFragment(
            EventFragment.getInstance(childFragmentManager, item.event_2.id),
            true,
            EventFragment.TAG
        )
    }

    private fun onStatsClick(url: String) {
        val fragment = WebViewFragment.getInstance(url, getString(R.string.stats), childFragmentManager)
        fragmentCallback?.showFragment(fragment, true, WebViewFragment.TAG)
    }

    private fun onAdClick(url: Uri) {
        Analytics.adClick(url.toString(), context)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = url
        // startActivity throws when no installed app handles the URI; catching it turns the tap
        // into a no-op instead of a crash.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
