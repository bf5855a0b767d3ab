/*
 * Room table `ads_config`, keyed by `id`; the ad URL, analytics code and block counts are all
 * nullable.
 */
package digital.wmt.mobile.android.kuathletics.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ads_config")
data class AdsConfig(
        @PrimaryKey val id: Long,
        var ads_url: String?,
        var google_analytics_code: String?,
        var event_blocks_count: Int?,
        var news_blocks_count: Int?
)
