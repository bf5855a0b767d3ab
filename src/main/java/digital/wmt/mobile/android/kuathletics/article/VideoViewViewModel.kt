/*
 * Fetches one video news item over REST on the IO dispatcher, caches it in the local news table
 * and publishes it through the video LiveData that the fragment observes. Its private scope is
 * cancelled in onCleared, so an unfinished request ends with the view model.
 */
package digital.wmt.mobile.android.kuathletics.article

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import digital.wmt.mobile.android.kuathletics.data.News
import digital.wmt.mobile.android.kuathletics.db.DBHelper
import digital.wmt.mobile.android.kuathletics.db.NewsDao
import digital.wmt.mobile.android.kuathletics.web.RestClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class VideoViewViewModel(application: Application) : AndroidViewModel(application) {

    private val newsDao: NewsDao = DBHelper.getInstance(application.applicationContext).database.newsDao
    private val restClient: RestClient = RestClient(application.applicationContext)
    private val ioScope = CoroutineScope(Dispatchers.IO)

    val video = MutableLiveData<News>()

    fun loadVideoNews(id: Long) {
        ioScope.launch {
            // A null response posts nothing, so observers keep any earlier value. The item is
            // stored before it is published.
            restClient.getNewsById(id, "video")?.let {
                newsDao.insertNews(listOf(it.news))
                // postValue is used because this runs on an IO thread, where setValue is not
                // allowed.
                video.postValue(it.news)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        ioScope.cancel()
    }


}
