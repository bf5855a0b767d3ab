/*
 * Marks an ad slot among home-feed items: `ad` returns the instance itself, while each other
 * overridden HomeItem accessor returns null.
 */
package digital.wmt.mobile.android.kuathletics.data

import digital.wmt.mobile.android.kuathletics.home.HomeItem
import digital.wmt.mobile.android.kuathletics.home.LiveEvent

class AdStub : HomeItem {
    override val sportItem: SportItemWithSingleNews?
        get() = null
    override val ad: AdStub?
        get() = this
    override val event: EventWithCategory?
        get() = null
    override val topEventsHeader: HeaderStub?
        get() = null
    override val liveEvent: LiveEvent?
        get() = null
}
