/*
 * Serves the sports schedule by combining a REST client with the events and sports DAOs of the
 * local database. The network methods fetch events, rebuild each one as a SportEvent that keeps
 * any notification flag already stored, and write event-to-sport links and then the events to the
 * database. The paged variants also group the fetched events into per-day blocks, tagging each
 * entry with the page it came from. The read methods query the DAOs directly, either as LiveData
 * chosen by a selection mode or as per-date lists capped at three events.
 */
package digital.wmt.mobile.android.kuathletics.schedule

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import digital.wmt.mobile.android.kuathletics.data.DateWithEvents
import digital.wmt.mobile.android.kuathletics.data.DayWithEvents
import digital.wmt.mobile.android.kuathletics.data.EventSportItemCrossRef
import digital.wmt.mobile.android.kuathletics.data.EventWithCategory
import digital.wmt.mobile.android.kuathletics.data.PagedEventSport
import digital.wmt.mobile.android.kuathletics.data.ScheduleDayBlock
import digital.wmt.mobile.android.kuathletics.data.SportEvent
import digital.wmt.mobile.android.kuathletics.data.SportItem
import digital.wmt.mobile.android.kuathletics.data.SportSeason
import digital.wmt.mobile.android.kuathletics.db.DBHelper
import digital.wmt.mobile.android.kuathletics.db.EventsDao
import digital.wmt.mobile.android.kuathletics.db.SportsDao
import digital.wmt.mobile.android.kuathletics.util.NetworkState
import digital.wmt.mobile.android.kuathletics.util.Utils
import digital.wmt.mobile.android.kuathletics.web.EventGson
import digital.wmt.mobile.android.kuathletics.web.RecordsDataGson
import digital.wmt.mobile.android.kuathletics.web.RestClient

import org.threeten.bp.LocalDate

import kotlin.math.min

/**
 * Keeps no state beyond its three collaborators, so separate instances see the same data only
 * through the database.
 */
class ScheduleRepository2(context: Context) {

    private val restClient = RestClient(context)
    /**
     * Both DAOs come from the same DBHelper instance's database.
     */
    private val eventsDao = DBHelper.getInstance(context).database.eventsDao
    private val sportsDao = DBHelper.getInstance(context).database.sportsDao

    suspend fun getRecords(seasonId: Long, sportId: Long): RecordsDataGson? {
        return restClient.getSeasonRecords(seasonId, sportId)
    }

    suspend fun getSeasonIdsForAllSports(): List<Long> {
        return  sportsDao.getSeasonIdsForAllSports()
    }

    suspend fun getAllSeasons(): List<SportSeason> {
        return sportsDao.getAllSeasonsSync()
    }

    suspend fun getAllSports(): List<SportItem> {
        return sportsDao.getAllSportsSync()
    }

    suspend fun getSelectedSports(): List<SportItem> {
        return sportsDao.getSelectedSportsSync()
    }

    /**
     * Pages forward from dateFrom: the page goes into the pageFrom slot and pageTo stays null. Any
     * exception, from the network or the database, is printed and yields an empty list, because
     * blocks are only added after the save returns.
     */
    suspend fun getScheduleBlocksFromDate(dateFrom: LocalDate, page: Int, sports: List<Long>, seasons: List<Long>): List<ScheduleDayBlock> {
        val scheduleDayBlocks = ArrayList<ScheduleDayBlock>()

        try {
            val restResponse = restClient.getPagedEventsFromDate(dateFrom, sports, seasons, page.toLong())
            // The server's current_page wins over the requested page, and the requested page is
            // used only when the response has no pagination data.
            val currentPage = restResponse?.meta?.pagination?.current_page?.toInt() ?: page

            restResponse?.data?.let {
                val blocks = saveEventToDBFromGsonForSchedule(it, null, currentPage)
                scheduleDayBlocks.addAll(blocks)
            }

        } catch (exp: Exception) {
            exp.printStackTrace()
        }
        return scheduleDayBlocks
    }

    /**
     * Mirrors the from-date variant, but the page goes into the pageTo slot, with pageFrom null.
     */
    suspend fun getScheduleBlocksToDate(dateTo: LocalDate, page: Int, sports: List<Long>, seasons: List<Long>): List<ScheduleDayBlock> {
        val scheduleDayBlocks = ArrayList<ScheduleDayBlock>()
        try {
            val restResponse = restClient.getPagedEventsToDate(dateTo, sports, seasons, page.toLong())
            val currentPage = restResponse?.meta?.pagination?.current_page?.toInt() ?: page

            restResponse?.data?.let {
                val blocks = saveEventToDBFromGsonForSchedule(it, currentPage, null)
                scheduleDayBlocks.addAll(blocks)
            }

        } catch (exp: Exception) {
            exp.printStackTrace()
        }
        return scheduleDayBlocks
    }

    /**
     * Has no date bound and tags entries the same way as the to-date variant, with the page as
     * pageTo.
     */
    suspend fun getScheduleBlocks(page: Int, sports: List<Long>, seasons: List<Long>): List<ScheduleDayBlock> {
        val scheduleDayBlocks = ArrayList<ScheduleDayBlock>()

        try {
            val restResponse = restClient.getPagedEvents(sports, seasons, page.toLong())

            val currentPage = restResponse?.meta?.pagination?.current_page?.toInt() ?: page
            restResponse?.data?.let  {
                val blocks = saveEventToDBFromGsonForSchedule(it, currentPage, null)
                scheduleDayBlocks.addAll(blocks)
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }

        return scheduleDayBlocks
    }

    /**
     * Mode 0 uses the all-sports queries, mode 1 the favorite-sports queries, and any other value
     * a single sport. In each case a null season selects the query without a season filter.
     */
    fun getScheduleLiveDataSource(sportSelectionMode: Int, sport: SportItem?, season: SportSeason?): LiveData<List<DayWithEvents>> {
        return if (sportSelectionMode == 0) {
            if (season == null)
                eventsDao.getEventGroupsForScheduleAllSports()
            else
                eventsDao.getEventGroupsForScheduleAllSportsForSeason(season.id)
        } else if (sportSelectionMode == 1) {
            if (season == null) {
                eventsDao.getEventGroupsForScheduleFavoriteSports()
            } else {
                eventsDao.getEventGroupsForScheduleFavoriteSportsForSeason(season.id)
            }
        } else {
            // If sport is null, the result falls back to the all-sports query and the season is
            // ignored.
            sport?.let {
                if (season != null) {
                    eventsDao.getEventGroupsForScheduleForSportAndSeason(sport.id, season.id)
                } else {
                    eventsDao.getEventGroupsForScheduleForSport(sport.id)
                }
            } ?: eventsDao.getEventGroupsForScheduleAllSports()
        }
    }

    suspend fun getSportAsync(sportId: Long): SportItem? {
        return sportsDao.getSport(sportId)
    }

    suspend fun getScheduleForDateFromDB(sportId: Long, date: LocalDate): List<EventWithCategory> {
        // A sportId of -1 or lower means all sports. Zero and above filter to that one sport.
        return if (sportId > -1) {
            return eventsDao.getAllEventsForDate(date, listOf(sportId))
        } else {
            eventsDao.getAllEventsForDateForAllSports(date)
        }
    }

    /**
     * Runs one query per stored date for this sport and skips dates that return no events.
     */
    suspend fun getScheduleForSportFromDB(sportId: Long): List<DateWithEvents> {
        val dateWithEvents = ArrayList<DateWithEvents>()

        val datesList = eventsDao.getEventDates(listOf(sportId))

        datesList.forEach {date ->
            val eventList = eventsDao.getEventsForDate(date, listOf(sportId))
            val eventListSize = eventList.size
            if (eventListSize > 0) {
                // Keeps at most three events per date, and the flag records whether more exist.
                // For example, 5 events give the first 3 with true, and 3 events give all 3 with
                // false.
                val list = eventList.subList(0, min(eventListSize, 3))
                dateWithEvents.add(DateWithEvents(date, list, eventListSize > 3))
            }
        }
        return dateWithEvents
    }

    /**
     * Works like the single-sport version, but over the ids from getRequiredSportItemsFromDB.
     */
    suspend fun getScheduleFromDB(): List<DateWithEvents> {
        val dateWithEvents = java.util.ArrayList<DateWithEvents>()

        val sportItems = getRequiredSportItemsFromDB()
        val requiredSportsIds = ArrayList<Long>()
        sportItems.forEach { sportItem -> requiredSportsIds.add(sportItem.id) }

        val datesList = eventsDao.getEventDates(requiredSportsIds)

        datesList.forEach { date ->
            val eventList = eventsDao.getEventsForDate(date, requiredSportsIds)
            val eventListSize = eventList.size
            if (eventListSize > 0) {
                val list = eventList.subList(0, min(eventListSize, 3))
                dateWithEvents.add(DateWithEvents(date, list, eventListSize > 3))
            }
        }

        return dateWithEvents
    }

    /**
     * Requests page 1 of the sport's default season, or -1 when it has none. If the sport is not
     * stored or the request throws, the save still runs with an empty list.
     */
    suspend fun updateScheduleForSportFromNetwork(sportId: Long, networkState: MutableLiveData<NetworkState>) {
        val eventsG = java.util.ArrayList<EventGson>()
        val sportItem = sportsDao.getSport(sportId)
        sportItem?.let {
            try {
                eventsG.addAll(restClient.getEventsForSchedule(it.id, sportItem.default_season_id ?: -1, 1))
            } catch (exp: Exception) {
                exp.printStackTrace()
            }
        }

        saveEventToDBFromGson(eventsG)
    }

    /**
     * Issues one request per required sport. Events from the requests that succeed are saved even
     * when others fail.
     */
    suspend fun updateScheduleFromNetwork(networkState: MutableLiveData<NetworkState>) {
        networkState.postValue(NetworkState.LOADING)

        val requiredSportItems = getRequiredSportItemsFromDB()

        val eventsG = ArrayList<EventGson>()
        val errors = ArrayList<Exception>()

        // With 4 sports and 4 failures, the error carries the last exception's message, while 3
        // failures still post SUCCESS. With no sports at all, errors stays empty and SUCCESS is
        // posted.
        requiredSportItems.forEach {
            try {
                eventsG.addAll(restClient.getEventsForSchedule(it.id, it.default_season_id ?: -1, 1))
            } catch (exp: Exception) {
                exp.printStackTrace()
                errors.add(exp)
            }
        }

        saveEventToDBFromGson(eventsG)
        // An error is posted only when every request failed.
        networkState.postValue(if (errors.isNotEmpty() && errors.size == requiredSportItems.size)
            NetworkState.error(errors.last().message) else NetworkState.SUCCESS)

    }


    /**
     * Falls back to every stored sport when the user has selected none. Both queries run either
     * way.
     */
    private suspend fun getRequiredSportItemsFromDB(): List<SportItem> {
        val userSelectedSports = sportsDao.getSelectedSportsSync()
        val allSports = sportsDao.getAllSportsSync()
        return if (userSelectedSports.isEmpty())
            allSports
        else
            userSelectedSports
    }


    /**
     * Builds a SportEvent for each EventGson, writing the sport links per event as it goes and the
     * events in one batch at the end, so the links are inserted before their event rows.
     */
    private suspend fun saveEventToDBFromGson(eventsGson: List<EventGson>) {
        val eventsList = ArrayList<SportEvent>()
        eventsGson.forEach {
            val date = it.date?.let { dateStr -> Utils.getLocalDate(dateStr) }
            val time = it.time?.let { timeStr -> Utils.getLocalTime(timeStr) }
            // A missing id becomes 0, so several events without ids would all map to the same id.
            val eventId = it.id ?: 0
            // Reads the stored row so the user's notification_on setting carries over to the
            // rebuilt event. A new event gets false.
            val eventFromDB = eventsDao.getEvent(eventId)
            val broadcasts = it.broadcastsJson.toString()
            val event = SportEvent(
                    eventId, it.name, date, time,
                    it.location, it.status, it.status_short, it.result, it.result_text,
                    it.home_result, it.opponent_result, it.game_state,
                    it.is_upcoming_event,
                    it.is_tba, it.is_conference_event, it.is_exhibition_event,
                    it.result_url, it.note_url, it.tickets_url,
                    it.opponent_team_name, it.opponent_school_name, it.opponent_team_logo, it.season,
                    it.has_stats,
                    it.stats_url, eventFromDB?.notification_on == true, broadcasts)
            eventsList.add(event)

            it.sport_categories?.let { sportItems ->
                val eventWithCategoryCrossRefs: MutableList<EventSportItemCrossRef> = ArrayList()
                sportItems.forEach { sportItem ->
                    eventWithCategoryCrossRefs.add(EventSportItemCrossRef(event.id, sportItem.id))
                }

                eventsDao.insertEventSportCrossRefs(eventWithCategoryCrossRefs)
            }
        }
        eventsDao.insertEvents(eventsList)
    }

    /**
     * Saves the events exactly like saveEventToDBFromGson and also groups them into day blocks,
     * stamping every entry with the given pageTo and pageFrom. Only consecutive events with equal
     * dates are merged, so two non-adjacent events on the same date end up in separate blocks.
     */
    private suspend fun saveEventToDBFromGsonForSchedule(eventsGson: List<EventGson>, pageTo: Int?, pageFrom: Int?) : List<ScheduleDayBlock>{
        val scheduleDayBlocks = ArrayList<ScheduleDayBlock>()
        val eventsList = ArrayList<SportEvent>()
        var prevDay: ScheduleDayBlock? = null
        eventsGson.forEachIndexed { idx, it ->
            val date = if (it.date != null) {
                Utils.getLocalDate(it.date)
            } else {
                null
            }

            val time = it.time?.let { timeStr -> Utils.getLocalTime(timeStr) }
            val eventId = it.id ?: 0
            val eventFromDB = eventsDao.getEvent(eventId)
            val broadcasts = it.broadcastsJson.toString()
            val event = SportEvent(
                    eventId, it.name, date, time,
                    it.location, it.status, it.status_short, it.result, it.result_text,
                    it.home_result, it.opponent_result, it.game_state,
                    it.is_upcoming_event,
                    it.is_tba, it.is_conference_event, it.is_exhibition_event,
                    it.result_url, it.note_url, it.tickets_url,
                    it.opponent_team_name, it.opponent_school_name, it.opponent_team_logo, it.season,
                    it.has_stats,
                    it.stats_url, eventFromDB?.notification_on == true, broadcasts)
            eventsList.add(event)

            // Holds the name of the first sport category, later replaced by an empty string when
            // the event has no categories.
            var firstSportName: String? = null
            it.sport_categories?.let { sportItems ->
                val eventWithCategoryCrossRefs: MutableList<EventSportItemCrossRef> = ArrayList()
                sportItems.forEach { sportItem ->
                    if (firstSportName == null) {
                        firstSportName = sportItem.name
                    }
                    eventWithCategoryCrossRefs.add(EventSportItemCrossRef(event.id, sportItem.id))
                }

                eventsDao.insertEventSportCrossRefs(eventWithCategoryCrossRefs)
            }

            // The match ignores case, so "Canceled" and "CANCELED" both count. Canceled and
            // undated events are still saved but are left out of the blocks.
            val isCancelledEvent = event.result_text.equals("canceled", true)

            if (date != null && !isCancelledEvent) {
               // Copied to a val because prevDay is a var captured by the lambda, which rules out
               // a smart cast on it directly.
               val currentDay = prevDay
               if (currentDay == null) {
                   val eventswithSport = ArrayList<PagedEventSport>()
                   eventswithSport.add(PagedEventSport(event, firstSportName ?: "", pageTo, pageFrom))
                   prevDay = ScheduleDayBlock(date, eventswithSport)

               } else {

                   // Same date as the open block, so the event joins it. A different date closes
                   // the open block and starts a new one.
                   if (currentDay.date == date) {
                       currentDay.events.add(PagedEventSport(event, firstSportName ?: "", pageTo, pageFrom))
                   } else {
                       // Orders the closed day by time. Kotlin's sortBy puts null times before any
                       // set time.
                       if (currentDay.events.size > 1) {
                           currentDay.events.sortBy { it.event.time }
                       }
                       scheduleDayBlocks.add(currentDay)
                       val eventsWithSports = ArrayList<PagedEventSport>()
                       eventsWithSports.add(PagedEventSport(event, firstSportName ?: "", pageTo, pageFrom))
                       prevDay = ScheduleDayBlock(date, eventsWithSports)
                   }
               }
            }

        }
        // The last day has no later event to close it, so it is emitted here.
        prevDay?.let { lastDay ->
            lastDay.events.sortBy { it.event.time }
            scheduleDayBlocks.add(lastDay)
        }
        // Events are written only after every block is built, so a failure in an earlier DAO call
        // means none of this batch's events are inserted.
        eventsDao.insertEvents(eventsList)
        return scheduleDayBlocks
    }


}
