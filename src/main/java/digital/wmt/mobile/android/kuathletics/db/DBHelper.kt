/*
 * Opens the Room database file once per process and hands out the shared AppDatabase. getInstance
 * creates the singleton lazily under double-checked locking. The constructor builds the database
 * with the chain of migrations from version 1 to 8, which Room runs in sequence when it opens an
 * older file. Callers reach the DAOs through database.
 */
package digital.wmt.mobile.android.kuathletics.db

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The private constructor forces every caller through getInstance.
 */
class DBHelper private constructor(context: Context) {

    private val db: AppDatabase

    init {
        // Opening a file whose version has no registered chain of steps up to 8 throws, because no
        // destructive fallback is configured.
        db = Room.databaseBuilder(context, AppDatabase::class.java, "wmtku.db")
            .addMigrations(MIGRATION_1_2)
            .addMigrations(MIGRATION_2_3)
            .addMigrations(MIGRATION_3_4)
            .addMigrations(MIGRATION_4_5)
            .addMigrations(MIGRATION_5_6)
            .addMigrations(MIGRATION_6_7, MIGRATION_7_8)
            .build()
    }

    val database: AppDatabase
        get() = db


    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads that read it
         * without locking.
         */
        @Volatile
        private var mInstance: DBHelper? = null

        fun getInstance(context: Context): DBHelper {
            // Reads the field once into a local, so the fast path costs a single volatile read.
            // The second check inside the lock stops two threads that both saw null from each
            // building a database.
            var helper = mInstance
            if (helper == null) {
                synchronized(this) {
                    helper = mInstance
                    if (helper == null) {
                        // Only the first caller's context is used to build the database; contexts
                        // passed by later callers are ignored.
                        helper = DBHelper(context)
                        mInstance = helper
                    }
                }
            }
            return helper!!
        }

        /**
         * Adds the audio, custom page and promotion tables. After the last step, Room checks the
         * resulting tables against the entities and throws on any mismatch, so this SQL has to
         * match their schemas.
         */
        private val MIGRATION_1_2 = object: Migration(1, 2){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `live_audio` (`stream_url` TEXT NOT NULL, `is_enabled` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `date` INTEGER, `live_like_program_id` TEXT, `image_url` TEXT, PRIMARY KEY(`stream_url`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `custom_pages` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `promotions` (`promo_url` TEXT NOT NULL, `image_url` TEXT, `title` TEXT, PRIMARY KEY(`promo_url`))")
            }

        }

        /**
         * Swaps both tables for versions keyed by an integer id instead of a URL; their existing
         * rows are discarded, not copied.
         */
        private val MIGRATION_2_3 = object: Migration(2, 3){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS `live_audio`")
                database.execSQL("DROP TABLE IF EXISTS `promotions`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `live_audio` (`id` INTEGER NOT NULL, `stream_url` TEXT NOT NULL, `is_enabled` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `date` INTEGER, `live_like_program_id` TEXT, `image_url` TEXT, PRIMARY KEY(`id`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `promotions` (`id` INTEGER NOT NULL, `promo_url` TEXT NOT NULL, `image_url` TEXT, `title` TEXT, PRIMARY KEY(`id`))")
            }

        }


        /**
         * Rebuilds events from scratch, so every cached event row is discarded.
         */
        private val MIGRATION_3_4 = object: Migration(3, 4){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS `events`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `events` (`eventId` INTEGER NOT NULL, `name` TEXT, `date` INTEGER, `time` TEXT, `location` TEXT, `status` TEXT, `status_short` TEXT, `result` TEXT, `result_text` TEXT, `home_result` TEXT, `opponent_result` TEXT, `game_state` TEXT, `is_upcoming_event` INTEGER DEFAULT 0, `is_tba` INTEGER DEFAULT 0, `is_conference_event` INTEGER DEFAULT 0, `is_exhibition_event` INTEGER DEFAULT 0, `result_url` TEXT, `note_url` TEXT, `tickets_url` TEXT, `opponent_team_name` TEXT, `opponent_school_name` TEXT, `opponent_team_logo` TEXT, `has_stats` INTEGER, `stats_url` TEXT DEFAULT '0', `notification_on` INTEGER DEFAULT 0, `broadcasts` TEXT, `season_id` INTEGER, `season_name` TEXT, PRIMARY KEY(`eventId`))")
            }

        }

        /**
         * Recreates live_audio to add the uuid column, which discards its rows. It also adds
         * stats_link to sports in place, so existing sports rows keep their data and get null in
         * the new column.
         */
        private val MIGRATION_4_5 = object: Migration(4, 5){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS `live_audio`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `live_audio` (`id` INTEGER NOT NULL, `stream_url` TEXT NOT NULL, `is_enabled` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `date` INTEGER, `live_like_program_id` TEXT, `image_url` TEXT, `uuid` TEXT, PRIMARY KEY(`id`))")
                database.execSQL("ALTER TABLE `sports` ADD COLUMN `stats_link` text")
            }
        }

        /**
         * Existing sports rows get null in the new topic column.
         */
        private val MIGRATION_5_6 = object: Migration(5, 6){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `sports` ADD COLUMN `topic` text")
            }
        }

        /**
         * Creates seasons only if it is absent and leaves all other tables untouched.
         */
        private val MIGRATION_6_7 = object: Migration(6, 7){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `seasons` (`seasonId` INTEGER NOT NULL, `slug` TEXT, `name` TEXT, `sort` INTEGER, PRIMARY KEY(`seasonId`))")
            }
        }

        /**
         * Creates push_locations, the table that ConfigDao.savePushLocations refills.
         */
        private val MIGRATION_7_8 = object: Migration(7, 8){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `push_locations` (`id` INTEGER, `topicName` TEXT, `locationName` TEXT, `locationAddress` TEXT, `lat` REAL, `lon` REAL, `radius` REAL, PRIMARY KEY(`id`))")
            }
        }
    }

}
