/*
 * Holds a link's optional label, target address and icon source.
 */
package digital.wmt.mobile.android.kuathletics.event

data class EventLink (
        var title: String? = null,
        var url: String? = null,
        var icon: String? = null
)
