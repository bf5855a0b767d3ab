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

    /**
     * Unordered, unlike getSports, and runs on the calling thread, so Room rejects it on the main
     * thread.
     */
    @Query("SELECT * FROM sports")
    fun getAllSportsSync(): List<SportItem>

    @Query("SELECT * FROM sports ORDER BY order_value")
    fun getSports(): LiveData<List<SportItem>>

    // Retrieves list of Sports and the count of unread news articles for each
    @Query("SELECT sports.*, count(news_items.id) as news_count " +
            "FROM sports LEFT OUTER JOIN news_items ON " +
            "news_items.team_code = sports.team_code AND news_items.read = 0 " +
            "GROUP BY sports.team_code " +
            "ORDER BY sports.order_value")
    /**
     * The read filter sits in the ON clause, so sports with no unread news still appear with
     * news_count 0; moving it into WHERE would drop them. One row per team_code.
     */
    fun getSportsWithNewsCount(): LiveData<List<SportItemWithNewsCount>>

    @Query("SELECT * FROM sports WHERE selected = 1 ORDER BY order_value")
    fun getSelectedSports(): LiveData<List<SportItem>>

    @Query("SELECT * FROM sports WHERE selected = 1 ORDER BY order_value")
    fun getSelectedSportsSync(): List<SportItem>

    /**
     * Null when no sport has this id.
     */
    @Query("SELECT * FROM sports WHERE id = :id")
    suspend fun getSport(id: Long): SportItem?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSportItems(items: List<SportItem>)

    @Update
    suspend fun updateSportItem(item: SportItem)

    /**
     * A row whose primary key already exists is replaced whole, not merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSportSeasons(items: List<SportSeason>)

    @Query("SELECT * FROM sport_seasons")
    suspend fun getAllSeasonsSync(): List<SportSeason>

    @Query("DELETE FROM sport_seasons")
    suspend fun deleteAllSeasonsSync()

    @Query("SELECT DISTINCT(season_id) FROM sport_seasons")
    suspend fun getSeasonIdsForAllSports(): List<Long>

}
