/*
 * Shows a web page in a WebView under a toolbar whose logo comes from a local file or a bundled
 * drawable. getInstance packs the link and sponsor-ad flag into arguments, and onCreateView reads
 * them back, preferring saved state, before configuring the toolbar and the WebView.
 * onSaveInstanceState writes both values under the same keys. Page progress drives a progress bar
 * that hides at 100% or, on API 23+, when the page first becomes visible.
 */
package digital.wmt.mobile.android.kuathletics.article

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.activity.FragmentCallback
import digital.wmt.mobile.android.kuathletics.databinding.FragmentTabWebviewBinding
import digital.wmt.mobile.android.kuathletics.util.HomeLogoFragment
import digital.wmt.mobile.android.kuathletics.util.Utils
import java.io.File

open class TabWebViewFragment : HomeLogoFragment() {

    private lateinit var binding: FragmentTabWebviewBinding

    /**
     * When this is null, setupWebView loads nothing and shareLink does nothing.
     */
    private var link: String? = null
    private var showSponsorAd: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers for the options menu, which onCreateOptionsMenu then clears, so this fragment
        // shows no items.
        setHasOptionsMenu(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("link", link)
        outState.putBoolean("showSponsorAd", showSponsorAd)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTabWebviewBinding.inflate(inflater, container, false)
        // Saved state wins over arguments, so a recreated fragment keeps its link, and with
        // neither source the link stays null.
        link = if (savedInstanceState != null) {
            savedInstanceState.getString("link")
        } else {
            arguments?.getString("link")
        }
        showSponsorAd = if (savedInstanceState != null) {
            savedInstanceState.getBoolean("showSponsorAd")
        } else {
            // Missing arguments default to false.
            arguments?.getBoolean("showSponsorAd") ?: false
        }
        setupToolbar()
        setupWebView()
        return binding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        // The toolbar is applied again on each start, so the host's action bar points at this
        // fragment's toolbar whenever it becomes visible.
        setupToolbar()
    }

    override fun updateAppLogo(logo: File?) {
        // Only an existing regular file is loaded, and null, missing or directory paths use the
        // bundled small logo.
        if (logo != null && logo.exists() && logo.isFile()) {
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

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
    }

    private fun shareLink() {
        // Shares the raw URL as text.
        link?.let { Utils.shareText(it, context) }
    }

    /**
     * Open so subclasses can change the toolbar setup; it does nothing while no fragmentCallback
     * is attached.
     */
    protected open fun setupToolbar() {
        fragmentCallback?.let { callback: FragmentCallback ->
            callback.setupToolbar(binding.toolbar.toolbar)
        }
    }

    private fun setupWebView() {
        Utils.setupDefaultWebViewSettings(binding.webView, context)
        // Back key navigates inside the web view history first
        binding.webView.setOnKeyListener { _, keyCode, event ->
            val goBack =
                    event.action == KeyEvent.ACTION_DOWN &&
                            keyCode == KeyEvent.KEYCODE_BACK &&
                            binding.webView.canGoBack()
            // Returning true consumes the key so the host does not also go back, and false passes
            // it on, as on key-up or with empty history.
            if (goBack) {
                binding.webView.goBack()
                true
            } else {
                false
            }
        }
        link?.let { url: String ->
            binding.webView.loadUrl(url)
            // Opaque white, written as ARGB 0xFFFFFFFF.
            binding.webView.setBackgroundColor(0xFFFFFFFF.toInt())
            binding.webView.setWebViewClient(object : WebViewClient() {
                // onPageCommitVisible exists only from API 23, so older devices rely on the chrome
                // client's 100% check to hide the bar.
                @RequiresApi(Build.VERSION_CODES.M)
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    binding.progressBar.visibility = View.GONE
                }
            })
            binding.webView.setWebChromeClient(object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    binding.progressBar.progress = newProgress
                    if (newProgress == 100) {
                        binding.progressBar.visibility = View.GONE
                    }
                }
            })
            // The bar is shown only when a link exists, and either client hides it again.
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * The fully qualified class name serves both as the fragment tag and as the class name
         * passed to the FragmentFactory.
         */
        val TAG: String = TabWebViewFragment::class.java.name

        fun getInstance(link: String, showSponsorAd: Boolean, fm: FragmentManager): Fragment {
            val bundle = Bundle()
            bundle.putString("link", link)
            bundle.putBoolean("showSponsorAd", showSponsorAd)

            // Instantiating through the manager's FragmentFactory lets a custom factory supply the
            // instance, with the arguments attached before it is added.
            return fm.fragmentFactory.instantiate(TabWebViewFragment::class.java.classLoader, TAG).also {
                it.arguments = bundle
            }
        }


    }
}
