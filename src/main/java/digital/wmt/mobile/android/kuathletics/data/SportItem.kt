package digital.wmt.mobile.android.kuathletics.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A sport (team) as the config sends it. position, is_selected and notifications_on are kept by
 * the app: position is the index in the config, the two flags are the user's choices.
 */
@Entity(tableName = "sports")
data class SportItem(
    @PrimaryKey @ColumnInfo(name = "sportId") val id: Long,
    var position: Int? = null,
    val name: String? = null,
    val code: String? = null,
    val url: String? = null,
    val icon_url: String? = null,
    val splash_image_url: String? = null,
    @ColumnInfo(defaultValue = "0") val is_has_roster: Boolean? = null,
    @ColumnInfo(defaultValue = "0") val is_has_schedule: Boolean? = null,
    val default_season_id: Long? = null,
    @ColumnInfo(defaultValue = "0") var is_selected: Boolean? = null,
    @ColumnInfo(defaultValue = "1") var notifications_on: Boolean? = null,
    val stats_link: String? = null,
    val topic: String? = null
) {
    /**
     * Same sport, whatever its order or flags.
     */
    fun isEqual(other: SportItem): Boolean = id == other.id
}
