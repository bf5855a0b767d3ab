/*
 * Shows schedule days in a RecyclerView, one card per day, each card holding up to three event
 * rows, a "see all" link when a day has more than three events, and optionally a web ad above
 * every Nth card. setupData diffs the new day list against the old one and pushes granular
 * updates, while setupAds stores the ad URL and interval and rebinds every card. Each ViewHolder
 * wires its click listeners and WebView once in init, and bind later fills the card for whichever
 * day sits at its position. Listeners read the day through adapterPosition at click time, so a
 * recycled holder always acts on the day it currently shows.
 */
package digital.wmt.mobile.android.kuathletics.schedule

import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.data.DayWithEvents
import digital.wmt.mobile.android.kuathletics.data.EventAndSport
import digital.wmt.mobile.android.kuathletics.data.SportEvent
import digital.wmt.mobile.android.kuathletics.databinding.ItemEventBinding
import digital.wmt.mobile.android.kuathletics.databinding.ItemEventsGroupTopAdBinding
import digital.wmt.mobile.android.kuathletics.util.FormatUtils
import org.threeten.bp.LocalDate

class ScheduleAdapter(
    val onEventClick: (SportEvent) -> Unit,
    val onToggleNotification: (SportEvent) -> Unit,
    val onSeeAllClick: (LocalDate) -> Unit,
    val onAdClick: (uri: Uri) -> Unit
): RecyclerView.Adapter<ScheduleAdapter.ViewHolder>() {

    /**
     * A null URL turns the ad slot off on every card.
     */
    private var adsUrl: String? = null
    /**
     * Interval between cards that show the ad; bind uses it as a modulo divisor.
     */
    private var eventsBlockCount = 10

    private val data = arrayListOf<DayWithEvents>()

    /**
     * Returns the first day on or after today, or -1 when the list is empty or every day is past;
     * for example, with days [yesterday, tomorrow] the result is 1.
     */
    fun getItemPositionForToday(): Int {
        val today = LocalDate.now()
        val todayItem = data.firstOrNull {
            it.dayGroup.dateGroup >= today
        }
        return if (todayItem != null) data.indexOf(todayItem) else -1
    }

    fun setupData(data: List<DayWithEvents>?) {
        if (data != null) {
            // The diff must be computed before the list is replaced, and dispatched after, so the
            // adapter already reports the new contents when the update callbacks arrive.
            val diffCallback = EventsGroupDiff(this.data, data)
            val diffResult = DiffUtil.calculateDiff(diffCallback, true)
            this.data.clear()
            this.data.addAll(data)
            diffResult.dispatchUpdatesTo(this)
        } else {
            // A null list empties the adapter without diffing.
            this.data.clear()
            notifyDataSetChanged()
        }
    }

    fun setupAds(url: String?, eventsBlocksCount: Int) {
        // Rebinding only happens when the URL or interval differs from the stored values.
        if (this.adsUrl != url || this.eventsBlockCount != eventsBlocksCount) {
            this.adsUrl = url
            // Non-positive counts fall back to 10, which keeps the modulo in bind from dividing by
            // zero.
            this.eventsBlockCount = if (eventsBlocksCount <= 0) 10 else eventsBlocksCount
            notifyDataSetChanged()
        }
    }

    /**
     * Every row uses the same layout, which includes the ad container, so viewType is not
     * consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemEventsGroupTopAdBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull skips binding when the position is past the end of the list.
        data.getOrNull(position)?.let { holder.bind(it) }
    }

    inner class ViewHolder(val binding: ItemEventsGroupTopAdBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * Both overloads hand the target to onAdClick and return true, so the WebView never
         * navigates inside the card itself.
         */
        private val webClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    val uri = Uri.parse(url)
                    onAdClick(uri)
                }
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val uri = request.url
                onAdClick(uri)
                return true
            }
        }

        private val webChromeClient = WebChromeClient()

        init {
            binding.tvSeeAll.setOnClickListener {
                // getOrNull also covers NO_POSITION (-1), when the holder is detached or its
                // position is pending.
                data.getOrNull(adapterPosition)?.let {
                    onSeeAllClick(it.dayGroup.dateGroup)
                }
            }
            binding.event1.eventContainer.setOnClickListener {
                data.getOrNull(adapterPosition)?.events?.getOrNull(0)?.let { onEventClick(it.event) }
            }
            binding.event2.eventContainer.setOnClickListener {
                data.getOrNull(adapterPosition)?.events?.getOrNull(1)?.let { onEventClick(it.event) }
            }
            binding.event3.eventContainer.setOnClickListener {
                data.getOrNull(adapterPosition)?.events?.getOrNull(2)?.let { onEventClick(it.event) }
            }

            // JavaScript is enabled for the ad content loaded into the iframe.
            binding.adContainer.webView.settings?.javaScriptEnabled = true

            binding.adContainer.webView.settings?.javaScriptCanOpenWindowsAutomatically = true

            // Overview mode plus a wide viewport scale the ad page to fit the container's width.
            binding.adContainer.webView.settings?.loadWithOverviewMode = true
            binding.adContainer.webView.settings?.useWideViewPort = true

            binding.adContainer.webView.webViewClient = webClient
            binding.adContainer.webView.webChromeClient = webChromeClient

            binding.adContainer.webView.setBackgroundResource(R.drawable.bg_ad)
        }

        fun bind(item: DayWithEvents) {
            binding.tvDate.text = FormatUtils.getDate(item.dayGroup.dateGroup)

            // Missing events count as zero.
            val size = item.events?.size ?: 0
            // Only three rows fit, so the link appears only from four events upward.
            binding.tvSeeAll.visibility = if (size > 3) VISIBLE else GONE

            item.events?.let {
                binding.event1.eventContainer.visibility = if (size > 0) VISIBLE else GONE
                binding.event2.eventContainer.visibility = if (size > 1) VISIBLE else GONE
                binding.event3.eventContainer.visibility = if (size > 2) VISIBLE else GONE

                // The rows are filled by index, and the loop stops once it passes the third event.
                for ((index, eventAndSport) in it.withIndex()) {
                    when(index) {
                        0 -> bind(eventAndSport, binding.event1)
                        1 -> bind(eventAndSport, binding.event2)
                        2 -> bind(eventAndSport, binding.event3)
                    }

                    if (index > 2) break
                }
            }

            // With the default interval of 10, the cards at positions 0, 10, 20 and so on show the
            // ad.
            val showAd = adapterPosition % eventsBlockCount == 0

            if (adsUrl != null && showAd) {
                binding.adContainer.root.visibility = VISIBLE

                // Define the html code with iframe
                val frameVideo ="<iframe height='100%' width='100%' src='" + TextUtils.htmlEncode(adsUrl) + "' frameborder='0' allowfullscreen='true' scrolling='no'></iframe>"
                binding.adContainer.webView.loadDataWithBaseURL(null, frameVideo, "text/html", "UTF-8", null)
            } else {
                binding.adContainer.root.visibility = GONE
            }
        }

        /**
         * Fills one event row from an event and its sport categories.
         */
        private fun bind(item: EventAndSport, eventBinding: ItemEventBinding) {
            eventBinding.ivLogo.visibility = VISIBLE
            // Without an opponent logo, the bundled small logo is shown instead.
            item.event.opponent_team_logo?.let {
                Glide.with(eventBinding.ivLogo)
                    .load(it)
                    .apply(RequestOptions.centerInsideTransform())
                    .into(eventBinding.ivLogo)
            } ?: Glide.with(eventBinding.ivLogo)
                .load(R.drawable.logo_small)
                .apply(RequestOptions.centerInsideTransform())
                .into(eventBinding.ivLogo)

            // Only the first category's name is shown as the sport.
            eventBinding.tvSport.text = item.category?.firstOrNull()?.name
            // The school name wins over the team name; the short status is prepended, e.g. "vs"
            // plus "Baylor" gives "vs Baylor".
            val opponent = item.event.opponent_school_name ?: item.event.opponent_team_name
            val status = item.event.status_short + " " + opponent
            eventBinding.tvOpponent.text = status
            Log.d("ScheduleViewHolder", "bind event: $status")

            // A null or whitespace-only location hides the location line.
            val location = item.event.location?.trim() ?: ""
            if (location != "") {
                eventBinding.tvLocation.visibility = VISIBLE
                eventBinding.tvLocation.text = location
            } else {
                eventBinding.tvLocation.visibility = GONE
            }

            val statusText = FormatUtils.getEventStatusText(item.event)
            // For results such as "W 3-1" or "L 0-2", only the first character is coloured, blue
            // for a win and red for a loss; any other status text is shown plain.
            if (statusText.startsWith("W ") || statusText.startsWith("L ")) {
                val color = if (statusText.startsWith("W ")) Color.BLUE else Color.RED
                val result = SpannableString(statusText)
                result.setSpan(ForegroundColorSpan(color), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                eventBinding.tvTime.text = result
            } else {
                eventBinding.tvTime.text = statusText
            }
        }
    }
}
