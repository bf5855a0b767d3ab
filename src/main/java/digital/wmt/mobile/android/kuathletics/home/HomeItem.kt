package digital.wmt.mobile.android.kuathletics.home

import digital.wmt.mobile.android.kuathletics.data.AdStub
import digital.wmt.mobile.android.kuathletics.data.EventWithCategory
import digital.wmt.mobile.android.kuathletics.data.HeaderStub
import digital.wmt.mobile.android.kuathletics.data.SportItemWithSingleNews

/**
 * One row of the home list. getItemViewType picks the first non-null field, so a row is expected
 * to set exactly one of them.
 */
interface HomeItem {
    val sportItem: SportItemWithSingleNews?
    val ad: AdStub?
    val event: EventWithCategory?
    val liveEvent: LiveEvent?
    val topEventsHeader: HeaderStub?
}
