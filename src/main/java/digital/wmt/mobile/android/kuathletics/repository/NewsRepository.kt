/*
 * Keeps locally stored news in step with the REST API and serves it to the UI from the database.
 * Network loads turn each result into news rows, pagination rows keyed by a query-type string, and
 * sport and category cross-reference rows, then insert them. Reads come from DAO queries as
 * LiveData, paged LiveData or a DataSource.Factory. Each query is filtered by up to two category
 * ids from the stored app config. Sport scope is the user's selected sports, or all sports when
 * none are selected.
 */
package digital.wmt.mobile.android.kuathletics.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.toLiveData
import digital.wmt.mobile.android.kuathletics.data.NewsCategory
import digital.wmt.mobile.android.kuathletics.data.NewsCategoryCrossRef
import digital.wmt.mobile.android.kuathletics.data.NewsSportItemCrossRef
import digital.wmt.mobile.android.kuathletics.data.NewsWithPages
import digital.wmt.mobile.android.kuathletics.data.Pagination
import digital.wmt.mobile.android.kuathletics.data.SportItem
import digital.wmt.mobile.android.kuathletics.data.SportItemWithSingleNews
import digital.wmt.mobile.android.kuathletics.db.DBHelper
import digital.wmt.mobile.android.kuathletics.util.NetworkState
import digital.wmt.mobile.android.kuathletics.util.PagedBoundaryCallback
import digital.wmt.mobile.android.kuathletics.util.Utils
import digital.wmt.mobile.android.kuathletics.web.RestClient

/**
 * Every DAO comes from the single DBHelper instance for the given context, so all reads and writes
 * go to one database.
 */
class NewsRepository(context: Context) {

    private val restClient = RestClient(context)
    private val configDao = DBHelper.getInstance(context).database.configDao
    private val sportsDao = DBHelper.getInstance(context).database.sportsDao
    private val newsDao = DBHelper.getInstance(context).database.newsDao
    private val pagesDao = DBHelper.getInstance(context).database.pagesDao

    /**
     * Yields null when the client returns null, because of the safe call.
     */
    suspend fun getNewsById(newsId: Long) = restClient.getNewsById(newsId)?.news

    fun getSportsWithNewsCountLiveData() = sportsDao.getSportsWithNewsCount()

    /**
     * An empty categoryIds list means no category filter, so the unfiltered query is used. Both
     * branches page in blocks of 25 and pass the caller's boundary callback to toLiveData.
     */
    fun getNewsForSportLiveData(sportId: Long, categoryIds: List<Long>,
                                callback: PagedBoundaryCallback<NewsWithPages>): LiveData<PagedList<NewsWithPages>> {
        val queryType = Utils.getQueryTypeForNewsBySport(sportId)

        return (
                if (categoryIds.isEmpty())
                    newsDao.getNewsForSport(sportId, queryType).toLiveData(pageSize = 25, boundaryCallback = callback)
                else
                    newsDao.getNewsForSport(sportId, categoryIds, queryType).toLiveData(pageSize = 25, boundaryCallback = callback)
                )
    }

    /**
     * Loads one page for one sport and stores it. Any exception is printed and swallowed, so the
     * database is left untouched and the caller gets no signal of failure.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    suspend fun getNewsForSportFromNetwork(sportId: Long, page: Long, clearPagesOnFirstLoad: Boolean) {
        val categoryIds = getArticleCategoriesIdsFromDB()
        val sportIds = listOf(sportId)
        val queryType = Utils.getQueryTypeForNewsBySport(sportId)

        val result = try {
            restClient.getNews(sportIds, categoryIds, page, newsDao = newsDao)
        } catch (error: Exception) {
            error.printStackTrace()
            return
        }
        // Categories are gathered from every article, and each one is linked to its article's id.
        // An article with null categories adds nothing.
        val newsEntries = result.map { it.news }
        val newsCategories = mutableListOf<NewsCategory>()
        val newsCategoriesRef = mutableListOf<NewsCategoryCrossRef>()
        result.forEach {
            it.categories?.let {
                categories ->
                newsCategories.addAll(categories)
                categories.forEach { category ->
                    newsCategoriesRef.add(NewsCategoryCrossRef(it.news.id, category.id))
                }
            }
        }
        val newsSportItemRef = mutableListOf<NewsSportItemCrossRef>()
        result.forEach {
            it.sportItems?.forEach { sportItem ->
                newsSportItemRef.add(NewsSportItemCrossRef(it.news.id, sportItem.id))
            }
        }

        // A missing page or total defaults to 1. For example, page null with totalPages 3 is
        // stored as page 1 of 3 under this sport's query type.
        val pages = result.map {
            Pagination(queryType, it.news.id, it.page ?: 1, it.totalPages ?: 1)
        }

        when {
            (page == 1L) && clearPagesOnFirstLoad -> pagesDao.clearPagesFor(queryType)
        }

        // News rows are inserted before the cross-reference rows that point to them.
        newsDao.insertNews(newsEntries)
        pagesDao.insertPages(pages)
        newsDao.insertNewsSportCrossRefs(newsSportItemRef)
        newsDao.insertNewsCategories(newsCategories)
        newsDao.insertNewsCategoryCrossRef(newsCategoriesRef)
    }

    /**
     * Returns null when no pagination has been stored for this query type.
     */
    suspend fun getLastKnownPageFromDB(queryType: String) : Pagination? {
        return pagesDao.getLastKnownPaginationFor(queryType)
    }

    /**
     * Returns the factory without paging settings, so the caller sets up paging. The
     * empty-category rule is the same as in getNewsForSportLiveData.
     */
    suspend fun getNewsForSportFromDB(sportId: Long, onlyVideoNews : Boolean = false): DataSource.Factory<Int, NewsWithPages> {
        val queryType = Utils.getQueryTypeForNewsBySport(sportId)
        val categoryIds = getArticleCategoriesIdsFromDB()

        return (
                if (categoryIds.isEmpty())
                    newsDao.getNewsForSport(sportId, queryType)
                else
                    newsDao.getNewsForSport(sportId, categoryIds, queryType)
                )
    }

    /**
     * Picks one news item per required sport. Each pick is excluded from later sports' queries, so
     * the same article is not shown twice. For example, if sport A yields news 7, sport B's query
     * excludes [7].
     */
    suspend fun getNewsGroupsFromDB(): List<SportItemWithSingleNews> {
        val sportItems = getRequiredSportItemsFromDB()
        val sportIds = sportItems.map { it.id }
        val categoryIds = getArticleCategoriesIdsFromDB()

        // News already picked for one sport is excluded for the following sports
        val excludeFromNextOperation = mutableListOf<Long>()
        val result = mutableListOf<SportItemWithSingleNews>()
        sportIds.forEach {
            sportId ->
            val sportItem = when {
                // The exclude list is empty only before the first successful pick, so the
                // non-excluding queries are used until then.
                excludeFromNextOperation.isEmpty() -> {
                    when {
                        categoryIds.isEmpty() ->
                            newsDao.getNewsGroupsForSportNoExcluding(sportId)
                        else ->
                            newsDao.getNewsGroupsForSportNoExcluding(categoryIds, sportId)
                    }
                }
                else -> {
                    when {
                        categoryIds.isEmpty() -> {
                            newsDao.getNewsGroupsForSportExcludeIds(sportId, excludeFromNextOperation)
                        }
                        else -> {
                            newsDao.getNewsGroupsForSportExcludeIds(categoryIds, sportId, excludeFromNextOperation)
                        }
                    }
                }
            }
            // A null result means the sport has no matching news. It is skipped and nothing is
            // added to the exclude list.
            if (sportItem != null) {
                result.add(sportItem)
                sportItem.news?.let { excludeFromNextOperation.add(it.id) }
            }
        }
        if (result.size > 1) {
            // Newest first. Items with a null news or date sort last, since compareValues ranks
            // null lowest.
            result.sortByDescending { it.news?.date }
        }
        return result
    }

    /**
     * Only the emptiness of sportIds is checked, and its contents are not passed on. A non-empty
     * list switches to the selected-sports queries.
     */
    fun getSportItemsWithSingleNewsFromDB(sportIds: List<Long>,
                                          categoryIds: List<Long>) : LiveData<List<SportItemWithSingleNews>> {
        return when {
            sportIds.isEmpty() -> when {
                categoryIds.isEmpty() -> newsDao.getAllNewsGroups()
                else -> newsDao.getAllNewsGroups(categoryIds)
            }
            else -> when {
                categoryIds.isEmpty() -> newsDao.getNewsGroupsForSelectedSports()
                else -> newsDao.getNewsGroupsForSelectedSports(categoryIds)
            }
        }
    }

    /**
     * Public entry point with video-only loading turned off.
     */
    suspend fun getFirstPageOfNewsFromNetwork(networkState: MutableLiveData<NetworkState>) {
        getFirstPageOfNewsFromNetwork(false, networkState)
    }

    /**
     * Fetches page 1 for each required sport in turn, one request per sport, and stores everything
     * under the latest-news query type.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    internal suspend fun getFirstPageOfNewsFromNetwork(onlyVideoNews : Boolean = false,
                                                       networkState: MutableLiveData<NetworkState>) {
        // postValue is used so the state can be published from a non-main thread.
        networkState.postValue(NetworkState.LOADING)

        val queryType = Utils.getQueryTypeForLatestNews()
        val categoryIds = getArticleCategoriesIdsFromDB()
        val selectedAndAllSportItems = getRequiredSportItemsFromDB()

        val sportIds = selectedAndAllSportItems.map { it.id }

        // Cleared once before the loop, so page records from every sport in this run build up
        // together.
        pagesDao.clearPagesFor(queryType)

        sportIds.forEach {

            sportId ->

            val result = try {
                restClient.getNews(listOf(sportId), categoryIds, 1, newsDao = newsDao)
            } catch (error: Exception) {
                error.printStackTrace()
                // The first failure stops the loop. Sports fetched earlier stay stored, later ones
                // are never requested, and SUCCESS is not posted.
                networkState.postValue(NetworkState.error(error.message))
                return
            }
            val newsEntries = result.map { it.news }
            val newsCategories = mutableListOf<NewsCategory>()
            val newsCategoriesRef = mutableListOf<NewsCategoryCrossRef>()
            result.forEach {
                it.categories?.let {
                    categories ->
                    newsCategories.addAll(categories)
                    categories.forEach { category ->
                        newsCategoriesRef.add(NewsCategoryCrossRef(it.news.id, category.id))
                    }
                }
            }
            val newsSportItemRef = mutableListOf<NewsSportItemCrossRef>()
            result.forEach {
                it.sportItems?.forEach {
                    sportItem ->
                    newsSportItemRef.add(NewsSportItemCrossRef(it.news.id, sportItem.id))
                }
            }

            val pages = result.map {
                Pagination(queryType, it.news.id, it.page ?: 1, it.totalPages ?: 1)
            }

            newsDao.insertNews(newsEntries)
            pagesDao.insertPages(pages)
            newsDao.insertNewsSportCrossRefs(newsSportItemRef)
            newsDao.insertNewsCategories(newsCategories)
            newsDao.insertNewsCategoryCrossRef(newsCategoriesRef)
        }

        when {
            // No sports means no requests were made, so an error with a null message is posted.
            sportIds.isEmpty() -> {
                networkState.postValue(NetworkState.error(null))
            }
            else -> {
                networkState.postValue(NetworkState.SUCCESS)
            }
        }
    }

    /**
     * Both lists are always read. The selected sports win, and all sports are the fallback when
     * none are selected.
     */
    internal suspend fun getRequiredSportItemsFromDB() : List<SportItem> {
        val selectedSports = sportsDao.getSelectedSportsSync()
        val allSports = sportsDao.getAllSportsSync()

        return when {
            selectedSports.isEmpty() -> allSports
            else -> selectedSports
        }
    }

    /**
     * Returns at most two ids. A null config gives an empty list, which callers treat as no
     * category filter.
     */
    internal suspend fun getArticleCategoriesIdsFromDB() : List<Long> {
        val config = configDao.getAppConfigSync()
        val categoryIds = mutableListOf<Long>()

        config?.let {
            // A missing value becomes -1 and is then skipped. For example, 12 with a null articles
            // category yields [12].
            val mobileAppCategoryId = it.mobile_only_articles_category ?: -1L
            val articlesCategoryId = it.articles_category ?: -1L

            if (mobileAppCategoryId > -1L) {
                categoryIds.add(mobileAppCategoryId)
            }

            if (articlesCategoryId > -1L) {
                categoryIds.add(articlesCategoryId)
            }
        }
        return categoryIds
    }
}
