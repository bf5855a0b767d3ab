/*
 * Serves stored promotions as LiveData and refreshes them from the network. A refresh posts
 * LOADING to the caller's state, fetches the list, clears the stored table, inserts the new items,
 * then posts SUCCESS.
 */
package digital.wmt.mobile.android.kuathletics.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import digital.wmt.mobile.android.kuathletics.data.PromotionItem
import digital.wmt.mobile.android.kuathletics.db.DBHelper
import digital.wmt.mobile.android.kuathletics.util.NetworkState
import digital.wmt.mobile.android.kuathletics.web.RestClient

class PromotionsRepository(context: Context) {

    private val restClient = RestClient(context)
    private val promoDao = DBHelper.getInstance(context).database.promotionsDao

    fun getPromoList(): LiveData<List<PromotionItem>> {
        return promoDao.getPromotions()
    }

    suspend fun getPromoListFromNetwork(networkState: MutableLiveData<NetworkState>) {
        networkState.postValue(NetworkState.LOADING)

        val audios = restClient.fetchPromotionsList()
        // The fetch comes first, so old rows are cleared only once a list has been received.
        promoDao.clearPromotions()
        promoDao.insertPromotions(audios)

        networkState.postValue(NetworkState.SUCCESS)
    }

}
