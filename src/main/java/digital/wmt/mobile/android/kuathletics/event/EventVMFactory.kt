/*
 * Lets the lifecycle library build an EventViewModel with an event id; create ignores modelClass
 * and always returns that type.
 */
package digital.wmt.mobile.android.kuathletics.event

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds an EventViewModel bound to one event id.
 */
class EventVMFactory(private val app: Application, private val eventId: Long) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EventViewModel(eventId, app) as T
    }
}
