/*
 * Shows a web page passed in the "link" extra inside an in-app browser, under a toolbar with a
 * logo and a close action. onCreate reads the link, sets up the toolbar, starts observing the
 * images config for the logo, then calls setupWebView, which loads the page and drives the
 * progress bar. The back key steps back through the page history before it closes the screen, and
 * the menu's close item finishes the activity directly.
 */
package digital.wmt.mobile.android.kuathletics.notifications

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide

import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.auth.ConfigViewModel
import digital.wmt.mobile.android.kuathletics.data.ImagesConfig
import digital.wmt.mobile.android.kuathletics.databinding.ActivityWebViewBinding
import digital.wmt.mobile.android.kuathletics.util.Analytics
import digital.wmt.mobile.android.kuathletics.util.Utils

import java.io.File

class WebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewBinding
    /**
     * Stays null when the extra is missing, in which case setupWebView loads nothing.
     */
    private var link: String? = null
    private val vmConfig: ConfigViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        link = this.intent?.getStringExtra("link")

        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        binding.toolbar.toolbar.title = ""


        // The logo follows the newest images config. A null config or a null small-logo path falls
        // back to the bundled ku_logo, but a path naming no existing file loads nothing, so the
        // view keeps whatever it showed before.
        vmConfig.imagesConfig.observe(this, object : Observer<ImagesConfig?> {
            override fun onChanged(value: ImagesConfig?) {
                value?.let {
                    it.logo_image_small_path?.let { logoPath ->
                        val logoFile = File(logoPath)
                        if (logoFile.exists() && logoFile.isFile) {
                            Glide.with(binding.toolbar.ivHomeLogo)
                                    .load(logoFile)
                                    .into(binding.toolbar.ivHomeLogo)
                        }

                    } ?: kotlin.run {
                        Glide.with(binding.toolbar.ivHomeLogo)
                                .load(R.drawable.ku_logo)
                                .into(binding.toolbar.ivHomeLogo)
                    }

                } ?: kotlin.run {
                    Glide.with(binding.toolbar.ivHomeLogo)
                            .load(R.drawable.ku_logo)
                            .into(binding.toolbar.ivHomeLogo)
                }
            }
        })

        setupWebView()

        Analytics.pushNotificationOpened(this)
    }

    /**
     * Returning true makes the inflated close item show.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_webview, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only action_close is handled here; every other item, including the home button, goes to
        // the default handling.
        return when (item.itemId) {
            R.id.action_close -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    private fun setupWebView(){
        Utils.setupDefaultWebViewSettings(binding.webView, this)
        binding.webView.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {

                // Only key-down events are handled, so the matching key-up does not trigger a
                // second goBack.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
                        binding.webView.goBack()
                        return true
                    }
                }
                // Returning false lets the activity handle the key, so back closes the screen once
                // the page has no history left.
                return false
            }
        })

        // The clients are set right after loadUrl. Their callbacks reach this main thread only
        // after onCreate returns, so they still see the first page's events.
        link?.let {
            binding.webView.loadUrl(it)
            binding.webView.setBackgroundColor(Color.WHITE)
            binding.webView.webViewClient = object : WebViewClient(){
                // Hides the bar once the new page is first drawn, which can come before progress
                // reaches 100.
                override fun onPageCommitVisible(view: WebView, url: String) {
                    super.onPageCommitVisible(view, url)
                    binding.progressBar.visibility = View.GONE
                }
            }
            binding.webView.webChromeClient = object : WebChromeClient(){
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    binding.progressBar.progress = newProgress
                    // The bar is hidden at 100 and also on commit. Whichever comes first hides it,
                    // and the other leaves it hidden.
                    if (newProgress == 100){
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }
            // This runs before any page callback can hide the bar, so it is visible while the
            // first page loads.
            binding.progressBar.visibility = View.VISIBLE

        }

    }
}
