/*
 * Gives callers stored live audio entries, as LiveData, from a suspend lookup, or filtered to
 * enabled ones, and refreshes them from the network. A refresh posts LOADING, replaces every
 * stored row with the fetched list, then posts SUCCESS.
 */
package digital.wmt.mobile.android.kuathletics.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import digital.wmt.mobile.android.kuathletics.data.LiveAudio
import digital.wmt.mobile.android.kuathletics.db.DBHelper
import digital.wmt.mobile.android.kuathletics.util.NetworkState
import digital.wmt.mobile.android.kuathletics.web.RestClient

class LiveAudioRepository(context: Context) {

    private val restClient = RestClient(context)
    private val audioDao = DBHelper.getInstance(context).database.audioDao

    suspend fun getLiveAudioByUuidSync(uuid:String): LiveAudio? {
        return audioDao.getLiveAudioByUuidSync(uuid)
    }

    fun getLiveAudioByUuid(uuid:String): LiveData<LiveAudio?> {
        return audioDao.getLiveAudioByUuid(uuid)
    }

    fun getLiveAudioList(): LiveData<List<LiveAudio>> {
        return audioDao.getEnabledLiveAudio()
    }

    suspend fun getLiveAudioListFromNetwork(networkState: MutableLiveData<NetworkState>) {
        networkState.postValue(NetworkState.LOADING)

        val audios = restClient.fetchLiveAudioList()
        // Clearing before inserting means entries absent from the new response do not survive the
        // refresh.
        audioDao.clearLiveAudio()
        audioDao.insertLiveAudios(audios)

        networkState.postValue(NetworkState.SUCCESS)
    }

}
