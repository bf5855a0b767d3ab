/*
 * Describes one live game or event: its dates, category, title, two teams with codes, logos and
 * scores, the clock and period, and flags for showing the title and score, both true by default.
 * It acts as a HomeItem that reports only itself.
 */
package digital.wmt.mobile.android.kuathletics.home

import digital.wmt.mobile.android.kuathletics.data.AdStub
import digital.wmt.mobile.android.kuathletics.data.EventWithCategory
import digital.wmt.mobile.android.kuathletics.data.HeaderStub
import digital.wmt.mobile.android.kuathletics.data.SportItemWithSingleNews

open class LiveEvent(
    var eventId:Long,
    var dateFrom:String?,
    var dateTo:String?,
    var eventCat:EventWithCategory?,
    var title:String?,
    var type:String? = null,
    var coverImgUrl:String? = null,
    var team1Code:String? = null,
    var team2Code:String? = null,
    var team1LogoUrl:String? = null,
    var team2LogoUrl:String? = null,
    var team1Score:String? = null,
    var team2Score:String? = null,
    var time:String? = null,
    var period:String? = null,
    var eventTitle:String? = null,
    var blockTitle:String? = null,
    var showTitle:Boolean? = true,
    var showScore:Boolean? = true
) : HomeItem {

    /**
     * Every HomeItem accessor except liveEvent returns null, which marks this item as a live event
     * and not a sport item, event, ad or header.
     */
    override val sportItem: SportItemWithSingleNews?
        get() = null
    override val event: EventWithCategory?
        get() = null
    override val ad: AdStub?
        get() = null
    override val topEventsHeader: HeaderStub?
        get() = null
    override val liveEvent: LiveEvent?
        get() = this
}
