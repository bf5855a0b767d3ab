/*
 * Reads one sport's events for one date from the local schedule repository on an IO coroutine and
 * publishes them as a Response through LiveData, next to an ads configuration passed straight
 * through from the config repository. updateSchedule launches the read, loadScheduleFromDB stores
 * the list in currentData, and setState wraps that list and posts it. The coroutine scope is
 * cancelled in onCleared.
 */
package digital.wmt.mobile.android.kuathletics.event

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import digital.wmt.mobile.android.kuathletics.data.AdsConfig
import digital.wmt.mobile.android.kuathletics.data.EventWithCategory
import digital.wmt.mobile.android.kuathletics.repository.ConfigRepository
import digital.wmt.mobile.android.kuathletics.schedule.ScheduleRepository2
import digital.wmt.mobile.android.kuathletics.util.NetworkState
import digital.wmt.mobile.android.kuathletics.util.Response

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.threeten.bp.LocalDate

class EventsByDateViewModel(application: Application) : AndroidViewModel(application) {
    private val repoSchedule = ScheduleRepository2(application.applicationContext)

    /**
     * This scope is not tied to the ViewModel lifecycle, so onCleared has to cancel it or pending
     * reads keep running after the screen is gone.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)

    private val repoConfig = ConfigRepository(application.applicationContext)
    private val events = MutableLiveData<Response<List<EventWithCategory>>>()

    private val adsConfig: LiveData<AdsConfig> = repoConfig.adsConfig

    private val networkState = MutableLiveData<NetworkState>()

    /**
     * Holds the last list read from the database, so setState can re-wrap the same list without
     * another query.
     */
    private var currentData: List<EventWithCategory>? = null

    fun getEvents(): MutableLiveData<Response<List<EventWithCategory>>> {
        return events
    }

    fun getAdsConfig(): LiveData<AdsConfig> {
        return adsConfig
    }

    /**
     * Each call starts its own coroutine and earlier ones are not cancelled, so with overlapping
     * calls the read that finishes last decides what is posted.
     */
    fun updateSchedule(sportId: Long, date: LocalDate) {
        ioScope.launch {
            loadScheduleFromDB(sportId, date)
        }
    }

    private suspend fun loadScheduleFromDB(sportId: Long, date: LocalDate) {
        currentData = repoSchedule.getScheduleForDateFromDB(sportId, date)
        setState()
    }

    /**
     * Runs on an IO thread, so it uses postValue. If several values are posted before the main
     * thread runs, only the latest is delivered.
     */
    private fun setState() {
        // A null state counts as not loading, through the elvis fallback to false.
        if (networkState?.value?.isLoading() ?: false) {
            events.postValue(Response.Companion.loading(currentData))
        } else {
            events.postValue(Response.Companion.success(currentData))
        }
    }

    override fun onCleared() {
        super.onCleared()
        ioScope.cancel()
    }
}
