/*
 * Gives subclasses a shared loading pattern: they supply a LiveData data source, a database
 * request and a network request, and the result arrives as a Response on observable. init hooks
 * the data source and a private network-state LiveData into two mediators, each kept active by a
 * no-op observer. A change in either one calls setState, which picks success, empty, loading or
 * error from the current network state and the last non-null data. init must run before any change
 * reaches observable, and onCleared detaches the forever observers.
 */
package digital.wmt.mobile.android.kuathletics.util

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseViewModel<T>(application: Application): AndroidViewModel(application) {

    protected val ioScope = CoroutineScope(Dispatchers.IO)
    /**
     * Last non-null value from the source; a network-state change alone reposts this value, and a
     * null emission never replaces it.
     */
    private var mData: T? = null
    private var src: LiveData<T>? = null
    private val mediator = MediatorLiveData<T>()
    // no-op observer, it only keeps the mediator active
    private val observer: Observer<T> = Observer<T> { }
    private val networkState = MutableLiveData<NetworkState>()
    private val networkStateMediator = MediatorLiveData<NetworkState>()
    // no-op observer, it only keeps the network state mediator active
    private val networkStateObserver: Observer<NetworkState> = Observer<NetworkState> { }
    val observable = MutableLiveData<Response<T>>()

    /**
     * The src check makes repeat calls log and return, so the sources are not added a second time.
     */
    fun init() {
        if (src != null) {
            Log.d("BaseViewModel", "vm was already initialized")
            return
        } else {
            src = getDataSource()
        }

        src?.let { mediator.addSource(it, object : Observer<T> {
            override fun onChanged(x: T) {
                setState(x)
            }
        })
        }
        // A MediatorLiveData only forwards source changes while it has an active observer, hence
        // observeForever.
        if (!mediator.hasActiveObservers()) {
            mediator.observeForever(observer)
        }
        networkStateMediator.addSource(networkState, object : Observer<NetworkState> {
            override fun onChanged(state: NetworkState) {
                setState(mData)
            }
        })
        if (!networkStateMediator.hasActiveObservers()) {
            networkStateMediator.observeForever(networkStateObserver)
        }
    }

    @Suppress("RedundantSuspendModifier")
    abstract suspend fun performDatabaseRequest()
    fun launchDatabaseRequest() {
        ioScope.launch { performDatabaseRequest() }
    }

    abstract fun hasData(mData: T? ): Boolean
    abstract fun getDataSource(): LiveData<T>?
    abstract suspend fun performNetworkRequest(networkState: MutableLiveData<NetworkState>)
    fun launchNetworkRequest() {
        ioScope.launch { performNetworkRequest(networkState) }
    }

    /**
     * With state SUCCESS and hasData true, the result is success(data); SUCCESS with no data gives
     * empty; LOADING gives loading(data). Any other value, including null before a request sets
     * one, gives error(data).
     */
    private fun setState(mData: T?) {
        if (mData != null) {
            this.mData = mData
        }
        when {
            networkState.value == NetworkState.SUCCESS -> {
                if (hasData(mData)) {
                    observable.postValue(Response.success(mData))
                } else {
                    observable.postValue(Response.empty())
                }
            }
            networkState.value == NetworkState.LOADING -> {
                observable.postValue(Response.loading(mData))
            }
            else -> {
                observable.postValue(Response.error(mData))
            }
        }
    }

    /**
     * Forever observers are never removed by a lifecycle, so they must be removed here.
     */
    override fun onCleared() {
        mediator.removeObserver(observer)
        networkStateMediator.removeObserver(networkStateObserver)
        super.onCleared()
    }

}
