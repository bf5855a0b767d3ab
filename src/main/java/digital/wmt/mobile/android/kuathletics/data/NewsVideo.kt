/*
 * Video url, type and excerpt as nullable strings; not an entity itself.
 */
package digital.wmt.mobile.android.kuathletics.data

data class NewsVideo(
    val url: String?,
    val type: String?,
    val excerpt: String?
)
