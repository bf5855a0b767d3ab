/*
 * Plain holder for a season id and a possibly null name.
 */
package digital.wmt.mobile.android.kuathletics.data

data class Season(
        var id: Long,
        var name: String?
)
