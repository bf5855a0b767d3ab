package digital.wmt.mobile.android.kuathletics.news

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.article.VideoViewFragment
import digital.wmt.mobile.android.kuathletics.article.WebViewFragment
import digital.wmt.mobile.android.kuathletics.data.News
import digital.wmt.mobile.android.kuathletics.databinding.FragmentNewsBinding
import digital.wmt.mobile.android.kuathletics.util.Analytics
import digital.wmt.mobile.android.kuathletics.util.BaseFragment
import digital.wmt.mobile.android.kuathletics.util.Utils
import digital.wmt.mobile.android.kuathletics.util.VerticalSpacing

/**
 * This fragment shows a list of KU Athletics news filtered by the id of
 * the specific sport in question.
 */
class NewsFragment: BaseFragment() {
    companion object {
        val TAG = NewsFragment::class.java.name

        /**
         * This is the fragment factory method.
         * @param sportId the id for the team; news is only loaded for ids above -1
         * @param title shown in the action bar and passed to the list adapter
         * @param fm the fragment manager whose fragment factory creates this fragment
         */
        fun getInstance(sportId: Long, title: String?, fm: FragmentManager): Fragment {
            val bundle = Bundle()
            bundle.putLong("sportId", sportId)
            bundle.putString("title", title)
            val fragment = fm.fragmentFactory.instantiate(NewsFragment::class.java.classLoader, NewsFragment::class.java.name)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentNewsBinding
    private var vmNews: NewsViewModel? = null

    private var sportId = -1L
    private var title: String? = null

    private var adapter: NewsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("sportId", sportId)
        outState.putString("title", title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentNewsBinding.inflate(inflater, container, false)
        // A restored state takes precedence over the arguments. onSaveInstanceState writes the
        // same two keys.
        if(savedInstanceState != null) {
            sportId = savedInstanceState.getLong("sportId")
            title = savedInstanceState.getString("title")
        } else {
            // With no arguments sportId stays -1, so no view model is built and the list stays
            // empty.
            sportId = arguments?.getLong("sportId") ?: -1L
            title = arguments?.getString("title")
        }

        adapter = NewsAdapter(title ?: "", ::onItemClick, ::shareLink, ::onAdClick)
        // Only ids above -1 get a view model. Otherwise vmNews stays null and the observers below
        // never attach.
        if(sportId > -1L) {
            activity?.application?.let {
                // create is called directly on the factory, so each onCreateView builds a new
                // NewsViewModel.
                vmNews = NewsVMFactory(it, sportId).create(NewsViewModel::class.java)
            }
        }
        val callback = fragmentCallback
        if (callback != null) {
            val toolbar = binding.toolbar.toolbar
            callback.setupToolbarWithNavigateBack(toolbar, true)
        }
        // Set after the callback's toolbar setup, so the back drawable is the icon shown.
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back)
        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(title)

        binding.listNews.adapter = adapter
        binding.listNews.layoutManager = LinearLayoutManager(context)
        binding.listNews.addItemDecoration(VerticalSpacing(16))

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed.
        vmNews?.news?.observe(
            viewLifecycleOwner,
            Observer { list -> adapter?.submitList(list) })

        // If the config or its count is null, an ad block setting of 5 is used.
        vmNews?.adsConfig?.observe(viewLifecycleOwner, Observer { cfg ->
            adapter?.setupAds(cfg?.ads_url, cfg?.news_blocks_count ?: 5)
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Analytics.screenOpened("News by sport", context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears items already in the menu, so this screen shows an empty options menu.
        menu.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false leaves every menu selection to other handlers.
        return false
    }

    /**
     * callback from the adapter for when an ad item is clicked. This launches a browser intent.
     * @param uri is the link to launch
     */
    private fun onAdClick(uri: Uri) {
        Analytics.adClick(uri.toString(), context)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        // With no app able to open the uri, startActivity throws. The exception is logged and the
        // tap does nothing.
        try {
            startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * This is the handler for when a post is shared.
     * @param item is the post to share. permalink will be shared.
     */
    private fun shareLink(item: News) {
        Analytics.shareNews(item, context)
        // Items without a permalink are still recorded in analytics, but nothing is shared.
        item.permalink?.let { link -> Utils.shareText(link, context) }
    }

    /**
     * Called when an item in the list is clicked.
     * if post_format is 'video', a VideoViewFragment is shown for the news item.
     * otherwise, a WebViewFragment is shown for the item's permalink, if it has one.
     * @param item is the news from which to get content.
     */
    private fun onItemClick(item: News) {
        Analytics.selectNews(item, context)
        // Putting the literal first keeps a null post_format on the else branch.
        if ("video" == item.post_format) {
            val fragment = VideoViewFragment.getInstance(item.id, childFragmentManager)
            fragmentCallback?.showFragment(fragment, true, VideoViewFragment.TAG)
        } else {
            // A non-video item without a permalink is recorded but opens nothing.
            item.permalink?.let {
                val fragment =
                    WebViewFragment.getInstance(it, null, childFragmentManager)
                fragmentCallback?.showFragment(
                    fragment,
                    true,
                    WebViewFragment.TAG
                )
            }
        }
    }
}
