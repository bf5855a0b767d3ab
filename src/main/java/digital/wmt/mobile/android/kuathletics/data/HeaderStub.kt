/*
 * HomeItem that marks the top-events header. topEventsHeader returns the instance itself, and the
 * ad, event, liveEvent and sportItem accessors always return null, so callers can tell this item's
 * kind by which accessor is non-null.
 */
package digital.wmt.mobile.android.kuathletics.data

import digital.wmt.mobile.android.kuathletics.home.HomeItem
import digital.wmt.mobile.android.kuathletics.home.LiveEvent

class HeaderStub internal constructor() : HomeItem {

    override val topEventsHeader: HeaderStub?
        get() = this

    override val ad: AdStub?
        get() = null

    override val event: EventWithCategory?
        get() = null

    override val liveEvent: LiveEvent?
        get() = null

    override val sportItem: SportItemWithSingleNews?
        get() = null
}
