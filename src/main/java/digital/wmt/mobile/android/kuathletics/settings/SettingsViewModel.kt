/*
 * Exposes the app configuration from a ConfigRepository as LiveData and asks the repository once,
 * on the IO dispatcher, to refresh it when the view model is created. Requests to update
 * notification channels are passed straight to the repository, and the refresh coroutine's scope
 * is cancelled when the view model is cleared.
 */
package digital.wmt.mobile.android.kuathletics.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import digital.wmt.mobile.android.kuathletics.data.AppConfig
import digital.wmt.mobile.android.kuathletics.repository.ConfigRepository
import digital.wmt.mobile.android.kuathletics.util.NetworkState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private val repoConfig: ConfigRepository = ConfigRepository(application.applicationContext)
    val appConfig: LiveData<AppConfig> = repoConfig.appConfig

    private val networkState: MutableLiveData<NetworkState> = MutableLiveData()

    init {
        ioScope.launch {
            repoConfig.refreshAppConfig(networkState)
        }
    }

    fun updateAllNotificationChannels() {
        repoConfig.updateGlobalNotificationsSettingsAsync()
    }

    override fun onCleared() {
        // This scope is separate from viewModelScope, so it has to be cancelled here, or a refresh
        // that is still running would outlive the view model.
        ioScope.cancel()
        super.onCleared()
    }
}
