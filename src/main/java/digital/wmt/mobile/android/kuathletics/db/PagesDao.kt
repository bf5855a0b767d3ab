package digital.wmt.mobile.android.kuathletics.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import digital.wmt.mobile.android.kuathletics.data.Pagination

/**
 * Pagination rows are looked up by queryType, together with objectId where given.
 */
@Dao
interface PagesDao {

    /**
     * REPLACE overwrites a stored page row that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPages(pages: List<Pagination>)

    /**
     * Returns null when no page row exists for this queryType and objectId.
     */
    @Query("SELECT * FROM pages WHERE queryType IS :queryType AND objectId = :objectId")
    suspend fun getPagesFor(queryType: String, objectId: Long): Pagination?

    @Query("SELECT * FROM pages WHERE queryType IS :queryType ORDER BY currentPage DESC LIMIT 1")
    suspend fun getLastKnownPaginationFor(queryType: String): Pagination?

    @Query("DELETE FROM pages WHERE queryType IS :queryType")
    suspend fun clearPagesFor(queryType: String)

}
