package digital.wmt.mobile.android.kuathletics.home

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.data.AdStub
import digital.wmt.mobile.android.kuathletics.data.EventWithCategory
import digital.wmt.mobile.android.kuathletics.data.HeaderStub
import digital.wmt.mobile.android.kuathletics.data.News
import digital.wmt.mobile.android.kuathletics.data.SportEvent
import digital.wmt.mobile.android.kuathletics.data.SportItem
import digital.wmt.mobile.android.kuathletics.data.SportItemWithSingleNews
import digital.wmt.mobile.android.kuathletics.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * Builds the home feed from three sources (sport news, top events, live games) and shows them as
 * one list with ad rows mixed in. Each row is a HomeItem, and its view type comes from which field
 * is set.
 */
class HomeAdapter(
    private val homePageConfig: HomePageConfig
) : RecyclerView.Adapter<HomeAdapter.BaseHolder>() {

    private val data = ArrayList<HomeItem>()
    private var sportItems: List<SportItemWithSingleNews> = emptyList()
    private var liveGames: List<LiveEvent> = emptyList()
    private var events: List<EventWithCategory> = emptyList()

    var onSportClick: (SportItem) -> Unit = {}
    var onItemClick: (News) -> Unit = {}
    var onTopEventClick: (SportEvent) -> Unit = {}
    var onStatsClick: (String) -> Unit = {}
    var onGameLiveClick: (SportEvent) -> Unit = {}
    var onAdClick: (Uri) -> Unit = {}
    var onSeeAllTopEventsClick: () -> Unit = {}

    /**
     * One thread means rebuilds from setupData run one at a time, in call order, so a later call
     * never finishes before an earlier one.
     */
    private val ioScope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())
    private val uiScope = CoroutineScope(Dispatchers.Main)
    /**
     * Keyed by image URL, so each icon's palette colour is worked out once and then reused when a
     * view is bound again.
     */
    private var colorsMap = hashMapOf<String, Int>()
    private val counter = AtomicInteger(0)
    private var defaultColor = Color.WHITE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewId.fromInt(viewType)) {
            ViewId.SportNews -> {
                ViewHolder(inflater.inflate(R.layout.item_home_news, parent, false))
            }
            ViewId.Ad -> {
                AdHolder(inflater.inflate(R.layout.item_home_ad, parent, false))
            }
            ViewId.TopEvent -> {
                EventHolder(inflater.inflate(R.layout.item_home_top_event, parent, false))
            }
            ViewId.TopEventsHeader -> {
                HeaderHolder(inflater.inflate(R.layout.item_home_top_events_header, parent, false))
            }
            ViewId.GameInProgressWmt -> {
                GameInProgressWmtHolder(inflater.inflate(R.layout.item_home_game_in_progress_wmt, parent, false))
            }
            ViewId.LiveGame -> {
                LiveGameHolder(inflater.inflate(R.layout.item_home_live_game, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        val item = this.data[position]
        holder.bind(item)
    }

    override fun getItemCount() = this.data.size

    /**
     * The checks run in order and the first non-null field wins. A row that matches none of them
     * throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = this.data[position]
        return when {
            item.sportItem != null -> ViewId.SportNews
            item.ad != null -> ViewId.Ad
            item.event != null -> {
                ViewId.TopEvent
            }
            item.topEventsHeader !== null -> {
                ViewId.TopEventsHeader
            }
            // A live event with event_2 set is shown as GameInProgressWmt even if it also has a
            // category. Only live events without event_2 fall through to LiveGame.
            item.liveEvent?.eventCat?.event_2 != null -> {
                ViewId.GameInProgressWmt
            }
            item.liveEvent?.eventCat?.category != null -> {
                ViewId.LiveGame
            }
            else -> throw IllegalArgumentException()
        }.id
    }

    /**
     * Replaces all three sources and the fallback colour at once, then rebuilds the list. The
     * other setters replace one source and keep the rest.
     */
    fun configureHome(
        sportItems: List<SportItemWithSingleNews>,
        liveGames: List<LiveEvent>,
        events: List<EventWithCategory>,
        defaultColor: Int
    ) {
        this.sportItems = sportItems
        this.liveGames = liveGames
        this.events = events
        this.defaultColor = defaultColor
        setupData()
    }

    fun setItems(sportItems: List<SportItemWithSingleNews>) {
        this.sportItems = sportItems
        setupData()
    }

    fun setTopEventsItems(events: List<EventWithCategory>) {
        this.events = events
        setupData()
    }

    /**
     * Returns null only when the list is empty. Any other position must be in range.
     */
    fun getItem(position: Int): HomeItem? {
        return if (this.data.isNotEmpty()) {
            this.data[position]
        } else {
            null
        }
    }

    /**
     * Builds the new list on the single IO thread and diffs it against the current one. The update
     * is then posted to the main thread.
     */
    private fun setupData() {
        uiScope.launch {
            withContext(ioScope.coroutineContext) {
                val indexedBlocks = this@HomeAdapter.getIndexedBlocks()
                val newData = arrayListOf<HomeItem>()
                indexedBlocks.forEach {
                    when (it.name) {
                        "news" -> {
                            val adsUrl = this@HomeAdapter.homePageConfig.adsUrl
                            // A missing value or zero both fall back to 5. Zero would also divide
                            // by zero in the modulo below.
                            var newsPerAd = this@HomeAdapter.homePageConfig.newsPerAd ?: DEFAULT_NEWS_PAR_AD
                            if (newsPerAd == 0) {
                                newsPerAd = DEFAULT_NEWS_PAR_AD
                            }
                            // One ad before the news and another after every newsPerAd items
                            if (adsUrl != null) {
                                newData.add(AdStub())
                            }
                            this@HomeAdapter.sportItems.forEachIndexed { index, item ->
                                newData.add(item)
                                // With newsPerAd 5 and 12 news items, the news block is: ad, 5
                                // news, ad, 5 news, ad, 2 news.
                                if (adsUrl != null && (index + 1) % newsPerAd == 0) {
                                    newData.add(AdStub())
                                }
                            }
                        }
                        "top_events" -> {
                            // The header is added only when there is at least one event, so an
                            // empty top-events block adds no rows.
                            val headerStub = if (this@HomeAdapter.events.size > 0) HeaderStub() else null
                            if (headerStub != null) {
                                newData.add(headerStub)
                            }
                            this@HomeAdapter.events.forEach {
                                newData.add(it)
                            }
                        }
                        "game_in_progress" -> {
                            val eventsList = arrayListOf<LiveEventWrapper>()
                            // For a single game, index 0 is both first and last, so both flags are
                            // true. For an empty list, lastIndex is -1 and no rows are added.
                            val lastIndex = this@HomeAdapter.liveGames.size - 1
                            this@HomeAdapter.liveGames.forEachIndexed { index, item ->
                                val newItem = LiveEventWrapper(
                                    item,
                                    index == 0,
                                    index == lastIndex
                                )
                                eventsList.add(newItem)
                            }
                            newData.addAll(eventsList)
                        }
                    }
                }
                // The list always ends with an ad row, even when adsUrl is null and that row loads
                // nothing. It is not added when the list already ends with one, so with 10 news
                // items and newsPerAd 5 no second ad is appended.
                if (newData.lastOrNull()?.ad == null) {
                    newData.add(AdStub())
                }
                val diff = Diff(this@HomeAdapter.data, newData)
                // true lets DiffUtil detect moved rows, so reordered blocks animate as moves
                // instead of remove plus insert.
                val result = DiffUtil.calculateDiff(diff, true)
                this@HomeAdapter.data.clear()
                this@HomeAdapter.data.addAll(newData)
                counter.incrementAndGet()
                // dispatchUpdatesTo must run on the main thread, so it is posted to uiScope.
                uiScope.launch {
                    result.dispatchUpdatesTo(this@HomeAdapter)
                }
            }
        }
    }

    /**
     * Puts a circular background in the item's dominant colour behind the icon.
     */
    private fun loadImageIntoViewWithPrimaryColorBg(url: String, imageView: ImageView) {
        val color = this.colorsMap[url]
        if (color != null) {
            // A cached colour is set straight away, so a rebound view shows its background before
            // Glide finishes.
            imageView.background = Utils.getCircularDrawable(color)
        }
        Glide.with(imageView)
            .asBitmap()
            .load(url)
            .listener(ImageLoadListener(this, url, imageView))
            .into(imageView)
    }

    abstract inner class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: HomeItem)
    }

    inner class ViewHolder(itemView: View) : BaseHolder(itemView) {
        private val sportHeader: View = itemView.findViewById(R.id.sport_header)
        private val sportIcon: ImageView = itemView.findViewById(R.id.sport_icon)
        private val sportName: TextView = itemView.findViewById(R.id.sport_name)
        private val newsTitle: TextView = itemView.findViewById(R.id.news_title)

        init {
            itemView.setOnClickListener(NewsClickListener(this))
            sportHeader.setOnClickListener(SportClickListener(this))
        }

        override fun bind(item: HomeItem) {
            val sportItem = item.sportItem ?: return
            sportName.text = sportItem.sportItem_2?.name
            newsTitle.text = sportItem.news?.title
            sportItem.sportItem_2?.icon?.let { loadImageIntoViewWithPrimaryColorBg(it, sportIcon) }
        }
    }

    inner class AdHolder(itemView: View) : BaseHolder(itemView) {
        private val webView: WebView = itemView.findViewById(R.id.ad_web_view)
        private val webClient = AdWebViewClient()

        init {
            webView.webViewClient = webClient
        }

        override fun bind(item: HomeItem) {
            // The ad URL is loaded again on every bind, including when a recycled holder is
            // rebound.
            homePageConfig.adsUrl?.let { webView.loadUrl(it) }
        }
    }

    inner class EventHolder(itemView: View) : BaseHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.event_title)
        private val stats: View = itemView.findViewById(R.id.event_stats)

        init {
            itemView.setOnClickListener(TopEventClickListener(this))
            stats.setOnClickListener(StatsClickListener(this))
        }

        override fun bind(item: HomeItem) {
            val event = item.event?.event_2
            title.text = event?.title
            // The stats button is shown only when the event has a stats URL, matching the null
            // check in StatsClickListener.
            stats.visibility = if (event?.stats_url != null) View.VISIBLE else View.GONE
        }
    }

    inner class HeaderHolder(itemView: View) : BaseHolder(itemView) {
        private val seeAll: View = itemView.findViewById(R.id.see_all)

        init {
            seeAll.setOnClickListener(SeeAllClickListener(this))
        }

        override fun bind(item: HomeItem) = Unit
    }

    inner class GameInProgressWmtHolder(itemView: View) : BaseHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.event_title)

        init {
            itemView.setOnClickListener(GameInProgressClickListener(this))
        }

        override fun bind(item: HomeItem) {
            title.text = item.liveEvent?.eventCat?.event_2?.title
        }
    }

    inner class LiveGameHolder(itemView: View) : BaseHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.event_title)

        init {
            itemView.setOnClickListener(LiveGameClickListener(this))
        }

        override fun bind(item: HomeItem) {
            title.text = item.liveEvent?.eventCat?.event_2?.title
        }
    }

    private inner class SportClickListener(private val holder: ViewHolder) : View.OnClickListener {
        override fun onClick(view: View?) {
            // The position is read at click time, so a listener attached once in init still
            // matches the row after the list changes.
            val sport = getItem(holder.adapterPosition)?.sportItem?.sportItem_2
            if (sport !== null) {
                onSportClick.invoke(sport)
            }
        }
    }

    private inner class NewsClickListener(private val holder: ViewHolder) : View.OnClickListener {
        override fun onClick(view: View?) {
            val news = getItem(holder.adapterPosition)?.sportItem?.news
            if (news !== null) {
                onItemClick.invoke(news)
            }
        }
    }

    private inner class LiveGameClickListener(private val holder: LiveGameHolder) : View.OnClickListener {
        override fun onClick(view: View?) {
            val eventCat = getItem(holder.adapterPosition)?.liveEvent?.eventCat
            if (eventCat !== null) {
                onGameLiveClick.invoke(eventCat.event_2)
            }
        }
    }

    private inner class SeeAllClickListener(private val holder: HeaderHolder) : View.OnClickListener {
        override fun onClick(view: View?) {
            onSeeAllTopEventsClick.invoke()
        }
    }

    private inner class GameInProgressClickListener(private val holder: GameInProgressWmtHolder) : View.OnClickListener {
        override fun onClick(view: View?) {
            val eventCat = getItem(holder.adapterPosition)?.liveEvent?.eventCat
            if (eventCat !== null) {
                onGameLiveClick.invoke(eventCat.event_2)
            }
        }
    }

    private inner class StatsClickListener(private val holder: EventHolder) : View.OnClickListener {
        override fun onClick(view: View?) {
            val url = getItem(holder.adapterPosition)?.event?.event_2?.stats_url
            if (url !== null) {
                onStatsClick.invoke(url)
            }
        }
    }

    private inner class TopEventClickListener(private val holder: EventHolder) : View.OnClickListener {
        override fun onClick(view: View?) {
            val event = getItem(holder.adapterPosition)?.event?.event_2
            if (event !== null) {
                onTopEventClick.invoke(event)
            }
        }
    }

    /**
     * Orders the blocks by index. indexOf returns -1 for a missing name: if only "top_events" is
     * missing, top events still go first, and if both are missing, news goes first.
     */
    private fun getIndexedBlocks(): List<IndexedHomeBlock> {
        val blocks = arrayListOf<IndexedHomeBlock>()
        this@HomeAdapter.homePageConfig.layout?.let {
            val topEventsFirst = it.indexOf("top_events") < it.indexOf("news")
            blocks.add(IndexedHomeBlock(if (topEventsFirst) 0 else 1, "top_events"))
            blocks.add(IndexedHomeBlock(if (topEventsFirst) 1 else 0, "news"))
        } ?: kotlin.run {
            blocks.add(IndexedHomeBlock(0, "news"))
            blocks.add(IndexedHomeBlock(1, "top_events"))
        }
        // Live games always come last, whatever the layout says.
        blocks.add(IndexedHomeBlock(2, "game_in_progress"))
        blocks.sortBy { it.index }
        return blocks
    }

    private inner class AdWebViewClient : WebViewClient() {
        /**
         * Both overloads return true, so no link opens inside the ad view. The URL is handed to
         * onAdClick instead.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null) {
                onAdClick.invoke(Uri.parse(url))
            }
            return true
        }

        /**
         * Newer platforms call this overload. The one above covers older ones.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            onAdClick.invoke(request.url)
            return true
        }
    }

    private class ImageLoadListener(
        private val adapter: HomeAdapter,
        private val url: String,
        private val imageView: ImageView
    ) : RequestListener<Bitmap> {
        /**
         * Returning false lets Glide handle the failure on the target as usual.
         */
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>?,
            isFirstResource: Boolean
        ) = false

        override fun onResourceReady(
            res: Bitmap?,
            model: Any?,
            target: Target<Bitmap>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // The palette is generated only for a URL with no cached colour. Generation runs
            // asynchronously and the callback sets the colour.
            if (!this.adapter.colorsMap.containsKey(this.url) && res != null) {
                Palette.from(res).generate(object : Palette.PaletteAsyncListener {
                    override fun onGenerated(p: Palette?) {
                        // When the palette has no dominant swatch, the default colour passed to
                        // configureHome is used.
                        val color = p?.getDominantColor(adapter.defaultColor) ?: adapter.defaultColor
                        adapter.colorsMap[url] = color
                        val circle = Utils.getCircularDrawable(color)
                        imageView.background = circle
                    }
                })
            }
            // Returning false lets Glide still put the bitmap into the ImageView.
            return false
        }
    }

    companion object {
        private const val DEFAULT_NEWS_PAR_AD = 5
    }
}
