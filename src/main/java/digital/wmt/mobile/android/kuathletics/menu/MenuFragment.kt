/*
 * Shows the "More" menu: the items from MenuViewModel plus two fixed local entries, and opens a
 * screen for whichever entry is tapped. onCreateView sets up the toolbar, the list and the
 * observer, and starts in the loading state. Each update of appMenu rebuilds the list and switches
 * to the list or the empty text. Taps come back from MenuAdapter into onItemClick, which picks
 * live audio, promotions or a web page and passes that fragment to fragmentCallback.showFragment.
 */
package digital.wmt.mobile.android.kuathletics.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.article.WebViewFragment
import digital.wmt.mobile.android.kuathletics.data.AppMenuItem
import digital.wmt.mobile.android.kuathletics.databinding.FragmentMenuBinding
import digital.wmt.mobile.android.kuathletics.liveaudio.LiveAudioListFragment
import digital.wmt.mobile.android.kuathletics.promotions.PromotionsFragment
import digital.wmt.mobile.android.kuathletics.util.Analytics
import digital.wmt.mobile.android.kuathletics.util.HomeLogoFragment
import java.io.File

class MenuFragment : HomeLogoFragment() {

    /**
     * Set in onCreateView. updateAppLogo and the show helpers use it, so they must only run after
     * the view exists.
     */
    private lateinit var binding: FragmentMenuBinding

    private val vmMenu: MenuViewModel by viewModels()

    private val adapter = MenuAdapter { onItemClick(it) }

    /**
     * Fixed entries added after the loaded items. onItemClick finds them by comparing the tapped
     * item with these two values.
     */
    private val liveAudio = AppMenuItem("live_audio", "🎤 Live Audio", null, 0, false)
    private val promoItems = AppMenuItem("promo_items", "🎁 Promotions", null, 0, false)

    companion object {
        val TAG = MenuFragment::class.java.name

        // Built through the fragment factory by class name, using the class loader of the app's classes.
        fun getInstance(fm: FragmentManager) =
            fm.fragmentFactory.instantiate(MenuFragment::class.java.classLoader, MenuFragment::class.java.name)
    }

    /**
     * Falls back to the bundled small logo when the file is null, missing or not a regular file.
     */
    override fun updateAppLogo(logo: File?) {
        when {
            // if the logo file exists, use it
            logo != null && logo.exists() && logo.isFile ->
                Glide.with(binding.toolbar.ivHomeLogo).load(logo)
                    .fallback(R.drawable.logo_small)
                    .into(binding.toolbar.ivHomeLogo)

            // use R.drawable.logo_small
            else ->
                Glide.with(binding.toolbar.ivHomeLogo).load(R.drawable.logo_small)
                    .into(binding.toolbar.ivHomeLogo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu below is not called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentMenuBinding.inflate(inflater, container, false)

        // set up the tool bar
        this.fragmentCallback?.setupToolbar(binding.toolbar.toolbar)

        // set up the recycler view
        binding.listMenu.layoutManager = LinearLayoutManager(context)
        binding.listMenu.adapter = adapter

        // set up the WMT button
        binding.btnWmt.btnWmt.setOnClickListener { openWmt() }

        showLoading()

        // Observing with viewLifecycleOwner ties the observer to this view, so a re-created view
        // does not add a second observer. Each update copies the list before adding to it, so the
        // two local entries are added once and always come last. For example, 3 loaded items give
        // 5 rows.
        vmMenu.appMenu.observe(viewLifecycleOwner) { data ->
            // add the options for live audio and promo items to the menu from the view model
            val data2 = ArrayList<AppMenuItem>()
            data2.addAll(data)
            data2.add(liveAudio)
            data2.add(promoItems)

            adapter.setupData(data2)

            if (adapter.itemCount > 0) showContent() else showEmptyText()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Analytics.screenOpened("More", context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes any items already in the menu, so this screen shows none in the toolbar.
        menu.clear()

    }

    private fun onItemClick(item: AppMenuItem) {
        // The two local entries are checked first, and every other item goes to the link branch.
        if (item == liveAudio) {
            // add the fragment that shows the live audio list
            val fragment = LiveAudioListFragment.getInstance(childFragmentManager)
            fragmentCallback?.showFragment(fragment, true, LiveAudioListFragment.TAG)
        } else if (item == promoItems) {
            // show promotions list items
            val fragment = PromotionsFragment.getInstance(childFragmentManager)
            fragmentCallback?.showFragment(fragment, true, PromotionsFragment.TAG)
        } else {
            // only handle item clicks with a link
            val link = item.link
            // Items without a link are ignored: no analytics event is sent and no screen opens.
            if (link != null) {
                // send an analytic event for the selected menu item
                Analytics.selectMenuItem(item, context)

                // add the fragment that shows the web page
                val fragment = WebViewFragment.getInstance(link, item.title, childFragmentManager, "Menu item")
                fragmentCallback?.showFragment(fragment, true, WebViewFragment.TAG)
            }
        }
    }

    private fun openWmt() {
        val uri = Uri.parse("https://studio.example/")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    /**
     * Each of the three state helpers leaves exactly one of the list, the progress view and the
     * empty text visible.
     */
    private fun showContent() {
        binding.listMenu.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        binding.emptyText.visibility = View.GONE
    }

    private fun showEmptyText() {
        binding.listMenu.visibility = View.GONE
        binding.progress.visibility = View.GONE
        binding.emptyText.visibility = View.VISIBLE
    }

    private fun showLoading() {
        binding.listMenu.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        binding.emptyText.visibility = View.GONE
    }
}
