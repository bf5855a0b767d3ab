/*
 * Combines the user's selected sports, the locally stored top events for those sports and the
 * network loading state into one LiveData of Response values for the UI. A change in selected
 * sports rebuilds the sport id list, swaps the stored-events source and asks for page 1 from the
 * network on an IO coroutine, which reports progress through networkState. Whenever stored events
 * or the network state change, setState wraps the latest events in a Response matching that state.
 * The coroutine scope is cancelled when the ViewModel is cleared.
 */
package digital.wmt.mobile.android.kuathletics.event

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import digital.wmt.mobile.android.kuathletics.data.AdsConfig
import digital.wmt.mobile.android.kuathletics.data.EventWithCategory
import digital.wmt.mobile.android.kuathletics.repository.ConfigRepository
import digital.wmt.mobile.android.kuathletics.repository.EventsRepository
import digital.wmt.mobile.android.kuathletics.repository.SportsRepository
import digital.wmt.mobile.android.kuathletics.util.NetworkState
import digital.wmt.mobile.android.kuathletics.util.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class TopEventsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Stored-events source currently attached to topEvents, kept so it can be detached when the
     * sport selection changes.
     */
    private var eventsSrc: LiveData<List<EventWithCategory>>? = null
    private val repoEvents = EventsRepository(application.applicationContext)
    private val repoConfig = ConfigRepository(application.applicationContext)
    private val repoSports = SportsRepository(application.applicationContext)

    private var currentEvents: List<EventWithCategory>? = null
    private val adsConfig: LiveData<AdsConfig> = repoConfig.adsConfig
    private val topEvents = MediatorLiveData<Response<List<EventWithCategory>>>()
    private val networkState = MutableLiveData<NetworkState>()
    private val sportIds = ArrayList<Long>()
    /**
     * Highest page requested so far; starting at -1 lets the first request for page 1 or above
     * through.
     */
    private var lastQueriedPage = -1L
    private val ioScope = CoroutineScope(Dispatchers.IO)

    init {
        // Update event list whenever selected sports change
        topEvents.addSource(repoSports.selectedSports) {
            sportIds.clear()
            sportIds.addAll(it.map { sport -> sport.id })
            updateEvents()
            loadMoreEventsFromNetwork(1)
        }
        topEvents.addSource(networkState) {
            setState()
        }
    }

    private fun updateEvents() {
        // Detaching the previous source first stops events filtered by the old sport ids from
        // overwriting currentEvents.
        eventsSrc?.let { topEvents.removeSource(it) }
        eventsSrc = repoEvents.getAllTopEventsLiveData(sportIds)
        eventsSrc?.let { source ->
            topEvents.addSource(source) {
                currentEvents = it
                setState()
            }
        }
    }

    fun loadMoreEventsFromNetwork(page: Long) {
        // Each page is fetched at most once: after page 3 has been requested, calls with pages 1
        // to 3 do nothing.
        if (page > lastQueriedPage) {
            lastQueriedPage = page
            ioScope.launch {
                repoEvents.getAllTopEventsFromNetwork(page, networkState)
            }
        }
    }

    private fun setState() {
        // If no network state has been posted yet the value is null, so the error branch is taken.
        if (networkState.value == NetworkState.SUCCESS)
            topEvents.postValue(Response.success(currentEvents))
        else if (networkState.value == NetworkState.LOADING)
            topEvents.postValue(Response.loading(currentEvents))
        else if (networkState.value == NetworkState.LOADING_MORE)
            topEvents.postValue(Response.loadingMore(currentEvents))
        else
            topEvents.postValue(Response.error(currentEvents))
    }

    fun getAdsConfig() = adsConfig

    fun getTopEvents() = topEvents

    override fun onCleared() {
        ioScope.cancel()
        super.onCleared()
    }
}
