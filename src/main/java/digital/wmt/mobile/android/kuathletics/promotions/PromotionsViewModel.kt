/*
 * Turns stored promotions plus the state of a network refresh into one Response stream for the
 * screen. init starts the refresh on an IO scope, and both the stored list's LiveData and
 * networkState feed promos. Each change rebuilds the Response from the latest list and state.
 */
package digital.wmt.mobile.android.kuathletics.promotions

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import digital.wmt.mobile.android.kuathletics.data.PromotionItem
import digital.wmt.mobile.android.kuathletics.repository.PromotionsRepository
import digital.wmt.mobile.android.kuathletics.util.NetworkState
import digital.wmt.mobile.android.kuathletics.util.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PromotionsViewModel(application: Application): AndroidViewModel(application) {

    private var currentData: List<PromotionItem>? = null

    val promos = MediatorLiveData<Response<List<PromotionItem>>>()

    private val ioScope = CoroutineScope(Dispatchers.IO)
    private val repoPromos = PromotionsRepository(application.applicationContext)

    private val networkState = MutableLiveData<NetworkState>()

    init {
        // The mediator follows its sources only while promos has an active observer, so
        // currentData updates only then.
        promos.addSource(repoPromos.getPromoList()) {
            currentData = it
            setState()
        }
        promos.addSource(networkState) {
            setState()
        }

        ioScope.launch {
            repoPromos.getPromoListFromNetwork(networkState)
        }
    }

    /**
     * Loading wins over error. Before any state is posted, the result is success with the held
     * list, which may still be null.
     */
    private fun setState() {
        if (networkState.value?.isLoading == true) {
            promos.postValue(Response.loading(currentData))
        } else if (networkState.value?.isError == true) {
            promos.postValue(Response.error(currentData))
        } else {
            promos.postValue(Response.success(currentData))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This scope is not tied to the ViewModel, so cancelling stops a refresh still in flight.
        ioScope.cancel()
    }

}
