/*
 * Passes the menu to the UI. It builds its own ConfigRepository from the application context and
 * exposes that repository's appMenu LiveData directly.
 */
package digital.wmt.mobile.android.kuathletics.menu

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import digital.wmt.mobile.android.kuathletics.data.AppMenuItem
import digital.wmt.mobile.android.kuathletics.repository.ConfigRepository

class MenuViewModel(application: Application) : AndroidViewModel(application) {
    private val repoConfig = ConfigRepository(application.applicationContext)

    // public properties accessible to fragments
    val appMenu: LiveData<List<AppMenuItem>> = repoConfig.appMenu
}
