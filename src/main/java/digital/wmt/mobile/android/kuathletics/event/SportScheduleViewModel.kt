package digital.wmt.mobile.android.kuathletics.event

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import digital.wmt.mobile.android.kuathletics.data.AdsConfig
import digital.wmt.mobile.android.kuathletics.data.ScheduleDayBlock
import digital.wmt.mobile.android.kuathletics.data.SportItem
import digital.wmt.mobile.android.kuathletics.data.SportSeason
import digital.wmt.mobile.android.kuathletics.repository.ConfigRepository
import digital.wmt.mobile.android.kuathletics.schedule.ScheduleRepository2
import digital.wmt.mobile.android.kuathletics.schedule.ScheduleViewModel
import digital.wmt.mobile.android.kuathletics.web.RecordsDataGson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import java.util.concurrent.Executors

class SportScheduleViewModel(application: Application) :
    AndroidViewModel(application) {
    private val ioDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val ioScope = CoroutineScope(ioDispatcher)
    private val repoSchedule = ScheduleRepository2(application.applicationContext)
    private val repoConfig = ConfigRepository(application.applicationContext)

    private var latestTopPage = 1
    private var latestBottomPage = 1
    private var dateFrom: LocalDate = LocalDate.now()
    /**
     * dateTo starts one day before dateFrom, so the forward query from dateFrom and the backward
     * query up to dateTo never both return the dateFrom day.
     */
    private var dateTo: LocalDate = LocalDate.now().minusDays(1)

    val events = MutableLiveData<Pair<ScheduleViewModel.PAGING_STATUS, List<ScheduleDayBlock>>>()

    /**
     * Every paging state must reach the screen, in order: postValue would deliver only the last of
     * two states posted before the main thread runs, leaving e.g. the loading spinner up.
     */
    private suspend fun setEvents(state: Pair<ScheduleViewModel.PAGING_STATUS, List<ScheduleDayBlock>>) =
        withContext(Dispatchers.Main) { events.value = state }
    val allSeasons = MutableLiveData<List<SportSeason>>()
    val records = MutableLiveData<RecordsDataGson>()
    val adsConfig: LiveData<AdsConfig> = repoConfig.adsConfig

    private val eventsData = ArrayList<ScheduleDayBlock>()

    private var selectedSeason: SportSeason? = null
    private var selectedSport: SportItem? = null

    /**
     * 0 is the first menu entry; it is returned when no season is selected and when the selected
     * season is not in the loaded list.
     */
    fun getSelectedSeasonPosition(): Int {
        return if (selectedSeason != null) {
            val seasonIndex = allSeasons.value?.indexOf(selectedSeason) ?: -1
            when (seasonIndex) {
                -1 -> 0
                else -> seasonIndex + 1 // the first menu entry comes before the seasons
            }
        } else {
            0
        }
    }

    fun getSeason(position: Int): SportSeason? {
        return allSeasons.value?.getOrNull(position)
    }

    init {
        ioScope.launch {
            allSeasons.postValue(repoSchedule.getAllSeasons())
        }
    }

    override fun onCleared() {
        super.onCleared()
        ioScope.cancel()
        ioDispatcher.close()
    }


    suspend fun initLoad() {
        // Both directions restart at 1 because initLoad itself fetches page 1 forward and page 1
        // backward.
        latestTopPage = 1
        latestBottomPage = 1

        // reset these, because if user has changed a filter, these values may no longer be valid
        dateFrom = LocalDate.now()
        dateTo = LocalDate.now().minusDays(1)

        val sportIds = getSportIds()
        val seasonIds = getSeasonIds()

        setEvents(Pair(ScheduleViewModel.PAGING_STATUS.LOAD_INIT_PROGRESS, emptyList()))

        // record data
        if (sportIds.isNotEmpty() && seasonIds.isNotEmpty()) {
            // Records need exactly one sport and one season, so the first ID of each list is used.
            val gson = repoSchedule.getRecords(seasonIds[0], sportIds[0])
            records.postValue(gson)
        }

        // the first load
        var eventsFuture = repoSchedule.getScheduleBlocksFromDate(
            dateFrom,
            1,
            sportIds,
            seasonIds
        )

        // if there are no events from today on
        if (eventsFuture.isEmpty()) {
            // start from the date of the first scheduled event instead
            dateFrom = getDateFrom()
            // Keep dateTo one day behind the new dateFrom so the backward load stays disjoint from
            // the forward one.
            dateTo = dateFrom.minusDays(1)
            eventsFuture = repoSchedule.getScheduleBlocksFromDate(
                dateFrom,
                1,
                sportIds,
                seasonIds
            )
        }

        eventsData.clear()
        eventsData.addAll(eventsFuture)
        setEvents(Pair(ScheduleViewModel.PAGING_STATUS.LOAD_INIT_SUCCESS, eventsData))

        val eventsBeginFuture = repoSchedule.getScheduleBlocksToDate(
            dateTo,
            1,
            sportIds,
            seasonIds
        )
        // The merge expects ascending dates, so the backward page is sorted before it is added.
        addEvents(eventsBeginFuture.sortedBy { it.date })
        setEvents(Pair(ScheduleViewModel.PAGING_STATUS.LOAD_BEGIN_SUCCESS, eventsData))
    }

    suspend fun getDateFrom(): LocalDate {
        val sportIds = getSportIds()
        val seasonIds = getSeasonIds()
        // Page 1 with no date bound; if it has no events, today is used, as in getDateTo.
        return repoSchedule.getScheduleBlocks(1, sportIds, seasonIds)
            .firstOrNull()
            ?.events
            ?.firstOrNull()?.event?.date ?: LocalDate.now()
    }

    suspend fun getDateTo(): LocalDate {
        val sportIds = getSportIds()
        val seasonIds = getSeasonIds()
        return repoSchedule.getScheduleBlocksFromDate(
            dateFrom,
            1,
            sportIds,
            seasonIds
        ).firstOrNull()
            ?.events
            ?.firstOrNull()?.event?.date ?: LocalDate.now()
    }

    suspend fun getSportIds(): List<Long> {
        val sportIds = ArrayList<Long>()
        val sport = selectedSport
        if (sport != null) {
            // use this sport ID
            sportIds.add(sport.id)
        }
        return sportIds
    }

    /**
     * Order of precedence: selected season, then the sport's default season, then the app's
     * default season. The result is empty when none of them is set.
     */
    suspend fun getSeasonIds(): List<Long> {
        val seasonIds = ArrayList<Long>()
        val season = selectedSeason
        if (season != null) {
            // use this season ID
            seasonIds.add(season.id)
            return seasonIds
        }
        val sport = selectedSport
        if (sport != null && sport.default_season_id != null) {
            // use this season ID
            seasonIds.add(sport.default_season_id)
            return seasonIds
        }
        // else: use the app's default season ID
        val appConfig = repoConfig.getAppConfig()
        appConfig?.default_season_id?.let { seasonIds.add(it) }
        return seasonIds
    }

    fun loadMoreOnBottom(page: Int) {
        ioScope.launch {
            // Pages at or below the last one loaded are ignored. The page is recorded before the
            // fetch, so a repeated request for the same page returns here.
            if (page <= latestBottomPage) return@launch

            latestBottomPage = page

            setEvents(Pair(ScheduleViewModel.PAGING_STATUS.LOAD_END_PROGRESS, emptyList()))

            val sportIds = getSportIds()
            val seasonIds = getSeasonIds()

            val eventsFuture = repoSchedule.getScheduleBlocksFromDate(
                dateFrom,
                page,
                sportIds,
                seasonIds
            )
            addEvents(eventsFuture)
            setEvents(Pair(ScheduleViewModel.PAGING_STATUS.LOAD_END_SUCCESS, eventsData))
        }
    }

    fun loadMoreOnTop(page: Int) {
        ioScope.launch {
            // Same guard as loadMoreOnBottom, counted separately for the backward direction.
            if (page <= latestTopPage) return@launch

            latestTopPage = page

            setEvents(Pair(ScheduleViewModel.PAGING_STATUS.LOAD_BEGIN_PROGRESS, emptyList()))

            val sportIds = getSportIds()
            val seasonIds = getSeasonIds()

            val eventsFuture = repoSchedule.getScheduleBlocksToDate(
                dateTo,
                page,
                sportIds,
                seasonIds
            )
            // The merge expects ascending dates, so the backward page is sorted before it is
            // added.
            addEvents(eventsFuture.sortedBy { it.date })
            setEvents(Pair(ScheduleViewModel.PAGING_STATUS.LOAD_BEGIN_SUCCESS, eventsData))
        }
    }

    fun selectSport(sportId: Long) {
        ioScope.launch {
            // The sport is read in the coroutine before initLoad, because getSeasonIds falls back
            // to its default season.
            selectedSport = repoSchedule.getSportAsync(sportId)
            initLoad()
        }
    }

    fun selectAllSeasons() {
        // The spinner reports its first entry when it is set up: with no season picked there is
        // nothing to reload, and a load started here could run before selectSport has its sport.
        if (selectedSeason == null) return
        selectedSeason = null
        ioScope.launch {
            initLoad()
        }
    }

    fun selectSeason(season: SportSeason) {
        selectedSeason = season
        ioScope.launch {
            initLoad()
        }
    }

    /**
     * Process the new event dates and add them to the list of all events.
     * A new date replaces an already loaded block of the same date, keeping the loaded games it
     * lacks (a day split over two pages).
     */
    suspend fun addEvents(extraData: List<ScheduleDayBlock>) {
        // New data goes in as the first array, so its blocks win on matching dates.
        val pages = concatArrays(extraData, eventsData)
        eventsData.clear()
        eventsData.addAll(pages)
    }

    /**
     * Merge dates in two arrays, both sorted from beginning to end.
     * If both arrays hold the same day, the first array's block also takes the second's other games.
     */
    suspend fun concatArrays(
        array1: List<ScheduleDayBlock>,
        array2: List<ScheduleDayBlock>
    ): ArrayList<ScheduleDayBlock> {
        // With array1 dates [3, 5] and array2 dates [4, 5, 6], the result is [3, 4, 5, 6], and day
        // 5 is array1's block with array2's other day-5 games. Empty input returns a copy of the
        // other list.
        val mergedArray = ArrayList<ScheduleDayBlock>()
        val len1 = array1.size
        val len2 = array2.size
        var i = 0
        var j = 0

        // Traverse both arrays and add elements in order
        while (i < len1 && j < len2) {
            val element1 = array1[i]
            val element2 = array2[j]
            // next item is older
            if (element1.date < element2.date) {
                mergedArray.add(element1)
                i++
            }
            // next item is newer
            else if (element1.date > element2.date) {
                mergedArray.add(element2)
                j++
            }
            // same date, keep the block from the first array, joined with the second's other games
            else {
                element1.events.addAll(element2.events.filter { held -> element1.events.none { it.event.id == held.event.id } })
                element1.events.sortBy { it.event.time }
                mergedArray.add(element1)
                i++
                j++
            }
        }

        // Add remaining elements if any
        while (i < len1) {
            val element = array1[i]
            mergedArray.add(element)
            i++
        }
        while (j < len2) {
            val element = array2[j]
            mergedArray.add(element)
            j++
        }

        return mergedArray
    }
}
