package digital.wmt.mobile.android.kuathletics.sports

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import digital.wmt.mobile.android.kuathletics.data.SportItem
import digital.wmt.mobile.android.kuathletics.repository.ConfigRepository
import digital.wmt.mobile.android.kuathletics.repository.SportsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SportsViewModel(application: Application) : AndroidViewModel(application) {

    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private val repoSports = SportsRepository(application.applicationContext)
    private val repoConfig = ConfigRepository(application.applicationContext)

    /**
     * A null list, or null rows, from the database are dropped, so observers always get a list.
     */
    private val allSports: LiveData<List<SportItem>> =
        Transformations.map(repoSports.allSports) { sports ->
            sports?.filterNotNull() ?: emptyList()
        }

    fun getAllSports(): LiveData<List<SportItem>> = allSports

    /**
     * The topics are updated after the row is stored, with the item as it was before the swap:
     * changeNotificationOnSportSelected reads the old is_selected and counts the stored rows.
     */
    fun swapSelectedStateFor(item: SportItem) {
        ioScope.launch {
            repoSports.swapSelectedState(item)
            repoConfig.changeNotificationOnSportSelected(item)
        }
    }
}
