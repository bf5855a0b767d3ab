/*
 * Bundles an optional list of news items and an optional list of events, both read-only
 * references.
 */
package digital.wmt.mobile.android.kuathletics.home

import digital.wmt.mobile.android.kuathletics.data.EventWithCategory
import digital.wmt.mobile.android.kuathletics.data.SportItemWithSingleNews

data class NewsAndEvents (
    val news:List<SportItemWithSingleNews>?,
    val events:List<EventWithCategory>?
)
