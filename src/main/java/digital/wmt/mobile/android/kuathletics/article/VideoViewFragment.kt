/*
 * Shows one news video in a WebView. onCreate reads the news id from the arguments that
 * getInstance built. onCreateView inflates the binding, configures the WebView, observes the view
 * model's video LiveData and then asks it to load that id. Each emitted News picks a player by its
 * video type through loadVideo, fills the excerpt line, and is kept in video so the share action
 * can send its permalink. onDestroyView destroys the WebView before dropping the binding, after
 * which the binding getter throws.
 */
package digital.wmt.mobile.android.kuathletics.article

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.activity.FragmentCallback
import digital.wmt.mobile.android.kuathletics.data.News
import digital.wmt.mobile.android.kuathletics.databinding.FragmentVideoviewBinding
import digital.wmt.mobile.android.kuathletics.util.Analytics
import digital.wmt.mobile.android.kuathletics.util.BaseFragment
import digital.wmt.mobile.android.kuathletics.util.Utils
import java.util.regex.Matcher
import java.util.regex.Pattern

class VideoViewFragment : BaseFragment() {

    companion object {
        val TAG: String = VideoViewFragment::class.java.name

        /**
         * Creates the fragment through the manager's FragmentFactory and stores the id under the
         * "newsId" key, which onCreate reads back.
         */
        fun getInstance(newsId: Long, fm: FragmentManager): Fragment {
            return fm.fragmentFactory.instantiate(VideoViewFragment::class.java.classLoader, TAG).apply {
                arguments = Bundle().apply {
                    putLong("newsId", newsId)
                }
            }
        }
    }

    private var _binding: FragmentVideoviewBinding? = null
    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView; outside that
     * window the !! throws.
     */
    private val binding get() = _binding!!
    /**
     * Latest News received from the view model and read by shareLink; it stays null until the
     * first emission, so sharing before then does nothing.
     */
    private var video: News? = null
    /**
     * -1 means no id was given, and onCreateView then neither observes nor loads anything.
     */
    private var newsId: Long = -1L
    private val vmVideoView: VideoViewViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // getLong already returns 0 for a missing key, so the -1 fallback applies only when the
        // fragment has no arguments at all.
        newsId = arguments?.getLong("newsId") ?: -1L
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVideoviewBinding.inflate(inflater, container, false)
        fragmentCallback?.let {
            it.setupToolbarWithNavigateBack(binding.toolbar.toolbar, false)
        }
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back)
        setupWebView()
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and a
        // recreated view registers afresh.
        if (newsId > -1) {
            vmVideoView.video.observe(viewLifecycleOwner, Observer {
                video = it
                // A player loads only when video, url and type are all non-null; the excerpt line
                // is filled either way.
                video?.let { news ->
                    news.video?.let { video ->
                        video.url?.let { url ->
                            video.type?.let { type ->
                                loadVideo(type, url)
                            }
                        }
                    }
                    val excerpt = news.excerpt?.trim()
                    // An excerpt that is empty after trimming gives way to the trimmed title. For
                    // example, excerpt "  " with title "Win" shows "Win". If both are null, the
                    // line is hidden.
                    val v = when {
                        excerpt.isNullOrEmpty() -> news.title?.trim()
                        else -> excerpt
                    }
                    v?.let {
                        binding.tvExcerpt.text = it
                        binding.tvExcerpt.visibility = View.VISIBLE
                    } ?: with(binding) {
                        tvExcerpt.visibility = View.GONE
                    }
                }
            })
            vmVideoView.loadVideoNews(newsId)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Analytics.screenOpened("News video", context)
    }

    override fun onDestroyView() {
        // The WebView is stopped and destroyed while the binding still exists, because clearing
        // _binding first would make binding throw here.
        binding.webView.stopLoading()
        binding.webView.destroy()
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Drops items already in the menu, so only article_menu's items show for this screen.
        menu.clear()
        inflater.inflate(R.menu.article_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // While isFragmentVisible(TAG) is true, any item is reported as handled, not only share;
        // otherwise false lets others handle it.
        if (isFragmentVisible(TAG)) {
            when (item.itemId) {
                R.id.action_share -> shareLink()
            }
            return true
        }
        return false
    }

    private fun shareLink() {
        video?.let { article ->
            article.permalink?.let { link ->
                Utils.shareText(link, context)
            }
        }
    }

    private fun setupWebView() {
        Utils.setupDefaultWebViewSettings(binding.webView, context)
        with(binding) {
            webView.settings.loadWithOverviewMode = true
            webView.settings.useWideViewPort = true
            context?.let {
                webView.setBackgroundColor(Utils.getColor(android.R.color.transparent, it))
            }
            webView.settings.builtInZoomControls = true
            // Lets the embedded players' autoplay start without a tap.
            webView.settings.mediaPlaybackRequiresUserGesture = false
            webView.webViewClient = webviewClient
            webView.webChromeClient = chromeClient
            // Shown here and hidden again by either web client once the page loads.
            progressBar.visibility = View.VISIBLE
        }
    }

    //Build video player html for webview
    private fun loadVideo(type: String, link: String?) {
        // Any type other than these three loads nothing into the WebView.
        when (type) {
            "youtube" -> {
                // YouTube links are reduced to an id and embedded in an iframe. The base URL gives
                // the iframe document a youtube.com origin instead of a blank one.
                val videoId = youtubeID(link)
                videoId?.let {
                    val videoURL = "https://www.youtube.com/embed/${Uri.encode(it)}?rel=1&autoplay=1&showinfo=1&controls=1"
                    val content = "<iframe height='100%' width='100%' src='$videoURL' frameborder='0' allowfullscreen></iframe>"
                    binding.webView.loadDataWithBaseURL("https://www.youtube.com", content, "text/html", "UTF-8", null)
                }
            }
            "wmt_video" -> {
                link?.let {
                    // wmt_video links are opened directly as a page.
                    binding.webView.loadUrl(it)
                }
            }
            "facebook" -> {
                link?.let {
                    // The Facebook link is URL-encoded and passed as href to Facebook's video
                    // plugin in a full-size iframe.
                    val content = "<iframe src=\"https://www.facebook.com/plugins/video.php?href=${Uri.encode(it)}&show_text=0\" width=\"100%\" height" +
                            "=\"100%\" style=\"border:none;overflow:hidden\" scrolling=\"no\" frameborder=\"0\" allowTransparency=\"true\" allowFullScreen=\"true\"></iframe>"
                    binding.webView.loadDataWithBaseURL("https://www.facebook.com", content, "text/html", "UTF-8", null)
                }
            }
        }
    }

    private fun youtubeID(link: String?): String? {
        var id: String? = null
        link?.let {
            val regex = "^https?://.*(?:youtu.be/|v/|u/\\w/|embed/|watch\\?v=)([^#&?]*).*$"
            val matcher: Matcher = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(it)
            when {
                matcher.matches() -> id = matcher.group(1)
                // Fallback for youtube.com links the regex misses. It keeps everything after
                // watch?v= (8 characters) to the end, including any & parameters.
                it.startsWith("https://www.youtube.com") || it.startsWith("http://www.youtube.com") -> {
                    val index = it.indexOf("watch?v=", 0, true)
                    if (index > -1) {
                        id = it.substring(index + 8, it.length)
                    }
                }
            }
        }
        return id
    }

    private val webviewClient = object : WebViewClient() {
        // Returning false keeps every navigation inside this WebView; the String overload covers
        // older API levels that call it instead.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return false
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return false
        }

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
            // Hides the bar as soon as the new page is about to be drawn, which can happen before
            // progress reaches 100.
            binding.progressBar.visibility = View.GONE
        }
    }

    private val chromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Mirrors the 0–100 load progress onto the bar.
            binding.progressBar.progress = newProgress
            if (newProgress == 100) {
                binding.progressBar.visibility = View.GONE
            }
        }
    }

}
