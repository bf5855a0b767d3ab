package digital.wmt.mobile.android.kuathletics.web

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's REST API. Paths are relative to RestClient's base URL, which ends with a slash.
 * A null query argument, or an empty list, is left out of the URL, so the server treats it as
 * "no filter". List arguments repeat their key once per element.
 */
interface KuApi {

    @GET("config")
    fun getAppConfig(): Call<AppConfigGson>

    @GET("seasons")
    fun getSeasons(): Call<SeasonsDataGson>

    @GET("pages/home")
    fun getHomeConfig(): Call<CustomPageGson>

    @GET("pages/live-audio")
    fun getLiveAudioList(): Call<CustomPageGson>

    @GET("pages/promotions")
    fun getPromotionItemsList(): Call<CustomPageGson>

    /**
     * Both dates are inclusive and written yyyy-MM-dd. page starts at 1.
     */
    @GET("events")
    fun getSportEvents(
        @Query("sport_ids[]") sportIds: List<Long>?,
        @Query("season_ids[]") seasonIds: List<Long>?,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
        @Query("page") page: Long,
        @Query("per_page") perPage: Int,
        @Query("include") include: String?,
        @Query("orderby") orderBy: String?,
        @Query("order") order: String?
    ): Call<EventsDataGson>

    @GET("events/{id}")
    fun getEvent(@Path("id") id: Long): Call<EventDataGson>

    @GET("news")
    fun getNews(
        @Query("sport_ids[]") sportIds: List<Long>?,
        @Query("category_ids[]") categoryIds: List<Long>?,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
        @Query("page") page: Long,
        @Query("per_page") perPage: Int,
        @Query("include") include: String?,
        @Query("post_format") postFormat: String?,
        @Query("orderby") orderBy: String?,
        @Query("order") order: String?
    ): Call<NewsListGson>

    /**
     * include "video" adds the item's video to the answer.
     */
    @GET("news/{id}")
    fun getNewsItem(@Path("id") id: Long, @Query("include") include: String?): Call<NewsItemGson>

    @GET("records")
    fun getRecords(@Query("season_id") seasonId: Long, @Query("sport_id") sportId: Long): Call<RecordsDataGson>

    @GET("live-stats/{id}")
    fun getLiveGameWmtStats(@Path("id") id: String): Call<LiveGameStatsGson>
}
