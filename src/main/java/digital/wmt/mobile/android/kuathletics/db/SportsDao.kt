/*
 * Room data access for the sports and seasons tables. It offers LiveData queries for lists the UI
 * observes, blocking list reads for callers off the main thread, and suspend writes and lookups.
 * Queries ordered by the position column give display order, while the unordered ones return rows
 * in whatever order SQLite yields.
 */
package digital.wmt.mobile.android.kuathletics.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import digital.wmt.mobile.android.kuathletics.data.SportItem
import digital.wmt.mobile.android.kuathletics.data.SportItemWithNewsCount
import digital.wmt.mobile.android.kuathletics.data.SportSeason

@Dao
interface SportsDao {

    @Query("SELECT * FROM sports")
    fun getAllSportsSync(): List<SportItem>

    @Query("SELECT * FROM sports ORDER BY position")
    fun getSports(): LiveData<List<SportItem>>

    // Retrieves list of Sports and the count of news articles for each
    @Query("SELECT sports.*, count(news_sport.newsId) as news_count " +
            "FROM sports LEFT OUTER JOIN news_sport ON " +
            "news_sport.sportId = sports.sportId " +
            "GROUP BY sports.sportId " +
            "ORDER BY sports.position")
    /**
     * The LEFT JOIN keeps sports with no news, with news_count 0. One row per sportId.
     */
    fun getSportsWithNewsCount(): LiveData<List<SportItemWithNewsCount>>

    /**
     * Returns only rows with is_selected = 1; the query below is the same but returns the list
     * once instead of observing it.
     */
    @Query("SELECT * FROM sports WHERE is_selected = 1 ORDER BY position")
    fun getSelectedSports(): LiveData<List<SportItem>>

    @Query("SELECT * FROM sports WHERE is_selected = 1 ORDER BY position")
    fun getSelectedSportsSync(): List<SportItem>

    @Query("SELECT * FROM sports WHERE sportId = :id")
    suspend fun getSport(id: Long): SportItem?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSportItems(items: List<SportItem>)

    /**
     * Matches the row by primary key, so an item whose key is not stored changes nothing.
     */
    @Update
    suspend fun updateSportItem(item: SportItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSportSeasons(items: List<SportSeason>)

    @Query("SELECT * FROM seasons")
    suspend fun getAllSeasonsSync(): List<SportSeason>

    @Query("DELETE FROM seasons")
    suspend fun deleteAllSeasonsSync()

    /**
     * Collects each non-null default season once, so two sports that share season 7 yield a single
     * 7.
     */
    @Query("SELECT DISTINCT(default_season_id) FROM sports WHERE default_season_id IS NOT NULL")
    suspend fun getSeasonIdsForAllSports(): List<Long>

}
