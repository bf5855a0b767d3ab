/*
 * Keeps a local events database filled from a remote events service and turns stored events into
 * per-date summaries for display. On construction it watches the selected sports from the sports
 * DAO. When that selection changes, it swaps the events query it watches for one filtered by the
 * new selection, and each emission of that query rebuilds the date-grouped list on ioScope and
 * posts it to events. updateEvents fetches events for the selected sports and stores them with
 * their sport cross-refs, keeping each stored event's notification flag, while
 * toggleNotificationsFor flips that flag and clearAll detaches the forever observers registered
 * here.
 */
package digital.wmt.mobile.android.kuathletics.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import digital.wmt.mobile.android.kuathletics.data.DateWithEvents
import digital.wmt.mobile.android.kuathletics.data.EventSportItemCrossRef
import digital.wmt.mobile.android.kuathletics.data.EventWithCategory
import digital.wmt.mobile.android.kuathletics.data.SportEvent
import digital.wmt.mobile.android.kuathletics.data.SportItem
import digital.wmt.mobile.android.kuathletics.db.DBHelper
import digital.wmt.mobile.android.kuathletics.db.EventsDao
import digital.wmt.mobile.android.kuathletics.db.SportsDao
import digital.wmt.mobile.android.kuathletics.util.NetworkState
import digital.wmt.mobile.android.kuathletics.util.Utils
import digital.wmt.mobile.android.kuathletics.web.RestClient
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate

/**
 * ioScope runs every rebuild of the events list, so it must outlive the observers set up in init.
 */
class ScheduleRepository(
    context: Context,
    val ioScope: CoroutineScope
) {
    private var lastEventsCount: Long = 0
    private val restClient = RestClient(context)
    private val eventsDao: EventsDao = DBHelper.getInstance(context).database.eventsDao
    private val sportsDao: SportsDao = DBHelper.getInstance(context).database.sportsDao

    /**
     * Stays null until the DAO first emits; it holds the last distinct selection so repeated equal
     * emissions do not recreate the events query.
     */
    private var selectedSports: List<SportItem>? = null

    val events = MutableLiveData<List<DateWithEvents>>()

    private val eventsMediator = MediatorLiveData<List<EventWithCategory>>()
    private var eventsSrc: LiveData<List<EventWithCategory>>? = null
    /**
     * A MediatorLiveData only forwards its sources while it has an active observer, so this empty
     * observer keeps the events query live.
     */
    private val eventsObserver = Observer<List<EventWithCategory>> {
        // do nothing
        // this is necessary for mediator
    }

    private val sportsMediator = MediatorLiveData<List<SportItem>>()
    /**
     * Empty for the same reason as eventsObserver: it keeps the selected-sports source active.
     */
    private val sportsObserver = Observer<List<SportItem>> { }

    /**
     * Only read for the log line after each rebuild.
     */
    private val counter = AtomicInteger()

    init {
        observeSports()
    }

    /**
     * The comparison depends on order, so the same sports in a different order count as a change.
     * Two nulls are equal, and null against an empty list is different.
     */
    private fun isDifferent(oldItems: List<SportItem>?, newItems: List<SportItem>?): Boolean {
        if (oldItems == null && newItems == null) return false
        else if (oldItems == null || newItems == null) return true
        if (oldItems.size != newItems.size) return true
        for ((idx, sportItem) in oldItems.withIndex()) {
            if (!sportItem.isEqual(newItems[idx])) return true
        }
        return false
    }

    /**
     * Posts LOADING first, then either SUCCESS or an error message. A failed request returns
     * before anything is written to the database.
     */
    suspend fun updateEvents(networkState: MutableLiveData<NetworkState>) {
        networkState.postValue(NetworkState.LOADING)

        // Get new events from server
        val selectedSports = sportsDao.getSelectedSportsSync()
        val sportCodes = selectedSports.map { it.id }
        val result = try {
            restClient.getEvents(sportCodes, 1)
        } catch (e: Exception) {
            networkState.postValue(NetworkState.error(e.message))
            return
        }

        // Convert response to Schedule format
        val newEvents = arrayListOf<SportEvent>()
        for (new in result) {
            val date = new.date?.let { Utils.getLocalDate(it) }
            val time = new.time?.let { Utils.getLocalTime(it) }

            val id = new.id ?: 0L
            // The stored row's flag is carried over so a refresh keeps the user's choice. A new
            // event, or a null flag, gives false.
            val oldItem = eventsDao.getEvent(id)
            val ns = oldItem?.notification_on
            val notificationOn = ns == true

            val gameToAdd = SportEvent(
                id,
                new.name,
                date,
                time,
                new.location,
                new.status,
                new.status_short,
                new.result,
                new.result_text,
                new.home_result,
                new.opponent_result,
                new.game_state,
                new.is_upcoming_event,
                new.is_tba,
                new.is_conference_event,
                new.is_exhibition_event,
                new.result_url,
                new.note_url,
                new.tickets_url,
                new.opponent_team_name,
                new.opponent_school_name,
                new.opponent_team_logo,
                new.season,
                new.has_stats,
                new.stats_url,
                notificationOn,
                new.broadcastsJson.toString()
            )
            newEvents.add(gameToAdd)

            // add cross-refs
            new.sport_categories?.let {
                val crossRefs =
                    it.map { cat -> EventSportItemCrossRef(gameToAdd.id, cat.id) }
                // Cross-refs for each event are inserted inside the loop, before the batch insert
                // of the events themselves.
                eventsDao.insertEventSportCrossRefs(crossRefs)
            }

        }
        // Store new events
        eventsDao.insertEvents(newEvents)

        networkState.postValue(NetworkState.SUCCESS)
    }

    suspend fun toggleNotificationsFor(event: EventWithCategory) {
        // n == false maps true to false, false to true, and null to false.
        val n = event.event_2.notification_on
        val gameToUpdate = event.event_2.copy(
            notification_on = n == false
        )
        // write to db immediately
        eventsDao.updateEvent(gameToUpdate)
    }

    private fun observeSports() {
        // Each emission is checked against the cached selection, and only a real change rebuilds
        // the events query.
        sportsMediator.addSource(sportsDao.getSelectedSports()) {
            if (isDifferent(selectedSports, it)) {
                selectedSports = it
                initEventsObserver()
            }
        }
        sportsMediator.observeForever(sportsObserver)
    }

    private fun initEventsObserver() {
        // Drops the query built for the previous selection so it no longer triggers rebuilds.
        eventsSrc?.let { eventsMediator.removeSource(it) }

        val sportsCodes = selectedSports?.map { it.id }

        val now = LocalDate.now()

        // An empty selection uses the overload without sport codes. A null selection passes an
        // empty code list to the filtered overload, and a non-empty one passes its ids.
        eventsSrc = if (sportsCodes != null && sportsCodes.isEmpty()) {
            eventsDao.getEventsExcerpt(now)
        } else {
            eventsDao.getEventsExcerpt(now, sportsCodes.orEmpty())
        }

        eventsSrc?.let {
            eventsMediator.addSource(it) {
                Log.d("ScheduleFragment", "observe events count: ${it.size}")
                // Mediator callbacks arrive on the main thread; handleNewEvents runs its DAO
                // queries in a coroutine launched on ioScope and posts the list from there.
                ioScope.launch {
                    withContext(ioScope.coroutineContext) {
                        handleNewEvents()
                        Log.d("ScheduleRepository", "counter: ${counter.incrementAndGet()}")
                    }
                }
            }
        }
        // Registers the forever observer only on the first call. Later calls just swap the source.
        if (!eventsMediator.hasActiveObservers()) {
            eventsMediator.observeForever(eventsObserver)
        }
    }

    private suspend fun handleNewEvents() {
        Log.d("ScheduleFragment", "handleNewEvents")

        val newList = arrayListOf<DateWithEvents>()
        val sportsCodes = selectedSports?.map { it.id }
        val now = LocalDate.now()
        // Reads selectedSports when the rebuild runs, not the value that triggered it, and uses
        // the same three-way choice as initEventsObserver.
        val dates: List<LocalDate> = if (sportsCodes != null && sportsCodes.isEmpty()) {
            eventsDao.getEventDates(now)
        } else {
            eventsDao.getEventDates(now, sportsCodes.orEmpty())
        }

        for (date in dates) {
            val gamesList: List<EventWithCategory> = if (sportsCodes != null && sportsCodes.isEmpty()) {
                eventsDao.getEventsForDate(date)
            } else {
                eventsDao.getEventsForDate(date, sportsCodes.orEmpty())
            }
            val size = gamesList.size
            if (size > 0) {
                // Each date keeps at most three events plus a more-flag. For example, 5 events
                // give the first 3 with true, and 3 events give all 3 with false.
                newList.add(
                    DateWithEvents(
                        date,
                        gamesList.subList(0, min(size, 3)),
                        size > 3
                    )
                )
            }
        }

        // postValue is used because this runs on ioScope rather than the main thread.
        events.postValue(newList)
    }

    /**
     * Removing the forever observers leaves both mediators inactive, so neither DAO query triggers
     * work afterwards.
     */
    fun clearAll() {
        if (sportsMediator.hasActiveObservers()) {
            sportsMediator.removeObserver(sportsObserver)
        }
        if (eventsMediator.hasActiveObservers()) {
            eventsMediator.removeObserver(eventsObserver)
        }
    }
}
