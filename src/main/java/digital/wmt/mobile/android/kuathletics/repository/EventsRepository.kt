/*
 * Bridges the remote event API and the local event database. Most network methods fetch EventGson
 * lists through RestClient, convert them to SportEvent rows plus event-to-sport cross-references,
 * and insert them through EventsDao, posting LOADING, SUCCESS or error states to a NetworkState
 * LiveData the caller supplies. Read methods return DAO LiveData or post query results, filtered
 * by the current date and by sport ids. Sport filtering relies on getRequiredSportItemsFromDB,
 * which uses the selected sports or, when none are selected, every sport. Conversion keeps each
 * event's stored notification flag, so a network refresh does not reset it.
 */
package digital.wmt.mobile.android.kuathletics.repository

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import digital.wmt.mobile.android.kuathletics.data.EventSportItemCrossRef
import digital.wmt.mobile.android.kuathletics.data.EventWithCategory
import digital.wmt.mobile.android.kuathletics.data.SportEvent
import digital.wmt.mobile.android.kuathletics.data.SportItem
import digital.wmt.mobile.android.kuathletics.db.DBHelper
import digital.wmt.mobile.android.kuathletics.db.EventsDao
import digital.wmt.mobile.android.kuathletics.db.SportsDao
import digital.wmt.mobile.android.kuathletics.util.NetworkState
import digital.wmt.mobile.android.kuathletics.util.Prefs
import digital.wmt.mobile.android.kuathletics.util.Utils
import digital.wmt.mobile.android.kuathletics.web.EventGson
import digital.wmt.mobile.android.kuathletics.web.RestClient

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

class EventsRepository(context: Context) {


    private val restClient: RestClient
    private val sportsDao: SportsDao
    private val eventsDao: EventsDao
    /**
     * Nullable; every read of it falls back to a zero hour offset when it is null.
     */
    private val prefs: SharedPreferences?

    init {
        val restClientFactory = RestClient(context)
        val dbFactory = DBHelper.getInstance(context)
        restClient = restClientFactory
        sportsDao = dbFactory.database.sportsDao
        eventsDao = dbFactory.database.eventsDao
        prefs = Prefs.getPrefs(context)
    }


    /**
     * Fetches one event and stores it; a null response leaves the database unchanged, and no
     * network state is reported either way.
     */
    suspend fun updateEventDetailsFromNetwork(eventId: Long) {
        val eventGson = restClient.getEventById(eventId)
        eventGson?.let {
            val event = getEventFromGson(it)
            eventsDao.insertEvents(listOf(event))
        }

    }

    /**
     * Builds a SportEvent from the API object. It copies notification_on from any row already
     * stored under the same id, and uses false for new events. A missing id becomes 0.
     */
    private suspend fun getEventFromGson(it: EventGson): SportEvent {
        val date = it.date?.let { Utils.getLocalDate(it) }
        val time = it.time?.let { Utils.getLocalTime(it) }
        val event = SportEvent(
                it.id ?: 0L, it.name, date, time, it.location, it.status, it.status_short,
                it.result, it.result_text, it.home_result, it.opponent_result, it.game_state,
                it.is_upcoming_event, it.is_tba, it.is_conference_event, it.is_exhibition_event, it.result_url,
                it.note_url, it.tickets_url, it.opponent_team_name, it.opponent_school_name,
                it.opponent_team_logo, it.season, it.has_stats, it.stats_url, eventsDao.getEvent(it.id ?: 0)?.notification_on
                        ?: false, it.broadcastsJson.toString())
        // Cross-reference rows are written here, during conversion, before the caller inserts the
        // event itself. When sport_categories is null, no links are written.
        it.sport_categories?.apply {
            val crossRefs = mutableListOf<EventSportItemCrossRef>()
            for (cat in this) {
                crossRefs.add(EventSportItemCrossRef(event.id, cat.id))
            }
            eventsDao.insertEventSportCrossRefs(crossRefs)
        }
        return event
    }


    /**
     * Filters by the selected sport ids, or by every sport when none are selected. It always
     * passes a key list, even when that list is empty.
     */
    suspend fun getTopEventsFromDB(): List<EventWithCategory> {
        val selectedSports = getRequiredSportItemsFromDB()
        val selectedSportKeys = selectedSports.map { it.id }
        return eventsDao.getTopEventsSync(LocalDate.now(), selectedSportKeys)
    }

    suspend fun toggleNotificationsForSportInDB(item: SportEvent) {
        // Flips the flag: true becomes false, false becomes true, and a null flag becomes false.
        val updatedEvent = item.copy(notification_on = item.notification_on?.not() ?: false)
        eventsDao.updateEvent(updatedEvent)
    }

    fun getEventsForSportLiveData(sportId: Long): LiveData<List<EventWithCategory>> {
        return eventsDao.getEvents(LocalDate.now(), listOf(sportId))
    }

    fun getEventLiveData(id: Long): LiveData<EventWithCategory> {
        return eventsDao.getEventAsync(id)
    }


    /**
     * An empty id list selects the DAO overload that takes no sport filter, so an empty list
     * matches all sports rather than none.
     */
    fun getTopEventsLiveData(sportIds: List<Long>): LiveData<List<EventWithCategory>> {
        val now = LocalDate.now()
        return if (sportIds.isEmpty()) eventsDao.getTopEvents(now) else eventsDao.getTopEvents(now, sportIds)
    }

    fun getTestLiveGame(): LiveData<EventWithCategory> {
        // Always observes the same hard-coded event id, whatever the app state.
        return eventsDao.getEventAsync(199809)
    }

    fun getLiveGamesLiveData(sportIds: List<Long>): LiveData<List<EventWithCategory>> {
        // Shifts the current time back by the "timeDiffInHours" preference, which is 0 when unset.
        // For example, with an offset of 3, 14:00 becomes 11:00 on the same day. At 01:00 it
        // becomes 22:00 on the previous day, so the date passed to the query is also yesterday.
        val now: LocalDateTime = LocalDateTime.now().minusHours((prefs?.getInt("timeDiffInHours", 0) ?: 0).toLong())
        val nowDate: LocalDate = now.toLocalDate()
        val nowTime = now.toLocalTime()
        return if (sportIds.isEmpty()) eventsDao.getLiveGame(nowDate, nowTime) else eventsDao.getLiveGame(nowDate, nowTime, sportIds)
    }

    fun getAllTopEventsLiveData(sportIds: List<Long>): LiveData<List<EventWithCategory>> {
        val now = LocalDate.now()
        return if (sportIds.isEmpty()) eventsDao.getAllTopEvents(now) else eventsDao.getAllTopEvents(now, sportIds)
    }

    /**
     * Runs the query synchronously and posts the result with postValue, so it can be called off
     * the main thread.
     */
    suspend fun getEventsFromDB(liveData: MutableLiveData<List<EventWithCategory>>) {
        val selectedSports = getRequiredSportItemsFromDB()
        val selectedSportKeys = selectedSports.map { it.id }
        val now = LocalDate.now()
        liveData.postValue(if (selectedSportKeys.isEmpty()) eventsDao.getEventsSync(now) else eventsDao.getEventsSync(now, selectedSportKeys))
    }

    /**
     * The request uses the stored sport selection, not the sportIds argument. A failed request is
     * only printed; nothing is inserted or reported to the caller.
     */
    suspend fun getTodayEvents(sportIds: List<Long>) {
        val sportKeys = getRequiredSportItemsFromDB().map { it.id }
        val eventsGson = try {
            val now: LocalDateTime = LocalDateTime.now().minusHours((prefs?.getInt("timeDiffInHours", 0) ?: 0).toLong())
            val nowDate: LocalDate = now.toLocalDate()
            restClient.getTodayEvents(sportKeys, nowDate)
        } catch (exception: Exception) {
            exception.printStackTrace()
            return
        }

        val events = getEventsFromGson(eventsGson)
        eventsDao.insertEvents(events)
    }

    /**
     * Only the first page is requested, and only for the one sport given. Posting LOADING first
     * and SUCCESS only after the insert means observers see SUCCESS once the rows are in the
     * database.
     */
    suspend fun getEventsForSportFromNetwork(sportId: Long, networkState: MutableLiveData<NetworkState>) {
        networkState.postValue(NetworkState.LOADING)
        val eventsGson = try {
            restClient.getEvents(listOf(sportId), 1L)
        } catch (exception: Exception) {
            exception.printStackTrace()
            networkState.postValue(NetworkState.error(exception.message))
            return
        }

        val events = getEventsFromGson(eventsGson)
        eventsDao.insertEvents(events)
        networkState.postValue(NetworkState.SUCCESS)
    }

    suspend fun getTopEventsFromNetwork(networkState: MutableLiveData<NetworkState>) {
        networkState.postValue(NetworkState.LOADING)
        val requiredSports = getRequiredSportItemsFromDB()
        val sportkeys = requiredSports.map { it.id }
        // Collects each distinct default season among the required sports. Sports without a
        // default season still go into sportkeys, but add no season key.
        val seasonKeys = requiredSports.filter { it.default_season_id != null }
                .map { it.default_season_id ?: -1L }.distinct()
        val eventsGson = try {
            restClient.getTopEvents(sportkeys, seasonKeys, 1L)
        } catch (exception: Exception) {
            exception.printStackTrace()
            networkState.postValue(NetworkState.error(exception.message))
            return
        }

        val events = getEventsFromGson(eventsGson)
        eventsDao.insertEvents(events)
        networkState.postValue(NetworkState.SUCCESS)
    }

    suspend fun getAllTopEventsFromNetwork(page: Long, networkState: MutableLiveData<NetworkState>) {
        // Pages after the first post LOADING_MORE, so observers can tell an appended load from a
        // fresh one.
        if (page > 1) networkState.postValue(NetworkState.LOADING_MORE) else networkState.postValue(NetworkState.LOADING)
        val requiredSports = getRequiredSportItemsFromDB()
        val events = mutableListOf<SportEvent>()
        var error: Exception? = null
        // Builds one request per distinct season. For example, sports A and B with season 5, C
        // with season 7, and D with no season give two requests: [A, B] for season 5 and [C] for
        // season 7. D is never requested.
        val populatedSeasonKeys = requiredSports.filter { it.default_season_id != null }
                .map { it.default_season_id ?: -1L }.distinct()
        for (seasonKey in populatedSeasonKeys) {
            // Skips any key equal to -1, the fallback value used in the map above.
            if (seasonKey == -1L) continue
            val sportkeys = requiredSports.filter { it.default_season_id == seasonKey }
                    .map { it.id }
            val eventsGson = try {
                restClient.getTopEvents(sportkeys, listOf(seasonKey), page, 100)
            } catch (exception: Exception) {
                error = exception
                // The first failure stops the loop. Events converted from earlier seasons are then
                // discarded instead of inserted, though their cross-references have already been
                // written.
                break
            }
            events.addAll(getEventsFromGson(eventsGson))
        }

        if (error != null) {
            error.printStackTrace()
            networkState.postValue(NetworkState.error(error.message))
        } else {
            // Results from every season go in as one batch only after all requests succeed.
            eventsDao.insertEvents(events)
            networkState.postValue(NetworkState.SUCCESS)
        }
    }

    /**
     * Fetches only page 1 for all required sports, with the same LOADING, error or SUCCESS
     * sequence as the per-sport variant.
     */
    suspend fun getEventsFromNetwork(networkState: MutableLiveData<NetworkState>) {
        networkState.postValue(NetworkState.LOADING)
        val sportkeys = getRequiredSportItemsFromDB().map { it.id }
        val eventsGson = try {
            restClient.getEvents(sportkeys, 1L)
        } catch (exception: Exception) {
            exception.printStackTrace()
            networkState.postValue(NetworkState.error(exception.message))
            return
        }

        val events = getEventsFromGson(eventsGson)
        eventsDao.insertEvents(events)
        networkState.postValue(NetworkState.SUCCESS)
    }

    /**
     * Same conversion as getEventFromGson, applied to each item in order. It makes one DAO lookup
     * per event to keep its notification flag, and writes one cross-reference batch per event that
     * has categories.
     */
    private suspend fun getEventsFromGson(eventsGson: List<EventGson>): MutableList<SportEvent> {
        val events = mutableListOf<SportEvent>()
        eventsGson.forEach {
            val date = it.date?.let { Utils.getLocalDate(it) }
            val time = it.time?.let { Utils.getLocalTime(it) }
            val event = SportEvent(
                    it.id ?: 0L, it.name, date, time, it.location, it.status, it.status_short,
                    it.result, it.result_text, it.home_result, it.opponent_result, it.game_state,
                    it.is_upcoming_event, it.is_tba, it.is_conference_event, it.is_exhibition_event, it.result_url,
                    it.note_url, it.tickets_url, it.opponent_team_name, it.opponent_school_name,
                    it.opponent_team_logo, it.season, it.has_stats, it.stats_url, eventsDao.getEvent(it.id ?: 0)?.notification_on
                    ?: false, it.broadcastsJson.toString())
            events.add(event)
            it.sport_categories?.apply {
                val crossRefs = mutableListOf<EventSportItemCrossRef>()
                for (cat in this) {
                    crossRefs.add(EventSportItemCrossRef(event.id, cat.id))
                }
                eventsDao.insertEventSportCrossRefs(crossRefs)
            }
        }
        return events
    }

    /**
     * Both queries always run. An empty selection means "no filter", so callers then receive every
     * sport instead of an empty list.
     */
    private suspend fun getRequiredSportItemsFromDB(): List<SportItem> {
        val selectedSports = sportsDao.getSelectedSportsSync()
        val allSports = sportsDao.getAllSportsSync()
        return if (selectedSports.isEmpty()) allSports else selectedSports
    }
}
