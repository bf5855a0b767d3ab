/*
 * Caches custom pages keyed by name and exposes them as LiveData, either the whole table or a
 * single page.
 */
package digital.wmt.mobile.android.kuathletics.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import digital.wmt.mobile.android.kuathletics.data.CustomPage

@Dao
interface CustomPagesDao {

    /**
     * Not suspend, so callers must run it off the main thread; Room rejects main-thread writes by
     * default.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCustomPages(pages: List<CustomPage>)

    @Query("SELECT * FROM custom_pages")
    fun getCustomPages(): LiveData<List<CustomPage>>

    @Query("SELECT * FROM custom_pages WHERE name = :name")
    fun getCustomPage(name: String): LiveData<CustomPage>
}
