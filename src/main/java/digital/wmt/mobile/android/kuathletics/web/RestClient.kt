/*
 * Wraps the app's backend HTTP API in suspend methods that return response bodies or app model
 * objects such as News, LiveAudio and LiveEvent. Construction builds one OkHttp client with
 * logging and BaseInterceptor, a Gson instance with custom adapters, and a Retrofit KuApi on top.
 * Every fetch then runs a KuApi Call synchronously with execute and maps the body. News, live
 * audio and promotion fetches go through requestAndSaveState, which records a state per URL in a
 * map owned by this instance, so each such URL is fetched at most once. Push feedback is posted
 * with HttpURLConnection, and downloads and HEAD requests go straight through the OkHttp client.
 */
package digital.wmt.mobile.android.kuathletics.web

import android.content.Context
import android.util.Log
import com.google.gson.GsonBuilder
import digital.wmt.mobile.android.kuathletics.data.LiveAudio
import digital.wmt.mobile.android.kuathletics.data.News
import digital.wmt.mobile.android.kuathletics.data.NewsCategory
import digital.wmt.mobile.android.kuathletics.data.NewsImage
import digital.wmt.mobile.android.kuathletics.data.NewsWithSportItem
import digital.wmt.mobile.android.kuathletics.data.PromotionItem
import digital.wmt.mobile.android.kuathletics.data.Season
import digital.wmt.mobile.android.kuathletics.data.SportItem
import digital.wmt.mobile.android.kuathletics.db.NewsDao
import digital.wmt.mobile.android.kuathletics.home.LiveEvent
import digital.wmt.mobile.android.kuathletics.util.Constants
import digital.wmt.mobile.android.kuathletics.util.FormatUtils
import digital.wmt.mobile.android.kuathletics.util.LogUtils
import digital.wmt.mobile.android.kuathletics.util.Utils
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import okhttp3.Dispatcher
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The context is used only to read the user agent string. enableMockedApi is read only in init,
 * where it chooses getMockedApi over getApi.
 */
class RestClient(context: Context, private val enableMockedApi: Boolean = false) {

    /**
     * Read once at construction. Only sendPostRequest sets it as a header; calls made through
     * OkHttp do not read this field.
     */
    private val userAgent: String = Utils.getWebViewUserAgentString(context)

    /**
     * Stores the state for a URL under the instance lock, the same lock requestAndSaveState holds
     * for its check-and-set, so readers never see a half-written map. The state is logged by name,
     * and any value other than the three constants logs as NULL.
     */
    private suspend fun setState(path: String, state: Int) {
        synchronized(this) {
            Log.d("WebQueue", "SET State: " + when (state){
                STATE_LOADING -> "STATE_LOADING"
                STATE_SUCCESS -> "STATE_SUCCESS"
                STATE_ERROR -> "STATE_ERROR"
                else -> "NULL"
            } + " for " + path)
            webRequestsSent[path] = state
        }
    }

    /**
     * Maps a request's full URL to STATE_LOADING, STATE_SUCCESS or STATE_ERROR. Entries are only
     * added or overwritten, never removed, so the map grows by one entry per distinct URL for the
     * life of this client. It is declared before init, so it already exists when getApi logs its
     * size.
     */
    @Volatile
    private var webRequestsSent: HashMap<String, Int> = HashMap()

    // A URL that already has a recorded state is not requested again.
    @Throws(IOException::class)
    private suspend fun <T> requestAndSaveState(req: Call<T>): T? {
        // The key is the full URL including the query string. The same endpoint with another page
        // number or filter is a new entry; for example, news page=1 and page=2 are tracked
        // separately.
        val path = req.request().url.toUrl().toString()
        // The check and the claim happen in one synchronized block. If two callers race on the
        // same URL, only one sees null and marks it loading, and the other gets that state back
        // and is cancelled below.
        val previousState = synchronized(this) {
            val state = webRequestsSent[path]
            if (state == null) {
                webRequestsSent[path] = STATE_LOADING
            }
            state
        }
        // Any earlier state cancels, including STATE_ERROR, so a failed URL is never retried by
        // this instance.
        if (previousState != null) {
            Log.d("WebQueue", "Cancelling: $path")
            throw IOException("Cancelling request")
        }

        try {
            // execute runs the call synchronously on the calling thread. Success is recorded only
            // when the status is 2xx and a body was parsed.
            val result = req.execute()
            if (result.isSuccessful) {
                val bod = result.body()
                if (bod != null) {
                    setState(path, STATE_SUCCESS)
                    return bod
                } else {
                    setState(path, STATE_ERROR)
                }
            } else {
                setState(path, STATE_ERROR)
            }
        } catch (ex: Exception) {
            // The error state is stored before deciding what to do with the exception. IOException
            // and RuntimeException then reach the caller; any other exception is only printed, and
            // the method returns null.
            ex.printStackTrace()
            setState(path, STATE_ERROR)
            if (ex is IOException || ex is RuntimeException) {
                throw ex
            }
        }

        // Null here means a non-2xx status, an empty body, or a swallowed exception; in each case
        // the URL now holds STATE_ERROR.
        return null
    }

    private val baseInterceptor: Interceptor
    private val loggingInterceptor: HttpLoggingInterceptor

    private val httpClient: OkHttpClient
    private val api: KuApi

    /**
     * Property initializers and this block run in declaration order. The two interceptors must be
     * set before getOkHttpClient reads them, and httpClient must be set before getApi hands it to
     * Retrofit.
     */
    init {
        baseInterceptor = BaseInterceptor
        loggingInterceptor = HttpLoggingInterceptor().apply {
            // BASIC logs only the request and response lines, not headers or bodies.
            level = HttpLoggingInterceptor.Level.BASIC
        }
        httpClient = getOkHttpClient()
        api = if (enableMockedApi) getMockedApi() else getApi()
    }

    private fun getOkHttpClient(): OkHttpClient {
        val dispatcher = Dispatcher()
        // The per-host limit of one applies to calls queued asynchronously on this dispatcher.
        // Calls made with execute, as all of this class's calls are, run directly on the caller's
        // thread.
        dispatcher.maxRequestsPerHost = 1

        // Application interceptors run in the order added, so the logging interceptor sees each
        // request before BaseInterceptor and the auth interceptor handle it.
        val builder = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(baseInterceptor)
            .dispatcher(dispatcher)

        // The auth interceptor is added only when apiBaseUrl resolves to the test URL at
        // construction time. Changing the system property afterwards neither adds nor removes it.
        if (apiBaseUrl == Constants.API_TEST_URL) {
            builder.addInterceptor(BasicAuthInterceptor("YOUR_USERNAME", "YOUR_PASSWORD"))
        }

        return builder.build()
    }

    private fun getApi(): KuApi {
        Log.d("WebQueue", "Rest client constructor, map size: " + webRequestsSent?.size)
        // Lenient mode lets Gson accept JSON that strict parsing rejects. Each type registered
        // here is parsed by the adapter given for it instead of by Gson's default reflection.
        val gson = GsonBuilder()
            .setLenient()
            .registerTypeAdapter(
                ImageGson::class.java,
                NulledArrayDeserializer<ImageGson?>()
            )
            .registerTypeAdapter(
                Season::class.java,
                NulledArrayDeserializer<Season?>()
            )
            .registerTypeAdapter(
                AppConfigImages::class.java,
                NulledArrayDeserializer<AppConfigImages?>()
            )
            .registerTypeAdapter(
                AppConfigAdvertisement::class.java,
                NulledArrayDeserializer<AppConfigAdvertisement?>()
            )
            .registerTypeAdapter(
                CSField::class.java,
                CSFieldDeserializer()
            )
            .registerTypeAdapter(
                TeamLogo::class.java,
                NulledArrayDeserializer<TeamLogo?>()
            )
            .create()

        // Retrofit rejects a base URL without a trailing slash when build runs, so a bad value
        // makes construction throw from init. Relative paths in KuApi resolve against this URL.
        val retrofit = Retrofit.Builder()
            .baseUrl(apiBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient)
            .build()

        return retrofit.create(KuApi::class.java)
    }

    /**
     * Builds its own OkHttp client with the same interceptors and dispatcher limit, and the same
     * Gson setup, instead of reusing httpClient. Each call creates a fresh client and Retrofit
     * instance.
     */
    private fun getMockedApi(): KuApi {
        val dispatcher = Dispatcher()
        dispatcher.maxRequestsPerHost = 1

        val builder = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(baseInterceptor)
            .dispatcher(dispatcher)

        if (apiBaseUrl == Constants.API_TEST_URL) {
            builder.addInterceptor(BasicAuthInterceptor("YOUR_USERNAME", "YOUR_PASSWORD"))
        }

        val impl = builder.build()

        val gson = GsonBuilder()
            .setLenient()
            .registerTypeAdapter(
                ImageGson::class.java,
                NulledArrayDeserializer<ImageGson?>()
            )
            .registerTypeAdapter(
                Season::class.java,
                NulledArrayDeserializer<Season?>()
            )
            .registerTypeAdapter(
                AppConfigImages::class.java,
                NulledArrayDeserializer<AppConfigImages?>()
            )
            .registerTypeAdapter(
                AppConfigAdvertisement::class.java,
                NulledArrayDeserializer<AppConfigAdvertisement?>()
            )
            .registerTypeAdapter(
                CSField::class.java,
                CSFieldDeserializer()
            )
            .registerTypeAdapter(
                TeamLogo::class.java,
                NulledArrayDeserializer<TeamLogo?>()
            )
            .create()

        val retrofit = Retrofit.Builder()
            .baseUrl(apiBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(impl)
            .build()

        return retrofit.create(KuApi::class.java)
    }



    /**
     * Unlike most fetches here, every exception is printed and swallowed. A network failure and a
     * non-2xx status both give null.
     */
    suspend fun getSeasonRecords(seasonId: Long, sportId: Long): RecordsDataGson? {
        val req = api.getRecords(seasonId, sportId)
        try {
            val result = req.execute()
            if (result.isSuccessful) {
                return result.body()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Fetches one page of up to 100 events for a single sport and season, with no date bounds,
     * sorted by game date ascending. A failed status or missing data gives an empty list, not
     * null.
     */
    suspend fun getEventsForSchedule(sportId: Long, seasonId: Long, page: Long): List<EventGson> {
        val events: MutableList<EventGson> = ArrayList()
        val req = api.getSportEvents(listOf(sportId), listOf(seasonId), null, null, page, 100, null, "meta_game_date", "asc")
        try {
            val result = req.execute()
            if (result.isSuccessful) {
                val bod = result.body()
                if (bod?.data != null) {
                    events.addAll(bod.data!!)
                }
            }
        } catch (ex: Exception) {
            // IOException and RuntimeException reach the caller; only other exceptions are printed
            // and turned into the empty result.
            if (ex is IOException || ex is RuntimeException) {
                throw ex
            }
            ex.printStackTrace()
        }

        return events
    }

    /**
     * Today's date, formatted by FormatUtils, is passed as the start date, so only events from
     * today onward are requested, 100 per page, ascending. The list holds only the requested page.
     */
    suspend fun getEvents(sportIds: List<Long>, page: Long): List<EventGson> {
        val events: MutableList<EventGson> = ArrayList()

        val today = LocalDate.now()
        val startDate = FormatUtils.getDateForQuery(today)
        val req = api.getSportEvents(sportIds, null, startDate, null, page, 100, null, "meta_game_date", "asc")

        try {
            val result = req.execute()
            if (result.isSuccessful) {
                val bod = result.body()
                if (bod?.data != null) {
                    events.addAll(bod.data!!)
                }
            }
        } catch (ex: Exception) {
            if (ex is IOException || ex is RuntimeException) {
                throw ex
            }
            ex.printStackTrace()
        }

        return events
    }

    /**
     * Mirrors getEvents: today is passed as the end date and the sort is descending, so page 1
     * holds the most recent games up to today. perPage defaults to 25.
     */
    suspend fun getTopEvents(sportIds: List<Long>, seasons: List<Long>, page: Long, perPage: Int = 25): List<EventGson> {
        val events: MutableList<EventGson> = ArrayList()

        val today = LocalDate.now()
        val endDate = FormatUtils.getDateForQuery(today)

        val req = api.getSportEvents(sportIds, seasons, null, endDate, page, perPage, null, "meta_game_date", "desc")
        try {
            val result = req.execute()
            if (result.isSuccessful) {
                val bod: EventsDataGson? = result.body()
                if (bod?.data != null) {
                    events.addAll(bod.data!!)
                }
            }

        } catch (ex: Exception) {
            if (ex is IOException || ex is RuntimeException) {
                throw ex
            }
            ex.printStackTrace()
        }

        return events
    }

    /**
     * Passes the same date as both start and end, so only that day is queried. Only page 1 with at
     * most 25 results is requested, and further results are not fetched.
     */
    suspend fun getTodayEvents(sportIds: List<Long>, today: LocalDate): List<EventGson> {
        val events: MutableList<EventGson> = ArrayList()

        val todayString = FormatUtils.getDateForQuery(today)
        val req = api.getSportEvents(sportIds, null, todayString, todayString, 1, 25, null, "meta_game_date", "asc")
        try {
            val result = req.execute()
            if (result.isSuccessful) {
                val bod = result.body()
                if (bod?.data != null) {
                    events.addAll(bod.data!!)
                }
            }
        } catch (ex: Exception) {
            if (ex is IOException || ex is RuntimeException) {
                throw ex
            }
            ex.printStackTrace()
        }

        return events
    }

    /**
     * Goes through requestAndSaveState, so a second call with the same id and include value throws
     * the cancel IOException. That exception, and every other failure, is caught here and gives
     * null.
     */
    suspend fun getNewsById(id: Long, include: String? = null): NewsWithSportItem? {
        val req = api.getNewsItem(id, include)
        val result = try {
            requestAndSaveState(req)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        // An item without an id is treated like a missing body and gives null.
        val bod = result?.data
        if (bod != null && bod.id != null) {
            // A missing image URL becomes an empty string, while alt may stay null. Unlike
            // getNews, gif images get no special handling here.
            val newsImage = bod.image?.let {
                NewsImage(
                    it.image ?: "",
                    it.alt
                )
            }
            // Utils.getLocalDateTime turns the response date into a LocalDateTime, which is then
            // split into the date and time fields of News.
            val gmtDateTime = bod.date?.let {
                Utils.getLocalDateTime(
                    it
                )
            }
            // The video comes from the response body here, whereas getNews takes it from the
            // stored database row.
            val news = News(
                bod.id!!,
                bod.title,
                bod.excerpt,
                gmtDateTime?.toLocalDate(),
                gmtDateTime?.toLocalTime(),
                bod.permalink,
                newsImage,
                bod.post_format,
                bod.video?.data
            )
            val sportItems: MutableList<SportItem> = java.util.ArrayList<SportItem>()
            if (bod.sport_categories != null) {
                for (item in bod.sport_categories!!) {
                    sportItems.add(SportItem(item.id))
                }
            }
            val categories: MutableList<NewsCategory> = java.util.ArrayList<NewsCategory>()
            if (bod.categories != null) {
                for (item in bod.categories!!) {
                    categories.add(NewsCategory(item.id, item.slug, item.name))
                }
            }
            // The values 1 and 1 mark this item as page 1 of 1. These are the same slots where
            // getNews stores its pagination values.
            val newsItem = NewsWithSportItem(news, sportItems, categories, 1, 1)

            return newsItem
        }

        return null
    }

    /**
     * Fetches one page of 25 posts filtered by sports, categories and optional post format, newest
     * first by post date, and maps them to NewsWithSportItem. It goes through requestAndSaveState,
     * so repeating the same page and filters on this client throws the cancel IOException, which
     * this method rethrows.
     */
    suspend fun getNews(
        sportIds: List<Long>,
        categoryIds: List<Long>,
        page: Long,
        postFormat: String? = null,
        newsDao: NewsDao
    ): List<NewsWithSportItem> {
        val newsItems: MutableList<NewsWithSportItem> = java.util.ArrayList<NewsWithSportItem>()

        try {
            // Tomorrow's date is passed as the fourth argument, where getTopEvents passes its end
            // date, and the third argument is left null.
            val endDate = LocalDate.now().plusDays(1)
            val startDateForQuery = FormatUtils.getDateForQuery(endDate)
            val req = api.getNews(sportIds, categoryIds, null, startDateForQuery, page, 25, null, postFormat, "post_date", "desc")
            val result = requestAndSaveState(req)
            val bod = result?.data
            // For example, current_page 2 and total_pages 5 mark every item of this page as 2 of
            // 5. Without pagination meta, the requested page and a total of 1 are used.
            val currentPage = result?.meta?.pagination?.current_page ?: page
            var totalPages = 1L
            result?.meta?.pagination?.total_pages?.let {
                totalPages = it
            }

            if (bod != null) {
                for (bodItem in bod) {
                    var newsImage: NewsImage? = null
                    if (bodItem.image != null) {
                        // For an image URL ending in .gif in any case, the trimmed original image
                        // URL is preferred. If that is null or empty after trimming, the trimmed
                        // image URL is used instead. For example, image a.GIF with original_image
                        // null gives a.GIF, and an original of " b.gif " gives b.gif.
                        if (bodItem.image?.image?.endsWith(".gif", true) == true) {
                            var imageUrl = bodItem.image?.original_image
                            if (imageUrl == null) {
                                imageUrl = ""
                            }
                            imageUrl = imageUrl.trim()

                            var placeholderUrl = bodItem.image?.image
                            if (placeholderUrl != null) {
                                placeholderUrl = placeholderUrl.trim()
                            }

                            // If both URLs are missing, the URL stays an empty string.
                            if (imageUrl == "" && placeholderUrl != null) {
                                imageUrl = placeholderUrl
                            }

                            newsImage = NewsImage(
                                imageUrl,
                                bodItem.image?.alt
                            )
                        } else {
                            newsImage = NewsImage(
                                bodItem.image?.image ?: "",
                                bodItem.image?.alt
                            )
                        }
                    }

                    val gmtDateTime: LocalDateTime? = bodItem.date?.let { Utils.getLocalDateTime(it) }

                    // Posts without an id are dropped, so a page can hold fewer than 25 items.
                    if (bodItem.id != null) {
                        var newsItem: NewsWithSportItem? = null
                        // The video is read from the existing database row for this id, not from
                        // the response, so a post not yet stored gets null. This costs one
                        // database lookup per item.
                        val news = News(
                            bodItem.id!!,
                            bodItem.title,
                            bodItem.excerpt,
                            gmtDateTime?.toLocalDate(),
                            gmtDateTime?.toLocalTime(),
                            bodItem.permalink,
                            newsImage,
                            bodItem.post_format,
                            newsDao.getNewsById(bodItem.id!!)?.video
                        )
                        val sportItems: MutableList<SportItem> = java.util.ArrayList<SportItem>()
                        if (bodItem.sport_categories != null) {
                            for (item in bodItem.sport_categories!!) {
                                sportItems.add(SportItem(item.id))
                            }
                        }

                        val categories: MutableList<NewsCategory> = java.util.ArrayList<NewsCategory>()
                        if (bodItem.categories != null) {
                            for (item in bodItem.categories!!) {
                                categories.add(
                                    NewsCategory(
                                        item.id,
                                        item.slug,
                                        item.name
                                    )
                                )
                            }
                        }
                        // Every item on the page carries the same currentPage and totalPages.
                        newsItem = NewsWithSportItem(
                            news,
                            sportItems,
                            categories,
                            currentPage,
                            totalPages
                        )
                        newsItems.add(newsItem)
                    }
                }
            }
        }
        catch (ex: Exception) {
            // Besides network errors, this rethrows the cancel IOException from
            // requestAndSaveState, so callers must handle a repeated page request.
            if (ex is IOException || ex is RuntimeException) {
                throw ex
            }
            ex.printStackTrace()
        }

        return newsItems
    }

    /**
     * Returns the raw home config body, or null on a non-2xx status. It does not use
     * requestAndSaveState, so the config can be fetched repeatedly, as
     * getGamesInProgressFromHomeConfig also does.
     */
    suspend fun getHomePageConfig(): CustomPageGson? {
        val req = api.getHomeConfig()
        try {
            val result = req.execute()
            if (result.isSuccessful) {
                return result.body()
            }
        } catch (ex: Exception) {
            if (ex is IOException || ex is RuntimeException) {
                throw ex
            }
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Same pattern as getHomePageConfig: a non-2xx status gives null, while IOException and
     * RuntimeException propagate.
     */
    suspend fun getAppConfig(): AppConfigGson? {
        val req = api.getAppConfig()
        try {
            val result = req.execute()
            if (result.isSuccessful) {
                val bod = result.body()
                return bod
            }
        } catch (ex: Exception) {
            if (ex is IOException || ex is RuntimeException) {
                throw ex
            }
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Same pattern for seasons: a non-2xx status gives null, while IOException and
     * RuntimeException propagate.
     */
    suspend fun getSeasons(): SeasonsDataGson? {
        val req = api.getSeasons()
        try {
            val result = req.execute()
            if (result.isSuccessful) {
                val bod = result.body()
                return bod
            }
        } catch (ex: Exception) {
            if (ex is IOException || ex is RuntimeException) {
                throw ex
            }
            ex.printStackTrace()
        }

        return null
    }

    /**
     * Reads the live audio page as blocks of named fields and builds one LiveAudio per block that
     * has a field list. The block's index is used as its id, so ids skip wherever a block has no
     * fields. The cancel IOException and every other failure are caught, and the items built
     * before the failure are returned.
     */
    suspend fun fetchLiveAudioList(): ArrayList<LiveAudio> {
        // Expects six fractional-second digits followed by a Z that is matched as literal text. No
        // offset conversion happens, so the parsed value is the time exactly as written.
        val dtf: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US)
        val req = api.getLiveAudioList()
        val result: ArrayList<LiveAudio> = ArrayList<LiveAudio>()
        try {
            val res = requestAndSaveState(req)
            if (res?.data != null) {
                if (res.data?.blocks != null) {
                    for (i in res.data!!.blocks!!.indices) {
                        val block: LiveAudio

                        var subtitle: String? = null
                        var date: LocalDateTime? = null
                        var programId: String? = null
                        var isEnabled = false
                        // streamUrl stays "not_set" and isEnabled stays false unless the block
                        // supplies those fields.
                        var streamUrl = "not_set"
                        var title: String? = null
                        var coverImageUrl: String? = null
                        var audioId: String? = null

                        if (res.data!!.blocks!![i].fields != null) {
                            for (field in res.data!!.blocks!![i].fields!!) {
                                // Fields with null values are skipped, so the defaults above stay.
                                // A value of the wrong runtime type for its name throws
                                // ClassCastException; the outer catch takes it, which ends the
                                // whole scan.
                                if (field.value != null) {
                                    when (field.field) {
                                        "subtitle" -> subtitle = field.value as String?
                                        "is_enabled" -> isEnabled = field.value as Boolean
                                        "title" -> title = field.value as String?
                                        "stream_url" -> streamUrl = field.value as String
                                        "live_like_program_id" -> programId = field.value as String?
                                        "uuid" -> audioId = field.value as String?
                                        "image" -> coverImageUrl = (field.value as CSImage?)?.url
                                        "date" -> {
                                            val dateString = field.value as String?
                                            if (dateString != null) {
                                                try {
                                                    // A date that does not match the pattern leaves date
                                                    // null but keeps the block.
                                                    date = LocalDateTime.parse(dateString, dtf)
                                                } catch (ex: Exception) {
                                                    ex.printStackTrace()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            block = LiveAudio(
                                i.toLong(),
                                streamUrl,
                                isEnabled,
                                title,
                                subtitle,
                                date,
                                programId,
                                coverImageUrl,
                                audioId)
                            result.add(block)
                        }
                    }
                }
            }
        }
        catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        return result
    }

    /**
     * Runs the same block scan as fetchLiveAudioList for promotions, reading title, url and image
     * per block and using the index as id. url stays "not_set" when the field is absent.
     */
    suspend fun fetchPromotionsList(): ArrayList<PromotionItem> {
        val req = api.getPromotionItemsList()
        val result: ArrayList<PromotionItem> = ArrayList<PromotionItem>()
        try {
            val res = requestAndSaveState(req)
            if (res?.data != null) {

                if (res.data?.blocks != null) {
                    for (i in res.data!!.blocks!!.indices) {
                        val block: PromotionItem

                        var title: String? = null
                        var url: String = "not_set"
                        var imageUrl: String? = null

                        if (res.data!!.blocks!![i].fields != null) {
                            for (field in res.data!!.blocks!![i].fields!!) {
                                if (field.value != null) {
                                    when (field.field) {
                                        "url" -> url = (field.value as String?) ?: ""
                                        "image" -> imageUrl = (field.value as CSImage?)?.url
                                        "title" -> title = field.value as String?
                                    }
                                }
                            }
                            block = PromotionItem(
                                i.toLong(),
                                url,
                                imageUrl,
                                title
                            )
                            result.add(block)
                        }
                    }
                }
            }
        }
        catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        return result
    }

    /**
     * Fetches the home config and collects live events from two block types, each of which needs
     * from, to and an event id. Blocks of the second type also fetch live scores with one extra
     * synchronous request per stream id. Every failure is printed and swallowed, so the result
     * holds the blocks built before the failure.
     */
    suspend fun getGamesInProgressFromHomeConfig(): List<LiveEvent> {
        val blocks: MutableList<LiveEvent> = ArrayList<LiveEvent>()

        val req = api.getHomeConfig()
        try {
            val result = req.execute()
            if (result.isSuccessful) {
                val bod = result.body()
                if (bod?.data != null) {
                    if (bod.data!!.blocks != null) {
                        var block: LiveEvent
                        for (item in bod.data!!.blocks!!) {
                            // First block type: null-valued fields are skipped, and the event id
                            // is the ID of the CSEvent value.
                            if (item.type == "schedule_event_in_progress") {
                                if (item.fields != null) {
                                    var from: String? = null
                                    var to: String? = null
                                    var id: Long? = null
                                    var blockTitle: String? = null
                                    for (field in item.fields!!) {
                                        if (field.value != null) {
                                            when (field.field) {
                                                "from" -> from = field.value as String?
                                                "to" -> to = field.value as String?
                                                "event" -> id = (field.value as CSEvent?)?.ID
                                                "block_title" -> blockTitle = field.value as String?
                                            }
                                        }
                                    }
                                    // Blocks missing any of from, to or an event id are left out.
                                    if (from != null && to != null && id != null) {
                                        block = LiveEvent(
                                            id,
                                            from,
                                            to,
                                        eventCat = null,
                                        title = blockTitle,
                                        type = "statbroadcast"
                                        )
                                        blocks.add(block)
                                    }
                                }
                            } else if (item.type == "schedule_event_in_progress_by_wmt") {
                                // Second block type: fields are read without a null check, so a
                                // null value resets from, to or the titles to null, and resets the
                                // display flags to true.
                                var from: String? = null
                                var to: String? = null
                                var id: Long? = null
                                var blockTitle: String? = null
                                var blockWmtTitle: String? = null
                                var backgroundImageUrl: String? = null
                                var eventTitle: String? = null
                                var isEventTitleDisplayed: Boolean = true
                                var isScoreDisplayed: Boolean = true
                                var streamId: String? = null
                                if (item.fields != null) {
                                    for (field in item.fields!!) {
                                        when (field.field) {
                                            "from" -> from = field.value as String?
                                            "to" -> to = field.value as String?
                                            "event" -> id = (field.value as CSEvent?)?.ID
                                            "block_title" -> blockTitle = field.value as String?
                                            "event_title" -> eventTitle = field.value as String?
                                            "stream_id" -> streamId = field.value as String?
                                            "background_image" -> backgroundImageUrl = (field.value as CSImage?)?.url
                                            "is_title_displayed" -> isEventTitleDisplayed = field.value as Boolean? ?: true
                                            "is_score_displayed" -> isScoreDisplayed = field.value as Boolean? ?: true
                                        }
                                        // This runs after every field, so blockWmtTitle always
                                        // ends equal to the final blockTitle.
                                        blockWmtTitle = blockTitle
                                    }

                                    // These checks are repeated for the second type; a block
                                    // missing any of the three values is left out.
                                    if (id != null && from != null && to != null) {
                                        var block: LiveEvent? = null

                                        // A failing constructor is printed and leaves block null,
                                        // so only this block is skipped, and the scan continues.
                                        try {
                                            block = LiveEvent(
                                                id!!,
                                                from!!,
                                                to!!,
                                                eventCat = null,
                                                title = blockTitle,
                                                type = "wmt",
                                                backgroundImageUrl,
                                                showTitle = isEventTitleDisplayed,
                                                showScore = isScoreDisplayed,
                                                eventTitle = eventTitle,
                                                blockTitle = blockWmtTitle
                                            )
                                        } catch(ex: Exception) {
                                            ex.printStackTrace()
                                        }

                                        // fetch the live score for the stream
                                        if (streamId != null) {
                                            if (streamId != "") {
                                                try {
                                                    val req1 = api.getLiveGameWmtStats(id = streamId!!)
                                                    // The body is read regardless of status, so a
                                                    // non-2xx response yields no body and the block gets
                                                    // no scores. Any failure here is swallowed, so the
                                                    // block is still added.
                                                    val resp = req1.execute().body()
                                                    if (resp != null) {
                                                        block?.team1Code = resp.team1Name
                                                        block?.team2Code = resp.team2Name
                                                        block?.team1LogoUrl = resp.team1Logo
                                                        block?.team2LogoUrl = resp.team2Logo
                                                        block?.team1Score = resp.team1Score
                                                        block?.team2Score = resp.team2Score
                                                        block?.period = resp.period_2
                                                        block?.time = resp.clockText
                                                    }
                                                } catch(ex: Exception) {
                                                    ex.printStackTrace()
                                                }
                                            }
                                        }

                                        if (block != null) {
                                            blocks.add(block)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch(ex: Exception) {
            ex.printStackTrace()
        }

        return blocks
    }

    /**
     * Creates a new KuApi through getMockedApi on every call and returns at most one event, taken
     * from the first block of the first type.
     */
    suspend fun getMockedGameInProgressFromHomeConfig(): LiveEvent? {
        val api = getMockedApi()
        val req = api.getHomeConfig()
        try {
            val result = req.execute()
            if (result.isSuccessful) {
                val bod = result.body()
                if (bod?.data != null) {
                    if (bod.data!!.blocks != null) {
                        var block: LiveEvent
                        for (item in bod.data!!.blocks!!) {
                            if (item.type == "schedule_event_in_progress") {
                                if (item.fields != null) {
                                    var from: String? = null
                                    var to: String? = null
                                    var id: Long? = null
                                    var blockTitle: String? = null
                                    for (field in item.fields!!) {
                                        if (field.value != null) {
                                            when (field.field) {
                                                "from" -> from = field.value as String?
                                                "to" -> to = field.value as String?
                                                "event" -> id = (field.value as CSEvent?)?.ID
                                                "block_title" -> blockTitle = field.value as String?
                                            }
                                        }
                                    }
                                    if (from != null && to != null && id != null) {
                                        // type is not passed here, so the default that LiveEvent
                                        // declares applies.
                                        block = LiveEvent(
                                            id,
                                            from,
                                            to,
                                            eventCat = null,
                                            title = blockTitle
                                        )
                                        return block
                                    }
                                }
                                // The loop stops after the first matching block even when it lacks
                                // fields or values; in that case the method returns null without
                                // looking at later blocks.
                                break
                            }
                        }
                    }
                }
            }
        } catch(ex: Exception) {
            ex.printStackTrace()
        }

        return null
    }

    /**
     * Returns the response's event data, or null on a non-2xx status, missing data or any
     * exception, all of which are swallowed.
     */
    suspend fun getEventById(id: Long): EventGson? {
        var event: EventGson? = null
        val req = api.getEvent(id)
        try {
            val result = req.execute()
            if (result.isSuccessful) {
                val bod = result.body()
                if (bod?.data != null) {
                    event = bod.data
                }
            }
        } catch(ex: Exception) {
            ex.printStackTrace()
        }

        return event
    }

    /**
     * Logs the attempt to the log file, then posts the feedback. Any exception from the post is
     * logged with its message and swallowed, so callers never see a failure. context may be null
     * and is passed to LogUtils as is.
     */
    suspend fun pushFeedback(msgId: String, status: String, context: Context? = null) {
        LogUtils.appendTextToLogFile("pushFeedback: " + msgId + " -> " + status, context)
        try {
            sendPostRequest(msgId, status)
        } catch(ex: Exception) {
            LogUtils.appendTextToLogFile("pushFeedback error: " + msgId + " -> " + ex.message, context)
            ex.printStackTrace()
        }
    }

    @Throws(IOException::class)
    private suspend fun sendPostRequest(msgId: String, status: String) {
        // Builds a form body. For example, msgId "a b" and status "opened" give
        // message_id=a+b&type=opened, since URLEncoder writes a space as a plus sign.
        val data: String = (URLEncoder.encode("message_id", "UTF-8")
                + "=" + URLEncoder.encode(msgId, "UTF-8"))
        val dataStatus: String = (URLEncoder.encode("type", "UTF-8")
                + "=" + URLEncoder.encode(status, "UTF-8"))

        val fulldata = "$data&$dataStatus"

        // The URL is built from apiBaseUrl on each call, and the post uses HttpURLConnection.
        // OkHttp's interceptors, logging and test-URL auth therefore do not apply here; only the
        // User-Agent is set by hand.
        val url = URL(apiBaseUrl + "pushes/feedback")

        // Send the post request
        val conn = url.openConnection() as HttpURLConnection
        try {
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("User-Agent", userAgent)
            OutputStreamWriter(conn.outputStream).use { writer ->
                writer.write(fulldata)
                writer.flush()
            }

            // Get the server response
            println("URL : " + conn.url)
            // Reading responseCode sends the request and waits for the status. Reading inputStream
            // on a 4xx or 5xx status throws IOException, which reaches pushFeedback.
            println("Response Code : " + conn.responseCode)
            // The whole response body is read but only printed to standard output.
            BufferedReader(InputStreamReader(conn.inputStream)).use { reader ->
                val sb = StringBuffer()
                // Read Server Response
                var line: String? = reader.readLine()
                while (line != null) {
                    // Append server response in string
                    sb.append(line)
                    line = reader.readLine()
                }

                println("Response : $sb")
            }
        } finally {
            // disconnect runs even when writing or reading throws.
            conn.disconnect()
        }
    }

    /**
     * Sends a HEAD request through the shared OkHttp client, so the interceptors apply. Headers
     * are returned only for a 2xx status; failures are printed and give null.
     */
    suspend fun getHeaders(url: String): Headers? {
        val newRequest: Request = Request.Builder()
            .url(url)
            .method("HEAD", null)
            .build()

        try {
            // execute runs synchronously on the calling thread.
            val result = httpClient.newCall(newRequest).execute()

            if (result.isSuccessful) {
                return result.headers
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return null
    }

    /**
     * Downloads url into parentFolder as filename plus the URL's extension. A blank URL returns
     * null without sending any request.
     */
    suspend fun downloadFile(url: String, filename: String, parentFolder: File): File? {

        if (url.trim() != "") {
            // The extension is the text after the last dot. For example, a URL ending in /logo.png
            // with filename team is saved as team.png.
            var fileExt = url.substring(url.lastIndexOf(".")+1)

            var newFile = File(parentFolder, filename + "." + fileExt)
            try {
                val newRequest: Request = Request.Builder()
                    .url(url)
                    .build()

                val result = httpClient.newCall(newRequest).execute()

                // use closes the response, and with it the body stream, whether or not the copy
                // succeeds.
                result.use {
                    if (result.isSuccessful) {
                        val input = result.body?.byteStream()?.buffered()
                        if (input != null) {
                            // FileOutputStream replaces any existing file of that name. The body
                            // is copied in 1024-byte chunks until read returns -1.
                            FileOutputStream(newFile).use { output ->

                                val data = ByteArray(1024)

                                var count = input.read(data);

                                while (count != -1) {
                                    output.write(data, 0, count)
                                    count = input.read(data);
                                }

                                // flushing output
                                output.flush();
                            }

                            return newFile
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // A non-2xx status, a null body, or a caught exception all end here with null.
        return null
    }

    /**
     * Requests a page of 25 events up to dateTo, newest first. It returns the whole body so
     * callers can read pagination themselves; IOException and RuntimeException propagate.
     */
    suspend fun getPagedEventsToDate(dateTo: LocalDate, sports: List<Long>, seasons: List<Long>, page: Long): EventsDataGson? {
        val req = api.getSportEvents(sports, seasons, null, FormatUtils.getDateForQuery(dateTo), page, 25, null, "meta_game_date", "desc")
        try {
            val result = req.execute()
            if (result.isSuccessful) {
                return result.body()
            }
        } catch (ex: Exception) {
            if (ex is IOException || ex is RuntimeException) {
                throw ex
            }
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Requests a page of 25 events from dateFrom onward, oldest first, returning the whole body.
     */
    suspend fun getPagedEventsFromDate(dateFrom: LocalDate, sports: List<Long>, seasons: List<Long>, page: Long): EventsDataGson? {
        val req = api.getSportEvents(sports, seasons, FormatUtils.getDateForQuery(dateFrom), null, page, 25, null, "meta_game_date", "asc")
        try {
            val result = req.execute()
            if (result.isSuccessful) {
                return result.body()
            }
        } catch (ex: Exception) {
            if (ex is IOException || ex is RuntimeException) {
                throw ex
            }
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Requests a page of 25 events with no date bounds, in ascending game date order, returning
     * the whole body.
     */
    suspend fun getPagedEvents(sports: List<Long>, seasons: List<Long>, page: Long): EventsDataGson? {
        val req = api.getSportEvents(sports, seasons, null, null, page, 25, null, "meta_game_date", "asc")
        try {
            val result = req.execute()
            if (result.isSuccessful) {
                return result.body()
            }
        } catch (ex: Exception) {
            if (ex is IOException || ex is RuntimeException) {
                throw ex
            }
            ex.printStackTrace()
        }
        return null
    }

    companion object {
        /**
         * JVM system property naming the API base URL (with its trailing slash), e.g. a local
         * server in tests; read each time a client is built or a push feedback is sent.
         */
        const val API_BASE_URL_PROPERTY = "kuathletics.api.base.url"

        /**
         * Because the getter re-reads the property, a value set after construction changes
         * sendPostRequest's URL but not the Retrofit base URL or the auth decision already made in
         * init.
         */
        val apiBaseUrl: String
            get() = System.getProperty(API_BASE_URL_PROPERTY) ?: Constants.API_BASE_URL

        /**
         * These are the state values stored in webRequestsSent. Any stored value, including
         * STATE_ERROR, blocks a repeat request for the same URL.
         */
        const val STATE_ERROR = -1
        const val STATE_LOADING = 0
        const val STATE_SUCCESS = 1
    }
}
