/*
 * Shows one web page in a WebView under a toolbar with a back icon and a share action, using a
 * link and title taken from saved state or from the fragment arguments. PDF links, whether passed
 * in or tapped inside the page, are not rendered; openPdf downloads them on ioScope into one file
 * in the app's files directory, then opens that file from uiScope in an external viewer through a
 * FileProvider URI. Links with a scheme other than http or https go to another app when one can
 * handle them, and are never loaded in the WebView. A full-screen progress view and a
 * touch-swallowing listener cover the page until a page finishes loading. Both coroutine scopes
 * are cancelled in onDestroy, which stops any download still running.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import digital.wmt.mobile.android.kuathletics.R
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

open class WebViewFragment : BaseFragment() {

    private lateinit var binding: FragmentWebviewBinding

    /**
     * Set in onCreateView before the toolbar and WebView are built, because both read these
     * values; null link leaves the WebView empty.
     */
    private var link: String? = null
    private var title: String? = null
    /**
     * Default analytics name, replaced in onCreate only when the arguments carry an
     * analytics_screen_name value.
     */
    private var analyticsScreenName: String = "News article"
    /**
     * Neither scope is tied to the view lifecycle; onDestroy cancels both.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)

    val uiScope = CoroutineScope(Dispatchers.Main)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.apply {
            getString("analytics_screen_name")?.let { analyticsScreenName = it }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("link", link)
        outState.putString("title", title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebviewBinding.inflate(inflater, container, false)
        // Saved state wins over arguments, so the restored fragment shows whatever
        // onSaveInstanceState last stored rather than the values it was first created with.
        if (savedInstanceState != null) {
            link = savedInstanceState.getString("link")
            title = savedInstanceState.getString("title")
        } else {
            link = arguments?.getString("link")
            title = arguments?.getString("title")
        }
        setupToolbar()
        setupWebView()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs again on every start, so the toolbar title and back icon are reapplied after the
        // fragment comes back to the foreground.
        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        Analytics.screenOpened(analyticsScreenName, context)
    }

    override fun onDestroy() {
        ioScope.cancel()
        uiScope.cancel()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items other fragments added, so only the article menu shows.
        menu.clear()
        inflater.inflate(R.menu.article_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // While this fragment is visible it consumes every menu item, returning true even for
        // items other than share; otherwise it returns false so other handlers see the item.
        if (isFragmentVisible(TAG)) {
            if (item.itemId == R.id.action_share) {
                shareLink()
            }
            return true
        }
        return false
    }

    private fun shareLink() {
        link?.let {
            Utils.shareText(it, context)
        }
    }

    protected open fun setupToolbar() {
        val fragmentCallback = fragmentCallback
        // The second argument is true only when a title is present.
        fragmentCallback?.setupToolbarWithNavigateBack(binding.toolbar.toolbar, title != null)

        binding.toolbar.toolbar.title = title
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back)
    }

    private fun setupWebView() {
        Utils.setupDefaultWebViewSettings(binding.webView, context)
        // On key down, Back steps back through the WebView history and consumes the event; with no
        // history, or for any other key or action, it returns false so the host handles it.
        binding.webView.setOnKeyListener { _, keyCode, event ->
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
            false
        }
        // With a null link no URL is loaded and no clients, blocker or progress bar are set up.
        link?.let {
            val uri = Uri.parse(it)
            // A .pdf link is handed to openPdf for download here, and the WebView does not load it.
            if (it.endsWith(".pdf", true)) {
                openPdf(uri, null)
                return@let
            }
            binding.webView.loadUrl(it)

            // The blocker is turned on once here, but disableBlocker runs at every page finish, so
            // only the first load is blocked.
            enableBlocker()
            binding.webView.setBackgroundColor(Color.WHITE)
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    binding.progressBar.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                    binding.progressBar.visibility = View.GONE
                    disableBlocker()
                }

                // For http or https URLs ending in .pdf (any case), the file is downloaded and
                // true stops the WebView; other network URLs return false and load normally. Any
                // other scheme returns true, so the WebView never loads it, and the URL opens
                // externally only if some app resolves it. A null request or URL falls through to
                // the default.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                    request?.url?.let {
                        val url = it.toString()
                        return if (URLUtil.isNetworkUrl(it.toString())) {
                            if (url.endsWith(".pdf", true)) {
                                openPdf(it, null)
                                true
                            } else {
                                false
                            }
                        } else {
                            if (isAppInstalled(it)) {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = it
                                startActivity(intent)
                            }
                            true
                        }
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }

                // Older string overload with the same rules. A parse failure is swallowed and
                // still returns true, so the WebView does not load that URL; for example, tel:123
                // opens a dialer if one resolves and is otherwise ignored.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    url?.let {
                        try {
                            val uri = Uri.parse(it)
                            if (URLUtil.isNetworkUrl(it)) {
                                return if (it.endsWith(".pdf", true)) {
                                    openPdf(uri, null)
                                    true
                                } else {
                                    return false
                                }
                            } else if (isAppInstalled(uri)) {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = uri
                                startActivity(intent)
                            }
                        } catch (e: Exception) {
                        }
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }
            binding.webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    Log.d("WebViewProgress", "$newProgress%")
                    binding.progressBar.progress = newProgress
                    // Hides the bar at 100 even if onPageFinished has not run yet.
                    if (newProgress == 100) {
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    private fun isAppInstalled(uri: Uri): Boolean {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            // resolveActivity gives null when no app handles the URI; a detached fragment (null
            // activity) also gives false.
            if (activity?.packageManager?.let { intent.resolveActivity(it) } != null) {
                // app installed
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    // Downloads the PDF into the app's files dir, then opens it with an external viewer
    private fun openPdf(uri: Uri, displayName: String?) {
        // Every download overwrites the same PdfFile.pdf, so two downloads running at once write
        // to one file. Bytes are copied in 1024-byte chunks until read returns -1; for example, a
        // 2500-byte file is written as 1024, 1024 and 452 bytes.
        ioScope.launch {
            val success = try {
                val url = URL(uri.toString())
                val connection = url.openConnection()
                connection.connect()
                BufferedInputStream(connection.getInputStream()).use { inputStream ->
                    val file = File (activity?.filesDir, "PdfFile.pdf")
                    FileOutputStream(file).use { outputStream ->
                        val data = ByteArray(1024)
                        var count = inputStream.read(data)
                        while (count != -1) {
                            outputStream.write(data, 0, count)
                            count = inputStream.read(data)
                        }
                        outputStream.flush()
                    }
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (success) {
                // startActivity runs on the main scope; a null context means the fragment has
                // detached, and the viewer is skipped.
                uiScope.launch {
                    context?.let { context ->
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            val file = File(activity?.filesDir, "PdfFile.pdf")
                            val authority = getString(R.string.file_provider_authority)
                            // The authority comes from a string resource and has to match a
                            // FileProvider declared for the app. The display name falls back to
                            // PdfViewer, which is what every call here gets, since each passes
                            // null.
                            val outputUri = FileProvider.getUriForFile(context, authority, file, displayName ?: "PdfViewer")
                            intent.setDataAndType(outputUri, "application/pdf")
                            // The read grant lets the external viewer open a file in the app's
                            // private storage.
                            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(context, "Cannot find any application to open a pdf file", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

        }
    }

    private fun enableBlocker() {
        Log.d("WMTWebview", "enableBLocker")
        binding.progressFirstLoad.visibility = View.VISIBLE

        // Returning true consumes every touch, so the page can't be scrolled or tapped while the
        // first load runs.
        binding.webView.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
    }

    private fun disableBlocker() {
        Log.d("WMTWebview", "disableBLocker")
        binding.progressFirstLoad.visibility = View.GONE

        // Returning false hands touches back to the WebView.
        binding.webView.setOnTouchListener { _, _ ->
            return@setOnTouchListener false
        }
    }

    companion object {
        /**
         * Fully qualified class name, which onOptionsItemSelected passes to isFragmentVisible.
         */
        val TAG: String = WebViewFragment::class.java.name

        /**
         * Title and screen name are stored only when non-null, so the fragment falls back to no
         * title and to the News article screen name. Creating through the manager's
         * fragmentFactory applies any custom factory set on that manager.
         */
        fun getInstance(link: String, title: String?, fm: FragmentManager, screenName: String? = null): Fragment {
            val bundle = Bundle()
            bundle.putString("link", link)
            if (title != null)
                bundle.putString("title", title)
            if (screenName != null)
                bundle.putString("analytics_screen_name", screenName)
            return fm.fragmentFactory.instantiate(WebViewFragment::class.java.classLoader, WebViewFragment::class.java.name).apply {
                arguments = bundle
            }
        }

        /**
         * The bundle is used as is, so it needs the same link, title and analytics_screen_name
         * keys the other overload writes.
         */
        fun getInstance(args: Bundle, fm: FragmentManager): Fragment {
            return fm.fragmentFactory.instantiate(WebViewFragment::class.java.classLoader, WebViewFragment::class.java.name).apply {
                arguments = args
            }
        }
    }
}
