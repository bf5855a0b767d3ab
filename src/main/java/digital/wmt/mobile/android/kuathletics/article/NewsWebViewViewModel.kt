/*
 * Loads one news item by id on an IO coroutine and publishes it through the news LiveData for
 * observers. The scope is cancelled in onCleared, so pending loads stop once the ViewModel is
 * discarded.
 */
package digital.wmt.mobile.android.kuathletics.article

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import digital.wmt.mobile.android.kuathletics.data.News
import digital.wmt.mobile.android.kuathletics.repository.NewsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class NewsWebViewViewModel(application: Application) : AndroidViewModel(application) {

    private val repo: NewsRepository = NewsRepository(application.applicationContext)
    private val ioScope = CoroutineScope(Dispatchers.IO)
    val news: MutableLiveData<News> = MutableLiveData()
    private var newsId: Long = -1


    fun getNewsFromNetwork(newsId: Long) {
        this.newsId = newsId
        // An id of -1 or below, which is the field's initial value, is stored but starts no load.
        if (newsId > -1) {
            ioScope.launch {
                val newsFromNetwork = repo.getNewsById(newsId)
                // postValue is required here because this runs off the main thread, where setValue
                // would throw.
                news.postValue(newsFromNetwork)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        ioScope.cancel()
    }

}
