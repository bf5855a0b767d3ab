/*
 * Maps app actions to Firebase Analytics events, and every call goes through log. Each public
 * function picks an event name and its parameter pairs. The name is either a standard
 * FirebaseAnalytics.Event constant or a custom one such as buy_tickets. log packs the pairs into a
 * Bundle and sends it through the instance for the given context.
 */
package digital.wmt.mobile.android.kuathletics.util

import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import digital.wmt.mobile.android.kuathletics.data.AppMenuItem
import digital.wmt.mobile.android.kuathletics.data.News
import digital.wmt.mobile.android.kuathletics.data.SportEvent

/**
 * The app's analytics events, logged through Firebase Analytics. Without a context nothing is
 * logged.
 */
object Analytics {

    fun screenOpened(name: String, context: Context?) =
        log(context, FirebaseAnalytics.Event.SCREEN_VIEW,
            FirebaseAnalytics.Param.SCREEN_NAME to name)

    /**
     * Ids are converted with toString, so every parameter value is a string.
     */
    fun selectEvent(event: SportEvent, context: Context?) =
        log(context, FirebaseAnalytics.Event.SELECT_CONTENT,
            FirebaseAnalytics.Param.CONTENT_TYPE to "event",
            FirebaseAnalytics.Param.ITEM_ID to event.id.toString(),
            FirebaseAnalytics.Param.ITEM_NAME to event.name)

    fun buyTickets(event: SportEvent, context: Context?) =
        log(context, "buy_tickets",
            FirebaseAnalytics.Param.ITEM_ID to event.id.toString(),
            FirebaseAnalytics.Param.ITEM_NAME to event.name)

    fun selectNews(news: News, context: Context?) =
        log(context, FirebaseAnalytics.Event.SELECT_CONTENT,
            FirebaseAnalytics.Param.CONTENT_TYPE to "news",
            FirebaseAnalytics.Param.ITEM_ID to news.id.toString(),
            FirebaseAnalytics.Param.ITEM_NAME to news.title)

    fun shareNews(news: News, context: Context?) =
        log(context, FirebaseAnalytics.Event.SHARE,
            FirebaseAnalytics.Param.CONTENT_TYPE to "news",
            FirebaseAnalytics.Param.ITEM_ID to news.id.toString())

    /**
     * There is no ITEM_ID here, because the sport is identified only by its name.
     */
    fun selectNewsForSport(sportName: String, context: Context?) =
        log(context, FirebaseAnalytics.Event.SELECT_CONTENT,
            FirebaseAnalytics.Param.CONTENT_TYPE to "sport_news",
            FirebaseAnalytics.Param.ITEM_NAME to sportName)

    fun selectFavoriteSport(sportName: String, context: Context?) =
        log(context, "select_favorite_sport",
            FirebaseAnalytics.Param.ITEM_NAME to sportName)

    /**
     * The menu item's link serves as its id.
     */
    fun selectMenuItem(item: AppMenuItem, context: Context?) =
        log(context, FirebaseAnalytics.Event.SELECT_CONTENT,
            FirebaseAnalytics.Param.CONTENT_TYPE to "menu_item",
            FirebaseAnalytics.Param.ITEM_ID to item.link,
            FirebaseAnalytics.Param.ITEM_NAME to item.title)

    fun adClick(url: String, context: Context?) =
        log(context, "ad_click", "url" to url)

    fun setNotifications(enabled: Boolean, context: Context?) =
        log(context, "set_notifications", "enabled" to enabled.toString())

    fun userSignedUp(context: Context?) =
        log(context, FirebaseAnalytics.Event.SIGN_UP,
            FirebaseAnalytics.Param.METHOD to "email")

    /**
     * pushId may be null. The bundle then still holds the push_id key, with a null string as its
     * value.
     */
    fun pushReceived(pushId: String?, title: String, context: Context?) =
        log(context, "push_received", "push_id" to pushId, "title" to title)

    fun pushOpened(pushId: String?, title: String, context: Context?) =
        log(context, "push_opened", "push_id" to pushId, "title" to title)

    /**
     * Logged with an empty bundle, since no parameters are passed.
     */
    fun pushNotificationOpened(context: Context?) =
        log(context, "push_notification_opened")

    /**
     * Each value is a String or null, so bundleOf stores every pair as a string entry. A null
     * value still adds its key.
     */
    private fun log(context: Context?, event: String, vararg params: Pair<String, String?>) {
        context?.let {
            // The instance is fetched on each call rather than kept in a field, so this object
            // holds no context.
            FirebaseAnalytics.getInstance(it).logEvent(event, bundleOf(*params))
        }
    }
}
