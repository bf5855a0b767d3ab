package digital.wmt.mobile.android.kuathletics.web

import digital.wmt.mobile.android.kuathletics.data.AppMenuItem
import digital.wmt.mobile.android.kuathletics.data.SportItem
import digital.wmt.mobile.android.kuathletics.data.SportSeason

/**
 * The app configuration, sent as one flat object. The order of sports is their display order.
 */
class AppConfigGson(
    val privacy_policy_url: String?,
    val app_feedback_url: String?,
    val terms_of_use_url: String?,
    val articles_category: Long?,
    val base_url: String?,
    val default_topic: String?,
    val default_season_id: Long?,
    val mobile_only_articles_category: Long?,
    val images: AppConfigImages?,
    val app_menu: Array<AppMenuItem>?,
    val advertisement: AppConfigAdvertisement?,
    val sports: Array<SportItem>?,
    val server_time: ServerTimeGson?,
    val locations_topics: List<LocationTopicGson>?
)

data class AppConfigImages(
    val splash_image: String?,
    val logo_image: String?,
    val logo_image_small: String?
)

data class AppConfigAdvertisement(
    val advertisement_url: String?,
    val google_analytics_code: String?,
    val event_blocks_count: Int?,
    val news_blocks_count: Int?
)

/**
 * time is "yyyy-MM-dd HH:mm:ss", the server's local time.
 */
data class ServerTimeGson(
    val time: String?
)

/**
 * A place whose visitors get the pushes of topic_name. radius is in feet.
 */
data class LocationTopicGson(
    val id: Long?,
    val topic_name: String?,
    val location_name: String?,
    val location_address: LocationAddressGson?,
    val radius: Double?
)

data class LocationAddressGson(
    val address: String?,
    val lat: Double?,
    val `long`: Double?
)

data class SeasonsDataGson(
    val data: List<SportSeason>?
)

/**
 * A team's win-loss records for one season.
 */
data class RecordsDataGson(
    val records: RecordsGson?
)

data class RecordsGson(
    val overall: RecordGson?,
    val conference: RecordGson?
)

data class RecordGson(
    val title: String?,
    val wins: Int?,
    val loses: Int?
)

/**
 * Live score of a game streamed with its own stats feed.
 */
data class LiveGameStatsGson(
    val team1Name: String?,
    val team2Name: String?,
    val team1Logo: String?,
    val team2Logo: String?,
    val team1Score: String?,
    val team2Score: String?,
    val period_2: String?,
    val clockText: String?
)
