/*
 * Shows a list of events, one row each, with an optional date header, opponent logo, sport,
 * opponent, location and time, and an ad block shown in a WebView at every Nth row. setupData
 * replaces the list and setupAds sets the ad url and block size, and both ask the list to rebind
 * all rows. onBindViewHolder looks up the event and calls bind, which also reads the row above
 * through getEvent to decide the date header. Row taps and link taps inside the ad are passed out
 * through the constructor callbacks.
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
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.data.EventWithCategory
import digital.wmt.mobile.android.kuathletics.databinding.ItemEventsBySportBinding
import digital.wmt.mobile.android.kuathletics.util.FormatUtils

class EventsAdapter(val onEventClick: (EventWithCategory) -> Unit,
                    val onToggleNotification: (EventWithCategory) -> Unit,
                    val onAdClick: (Uri) -> Unit)
    : RecyclerView.Adapter<EventsAdapter.EventViewHolder>() {

    /**
     * Inner so each holder can read the adapter's data, adsUrl and eventsBlockCount while binding.
     */
    inner class EventViewHolder(val binding: ItemEventsBySportBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both overloads send the url to onAdClick: the string form is used on older Android
         * versions and the request form on newer ones.
         */
        private val webClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A null url reaches no callback, but true is still returned, so nothing loads.
                url?.let { onAdClick(Uri.parse(it)) }
                // The click is handled by the app, so the WebView does not load the url itself
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                onAdClick(request.url)
                // The click is handled by the app, so the WebView does not load the url itself
                return true
            }
        }

        private val webChromeClient = WebChromeClient()


        init {
            // The position is read when the tap happens, not when the row was bound. If it is no
            // longer valid, getEvent returns null and the tap is ignored.
            binding.event.eventContainer.setOnClickListener {
                getEvent(adapterPosition)?.let { event ->
                    onEventClick(event)
                }
            }

            // WebView settings and clients are set once per holder, because holders are reused for
            // many rows.
            binding.adContainer.webView.settings?.javaScriptEnabled = true
            binding.adContainer.webView.settings?.javaScriptCanOpenWindowsAutomatically = true
            binding.adContainer.webView.settings?.loadWithOverviewMode = true
            binding.adContainer.webView.settings?.useWideViewPort = true
            binding.adContainer.webView.webViewClient = webClient
            binding.adContainer.webView.webChromeClient = webChromeClient
            binding.adContainer.webView.setBackgroundResource(R.drawable.bg_ad)
        }

        fun bind(item: EventWithCategory) {

            Glide.with(binding.ivSponsor)
                    .load(R.drawable.lawrence_blue_logo)
                    .apply(RequestOptions.centerInsideTransform())
                    .into(binding.ivSponsor)

            // The date header shows only when this date differs from the date of the row above it
            // in the list, so the result does not depend on the order rows are bound in. A row
            // without a date hides its header.
            item.event.date?.let {
                // For the first row, adapterPosition - 1 is -1 and getEvent returns null, so the
                // header always shows there.
                if (getEvent(adapterPosition - 1)?.event?.date == it) {
                    binding.tvDate.visibility = View.GONE
                } else {
                    binding.tvDate.visibility = View.VISIBLE
                }
                binding.tvDate.text = FormatUtils.getDate(it)
            } ?: run {
                binding.tvDate.visibility = View.GONE
            }

            item.event.opponent_team_logo?.let {
                binding.event.ivLogo.isVisible = true
                Glide.with(binding.event.ivLogo)
                        .load(it)
                        .apply(RequestOptions.centerInsideTransform())
                        .into(binding.event.ivLogo)
            } ?: run {
                // Invisible rather than gone, so the logo keeps its space in the row layout.
                binding.event.ivLogo.isInvisible = true
            }

            binding.event.tvSport.text = item.category?.name

            // The school name is used when present, otherwise the team name.
            binding.event.tvOpponent.text = "${item.event.status_short} ${item.event.opponent_school_name ?: item.event.opponent_team_name}"

            binding.event.tvLocation.text = item.event.location


            // With eventsBlockCount 10, positions 9, 19, 29… get the ad, which means after the
            // 10th, 20th and 30th events.
            if (adsUrl != null && (adapterPosition + 1) % eventsBlockCount == 0) {
                binding.adContainer.root.visibility = View.VISIBLE
                // The iframe fills the WebView, and links tapped inside it go through webClient.
                val displayIFrame = "<iframe height='100%' width='100%' src='" + adsUrl + "' frameborder='0' allowfullscreen='true' scrolling='no'></iframe>"
                binding.adContainer.webView.loadDataWithBaseURL(null, displayIFrame, "text/html", "UTF-8", null)
            } else {
                // Hidden explicitly so a reused holder does not keep an ad from its previous row.
                binding.adContainer.root.visibility = View.GONE
            }

            item.event.time?.let {
                binding.event.tvTime.visibility = View.VISIBLE
                binding.event.tvTime.text = FormatUtils.getTime(it)
            } ?: run {
                binding.event.tvTime.visibility = View.GONE
            }
        }
    }

    /**
     * Filled only by setupData. Rows read it by position through getEvent.
     */
    private val data = ArrayList<EventWithCategory>()
    /**
     * The block size for events - after this number of events a view ad should be inserted
     */
    private var eventsBlockCount = 10
    /**
     * The url loaded in the ad webview
     */
    private var adsUrl: String? = null

    /**
     * A null list empties the adapter.
     */
    fun setupData(newData: List<EventWithCategory>?) {
        data.clear()
        newData?.let {
            data.addAll(it)
        }

        notifyDataSetChanged()
    }

    fun setupAds(url: String?, count: Int){
        // Rows are rebound only when the url or count changes. A count of zero or less is stored
        // as 5, which keeps the modulo at bind time from dividing by zero.
        if (adsUrl != url || eventsBlockCount != count ) {
            adsUrl = url
            eventsBlockCount = if (count > 0) count else 5
            notifyDataSetChanged()
        }
    }

    /**
     * Returns null for any index outside the list, including -1, so callers can pass neighbour or
     * stale positions.
     */
    fun getEvent(position: Int): EventWithCategory? {
        return if (position in 0 until data.size) {
            data[position]
        } else {
            null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val binding = ItemEventsBySportBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)

        return EventViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        // Uses the holder's current position. If it is out of range, the row is left unbound.
        getEvent(holder.adapterPosition)?.let { event ->
            holder.bind(event)
        }
    }

}
