/*
 * Builds the home screen's state by merging cached news and top events from the local database
 * with the progress of their network refreshes into one Response stream, and separately polls for
 * games in progress. A change of selected sports or of app config resets the id filters, points
 * the events query at the new sport ids, reloads cached news and starts network refreshes, and
 * each of these ends in setState, which reads the two cached lists and the two network states held
 * in fields. Live games are polled by a ticker between startRefreshingLiveGame and
 * stopRefreshingLiveGame, and onCleared stops the ticker and cancels both coroutine scopes.
 */
package digital.wmt.mobile.android.kuathletics.home

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import digital.wmt.mobile.android.kuathletics.data.EventWithCategory
import digital.wmt.mobile.android.kuathletics.data.SportItemWithSingleNews
import digital.wmt.mobile.android.kuathletics.repository.ConfigRepository
import digital.wmt.mobile.android.kuathletics.repository.EventsRepository
import digital.wmt.mobile.android.kuathletics.repository.NewsRepository
import digital.wmt.mobile.android.kuathletics.repository.SportsRepository
import digital.wmt.mobile.android.kuathletics.util.NetworkState
import digital.wmt.mobile.android.kuathletics.util.Response

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

class HomeViewModel(application: Application) : AndroidViewModel(application) {

    private var currentNews: List<SportItemWithSingleNews>? = null
    private var newsSrc: LiveData<List<SportItemWithSingleNews>>? = null
    private var currentEvents: List<EventWithCategory>? = null
    private var eventsSrc: LiveData<List<EventWithCategory>>? = null
    val newsAndTopEvents = MediatorLiveData<Response<NewsAndEvents>>()
    /**
     * Replaced as a whole each time selectedSports emits, so it always holds exactly the ids of
     * the latest selection.
     */
    private val sportIds = ArrayList<Long>()
    /**
     * Holds only config category ids above -1, so 0 counts as valid; with articles_category 12 and
     * mobile_only_articles_category -1 it holds just [12].
     */
    private val categoryIds = ArrayList<Long>()
    private val ioScope = CoroutineScope(Dispatchers.IO)
    private val repoNews = NewsRepository(application.applicationContext)
    private val repoConfig = ConfigRepository(application.applicationContext, false)
    private val repoEvents = EventsRepository(application.applicationContext)
    private val repoSports = SportsRepository(application.applicationContext)
    private val newsNetworkState = MutableLiveData<NetworkState>()
    private val topEventsNetworkState = MutableLiveData<NetworkState>()
    val homePageConfig = MutableLiveData<HomePageConfig>()
    /**
     * -1 means no refresh has run yet, which lets the first call through whatever the clock says.
     */
    private var lastNetworkUpdateAt = -1L
    private var lastLiveGameNetworkUpdateAt = -1L

    val liveGame = MediatorLiveData<List<LiveEvent>>()

    private val liveGameUpdatePeriodInSec = 45L
    /**
     * Replaced in startTicker after being cancelled; only the loop that startTicker launches reads
     * from it.
     */
    private var tickerChannel = ticker(delayMillis = liveGameUpdatePeriodInSec * 1000, initialDelayMillis = 0, mode = TickerMode.FIXED_DELAY)
    private val tickerJob = Job()
    private val ioTickerScope = CoroutineScope(Dispatchers.IO + tickerJob)

    init {

        // Loads cached news straight away, so something can show before any source emits.
        updateNewsFromDB()
        newsAndTopEvents.addSource(repoSports.selectedSports) { list ->
            sportIds.clear()
            sportIds.addAll(list.map { item -> item.id })
            updateNewsFromDB()
            updateEventsObserver()
            // A sport change triggers both refreshes and also today's events, whereas a config
            // change below skips today's events.
            updateNewsAndEventsFromNetwork()
            updateEventsForTodayFromNetwork()
        }
        newsAndTopEvents.addSource(repoConfig.appConfig) { config ->
            categoryIds.clear()
            config?.articles_category?.let {
                if (it > -1) categoryIds.add(it)
            }
            config?.mobile_only_articles_category?.let {
                if (it > -1) categoryIds.add(it)
            }
            updateNewsFromDB()
            updateEventsObserver()
            updateNewsAndEventsFromNetwork()
        }
        newsAndTopEvents.addSource(newsNetworkState) { setState() }
        newsAndTopEvents.addSource(topEventsNetworkState) { setState() }
    }

    fun updateAppConfig() {
        ioScope.launch {
            // The home page config is read only after the refresh finishes, so it reflects the
            // newly fetched config.
            repoConfig.refreshAppConfig(MutableLiveData())
            homePageConfig.postValue(repoConfig.getHomePageConfig())
        }
    }

    // Refreshes today's events at most once every 30 seconds
    private fun updateEventsForTodayFromNetwork() {
        ioScope.launch {
            val currentTime = System.currentTimeMillis()
            val delta = currentTime - lastLiveGameNetworkUpdateAt
            // Both the check and the timestamp run on the IO thread, and the timestamp is written
            // only after getTodayEvents returns.
            if (lastLiveGameNetworkUpdateAt == -1L || delta > 30_000) {
                repoEvents.getTodayEvents(sportIds)
                lastLiveGameNetworkUpdateAt = System.currentTimeMillis()
            }
        }
    }

    private fun updateNewsAndEventsFromNetwork() {
        val currentTime = System.currentTimeMillis()
        val delta = currentTime - lastNetworkUpdateAt
        // Calls less than one second apart are dropped, so when sports and config both emit at
        // once, only the first one starts a refresh: with the previous refresh at t=0, a call at
        // 400 ms is skipped and one at 1500 ms runs.
        if (lastNetworkUpdateAt == -1L || delta > 1000) {
            ioScope.launch {
                lastNetworkUpdateAt = System.currentTimeMillis()
                repoNews.getFirstPageOfNewsFromNetwork(newsNetworkState)
                repoEvents.getTopEventsFromNetwork(topEventsNetworkState)
                // Reloads cached news after both fetches so the stored first page is read back and
                // pushed through setState.
                updateNewsFromDB()
            }
        }
    }

    private fun updateNewsFromDB() {
        ioScope.launch {
            currentNews = repoNews.getNewsGroupsFromDB()
            setState()
        }
    }

    private fun updateNewsObserver() {
        // The old query is removed first; otherwise its results for the previous ids would keep
        // overwriting currentNews alongside the new ones.
        newsSrc?.let { newsAndTopEvents.removeSource(it) }
        newsSrc = repoNews.getSportItemsWithSingleNewsFromDB(sportIds, categoryIds)
        newsSrc?.let {
            newsAndTopEvents.addSource(it) { list ->
                currentNews = list
                setState()
            }
        }
    }

    private fun updateEventsObserver() {
        // Each call builds a new LiveData for the current sportIds, so the old one is detached to
        // stop stale results overwriting currentEvents.
        eventsSrc?.let { newsAndTopEvents.removeSource(it) }
        eventsSrc = repoEvents.getTopEventsLiveData(sportIds)
        eventsSrc?.let {
            newsAndTopEvents.addSource(it) { list ->
                currentEvents = list
                setState()
            }
        }
    }

    /**
     * Checked in order: both fetches succeeded, both failed, otherwise still loading. In each case
     * an empty Response is replaced by success whenever either list has items. A null list fails
     * the isEmpty check, so before the DB has answered the result is success with null lists
     * rather than empty, error or loading. Example: news succeeded, events still loading and both
     * lists empty gives loading(null).
     */
    private fun setState() {
        if (newsNetworkState.value?.isSuccess() == true
                && topEventsNetworkState.value?.isSuccess() == true) {
            if (currentNews?.isEmpty() == true
                    && currentEvents?.isEmpty() == true) {
                // postValue is used because this runs both from IO coroutines and from main-thread
                // source callbacks.
                newsAndTopEvents.postValue(Response.empty())
            } else {
                newsAndTopEvents.postValue(Response.success(NewsAndEvents(currentNews, currentEvents)))
            }
        } else {
            if (newsNetworkState.value?.isError() == true
                    && topEventsNetworkState.value?.isError() == true) {
                if (currentNews?.isEmpty() == true
                        && currentEvents?.isEmpty() == true) {
                    newsAndTopEvents.postValue(Response.error(null))
                } else {
                    newsAndTopEvents.postValue(Response.success(NewsAndEvents(currentNews, currentEvents)))
                }
            } else { //isLoading
                if (currentNews?.isEmpty() == true
                        && currentEvents?.isEmpty() == true) { // all elements are empty and no data loaded yet
                    newsAndTopEvents.postValue(Response.loading(null))
                } else {
                    newsAndTopEvents.postValue(Response.success(NewsAndEvents(currentNews, currentEvents)))
                }
            }
        }
    }

    private fun updateGameInProgress() {
        // Runs in ioScope, not in the ticker loop, so the loop returns to waiting at once and the
        // next tick follows about 45 s after this one.
        ioScope.launch {
            loadGameInProgressFromNetwork()
        }
    }

    fun startRefreshingLiveGame() {
        startTicker()
    }

    fun stopRefreshingLiveGame() {
        stopTicker()
    }

    private fun startTicker() {
        Log.d("GameInProgress", "startTicker")
        // Cancelling the current channel first ends the loop reading it, so repeated starts never
        // leave two tickers polling at once.
        stopTicker()
        // initialDelayMillis 0 makes the first poll happen immediately on start.
        tickerChannel = ticker(delayMillis = liveGameUpdatePeriodInSec * 1000, initialDelayMillis = 0, mode = TickerMode.FIXED_DELAY)
        ioTickerScope.launch {
            for (event in tickerChannel) {
                updateGameInProgress()
            }
        }
    }

    private fun stopTicker() {
        Log.d("GameInProgress", "stopTicker")
        try {
            tickerChannel.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCleared() {
        super.onCleared()
        stopTicker()
        try {
            // Cancels any coroutines still running in ioTickerScope and any fetches still running
            // in ioScope.
            tickerJob.cancel()
            ioTickerScope.cancel()
            ioScope.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any failure in the fetch is caught and an empty list is posted, so a network error shows as
     * no live games rather than leaving the last list in place.
     */
    suspend fun loadGameInProgressFromNetwork() {
        val liveEvents = ArrayList<LiveEvent>()
        Log.d("NewHomePage", "getGameInProgressFromNetwork")
        try {
            val formatTimeZoneStr1 = "America/Chicago"
            repoConfig.getGamesInProgressFromNetwork().let { liveEvents1 ->
                val timeZone = TimeZone.getTimeZone(formatTimeZoneStr1)
                // The zone does not change calendar.time, which is the current instant; it only
                // sets how the logged time is formatted.
                val calendar = Calendar.getInstance(timeZone)
                val currentTimeLocal = calendar.time
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US)
                dateFormat.timeZone = timeZone
                liveEvents1.forEach {
                    Log.d("NewHomePage", "eventId: ${it.eventCat?.event_2?.id}, local time at $formatTimeZoneStr1: " +
                            dateFormat.format(currentTimeLocal))
                    if (it.eventCat != null) {
                        // The fraction is six digits (microseconds), which S would read as
                        // milliseconds, so parsing stops after the seconds.
                        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                        // Date strings are read as wall-clock time in this zone, and the trailing
                        // literal Z is never reached by the parser.
                        df.timeZone = timeZone
                        val strardDate = it.dateFrom
                        val endDate = it.dateTo
                        if (strardDate != null && endDate != null) {
                            try {
                                val c = Calendar.getInstance(TimeZone.getTimeZone(formatTimeZoneStr1))
                                val currentTime = c.time.time
                                // A string that cannot be parsed throws into the catch below, so
                                // that event is dropped.
                                val strardDate2 = df.parse(strardDate)?.time ?: currentTime
                                val endDate2 = df.parse(endDate)?.time ?: currentTime
                                Log.d("NewHomePage", " from: ${df.parse(strardDate)}" +
                                        ", to: ${df.parse(endDate)}" +
                                        ", now: ${c.time}")
                                // The event is live when now lies between its start and end
                                if (strardDate2 <= currentTime && endDate2 >= currentTime) {
                                    liveEvents.add(it)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("NewHomePage", "Fetched live games from server: ${liveEvents.size} events")
        liveGame.postValue(liveEvents)
    }
}
