package digital.wmt.mobile.android.kuathletics.data

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/**
 * One game of the schedule. The season is stored in the season_id and season_name columns;
 * broadcasts holds the server's broadcasts JSON as text.
 */
@Entity(tableName = "events")
data class SportEvent(
    @PrimaryKey @ColumnInfo(name = "eventId") val id: Long,
    val name: String?,
    val date: LocalDate?,
    val time: LocalTime?,
    val location: String?,
    val status: String?,
    val status_short: String?,
    val result: String?,
    val result_text: String?,
    val home_result: String?,
    val opponent_result: String?,
    val game_state: String?,
    @ColumnInfo(defaultValue = "0") val is_upcoming_event: Boolean?,
    @ColumnInfo(defaultValue = "0") val is_tba: Boolean?,
    @ColumnInfo(defaultValue = "0") val is_conference_event: Boolean?,
    @ColumnInfo(defaultValue = "0") val is_exhibition_event: Boolean?,
    val result_url: String?,
    val note_url: String?,
    val tickets_url: String?,
    val opponent_team_name: String?,
    val opponent_school_name: String?,
    val opponent_team_logo: String?,
    @Embedded(prefix = "season_") val season: Season?,
    val has_stats: Boolean?,
    @ColumnInfo(defaultValue = "0") val stats_url: String?,
    @ColumnInfo(defaultValue = "0") val notification_on: Boolean?,
    val broadcasts: String?
)
