/*
 * Backs the detail screen: it exposes the ads config from the config repository, a network state
 * the fragment observes, and a lookup of one live audio by uuid. The lookup returns the
 * repository's LiveData for that uuid at once. Meanwhile a check on the IO scope refreshes the
 * whole list from the network only if the item is not stored yet.
 */
package digital.wmt.mobile.android.kuathletics.liveaudio

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import digital.wmt.mobile.android.kuathletics.data.AdsConfig
import digital.wmt.mobile.android.kuathletics.data.LiveAudio
import digital.wmt.mobile.android.kuathletics.repository.ConfigRepository
import digital.wmt.mobile.android.kuathletics.repository.LiveAudioRepository
import digital.wmt.mobile.android.kuathletics.util.NetworkState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LiveAudioViewModel(application: Application) : AndroidViewModel(application) {
    private val ioScope = CoroutineScope(Dispatchers.IO)

    private val repoConfig = ConfigRepository(application.applicationContext)
    private val repoAudio = LiveAudioRepository(application.applicationContext)

    val adsConfig: LiveData<AdsConfig> = repoConfig.adsConfig
    val networkState = MutableLiveData<NetworkState>()

    /**
     * Each call starts a new coroutine, and networkState changes only when that refresh runs.
     */
    fun getLiveAudio(uuid: String): LiveData<LiveAudio?> {
        ioScope.launch {
            val audio = repoAudio.getLiveAudioByUuidSync(uuid)

            if (audio == null) {
                repoAudio.getLiveAudioListFromNetwork(networkState)
            }
        }

        return repoAudio.getLiveAudioByUuid(uuid)
    }

    override fun onCleared() {
        super.onCleared()
        ioScope.cancel()
    }
}
