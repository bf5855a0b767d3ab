/*
 * Shows a paged list of news rows, each of which can also show an ad page in a WebView above its
 * news content. The PagedListAdapter compares items with DIFF_CALLBACK, and onBindViewHolder
 * passes each item to NewsViewHolder.bind, which fills in the text, loads the image with Glide and
 * decides whether the ad slot is visible. setupAds changes the ad URL and block size that every
 * row reads, then rebinds the whole list. Taps on a row, on its share button or on any link inside
 * the ad go to the callbacks passed to the constructor.
 */
package digital.wmt.mobile.android.kuathletics.news

import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.data.News
import digital.wmt.mobile.android.kuathletics.data.NewsWithPages
import digital.wmt.mobile.android.kuathletics.databinding.ItemNewsTopAdBinding
import digital.wmt.mobile.android.kuathletics.util.FormatUtils

class NewsAdapter (
    private val sportTitle : String, val onItemClick: (news: News) -> Unit, val onShareClick: (news: News) -> Unit, val onAdClick: (url: Uri) -> Unit)
    : PagedListAdapter<NewsWithPages, NewsAdapter.NewsViewHolder>(DIFF_CALLBACK) {

    /**
     * When this is null, no row shows the ad container.
     */
    private var adsUrl: String? = null
    /**
     * Used as the divisor in bind's position check, so it must stay above zero.
     */
    private var newsBlockCount: Int = 5

    fun setupAds(url: String?, count: Int) {
        if (adsUrl != url || newsBlockCount != count) {
            adsUrl = url
            // A count of zero or less falls back to 5, which keeps the modulo in bind from
            // dividing by zero; for example, setupAds(url, 0) gives blocks of 5.
            newsBlockCount = if (count <= 0) 5 else count
            // Every row's ad visibility depends on these two fields, so the whole list is rebound;
            // nothing is redrawn when both values are unchanged.
            notifyDataSetChanged()
        }
    }

    /**
     * All rows use one layout that holds both the ad container and the news content, so viewType
     * is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val view = ItemNewsTopAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return NewsViewHolder(view)
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        // getItem can return null for a placeholder that has not loaded yet; bind handles that
        // case.
        holder.bind(getItem(position))
    }

    inner class NewsViewHolder(val binding: ItemNewsTopAdBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(pagedNews: NewsWithPages?) {
            // A null item still gets the sport title and ad slot below; only the news fields are
            // cleared.
            pagedNews?.news?.let { news ->
                binding.tvTitle.text = news.title
                binding.tvExcerpt.text = news.excerpt

                // Only an excerpt that trims to an empty string hides the view; a null excerpt is
                // not equal to "" and leaves it visible.
                if(news.excerpt?.trim()=="") binding.tvExcerpt.visibility = View.GONE
                else binding.tvExcerpt.visibility = View.VISIBLE

                // A missing date clears the text so a recycled row does not keep the previous
                // item's date.
                news.date?.let {
                    binding.tvDate.text = FormatUtils.getDate(it)
                } ?: run { binding.tvDate.text = "" }

                binding.imageContainer.visibility = View.VISIBLE
                news.image?.image?.let { url ->
                    var glideRequest: ViewTarget<*, *>?=null
                    // The match ignores case, so ".GIF" also loads as an animated GIF at 560x315,
                    // center-cropped, with a placeholder.
                    if (url.endsWith(".gif", true)) {
                        Log.d("GifLoader", "Loading $url")
                        glideRequest = Glide
                            .with(binding.ivImage)
                            .asGif()
                            .load(url)
                            .apply(RequestOptions().override(560, 315).centerCrop())
                            .placeholder(R.drawable.img_placeholder)
                            .into(binding.ivImage)
                    } else {
                        // Other images keep the original downloaded data in Glide's disk cache
                        // (DiskCacheStrategy.DATA).
                        glideRequest = Glide
                            .with(binding.ivImage)
                            .load(url)
                            .apply(RequestOptions.centerCropTransform().diskCacheStrategy(DiskCacheStrategy.DATA))
                            .into(binding.ivImage)
                    }

                    if (glideRequest == null) {
                        Glide
                            .with(binding.ivImage)
                            .load(R.drawable.img_placeholder)
                            .apply(RequestOptions.centerCropTransform())
                            .into(binding.ivImage)
                    }

                } ?: Glide
                    .with(binding.ivImage)
                    .load(R.drawable.img_placeholder)
                    .apply(RequestOptions.centerCropTransform())
                    .into(binding.ivImage)


                // The play icon appears only when post_format is exactly "video".
                if(news.post_format == "video") binding.ivPlay.visibility = View.VISIBLE
                else binding.ivPlay.visibility = View.GONE
            } ?: run {
                // Every news view is reset so a recycled row shows no leftover content while its
                // item is unloaded.
                binding.tvTitle.text = ""
                binding.tvExcerpt.text = ""
                binding.tvDate.text = ""
                Glide
                    .with(binding.ivImage)
                    .load(R.drawable.img_placeholder)
                    .apply(RequestOptions.centerCropTransform())
                    .into(binding.ivImage)
                binding.ivPlay.visibility = View.GONE
            }

            binding.tvSport.text = sportTitle

            // An ad is shown at the top of every block of newsBlockCount items
            val needAds = (adapterPosition % newsBlockCount == 0)
            // With a block size of 5, rows at positions 0, 5 and 10 show the ad; position 3 gives
            // 3 % 5 = 3 and hides it.
            if (adsUrl == null || !needAds) {
                binding.adContainer.visibility = View.GONE
            } else {
                binding.adContainer.visibility = View.VISIBLE
                adsUrl?.let {
                    // The ad page is loaded again each time a qualifying row is bound.
                    binding.webView.loadUrl(it)
                }
            }
        }

        /**
         * Both overloads send the URL to onAdClick and return true, so the WebView does not open
         * the link itself and the app handles it instead.
         */
        private val webClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let {
                    onAdClick(Uri.parse(it))
                }
                return true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                onAdClick(request.url)
                return true
            }
        }

        private val webChromeClient = WebChromeClient()

        init {
            with(binding) {
                with(webView) {
                    // JavaScript is turned on for the ad page; overview mode, a wide viewport and
                    // an initial scale of 1 make the page fit the width of the view.
                    settings.javaScriptEnabled = true
                    settings.javaScriptCanOpenWindowsAutomatically = true
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true

                    setInitialScale(1)
                    webViewClient = webClient
                    webChromeClient = this@NewsViewHolder.webChromeClient
                }

                webView.setBackgroundResource(R.drawable.bg_ad)

                newsContainer.setOnClickListener {
                    // The position is checked against NO_POSITION because a tap can arrive while
                    // the row is being removed; a null placeholder item fires no callback.
                    adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.news?.let {
                        onItemClick(it)
                    }
                }

                // Follows the same position and null checks as the row click, but sends the item
                // to onShareClick.
                btnShare.setOnClickListener {
                    adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.news?.let {
                        onShareClick(it)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Passed to the superclass constructor so the paged list can work out which rows changed.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NewsWithPages>() {
            // Two items count as the same row when their news ids are equal, even if their other
            // fields differ.
            override fun areItemsTheSame(oldItem: NewsWithPages, newItem: NewsWithPages) = oldItem.news.id == newItem.news.id

            override fun areContentsTheSame(oldItem: NewsWithPages, newItem: NewsWithPages): Boolean {
                val old = oldItem.news
                val new = newItem.news
                // Only image, title, date, video, excerpt and post format are compared, so changes
                // to other fields do not rebind the row.
                return old.image == new.image && old.title == new.title && old.date == new.date && old.video == new.video &&
                        old.excerpt == new.excerpt && old.post_format == new.post_format
            }
        }
    }
}
