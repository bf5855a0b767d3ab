package digital.wmt.mobile.android.kuathletics.web

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import digital.wmt.mobile.android.kuathletics.data.Season

/**
 * One event as the API sends it. date is "yyyy-MM-dd" and time "HH:mm:ss", both local to the
 * venue. Gson leaves a member null when its key is missing.
 */
data class EventGson(
    val id: Long?,
    val name: String?,
    val date: String?,
    val time: String?,
    val location: String?,
    val status: String?,
    val status_short: String?,
    val result: String?,
    val result_text: String?,
    val home_result: String?,
    val opponent_result: String?,
    val game_state: String?,
    val is_upcoming_event: Boolean?,
    val is_tba: Boolean?,
    val is_conference_event: Boolean?,
    val is_exhibition_event: Boolean?,
    val result_url: String?,
    val note_url: String?,
    val tickets_url: String?,
    val opponent_team_name: String?,
    val opponent_school_name: String?,
    val opponent_team_logo: String?,
    val season: Season?,
    val has_stats: Boolean?,
    val stats_url: String?,
    // Kept as raw JSON; it is stored as text and parsed when the event screen shows it.
    @SerializedName("broadcasts")
    val broadcastsJson: JsonElement?,
    val sport_categories: List<SportCategoryGson>?
)

data class SportCategoryGson(
    val id: Long,
    val name: String?
)

/**
 * A page of events and its pagination.
 */
data class EventsDataGson(
    val data: List<EventGson>?,
    val meta: MetaGson?
)

data class EventDataGson(
    val data: EventGson?
)

data class MetaGson(
    val pagination: PaginationGson?
)

/**
 * Pages are numbered from 1.
 */
data class PaginationGson(
    val current_page: Long?,
    val total_pages: Long?
)
