/*
 * Queries and writes cached sports events and their sport links for schedules, highlight lists,
 * live games and per-day lists. Most reads filter on date, optionally narrow to a list of
 * sportIds, and order by date, time and eventId, so ties come out the same each time. DBConverter
 * turns dates into midnight epoch millis and times into HH:mm:ss strings, and the range and
 * ordering clauses compare those stored forms. LiveData variants emit again when events changes;
 * the rest read once.
 */
package digital.wmt.mobile.android.kuathletics.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import digital.wmt.mobile.android.kuathletics.data.DayWithEvents
import digital.wmt.mobile.android.kuathletics.data.EventSportItemCrossRef
import digital.wmt.mobile.android.kuathletics.data.EventWithCategory
import digital.wmt.mobile.android.kuathletics.data.SportEvent
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

@Dao
interface EventsDao {

    /**
     * REPLACE overwrites every column of a stored event with the same key using the incoming
     * object.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvents(data: List<SportEvent>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEventSportCrossRefs(data: List<EventSportItemCrossRef>)

    /**
     * GROUP BY date yields one entry per day with an event on or after dateFrom, earliest first.
     */
    @Transaction
    @Query("SELECT date FROM events WHERE date >= :dateFrom GROUP BY date ORDER BY date ASC")
    suspend fun getEventDates(dateFrom: LocalDate): List<LocalDate>

    /**
     * An empty sportIds list matches no rows, so the result is empty.
     */
    @Transaction
    @Query("SELECT date FROM events WHERE date >= :dateFrom AND sportId IN (:sportIds) GROUP BY date ORDER BY date ASC")
    suspend fun getEventDates(dateFrom: LocalDate, sportIds: List<Long>): List<LocalDate>

    /**
     * Has no lower date bound, so every day with an event for these sports is returned, past days
     * included.
     */
    @Transaction
    @Query("SELECT date FROM events WHERE sportId IN (:sportIds) GROUP BY date ORDER BY date ASC")
    suspend fun getEventDates(sportIds: List<Long>): List<LocalDate>

    @Transaction
    @Query("SELECT * FROM events WHERE date >= :dateFrom ORDER BY date ASC, time ASC, eventId ASC")
    fun getEvents(dateFrom: LocalDate): LiveData<List<EventWithCategory>>

    /**
     * Blocking read that must run off the main thread.
     */
    @Transaction
    @Query("SELECT * FROM events WHERE date >= :dateFrom ORDER BY date ASC, time ASC, eventId ASC")
    fun getEventsSync(dateFrom: LocalDate): List<EventWithCategory>?

    @Transaction
    @Query("SELECT * FROM events WHERE date >= :dateFrom AND sportId IN (:sportIds) ORDER BY date ASC, time ASC, eventId ASC")
    fun getEvents(dateFrom: LocalDate, sportIds: List<Long>): LiveData<List<EventWithCategory>>

    @Transaction
    @Query("SELECT * FROM events WHERE date >= :dateFrom AND sportId IN (:sportIds) ORDER BY date ASC, time ASC, eventId ASC")
    fun getEventsSync(dateFrom: LocalDate, sportIds: List<Long>): List<EventWithCategory>?

    @Transaction
    @Query("SELECT * FROM events WHERE date >= :dateTo AND result_url IS NOT NULL ORDER BY date ASC, time ASC, eventId ASC")
    fun getTopEvents(dateTo: LocalDate): LiveData<List<EventWithCategory>>

    /**
     * dateTo acts as a lower bound here: only events on or after it that have a result_url are
     * returned.
     */
    @Transaction
    @Query("SELECT * FROM events WHERE date >= :dateTo AND result_url IS NOT NULL ORDER BY date ASC, time ASC, eventId ASC")
    fun getTopEventsSync(dateTo: LocalDate): List<EventWithCategory>

    @Transaction
    @Query("SELECT * FROM events WHERE date >= :dateTo AND sportId IN (:sportIds) AND result_url IS NOT NULL ORDER BY date ASC, time ASC, eventId ASC")
    fun getTopEvents(dateTo: LocalDate, sportIds: List<Long>): LiveData<List<EventWithCategory>>

    @Transaction
    @Query("SELECT * FROM events WHERE date >= :dateTo AND sportId IN (:sportIds) AND result_url IS NOT NULL ORDER BY date ASC, time ASC, eventId ASC")
    fun getTopEventsSync(dateTo: LocalDate, sportIds: List<Long>): List<EventWithCategory>

    /**
     * Uses the same filter as getTopEvents but keeps only the first three rows in date, time and
     * eventId order.
     */
    @Transaction
    @Query("SELECT * FROM events WHERE date >= :dateTo AND result_url IS NOT NULL ORDER BY date ASC, time ASC, eventId ASC LIMIT 3")
    fun getAllTopEvents(dateTo: LocalDate): LiveData<List<EventWithCategory>>

    @Transaction
    @Query("SELECT * FROM events WHERE date >= :dateTo AND sportId IN (:sportIds) AND result_url IS NOT NULL ORDER BY date ASC, time ASC, eventId ASC LIMIT 3")
    fun getAllTopEvents(dateTo: LocalDate, sportIds: List<Long>): LiveData<List<EventWithCategory>>

    /**
     * The exact-day match works because every stored date is that day's midnight millis, so all
     * events of one day share a single value.
     */
    @Transaction
    @Query("SELECT * FROM events WHERE date = :date AND result_url IS NOT NULL ORDER BY date ASC, time ASC, eventId ASC LIMIT 3")
    suspend fun getAllEventsForDateForAllSports(date: LocalDate): List<EventWithCategory>

    @Transaction
    @Query("SELECT * FROM events WHERE date = :date AND result_url IS NOT NULL AND sportId IN (:sportIds) ORDER BY date ASC, time ASC, eventId ASC LIMIT 3")
    suspend fun getAllEventsForDate(date: LocalDate, sportIds: List<Long>): List<EventWithCategory>

    /**
     * Returns every event of the day, whether or not it has a result_url.
     */
    @Transaction
    @Query("SELECT * FROM events WHERE date = :date ORDER BY date ASC, time ASC, eventId ASC")
    suspend fun getEventsForDate(date: LocalDate): List<EventWithCategory>

    @Transaction
    @Query("SELECT * FROM events WHERE date = :date AND sportId IN (:sportIds) ORDER BY date ASC, time ASC, eventId ASC")
    suspend fun getEventsForDate(date: LocalDate, sportIds: List<Long>): List<EventWithCategory>

    /**
     * Emits null when no event has this id.
     */
    @Transaction
    @Query("SELECT * FROM events WHERE eventId = :id")
    fun getEventAsync(id: Long): LiveData<EventWithCategory>

    /**
     * Returns the plain entity without its relation.
     */
    @Transaction
    @Query("SELECT * FROM events WHERE eventId = :id")
    suspend fun getEvent(id: Long): SportEvent?

    @Transaction
    @Query("SELECT * FROM events WHERE eventId = :id")
    suspend fun getEventWithCategorySync(id: Long): EventWithCategory?

    @Transaction
    @Query("SELECT date, time, GROUP_CONCAT(sportId, ',') AS sportIds, GROUP_CONCAT(eventCategoryId, ',') AS categories FROM events WHERE season_id IS 0 GROUP BY date ORDER BY date ASC")
    suspend fun getGroupedEvents(): List<DayWithEvents>

    /**
     * Returns running or upcoming games: today's events whose game_state is in:progress, today's
     * events whose time is later than now, and every event on a later day. With now at 14:00:00, a
     * 13:00:00 game still in progress is kept, a finished 13:00:00 game is dropped, and a 19:00:00
     * game is kept.
     */
    @Transaction
    @Query("SELECT * FROM events WHERE (date = :today AND game_state IS 'in:progress') OR (date = :today AND time > :now) OR (date > :today) ORDER BY date ASC, time ASC, eventId ASC")
    fun getLiveGame(today: LocalDate, now: LocalTime): LiveData<List<EventWithCategory>>

    /**
     * The parentheses apply the sport filter to all three cases rather than only to the last OR
     * branch.
     */
    @Transaction
    @Query("SELECT * FROM events WHERE ((date = :today AND game_state IS 'in:progress') OR (date = :today AND time > :now) OR (date > :today)) AND sportId IN (:sportsId) ORDER BY date ASC, time ASC, eventId ASC")
    fun getLiveGame(today: LocalDate, now: LocalTime, sportsId: List<Long>): LiveData<List<EventWithCategory>>

    /**
     * Counts events before dateFrom whose season_id IS 0; a NULL season_id does not match, so
     * those rows are not counted.
     */
    @Transaction
    @Query("SELECT COUNT(*) FROM events WHERE date < :dateFrom AND season_id IS 0")
    fun getEventsCount(dateFrom: LocalDate): LiveData<Long>

    @Transaction
    @Query("SELECT COUNT(*) FROM events WHERE date < :dateFrom AND season_id IS 0 AND sportId IN (:sportIds)")
    fun getEventsCount(dateFrom: LocalDate, sportIds: List<Long>): LiveData<Long>

    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateEvent(event: SportEvent)

    /**
     * Keeps only rows with display_in_app_list set, newest day first, then higher sort first.
     */
    @Transaction
    @Query("SELECT * FROM events WHERE date >= :dateFrom AND display_in_app_list IS 1 ORDER BY date DESC, sort DESC, eventId DESC")
    fun getEventsExcerpt(dateFrom: LocalDate): LiveData<List<EventWithCategory>>

    /**
     * Has no date bound, so past events for these sports are included.
     */
    @Transaction
    @Query("SELECT * FROM events WHERE sportId IN (:sportIds) AND display_in_app_list IS 1 ORDER BY date DESC, sort DESC, eventId DESC")
    fun getEventsExcerpt(sportIds: List<Long>): LiveData<List<EventWithCategory>>

    @Transaction
    @Query("SELECT * FROM events WHERE date >= :dateFrom AND sportId IN (:sportIds) AND display_in_app_list IS 1 ORDER BY date DESC, sort DESC, eventId DESC")
    fun getEventsExcerpt(dateFrom: LocalDate, sportIds: List<Long>): LiveData<List<EventWithCategory>>

    /**
     * Returns every event of one sport across all seasons, in schedule order.
     */
    @Transaction
    @Query("SELECT * FROM events WHERE sportId = :sportId ORDER BY date ASC, time, eventId")
    fun getEventGroupsForScheduleForSport(sportId: Long): LiveData<List<DayWithEvents>>

    /**
     * Narrows the same schedule to a single season_id.
     */
    @Transaction
    @Query("SELECT * FROM events WHERE sportId = :sportId AND season_id = :seasonId ORDER BY date ASC, time, eventId")
    fun getEventGroupsForScheduleForSportAndSeason(sportId: Long, seasonId: Long): LiveData<List<DayWithEvents>>

    /**
     * Applies no sport or season filter and returns the same rows as
     * getEventGroupsForScheduleAllSports.
     */
    @Transaction
    @Query("SELECT * FROM events  ORDER BY date ASC, time, eventId")
    fun getEventGroupsForScheduleFavoriteSports(): LiveData<List<DayWithEvents>>

    /**
     * Filters only on season_id, not on any sport.
     */
    @Transaction
    @Query("SELECT * FROM events WHERE season_id = :seasonId ORDER BY date ASC, time, eventId")
    fun getEventGroupsForScheduleFavoriteSportsForSeason(seasonId: Long) : LiveData<List<DayWithEvents>>

    @Transaction
    @Query("SELECT * FROM events ORDER BY date ASC, time, eventId")
    fun getEventGroupsForScheduleAllSports(): LiveData<List<DayWithEvents>>

    @Transaction
    @Query("SELECT * FROM events WHERE season_id = :seasonId ORDER BY date ASC, time, eventId")
    fun getEventGroupsForScheduleAllSportsForSeason(seasonId: Long): LiveData<List<DayWithEvents>>

    /**
     * Unfiltered and unordered: every event row, in whatever order SQLite yields.
     */
    @Query("SELECT * FROM events")
    fun getEventsExcerpt(): LiveData<List<EventWithCategory>>

}
