/*
 * Stores, looks up and clears pagination rows grouped by query_type.
 */
package digital.wmt.mobile.android.kuathletics.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import digital.wmt.mobile.android.kuathletics.data.Pagination

/**
 * Pagination rows are looked up by query_type, together with object_id where given.
 */
@Dao
interface PagesDao {

    /**
     * REPLACE overwrites a stored row that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPages(pages: List<Pagination>)

    /**
     * Returns null unless a row matches both values. object_id is compared with =, so a NULL
     * object_id never matches.
     */
    @Query("SELECT * FROM pagination WHERE query_type IS :queryType AND object_id = :objectId")
    suspend fun getPagesFor(queryType: String, objectId: Long): Pagination?

    @Query("SELECT * FROM pagination WHERE query_type IS :queryType ORDER BY page DESC LIMIT 1")
    suspend fun getLastKnownPaginationFor(queryType: String): Pagination?

    @Query("DELETE FROM pagination WHERE query_type IS :queryType")
    suspend fun clearPagesFor(queryType: String)

}
