/*
 * Backs a RecyclerView list of event rows, each showing two teams, their scores or a status line,
 * an optional stats button, an optional web ad and a loading indicator on the last row. Callers
 * push events through setupData, ad settings through setupAds and the paging state through
 * setLoadingMore, and each of these triggers a rebind. The view holder reads that shared adapter
 * state in bind to decide which parts of a row are visible. User actions and paging requests go
 * back to the caller only through the five constructor callbacks.
 */
package digital.wmt.mobile.android.kuathletics.event

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.data.EventWithCategory
import digital.wmt.mobile.android.kuathletics.databinding.ItemTopEventWithAdNewBinding
import digital.wmt.mobile.android.kuathletics.util.FormatUtils
import digital.wmt.mobile.android.kuathletics.util.Utils
import java.util.Locale

class TopEventsAdapter(
    val onEventClick: (EventWithCategory) -> Unit,
    val onToggleNotification: (EventWithCategory) -> Unit,
    val onAdClick: (Uri) -> Unit,
    val onStatsClick: (String) -> Unit,
    val onLoadMore: (Long) -> Unit
) :
    RecyclerView.Adapter<TopEventsAdapter.EventViewHolder>() {
    private val data: ArrayList<EventWithCategory> = ArrayList()
    private var adsUrl: String? = null
    /**
     * Ads appear on every row whose one-based position is a multiple of this value; setupAds never
     * stores zero or less here.
     */
    private var eventsBlockCount = 10
    /**
     * While true, the last row shows the loading indicator and no further page is requested from
     * it.
     */
    private var isLoadingMore: Boolean = false

    fun setLoadingMore(state: Boolean) {
        isLoadingMore = state
        notifyDataSetChanged()
    }

    fun setupData(newData: List<EventWithCategory>?) {
        if (newData != null) {
            // The diff is computed while data still holds the old rows; the updates are dispatched
            // only after the new rows are copied in, so the adapter already reports the new
            // contents when the change notifications arrive.
            val result = DiffUtil.calculateDiff(Diff(data, newData), true)
            data.clear()
            data.addAll(newData)
            result.dispatchUpdatesTo(this)
        } else {
            // A null list empties the adapter instead of being diffed.
            data.clear()
            notifyDataSetChanged()
        }
    }

    fun setupAds(url: String?, count: Int) {
        // Rows are rebound only if the URL or the block size changed, so repeating the same
        // settings costs nothing.
        if (adsUrl != url || eventsBlockCount != count) {
            adsUrl = url
            // Zero or negative counts fall back to 10, which keeps the modulo in bind from
            // dividing by zero.
            eventsBlockCount = if (count > 0) count else 10
            notifyDataSetChanged()
        }
    }

    internal fun getEvent(position: Int): EventWithCategory? {
        val size = this.data.size
        // Out-of-range positions, including RecyclerView's NO_POSITION of -1 seen in click
        // handlers, yield null rather than throwing.
        return if (position < 0 || size <= position) null
        else this.data[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val binding = ItemTopEventWithAdNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EventViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val event = getEvent(position)
        if (event != null) {
            holder.bind(event)
        }
    }

    inner class EventViewHolder(val binding: ItemTopEventWithAdNewBinding)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * Colors are resolved once per holder instead of on every bind.
         */
        private val blackColor = Utils.getColor(R.color.blackish, binding.root.context)
        private val blueColor = Utils.getColor(R.color.blue, binding.root.context)

        /**
         * Both overrides send the tapped ad link to onAdClick and return true so the WebView
         * itself never navigates; older platforms call the String version and newer ones the
         * WebResourceRequest version.
         */
        private val webClient: WebViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                if (url != null) {
                    this@TopEventsAdapter.onAdClick.invoke(Uri.parse(url))
                }

                return true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                this@TopEventsAdapter.onAdClick.invoke(request.url)

                return true
            }
        }

        private val webChromeClient = WebChromeClient()

        fun bind(item: EventWithCategory) {
            // The opponent name falls back from school name to team name to event name, ending at
            // an empty string.
            val categoryName = item.category?.name ?: ""
            val opponentLogo = item.event_2.opponent_team_logo
            var opponentName = item.event_2.opponent_school_name ?: ""
            if (opponentName == "") {
                opponentName = item.event_2.opponent_team_name ?: ""
            }
            if (opponentName == "") {
                opponentName = item.event_2.name ?: ""
            }
            val homeScore = item.event_2.home_result?.trim() ?: ""
            val oppScore = item.event_2.opponent_result?.trim() ?: ""
            val eventType = item.event_2.status?.trim()?.lowercase(Locale.US) ?: ""
            val statusText = FormatUtils.getEventStatusText(item)
            // For away games the two columns swap: the opponent takes the left, host, column with
            // its logo and score, and the category's name and score move to the right in blue.
            if (eventType == "away") {
                binding.hostName.text = opponentName
                binding.oppName.text = categoryName
                // With no logo URL the placeholder is loaded; with a URL, error() swaps in the
                // same placeholder if the load fails.
                if (opponentLogo == null
                    || Glide.with(binding.hostLogo).load(opponentLogo).error(R.drawable.logo_small)
                        .into(binding.hostLogo) == null
                ) {
                    Glide.with(binding.hostLogo).load(R.drawable.logo_small)
                        .into(binding.hostLogo)
                }
                // Clearing first cancels any Glide request left on this recycled view so it cannot
                // later overwrite the fixed placeholder.
                Glide.with(binding.oppLogo).clear(binding.oppLogo)
                binding.oppLogo.setImageResource(R.drawable.logo_small)
                binding.hostScore.text = oppScore
                binding.oppScore.text = homeScore
                binding.hostName.setTextColor(blackColor)
                binding.oppName.setTextColor(blueColor)
            } else {
                binding.hostName.text = categoryName
                binding.oppName.text = opponentName
                if (opponentLogo == null
                    || Glide.with(binding.oppLogo).load(opponentLogo).error(R.drawable.logo_small)
                        .into(binding.oppLogo) == null
                ) {
                    Glide.with(binding.oppLogo).load(R.drawable.logo_small)
                        .into(binding.oppLogo)
                }
                Glide.with(binding.hostLogo).clear(binding.hostLogo)
                binding.hostLogo.setImageResource(R.drawable.logo_small)
                binding.hostScore.text = homeScore
                binding.oppScore.text = oppScore
                binding.hostName.setTextColor(blueColor)
                binding.oppName.setTextColor(blackColor)
            }
            // A status line replaces the scores only when both scores are blank and there is a
            // status to show; otherwise the score views stay visible even if empty.
            if (homeScore == "" && oppScore == "" && statusText != "") {
                binding.resultText.visibility = View.VISIBLE
                binding.resultText.text = statusText
                binding.hostScore.visibility = View.GONE
                binding.oppScore.visibility = View.GONE
            } else {
                binding.resultText.visibility = View.GONE
                binding.hostScore.visibility = View.VISIBLE
                binding.oppScore.visibility = View.VISIBLE
            }
            // The stats button shows only when has_stats is true and the URL is non-blank; the
            // click handler in init reads the URL again at tap time.
            if (item.event_2.has_stats == true && item.event_2.stats_url != null && item.event_2.stats_url?.trim() != "") {
                binding.btnStats.visibility = View.VISIBLE
            } else {
                binding.btnStats.visibility = View.GONE
            }
            // With the default block of 10, positions 9, 19 and 29 show an ad, after every tenth
            // event.
            if (adsUrl == null
                || (this.adapterPosition + 1) % this@TopEventsAdapter.eventsBlockCount != 0
            ) {
                binding.adContainer.root.visibility = View.GONE
            } else {
                binding.adContainer.root.visibility = View.VISIBLE
                adsUrl?.let {
                    binding.adContainer.webView.loadUrl(it)
                }
            }
            // Only the last row shows the loading indicator or starts a page request, and it does
            // so each time it is bound.
            if (this.adapterPosition == this@TopEventsAdapter.itemCount - 1) {
                if (isLoadingMore) {
                    binding.loadingMore.visibility = View.VISIBLE
                } else {
                    binding.loadingMore.visibility = View.GONE
                    // Pages hold 100 events; request the next one once the first is full
                    val page = this@TopEventsAdapter.itemCount / 100 + 1
                    // For example, 100 rows give page 2 and 250 rows give page 3, while 50 rows
                    // give page 1, which is skipped.
                    if (page > 1) {
                        this@TopEventsAdapter.onLoadMore.invoke(page.toLong())
                    }
                }
            } else {
                binding.loadingMore.visibility = View.GONE
            }
        }

        init {
            // The position is read when the tap happens, not captured at bind time, so the handler
            // follows the row after inserts and removals.
            binding.eventContainer.setOnClickListener {
                val event = getEvent(this.adapterPosition)
                if (event != null) {
                    this@TopEventsAdapter.onEventClick.invoke(event)
                }
            }

            binding.btnStats.setOnClickListener {
                val event = getEvent(this.adapterPosition)
                if (event != null) {
                    val statsUrl = event.event_2.stats_url
                    if (statsUrl != null) {
                        this@TopEventsAdapter.onStatsClick.invoke(statsUrl)
                    }
                }
            }

            // Ads
            val webView = binding.adContainer.webView
            val ws = webView.getSettings()
            // JavaScript and automatic window opening are enabled for the ad page loaded in bind.
            ws.javaScriptEnabled = true
            ws.javaScriptCanOpenWindowsAutomatically = true
            ws.loadWithOverviewMode = true
            ws.useWideViewPort = true
            // Together with overview mode and the wide viewport, the smallest initial scale makes
            // the ad page start fully zoomed out to fit the view width.
            binding.adContainer.webView.setInitialScale(1)

            webView.setWebViewClient(webClient)
            webView.setWebChromeClient(webChromeClient)

            binding.adContainer.webView.setBackgroundResource(R.drawable.bg_ad)
        }
    }
}
