/*
 * An image string and its alt text; not an entity itself.
 */
package digital.wmt.mobile.android.kuathletics.data

data class NewsImage(
    val image: String?,
    val alt: String?
)
