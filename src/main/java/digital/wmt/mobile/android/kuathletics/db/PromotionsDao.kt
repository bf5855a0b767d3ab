/*
 * Caches promotion items: inserts replace rows by key, the LiveData read returns every row, and
 * clearPromotions empties the table.
 */
package digital.wmt.mobile.android.kuathletics.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import digital.wmt.mobile.android.kuathletics.data.PromotionItem

@Dao
interface PromotionsDao {
    /**
     * Not suspend, so it blocks and must run off the main thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPromotions(data: List<PromotionItem>)

    @Query("SELECT * FROM promotions")
    @JvmSuppressWildcards
    fun getPromotions(): LiveData<List<PromotionItem>>

    @Query("DELETE FROM promotions")
    suspend fun clearPromotions()
}
