/*
 * Declares the Room database that backs the app's offline cache of news, sports, events, seasons,
 * configuration, live audio, custom pages and promotions. Room generates the implementation, and
 * DBHelper builds the single instance that hands out the DAOs below. Each DAO reads and writes a
 * subset of the registered tables, and date and time fields pass through DBConverter on their way
 * in and out.
 */
package digital.wmt.mobile.android.kuathletics.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import digital.wmt.mobile.android.kuathletics.data.AdsConfig
import digital.wmt.mobile.android.kuathletics.data.AppConfig
import digital.wmt.mobile.android.kuathletics.data.AppMenuItem
import digital.wmt.mobile.android.kuathletics.data.CustomPage
import digital.wmt.mobile.android.kuathletics.data.EventSportItemCrossRef
import digital.wmt.mobile.android.kuathletics.data.ImagesConfig
import digital.wmt.mobile.android.kuathletics.data.LiveAudio
import digital.wmt.mobile.android.kuathletics.data.News
import digital.wmt.mobile.android.kuathletics.data.NewsCategory
import digital.wmt.mobile.android.kuathletics.data.NewsCategoryCrossRef
import digital.wmt.mobile.android.kuathletics.data.NewsSportItemCrossRef
import digital.wmt.mobile.android.kuathletics.data.Pagination
import digital.wmt.mobile.android.kuathletics.data.PromotionItem
import digital.wmt.mobile.android.kuathletics.data.PushLocation
import digital.wmt.mobile.android.kuathletics.data.SportEvent
import digital.wmt.mobile.android.kuathletics.data.SportItem
import digital.wmt.mobile.android.kuathletics.data.SportSeason

/**
 * The version must equal the target of the last migration registered in DBHelper, here 7 to 8;
 * raising it without a matching migration makes Room fail when it opens an older file.
 * exportSchema writes each version's schema as JSON at build time.
 */
@Database(entities = [
    News::class,
    NewsCategory::class,
    SportItem::class,
    NewsSportItemCrossRef::class,
    NewsCategoryCrossRef::class,
    SportEvent::class,
    EventSportItemCrossRef::class,
    SportSeason::class,
    Pagination::class,
    AppConfig::class,
    ImagesConfig::class,
    AppMenuItem::class,
    AdsConfig::class,
    LiveAudio::class,
    CustomPage::class,
    PromotionItem::class,
    PushLocation::class
], exportSchema = true, version = 8)
/**
 * Applies DBConverter's LocalDate, LocalDateTime and LocalTime mappings to every entity and DAO
 * query in this database.
 */
@TypeConverters(DBConverter::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room supplies each DAO implementation, and all of them share this database's connection and
     * transactions.
     */
    abstract val newsDao: NewsDao
    abstract val sportsDao: SportsDao
    abstract val eventsDao: EventsDao
    abstract val pagesDao: PagesDao
    abstract val configDao: ConfigDao
    abstract val audioDao: LiveAudioDao
    abstract val customPagesDao: CustomPagesDao
    abstract val promotionsDao: PromotionsDao

}
