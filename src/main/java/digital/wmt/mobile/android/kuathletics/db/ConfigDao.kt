package digital.wmt.mobile.android.kuathletics.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import digital.wmt.mobile.android.kuathletics.data.AdsConfig
import digital.wmt.mobile.android.kuathletics.data.AppConfig
import digital.wmt.mobile.android.kuathletics.data.AppMenuItem
import digital.wmt.mobile.android.kuathletics.data.ImagesConfig
import digital.wmt.mobile.android.kuathletics.data.PushLocation

/**
 * Each config table holds a single row with id 0. The getters read only that row, so a config
 * inserted under any other id is never returned.
 */
@Dao
interface ConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAppConfig(config: AppConfig)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertImagesConfig(imagesConfig: ImagesConfig)

    /**
     * IGNORE keeps the existing menu row when ids collide. The other config inserts use REPLACE
     * and overwrite it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAppMenuItems(items: List<AppMenuItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAdsConfig(adsConfig: AdsConfig)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPushLocations(items: List<PushLocation>)

    /**
     * Replaces the whole push location set: locations missing from items are removed. An empty
     * list leaves the table empty.
     */
    suspend fun savePushLocations(items: List<PushLocation>) {
        clearPushLocations()
        insertPushLocations(items)
    }

    @Query("SELECT * FROM app_config WHERE id = 0")
    fun getAppConfig(): LiveData<AppConfig?>

    @Query("SELECT * FROM app_config WHERE id = 0")
    suspend fun getAppConfigSync(): AppConfig?

    @Query("SELECT * FROM images_config WHERE id = 0")
    fun getImagesConfig(): LiveData<ImagesConfig?>

    @Query("SELECT * FROM images_config WHERE id = 0")
    suspend fun getImagesConfigSync(): ImagesConfig?

    @Query("SELECT * FROM ads_config WHERE id = 0")
    suspend fun getAdsConfigSync(): AdsConfig?

    @Query("SELECT * FROM ads_config WHERE id = 0")
    fun getAdsConfig(): LiveData<AdsConfig?>

    /**
     * Sets isDirty on every bottom menu row. clearAllDirtyMenuItems then deletes the rows whose
     * flag is still 1.
     */
    @Query("UPDATE customSettings SET isDirty = :flag WHERE settingsType = ${Constants.BOTTOM_MENU}")
    suspend fun markAppMenuItemsDirtyFlag(flag: Int)

    @Query("DELETE FROM customSettings WHERE isDirty = 1 AND settingsType = ${Constants.BOTTOM_MENU}")
    suspend fun clearAllDirtyMenuItems()

    /**
     * Returns at most five bottom menu rows, lowest ids first.
     */
    @Query("SELECT * FROM customSettings WHERE settingsType = ${Constants.BOTTOM_MENU} ORDER BY id ASC LIMIT 5")
    fun getAppMenuItems(): LiveData<List<AppMenuItem?>?>


    @Query("SELECT * FROM push_locations")
    suspend fun getPushLocations(): List<PushLocation>

    @Query("DELETE FROM push_locations")
    suspend fun clearPushLocations()
}
