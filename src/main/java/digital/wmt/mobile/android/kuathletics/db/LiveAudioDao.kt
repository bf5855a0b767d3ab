/*
 * Caches live audio streams and serves the enabled ones, or a single stream by uuid, either as
 * LiveData or as a one-time read.
 */
package digital.wmt.mobile.android.kuathletics.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import digital.wmt.mobile.android.kuathletics.data.LiveAudio

@Dao
interface LiveAudioDao {

    /**
     * IS 1 matches only rows whose is_enabled is stored as true.
     */
    @Query("SELECT * FROM live_audio WHERE is_enabled IS 1")
    @JvmSuppressWildcards
    fun getEnabledLiveAudio(): LiveData<List<LiveAudio>>

    /**
     * Emits null when no stream has this uuid.
     */
    @Query("SELECT * FROM live_audio WHERE uuid IS :uuid")
    fun getLiveAudioByUuid(uuid: String): LiveData<LiveAudio?>

    @Query("SELECT * FROM live_audio WHERE uuid IS :uuid")
    suspend fun getLiveAudioByUuidSync(uuid: String): LiveAudio?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLiveAudios(data: List<LiveAudio>)

    @Query("DELETE FROM live_audio")
    suspend fun clearLiveAudio()
}
