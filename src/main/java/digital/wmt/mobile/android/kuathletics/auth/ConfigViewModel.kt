/*
 * Exposes the images configuration held by a ConfigRepository as LiveData for screens to observe.
 * The repository is built here from the application context rather than a screen's.
 */
package digital.wmt.mobile.android.kuathletics.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import digital.wmt.mobile.android.kuathletics.data.ImagesConfig
import digital.wmt.mobile.android.kuathletics.repository.ConfigRepository

class ConfigViewModel(application: Application) : AndroidViewModel(application) {

    private val repo = ConfigRepository(application.applicationContext)
    val imagesConfig: LiveData<ImagesConfig>

    init {
        imagesConfig = repo.imagesConfig
    }

}
