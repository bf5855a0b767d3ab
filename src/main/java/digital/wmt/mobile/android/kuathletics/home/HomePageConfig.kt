/*
 * Holds optional home page settings, all null by default: an ad URL, how many news items go
 * between ads, the positions of three blocks, and a title for the top events block.
 */
package digital.wmt.mobile.android.kuathletics.home

data class HomePageConfig(
    var adsUrl:String? = null,
    var newsPerAd:Int? = null,
    var gameInProgressPosition:Int?= null,
    var newsPosition:Int?= null,
    var topEventsPosition:Int?= null,
    var topEventsTitle:String? = null
){


    /**
     * Compares all six constructor properties field by field, so it gives the same result as this
     * data class's generated equals.
     */
    fun isEqual( other:HomePageConfig) : Boolean{
        return    adsUrl == other.adsUrl
            && newsPerAd == other.newsPerAd
            && gameInProgressPosition == other.gameInProgressPosition
            && newsPosition == other.newsPosition
            && topEventsPosition == other.topEventsPosition
            && topEventsTitle == other.topEventsTitle
    }
}
