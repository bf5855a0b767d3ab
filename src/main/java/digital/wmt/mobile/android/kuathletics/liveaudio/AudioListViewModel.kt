/*
 * Merges the repository's stored live audio list with the state of a network refresh into one
 * LiveData of Response values. A change in either source runs setState, which wraps the latest
 * stored list as loading, error or success. The refresh starts once, on the IO scope, when the
 * view model is created. That scope is cancelled in onCleared.
 */
package digital.wmt.mobile.android.kuathletics.liveaudio

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import digital.wmt.mobile.android.kuathletics.data.LiveAudio
import digital.wmt.mobile.android.kuathletics.repository.LiveAudioRepository
import digital.wmt.mobile.android.kuathletics.util.NetworkState
import digital.wmt.mobile.android.kuathletics.util.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AudioListViewModel(application: Application) : AndroidViewModel(application) {
    private val ioScope = CoroutineScope(Dispatchers.IO)

    private val repoAudio = LiveAudioRepository(application.applicationContext)

    /**
     * Holds the last list the repository source emitted, so a network state change can emit it
     * again. It is null until the first emit.
     */
    private var currentData: List<LiveAudio>? = null

    val audios = MediatorLiveData<Response<List<LiveAudio>>>()
    private val networkState = MutableLiveData<NetworkState>()

    init {
        audios.addSource(repoAudio.getLiveAudioList()) {
            currentData = it
            setState()
        }

        audios.addSource(networkState) {
            setState()
        }

        ioScope.launch {
            repoAudio.getLiveAudioListFromNetwork(networkState)
        }
    }

    /**
     * Loading is checked before error. With no network state yet, for example before the refresh
     * posts anything, the result is success with whatever list is cached. postValue lets this run
     * from any thread.
     */
    private fun setState() {
        when {
            networkState.value?.isLoading() == true -> audios.postValue(Response.loading(currentData))
            networkState.value?.isError() == true -> audios.postValue(Response.error(currentData))
            else -> audios.postValue(Response.success(currentData))
        }
    }

    override fun onCleared() {
        super.onCleared()
        ioScope.cancel()
    }

}
