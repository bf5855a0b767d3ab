/*
 * Shows the promotions from PromotionsViewModel in a list and switches between the list, the
 * spinner and the empty text as each response is observed. The view model comes from viewModels(),
 * so it is scoped to this fragment. Each response replaces the adapter's data before the visible
 * view is chosen. Taps travel from PromoAdapter to onItemClick, which builds a WebViewFragment and
 * asks the host, through fragmentCallback, to show it.
 */
package digital.wmt.mobile.android.kuathletics.promotions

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
import digital.wmt.mobile.android.kuathletics.data.PromotionItem
import digital.wmt.mobile.android.kuathletics.databinding.FragmentPromotionsBinding
import digital.wmt.mobile.android.kuathletics.util.Analytics
import digital.wmt.mobile.android.kuathletics.util.BaseFragment
import digital.wmt.mobile.android.kuathletics.util.Status

/**
 * The promotions list. A tapped promotion opens its link in a web view.
 */
class PromotionsFragment : BaseFragment() {

    /**
     * Set in onCreateView, so the show helpers must not run before it or they throw.
     */
    private lateinit var binding: FragmentPromotionsBinding

    private val vmPromotions: PromotionsViewModel by viewModels()

    /**
     * Belongs to the fragment, not the view, so it keeps its rows when the view is recreated.
     */
    private val adapter = PromoAdapter { onItemClick(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPromotionsBinding.inflate(inflater, container, false)

        fragmentCallback?.setupToolbarWithNavigateBack(binding.toolbar.toolbar, true)
        // The icon and title are set after the host's toolbar setup, so these values override it.
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.toolbar.title = getString(R.string.promotions_title)

        binding.listPromo.layoutManager = LinearLayoutManager(context)
        binding.listPromo.adapter = adapter

        // Keeps the spinner up until the first response arrives.
        showLoading()

        // Cached promotions show at once; the spinner stays only while loading with nothing to show.
        vmPromotions.promos.observe(viewLifecycleOwner) { response ->
            adapter.setupData(response.mData)
            // For example, a LOADING response with three cached items shows the list, and a
            // LOADING response with none keeps the spinner. Any other status with no items shows
            // the empty text.
            when {
                adapter.itemCount > 0 -> showContent()
                response.mStatus == Status.LOADING -> showLoading()
                else -> showEmptyText()
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Analytics.screenOpened("Promotions", context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears the option items other screens have added, so this screen shows none.
        menu.clear()
    }

    private fun onItemClick(item: PromotionItem) {
        // The web view gets the promotion's link and title. When the fragment is detached,
        // fragmentCallback is null and the tap does nothing.
        val fragment = WebViewFragment.getInstance(item.promo_url, item.title, childFragmentManager)
        fragmentCallback?.showFragment(fragment, true, WebViewFragment.TAG)
    }

    /**
     * showContent, showEmptyText and showLoading each leave exactly one of the list, spinner and
     * empty text visible.
     */
    private fun showContent() {
        binding.listPromo.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        binding.emptyText.visibility = View.GONE
    }

    private fun showEmptyText() {
        binding.listPromo.visibility = View.GONE
        binding.progress.visibility = View.GONE
        binding.emptyText.visibility = View.VISIBLE
    }

    private fun showLoading() {
        binding.listPromo.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        binding.emptyText.visibility = View.GONE
    }

    companion object {
        val TAG: String = PromotionsFragment::class.java.name

        /**
         * Built through the manager's FragmentFactory, so a custom factory set on it takes part.
         * No arguments are attached.
         */
        fun getInstance(fm: FragmentManager): Fragment {
            return fm.fragmentFactory.instantiate(
                PromotionsFragment::class.java.classLoader,
                PromotionsFragment::class.java.name
            )
        }
    }
}
