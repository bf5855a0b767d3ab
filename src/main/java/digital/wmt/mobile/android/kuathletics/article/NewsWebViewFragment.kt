/*
 * Shows one news article, fetched by id, inside a WebView, with a share menu action and special
 * handling for PDF links. onCreate reads the id from the arguments, and onCreateView inflates the
 * binding, observes the view model's news and asks it to fetch that id. Each non-null article that
 * arrives sets up the toolbar and the WebView. A PDF permalink, and any network PDF link tapped in
 * the page, is downloaded on ioScope to one fixed file in filesDir and then handed to an external
 * viewer on uiScope through FileProvider. Both scopes live until onDestroy cancels them.
 */
package digital.wmt.mobile.android.kuathletics.article

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels

import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.data.News
import digital.wmt.mobile.android.kuathletics.databinding.FragmentWebviewBinding
import digital.wmt.mobile.android.kuathletics.util.Analytics
import digital.wmt.mobile.android.kuathletics.util.BaseFragment
import digital.wmt.mobile.android.kuathletics.util.Utils

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A [Fragment] containing a single [News]
 */
open class NewsWebViewFragment : BaseFragment() {

    /**
     * Backing field assigned in onCreateView; the binding getter throws if it is read while this
     * is null.
     */
    private var _binding: FragmentWebviewBinding? = null
    // This binding property is only valid after onCreateView.
    private val binding get() = _binding!!

    /**
     * Latest article from the view model; it stays null until the fetch delivers, and shareLink
     * and onStart both rely on that null check.
     */
    private var news: News? = null
    private val vmNews: NewsWebViewViewModel by viewModels()

    /**
     * -1 means no id was supplied, and in that case the fetch in onCreateView is skipped.
     */
    private var newsId: Long = -1

    private val ioScope = CoroutineScope(Dispatchers.IO)
    internal val uiScope = CoroutineScope(Dispatchers.Main)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Both a missing arguments bundle and a missing "newsId" key give -1.
        newsId = arguments?.getLong("newsId", -1) ?: -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWebviewBinding.inflate(inflater, container, false)

        // Tied to the view lifecycle, so each non-null emission re-runs setupToolbar and
        // setupWebView, which loads the permalink again.
        vmNews.news.observe(viewLifecycleOwner) { news ->
            this.news = news
            if (news != null) {
                setupToolbar(this.news?.title)
                setupWebView()
            }
        }

        // Only ids of 0 or more are fetched; the -1 default leaves the screen empty.
        if (newsId > -1) {
            vmNews.getNewsFromNetwork(newsId)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Until the article loads, a null title clears the toolbar text and passes false to the host.
        setupToolbar(news?.title)
    }

    override fun onResume() {
        super.onResume()
        Analytics.screenOpened("News article", context)
    }

    override fun onDestroy() {
        // Cancelling both scopes means a viewer launch that has not started yet will not run after
        // the fragment is gone.
        ioScope.cancel()
        uiScope.cancel()
        super.onDestroy()
    }

    /**
     * Inflate custom menu
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items inflated by the host or by an earlier pass from sitting
        // beside the article menu.
        menu.clear()
        inflater.inflate(R.menu.article_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Respond to menu item clicks
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        isFragmentVisible(TAG).also {
            if (it) {
                @Suppress("REDUNDANT_ELSE_IN_WHEN")
                when (item.itemId) {
                    R.id.action_share -> shareLink()
                    else -> {
                    }
                }
            }
        }

    /**
     * Share link to the story
     */
    private fun shareLink() {
        // Does nothing before the article has loaded or when it has no permalink.
        news?.permalink?.let {
            Utils.shareText(it, context)
        }
    }

    /**
     * Configure toolbar
     */
    protected open fun setupToolbar(title: String?) {
        // The second argument is true only when a title exists, e.g. false from onStart before the
        // article arrives.
        fragmentCallback?.setupToolbarWithNavigateBack(binding.toolbar.toolbar,
                                                       title != null)
        binding.toolbar.toolbar.title = title
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back)
    }

    /**
     * Configure the webview on this screen
     */
    private fun setupWebView() {
        Utils.setupDefaultWebViewSettings(binding.webView, context)
        // Back steps through the WebView's own history first; returning false once there is no
        // history lets the host handle back.
        binding.webView.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        if (binding.webView.canGoBack()) {
                            binding.webView.goBack()
                            return@setOnKeyListener true
                        }
                    }
                }
            }
            return@setOnKeyListener false
        }
        news?.permalink?.let { url ->
            if (url.endsWith(".pdf", ignoreCase = true)) { // Its a Pdf
                val uri = url.toUri()
                openPdf(uri, null)
                return@let
            }
 // Touches are blocked until onPageFinished calls disableBlocker, so the user cannot interact with
 // a half-loaded page.
 enableBlocker()
            binding.webView.loadUrl(url)
            binding.webView.setBackgroundColor(Color.WHITE)

            binding.webView.webViewClient = object : WebViewClient() {

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    binding.progressBar.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.progressBar.visibility = View.GONE
disableBlocker()
                }

                // Network URLs: a PDF is downloaded and true stops the WebView from navigating,
                // while anything else returns false so the WebView loads it. Other schemes are
                // passed to another app only when one resolves them, and true is returned either
                // way so the WebView never tries to load them.
                override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                                                     ): Boolean = request?.url?.let { uri ->
                    if (URLUtil.isNetworkUrl(uri.toString())) {
                        if (uri.toString().endsWith(".pdf", ignoreCase = true)) { // Its a Pdf
                            openPdf(uri, null)
                            return true
                        }
                        return false
                    }

                    if (isAppInstalled(uri)) {
                        val viewIntent = Intent(Intent.ACTION_VIEW)
                        viewIntent.data = uri
                        startActivity(viewIntent)
                    }
                    return true
                } ?: super.shouldOverrideUrlLoading(view, request)

                // Older string-based overload with the same rules; any exception from parsing or
                // from startActivity is swallowed, and the URL still counts as handled.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
                        url?.let { urlString ->
                            try {
                                val uri = urlString.toUri()

                                if (URLUtil.isNetworkUrl(urlString)) {
                                    if (urlString.endsWith(".pdf", ignoreCase = true)) { // Its a Pdf
                                        openPdf(uri, null)
                                        return true
                                    }
                                    return false
                                }

                                if (isAppInstalled(uri)) {
                                    val viewIntent = Intent(Intent.ACTION_VIEW)
                                    viewIntent.data = uri
                                    startActivity(viewIntent)
                                }
                            } catch (e: Exception) {
                            }
                            return true
                        } ?: super.shouldOverrideUrlLoading(view, url)
            }

            binding.webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    Log.d("WebViewProgress", "$newProgress%")
                    // Mirrors load progress; the bar is hidden at 100 as well as in
                    // onPageFinished, whichever comes first.
                    binding.progressBar.progress = newProgress
                    if (newProgress == 100) binding.progressBar.visibility = View.GONE
                }
            }
            // Shown straight away so the bar is visible before onPageStarted fires.
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * True only if some activity resolves ACTION_VIEW for the uri; false when the fragment has no
     * activity or the lookup throws.
     */
    private fun isAppInstalled(uri: Uri): Boolean {
        val packageManager = activity?.packageManager
        var installed = false
        try {
            val testIntent = Intent(Intent.ACTION_VIEW)
            testIntent.data = uri
            packageManager?.let {
                installed = testIntent.resolveActivity(it) != null
            }
        } catch (e: Exception) {
            installed = false
            e.printStackTrace()
        }
        return installed
    }

    /**
     * Download the pdf into the app's files dir and open it with an external viewer
     */
    private fun openPdf(uri: Uri, documentName: String?) {
        // Copies the response in 1024-byte chunks into "PdfFile.pdf", so each download overwrites
        // the one before. On any failure both stream references are set to null, and that null is
        // what skips the viewer launch below.
        ioScope.launch {
            var result: BufferedInputStream? = null
            var output: FileOutputStream? = null
            try {
                val url = URL("$uri")
                val urlConnection = url.openConnection()

                urlConnection.connect()

                result = BufferedInputStream(urlConnection.getInputStream())
                output =
                        FileOutputStream(File(activity?.filesDir, "PdfFile.pdf"))

                val data = ByteArray(1024)
                var count = result.read(data)
                while (count != -1) {
                    output.write(data, 0, count)
                    count = result.read(data)
                }
                output.flush()
                output.close()
                result.close()

            }
            catch (e : Exception) {
                e.printStackTrace()
                try { output?.close() } catch (ignored: Exception) {}
                try { result?.close() } catch (ignored: Exception) {}
                result = null
                output = null
            }

            // Both are non-null only when the whole copy completed; the streams are already
            // closed, and only the references remain.
            if (result != null && output != null) {
                uiScope.launch {
                    val ctx = context
                    if (ctx != null) {
                        try {
                            val intent = Intent(
                                    Intent.ACTION_VIEW
                                               )

                            // The authority string must match the FileProvider declared in the
                            // manifest, and the file must sit under a path that provider exposes;
                            // documentName, or "PdfViewer", is passed as the display name.
                            val intentUri: Uri? = FileProvider.getUriForFile(
                                    ctx, getString(R.string.file_provider_authority),
                                    File(
                                            activity?.filesDir,
                                            "PdfFile.pdf"
                                        ),
                                    documentName ?: "PdfViewer"
                                                                            )
                            intent.setDataAndType(intentUri, "application/pdf")
                            // Without the read grant the external viewer could not open the
                            // content uri.
                            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Reached when no app handles application/pdf or when FileProvider
                            // rejects the file.
                            Toast.makeText(
                                    ctx,
                                    "Cannot find any application to open a pdf file",
                                    Toast.LENGTH_SHORT
                                          ).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the first-load overlay and installs a listener that consumes every touch on the
     * WebView.
     */
    private fun enableBlocker() {
Log.d("WMTWebview", "enableBLocker")
with(binding) {
    progressFirstLoad.visibility = View.VISIBLE
    webView.setOnTouchListener { v, event -> return@setOnTouchListener true }
}
    }

    private fun disableBlocker() {
Log.d("WMTWebview", "disableBLocker")
with(binding) {
    progressFirstLoad.visibility = View.GONE
    // Returning false passes touches through to the WebView again.
    webView.setOnTouchListener { v, event -> return@setOnTouchListener false }
}
    }

    companion object {
        val TAG: String = NewsWebViewFragment::class.java.name

        /**
         * Goes through the manager's fragment factory so a custom factory is honoured; args should
         * carry the long "newsId" that onCreate reads.
         */
        fun getInstance(args: Bundle, fm: FragmentManager)
                : Fragment {
            val f =
                    fm.fragmentFactory.instantiate(
                            NewsWebViewFragment::class.java.classLoader,
                            NewsWebViewFragment::class.java.name).apply {
                        arguments = args
                    }
            return f
        }

    }
}
