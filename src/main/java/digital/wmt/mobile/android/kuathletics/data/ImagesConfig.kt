/*
 * Room entity in table images_config, keyed by id. It holds the splash and logo images as both
 * paths and URLs, each nullable, plus a required dateUpdated time.
 */
package digital.wmt.mobile.android.kuathletics.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.LocalDateTime

@Entity(tableName = "images_config")
data class ImagesConfig(
    @PrimaryKey val id: Long,
    var splash_image_path: String?,
    var logo_image_path: String?,
    var logo_image_small_path: String?,
    var splash_image_url: String?,
    var logo_image_url: String?,
    var logo_image_small_url: String?,
    var dateUpdated: LocalDateTime
)
