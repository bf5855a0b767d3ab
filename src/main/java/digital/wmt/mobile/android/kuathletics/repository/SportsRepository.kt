/*
 * Exposes the sports table as two observed lists and flips a sport's selection or notification
 * flag by writing an updated copy back through the DAO. Both lists are taken from the database
 * singleton's DAO once, at construction.
 */
package digital.wmt.mobile.android.kuathletics.repository

import android.content.Context
import androidx.lifecycle.LiveData
import digital.wmt.mobile.android.kuathletics.data.SportItem
import digital.wmt.mobile.android.kuathletics.db.DBHelper
import digital.wmt.mobile.android.kuathletics.db.SportsDao

class SportsRepository(context: Context) {

    private val sportsDao: SportsDao = DBHelper.getInstance(context).database.sportsDao

    val selectedSports: LiveData<List<SportItem>>
    val allSports: LiveData<List<SportItem>>

    init {
        selectedSports = sportsDao.getSelectedSports()
        allSports = sportsDao.getSports()
    }

    suspend fun swapSelectedState(item: SportItem) {
        // A null flag counts as selected, so it becomes false. Notifications are set to the same
        // new value as the selection.
        val updated = !(item.is_selected ?: true)
        sportsDao.updateSportItem(item.copy(is_selected = updated, notifications_on = updated))
    }

    suspend fun swapNotificationState(item: SportItem) {
        sportsDao.updateSportItem(item.copy(notifications_on = !(item.notifications_on ?: true)))
    }
}
