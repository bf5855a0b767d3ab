/*
 * Defines the concrete database for the app on top of the Room and SupportSQLite libraries.
 * createOpenHelper wires a RoomOpenHelper delegate that builds, drops, opens and validates
 * seventeen tables at schema version 8. createInvalidationTracker registers the same seventeen
 * table names so that observers learn of writes. clearAllTables empties them inside one
 * transaction. Each DAO getter lazily builds and caches one implementation that is handed this
 * database. Table names appear in four places (create, drop, tracker, clear) plus the validation
 * block, and all of these lists must be kept in step when a table is added or renamed.
 */
package digital.wmt.mobile.android.kuathletics.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends AppDatabase and supplies every abstract piece the Room base class asks for: the open
 * helper, the invalidation tracker, table clearing, the type-converter map and one accessor per
 * DAO. Unchecked and deprecation warnings are silenced for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled at most once by its getter further down. Volatile
  // makes a fully built instance visible to other threads that read the field outside the lock.
  // The same pattern holds for the seven fields that follow.
  private volatile NewsDao _newsDao;

  private volatile PagesDao _pagesDao;

  private volatile ConfigDao _configDao;

  private volatile SportsDao _sportsDao;

  private volatile EventsDao _eventsDao;

  private volatile LiveAudioDao _liveAudioDao;

  private volatile CustomPagesDao _customPagesDao;

  private volatile PromotionsDao _promotionsDao;

  // Builds the SupportSQLiteOpenHelper that Room uses for all database access. The delegate below
  // decides what happens on create, open, migration and schema check. The returned helper comes
  // from whatever factory the configuration carries, with this delegate installed as its callback.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 8 passed to the Delegate is the schema version the helper opens at. The two hash strings
    // given after the delegate are checked by RoomOpenHelper against the row stored in
    // room_master_table, so an installed file whose stored hash differs is handled as a schema
    // mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      // Runs only when the database file is new, and creates each table plus the master table. IF
      // NOT EXISTS lets a repeated call leave existing tables and their rows alone. No foreign
      // keys or indices are declared, which matches the empty sets used during validation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // newsId is the sole key, so saving a news row with an id already present conflicts with
        // the stored row instead of adding a second one. date is stored as INTEGER while time is
        // kept as separate TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news` (`newsId` INTEGER NOT NULL, `title` TEXT, `excerpt` TEXT, `date` INTEGER, `time` TEXT, `permalink` TEXT, `post_format` TEXT, `image_image` TEXT, `image_alt` TEXT, `video_url` TEXT, `video_type` TEXT, `video_excerpt` TEXT, PRIMARY KEY(`newsId`))");
        // The key spans two columns. Rows ('news', 5) and ('news', 6) can coexist, but a second
        // ('news', 5) collides with the first. page and totalPages are NOT NULL, so every row must
        // carry both counts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pagination` (`query_type` TEXT NOT NULL, `object_id` INTEGER NOT NULL, `page` INTEGER NOT NULL, `totalPages` INTEGER NOT NULL, PRIMARY KEY(`query_type`, `object_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ads_config` (`id` INTEGER NOT NULL, `ads_url` TEXT, `google_analytics_code` TEXT, `event_blocks_count` INTEGER, `news_blocks_count` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_config` (`id` INTEGER NOT NULL, `privacy_policy_url` TEXT, `app_feedback_url` TEXT, `terms_of_use_url` TEXT, `articles_category` INTEGER, `base_url` TEXT, `default_topic` TEXT, `default_season_id` INTEGER, `mobile_only_articles_category` INTEGER, PRIMARY KEY(`id`))");
        // The key is the TEXT link, not a number. position and flag fall back to 0 when an insert
        // leaves them out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_menu` (`link` TEXT NOT NULL, `title` TEXT, `icon_url` TEXT, `position` INTEGER DEFAULT 0, `flag` INTEGER DEFAULT 0, PRIMARY KEY(`link`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `images_config` (`id` INTEGER NOT NULL, `splash_image_path` TEXT, `logo_image_path` TEXT, `logo_image_small_path` TEXT, `splash_image_url` TEXT, `logo_image_url` TEXT, `logo_image_small_url` TEXT, `dateUpdated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The four flag columns have defaults: is_has_roster, is_has_schedule and is_selected
        // start at 0, while notifications_on starts at 1. A sport inserted without these values
        // therefore has notifications on and is not selected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sports` (`sportId` INTEGER NOT NULL, `position` INTEGER, `name` TEXT, `code` TEXT, `url` TEXT, `icon_url` TEXT, `splash_image_url` TEXT, `is_has_roster` INTEGER DEFAULT 0, `is_has_schedule` INTEGER DEFAULT 0, `default_season_id` INTEGER, `is_selected` INTEGER DEFAULT 0, `notifications_on` INTEGER DEFAULT 1, `stats_link` TEXT, `topic` TEXT, PRIMARY KEY(`sportId`))");
        // This table and the next one, news_category, are pure link tables. Their two-column key
        // lets one news item attach to many sports, and one sport to many news items, with each
        // pair stored once. There is no foreign key, so removing a news row leaves its link rows
        // in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news_sport` (`newsId` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, PRIMARY KEY(`newsId`, `sportId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news_category` (`newsId` INTEGER NOT NULL, `newsCategoryId` INTEGER NOT NULL, PRIMARY KEY(`newsId`, `newsCategoryId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news_categories` (`newsCategoryId` INTEGER NOT NULL, `slug` TEXT, `name` TEXT, PRIMARY KEY(`newsCategoryId`))");
        // Events carry 28 columns. The boolean-like flags default to 0, stats_url defaults to the
        // text '0', and has_stats has no default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`eventId` INTEGER NOT NULL, `name` TEXT, `date` INTEGER, `time` TEXT, `location` TEXT, `status` TEXT, `status_short` TEXT, `result` TEXT, `result_text` TEXT, `home_result` TEXT, `opponent_result` TEXT, `game_state` TEXT, `is_upcoming_event` INTEGER DEFAULT 0, `is_tba` INTEGER DEFAULT 0, `is_conference_event` INTEGER DEFAULT 0, `is_exhibition_event` INTEGER DEFAULT 0, `result_url` TEXT, `note_url` TEXT, `tickets_url` TEXT, `opponent_team_name` TEXT, `opponent_school_name` TEXT, `opponent_team_logo` TEXT, `has_stats` INTEGER, `stats_url` TEXT DEFAULT '0', `notification_on` INTEGER DEFAULT 0, `broadcasts` TEXT, `season_id` INTEGER, `season_name` TEXT, PRIMARY KEY(`eventId`))");
        // Links events to sports through a composite (eventId, sportId) key, in the same way
        // news_sport does for news.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_sport` (`eventId` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, PRIMARY KEY(`eventId`, `sportId`))");
        // stream_url and is_enabled are NOT NULL, so an insert that has neither value fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_audio` (`id` INTEGER NOT NULL, `stream_url` TEXT NOT NULL, `is_enabled` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `date` INTEGER, `live_like_program_id` TEXT, `image_url` TEXT, `uuid` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_pages` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `promotions` (`id` INTEGER NOT NULL, `promo_url` TEXT NOT NULL, `image_url` TEXT, `title` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seasons` (`seasonId` INTEGER NOT NULL, `slug` TEXT, `name` TEXT, `sort` INTEGER, PRIMARY KEY(`seasonId`))");
        // Unlike the other keyed tables, id here is nullable. Because it is a single INTEGER
        // primary key, SQLite treats it as the rowid, and a row inserted with a null id receives a
        // generated number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `push_locations` (`id` INTEGER, `topicName` TEXT, `locationName` TEXT, `locationAddress` TEXT, `lat` REAL, `lon` REAL, `radius` REAL, PRIMARY KEY(`id`))");
        // Room keeps the schema identity hash in this table. INSERT OR REPLACE on the fixed id
        // keeps it to one row, and the hash written is the same first string passed to
        // RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7fe903cca0b00f8793fd686c7839c5ef')");
      }

      // Used when the database must be rebuilt without a migration path. Every app table is
      // dropped, while room_master_table is left for RoomOpenHelper to rewrite. IF EXISTS lets the
      // drop run even on a file that is missing some of the tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `news`");
        _db.execSQL("DROP TABLE IF EXISTS `pagination`");
        _db.execSQL("DROP TABLE IF EXISTS `ads_config`");
        _db.execSQL("DROP TABLE IF EXISTS `app_config`");
        _db.execSQL("DROP TABLE IF EXISTS `app_menu`");
        _db.execSQL("DROP TABLE IF EXISTS `images_config`");
        _db.execSQL("DROP TABLE IF EXISTS `sports`");
        _db.execSQL("DROP TABLE IF EXISTS `news_sport`");
        _db.execSQL("DROP TABLE IF EXISTS `news_category`");
        _db.execSQL("DROP TABLE IF EXISTS `news_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `event_sport`");
        _db.execSQL("DROP TABLE IF EXISTS `live_audio`");
        _db.execSQL("DROP TABLE IF EXISTS `custom_pages`");
        _db.execSQL("DROP TABLE IF EXISTS `promotions`");
        _db.execSQL("DROP TABLE IF EXISTS `seasons`");
        _db.execSQL("DROP TABLE IF EXISTS `push_locations`");
        // Each registered callback learns of the destructive migration only after all drops have
        // run. When no callbacks were added, mCallbacks is null and the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a new file, and only forwards the event to the registered
      // callbacks in order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned before the invalidation tracker is set up and before the callbacks
      // run, so both see an open database. The tracker needs this handle to install its own
      // bookkeeping before any DAO query is observed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Clears any FTS sync triggers before migration steps run. onPostMigrate, below, does
      // nothing to restore them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the live schema against the shape each entity expects. The tables are checked in a
      // fixed order, and the method returns on the first one that differs. RoomOpenHelper treats a
      // false result as a failed open and carries the message text with it.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity is the column count, 12 here. Each later block follows the same rule,
        // for example 28 for events.
        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(12);
        // The Column arguments are the name, the declared type, the not-null flag, the position
        // within the primary key (0 means not part of it) and the default expression. newsId is
        // key column 1 and the only key column.
        _columnsNews.put("newsId", new TableInfo.Column("newsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("excerpt", new TableInfo.Column("excerpt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("permalink", new TableInfo.Column("permalink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("post_format", new TableInfo.Column("post_format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("image_image", new TableInfo.Column("image_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("image_alt", new TableInfo.Column("image_alt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("video_type", new TableInfo.Column("video_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("video_excerpt", new TableInfo.Column("video_excerpt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because no foreign keys or indices exist. TableInfo equality
        // compares them as well, so adding an index to the table means it must also be added here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNews = new TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews);
        // Reads the table as it exists in the opened file. If a file at version 8 lacked
        // video_excerpt, the column maps would differ, equals would fail, and the message would
        // list both shapes.
        final TableInfo _existingNews = TableInfo.read(_db, "news");
        if (! _infoNews.equals(_existingNews)) {
          // The message names the table, then the entity class in brackets, then the expected and
          // the found descriptions, which lets a mismatch be traced to its class.
          return new RoomOpenHelper.ValidationResult(false, "news(digital.wmt.mobile.android.kuathletics.data.News).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        final HashMap<String, TableInfo.Column> _columnsPagination = new HashMap<String, TableInfo.Column>(4);
        // query_type and object_id carry key positions 1 and 2. These must keep the same order as
        // PRIMARY KEY(query_type, object_id) in the create statement, or validation fails.
        _columnsPagination.put("query_type", new TableInfo.Column("query_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagination.put("object_id", new TableInfo.Column("object_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagination.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagination.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPagination = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPagination = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPagination = new TableInfo("pagination", _columnsPagination, _foreignKeysPagination, _indicesPagination);
        final TableInfo _existingPagination = TableInfo.read(_db, "pagination");
        if (! _infoPagination.equals(_existingPagination)) {
          return new RoomOpenHelper.ValidationResult(false, "pagination(digital.wmt.mobile.android.kuathletics.data.Pagination).\n"
                  + " Expected:\n" + _infoPagination + "\n"
                  + " Found:\n" + _existingPagination);
        }
        final HashMap<String, TableInfo.Column> _columnsAdsConfig = new HashMap<String, TableInfo.Column>(5);
        _columnsAdsConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsConfig.put("ads_url", new TableInfo.Column("ads_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsConfig.put("google_analytics_code", new TableInfo.Column("google_analytics_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsConfig.put("event_blocks_count", new TableInfo.Column("event_blocks_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsConfig.put("news_blocks_count", new TableInfo.Column("news_blocks_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdsConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdsConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdsConfig = new TableInfo("ads_config", _columnsAdsConfig, _foreignKeysAdsConfig, _indicesAdsConfig);
        final TableInfo _existingAdsConfig = TableInfo.read(_db, "ads_config");
        if (! _infoAdsConfig.equals(_existingAdsConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ads_config(digital.wmt.mobile.android.kuathletics.data.AdsConfig).\n"
                  + " Expected:\n" + _infoAdsConfig + "\n"
                  + " Found:\n" + _existingAdsConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsAppConfig = new HashMap<String, TableInfo.Column>(9);
        _columnsAppConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("privacy_policy_url", new TableInfo.Column("privacy_policy_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("app_feedback_url", new TableInfo.Column("app_feedback_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("terms_of_use_url", new TableInfo.Column("terms_of_use_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("articles_category", new TableInfo.Column("articles_category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("base_url", new TableInfo.Column("base_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("default_topic", new TableInfo.Column("default_topic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("default_season_id", new TableInfo.Column("default_season_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("mobile_only_articles_category", new TableInfo.Column("mobile_only_articles_category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppConfig = new TableInfo("app_config", _columnsAppConfig, _foreignKeysAppConfig, _indicesAppConfig);
        final TableInfo _existingAppConfig = TableInfo.read(_db, "app_config");
        if (! _infoAppConfig.equals(_existingAppConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "app_config(digital.wmt.mobile.android.kuathletics.data.AppConfig).\n"
                  + " Expected:\n" + _infoAppConfig + "\n"
                  + " Found:\n" + _existingAppConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsAppMenu = new HashMap<String, TableInfo.Column>(5);
        _columnsAppMenu.put("link", new TableInfo.Column("link", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMenu.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMenu.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Defaults are compared as the text of the SQL expression. The string "0" here must match
        // DEFAULT 0 in the create statement exactly.
        _columnsAppMenu.put("position", new TableInfo.Column("position", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMenu.put("flag", new TableInfo.Column("flag", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppMenu = new TableInfo("app_menu", _columnsAppMenu, _foreignKeysAppMenu, _indicesAppMenu);
        final TableInfo _existingAppMenu = TableInfo.read(_db, "app_menu");
        if (! _infoAppMenu.equals(_existingAppMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "app_menu(digital.wmt.mobile.android.kuathletics.data.AppMenuItem).\n"
                  + " Expected:\n" + _infoAppMenu + "\n"
                  + " Found:\n" + _existingAppMenu);
        }
        final HashMap<String, TableInfo.Column> _columnsImagesConfig = new HashMap<String, TableInfo.Column>(8);
        _columnsImagesConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagesConfig.put("splash_image_path", new TableInfo.Column("splash_image_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagesConfig.put("logo_image_path", new TableInfo.Column("logo_image_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagesConfig.put("logo_image_small_path", new TableInfo.Column("logo_image_small_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagesConfig.put("splash_image_url", new TableInfo.Column("splash_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagesConfig.put("logo_image_url", new TableInfo.Column("logo_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagesConfig.put("logo_image_small_url", new TableInfo.Column("logo_image_small_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // dateUpdated is the only not-null column in images_config besides the key, matching NOT
        // NULL in its create statement.
        _columnsImagesConfig.put("dateUpdated", new TableInfo.Column("dateUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImagesConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImagesConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImagesConfig = new TableInfo("images_config", _columnsImagesConfig, _foreignKeysImagesConfig, _indicesImagesConfig);
        final TableInfo _existingImagesConfig = TableInfo.read(_db, "images_config");
        if (! _infoImagesConfig.equals(_existingImagesConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "images_config(digital.wmt.mobile.android.kuathletics.data.ImagesConfig).\n"
                  + " Expected:\n" + _infoImagesConfig + "\n"
                  + " Found:\n" + _existingImagesConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsSports = new HashMap<String, TableInfo.Column>(14);
        _columnsSports.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSports.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSports.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSports.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSports.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSports.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSports.put("splash_image_url", new TableInfo.Column("splash_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSports.put("is_has_roster", new TableInfo.Column("is_has_roster", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSports.put("is_has_schedule", new TableInfo.Column("is_has_schedule", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSports.put("default_season_id", new TableInfo.Column("default_season_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSports.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // The expected default is "1", not "0", mirroring DEFAULT 1 on notifications_on.
        _columnsSports.put("notifications_on", new TableInfo.Column("notifications_on", "INTEGER", false, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsSports.put("stats_link", new TableInfo.Column("stats_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSports.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSports = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSports = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSports = new TableInfo("sports", _columnsSports, _foreignKeysSports, _indicesSports);
        final TableInfo _existingSports = TableInfo.read(_db, "sports");
        if (! _infoSports.equals(_existingSports)) {
          return new RoomOpenHelper.ValidationResult(false, "sports(digital.wmt.mobile.android.kuathletics.data.SportItem).\n"
                  + " Expected:\n" + _infoSports + "\n"
                  + " Found:\n" + _existingSports);
        }
        final HashMap<String, TableInfo.Column> _columnsNewsSport = new HashMap<String, TableInfo.Column>(2);
        _columnsNewsSport.put("newsId", new TableInfo.Column("newsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsSport.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsSport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsSport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsSport = new TableInfo("news_sport", _columnsNewsSport, _foreignKeysNewsSport, _indicesNewsSport);
        final TableInfo _existingNewsSport = TableInfo.read(_db, "news_sport");
        if (! _infoNewsSport.equals(_existingNewsSport)) {
          return new RoomOpenHelper.ValidationResult(false, "news_sport(digital.wmt.mobile.android.kuathletics.data.NewsSportItemCrossRef).\n"
                  + " Expected:\n" + _infoNewsSport + "\n"
                  + " Found:\n" + _existingNewsSport);
        }
        final HashMap<String, TableInfo.Column> _columnsNewsCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsNewsCategory.put("newsId", new TableInfo.Column("newsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsCategory.put("newsCategoryId", new TableInfo.Column("newsCategoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsCategory = new TableInfo("news_category", _columnsNewsCategory, _foreignKeysNewsCategory, _indicesNewsCategory);
        final TableInfo _existingNewsCategory = TableInfo.read(_db, "news_category");
        if (! _infoNewsCategory.equals(_existingNewsCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "news_category(digital.wmt.mobile.android.kuathletics.data.NewsCategoryCrossRef).\n"
                  + " Expected:\n" + _infoNewsCategory + "\n"
                  + " Found:\n" + _existingNewsCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsNewsCategories = new HashMap<String, TableInfo.Column>(3);
        _columnsNewsCategories.put("newsCategoryId", new TableInfo.Column("newsCategoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsCategories.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsCategories = new TableInfo("news_categories", _columnsNewsCategories, _foreignKeysNewsCategories, _indicesNewsCategories);
        final TableInfo _existingNewsCategories = TableInfo.read(_db, "news_categories");
        if (! _infoNewsCategories.equals(_existingNewsCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "news_categories(digital.wmt.mobile.android.kuathletics.data.NewsCategory).\n"
                  + " Expected:\n" + _infoNewsCategories + "\n"
                  + " Found:\n" + _existingNewsCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(28);
        _columnsEvents.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("status_short", new TableInfo.Column("status_short", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("result_text", new TableInfo.Column("result_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("home_result", new TableInfo.Column("home_result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("opponent_result", new TableInfo.Column("opponent_result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("game_state", new TableInfo.Column("game_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("is_upcoming_event", new TableInfo.Column("is_upcoming_event", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("is_tba", new TableInfo.Column("is_tba", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("is_conference_event", new TableInfo.Column("is_conference_event", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("is_exhibition_event", new TableInfo.Column("is_exhibition_event", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("result_url", new TableInfo.Column("result_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("note_url", new TableInfo.Column("note_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("tickets_url", new TableInfo.Column("tickets_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("opponent_team_name", new TableInfo.Column("opponent_team_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("opponent_school_name", new TableInfo.Column("opponent_school_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("opponent_team_logo", new TableInfo.Column("opponent_team_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("has_stats", new TableInfo.Column("has_stats", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default text includes the single quotes, "'0'", because the create statement
        // declares DEFAULT '0' on a TEXT column. Dropping the quotes on either side would make
        // this table fail validation.
        _columnsEvents.put("stats_url", new TableInfo.Column("stats_url", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("notification_on", new TableInfo.Column("notification_on", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("broadcasts", new TableInfo.Column("broadcasts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("season_id", new TableInfo.Column("season_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("season_name", new TableInfo.Column("season_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        if (! _infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(digital.wmt.mobile.android.kuathletics.data.SportEvent).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsEventSport = new HashMap<String, TableInfo.Column>(2);
        _columnsEventSport.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSport.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventSport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventSport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventSport = new TableInfo("event_sport", _columnsEventSport, _foreignKeysEventSport, _indicesEventSport);
        final TableInfo _existingEventSport = TableInfo.read(_db, "event_sport");
        if (! _infoEventSport.equals(_existingEventSport)) {
          return new RoomOpenHelper.ValidationResult(false, "event_sport(digital.wmt.mobile.android.kuathletics.data.EventSportItemCrossRef).\n"
                  + " Expected:\n" + _infoEventSport + "\n"
                  + " Found:\n" + _existingEventSport);
        }
        final HashMap<String, TableInfo.Column> _columnsLiveAudio = new HashMap<String, TableInfo.Column>(9);
        _columnsLiveAudio.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // stream_url and is_enabled are the not-null non-key columns, in line with the create
        // statement.
        _columnsLiveAudio.put("stream_url", new TableInfo.Column("stream_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveAudio.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveAudio.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveAudio.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveAudio.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveAudio.put("live_like_program_id", new TableInfo.Column("live_like_program_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveAudio.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveAudio.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveAudio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveAudio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveAudio = new TableInfo("live_audio", _columnsLiveAudio, _foreignKeysLiveAudio, _indicesLiveAudio);
        final TableInfo _existingLiveAudio = TableInfo.read(_db, "live_audio");
        if (! _infoLiveAudio.equals(_existingLiveAudio)) {
          return new RoomOpenHelper.ValidationResult(false, "live_audio(digital.wmt.mobile.android.kuathletics.data.LiveAudio).\n"
                  + " Expected:\n" + _infoLiveAudio + "\n"
                  + " Found:\n" + _existingLiveAudio);
        }
        // custom_pages holds just one column, name, which is also the whole key.
        final HashMap<String, TableInfo.Column> _columnsCustomPages = new HashMap<String, TableInfo.Column>(1);
        _columnsCustomPages.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomPages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomPages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomPages = new TableInfo("custom_pages", _columnsCustomPages, _foreignKeysCustomPages, _indicesCustomPages);
        final TableInfo _existingCustomPages = TableInfo.read(_db, "custom_pages");
        if (! _infoCustomPages.equals(_existingCustomPages)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_pages(digital.wmt.mobile.android.kuathletics.data.CustomPage).\n"
                  + " Expected:\n" + _infoCustomPages + "\n"
                  + " Found:\n" + _existingCustomPages);
        }
        final HashMap<String, TableInfo.Column> _columnsPromotions = new HashMap<String, TableInfo.Column>(4);
        _columnsPromotions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotions.put("promo_url", new TableInfo.Column("promo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotions.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotions.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromotions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromotions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromotions = new TableInfo("promotions", _columnsPromotions, _foreignKeysPromotions, _indicesPromotions);
        final TableInfo _existingPromotions = TableInfo.read(_db, "promotions");
        if (! _infoPromotions.equals(_existingPromotions)) {
          return new RoomOpenHelper.ValidationResult(false, "promotions(digital.wmt.mobile.android.kuathletics.data.PromotionItem).\n"
                  + " Expected:\n" + _infoPromotions + "\n"
                  + " Found:\n" + _existingPromotions);
        }
        final HashMap<String, TableInfo.Column> _columnsSeasons = new HashMap<String, TableInfo.Column>(4);
        _columnsSeasons.put("seasonId", new TableInfo.Column("seasonId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasons.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasons.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasons.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeasons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeasons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeasons = new TableInfo("seasons", _columnsSeasons, _foreignKeysSeasons, _indicesSeasons);
        final TableInfo _existingSeasons = TableInfo.read(_db, "seasons");
        if (! _infoSeasons.equals(_existingSeasons)) {
          return new RoomOpenHelper.ValidationResult(false, "seasons(digital.wmt.mobile.android.kuathletics.data.SportSeason).\n"
                  + " Expected:\n" + _infoSeasons + "\n"
                  + " Found:\n" + _existingSeasons);
        }
        final HashMap<String, TableInfo.Column> _columnsPushLocations = new HashMap<String, TableInfo.Column>(7);
        // The not-null flag is false for this key column, matching the nullable INTEGER id in the
        // create statement.
        _columnsPushLocations.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushLocations.put("topicName", new TableInfo.Column("topicName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushLocations.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushLocations.put("locationAddress", new TableInfo.Column("locationAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushLocations.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushLocations.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushLocations.put("radius", new TableInfo.Column("radius", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushLocations = new TableInfo("push_locations", _columnsPushLocations, _foreignKeysPushLocations, _indicesPushLocations);
        final TableInfo _existingPushLocations = TableInfo.read(_db, "push_locations");
        if (! _infoPushLocations.equals(_existingPushLocations)) {
          return new RoomOpenHelper.ValidationResult(false, "push_locations(digital.wmt.mobile.android.kuathletics.data.PushLocation).\n"
                  + " Expected:\n" + _infoPushLocations + "\n"
                  + " Found:\n" + _existingPushLocations);
        }
        // Reached only when all seventeen tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing is done after migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "7fe903cca0b00f8793fd686c7839c5ef", "9768927e4a945af37428ae0c3407c66d");
    // The file name and the delegate-wrapping callback come from the configuration. A null name
    // gives an in-memory database under SupportSQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory in the configuration decides which SQLite implementation backs the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches the listed tables and tells observers when a write touches one of them.
  // The list must name the same seventeen tables created above, or changes to a missing table
  // reach no observer. There are no FTS shadow tables or views, so both maps are empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "news","pagination","ads_config","app_config","app_menu","images_config","sports","news_sport","news_category","news_categories","events","event_sport","live_audio","custom_pages","promotions","seasons","push_locations");
  }

  // Deletes every row from every app table but keeps the tables themselves and room_master_table.
  @Override
  public void clearAllTables() {
    // Blocks the call on the main thread, since the deletes and the VACUUM below can be slow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the deletes share one transaction, so either every table ends empty or, on failure,
      // none of them lose rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `news`");
      _db.execSQL("DELETE FROM `pagination`");
      _db.execSQL("DELETE FROM `ads_config`");
      _db.execSQL("DELETE FROM `app_config`");
      _db.execSQL("DELETE FROM `app_menu`");
      _db.execSQL("DELETE FROM `images_config`");
      _db.execSQL("DELETE FROM `sports`");
      _db.execSQL("DELETE FROM `news_sport`");
      _db.execSQL("DELETE FROM `news_category`");
      _db.execSQL("DELETE FROM `news_categories`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `event_sport`");
      _db.execSQL("DELETE FROM `live_audio`");
      _db.execSQL("DELETE FROM `custom_pages`");
      _db.execSQL("DELETE FROM `promotions`");
      _db.execSQL("DELETE FROM `seasons`");
      _db.execSQL("DELETE FROM `push_locations`");
      // Marks the transaction for commit. If any DELETE throws first, this is skipped and
      // endTransaction rolls back.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs whether the deletes succeeded or threw. It ends the transaction,
      // then forces a full WAL checkpoint so that freed pages reach the main file before it is
      // compacted.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When an outer transaction is still open on
      // this connection, compaction is skipped and only the deletes take effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares, so the base
  // class can check that each required converter was provided when the database was built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NewsDao.class, NewsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PagesDao.class, PagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportsDao.class, SportsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventsDao.class, EventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveAudioDao.class, LiveAudioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomPagesDao.class, CustomPagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PromotionsDao.class, PromotionsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked lazy init. The unlocked read is the fast path once the field is set. The second
  // check inside the lock keeps two threads that both saw null from each building an instance. The
  // DAO is given this database and stays cached for its lifetime.
  @Override
  public NewsDao getNewsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      // Locks on the database instance itself. All eight getters share this monitor, so first
      // calls to different getters also wait on each other.
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }

  // Same lazy caching as getNewsDao, here for PagesDao_Impl.
  @Override
  public PagesDao getPagesDao() {
    if (_pagesDao != null) {
      return _pagesDao;
    } else {
      synchronized(this) {
        if(_pagesDao == null) {
          _pagesDao = new PagesDao_Impl(this);
        }
        return _pagesDao;
      }
    }
  }

  // Same lazy caching, for ConfigDao_Impl.
  @Override
  public ConfigDao getConfigDao() {
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }

  // Same lazy caching, for SportsDao_Impl.
  @Override
  public SportsDao getSportsDao() {
    if (_sportsDao != null) {
      return _sportsDao;
    } else {
      synchronized(this) {
        if(_sportsDao == null) {
          _sportsDao = new SportsDao_Impl(this);
        }
        return _sportsDao;
      }
    }
  }

  // Same lazy caching, for EventsDao_Impl.
  @Override
  public EventsDao getEventsDao() {
    if (_eventsDao != null) {
      return _eventsDao;
    } else {
      synchronized(this) {
        if(_eventsDao == null) {
          _eventsDao = new EventsDao_Impl(this);
        }
        return _eventsDao;
      }
    }
  }

  // The accessor is named getAudioDao, while it caches into _liveAudioDao and builds a
  // LiveAudioDao_Impl, following the same locking as the getters above it.
  @Override
  public LiveAudioDao getAudioDao() {
    if (_liveAudioDao != null) {
      return _liveAudioDao;
    } else {
      synchronized(this) {
        if(_liveAudioDao == null) {
          _liveAudioDao = new LiveAudioDao_Impl(this);
        }
        return _liveAudioDao;
      }
    }
  }

  // Same lazy caching, for CustomPagesDao_Impl.
  @Override
  public CustomPagesDao getCustomPagesDao() {
    if (_customPagesDao != null) {
      return _customPagesDao;
    } else {
      synchronized(this) {
        if(_customPagesDao == null) {
          _customPagesDao = new CustomPagesDao_Impl(this);
        }
        return _customPagesDao;
      }
    }
  }

  // Same lazy caching, for PromotionsDao_Impl, the last of the eight DAOs listed in
  // getRequiredTypeConverters.
  @Override
  public PromotionsDao getPromotionsDao() {
    if (_promotionsDao != null) {
      return _promotionsDao;
    } else {
      synchronized(this) {
        if(_promotionsDao == null) {
          _promotionsDao = new PromotionsDao_Impl(this);
        }
        return _promotionsDao;
      }
    }
  }
}
