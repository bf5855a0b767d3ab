/*
 * Adapter for a list of schedule day blocks, where each row shows a date, up to three events, a
 * "see all" link and an optional ad in a WebView. setupData compares the old and new lists with
 * DiffUtil and then swaps the contents. setupAds changes the ad URL and the ad spacing, then
 * rebinds every row. Click listeners look up the block by adapterPosition when the click happens,
 * so they always read the current list. Every user action goes out through the four constructor
 * callbacks.
 */
package digital.wmt.mobile.android.kuathletics.schedule

import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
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
import com.bumptech.glide.request.RequestOptions
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.data.PagedEventSport
import digital.wmt.mobile.android.kuathletics.data.ScheduleDayBlock
import digital.wmt.mobile.android.kuathletics.data.SportEvent
import digital.wmt.mobile.android.kuathletics.databinding.ItemEventBinding
import digital.wmt.mobile.android.kuathletics.databinding.ItemEventsGroupTopAdBinding
import digital.wmt.mobile.android.kuathletics.util.FormatUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.threeten.bp.LocalDate

typealias OnEventClick = (SportEvent) -> Unit
typealias OnToggleNotificationSchedule = (SportEvent) -> Unit
typealias OnSeeAllClick = (LocalDate) -> Unit
typealias OnAdClick = (Uri) -> Unit

class ScheduleAdapter2(
  val onEventClick: OnEventClick,
  val onToggleNotification: OnToggleNotificationSchedule,
  val onSeeAllClick: OnSeeAllClick,
  val onAdClick: OnAdClick
) : RecyclerView.Adapter<ScheduleAdapter2.ViewHolder>() {

    /**
     * Ads appear every this many rows. The value is also passed to the diff callback. It is never
     * zero or negative, because setupAds turns non-positive values into 10, so the modulo in bind
     * cannot divide by zero.
     */
    private var eventsBlockCount: Int = 10
    private var adsUrl: String? = null

    /**
     * pageFrom of the last event in the last block. It is -1 when the list is empty or the last
     * block has no events.
     */
    val lastBottomPage: Int get() = data.lastOrNull()?.events?.lastOrNull()?.pageFrom ?: -1
    /**
     * pageTo of the first event in the first block, with the same -1 fallback.
     */
    val lastTopPage: Int get() = data.firstOrNull()?.events?.firstOrNull()?.pageTo ?: -1

    private val ioScope = CoroutineScope(Dispatchers.IO)
    private val uiScope = CoroutineScope(Dispatchers.Main)
    private val data = ArrayList<ScheduleDayBlock>()

    fun setupData(newData: List<ScheduleDayBlock>?) {
        if (newData != null) {
            // The diff is computed synchronously while data still holds the old blocks. This must
            // happen before the clear below, because the callback receives this same list
            // instance. Move detection is enabled by the true argument.
            val diffCallback = EventsGroupDiff2(data, newData, eventsBlockCount)
            val diff = DiffUtil.calculateDiff(diffCallback, true)

            data.clear()
            data.addAll(newData)
            diff.dispatchUpdatesTo(this)
        }
        else
        {
            // A null list empties the adapter and redraws everything without diffing.
            data.clear()
            notifyDataSetChanged()
        }
    }

    fun setupAds(url: String?, requestEventsBlockCount:Int)
    {
        // The stored count is compared with the raw requested value, before the requested value is
        // normalised.
        if (adsUrl != url || eventsBlockCount != requestEventsBlockCount)
        {
            adsUrl = url;
            // For example, a request of 0 or -3 is stored as 10.
            eventsBlockCount = if (requestEventsBlockCount <= 0) 10 else requestEventsBlockCount
            notifyDataSetChanged()
        }
    }

    /**
     * There is a single view type, so every row inflates the same group layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemEventsGroupTopAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // An out-of-range position yields null and leaves the holder unbound.
        val block = data.getOrNull(position)

        if (block != null) {
            holder.bind(block)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(
        val binding: ItemEventsGroupTopAdBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every navigation started by the ad page goes to onAdClick instead. Returning true stops
         * the WebView from loading the target itself. Both the String and the WebResourceRequest
         * overloads are overridden, so each variant of the callback is covered.
         */
        private val webClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let { onAdClick.invoke(Uri.parse(it)) }
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                onAdClick.invoke(request.url)
                return true
            }

        }

        private val webChromeClient = WebChromeClient()

        init
        {
            binding.tvSeeAll.setOnClickListener {
                // adapterPosition is read at click time. If it is NO_POSITION (-1) or stale,
                // getOrNull yields null and the click is ignored.
                data.getOrNull(adapterPosition)?.date?.let { onSeeAllClick.invoke(it) }
            }
            binding.event1.eventContainer.setOnClickListener {
                data.getOrNull(adapterPosition)?.events?.getOrNull(0)?.let { onEventClick.invoke(it.event) }
            }
            binding.event2.eventContainer.setOnClickListener {
                data.getOrNull(adapterPosition)?.events?.getOrNull(1)?.let { onEventClick.invoke(it.event) }
            }
            binding.event3.eventContainer.setOnClickListener {
                data.getOrNull(adapterPosition)?.events?.getOrNull(2)?.let { onEventClick.invoke(it.event) }
            }

            // JavaScript is enabled, along with wide-viewport and overview mode, so the ad page
            // can lay itself out to the container width.
            binding.adContainer.webView.settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                loadWithOverviewMode = true
                useWideViewPort = true
            }
            binding.adContainer.webView.setInitialScale(1)
            binding.adContainer.webView.webViewClient = webClient
            binding.adContainer.webView.webChromeClient = webChromeClient
            binding.adContainer.webView.setBackgroundResource(R.drawable.bg_ad)

        }

        fun bind(item: ScheduleDayBlock) {
            binding.tvDate.text = FormatUtils.getDate(item.date)

            val eventsCount = item.events.count()
            // do not show see all, if there are less than 4 events
            binding.tvSeeAll.visibility = if (eventsCount > 3) View.VISIBLE else View.GONE
            // Each slot is shown only if an event exists for it. For example, with 2 events,
            // event1 and event2 are visible, while event3 and "see all" are gone.
            binding.event1.eventContainer.visibility = if (eventsCount > 0) View.VISIBLE else View.GONE
            binding.event2.eventContainer.visibility = if (eventsCount > 1) View.VISIBLE else View.GONE
            binding.event3.eventContainer.visibility = if (eventsCount > 2) View.VISIBLE else View.GONE

            // return@forEachIndexed only skips the current iteration and the loop still runs over
            // every event. Indices from 3 upward never match a slot.
            item.events.forEachIndexed {i,ev ->
                when (i)
                {
                    0 -> bind(ev, binding.event1)
                    1 -> bind(ev, binding.event2)
                    2 -> bind(ev, binding.event3)
                }
                if (i > 2) {
                    return@forEachIndexed
                }
            }

            // An ad shows on rows 0, N, 2N and so on. With eventsBlockCount = 10 that means rows
            // 0, 10 and 20. The URL is reloaded on each bind of such a row.
            val adsVisible = adsUrl != null && adapterPosition % eventsBlockCount == 0
            if (adsVisible) {
                binding.adContainer.root.visibility = View.VISIBLE
                adsUrl?.let {
                    binding.adContainer.webView.loadUrl(it)
                }
            } else {
                binding.adContainer.root.visibility = View.GONE
            }
        }

        private fun bind(item: PagedEventSport, eventBinding: ItemEventBinding) {
            // Glide loads into the same ImageView each time, so a recycled row gets its previous
            // image replaced.
            eventBinding.ivLogo.visibility = View.VISIBLE

            // This fallback is used only when the event has no opponent_team_logo.
            val fallBackLogo:()->Unit = {Glide
                .with(eventBinding.ivLogo)
                .load(R.drawable.logo_small)
                .apply(RequestOptions.centerInsideTransform())
                .into(eventBinding.ivLogo)}

            item.event.opponent_team_logo?.let { logo ->
                Glide
                    .with(eventBinding.ivLogo)
                    .load(logo)
                    .apply(RequestOptions.centerInsideTransform())
                    .into(eventBinding.ivLogo)
            } ?: fallBackLogo.invoke()

            eventBinding.tvSport.text = item.sportName
            // The school name is preferred and the team name is the fallback. The text is prefixed
            // by status_short.
            val opponentText = item.event.opponent_school_name ?: item.event.opponent_team_name
            eventBinding.tvOpponent.text = "${item.event.status_short} $opponentText"

            Log.d("ScheduleViewHolder", "bind event: ${item.event.status_short} $opponentText")

            // A location that is null or only whitespace hides the view. Otherwise the trimmed
            // text is shown.
            val loctatiom = item.event.location?.trim() ?: ""
            if (loctatiom != "") {
                eventBinding.tvLocation.visibility = View.VISIBLE
                eventBinding.tvLocation.text = "$loctatiom"
            }
            else
                eventBinding.tvLocation.visibility = View.GONE

            val timeText = FormatUtils.getEventStatusText(item.event)

            // A result such as "W 3-1" or "L 0-2" gets its first character coloured, blue for W
            // and red for L. The span runs from index 0 to 1 exclusive, so only that letter is
            // coloured.
            if (timeText.startsWith("W ") || timeText.startsWith("L ")) {
                val spannable = SpannableString(timeText)
                val firstWordColor = if (timeText.startsWith("W ")) Color.BLUE else Color.RED
                spannable.setSpan(
                    ForegroundColorSpan(firstWordColor),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                eventBinding.tvTime.setText(spannable)
            } else {
                eventBinding.tvTime.text = timeText
            }

            // The check reads the text after it has been set, so a blank status string from
            // FormatUtils hides the time view.
            if (eventBinding.tvTime.text.trim() == "")
                eventBinding.tvTime.visibility = View.GONE
            else
                eventBinding.tvTime.visibility = View.VISIBLE
        }
    }
}
