package digital.wmt.mobile.android.kuathletics.data

import org.threeten.bp.LocalDateTime

/**
 * Each image has both a path and a URL field, and either may be null.
 */
data class ImagesConfig(
    val id: Long,
    var splash_image_path: String?,
    var logo_image_path: String?,
    var logo_image_small_path: String?,
    var splash_image_url: String?,
    var logo_image_url: String?,
    var logo_image_small_url: String?,
    var dateUpdated: LocalDateTime
)
