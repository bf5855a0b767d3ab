/*
 * Backs an event detail screen by exposing the stored event as LiveData from EventsRepository. It
 * runs repository writes and network refreshes on its own IO coroutine scope, which is cancelled
 * when the ViewModel is cleared.
 */
package digital.wmt.mobile.android.kuathletics.event

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import digital.wmt.mobile.android.kuathletics.data.EventWithCategory
import digital.wmt.mobile.android.kuathletics.data.SportEvent
import digital.wmt.mobile.android.kuathletics.repository.EventsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class EventViewModel(private val eventId: Long, application: Application) : AndroidViewModel(application) {

    // dispatch setup
    private val ioScope = CoroutineScope(Dispatchers.IO)

    // initialize repositories
    private val repoEvents = EventsRepository(application.applicationContext)

    val event: LiveData<EventWithCategory> = repoEvents.getEventLiveData(eventId)

    /**
     * Toggle notifications for specified event
     *
     * @param item SportEvent to toggle notifications for
     */
    fun toggleNotification(item: SportEvent) {
        // The user's choice is stored even if the screen closes meanwhile.
        ioScope.launch(NonCancellable) {
            repoEvents.toggleNotificationsForSportInDB(item)
        }
    }

    fun loadEventDetailsFromNetwork() {
        ioScope.launch {
            // Ids of -1 or below skip the network request, so the event LiveData shows only what
            // is already stored.
            if (eventId > -1) repoEvents.updateEventDetailsFromNetwork(eventId)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops pending network refreshes; the notification toggle runs under NonCancellable,
        // outside this scope's job, so the cancel does not stop it.
        ioScope.cancel()
    }


}
