package digital.wmt.mobile.android.kuathletics.data

import digital.wmt.mobile.android.kuathletics.home.HomeItem
import digital.wmt.mobile.android.kuathletics.home.LiveEvent

/**
 * The internal constructor keeps header rows from being created outside this module.
 */
class HeaderStub internal constructor() : HomeItem {

    /**
     * Only this getter is non-null, which identifies the item as the header row.
     */
    override fun getTopEventsHeader(): HeaderStub? = this

    override fun getAd(): AdStub? = null

    override fun getEvent(): EventWithCategory? = null

    override fun getLiveEvent(): LiveEvent? = null

    override fun getSportItem() : SportItemWithSingleNews? = null
}
