/*
 * Fetches the app's remote configuration, home page layout, seasons and event details through
 * RestClient, stores them through three DAOs and the shared prefs, and exposes the stored config
 * as LiveData. refreshAppConfig is the main path. It writes the home block indexes to prefs, then
 * saveAppConfig stores the base config, images, menu, ads, sports, the server time offset and
 * geofence locations, and then the seasons are replaced. Saving sports ends in
 * updateGlobalNotificationsSettings, which recomputes Firebase topic subscriptions, while the two
 * per-sport toggle methods adjust them incrementally. getHomePageConfig reads the indexes that
 * setHomeConfig wrote, so it reflects the server layout only after a refresh has run.
 */
package digital.wmt.mobile.android.kuathletics.repository

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.firebase.messaging.FirebaseMessaging
import digital.wmt.mobile.android.kuathletics.data.AdsConfig
import digital.wmt.mobile.android.kuathletics.data.AppConfig
import digital.wmt.mobile.android.kuathletics.data.AppMenuItem
import digital.wmt.mobile.android.kuathletics.data.EventSportItemCrossRef
import digital.wmt.mobile.android.kuathletics.data.EventWithCategory
import digital.wmt.mobile.android.kuathletics.data.ImagesConfig
import digital.wmt.mobile.android.kuathletics.data.PushLocation
import digital.wmt.mobile.android.kuathletics.data.SportEvent
import digital.wmt.mobile.android.kuathletics.data.SportItem
import digital.wmt.mobile.android.kuathletics.db.DBConverter
import digital.wmt.mobile.android.kuathletics.db.DBHelper
import digital.wmt.mobile.android.kuathletics.home.HomePageConfig
import digital.wmt.mobile.android.kuathletics.home.LiveEvent
import digital.wmt.mobile.android.kuathletics.util.NetworkState
import digital.wmt.mobile.android.kuathletics.util.Prefs
import digital.wmt.mobile.android.kuathletics.util.Utils
import digital.wmt.mobile.android.kuathletics.web.AppConfigAdvertisement
import digital.wmt.mobile.android.kuathletics.web.AppConfigGson
import digital.wmt.mobile.android.kuathletics.web.AppConfigImages
import digital.wmt.mobile.android.kuathletics.web.CustomPageGson
import digital.wmt.mobile.android.kuathletics.web.EventGson
import digital.wmt.mobile.android.kuathletics.web.RestClient
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * enableMockedApi is only passed on to RestClient. The location permissions are sampled once when
 * an instance is built, so a permission granted later is not seen by this instance.
 */
class ConfigRepository(context: Context, private val enableMockedApi: Boolean = false) {

    private val restClient = RestClient(context, enableMockedApi)
    /**
     * Used only by updateGlobalNotificationsSettingsAsync; jobs launched here are not tied to any
     * lifecycle owner.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)

    /**
     * All three DAOs come from the same DBHelper instance, so writes through one are visible to
     * reads through the others within the same database.
     */
    private val configDao = DBHelper.getInstance(context)
        .database.configDao

    private val sportsDao = DBHelper.getInstance(context)
        .database.sportsDao

    private val eventsDao = DBHelper.getInstance(context)
        .database.eventsDao

    /**
     * These LiveData sources are obtained once at construction; observers see new values when
     * saveAppConfig and its helpers write through configDao.
     */
    val appConfig : LiveData<AppConfig> = configDao.getAppConfig()
    val imagesConfig : LiveData<ImagesConfig> = configDao.getImagesConfig()
    val adsConfig : LiveData<AdsConfig> = configDao.getAdsConfig()
    val appMenu : LiveData<List<AppMenuItem>> = configDao.getAppMenuItems()

    private val internalFileStorage = context.filesDir
    private val prefs = Prefs.getPrefs(context)

    /**
     * May be null, in which case restartGeofences neither removes nor adds geofences.
     */
    private val geofencePendingIntent = Utils.getGeofencePendingIntent(context)
    private val geofencingClient = LocationServices.getGeofencingClient(context)
    /**
     * Required together with hasBgLocationPermission before restartGeofences touches geofencing.
     */
    private val hasFineLocationPermission = ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
    /**
     * ACCESS_BACKGROUND_LOCATION exists only from Android Q, so older versions count it as
     * granted.
     */
    private val hasBgLocationPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        // no need to check background location for SDK < Q
        true
    }

    /**
     * Records in prefs where the top events, news and game-in-progress blocks sit in the home page
     * block list. A null input, data or block list returns before the reset, so the previous
     * indexes stay in place. When a type repeats, the last occurrence wins. Example: blocks [news,
     * top_events, news] give indexNewsBlock 2, indexTopEventsBlock 1 and indexGameInProgressBlock
     * -1.
     */
    private suspend fun setHomeConfig(input: CustomPageGson?) {
        if (input == null) return
        if (input.data == null) return
        if (input.data!!.blocks == null) return

        // reset block indexes
        prefs?.edit()?.putInt("indexGameInProgressBlock", -1)?.commit()
        // The reset to -1 means a block type missing from the new layout does not keep a stale
        // index from an earlier response.
        prefs?.edit()?.putInt("indexNewsBlock", -1)?.commit()
        prefs?.edit()?.putInt("indexTopEventsBlock", -1)?.commit()

        val blocks = input.data!!.blocks
        for (index in blocks!!.indices) {
            // Block types not listed here are skipped and leave no pref behind.
            when (blocks[index].type) {
                "top_events" -> {
                    Log.d("ConfigRepository", "Top events block index: $index")
                    prefs?.edit()?.putInt("indexTopEventsBlock", index)?.commit()

                }
                "sport_category_news_block" -> {
                    Log.d("ConfigRepository", "News block index: $index")
                    prefs?.edit()?.putInt("indexNewsBlock", index)?.commit()
                }
                "schedule_event_in_progress",
                "schedule_event_in_progress_by_wmt" -> {
                    Log.d("ConfigRepository", "Game in progress block index: $index")
                    prefs?.edit()?.putInt("indexGameInProgressBlock", index)?.commit()
                }
            }
        }
    }

    /**
     * Builds the home layout from the ads row and the indexes saved by setHomeConfig. Example: if
     * no ads row exists, or news_blocks_count is 0 or negative, the count becomes 5. If all three
     * prefs are -1, the defaults apply: news 0, top events 1, game in progress -1.
     */
    suspend fun getHomePageConfig() : HomePageConfig {

        val adsConfig = configDao.getAdsConfigSync()
        val adsUrl = adsConfig?.ads_url

        // The fallback to 5 covers both a missing value and a non-positive stored value.
        var countNewsBlocks = adsConfig?.news_blocks_count ?: 5
        if (countNewsBlocks <= 0) countNewsBlocks = 5

        var validBlocksCount = 0
        var newsBlockIndex = -1
        var gameInProgressBlockIndex = -1
        var topEventsBlockIndex = -1

        // A missing prefs object reads as -1, the same as "block absent".
        val gameInProgressBlockPref = prefs?.getInt("indexGameInProgressBlock", -1) ?: -1
        if (gameInProgressBlockPref > -1) {
            gameInProgressBlockIndex = gameInProgressBlockPref
            validBlocksCount++
        }

        val newsBlockPref = prefs?.getInt("indexNewsBlock", -1) ?: -1
        if (newsBlockPref > -1) {
            newsBlockIndex = newsBlockPref
            validBlocksCount++
        }

        val topEventsBlockPref = prefs?.getInt("indexTopEventsBlock", -1) ?: -1
        if (topEventsBlockPref > -1) {
            topEventsBlockIndex = topEventsBlockPref
            validBlocksCount++
        }

        // Defaults apply only when none of the three blocks was found. If even one was found, the
        // others stay at -1 and are treated as absent.
        if (validBlocksCount == 0) {
            // let default config be
            newsBlockIndex = 0
            gameInProgressBlockIndex = -1
            topEventsBlockIndex = 1
        }

        // The title is a fixed literal and is not taken from the server config.
        val topEventsTitle = "Top Events"

        return HomePageConfig(adsUrl, countNewsBlocks, gameInProgressBlockIndex, newsBlockIndex, topEventsBlockIndex, topEventsTitle)
    }

    /**
     * Fetches the full record of each live event one request at a time, stores it, then attaches
     * the stored event with its category to the same LiveEvent object. If a fetch returns null,
     * eventCat still gets whatever the database already holds for that id, which may be null. The
     * returned list is the one received from the home config, mutated in place.
     */
    suspend fun getGamesInProgressFromNetwork() : List<LiveEvent> {
        val events = restClient.getGamesInProgressFromHomeConfig()
        events.forEach {
            val response = restClient.getEventById(it.eventId)
            if (response != null) {
                val event = getEventFromGson(response)
                eventsDao.insertEvents(listOf(event))
            }
            it.eventCat = eventsDao.getEventWithCategorySync(it.eventId)
        }
        return events
    }

    /**
     * Reads one event with a fixed id from the database only; the result is null when no such
     * event is stored.
     */
    suspend fun getMockedEvent(): EventWithCategory? {
        val eventId = 202520L
        return eventsDao.getEventWithCategorySync(eventId)
    }

    /**
     * Maps the network event to SportEvent and, as a side effect, writes its sport-category cross
     * references. Those references are written before the caller inserts the event itself. A
     * missing id becomes 0L. The stored event's notification_on is carried over so a refresh does
     * not reset the user's choice; an event not stored yet gets false.
     */
    private suspend fun getEventFromGson(e: EventGson): SportEvent {
        val eventDate: LocalDate? = e.date?.let { Utils.getLocalDate(it) }
        val eventTime: LocalTime? = e.time?.let { Utils.getLocalTime(it) }

        val eventId = e.id ?: 0L
        // Lookup of the existing row, used only to preserve notification_on.
        val oldEvent = eventsDao.getEvent(eventId)

        val broadcastsJson = e.broadcastsJson.toString()

        val event = SportEvent(id = eventId,
            name = e.name,
            date = eventDate,
            time = eventTime,
            location = e.location,
            status = e.status,
            status_short = e.status_short,
            result = e.result,
            result_text = e.result_text,
            home_result = e.home_result,
            opponent_result = e.opponent_result,
            game_state = e.game_state,
            is_upcoming_event = e.is_upcoming_event,
            is_tba = e.is_tba,
            is_conference_event = e.is_conference_event,
            is_exhibition_event = e.is_exhibition_event,
            result_url = e.result_url,
            note_url = e.note_url,
            tickets_url = e.tickets_url,
            opponent_team_name = e.opponent_team_name,
            opponent_school_name = e.opponent_school_name,
            opponent_team_logo = e.opponent_team_logo,
            season = e.season,
            has_stats = e.has_stats,
            stats_url = e.stats_url,
            notification_on = oldEvent?.notification_on == true,
            broadcasts = broadcastsJson)

        // update cross references
        if (e.sport_categories != null) {
            // Only inserts references for the categories present in the response; this method
            // removes none.
            val refsList =  ArrayList<EventSportItemCrossRef>()
            e.sport_categories!!.forEach {
                refsList.add(EventSportItemCrossRef(event.id, it.id))
            }
            eventsDao.insertEventSportCrossRefs(refsList)
        }
        return event
    }

    /**
     * Runs home config, app config, then seasons in that order. Any exception skips the remaining
     * steps and posts an error with the exception message. A null response for a step is skipped
     * without error, so SUCCESS can be posted even when nothing was stored. postValue is used
     * because this suspend function is expected to run off the main thread.
     */
    suspend fun refreshAppConfig(networkState: MutableLiveData<NetworkState>) {
        networkState.postValue(NetworkState.LOADING)
        try {
            val homePageConfig = restClient.getHomePageConfig()
            if (homePageConfig != null) {
                setHomeConfig(homePageConfig)
            }
            // The app config has to be stored here before anything reads default_topic or sports
            // from the database.
            val gsonConfig = restClient.getAppConfig()
            if (gsonConfig != null) {
                // process config details - save into db
                saveAppConfig(gsonConfig)
            }

            val gsonSeasons = restClient.getSeasons()
            gsonSeasons?.data?.let {
                // Deleting first means seasons missing from the new response disappear. This runs
                // only when the response carries data, so a null response keeps the old seasons.
                sportsDao.deleteAllSeasonsSync()
                sportsDao.insertSportSeasons(it)

            }

            networkState.postValue(NetworkState.SUCCESS)
        } catch (e: Exception) {
            networkState.postValue(NetworkState.error(e.message))
            e.printStackTrace()
        }
    }

    /**
     * One-shot read of the stored config, in contrast with the appConfig LiveData.
     */
    suspend fun getAppConfig(): AppConfig? {
        return configDao.getAppConfigSync()
    }

    /**
     * Stores the parsed config and all its sub-sections in a fixed order. Example of the topic
     * check: with saved topic "a" and new topic "b", "a" is unsubscribed and "b" is subscribed if
     * the "notifications" pref is true (its default is true). When both are equal and non-null,
     * nothing changes. On a first run the saved topic is null, so only the subscribe happens.
     */
    private suspend fun saveAppConfig(config: AppConfigGson) {
        val appConfig = AppConfig.fromGson(config)

        // check change of default topic
        // if changed - unsubscribe from old default topic and try to subscribe to new default topic
        val savedConfig = configDao.getAppConfigSync()
        val savedDefaultTopicName = savedConfig?.default_topic
        val defaultTopicName = appConfig.default_topic
        // The block is entered whenever either name is null, even if both are; the inner lets then
        // skip the null names.
        if (savedDefaultTopicName == null || defaultTopicName == null || defaultTopicName != savedDefaultTopicName) {
            // unsubscribe from saved topic
            savedDefaultTopicName?.let {
                // Empty topic names are never unsubscribed from or subscribed to.
                if (it != "") {
                    Utils.unsubscribeFromChannel(it)
                }
            }

            // subscribe to new topic
            defaultTopicName?.let {
                if (it != "") {
                    // check enabled notifications
                    if (prefs?.getBoolean("notifications", true) == true) {
                        Utils.subscribeToChannel(it)
                    }
                }
            }

        }

        // save base AppConfig info into db
        configDao.insertAppConfig(appConfig)

        // process images configuration from config
        config.images?.let { configImages ->
            updateAppImages(configImages)
        }

        // process app menu items
        config.app_menu?.let {
            updateMenuItems(it)
        }

        // process ads config
        config.advertisement?.let {
            updateAdsConfig(it)
        }

        // process sports items
        config.sports?.let {
            // updateSportItems ends in updateGlobalNotificationsSettings, which reads
            // default_topic from the database, so the insertAppConfig above must come first.
            updateSportItems(it)
        }

        // process server time
        config.server_time?.let {
            // Stores the device-minus-server offset in whole hours. Example: device 15:30 against
            // server 12:00 gives 12,600,000 ms, and integer division makes that 3. A -3.5 hour gap
            // truncates to -3. The string is parsed in the device's default time zone. A parse
            // failure throws, is caught, and leaves the old pref in place.
            it.time?.let { serverTime ->
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                try {
                    val srvTime: Date? = format.parse(serverTime)
                    val calendar: Calendar = Calendar.getInstance()
                    val now: Date = calendar.time

                    val nowMillis = now.time
                    // If the parse result is null, the server time falls back to now and the
                    // stored offset is 0.
                    val srvTimeMillis = srvTime?.time ?: nowMillis
                    val diffInMillis = (nowMillis - srvTimeMillis)
                    // The division is done on Long values and truncates toward zero before the
                    // conversion to Int.
                    val diffInHours = (diffInMillis/(1000*60*60)).toInt()
                    Log.d("ConfigRepo", "Diff with server: " + diffInHours + " hours")

                    prefs?.edit()?.putInt("timeDiffInHours", diffInHours)?.commit()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // save geofencing locations into db for request location and handle with subscriptions to geo-locations FCM topics
        if (config.locations_topics != null) {
            // The filtered list is stored and then used to re-register geofences. An empty list is
            // still stored and passed on, in which case restartGeofences removes tracking and logs
            // that there are no locations.
            val geoLocations = config.locations_topics!!
            val locations = arrayListOf<PushLocation>()

            geoLocations.forEach {
                Log.d("Geofence", "${it.location_name}: ${it.location_address?.lat}, ${it.location_address?.long} [${it.radius} feets]")

                val location = PushLocation.fromGson(it)
                // check for not default lat-lon 0.0
                if (location.lat != 0.0 || location.lon != 0.0) {
                    locations.add(location)

                }
            }
            
            configDao.insertPushLocations(locations)
            restartGeofences(locations)
            
        } else {
            // clear all saved geofence locations
            configDao.clearPushLocations()
        }
    }

    /**
     * Unsubscribes from the topic of every location currently in the database. When called from
     * restartGeofences, that read comes after insertPushLocations, so it reflects the table after
     * the new insert.
     */
    suspend fun unsubscribeFromGeoPushes() {
        val savedLocations = configDao.getPushLocations()
        savedLocations.forEach {
            it.topicName?.let { channelName ->
                Utils.unsubscribeFromChannel(channelName)
            }
        }
    }

    /**
     * Returns null when Utils builds no geofences from the stored locations, so callers must
     * handle a missing request.
     */
    suspend fun getGeofenceRequest(): GeofencingRequest? {
        val locations = configDao.getPushLocations()
        val geofences = Utils.getGeofencesList(locations)
        if (geofences.isNotEmpty()) {
            return Utils.getGeofencingRequest(geofences)
        }
        return null
    }

    /**
     * Re-registers geofences only if both location permissions were granted at construction. After
     * the permission check it unsubscribes location topics and removes every geofence registered
     * with the pending intent. It adds new geofences only when the "prefLocationEnabled" pref is
     * true (default false). The remove and add calls return Tasks whose listeners only log; the
     * add is issued without waiting for the remove to finish. Exceptions thrown on this path are
     * caught and printed.
     */
    private suspend fun restartGeofences(locations: List<PushLocation>) {
        try {
            // check permissions
            if (!hasFineLocationPermission || !hasBgLocationPermission) {
                Log.d("Geofence", "failed start tracking geofences during new config loading - location permission are disabled")
                return

            } else {
                // check enabled location in app settings
                val isLocationEnabled = prefs?.getBoolean("prefLocationEnabled", false) ?: false

                // unsubscribe from all tracked geofences topics
                unsubscribeFromGeoPushes()

                // remove all tracked geofences
                if (geofencePendingIntent != null) {
                    // The removal runs even when tracking is then left off, so turning the pref
                    // off and refreshing stops all tracking.
                    geofencingClient.removeGeofences(geofencePendingIntent)
                        .addOnSuccessListener { Log.d("Geofence", "removed all tracked geofences") }
                        .addOnFailureListener { Log.d("Geofence", "failed to remove tracked geofences: ${it.message}") }
                }

                // check valid of locations data and geofencing subscription
                if (isLocationEnabled) {
                    // Built from the passed list, not re-read from the database.
                    val geofences = Utils.getGeofencesList(locations)
                    if (geofences.isNotEmpty()) {
                        if (geofencePendingIntent != null) {
                            // add geofences
                            geofencingClient.addGeofences(
                                Utils.getGeofencingRequest(geofences),
                                geofencePendingIntent)
                                .addOnSuccessListener { Log.d("Geofence", "started tracking geofences") }
                                .addOnFailureListener { Log.d("Geofence", "failed start tracking geofences: ${it.message}") }
                        }
                    } else {
                        Log.d("Geofence", "failed start tracking geofences during new config loading - no locations")
                    }

                } else {
                    Log.d("Geofence", "failed start tracking geofences during new config loading - locations are disabled")
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the sports in server order and keeps the user's stored choices. Example: server sends
     * [A, B], and A is stored with notifications off. A gets position 0 and notifications false. B
     * is new, so it gets position 1, notifications on and not selected. The incoming objects are
     * mutated in place before insertion.
     */
    private suspend fun updateSportItems(items: Array<SportItem>) {

        val sportItems = arrayListOf<SportItem>()

        items.forEachIndexed { index, item ->
            // apply order in list
            item.position = index
            // One database read per sport; a missing row gives the defaults true and false below.
            val old = sportsDao.getSport(item.id)
            // save previous notifications state and selected state
            item.notifications_on = old?.notifications_on ?: true
            item.is_selected = old?.is_selected ?: false
            sportItems.add(item)
        }

        sportsDao.insertSportItems(sportItems)

        // update FCM subscriptions for news and events
        updateGlobalNotificationsSettings()
    }

    /**
     * Existing rows are flagged with 1, the received items are inserted, and rows still flagged
     * are then cleared. The order matters: flagging after the insert would also cover the new
     * rows.
     */
    private suspend fun updateMenuItems(items: Array<AppMenuItem>) {
        // remove old menu items
        configDao.markAppMenuItemsDirtyFlag(1)
        configDao.insertAppMenuItems(items.asList())
        configDao.clearAllDirtyMenuItems()
    }

    /**
     * Builds the ads row from the network section with a fixed id of 0.
     */
    private suspend fun updateAdsConfig(adsConfig: AppConfigAdvertisement) {
        val ads = AdsConfig(id = 0,
            ads_url = adsConfig.advertisement_url,
            google_analytics_code = adsConfig.google_analytics_code,
            event_blocks_count = adsConfig.event_blocks_count,
            news_blocks_count = adsConfig.news_blocks_count)

        configDao.insertAdsConfig(ads)
    }

    /**
     * On the first run, with no stored row, it downloads all three images. After that, it
     * downloads an image only when its Last-Modified header is newer than the stored dateUpdated.
     */
    private suspend fun updateAppImages(imagesConfig: AppConfigImages) {

        val config = configDao.getImagesConfigSync()

        // no image config saved in db yet - 1st run of app
        if (config == null) {
            // download all
            val splashImagePath = downloadImage(imagesConfig.splash_image, "splash_image")
            // The URL is stored only when the download produced a usable file, so a failed image
            // has a null path and null URL in the row.
            val splashImageUrl = if (splashImagePath != null) imagesConfig.splash_image else null

            val logoImagePath = downloadImage(imagesConfig.logo_image, "logo_image")
            val logoImageUrl = if (logoImagePath != null) imagesConfig.logo_image else null

            val logoImageSmallPath = downloadImage(imagesConfig.logo_image_small, "logo_image_small")
            val logoImageSmallUrl = if (logoImageSmallPath != null) imagesConfig.logo_image_small else null

            // Taken after the downloads finish, so it is the reference that later isNewFile checks
            // compare Last-Modified against.
            val dateUpdated = LocalDateTime.now()
            val newImagesConfig = ImagesConfig(id = 0,
                splash_image_path = splashImagePath,
                logo_image_path = logoImagePath,
                logo_image_small_path = logoImageSmallPath,
                splash_image_url = splashImageUrl,
                logo_image_url = logoImageUrl,
                logo_image_small_url = logoImageSmallUrl,
                dateUpdated = dateUpdated)

            configDao.insertImagesConfig(newImagesConfig)

            // will be returned in LiveData any updated in DB found
            return
        }

        // update images which have older update date saved in db
        val dateOfUpdate = LocalDateTime.now()
        // All three images are compared with this same earlier date, even if another image was
        // updated earlier in this call.
        val previousUpdate = config.dateUpdated

        imagesConfig.splash_image?.let { url ->
            // compare saved url with new url
            if (isNewFile(url, previousUpdate)) {
                // On a failed download (null file), the stored path, URL and date for this image
                // stay unchanged. Unlike downloadImage, no exists/isFile check is made here.
                val imageFile = restClient.downloadFile(url, "splash_image", internalFileStorage)
                imageFile?.let {
                    config.splash_image_path = it.path
                    config.splash_image_url = url
                    config.dateUpdated = dateOfUpdate
                }
            }
        }

        imagesConfig.logo_image?.let { url ->
            // compare saved url with new url
            if (isNewFile(url, previousUpdate)) {
                val imageFile = restClient.downloadFile(url, "logo_image", internalFileStorage)
                imageFile?.let {
                    config.logo_image_path = it.path
                    config.logo_image_url = url
                    config.dateUpdated = dateOfUpdate
                }
            }
        }

        imagesConfig.logo_image_small?.let { url ->
            // compare saved url with new url
            if (isNewFile(url, previousUpdate)) {
                val imageFile = restClient.downloadFile(url, "logo_image_small", internalFileStorage)
                imageFile?.let {
                    config.logo_image_small_path = it.path
                    config.logo_image_small_url = url
                    config.dateUpdated = dateOfUpdate
                }
            }
        }

        // Written back even when no image changed.
        configDao.insertImagesConfig(config)

    }

    /**
     * Updates FCM topic subscriptions when the selection of [item] is toggled.
     */
    suspend fun changeNotificationOnSportSelected(item: SportItem) {

        // fetch global notifications state saved in Preferences
        val isGlobalNotificationsEnabled = (prefs?.getBoolean("notifications", true)) ?: true

        // fetch all saved sports
        val allSports = sportsDao.getAllSportsSync()

        // Topics are collected first and applied at the end, so the subscription calls come after
        // all the database reads.
        val topicsToBeAdded = arrayListOf<String>()
        val topicsToBeRemoved = arrayListOf<String>()

        // The item's topic is queued for subscription only when its is_selected is false and
        // notifications are globally on. Any other value, including null, queues it for removal.
        if (item.is_selected == false && isGlobalNotificationsEnabled) {
            item.topic?.let { topicsToBeAdded.add(it) }

        } else {
            item.topic?.let { topicsToBeRemoved.add(it) }
        }

        // Used only to decide whether every sport topic should be subscribed when nothing is
        // active.
        val allSelectedSports = allSports.filter { it.is_selected == true }

        // A null notifications_on or is_selected makes a sport neither active nor inactive under
        // these two lambdas, since both compare with true or false.
        val sportIsActive: (SportItem) -> Boolean = {
            (it.notifications_on == true) && (it.is_selected == true)
        }

        val sportIsInactive: (SportItem) -> Boolean = {
            (it.notifications_on == false) || (it.is_selected == false)
        }

        // Computed from the database rows, not from the passed item, so it reflects whatever state
        // is stored when this runs.
        val activeSports = allSports.filter(sportIsActive)

        // only one sport is active - unsubscribe from topics of all inactive sports
        if (activeSports.size == 1) {
            // Example: with A active and B and C deselected, only A is active, so the topics of B
            // and C are queued for removal.
            val removeTopics = allSports.filter(sportIsInactive).map { it.topic }
            removeTopics.forEach { if (it != null) topicsToBeRemoved.add(it) }

        } else if (activeSports.isEmpty()) {
            // if no sports are active or selected - subscribe to topics of all sports
            if (isGlobalNotificationsEnabled && allSelectedSports.isEmpty()) {
                // Only when nothing is active and nothing is selected are all sport topics
                // subscribed, which matches the "no selection" case of
                // updateGlobalNotificationsSettings.
                val addTopics = allSports.map { it.topic }
                addTopics.forEach { if (it != null) topicsToBeAdded.add(it) }
            }
        }

        // apply changes in FCM topics subscription
        topicsToBeRemoved.forEach { unsubscribeFor(it) }
        // Removals are issued before additions, so a topic in both lists gets an unsubscribe
        // request and then a subscribe request. Additions are skipped entirely when notifications
        // are globally off.
        if (isGlobalNotificationsEnabled) {
            topicsToBeAdded.forEach { subscribeFor(it) }
        }
    }

    /**
     * Updates FCM topic subscriptions when notifications of a certain sport are toggled.
     *
     * @param sportItem - SportItem whose notifications state is toggled
     */
    suspend fun changeNotificationStatusFor(sportItem: SportItem) {
        // fetch global notifications state saved in Preferences
        val isGlobalNotificationsEnabled = (prefs?.getBoolean("notifications", true)) ?: true

        val allSports = sportsDao.getAllSportsSync()

        val topicsToBeAdded = arrayListOf<String>()
        val topicsToBeRemoved = arrayListOf<String>()

        // Same procedure as changeNotificationOnSportSelected, but keyed on the sport's
        // notifications_on instead of is_selected.
        if (sportItem.notifications_on == false && isGlobalNotificationsEnabled) {
            sportItem.topic?.let { topicsToBeAdded.add(it) }

        } else {
            sportItem.topic?.let { topicsToBeRemoved.add(it) }
        }

        val allSelectedSports = allSports.filter { it.is_selected == true }

        val sportIsActive: (SportItem) -> Boolean = {
            (it.notifications_on == true) && (it.is_selected == true)
        }

        val sportIsInactive: (SportItem) -> Boolean = {
            (it.notifications_on == false) || (it.is_selected == false)
        }

        val activeSports = allSports.filter(sportIsActive)

        // only one sport is active - unsubscribe from topics of all inactive sports
        if (activeSports.size == 1) {
            // Topics of the inactive sports are queued for removal when exactly one sport remains
            // active.
            val removeTopics = allSports.filter(sportIsInactive).map { it.topic }
            removeTopics.forEach { if (it != null) topicsToBeRemoved.add(it) }

        } else if (activeSports.isEmpty()) {
            // if no sports are active or selected - subscribe to topics of all sports
            if (isGlobalNotificationsEnabled && allSelectedSports.isEmpty()) {
                val addTopics = allSports.map { it.topic }
                addTopics.forEach { if (it != null) topicsToBeAdded.add(it) }
            }
        }

        // apply changes in FCM topics subscription
        topicsToBeRemoved.forEach { unsubscribeFor(it) }
        if (isGlobalNotificationsEnabled) {
            topicsToBeAdded.forEach { subscribeFor(it) }
        }
    }

    /**
     * Applies the global notifications setting to FCM topic subscriptions of the main topic and all sports.
     */
    suspend fun updateGlobalNotificationsSettings() {

        // fetch global notifications state saved in Preferences
        val isGlobalNotificationsEnabled = (prefs?.getBoolean("notifications", true)) ?: true

        // get main News&Events topic name
        val mainTopicName = configDao.getAppConfigSync()?.default_topic

        val topicsToBeAdded = arrayListOf<String>()
        val topicsToBeRemoved = arrayListOf<String>()

        // fetch all saved sports
        val allSports = sportsDao.getAllSportsSync()
        // May contain nulls, which are filtered out when topics are queued.
        val allSportTopicNames = allSports.map { it.topic }

        // fetch all sports selected for following in app
        val allSelectedSports = allSports.filter { it.is_selected == true }

        // When notifications are on, the main topic is always queued. Every sport topic is queued
        // if none is selected; otherwise only active sports are subscribed and inactive ones
        // removed. When notifications are off, the main topic and every sport topic are removed.
        if (isGlobalNotificationsEnabled) {
            // add main topic
            mainTopicName?.let { topicsToBeAdded.add(it) }

            // no sports are selected - add all existing sports topics
            if (allSelectedSports.isEmpty()) {
                allSportTopicNames.forEach { if (it != null) topicsToBeAdded.add(it) }

            } else {
                // some sports are selected - subscribe to topics of active sports
                val activeSports = allSports.filter { it.notifications_on == true && it.is_selected == true }
                // Topics of the active sports, queued for subscription.
                val activeSportTopicNames = activeSports.map { it.topic }
                activeSportTopicNames.forEach { if (it != null) topicsToBeAdded.add(it) }

                // unsubscribe from topics of inactive sports
                val unusedSports = allSports.filter { it.notifications_on == false || it.is_selected == false }
                // Sports with a null flag fall into neither the active nor the unused list, so
                // their topics are left as they are.
                val unusedSportTopicNames = unusedSports.map { it.topic }
                unusedSportTopicNames.forEach { if (it != null) topicsToBeRemoved.add(it) }
            }

        } else {
            // Global notifications are turned off by user

            // add main topic to unsubscribe from
            mainTopicName?.let { topicsToBeRemoved.add(it) }

            // unsubscribe from all Sports News&Events
            allSportTopicNames.forEach { if (it != null) topicsToBeRemoved.add(it) }
        }

        // apply changes in FCM topics subscription
        topicsToBeAdded.forEach { subscribeFor(it) }
        // Here additions are issued before removals, the reverse of the two toggle methods.
        topicsToBeRemoved.forEach { unsubscribeFor(it) }
    }

    /**
     * Launches [updateGlobalNotificationsSettings] in the IO scope.
     */
    fun updateGlobalNotificationsSettingsAsync() {
        // Fire-and-forget: the caller gets no result and no exception.
        ioScope.launch {
            updateGlobalNotificationsSettings()
        }
    }

    /**
     * Null topics are skipped; the result is only logged and nothing is retried.
     */
    private fun subscribeFor(topic: String?) {
        if (topic != null) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener { task ->
                    Log.d("FCM", "subscribe to $topic: ${task.isSuccessful}")
                }
        }
    }

    private fun unsubscribeFor(topic: String?) {
        if (topic != null) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                .addOnCompleteListener { task ->
                    Log.d("FCM", "unsubscribe from $topic: ${task.isSuccessful}")
                }
        }
    }

    /**
     * Defaults to true, so a missing header set, a missing Last-Modified, or a failed headers
     * request all lead to a download. Example: with a previous update at 10:00, Last-Modified
     * 09:00 gives false and 11:00 gives true. An equal time gives false, as does a null conversion
     * result.
     */
    private suspend fun isNewFile(imageUrl: String, previousUpdate: LocalDateTime): Boolean {

        var isImageNew = true

        val headers = restClient.getHeaders(imageUrl)
        headers?.getDate("last-modified")?.let {
            val lastModified = it.time
            val newDate = DBConverter().timestampToLocalDateTime(lastModified)
            // ld1 "isAfter" ld2 means ld1 is after ld2
            if (newDate == null || !newDate.isAfter(previousUpdate)) {
                // leave old image saved
                isImageNew = false
            }
        }

        Log.d("ImagesDate", "${if (isImageNew) "Download" else "Not download"}: $imageUrl")

        return isImageNew
    }

    /**
     * Returns the saved file path only when the file exists and is a regular file; a null URL
     * returns null without any request.
     */
    private suspend fun downloadImage(imageUrl: String?, filename: String): String? {
        if (imageUrl == null) {
            return null
        }

        var result: String? = null

        val imageFile = restClient.downloadFile(imageUrl, filename, internalFileStorage)

        imageFile?.let {
            // check if file was downloaded completely from url and saved successfully
            if (it.exists() && it.isFile) {
                result = it.path
            }
        }

        return result
    }


}
