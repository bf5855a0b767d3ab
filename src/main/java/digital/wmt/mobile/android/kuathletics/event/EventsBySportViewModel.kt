/*
 * Shows a sport's schedule grouped by date, first from the local database and then refreshed from
 * the network, and publishes each snapshot as a Response through a MediatorLiveData.
 * updateSchedule posts LOADING, shows the cached rows, lets the repository update from the
 * network, re-reads the database and posts SUCCESS. Because events observes networkState, each
 * state change re-runs setState, which republishes currentData wrapped as loading or success.
 */
package digital.wmt.mobile.android.kuathletics.event

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import digital.wmt.mobile.android.kuathletics.data.AdsConfig
import digital.wmt.mobile.android.kuathletics.data.DateWithEvents
import digital.wmt.mobile.android.kuathletics.repository.ConfigRepository
import digital.wmt.mobile.android.kuathletics.schedule.ScheduleRepository2
import digital.wmt.mobile.android.kuathletics.util.NetworkState
import digital.wmt.mobile.android.kuathletics.util.Response

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class EventsBySportViewModel(application: Application) : AndroidViewModel(application) {
    private val repoSchedule = ScheduleRepository2(application.applicationContext)

    private val ioScope = CoroutineScope(Dispatchers.IO)

    private val repoConfig = ConfigRepository(application.applicationContext)
    private val events = MediatorLiveData<Response<List<DateWithEvents>>>()

    private val adsConfig: LiveData<AdsConfig> = repoConfig.adsConfig

    private val networkState = MutableLiveData<NetworkState>()


    private var currentData: List<DateWithEvents>? = null

    init {
        // Mediator sources are only observed while events has an active observer, so state changes
        // made with no observer attached do not re-post until one attaches.
        events.addSource(networkState) { setState() }
    }

    fun getEvents(): MediatorLiveData<Response<List<DateWithEvents>>> {
        return events
    }

    fun getAdsConfig(): LiveData<AdsConfig> {
        return adsConfig
    }

    override fun onCleared() {
        // Cancelled before super.onCleared, so no coroutine in this scope outlives the ViewModel.
        ioScope.cancel()
        super.onCleared()
    }

    fun updateSchedule(sportId: Long) {
        ioScope.launch {
            networkState.postValue(NetworkState.LOADING)

            // Shows cached rows at once. The LOADING post above may not have landed yet, so this
            // snapshot can first go out as success. The mediator re-posts it as loading once
            // LOADING arrives.
            loadScheduleFromDB(sportId)

            // The repository receives networkState, so it can post its own states during the
            // fetch.
            repoSchedule.updateScheduleForSportFromNetwork(sportId, networkState)

            // Re-reads the database to pick up whatever rows the network update stored.
            loadScheduleFromDB(sportId)

            networkState.postValue(NetworkState.SUCCESS)
        }
    }

    private suspend fun loadScheduleFromDB(sportId: Long) {
        currentData = repoSchedule.getScheduleForSportFromDB(sportId)
        setState()
    }

    private fun setState() {
        if (networkState?.value?.isLoading() ?: false) {
            events.postValue(Response.loading(currentData))
        } else {
            events.postValue(Response.success(currentData))
        }
    }
}
