package digital.wmt.mobile.android.kuathletics.data

import digital.wmt.mobile.android.kuathletics.home.HomeItem
import digital.wmt.mobile.android.kuathletics.home.LiveEvent

/**
 * Home list row for an event; only getEvent returns non-null, which marks the row type.
 */
data class EventWithCategory(
    private val event: SportEvent,
    val category: SportItem?
) : HomeItem
{
    override fun getTopEventsHeader(): HeaderStub? = null

    override fun getAd(): AdStub? = null

    override fun getLiveEvent(): LiveEvent? = null

    override fun getSportItem(): SportItemWithSingleNews? = null

    // Returning this lets a caller holding a HomeItem reach the wrapped event and its category.
    override fun getEvent(): EventWithCategory? = this

    // The wrapped event itself; getEvent() is taken by HomeItem
    fun getEvent_2() : SportEvent {
        return event
    }
}
