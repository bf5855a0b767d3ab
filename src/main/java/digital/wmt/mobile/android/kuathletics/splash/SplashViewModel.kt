package digital.wmt.mobile.android.kuathletics.splash

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import digital.wmt.mobile.android.kuathletics.data.ImagesConfig
import digital.wmt.mobile.android.kuathletics.repository.ConfigRepository
import digital.wmt.mobile.android.kuathletics.util.NetworkState
import digital.wmt.mobile.android.kuathletics.util.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashViewModel(application: Application) : AndroidViewModel(application) {

    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private val repo: ConfigRepository = ConfigRepository(application.applicationContext, false)
    val imagesConfig: MutableLiveData<Response<ImagesConfig>> = MutableLiveData()
    /**
     * Starts as LOADING, so no state reads as finished before the refresh has posted its result.
     */
    private val networkState: MutableLiveData<NetworkState> = MutableLiveData(NetworkState.LOADING)

    private var currentConfig: ImagesConfig? = null

    private val configMediator: MediatorLiveData<ImagesConfig> = MediatorLiveData()
    private val configObserver = ConfigObserver

    private val networkStateMediator: MediatorLiveData<ImagesConfig> = MediatorLiveData()
    private val networkStateObserver = NetworkStateObserver


    init {
        ioScope.launch {
            repo.refreshAppConfig(networkState)
        }

        // Each config emitted by the repository is published again, combined with the current
        // network state. The config is null while the table has no row, as on the first launch.
        configMediator.addSource(repo.imagesConfig) { config: ImagesConfig? ->
            setState(config)
        }
        // A MediatorLiveData only listens to its sources while it is observed, so this observer
        // keeps them running.
        configMediator.observeForever(configObserver)

        // A network state change publishes the last config again, so the status updates even when
        // the config has not changed.
        networkStateMediator.addSource(networkState) {
            setState(currentConfig)
        }
        networkStateMediator.observeForever(networkStateObserver)
    }

    /**
     * Loading is checked before error.
     */
    private fun setState(data: ImagesConfig?) {
        currentConfig = data
        if(networkState.value?.isLoading() == true) {
            // postValue works from any thread, and posts made before dispatch collapse into the
            // latest value.
            imagesConfig.postValue(Response.loading(currentConfig))
        }
        else if(networkState.value?.isError() == true) {
            imagesConfig.postValue(Response.error(currentConfig))
        }
        else {
            imagesConfig.postValue(Response.success(currentConfig))
        }
    }

    /**
     * Observers added with observeForever must be removed by hand.
     */
    override fun onCleared() {
        super.onCleared()
        configMediator.removeObserver(configObserver)
        networkStateMediator.removeObserver(networkStateObserver)
    }
}
