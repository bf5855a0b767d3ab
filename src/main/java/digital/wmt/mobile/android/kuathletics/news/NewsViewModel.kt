/*
 * Holds the paged news list for one sport and rebuilds it whenever the app config changes. Each
 * config emission resets the category ids and swaps the paged source that feeds news. The boundary
 * callback reads page numbers from loaded items and asks the repository for more pages on the IO
 * scope. lastQueriedPage is shared with that callback so each page is requested only once, and
 * onCleared cancels the scope.
 */
package digital.wmt.mobile.android.kuathletics.news

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.PagedList

import digital.wmt.mobile.android.kuathletics.data.AdsConfig
import digital.wmt.mobile.android.kuathletics.data.NewsWithPages
import digital.wmt.mobile.android.kuathletics.data.Pagination
import digital.wmt.mobile.android.kuathletics.repository.ConfigRepository
import digital.wmt.mobile.android.kuathletics.repository.NewsRepository
import digital.wmt.mobile.android.kuathletics.util.PagedBoundaryCallback
import digital.wmt.mobile.android.kuathletics.util.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * This class serves as the View model for the list of news filtered by sport,
 * combining the news and config repositories.
 */
class NewsViewModel(app: Application, val sportId: Long): AndroidViewModel(app) {

    internal val repoNews = NewsRepository(app.applicationContext)
    private val repoConfig = ConfigRepository(app.applicationContext)

    /**
     * Boundary callback work runs in this scope, so cancelling it in onCleared stops pending loads
     * with the view model.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)
    private val callback = object: PagedBoundaryCallback<NewsWithPages>(ioScope) {
        override fun getPage(item: NewsWithPages): Long? {
            return item.page
        }

        override fun getPagesTotal(item: NewsWithPages): Long? {
            return item.totalPages
        }

        override suspend fun getLastKnownPage(): Pagination? {
            return repoNews.getLastKnownPageFromDB(Utils.getQueryTypeForNewsBySport(sportId))
        }

        override suspend fun fetchNewsFromServer(page: Long) {
            // Only pages past the highest one already requested go to the network. With
            // lastQueriedPage at 2, a request for page 2 is skipped, while page 3 is fetched and
            // raises it to 3.
            if (page > lastQueriedPage) {
                repoNews.getNewsForSportFromNetwork(sportId, page, true)
                lastQueriedPage = page
            }
        }
    }
    private var newsSrc: LiveData<PagedList<NewsWithPages>>? = null
    val news = MediatorLiveData<PagedList<NewsWithPages>>()
    val adsConfig: LiveData<AdsConfig> = repoConfig.adsConfig
    private val categoryIds = arrayListOf<Long>()
    /**
     * Starting at 0 lets the first request for page 1 through.
     */
    internal var lastQueriedPage: Long = 0

    init {
        news.addSource(repoConfig.appConfig) {
            // Cleared first so ids from an earlier config never linger; a null config leaves the
            // filter empty.
            categoryIds.clear()
            it?.let { cf ->
                cf.articles_category?.let { if (it > -1) categoryIds.add(it) }
                cf.mobile_only_articles_category?.let { if (it > -1) categoryIds.add(it) }
            }

            updateNewsSource()
        }
    }

    /**
     * Replaces the news source with one filtered by the current category ids.
     */
    private fun updateNewsSource() {
        // The old source is removed first so values from the stale filter stop reaching news.
        newsSrc?.let { news.removeSource(it) }
        newsSrc = repoNews.getNewsForSportLiveData(sportId, categoryIds, callback)
        newsSrc?.let { news.addSource(it) { list -> news.postValue(list) } }
    }

    override fun onCleared() {
        super.onCleared()
        ioScope.cancel()
    }
}
