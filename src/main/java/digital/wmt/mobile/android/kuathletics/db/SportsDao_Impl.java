/*
 * Reads and writes sport and season rows in a Room-managed SQLite database, turning each row into
 * SportItem, SportSeason or SportItemWithNewsCount. The constructor builds three adapters and one
 * shared delete statement against the same RoomDatabase, and every call reuses them. Methods fall
 * into three groups: blocking reads that assert they are not inside a suspending transaction,
 * LiveData reads whose query re-runs when the invalidation tracker reports a change to the tables
 * they name, and Kotlin suspend functions that pass a Callable to CoroutinesRoom.execute, with the
 * writes wrapped in a transaction. Each read of the sports table turns stored integers back into
 * nullable Booleans, using the same zero/non-zero rule the binders use to write them.
 */
package digital.wmt.mobile.android.kuathletics.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import digital.wmt.mobile.android.kuathletics.data.SportItem;
import digital.wmt.mobile.android.kuathletics.data.SportItemWithNewsCount;
import digital.wmt.mobile.android.kuathletics.data.SportSeason;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of SportsDao over the sports and seasons tables. Sports are listed in their
 * config order (position).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SportsDao_Impl implements SportsDao {
  private final RoomDatabase __db;

  // Upserts sports rows. Its 14 placeholders must stay in step with the column list and with the
  // binding order in bind.
  private final EntityInsertionAdapter<SportItem> __insertionAdapterOfSportItem;

  // Upserts seasons rows keyed by seasonId. Conflicts replace the old row.
  private final EntityInsertionAdapter<SportSeason> __insertionAdapterOfSportSeason;

  // Updates one existing sports row matched by sportId. It never inserts a row that is missing.
  private final EntityDeletionOrUpdateAdapter<SportItem> __updateAdapterOfSportItem;

  // Clears the seasons table. It is compiled once and must be released after each acquire.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSeasonsSync;

  public SportsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSportItem = new EntityInsertionAdapter<SportItem>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means re-inserting a sport with a known sportId replaces the whole
        // row, so any column left null in the new item becomes NULL in storage.
        return "INSERT OR REPLACE INTO `sports` (`sportId`,`position`,`name`,`code`,`url`,`icon_url`,`splash_image_url`,`is_has_roster`,`is_has_schedule`,`default_season_id`,`is_selected`,`notifications_on`,`stats_link`,`topic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportItem value) {
        // The id is a primitive long and is always bound. The columns after it are nullable and
        // fall back to bindNull.
        stmt.bindLong(1, value.getId());
        if (value.getPosition() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPosition());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getIcon_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIcon_url());
        }
        if (value.getSplash_image_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSplash_image_url());
        }
        final Integer _tmp;
        // SQLite has no boolean type, so a Boolean is stored as an integer: true binds 1, false
        // binds 0, and null binds NULL. For example, a sport with roster=true and schedule=null
        // stores 1 and NULL in columns 8 and 9.
        _tmp = value.is_has_roster() == null ? null : (value.is_has_roster() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.is_has_schedule() == null ? null : (value.is_has_schedule() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getDefault_season_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDefault_season_id());
        }
        final Integer _tmp_2;
        _tmp_2 = value.is_selected() == null ? null : (value.is_selected() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        final Integer _tmp_3;
        // Same three-way encoding for notifications_on. The readers decode it with != 0, so only 0
        // reads back as false.
        _tmp_3 = value.getNotifications_on() == null ? null : (value.getNotifications_on() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        if (value.getStats_link() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStats_link());
        }
        if (value.getTopic() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTopic());
        }
      }
    };
    this.__insertionAdapterOfSportSeason = new EntityInsertionAdapter<SportSeason>(__db) {
      @Override
      public String createQuery() {
        // Four columns in this order: seasonId, slug, name, sort. A season with a repeated
        // seasonId replaces the stored row.
        return "INSERT OR REPLACE INTO `seasons` (`seasonId`,`slug`,`name`,`sort`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportSeason value) {
        stmt.bindLong(1, value.getId());
        if (value.getSlug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSlug());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // sort is a nullable Integer, widened to long for binding, or stored as NULL when absent.
        if (value.getSort() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSort());
        }
      }
    };
    this.__updateAdapterOfSportItem = new EntityDeletionOrUpdateAdapter<SportItem>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT sets all 14 columns and uses a 15th placeholder in the WHERE clause. A
        // constraint violation aborts this statement and leaves the row unchanged.
        return "UPDATE OR ABORT `sports` SET `sportId` = ?,`position` = ?,`name` = ?,`code` = ?,`url` = ?,`icon_url` = ?,`splash_image_url` = ?,`is_has_roster` = ?,`is_has_schedule` = ?,`default_season_id` = ?,`is_selected` = ?,`notifications_on` = ?,`stats_link` = ?,`topic` = ? WHERE `sportId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportItem value) {
        // Indexes 1 to 14 bind exactly as in the insert adapter, so an updated row is stored in
        // the same form as an inserted one.
        stmt.bindLong(1, value.getId());
        if (value.getPosition() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPosition());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getIcon_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIcon_url());
        }
        if (value.getSplash_image_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSplash_image_url());
        }
        final Integer _tmp;
        _tmp = value.is_has_roster() == null ? null : (value.is_has_roster() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.is_has_schedule() == null ? null : (value.is_has_schedule() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getDefault_season_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDefault_season_id());
        }
        final Integer _tmp_2;
        _tmp_2 = value.is_selected() == null ? null : (value.is_selected() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.getNotifications_on() == null ? null : (value.getNotifications_on() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        if (value.getStats_link() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStats_link());
        }
        if (value.getTopic() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTopic());
        }
        // Placeholder 15 is the WHERE key. It takes the same id as placeholder 1, so sportId is
        // rewritten to its own value and the row keeps its key. If no row has this id, nothing
        // changes.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllSeasonsSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every season row with no filter. Sports rows and their default_season_id values
        // are left as they are.
        final String _query = "DELETE FROM seasons";
        return _query;
      }
    };
  }

  @Override
  public List<SportItem> getAllSportsSync() {
    // No ORDER BY, so rows come back in whatever order SQLite scans them, not by position.
    final String _sql = "SELECT * FROM sports";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This method runs on the caller's thread and blocks it, so it is rejected inside a suspending
    // Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a table without one of these columns fails before any row is
      // read.
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfSplashImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splash_image_url");
      final int _cursorIndexOfIsHasRoster = CursorUtil.getColumnIndexOrThrow(_cursor, "is_has_roster");
      final int _cursorIndexOfIsHasSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "is_has_schedule");
      final int _cursorIndexOfDefaultSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_season_id");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfNotificationsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications_on");
      final int _cursorIndexOfStatsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_link");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      // Pre-sized to the cursor's row count. An empty table gives an empty list, never null.
      final List<SportItem> _result = new ArrayList<SportItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportItem _item;
        final long _tmpSportId;
        // sportId is read with getLong and no null check, so it maps to a non-null primitive.
        _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          // position is nullable, so a NULL cell becomes a null Integer rather than 0.
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpSplashImageUrl;
        if (_cursor.isNull(_cursorIndexOfSplashImageUrl)) {
          _tmpSplashImageUrl = null;
        } else {
          _tmpSplashImageUrl = _cursor.getString(_cursorIndexOfSplashImageUrl);
        }
        final Boolean _tmpIsHasRoster;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsHasRoster)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsHasRoster);
        }
        // Decoding mirrors the binder: NULL gives null, 0 gives false, and any other integer gives
        // true. Stored 1 reads back true, and a stray 2 would also read true.
        _tmpIsHasRoster = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpIsHasSchedule;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsHasSchedule)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsHasSchedule);
        }
        _tmpIsHasSchedule = _tmp_1 == null ? null : _tmp_1 != 0;
        final Long _tmpDefaultSeasonId;
        if (_cursor.isNull(_cursorIndexOfDefaultSeasonId)) {
          _tmpDefaultSeasonId = null;
        } else {
          // default_season_id keeps NULL as a null Long, which is what lets
          // getSeasonIdsForAllSports filter those sports out.
          _tmpDefaultSeasonId = _cursor.getLong(_cursorIndexOfDefaultSeasonId);
        }
        final Boolean _tmpIsSelected;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
        }
        _tmpIsSelected = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpNotificationsOn;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfNotificationsOn)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationsOn);
        }
        _tmpNotificationsOn = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpStatsLink;
        if (_cursor.isNull(_cursorIndexOfStatsLink)) {
          _tmpStatsLink = null;
        } else {
          _tmpStatsLink = _cursor.getString(_cursorIndexOfStatsLink);
        }
        final String _tmpTopic;
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmpTopic = null;
        } else {
          _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
        }
        // The constructor arguments follow the same order as the insert adapter's columns.
        // Reordering either side without the other would put values into the wrong fields.
        _item = new SportItem(_tmpSportId,_tmpPosition,_tmpName,_tmpCode,_tmpUrl,_tmpIconUrl,_tmpSplashImageUrl,_tmpIsHasRoster,_tmpIsHasSchedule,_tmpDefaultSeasonId,_tmpIsSelected,_tmpNotificationsOn,_tmpStatsLink,_tmpTopic);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen in finally so they
      // run even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SportItem>> getSports() {
    // Ascending by position. SQLite sorts NULL as smaller than any number, so sports with no
    // position come first.
    final String _sql = "SELECT * FROM sports ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only "sports" is watched, so changes to other tables do not re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sports"}, false, new Callable<List<SportItem>>() {
      @Override
      public List<SportItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfSplashImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splash_image_url");
          final int _cursorIndexOfIsHasRoster = CursorUtil.getColumnIndexOrThrow(_cursor, "is_has_roster");
          final int _cursorIndexOfIsHasSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "is_has_schedule");
          final int _cursorIndexOfDefaultSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_season_id");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfNotificationsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications_on");
          final int _cursorIndexOfStatsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_link");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          // Each invalidation builds a new list, so observers get a fresh list rather than an
          // edited old one.
          final List<SportItem> _result = new ArrayList<SportItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportItem _item;
            final long _tmpSportId;
            _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final String _tmpSplashImageUrl;
            if (_cursor.isNull(_cursorIndexOfSplashImageUrl)) {
              _tmpSplashImageUrl = null;
            } else {
              _tmpSplashImageUrl = _cursor.getString(_cursorIndexOfSplashImageUrl);
            }
            final Boolean _tmpIsHasRoster;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsHasRoster)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsHasRoster);
            }
            _tmpIsHasRoster = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsHasSchedule;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsHasSchedule)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsHasSchedule);
            }
            _tmpIsHasSchedule = _tmp_1 == null ? null : _tmp_1 != 0;
            final Long _tmpDefaultSeasonId;
            if (_cursor.isNull(_cursorIndexOfDefaultSeasonId)) {
              _tmpDefaultSeasonId = null;
            } else {
              _tmpDefaultSeasonId = _cursor.getLong(_cursorIndexOfDefaultSeasonId);
            }
            final Boolean _tmpIsSelected;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsSelected)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
            }
            _tmpIsSelected = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpNotificationsOn;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNotificationsOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationsOn);
            }
            _tmpNotificationsOn = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpStatsLink;
            if (_cursor.isNull(_cursorIndexOfStatsLink)) {
              _tmpStatsLink = null;
            } else {
              _tmpStatsLink = _cursor.getString(_cursorIndexOfStatsLink);
            }
            final String _tmpTopic;
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null;
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            }
            _item = new SportItem(_tmpSportId,_tmpPosition,_tmpName,_tmpCode,_tmpUrl,_tmpIconUrl,_tmpSplashImageUrl,_tmpIsHasRoster,_tmpIsHasSchedule,_tmpDefaultSeasonId,_tmpIsSelected,_tmpNotificationsOn,_tmpStatsLink,_tmpTopic);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on finalize because this Callable, and with it the statement, is reused for
        // every re-query until the LiveData is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SportItemWithNewsCount>> getSportsWithNewsCount() {
    // The LEFT OUTER JOIN keeps sports that have no news_sport rows. count(news_sport.newsId)
    // skips the NULL newsId those rows produce, so such a sport gets news_count 0. A sport linked
    // to three news rows becomes three joined rows that GROUP BY collapses into one row with count
    // 3.
    final String _sql = "SELECT sports.*, count(news_sport.newsId) as news_count FROM sports LEFT OUTER JOIN news_sport ON news_sport.sportId = sports.sportId GROUP BY sports.sportId ORDER BY sports.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches both tables, so linking or unlinking news re-runs the query and updates each count,
    // not just changes to sports.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sports","news_sport"}, false, new Callable<List<SportItemWithNewsCount>>() {
      @Override
      public List<SportItemWithNewsCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfSplashImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splash_image_url");
          final int _cursorIndexOfIsHasRoster = CursorUtil.getColumnIndexOrThrow(_cursor, "is_has_roster");
          final int _cursorIndexOfIsHasSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "is_has_schedule");
          final int _cursorIndexOfDefaultSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_season_id");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfNotificationsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications_on");
          final int _cursorIndexOfStatsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_link");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          // news_count is the alias set in the SELECT. Renaming the alias in the query without
          // changing it here throws at this lookup.
          final int _cursorIndexOfNewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "news_count");
          final List<SportItemWithNewsCount> _result = new ArrayList<SportItemWithNewsCount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportItemWithNewsCount _item;
            final long _tmpSportId;
            _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final String _tmpSplashImageUrl;
            if (_cursor.isNull(_cursorIndexOfSplashImageUrl)) {
              _tmpSplashImageUrl = null;
            } else {
              _tmpSplashImageUrl = _cursor.getString(_cursorIndexOfSplashImageUrl);
            }
            final Boolean _tmpIsHasRoster;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsHasRoster)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsHasRoster);
            }
            _tmpIsHasRoster = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsHasSchedule;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsHasSchedule)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsHasSchedule);
            }
            _tmpIsHasSchedule = _tmp_1 == null ? null : _tmp_1 != 0;
            final Long _tmpDefaultSeasonId;
            if (_cursor.isNull(_cursorIndexOfDefaultSeasonId)) {
              _tmpDefaultSeasonId = null;
            } else {
              _tmpDefaultSeasonId = _cursor.getLong(_cursorIndexOfDefaultSeasonId);
            }
            final Boolean _tmpIsSelected;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsSelected)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
            }
            _tmpIsSelected = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpNotificationsOn;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNotificationsOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationsOn);
            }
            _tmpNotificationsOn = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpStatsLink;
            if (_cursor.isNull(_cursorIndexOfStatsLink)) {
              _tmpStatsLink = null;
            } else {
              _tmpStatsLink = _cursor.getString(_cursorIndexOfStatsLink);
            }
            final String _tmpTopic;
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null;
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            }
            final SportItem _tmpSportItem;
            _tmpSportItem = new SportItem(_tmpSportId,_tmpPosition,_tmpName,_tmpCode,_tmpUrl,_tmpIconUrl,_tmpSplashImageUrl,_tmpIsHasRoster,_tmpIsHasSchedule,_tmpDefaultSeasonId,_tmpIsSelected,_tmpNotificationsOn,_tmpStatsLink,_tmpTopic);
            final int _tmpNews_count;
            // Read as a primitive int with no null check, because count() always yields a number,
            // 0 at least.
            _tmpNews_count = _cursor.getInt(_cursorIndexOfNewsCount);
            // Wraps the full SportItem with its count. Both are built from the same cursor row.
            _item = new SportItemWithNewsCount(_tmpSportItem,_tmpNews_count);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SportItem>> getSelectedSports() {
    // Only rows whose is_selected is exactly 1 are kept. Rows stored as 0 or NULL, from a false or
    // null flag, are excluded.
    final String _sql = "SELECT * FROM sports WHERE is_selected = 1 ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs on any change to sports, including a flag flip made through updateSportItem, so the
    // selected list follows those changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sports"}, false, new Callable<List<SportItem>>() {
      @Override
      public List<SportItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfSplashImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splash_image_url");
          final int _cursorIndexOfIsHasRoster = CursorUtil.getColumnIndexOrThrow(_cursor, "is_has_roster");
          final int _cursorIndexOfIsHasSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "is_has_schedule");
          final int _cursorIndexOfDefaultSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_season_id");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfNotificationsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications_on");
          final int _cursorIndexOfStatsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_link");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final List<SportItem> _result = new ArrayList<SportItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportItem _item;
            final long _tmpSportId;
            _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final String _tmpSplashImageUrl;
            if (_cursor.isNull(_cursorIndexOfSplashImageUrl)) {
              _tmpSplashImageUrl = null;
            } else {
              _tmpSplashImageUrl = _cursor.getString(_cursorIndexOfSplashImageUrl);
            }
            final Boolean _tmpIsHasRoster;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsHasRoster)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsHasRoster);
            }
            _tmpIsHasRoster = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsHasSchedule;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsHasSchedule)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsHasSchedule);
            }
            _tmpIsHasSchedule = _tmp_1 == null ? null : _tmp_1 != 0;
            final Long _tmpDefaultSeasonId;
            if (_cursor.isNull(_cursorIndexOfDefaultSeasonId)) {
              _tmpDefaultSeasonId = null;
            } else {
              _tmpDefaultSeasonId = _cursor.getLong(_cursorIndexOfDefaultSeasonId);
            }
            final Boolean _tmpIsSelected;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsSelected)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
            }
            _tmpIsSelected = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpNotificationsOn;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNotificationsOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationsOn);
            }
            _tmpNotificationsOn = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpStatsLink;
            if (_cursor.isNull(_cursorIndexOfStatsLink)) {
              _tmpStatsLink = null;
            } else {
              _tmpStatsLink = _cursor.getString(_cursorIndexOfStatsLink);
            }
            final String _tmpTopic;
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null;
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            }
            _item = new SportItem(_tmpSportId,_tmpPosition,_tmpName,_tmpCode,_tmpUrl,_tmpIconUrl,_tmpSplashImageUrl,_tmpIsHasRoster,_tmpIsHasSchedule,_tmpDefaultSeasonId,_tmpIsSelected,_tmpNotificationsOn,_tmpStatsLink,_tmpTopic);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<SportItem> getSelectedSportsSync() {
    // Same filter and order as getSelectedSports, but run once on the caller's thread with the
    // result returned directly.
    final String _sql = "SELECT * FROM sports WHERE is_selected = 1 ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfSplashImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splash_image_url");
      final int _cursorIndexOfIsHasRoster = CursorUtil.getColumnIndexOrThrow(_cursor, "is_has_roster");
      final int _cursorIndexOfIsHasSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "is_has_schedule");
      final int _cursorIndexOfDefaultSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_season_id");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfNotificationsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications_on");
      final int _cursorIndexOfStatsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_link");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final List<SportItem> _result = new ArrayList<SportItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportItem _item;
        final long _tmpSportId;
        _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpSplashImageUrl;
        if (_cursor.isNull(_cursorIndexOfSplashImageUrl)) {
          _tmpSplashImageUrl = null;
        } else {
          _tmpSplashImageUrl = _cursor.getString(_cursorIndexOfSplashImageUrl);
        }
        final Boolean _tmpIsHasRoster;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsHasRoster)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsHasRoster);
        }
        _tmpIsHasRoster = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpIsHasSchedule;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsHasSchedule)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsHasSchedule);
        }
        _tmpIsHasSchedule = _tmp_1 == null ? null : _tmp_1 != 0;
        final Long _tmpDefaultSeasonId;
        if (_cursor.isNull(_cursorIndexOfDefaultSeasonId)) {
          _tmpDefaultSeasonId = null;
        } else {
          _tmpDefaultSeasonId = _cursor.getLong(_cursorIndexOfDefaultSeasonId);
        }
        final Boolean _tmpIsSelected;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
        }
        _tmpIsSelected = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpNotificationsOn;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfNotificationsOn)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationsOn);
        }
        _tmpNotificationsOn = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpStatsLink;
        if (_cursor.isNull(_cursorIndexOfStatsLink)) {
          _tmpStatsLink = null;
        } else {
          _tmpStatsLink = _cursor.getString(_cursorIndexOfStatsLink);
        }
        final String _tmpTopic;
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmpTopic = null;
        } else {
          _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
        }
        _item = new SportItem(_tmpSportId,_tmpPosition,_tmpName,_tmpCode,_tmpUrl,_tmpIconUrl,_tmpSplashImageUrl,_tmpIsHasRoster,_tmpIsHasSchedule,_tmpDefaultSeasonId,_tmpIsSelected,_tmpNotificationsOn,_tmpStatsLink,_tmpTopic);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away because nothing reuses this statement after the method returns.
      _statement.release();
    }
  }

  @Override
  public Object getSport(final long id, final Continuation<? super SportItem> continuation) {
    final String _sql = "SELECT * FROM sports WHERE sportId = ?";
    // One bind argument, for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, so the id fills the first and only placeholder.
    _statement.bindLong(_argIndex, id);
    // The cancellation signal lets cancelling the calling coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs this read outside a transaction on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SportItem>() {
      @Override
      public SportItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfSplashImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splash_image_url");
          final int _cursorIndexOfIsHasRoster = CursorUtil.getColumnIndexOrThrow(_cursor, "is_has_roster");
          final int _cursorIndexOfIsHasSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "is_has_schedule");
          final int _cursorIndexOfDefaultSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_season_id");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfNotificationsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications_on");
          final int _cursorIndexOfStatsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_link");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final SportItem _result;
          // Only the first row is read. Any further rows with the same sportId are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpSportId;
            _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final String _tmpSplashImageUrl;
            if (_cursor.isNull(_cursorIndexOfSplashImageUrl)) {
              _tmpSplashImageUrl = null;
            } else {
              _tmpSplashImageUrl = _cursor.getString(_cursorIndexOfSplashImageUrl);
            }
            final Boolean _tmpIsHasRoster;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsHasRoster)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsHasRoster);
            }
            _tmpIsHasRoster = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsHasSchedule;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsHasSchedule)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsHasSchedule);
            }
            _tmpIsHasSchedule = _tmp_1 == null ? null : _tmp_1 != 0;
            final Long _tmpDefaultSeasonId;
            if (_cursor.isNull(_cursorIndexOfDefaultSeasonId)) {
              _tmpDefaultSeasonId = null;
            } else {
              _tmpDefaultSeasonId = _cursor.getLong(_cursorIndexOfDefaultSeasonId);
            }
            final Boolean _tmpIsSelected;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsSelected)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
            }
            _tmpIsSelected = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpNotificationsOn;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNotificationsOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationsOn);
            }
            _tmpNotificationsOn = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpStatsLink;
            if (_cursor.isNull(_cursorIndexOfStatsLink)) {
              _tmpStatsLink = null;
            } else {
              _tmpStatsLink = _cursor.getString(_cursorIndexOfStatsLink);
            }
            final String _tmpTopic;
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null;
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            }
            _result = new SportItem(_tmpSportId,_tmpPosition,_tmpName,_tmpCode,_tmpUrl,_tmpIconUrl,_tmpSplashImageUrl,_tmpIsHasRoster,_tmpIsHasSchedule,_tmpDefaultSeasonId,_tmpIsSelected,_tmpNotificationsOn,_tmpStatsLink,_tmpTopic);
          } else {
            // An id with no matching row resumes the caller with null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released inside the Callable because it runs only once per call.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertSportItems(final List<SportItem> items, final Continuation<? super Unit> continuation) {
    // The true argument runs this on Room's transaction executor. The explicit transaction makes
    // the whole list commit together or roll back together.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each item is upserted, so sportIds already stored have their rows fully replaced.
          __insertionAdapterOfSportItem.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSportItem(final SportItem item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE for this one item. Its changed-row count is discarded, so an id
          // with no row finishes quietly with no change.
          __updateAdapterOfSportItem.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertSportSeasons(final List<SportSeason> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Seasons with existing seasonId values replace the stored rows, and new ones are added,
          // all in this one transaction.
          __insertionAdapterOfSportSeason.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllSeasonsSync(final Continuation<? super List<SportSeason>> continuation) {
    // No ORDER BY, so the sort column is read into each SportSeason but does not order the list.
    final String _sql = "SELECT * FROM seasons";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a Kotlin suspend call through CoroutinesRoom, so callers suspend rather than block,
    // despite the Sync in the name.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SportSeason>>() {
      @Override
      public List<SportSeason> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<SportSeason> _result = new ArrayList<SportSeason>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportSeason _item;
            final long _tmpSeasonId;
            _tmpSeasonId = _cursor.getLong(_cursorIndexOfSeasonId);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              // sort keeps NULL as a null Integer, matching how the season binder stores a missing
              // sort.
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            _item = new SportSeason(_tmpSeasonId,_tmpSlug,_tmpName,_tmpSort);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllSeasonsSync(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction opens and given back in the
        // finally block after the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSeasonsSync.acquire();
        __db.beginTransaction();
        try {
          // Removes all season rows in one statement inside the transaction. An empty table simply
          // deletes nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, so the compiled statement goes back for reuse whether
          // the delete committed or threw.
          __preparedStmtOfDeleteAllSeasonsSync.release(_stmt);
        }
      }
    }, continuation);
  }

  // Rows with no default season are left out, so the list holds no nulls.
  @Override
  public Object getSeasonIdsForAllSports(final Continuation<? super List<Long>> continuation) {
    // DISTINCT removes repeats: three sports sharing default season 7 and one with season 9 give
    // two entries, 7 and 9, in no set order.
    final String _sql = "SELECT DISTINCT(default_season_id) FROM sports WHERE default_season_id IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column 0 is read by position because the query selects only one unnamed expression.
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because neither table here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
