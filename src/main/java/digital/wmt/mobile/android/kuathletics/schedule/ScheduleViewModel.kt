/*
 * Keeps a schedule screen's sport and season filters and pages its day blocks outward in both
 * directions from one anchor date. Selection changes and page requests each launch work on an
 * IO-bound scope, and a mutex makes initial loads and page loads run one at a time. Each fetched
 * page is merged by date into eventsData, and every paging state is posted, with a copy of that
 * list, to the main thread through events. Sports and seasons for the pickers are loaded once,
 * when the model is created.
 */
package digital.wmt.mobile.android.kuathletics.schedule

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import digital.wmt.mobile.android.kuathletics.data.AdsConfig
import digital.wmt.mobile.android.kuathletics.data.ScheduleDayBlock
import digital.wmt.mobile.android.kuathletics.data.SportItem
import digital.wmt.mobile.android.kuathletics.data.SportSeason
import digital.wmt.mobile.android.kuathletics.repository.ConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate

class ScheduleViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The scope runs on Dispatchers.IO and is cancelled in onCleared, which stops any load still
     * in flight.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)
    /**
     * Guards eventsData, the page counters and the anchor dates so that a reload and page loads
     * never interleave their changes.
     */
    private val loadMutex = Mutex()

    private val repoSchedule = ScheduleRepository2(application.applicationContext)
    private val repoConfig = ConfigRepository(application.applicationContext)

    val adsConfig: LiveData<AdsConfig> = repoConfig.adsConfig

    /**
     * INIT states belong to a full reload, END states to pages toward later dates and BEGIN states
     * to pages toward earlier dates; every PROGRESS state is posted with an empty list.
     */
    enum class PAGING_STATUS {
        LOAD_INIT_SUCCESS,
        LOAD_INIT_PROGRESS,
        LOAD_END_PROGRESS,
        LOAD_END_SUCCESS,
        LOAD_BEGIN_PROGRESS,
        LOAD_BEGIN_SUCCESS,
    }

    /**
     * -1 before any choice, 0 for all sports, 1 for favorite sports and 2 for a single sport.
     */
    private var sportSelectionMode: Int = -1
    private var selectedSport: SportItem? = null
    private var selectedSeason: SportSeason? = null

    // Positions 0 and 1 are "all sports" and "favorite sports"; concrete sports follow them.
    fun getSelectedSportPosition(): Int {
        // With allSports [A, B, C] and B selected, B's index of 1 gives position 3; a sport
        // missing from the list gives 0.
        selectedSport?.let {
            val idx = allSports.value?.indexOf(it) ?: -1
            return if (idx == -1) 0 else idx + 2
        }
        // Mode -1 or 2 without a sport falls back to position 0.
        return if (sportSelectionMode == 0 ||
            sportSelectionMode == 1) {
            sportSelectionMode
        } else {
            0
        }
    }

    /**
     * Position 0 is "all seasons", so the season at index 0 is position 1.
     */
    fun getSelectedSeasonPosition(): Int = selectedSeason?.let {
        val idx = allSeasons.value?.indexOf(it) ?: -1
        if (idx == -1) 0 else idx + 1
    } ?: 0

    /**
     * The highest page already requested in each direction; initLoad fetches page 1 of both and
     * resets these counters.
     */
    private var latestTopPage = 1
    private var latestBottomPage = 1

    /**
     * dateFrom anchors paging toward later dates, and dateTo, one day before it, anchors paging
     * toward earlier dates.
     */
    private var dateFrom: LocalDate = LocalDate.now()
    private var dateTo: LocalDate = LocalDate.now().minusDays(1)

    /**
     * Held sorted by date ascending and changed only while loadMutex is held.
     */
    private val eventsData: ArrayList<ScheduleDayBlock> = arrayListOf()

    val events = MutableLiveData<Pair<PAGING_STATUS, List<ScheduleDayBlock>>>()

    /**
     * Every paging state must reach the screen, in order: postValue would deliver only the last of
     * two states posted before the main thread runs, leaving e.g. the loading spinner up.
     */
    private suspend fun setEvents(state: Pair<PAGING_STATUS, List<ScheduleDayBlock>>) =
        withContext(Dispatchers.Main) { events.value = Pair(state.first, state.second.toList()) }

    val allSports = MutableLiveData<List<SportItem>>()
    fun getSport(index: Int): SportItem? = allSports.value?.getOrNull(index)
    val allSeasons = MutableLiveData<List<SportSeason>>()
    fun getSeason(index: Int): SportSeason? = allSeasons.value?.getOrNull(index)

    /**
     * No schedule is loaded here; it first loads when a select method starts initLoad.
     */
    init {
        ioScope.launch {
            val sports = repoSchedule.getAllSports()
            val seasons = repoSchedule.getAllSeasons()
            allSports.postValue(sports)
            allSeasons.postValue(seasons)
        }
    }

    override fun onCleared() {
        ioScope.cancel()
        super.onCleared()
    }

    /**
     * Later selection changes each start their own initLoad, and the mutex makes them run one
     * after another.
     */
    private suspend fun initLoad() = loadMutex.withLock {
        latestTopPage = 1
        latestBottomPage = 1
        dateFrom = LocalDate.now()
        dateTo = LocalDate.now().minusDays(1)

        // The filter ids are read once, so both directions of this reload use the same filter.
        val sportIds = getSportIds()
        val seasonIds = getSeasonIds()

        setEvents(Pair(PAGING_STATUS.LOAD_INIT_PROGRESS, listOf()))
        var sourceList = repoSchedule.getScheduleBlocksFromDate(dateFrom, 1, sportIds, seasonIds)

        // If nothing lies ahead of today, the anchor moves to the date of the first event on page
        // 1 of the undated query, or stays at today if there is none.
        if (sourceList.isEmpty()) {
            dateFrom = getDateFrom()
            dateTo = dateFrom.minusDays(1)
            sourceList = repoSchedule.getScheduleBlocksFromDate(dateFrom, 1, sportIds, seasonIds)
        }

        eventsData.clear()
        eventsData.addAll(sourceList)
        // A copy of eventsData is posted, so later merges do not change the list observers
        // already hold.
        setEvents(Pair(PAGING_STATUS.LOAD_INIT_SUCCESS, eventsData))

        // The merge needs ascending dates, so the earlier-dates page is sorted before it is
        // merged.
        val sourceListTo = repoSchedule.getScheduleBlocksToDate(dateTo, 1, sportIds, seasonIds).sortedBy { it.date }

        addEvents(sourceListTo)
        setEvents(Pair(PAGING_STATUS.LOAD_BEGIN_SUCCESS, eventsData))
    }

    /**
     * Takes the first event of the first block on page 1; an empty result or a block with no
     * events gives today.
     */
    private suspend fun getDateFrom(): LocalDate = repoSchedule.getScheduleBlocks(
        1,
        getSportIds(),
        getSeasonIds()
    ).firstOrNull()?.events?.firstOrNull()?.event?.date ?: LocalDate.now()

    private suspend fun getDateTo(): LocalDate = repoSchedule.getScheduleBlocksFromDate(
        dateFrom,
        1,
        getSportIds(),
        getSeasonIds()
    ).firstOrNull()?.events?.firstOrNull()?.event?.date ?: LocalDate.now()

    /**
     * Mode 0 gives an empty list, mode 1 gives the ids of the repository's selected sports, and
     * any other mode gives the chosen sport's id if one is set.
     */
    private suspend fun getSportIds(): List<Long> =  mutableListOf<Long>().apply {
        when (sportSelectionMode) {
            0 -> {
            }

            1 -> {
                addAll(repoSchedule.getSelectedSports().map { it.id })
            }

            else -> {
                selectedSport?.let { add(it.id) }
            }
        }
    }

    /**
     * An explicit season wins; otherwise single-sport mode uses the sport's default season and may
     * give an empty list; otherwise the repository gives the seasons for all sports.
     */
    private suspend fun getSeasonIds(): List<Long> = mutableListOf<Long>().apply {
        selectedSeason?.let {
            add(it.id); return@apply
        }
        if (sportSelectionMode > 1) {
            selectedSport?.let { sport ->
                sport.default_season_id?.let {
                    add(it)
                }
            }
            return@apply
        }
        addAll(repoSchedule.getSeasonIdsForAllSports())
    }

    /**
     * Fetches the given page of later dates from dateFrom and merges it into the held list.
     */
    fun loadMoreOnBottom(page: Int) {
        ioScope.launch { loadMutex.withLock {
            // Leaving here releases the lock; a repeated or stale page is ignored, so with
            // latestBottomPage at 3 a request for page 3 does nothing.
            if (page <= latestBottomPage) return@launch
            latestBottomPage = page
            setEvents(Pair(PAGING_STATUS.LOAD_END_PROGRESS, listOf()))
            val sportIds = getSportIds()
            val seasonIds = getSeasonIds()
            val result = repoSchedule.getScheduleBlocksFromDate(dateFrom, page, sportIds, seasonIds)
            addEvents(result)
            setEvents(Pair(PAGING_STATUS.LOAD_END_SUCCESS, eventsData))
        } }
    }

    /**
     * Same as loadMoreOnBottom, but pages toward earlier dates from dateTo.
     */
    fun loadMoreOnTop(page: Int) {
        ioScope.launch { loadMutex.withLock {
            if (page <= latestTopPage) return@launch

            latestTopPage = page

            setEvents(Pair(PAGING_STATUS.LOAD_BEGIN_PROGRESS, listOf()))
            val sportIds = getSportIds()
            val seasonIds = getSeasonIds()
            val result = repoSchedule.getScheduleBlocksToDate(dateTo, page, sportIds, seasonIds).sortedBy { it.date }

            addEvents(result)
            setEvents(Pair(PAGING_STATUS.LOAD_BEGIN_SUCCESS, eventsData))
        } }
    }

    /**
     * The mode changes right away on the caller's thread, and a reload starts only if it changed.
     */
    fun selectAllSports() {
        if (sportSelectionMode != 0) {
            sportSelectionMode = 0
            selectedSport = null

            ioScope.launch {
                initLoad()
            }
        }
    }

    fun selectFavoriteSports() {
        if (sportSelectionMode != 1) {
            sportSelectionMode = 1
            selectedSport = null

            ioScope.launch {
                initLoad()
            }
        }
    }

    fun selectSport(sport: SportItem) {
        // Choosing the sport that is already selected, judged by id, starts no reload.
        if (sport.id == selectedSport?.id) return

        sportSelectionMode = 2
        selectedSport = sport

        ioScope.launch {
            initLoad()
        }
    }

    fun selectAllSeasons() {
        if (selectedSeason != null) {
            selectedSeason = null

            ioScope.launch {
                initLoad()
            }
        }
    }

    /**
     * Seasons are compared by id, so an equal season passed again does nothing.
     */
    fun selectSeason(season: SportSeason) {
        if (season.id != selectedSeason?.id) {
            selectedSeason = season

            ioScope.launch {
                initLoad()
            }
        }
    }

    /**
     * New blocks go in as array1, so for a date already present the fetched block replaces the
     * held one, keeping the held games it lacks (a day split over two pages).
     */
    private suspend fun addEvents(extraData: List<ScheduleDayBlock>) {
        val array1 = extraData
        val array2 = this@ScheduleViewModel.eventsData
        // The merged result is built in a new list before eventsData is refilled, since array2 is
        // eventsData itself.
        val sortedArray = concatArrays(array1, array2)
        eventsData.clear()
        eventsData.addAll(sortedArray)
    }

    // Merges two date-sorted lists; blocks with the same date are joined into array1's block.
    private suspend fun concatArrays(
        array1: List<ScheduleDayBlock>,
        array2: List<ScheduleDayBlock>
    ): ArrayList<ScheduleDayBlock> {
        val sortedArray = arrayListOf<ScheduleDayBlock>()
        var sz1 = array1.size
        val sz2 = array2.size
        var i1 = 0
        var i2 = 0
        // Two-pointer merge: both inputs must already be sorted by date ascending. On equal dates
        // array1's block takes array2's other games and both indexes advance, so each date appears
        // once.
        while (i1 < sz1 && i2 < sz2) {
            val item1: ScheduleDayBlock = array1[i1]
            val item2: ScheduleDayBlock = array2[i2]
            if (item1.date < item2.date) {
                sortedArray.add(item1)
                i1++
            } else if (item1.date > item2.date) {
                sortedArray.add(item2)
                i2++
            } else {
                // Only games whose event id is not already in item1 are added, and the joined day
                // is then ordered by event time.
                item1.events.addAll(item2.events.filter { held -> item1.events.none { it.event.id == held.event.id } })
                item1.events.sortBy { it.event.time }
                sortedArray.add(item1)
                i1++
                i2++
            }
        }

        // Once one input runs out, the rest of the other is already sorted and is appended as it
        // is.
        while (i1 < sz1) {
            sortedArray.add(array1[i1++])
        }
        while (i2 < sz2) {
            sortedArray.add(array2[i2++])
        }
        return sortedArray
    }
}
