/*
 * Describes one home list row as a set of optional parts, and the adapter picks the row's layout
 * from the first part that is set. Rows are built through the HomeItem function, which wraps the
 * given parts in a private HomeRow.
 */
package digital.wmt.mobile.android.kuathletics.home

import digital.wmt.mobile.android.kuathletics.data.AdStub
import digital.wmt.mobile.android.kuathletics.data.EventWithCategory
import digital.wmt.mobile.android.kuathletics.data.HeaderStub
import digital.wmt.mobile.android.kuathletics.data.SportItemWithSingleNews

interface HomeItem {
    val sportItem: SportItemWithSingleNews?
    val ad: AdStub?
    val event: EventWithCategory?
    val liveEvent: LiveEvent?
    val topEventsHeader: HeaderStub?
}

/**
 * The top-events header row is the same marker item as HeaderStub.
 */
typealias TopEventsHeader = HeaderStub

/**
 * Builds a home row that holds only the parts given.
 */
fun HomeItem(
    sportItem: SportItemWithSingleNews? = null,
    event: EventWithCategory? = null,
    liveEvent: LiveEvent? = null,
    topEventsHeader: TopEventsHeader? = null
): HomeItem = HomeRow(sportItem, event, liveEvent, topEventsHeader)

private data class HomeRow(
    override val sportItem: SportItemWithSingleNews?,
    override val event: EventWithCategory?,
    override val liveEvent: LiveEvent?,
    override val topEventsHeader: HeaderStub?
) : HomeItem {
    // No row built here carries an ad, since this getter returns null for every HomeRow.
    override val ad: AdStub?
        get() = null
}
