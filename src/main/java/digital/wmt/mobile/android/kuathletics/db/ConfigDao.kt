/*
 * Stores the app's remote configuration: single-row tables for app, image and ads settings, plus
 * the menu items and the push locations. Writers replace rows by key, and readers either observe a
 * row through LiveData or fetch it once from a coroutine. The menu is refreshed by marking every
 * row dirty, inserting the fresh list and then deleting the rows still marked, so those calls must
 * run in that order.
 */
package digital.wmt.mobile.android.kuathletics.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import digital.wmt.mobile.android.kuathletics.data.AdsConfig
import digital.wmt.mobile.android.kuathletics.data.AppConfig
import digital.wmt.mobile.android.kuathletics.data.AppMenuItem
import digital.wmt.mobile.android.kuathletics.data.ImagesConfig
import digital.wmt.mobile.android.kuathletics.data.PushLocation

@Dao
interface ConfigDao {

    /**
     * Reads look only at id 0, so a config row stored under any other id is never returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAppConfig(config: AppConfig)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertImagesConfig(imagesConfig: ImagesConfig)

    /**
     * REPLACE overwrites the existing menu row when links collide, so a row sent again loses the
     * dirty flag that markAppMenuItemsDirtyFlag set.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAppMenuItems(items: List<AppMenuItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAdsConfig(adsConfig: AdsConfig)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPushLocations(items: List<PushLocation>)

    /**
     * Runs the clear and the insert in one transaction, so readers never see the table
     * half-replaced and a failed insert rolls the delete back; an empty list leaves the table
     * empty.
     */
    @Transaction
    suspend fun savePushLocations(items: List<PushLocation>) {
        clearPushLocations()
        insertPushLocations(items)
    }

    /**
     * Emits null while no row with id 0 exists, and emits again whenever app_config changes.
     */
    @Query("SELECT * FROM app_config WHERE id = 0")
    fun getAppConfig(): LiveData<AppConfig>

    /**
     * Reads once and returns null when the config has not been stored yet.
     */
    @Query("SELECT * FROM app_config WHERE id = 0")
    suspend fun getAppConfigSync(): AppConfig?

    @Query("SELECT * FROM images_config WHERE id = 0")
    fun getImagesConfig(): LiveData<ImagesConfig>

    @Query("SELECT * FROM images_config WHERE id = 0")
    suspend fun getImagesConfigSync(): ImagesConfig?

    @Query("SELECT * FROM ads_config WHERE id = 0")
    suspend fun getAdsConfigSync(): AdsConfig?

    @Query("SELECT * FROM ads_config WHERE id = 0")
    fun getAdsConfig(): LiveData<AdsConfig>

    /**
     * Sets flag on every menu row. clearAllDirtyMenuItems then deletes the rows whose flag is
     * still 1.
     */
    @Query("UPDATE app_menu SET flag = :flag")
    suspend fun markAppMenuItemsDirtyFlag(flag: Int)

    /**
     * Deletes only rows whose flag is exactly 1; rows holding any other value stay.
     */
    @Query("DELETE FROM app_menu WHERE flag = 1")
    suspend fun clearAllDirtyMenuItems()

    /**
     * Returns at most five menu rows, lowest positions first.
     */
    @Query("SELECT * FROM app_menu ORDER BY position ASC LIMIT 5")
    fun getAppMenuItems(): LiveData<List<AppMenuItem>>


    /**
     * No ORDER BY is given, so rows come back in whatever order SQLite yields.
     */
    @Query("SELECT * FROM push_locations")
    suspend fun getPushLocations(): List<PushLocation>

    @Query("DELETE FROM push_locations")
    suspend fun clearPushLocations()
}
