/*
 * Reads and writes cached news stories together with their category and sport links. Most reads
 * join news to news_sportItem on newsUrl = ref.newsId and then to sports by title. They keep only
 * stories with a main image and sort newest first, with newsId breaking ties. List reads feed
 * LiveData, single-sport lookups return one group from a coroutine, and getNewsForSport backs a
 * paged list through DataSource.Factory.
 */
package digital.wmt.mobile.android.kuathletics.db

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import digital.wmt.mobile.android.kuathletics.data.News
import digital.wmt.mobile.android.kuathletics.data.NewsCategory
import digital.wmt.mobile.android.kuathletics.data.NewsCategoryCrossRef
import digital.wmt.mobile.android.kuathletics.data.NewsSportItemCrossRef
import digital.wmt.mobile.android.kuathletics.data.NewsWithPages
import digital.wmt.mobile.android.kuathletics.data.SportItemWithSingleNews

@Dao
interface NewsDao {

    /**
     * REPLACE lets a re-fetched story overwrite its cached row instead of failing on the key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNews(data: List<News>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNewsCategories(data: List<NewsCategory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNewsCategoryCrossRef(data: List<NewsCategoryCrossRef>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNewsSportCrossRefs(data: List<NewsSportItemCrossRef>)

    /**
     * Has no join or sport filter: it returns the twenty newest stories of any sport, the same
     * query as getAllNewsGroups without arguments.
     */
    @Transaction
    @Query("SELECT * FROM news ORDER BY publishedDate DESC, newsId DESC LIMIT 20")
    fun getNewsGroupsForSelectedSports(): LiveData<List<SportItemWithSingleNews>>

    @Transaction
    @Query("SELECT * FROM news ORDER BY publishedDate DESC, newsId DESC LIMIT 20")
    fun getAllNewsGroups(): LiveData<List<SportItemWithSingleNews>>

    /**
     * The return type is a single nullable object, so Room maps only the first of the up to ten
     * matching rows and returns null when nothing matches.
     */
    @Transaction
    @Query("SELECT * FROM news " +
            "INNER JOIN news_sportItem ref " +
            "ON newsUrl = ref.newsId " +
            "INNER JOIN sports ss " +
            "ON ref.sportItemTitle = ss.title " +
            "WHERE mainImageUrl IS NOT NULL AND ss.sportId IS :sportId " +
            "ORDER BY publishedDate DESC, newsId DESC LIMIT 10")
    suspend fun getNewsGroupsForSportNoExcluding(sportId: Long): SportItemWithSingleNews?

    @Transaction
    @Query("SELECT * FROM news " +
            "INNER JOIN news_sportItem ref " +
            "ON newsUrl = ref.newsId " +
            "INNER JOIN sports ss " +
            "ON ref.sportItemTitle = ss.title " +
            "WHERE mainImageUrl IS NOT NULL AND ss.sportId IN (:categories) " +
            "ORDER BY publishedDate DESC, newsId DESC LIMIT 20")
    /**
     * Returns stories for any of the listed sports. A story linked to two listed sports yields two
     * join rows, and both count toward the limit of 20.
     */
    fun getNewsGroupsForSelectedSports(categories: List<Long>): LiveData<List<SportItemWithSingleNews>>

    @Transaction
    @Query("SELECT * FROM news " +
            "INNER JOIN news_sportItem ref " +
            "ON newsUrl = ref.newsId " +
            "INNER JOIN sports ss " +
            "ON ref.sportItemTitle = ss.title " +
            "WHERE mainImageUrl IS NOT NULL AND ss.sportId IN (:categories) " +
            "ORDER BY publishedDate DESC, newsId DESC LIMIT 40")
    /**
     * Same filter as the categories overload of getNewsGroupsForSelectedSports, with room for 40
     * rows.
     */
    fun getAllNewsGroups(categories: List<Long>): LiveData<List<SportItemWithSingleNews>>

    @Transaction
    @Query("SELECT * FROM news " +
            "INNER JOIN news_sportItem ref " +
            "ON newsUrl = ref.newsId " +
            "INNER JOIN sports ss " +
            "ON ref.sportItemTitle = ss.title " +
            "WHERE mainImageUrl IS NOT NULL AND ss.sportId IS :sportId AND newsUrl NOT IN (:excludeIds) " +
            "ORDER BY publishedDate DESC, newsId DESC LIMIT 10")
    /**
     * Rows whose newsUrl is in excludeIds are dropped before the limit applies, so the first
     * remaining story is the one returned.
     */
    suspend fun getNewsGroupsForSportExcludeIds(sportId: Long, excludeIds: List<Long>): SportItemWithSingleNews?

    @Transaction
    @Query("SELECT * FROM news " +
            "INNER JOIN news_sportItem ref " +
            "ON newsUrl = ref.newsId " +
            "INNER JOIN sports ss " +
            "ON ref.sportItemTitle = ss.title " +
            "WHERE mainImageUrl IS NOT NULL AND ss.sportId IN (:categories) AND ss.sportId IS :sportId AND newsUrl NOT IN (:excludeIds) " +
            "ORDER BY publishedDate DESC, newsId DESC LIMIT 10")
    /**
     * Both conditions must hold. With categories [3, 5] and sportId 4 the query returns null; with
     * sportId 5 it behaves like the overload without categories.
     */
    suspend fun getNewsGroupsForSportExcludeIds(categories: List<Long>, sportId: Long, excludeIds: List<Long>): SportItemWithSingleNews?

    @Transaction
    @Query("SELECT * FROM news " +
            "INNER JOIN news_sportItem ref " +
            "ON newsUrl = ref.newsId " +
            "INNER JOIN sports ss " +
            "ON ref.sportItemTitle = ss.title " +
            "WHERE mainImageUrl IS NOT NULL AND ss.sportId IN (:categories) AND ss.sportId IS :sportId " +
            "ORDER BY publishedDate DESC, newsId DESC LIMIT 10")
    /**
     * categories only gates sportId here, as in the overload above.
     */
    suspend fun getNewsGroupsForSportNoExcluding(categories: List<Long>, sportId: Long): SportItemWithSingleNews?

    @Transaction
    @Query("SELECT * FROM news " +
            "INNER JOIN news_sportItem ref " +
            "ON newsUrl = ref.newsId " +
            "INNER JOIN sports ss " +
            "ON ref.sportItemTitle = ss.title " +
            "LEFT JOIN pages p " +
            "ON p.objectId = ss.sportId AND p.queryType IS :queryType " +
            "WHERE mainImageUrl IS NOT NULL AND ss.sportId IS :sportId " +
            "ORDER BY publishedDate DESC, newsId DESC")
    /**
     * The LEFT JOIN keeps stories whose sport has no pages row for queryType, and the page columns
     * then read as null. The factory produces paged sources that Room invalidates when the joined
     * tables change.
     */
    fun getNewsForSport(sportId: Long, queryType: String) : DataSource.Factory<Int, NewsWithPages>


    /**
     * Looks up by newsId, not newsUrl, and returns null when absent.
     */
    @Transaction
    @Query("SELECT * FROM news WHERE newsId = :id")
    suspend fun getNewsById(id: Long): News?

    @Transaction
    @Query("SELECT * FROM news " +
            "INNER JOIN news_sportItem ref " +
            "ON newsUrl = ref.newsId " +
            "INNER JOIN sports ss " +
            "ON ref.sportItemTitle = ss.title " +
            "LEFT JOIN pages p " +
            "ON p.objectId = ss.sportId AND p.queryType IS :queryType " +
            "WHERE mainImageUrl IS NOT NULL AND ss.sportId IN (:categories) AND ss.sportId IS :sportId " +
            "ORDER BY publishedDate DESC, newsId DESC")
    /**
     * Paged like the other getNewsForSport overload, but yields no stories unless sportId is among
     * categories.
     */
    fun getNewsForSport(sportId: Long, categories: List<Long>, queryType: String) : DataSource.Factory<Int, NewsWithPages>

}
