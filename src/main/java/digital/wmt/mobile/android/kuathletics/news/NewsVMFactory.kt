/*
 * Gives the view-model provider a NewsViewModel built from the application and this factory's
 * sport id.
 */
package digital.wmt.mobile.android.kuathletics.news

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds a NewsViewModel bound to one sport id.
 */
class NewsVMFactory(private val app: Application, private val sportId: Long) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every requested class gets a NewsViewModel, and the unchecked cast leaves any mismatch
        // to surface at the caller.
        return NewsViewModel(app, sportId) as T
    }
}
