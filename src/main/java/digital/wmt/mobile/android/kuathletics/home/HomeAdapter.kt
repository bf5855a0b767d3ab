/*
 * Builds the home screen's RecyclerView rows from three inputs (sports each paired with one news
 * item, top events, and live games) and binds each row to one of six holder types. Each setter,
 * and each config change, stores its input and calls setupData. setupData builds a new row list on
 * an IO thread while blocking the caller, then posts the swap of data and notifyDataSetChanged to
 * the main thread. The config's block positions only decide the order in which the
 * game-in-progress, news and top-events blocks appear. Holders look their row up through getItem
 * when tapped and pass it to the constructor callbacks, while the ad holder shows the config's ad
 * page in a WebView.
 */
package digital.wmt.mobile.android.kuathletics.home

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.data.EventWithCategory
import digital.wmt.mobile.android.kuathletics.data.News
import digital.wmt.mobile.android.kuathletics.data.SportEvent
import digital.wmt.mobile.android.kuathletics.data.SportItem
import digital.wmt.mobile.android.kuathletics.data.SportItemWithSingleNews
import digital.wmt.mobile.android.kuathletics.databinding.GameInProgressNew2Binding
import digital.wmt.mobile.android.kuathletics.databinding.GameInProgressWmtBinding
import digital.wmt.mobile.android.kuathletics.databinding.ItemAdBinding
import digital.wmt.mobile.android.kuathletics.databinding.ItemNewsGroupBinding
import digital.wmt.mobile.android.kuathletics.databinding.ItemTopEventNewBinding
import digital.wmt.mobile.android.kuathletics.databinding.TopEventsHeaderBinding
import digital.wmt.mobile.android.kuathletics.util.FormatUtils
import digital.wmt.mobile.android.kuathletics.util.Utils
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * context is used only to resolve the default background color; each function parameter is a
 * callback that the holders below call when the user taps the matching part of a row.
 */
class HomeAdapter(
    context: Context,
    val onItemClick: (News) -> Unit,
    val onAdClick: (uri: Uri) -> Unit,
    val onSportClick: (SportItem) -> Unit,
    val onStatsClick: (url: String) -> Unit,
    val onTopEventClick: (event: SportEvent) -> Unit,
    val onSeeAllTopEventsClick: () -> Unit,
    val onGameLiveClick: (event: SportEvent) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType and mapped to holders in onCreateViewHolder; any
     * other value makes onCreateViewHolder throw.
     */
    companion object {
        const val VIEW_SPORT = 0
        const val VIEW_AD = 1
        const val VIEW_EVENTS_HEADER = 2
        const val VIEW_EVENT = 3
        const val VIEW_GAME_LIVE = 4
        const val VIEW_GAME_LIVE_WMT = 5
    }

    /**
     * The rows currently shown, read by getItemCount, getItemViewType and getItem; it is written
     * only inside the main-thread block that setupData posts.
     */
    private val data = ArrayList<HomeItem>()
    /**
     * Input for the sport rows: each SportItemWithSingleNews becomes one row, in list order.
     */
    private val sportItems = ArrayList<SportItemWithSingleNews>()
    /**
     * Input for the top-events block: each entry becomes one event row after the header.
     */
    private val events = ArrayList<EventWithCategory>()
    /**
     * Dominant color per image URL, filled by the Palette callback in
     * loadImageIntoViewWithPrimaryColorBg and never cleared, so later loads of the same URL reuse
     * it.
     */
    private val colorsMap = HashMap<String, Int>()
    /**
     * Fallback used when Palette yields no dominant color.
     */
    private val defaultColor = Utils.getColor(R.color.white, context)
    /**
     * Stays true until setSportItems replaces a non-empty sport list with another non-empty one.
     */
    private var isNewsFirstLoad = true
    /**
     * Wrappers for the latest live games; setupData turns only the first into a row and sets its
     * position flags on the wrapper itself.
     */
    private var liveGames = ArrayList<LiveEventWrapper>()
    /**
     * Used as the starting config and whenever setupConfig receives null.
     */
    private val defaultHomePageConfig = HomePageConfig(null, 5, 0, 1, 2, "Top Events")
    private var homePageConfig = defaultHomePageConfig
    private val ioScope = CoroutineScope(Dispatchers.IO)
    /**
     * Main-thread scope on which setupData posts each finished list.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)
    private val counter = AtomicInteger()

    /**
     * Every call wraps the items anew, so the position flags that setupData set on the previous
     * wrappers are dropped along with those wrappers.
     */
    fun setLiveGame(items: List<LiveEvent>) {
        liveGames.clear()
        liveGames.addAll(items.map { LiveEventWrapper(it) })
        setupData()
    }

    /**
     * A null config falls back to the default, and a config that isEqual to the current one
     * returns early without rebuilding the rows.
     */
    fun setupConfig(config: HomePageConfig?) {
        Log.d("HomeBlocksAdapter", "setupConfig")
        val newConfig = config ?: defaultHomePageConfig
        if (homePageConfig.isEqual(newConfig)) {
            return
        }

        homePageConfig = newConfig
        setupData()
    }

    /**
     * Lists the blocks whose configured position is 0 or more, sorted by position; a null or
     * negative position leaves that block out. For example, positions game 2, news 0, top events 1
     * give news, top_events, game_in_progress. sortWith is stable, so ties keep the order added
     * here: game, news, top events.
     */
    private fun getIndexedBlocks(): List<IndexedHomeBlock> {
        val arr = ArrayList<IndexedHomeBlock>()
        val gameInProgressPos = homePageConfig.gameInProgressPosition ?: -1
        if (gameInProgressPos > -1) {
            arr.add(IndexedHomeBlock(gameInProgressPos, "game_in_progress"))
        }

        val newsPos = homePageConfig.newsPosition ?: -1
        if (newsPos > -1) {
            arr.add(IndexedHomeBlock(newsPos, "news"))
        }

        val topEventsPos = homePageConfig.topEventsPosition ?: -1
        if (topEventsPos > -1) {
            arr.add(IndexedHomeBlock(topEventsPos, "top_events"))
        }

        if (arr.size > 1) {
            arr.sortWith(kotlin.Comparator{ a: IndexedHomeBlock, b: IndexedHomeBlock ->
                if (a.position > b.position) {
                    return@Comparator 1
                } else if (a.position < b.position) {
                    return@Comparator -1
                } else {
                    return@Comparator 0
                }
            })
        }

        return arr
    }

    fun isNewsLoadedForFirstTime(): Boolean {
        return isNewsFirstLoad
    }

    /**
     * Returns null for any position outside data, such as RecyclerView.NO_POSITION (-1) or a
     * position left over from before a shrinking swap, so callers must handle null.
     */
    private fun getItem(position: Int): HomeItem? {
        val size = data.size
        if (position < 0 || size <= position) {
            return null
        }

        return data[position]
    }

    /**
     * Rebuilds the whole row list from sportItems, events, liveGames and the current config. The
     * caller waits only for the build; the swap is posted to the main thread, so data may not have
     * changed yet when this returns.
     */
    private fun setupData() {
        // runBlocking blocks the calling thread until the list is rebuilt on Dispatchers.IO. data
        // is replaced on the main thread together with notifyDataSetChanged, so getItemCount
        // matches what the adapter has been notified of.
        runBlocking {
            val ff = async(Dispatchers.IO) {
                val indexedBlocks = getIndexedBlocks()

                // The sport rows go in first, in sportItems order; the blocks are then inserted
                // among them.
                val newData = ArrayList<HomeItem>()

                // 1 - sports individually
                sportItems.forEach { item0 ->
                    val item = HomeItem(
                        sportItem = item0
                    )
                    newData.add(item)
                }

                // 2 - first live element (individually)
                val liveItem: HomeItem? = if (liveGames.isEmpty()) {
                    null
                } else {
                    HomeItem(
                        liveEvent = liveGames.first()
                    )
                }

                // p is the row where the next block starts: the blocks follow each other in the
                // config's order, each after the rows of the blocks before it (the news rows are
                // already in place, one per sport).
                var p = 0
                // Example with 3 sports, 2 events, one live game and blocks sorted news,
                // top_events, game_in_progress: news moves p from 0 to 3, top events insert the
                // header at 3 and the events at 4 and 5, leaving p at 6, and the live row goes to
                // 6. The result is 3 sports, header, 2 events, live. p never passes newData.size,
                // because each step either inserts at p or skips the sport rows once.
                for (idxInfo in indexedBlocks) {
                    // 2 - game in progress
                    if (idxInfo.block == "game_in_progress") {
                        // With no live game this block adds nothing and p stays put, so the next
                        // block starts here.
                        if (liveItem != null) {
                            newData.add(p++, liveItem)
                        }
                    }
                    // 3 - top events
                    else if (idxInfo.block == "top_events") {
                        // add header, then the events in their order
                        newData.add(p++, HomeItem(topEventsHeader = TopEventsHeader()))
                        events.forEach { item ->
                            newData.add(p++, HomeItem(event = item))
                        }
                    }
                    // 1 - news
                    else {
                        // Skips over the sport rows already in newData instead of inserting
                        // anything.
                        p += sportItems.size
                    }
                }

                // Runs only when no block position is 0 or more. In that case both positions read
                // below are -1, so no live row is added and the top events are appended after the
                // sport rows without a header.
                if (indexedBlocks.isEmpty()) {
                    val liveItem: HomeItem? = if (liveGames.isEmpty()) {
                        null
                    } else {
                        HomeItem(
                            liveEvent = liveGames.first()
                        )
                    }

                    val gameInProgressPos = homePageConfig.gameInProgressPosition ?: -1
                    if (gameInProgressPos > -1 && liveItem != null) {
                        newData.add(gameInProgressPos, liveItem)
                    }

                    // 3 - top events
                    val topEventsPos = homePageConfig.topEventsPosition ?: -1
                    if (topEventsPos > -1) {
                        // add header
                        newData.add(topEventsPos, HomeItem(topEventsHeader = TopEventsHeader()))

                        if (events.size > 0) {
                            newData.add((topEventsPos + 1), HomeItem(event = events[0]))
                            events.forEachIndexed { index, item ->
                                if (index > 0) {
                                    val p = index + topEventsPos + 1
                                    newData.add(p, HomeItem(event = item))
                                }
                            }
                        }
                    } else {
                        // The events go after all sport rows, in list order.
                        if (events.size > 0) {
                            events.forEachIndexed { _, item ->
                                newData.add(HomeItem(event = item))
                            }
                        }
                    }
                }

                // Fix live games padding
                var _liveGames = newData.filter { it.liveEvent != null && it.liveEvent?.type != "wmt" }
                // _liveGames holds the non-wmt live rows, or the wmt ones when there are none, so
                // it is non-empty exactly when newData has any live row.
                if (_liveGames.isEmpty()) {
                    _liveGames = newData.filter { it.liveEvent?.type == "wmt" }
                }

                if (_liveGames.isNotEmpty()) {
                    // At most one live row is added above, so the first and last live rows are the
                    // same row and its wrapper gets both flags; the live holders turn them into 16
                    // dp top and bottom margins.
                    val indexOfFirstLiveGame = newData.indexOfFirst { item -> item.liveEvent != null }
                    if (indexOfFirstLiveGame > -1) {
                        // This mutates the LiveEventWrapper taken from liveGames, not a copy.
                        // Nothing here sets the flags back to false.
                        (newData[indexOfFirstLiveGame].liveEvent as? LiveEventWrapper)?.isTopElement = true
                    }

                    val indexOfLastLiveGame = newData.indexOfLast { item -> item.liveEvent != null }
                    if (indexOfLastLiveGame > -1) {
                        (newData[indexOfLastLiveGame].liveEvent as? LiveEventWrapper)?.isBottomElement = true
                    }
                }

                // Each call posts its own swap and each swap replaces data wholesale, so the swap
                // posted last decides what is shown.
                uiScope.launch {
                    data.clear()
                    data.addAll(newData)
                    notifyDataSetChanged()
                }
            }

            // Any exception from the build is swallowed here. The old list then stays and no
            // notify is posted.
            try {
                ff.await()
            } catch (e: Exception) {

            }
        }
    }

    /**
     * The number of sport rows, one per sport, each showing that sport's news.
     */
    fun getNewsCount(): Int {
        return sportItems.size
    }

    // Sport + News
    fun setSportItems (newData: List<SportItemWithSingleNews>?) {
        // A null list counts as empty: it clears the sports, and the rebuild then drops every
        // sport row.
        val count = newData?.size ?: 0

        // Only a non-empty list replacing a non-empty one marks news as no longer first-loaded;
        // loading into an empty adapter keeps the flag true.
        if (sportItems.size > 0 && count > 0) {
            isNewsFirstLoad = false
        }

        sportItems.clear()

        if (newData != null) {
            sportItems.addAll(newData)
        }

        setupData()
    }

    // Top events
    fun setEvents (newData: List<EventWithCategory>?) {
        // Replaces the top events; null clears them, but a configured top-events block still shows
        // its header.
        events.clear()

        if (newData != null) {
            events.addAll(newData)
        }
        setupData()
    }

    /**
     * Picks the layout from the first non-null part, in the order sport, ad, header, event, live.
     * A live row uses the wmt layout only when its type is exactly "wmt"; any other type, null
     * included, uses the standard live layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        return if (item.sportItem != null) {
            VIEW_SPORT
        } else if (item.ad != null) {
            VIEW_AD
        } else if (item.topEventsHeader != null) {
            VIEW_EVENTS_HEADER
        } else if (item.event != null) {
            VIEW_EVENT
        } else if (item.liveEvent != null) {
            when (item.liveEvent?.type) {
                "wmt" -> {
                    VIEW_GAME_LIVE_WMT
                }
                else -> {
                    VIEW_GAME_LIVE
                }
            }
        } else {
            super.getItemViewType(position)
        }
    }

    /**
     * Views are inflated with attachToRoot false because RecyclerView attaches them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_SPORT -> ViewHolder(ItemNewsGroupBinding.inflate(LayoutInflater.from(parent.context), parent,false))

            VIEW_AD -> AdHolder(ItemAdBinding.inflate(LayoutInflater.from(parent.context), parent,false))

            VIEW_EVENTS_HEADER -> HeaderHolder(TopEventsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent,false))

            VIEW_EVENT -> EventHolder(ItemTopEventNewBinding.inflate(LayoutInflater.from(parent.context), parent,false))

            VIEW_GAME_LIVE -> LiveGameHolder(GameInProgressNew2Binding.inflate(LayoutInflater.from(parent.context), parent,false))

            VIEW_GAME_LIVE_WMT -> GameInProgressWmtHolder(GameInProgressWmtBinding.inflate(LayoutInflater.from(parent.context), parent,false))

            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the row through holder.adapterPosition rather than position; when that is
        // NO_POSITION, getItem returns null and the holder is left as it was.
        val item = getItem(holder.adapterPosition)
        if (item != null) {
            if (holder is ViewHolder) {
                // The !! relies on getItemViewType having chosen this holder because the same
                // field of this row is non-null.
                holder.bind(item.sportItem!!)
            } else if (holder is AdHolder) {
                holder.bind()
            } else if (holder is HeaderHolder) {
                holder.bind()
            } else if (holder is EventHolder) {
                holder.bind(item.event!!)
            } else if (holder is LiveGameHolder) {
                // setLiveGame wraps every live item in a LiveEventWrapper.
                holder.bind(item.liveEvent as LiveEventWrapper)
            } else if (holder is GameInProgressWmtHolder) {
                holder.bind(item.liveEvent as LiveEventWrapper)
            }
        }
    }

    /**
     * Shows one sport row: the sport's name plus its single news item, or blanks and a placeholder
     * image when the news is null.
     */
    inner class ViewHolder(val binding: ItemNewsGroupBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemWithSport: SportItemWithSingleNews) {
            if (itemWithSport.news != null) {
                val news = itemWithSport.news
                binding.tvTitle.text = news.title
                // A null date blanks the field so that a reused view doesn't keep another row's
                // date.
                if (news.date != null) {
                    binding.tvDate.text = FormatUtils.getDate(news.date)
                } else {
                    binding.tvDate.text = ""
                }

                // the image container is always shown; without an image the placeholder fills it
                binding.imageContainer.visibility = View.VISIBLE

                if (news.image != null && news.image.image != null) {
                    val url = news.image.image
                    // GIF URLs are matched case-insensitively and decoded as animated GIFs,
                    // resized to 560 by 315, cropped, and shown with the placeholder while
                    // loading; DiskCacheStrategy.DATA caches the downloaded source rather than the
                    // resized result.
                    if (url.endsWith(".gif", true)) {
                        val requestOption = RequestOptions().override(560, 315).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA)
                        Glide.with(binding.ivImage).asGif().load(url).apply(requestOption).placeholder(R.drawable.img_placeholder).into(binding.ivImage)
                    } else {
                        // Other images load with a center crop and no placeholder.
                        Glide.with(binding.ivImage)
                                .load(url)
                                .apply(RequestOptions.centerCropTransform().diskCacheStrategy(DiskCacheStrategy.DATA))
                                .into(binding.ivImage)
                    }
                } else {
                    // no image - set placeholder image
                    Glide.with(binding.ivImage)
                        .load(R.drawable.img_placeholder)
                        .apply(RequestOptions.centerCropTransform())
                        .into(binding.ivImage)
                }

                // Only a post_format of exactly "video" shows the play icon; any other value sets
                // it to GONE so a reused row doesn't keep it.
                if (news.post_format == "video") {
                    binding.ivPlay.visibility = View.VISIBLE
                } else {
                    binding.ivPlay.visibility = View.GONE
                }
            } else {
                // Every view is reset here as well, because holders are reused for other rows.
                binding.tvTitle.text = ""
                binding.tvDate.text = ""
                Glide.with(binding.ivImage)
                    .load(R.drawable.img_placeholder)
                    .apply(RequestOptions.centerCropTransform())
                    .into(binding.ivImage)
                binding.ivPlay.visibility = View.GONE
            }
            // The sport name is set whether or not there is news.
            binding.tvSport.text = itemWithSport.sportItem_2.name
        }

        init {
            // Listeners are set once per holder and look the row up at click time, so they follow
            // whichever row the holder is bound to; a row without news ignores the tap.
            binding.newsContainer.setOnClickListener { _ ->
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.sportItem?.news?.let {
                        onItemClick(it)
                    }
                }
            }
            binding.btnSportTitle.setOnClickListener { _ ->
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.run {
                        onSportClick(
                                sportItem!!.sportItem_2
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the config's ad page in a WebView and hands links with the kuathletics: scheme to
     * onAdClick.
     */
    inner class AdHolder (val binding: ItemAdBinding) : RecyclerView.ViewHolder(binding.root) {
        private val webClient: WebViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                // Returning true keeps the WebView from loading the app link itself; any other
                // URL, or null, returns false, so the WebView loads it as usual.
                if (url != null && url.startsWith("kuathletics:")) {
                    val uri = Uri.parse(url)
                    onAdClick(uri)
                    return true
                } else {
                    return false
                }
            }
        }
        private val webChromeClient: WebChromeClient = WebChromeClient()

        fun bind() {
            // The URL is read from the current config at bind time; a null URL leaves whatever
            // page the WebView already shows.
            val adsUrl = homePageConfig.adsUrl
            if (adsUrl != null) {
                binding.webView.loadUrl(adsUrl)
            }
        }

        init {
            // These settings are applied once per holder, in its constructor, and stay in effect
            // for every page it loads.
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
            binding.webView.settings.loadWithOverviewMode = true
            binding.webView.settings.useWideViewPort = true
            binding.webView.setInitialScale(1)
            binding.webView.webViewClient = webClient
            binding.webView.webChromeClient = webChromeClient
            binding.webView.setBackgroundResource(R.drawable.bg_ad)
        }
    }

    /**
     * The header shows no row data; its only behavior is the see-all button.
     */
    inner class HeaderHolder (val binding: TopEventsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
        }

        init {
            binding.btnSeeAll.setOnClickListener {_ ->
                onSeeAllTopEventsClick()
            }
        }
    }

    /**
     * Shows one top event as two sides, the school's sport and the opponent, and swaps the sides
     * when the event is away.
     */
    inner class EventHolder (val binding: ItemTopEventNewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both colors are resolved once per holder rather than on each bind.
         */
        private val blackColor = Utils.getColor(R.color.blackish, binding.root.context)
        private val blueColor = Utils.getColor(R.color.blue, binding.root.context)

        fun bind(item: EventWithCategory) {
            var sportName = item.category?.name ?: ""
            val logo = item.event_2.opponent_team_logo
            // The opponent label falls back from school name to team name to event name, treating
            // null and an empty string the same, and it may still end up empty.
            var oppName = item.event_2.opponent_school_name ?: ""
            if (oppName == "") {
                oppName = item.event_2.opponent_team_name ?: ""
            }
            // fall back to the event name
            if (oppName == "") {
                oppName = item.event_2.name ?: ""
            }

            var homeResult = item.event_2.home_result?.trim() ?: ""
            var oppResult = item.event_2.opponent_result?.trim() ?: ""

            // Status is trimmed and lowercased with Locale.US, so " Away " and "AWAY" both match
            // "away"; a null status becomes an empty string and counts as home.
            val status = item.event_2.status?.trim()?.lowercase(Locale.US) ?: ""

            var resultText = FormatUtils.getEventStatusText(item)

            // Away: the opponent moves to the host side with its logo, the sport name takes the
            // other side in blue with the default logo, and the scores swap along with the sides.
            if (status == "away") {
                binding.hostName.text = oppName
                binding.oppName.text = sportName
                if (logo != null) {
                    // error() shows the default logo if the opponent logo fails to load.
                    val res = Glide.with(binding.hostLogo).load(logo).error(R.drawable.logo_small).into(binding.hostLogo)
                    if (res == null) {
                        Glide.with(binding.hostLogo).load(R.drawable.logo_small).into(binding.hostLogo)
                    }
                } else {
                    Glide.with(binding.hostLogo).load(R.drawable.logo_small).into(binding.hostLogo)
                }
                // Clearing cancels any load still running on this view from an earlier bind, so
                // that load can't replace the default logo set next.
                Glide.with(binding.oppLogo).clear(binding.oppLogo)
                binding.oppLogo.setImageResource(R.drawable.logo_small)
                binding.hostScore.text = oppResult
                binding.oppScore.text = homeResult
                binding.hostName.setTextColor(blackColor)
                binding.oppName.setTextColor(blueColor)
            } else {
                // home
                binding.hostName.text = sportName
                binding.oppName.text = oppName
                if (logo != null) {
                    val res = Glide.with(binding.oppLogo).load(logo).error(R.drawable.logo_small).into(binding.oppLogo)
                    if (res == null) {
                        Glide.with(binding.oppLogo).load(R.drawable.logo_small).into(binding.oppLogo)
                    }
                } else {
                    Glide.with(binding.oppLogo).load(R.drawable.logo_small).into(binding.oppLogo)
                }
                Glide.with(binding.hostLogo).clear(binding.hostLogo)
                binding.hostLogo.setImageResource(R.drawable.logo_small)

                binding.hostScore.text = homeResult
                binding.oppScore.text = oppResult
                binding.hostName.setTextColor(blueColor)
                binding.oppName.setTextColor(blackColor)
            }

            // The status text replaces the scores only when both scores are blank and the text is
            // not; a score on either side shows the scores instead.
            val canShowText = (homeResult == "" && oppResult == "" && resultText != "")
            if (canShowText) {
                binding.resultText.visibility = View.VISIBLE
                binding.resultText.text = resultText
                binding.hostScore.visibility = View.GONE
                binding.oppScore.visibility = View.GONE
            } else {
                binding.resultText.visibility = View.GONE
                binding.hostScore.visibility = View.VISIBLE
                binding.oppScore.visibility = View.VISIBLE
            }

            // has_stats must be exactly true (null counts as false) and a stats URL must be
            // present.
            val canShowStats = item.event_2.has_stats == true && item.event_2.stats_url != null
            if (canShowStats) {
                binding.btnStats.visibility = View.VISIBLE
            } else {
                binding.btnStats.visibility = View.GONE
            }
        }

        init {
            // The row is looked up when tapped, so a reused holder reports its current event.
            binding.eventContainer.setOnClickListener {_ ->
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.run {
                        onTopEventClick(event?.event_2!!)
                    }
                }
            }

            // The URL is read again at click time; when there is none, the tap does nothing.
            binding.btnStats.setOnClickListener {_ ->
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.run {
                        val url = event?.event_2?.stats_url
                        if (url != null) {
                            onStatsClick(url)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a non-wmt live game from the wrapper's event and category.
     */
    inner class LiveGameHolder (val binding: GameInProgressNew2Binding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LiveEventWrapper) {
            // sport
            val sport = item.eventCat?.category?.name ?: ""
            binding.sport.text = sport

            // opponent (title)
            val status = item.eventCat?.event_2?.status_short ?: "vs"
            var opp = item.eventCat?.event_2?.opponent_school_name ?: ""
            if (opp == "") {
                opp = item.eventCat?.event_2?.opponent_team_name ?: ""
            }
            // A non-blank title wins; otherwise the text is the short status (defaulting to "vs")
            // followed by the opponent. For example, no title, no short status and team name
            // Rivals give "vs Rivals".
            var text = item.title

            text = text?.trim() ?: ""

            if (text == "") {
                text = "$status $opp";
            }
            binding.opponent.text = text

            // logos
            val namesLogo = item.eventCat?.event_2?.opponent_team_logo ?: ""
            val status2 = item.eventCat?.event_2?.status?.lowercase(Locale.US) ?: ""

            // Without an opponent logo the whole logo row is hidden; away games put the opponent's
            // logo on the host side and the default logo on the other.
            if (namesLogo != "") {
                binding.teamsIcons.visibility = View.VISIBLE
                if (status2 == "away") {
                    Glide.with(binding.hostLogo).load(namesLogo).into(binding.hostLogo)
                    Glide.with(binding.oppLogo).load(R.drawable.logo_small).into(binding.oppLogo)
                } else {
                    Glide.with(binding.oppLogo).load(namesLogo).into(binding.oppLogo)
                    Glide.with(binding.hostLogo).load(R.drawable.logo_small).into(binding.hostLogo)
                }

            } else {
                binding.teamsIcons.visibility = View.GONE
            }

            // location
            val location = item.eventCat?.event_2?.location ?: ""
            binding.location.text = location

            // A wrapper flagged by setupData's padding step gets a 16 dp top margin here, and the
            // layout params are reassigned so that the change takes effect.
            if (item.isTopElement) {
                Log.d("LiveEventPadding", "$adapterPosition - top element")
                val lp = binding.gameInProgress.layoutParams as FrameLayout.LayoutParams
                lp.topMargin = Utils.dpToPx(16)
                binding.gameInProgress.layoutParams = lp
            }

            if (item.isBottomElement) {
                Log.d("LiveEventPadding", "$adapterPosition - bottom element")
                val lp = binding.gameInProgress.layoutParams as FrameLayout.LayoutParams
                lp.bottomMargin = Utils.dpToPx(16)
                binding.gameInProgress.layoutParams = lp
            }
        }

        init {
            // A tap anywhere on the card opens the row's event; rows whose wrapper has no event
            // ignore it.
            binding.root.setOnClickListener { _ ->
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.run {
                        val event = (liveEvent as? LiveEventWrapper)?.eventCat?.event_2
                        if (event != null) {
                            onGameLiveClick(event)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a wmt live game from the wrapper's own team, score, period and time fields.
     */
    inner class GameInProgressWmtHolder (val binding: GameInProgressWmtBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LiveEventWrapper) {
            // Only a "wmt" wrapper is drawn; for any other type the views keep what they last
            // showed.
            if (item.type == "wmt") {
                val eventCat = item.eventCat

                // Each team shows its logo when the URL is non-blank, otherwise its code text, and
                // nothing when both are blank.
                val url1 = item.team1LogoUrl?.trim() ?: ""
                if (url1 != "") {
                    binding.ivTeam1Logo.visibility = View.VISIBLE
                    binding.team1Code.visibility = View.GONE

                    Glide.with(binding.ivTeam1Logo).load(url1).into(binding.ivTeam1Logo)
                } else {
                    binding.ivTeam1Logo.visibility = View.GONE
                    binding.team1Code.text = item.team1Code?.trim() ?: ""
                    if (binding.team1Code.text?.trim() == "") {
                        binding.team1Code.visibility = View.GONE
                    } else {
                        binding.team1Code.visibility = View.VISIBLE
                    }
                }

                var url2 = item.team2LogoUrl?.trim() ?: ""
                if (url2 != "") {
                    binding.ivTeam2Logo.visibility = View.VISIBLE
                    binding.team2Code.visibility = View.GONE

                    Glide.with(binding.ivTeam2Logo).load(url2).into(binding.ivTeam2Logo)
                } else {
                    binding.ivTeam2Logo.visibility = View.GONE
                    binding.team2Code.text = item.team2Code?.trim() ?: ""
                    if (binding.team2Code.text?.trim() == "") {
                        binding.team2Code.visibility = View.GONE
                    } else {
                        binding.team2Code.visibility = View.VISIBLE
                    }
                }

                binding.team1Score.text = item.team1Score?.trim() ?: ""
                // A score shows only when it is non-blank and showScore isn't false; a null
                // showScore counts as showing.
                if (binding.team1Score.text?.trim() != "" && item.showScore != false) {
                    binding.team1Score.visibility = View.VISIBLE
                } else {
                    binding.team1Score.visibility = View.GONE
                }

                binding.team2Score.text = item.team2Score?.trim() ?: ""
                if (binding.team2Score.text?.trim() != "" && item.showScore != false) {
                    binding.team2Score.visibility = View.VISIBLE
                } else {
                    binding.team2Score.visibility = View.GONE
                }

                binding.tvPeriod.text = item.period?.trim() ?: ""
                // INVISIBLE rather than GONE keeps the period's space in the layout when it is
                // blank.
                if (binding.tvPeriod.text?.trim() == "") {
                    binding.tvPeriod.visibility = View.INVISIBLE
                } else {
                    binding.tvPeriod.visibility = View.VISIBLE
                }

                // channel
                binding.tvChannel.visibility = View.INVISIBLE
                // The channel is always blanked and hidden while keeping its space.
                binding.tvChannel.visibility = View.INVISIBLE
                binding.tvChannel.text = ""

                // time, or the title when there is no time
                val time = item.time?.trim() ?: ""
                // A blank time shows the title instead.
                binding.tvTime.text = if (time == "") item.title else time

                // cover image
                url2 = item.coverImgUrl?.trim() ?: ""
                // url2 is reused here for the cover image; a blank URL clears the old drawable and
                // hides the view so a reused card drops the previous cover.
                if (url2 != "") {
                    binding.ivCover.visibility = View.VISIBLE
                    Glide.with(binding.ivCover).load(url2).centerCrop().into(binding.ivCover)
                }  else {
                    binding.ivCover.setImageDrawable(null)
                    binding.ivCover.visibility = View.GONE
                }

                // Same margin handling as LiveGameHolder, driven by the flags from setupData.
                if (item.isTopElement) {
                    val lp = binding.gameInProgress.layoutParams as FrameLayout.LayoutParams
                    lp.topMargin = Utils.dpToPx(16)
                    binding.gameInProgress.layoutParams = lp
                }

                if (item.isBottomElement) {
                    val lp = binding.gameInProgress.layoutParams as FrameLayout.LayoutParams
                    lp.bottomMargin = Utils.dpToPx(16)
                    binding.gameInProgress.layoutParams = lp
                }
            }
        }

        init {
            // Same tap handling as LiveGameHolder.
            binding.root.setOnClickListener { _ ->
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.run {
                        val event = (liveEvent as? LiveEventWrapper)?.eventCat?.event_2
                        if (event != null) {
                            onGameLiveClick(event)
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads an image into the ImageView with Glide and fills the view's background
     * with the image's dominant color once it is known.
     */
    fun loadImageIntoViewWithPrimaryColorBg(url: String, imageView: ImageView) {
        // Makes the view visible, then loads a bitmap scaled to fit inside 200 by 200 pixels.
        imageView.visibility = View.VISIBLE
        val manager = Glide.with(imageView)
        val options = RequestOptions.overrideOf(200).centerInside()
        manager.asBitmap().load(url).apply(options).addListener(
            object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide handle the failure as usual.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The palette runs only when no color is cached for this URL. It generates
                    // asynchronously, caches the dominant color (or the default when there is
                    // none) and sets a circular background of that color.
                    if (resource != null && !colorsMap.containsKey(url)) {
                        Palette.from(resource).generate { palette ->
                            val color = palette?.getDominantColor(defaultColor) ?: defaultColor
                            colorsMap[url] = color
                            imageView.background = Utils.getCircularDrawable(color)
                        }
                    }
                    // Returning false lets Glide still put the bitmap into the view.
                    return false
                }
            }
        ).into(imageView)

        // color cached by the load listener
        if (colorsMap.contains(url)) {
            // A URL seen before gets its background right away, without waiting for this load; a
            // first load gets it only once the palette finishes.
            val color = colorsMap[url] ?: defaultColor
            imageView.background = Utils.getCircularDrawable(color)
        }
    }

}
