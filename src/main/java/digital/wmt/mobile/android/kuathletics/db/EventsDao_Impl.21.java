package digital.wmt.mobile.android.kuathletics.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import digital.wmt.mobile.android.kuathletics.data.DayGroup;
import digital.wmt.mobile.android.kuathletics.data.DayWithEvents;
import digital.wmt.mobile.android.kuathletics.data.EventAndSport;
import digital.wmt.mobile.android.kuathletics.data.SportItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDate;

/**
 * Room DAO for the schedule screens. Each query returns LiveData that re-runs whenever the
 * event_sport, sports or events table changes, and yields one DayWithEvents per distinct event
 * date.
 */
@SuppressWarnings("unchecked")
public final class EventsDao_Impl implements EventsDao {
  /**
   * Turns the stored long in the date column into a LocalDate. It is created here directly, so
   * getRequiredConverters can stay empty.
   */
  private final DBConverter __dBConverter = new DBConverter();

  private final RoomDatabase __db;

  @Override
  public LiveData<List<DayWithEvents>> getEventGroupsForScheduleAllSportsForSeason(long seasonId) {
    final String _sql = "select events.date as dateGroup from events WHERE events.season_id = ? group by dateGroup order by events.date asc, events.time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seasonId);
    // The true flag runs the callable inside a transaction. The date query and the follow-up
    // relation fetch then read the same snapshot of the three tables.
    return __db.getInvalidationTracker().createLiveData(new String[] {"event_sport","sports","events"}, true, new Callable<List<DayWithEvents>>() {
      @Override
      public List<DayWithEvents> call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is walked twice: first to collect the date keys, then to build the results.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDateGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "dateGroup");
            // Keyed by the raw long of dateGroup, not the LocalDate. Both passes must read the key
            // the same way, or the lookups in the second pass miss.
            final LongSparseArray<ArrayList<EventAndSport>> _collectionevents = new LongSparseArray<ArrayList<EventAndSport>>();
            // The first pass only registers one empty list per distinct key. Thanks to group by
            // there are no repeated keys, but the null check keeps a repeat from replacing a list.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfDateGroup);
              ArrayList<EventAndSport> _tmpEventsCollection = _collectionevents.get(_tmpKey);
              if (_tmpEventsCollection == null) {
                _tmpEventsCollection = new ArrayList<EventAndSport>();
                _collectionevents.put(_tmpKey, _tmpEventsCollection);
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts at row 0.
            // Without this the second pass would see no rows and the result would be empty.
            _cursor.moveToPosition(-1);
            // The keyed lists are handed over before the second pass, so each row's lookup below
            // returns whatever this call placed in them.
            __fetchRelationshipeventsAsdigitalWmtMobileAndroidKuathleticsDataEventAndSport(_collectionevents);
            // Sized to the row count, which is one row per distinct date.
            final List<DayWithEvents> _result = new ArrayList<DayWithEvents>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DayGroup _item;
              // A null date gives a null DayGroup rather than a DayGroup holding a null date.
              if (!(_cursor.isNull(_cursorIndexOfDateGroup))) {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateGroup)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfDateGroup);
                }
                final LocalDate _tmpLocalDate;
                _tmpLocalDate = __dBConverter.localDateFromTimestamp(_tmp);
                _item = new DayGroup(_tmpLocalDate);
              } else {
                _item = null;
              }
              final ArrayList<EventAndSport> _tmpEventsCollection_1;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfDateGroup);
              _tmpEventsCollection_1 = _collectionevents.get(_tmpKey_1);
              final ArrayList<EventAndSport> _tmpEvents;
              // A key that has no list still gets a fresh empty list, so DayWithEvents never
              // carries a null events list from here.
              if (_tmpEventsCollection_1 != null) {
                _tmpEvents = _tmpEventsCollection_1;
              } else {
                _tmpEvents = new ArrayList<EventAndSport>();
              }
              _result.add(new DayWithEvents(_item, _tmpEvents));
            }
            // Marked successful only after every row is built. If anything above throws,
            // endTransaction in the finally block ends it without this mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is reused every time the LiveData re-runs, so it goes back to the pool only
      // when this callable is collected, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DayWithEvents>> getEventGroupsForScheduleFavoriteSports() {
    // Unlike the per-season variant, each sport's own default_season_id picks the season here, and
    // only sports with is_selected = 1 count. The query binds no arguments.
    final String _sql = "select events.date as dateGroup from events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE events.season_id = sports.default_season_id and sports.is_selected == 1 group by dateGroup order by events.date asc, events.time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"event_sport","sports","events"}, true, new Callable<List<DayWithEvents>>() {
      @Override
      public List<DayWithEvents> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDateGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "dateGroup");
            final LongSparseArray<ArrayList<EventAndSport>> _collectionevents = new LongSparseArray<ArrayList<EventAndSport>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfDateGroup);
              ArrayList<EventAndSport> _tmpEventsCollection = _collectionevents.get(_tmpKey);
              if (_tmpEventsCollection == null) {
                _tmpEventsCollection = new ArrayList<EventAndSport>();
                _collectionevents.put(_tmpKey, _tmpEventsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipeventsAsdigitalWmtMobileAndroidKuathleticsDataEventAndSport(_collectionevents);
            final List<DayWithEvents> _result = new ArrayList<DayWithEvents>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DayGroup _item;
              if (!(_cursor.isNull(_cursorIndexOfDateGroup))) {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateGroup)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfDateGroup);
                }
                final LocalDate _tmpLocalDate;
                _tmpLocalDate = __dBConverter.localDateFromTimestamp(_tmp);
                _item = new DayGroup(_tmpLocalDate);
              } else {
                _item = null;
              }
              final ArrayList<EventAndSport> _tmpEventsCollection_1;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfDateGroup);
              _tmpEventsCollection_1 = _collectionevents.get(_tmpKey_1);
              final ArrayList<EventAndSport> _tmpEvents;
              if (_tmpEventsCollection_1 != null) {
                _tmpEvents = _tmpEventsCollection_1;
              } else {
                _tmpEvents = new ArrayList<EventAndSport>();
              }
              _result.add(new DayWithEvents(_item, _tmpEvents));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DayWithEvents>> getEventGroupsForScheduleFavoriteSportsForSeason(
      long seasonId) {
    // Same shape as the favourite-sports query, but one seasonId applies to all selected sports
    // instead of each sport's default season.
    final String _sql = "select events.date as dateGroup from events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE events.season_id = ? and sports.is_selected == 1 group by dateGroup order by events.date asc, events.time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seasonId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"event_sport","sports","events"}, true, new Callable<List<DayWithEvents>>() {
      @Override
      public List<DayWithEvents> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDateGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "dateGroup");
            final LongSparseArray<ArrayList<EventAndSport>> _collectionevents = new LongSparseArray<ArrayList<EventAndSport>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfDateGroup);
              ArrayList<EventAndSport> _tmpEventsCollection = _collectionevents.get(_tmpKey);
              if (_tmpEventsCollection == null) {
                _tmpEventsCollection = new ArrayList<EventAndSport>();
                _collectionevents.put(_tmpKey, _tmpEventsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipeventsAsdigitalWmtMobileAndroidKuathleticsDataEventAndSport(_collectionevents);
            final List<DayWithEvents> _result = new ArrayList<DayWithEvents>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DayGroup _item;
              if (!(_cursor.isNull(_cursorIndexOfDateGroup))) {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateGroup)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfDateGroup);
                }
                final LocalDate _tmpLocalDate;
                _tmpLocalDate = __dBConverter.localDateFromTimestamp(_tmp);
                _item = new DayGroup(_tmpLocalDate);
              } else {
                _item = null;
              }
              final ArrayList<EventAndSport> _tmpEventsCollection_1;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfDateGroup);
              _tmpEventsCollection_1 = _collectionevents.get(_tmpKey_1);
              final ArrayList<EventAndSport> _tmpEvents;
              if (_tmpEventsCollection_1 != null) {
                _tmpEvents = _tmpEventsCollection_1;
              } else {
                _tmpEvents = new ArrayList<EventAndSport>();
              }
              _result.add(new DayWithEvents(_item, _tmpEvents));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DayWithEvents>> getEventGroupsForScheduleForSport(long sportId) {
    // Limits the results to one sport, within that sport's default_season_id.
    final String _sql = "select events.date as dateGroup from events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE sports.sportId = ? and events.season_id = sports.default_season_id group by dateGroup order by events.date asc, events.time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sportId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"event_sport","sports","events"}, true, new Callable<List<DayWithEvents>>() {
      @Override
      public List<DayWithEvents> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDateGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "dateGroup");
            final LongSparseArray<ArrayList<EventAndSport>> _collectionevents = new LongSparseArray<ArrayList<EventAndSport>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfDateGroup);
              ArrayList<EventAndSport> _tmpEventsCollection = _collectionevents.get(_tmpKey);
              if (_tmpEventsCollection == null) {
                _tmpEventsCollection = new ArrayList<EventAndSport>();
                _collectionevents.put(_tmpKey, _tmpEventsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipeventsAsdigitalWmtMobileAndroidKuathleticsDataEventAndSport(_collectionevents);
            final List<DayWithEvents> _result = new ArrayList<DayWithEvents>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DayGroup _item;
              if (!(_cursor.isNull(_cursorIndexOfDateGroup))) {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateGroup)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfDateGroup);
                }
                final LocalDate _tmpLocalDate;
                _tmpLocalDate = __dBConverter.localDateFromTimestamp(_tmp);
                _item = new DayGroup(_tmpLocalDate);
              } else {
                _item = null;
              }
              final ArrayList<EventAndSport> _tmpEventsCollection_1;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfDateGroup);
              _tmpEventsCollection_1 = _collectionevents.get(_tmpKey_1);
              final ArrayList<EventAndSport> _tmpEvents;
              if (_tmpEventsCollection_1 != null) {
                _tmpEvents = _tmpEventsCollection_1;
              } else {
                _tmpEvents = new ArrayList<EventAndSport>();
              }
              _result.add(new DayWithEvents(_item, _tmpEvents));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DayWithEvents>> getEventGroupsForScheduleForSportAndSeason(long sportId,
      long seasonId) {
    // The placeholders appear as season first, then sport. The bind order below must match.
    final String _sql = "select events.date as dateGroup from events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE events.season_id = ? and sports.sportId = ? group by dateGroup order by events.date asc, events.time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Argument 1 is seasonId, argument 2 is sportId, in the order they appear in the SQL.
    _statement.bindLong(_argIndex, seasonId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sportId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"event_sport","sports","events"}, true, new Callable<List<DayWithEvents>>() {
      @Override
      public List<DayWithEvents> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDateGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "dateGroup");
            final LongSparseArray<ArrayList<EventAndSport>> _collectionevents = new LongSparseArray<ArrayList<EventAndSport>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfDateGroup);
              ArrayList<EventAndSport> _tmpEventsCollection = _collectionevents.get(_tmpKey);
              if (_tmpEventsCollection == null) {
                _tmpEventsCollection = new ArrayList<EventAndSport>();
                _collectionevents.put(_tmpKey, _tmpEventsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipeventsAsdigitalWmtMobileAndroidKuathleticsDataEventAndSport(_collectionevents);
            final List<DayWithEvents> _result = new ArrayList<DayWithEvents>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DayGroup _item;
              if (!(_cursor.isNull(_cursorIndexOfDateGroup))) {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateGroup)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfDateGroup);
                }
                final LocalDate _tmpLocalDate;
                _tmpLocalDate = __dBConverter.localDateFromTimestamp(_tmp);
                _item = new DayGroup(_tmpLocalDate);
              } else {
                _item = null;
              }
              final ArrayList<EventAndSport> _tmpEventsCollection_1;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfDateGroup);
              _tmpEventsCollection_1 = _collectionevents.get(_tmpKey_1);
              final ArrayList<EventAndSport> _tmpEvents;
              if (_tmpEventsCollection_1 != null) {
                _tmpEvents = _tmpEventsCollection_1;
              } else {
                _tmpEvents = new ArrayList<EventAndSport>();
              }
              _result.add(new DayWithEvents(_item, _tmpEvents));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No extra type converters are declared for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each key of _map with the SportItem linked to that event id through event_sport. Only
   * keys already in the map are filled, and a key with no matching row keeps its existing value.
   */
  private void __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(
      final LongSparseArray<SportItem> _map) {
    // Nothing to look up. This also avoids building an "IN ()" clause with no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters per statement, so a large key set is split into
    // chunks and this method runs once per chunk. With the limit at 999, 2,500 keys go out as
    // queries of 999, 999 and 502 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SportItem> _tmpInnerMap = new LongSparseArray<SportItem>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk entries start as null. The recursive call fills them, and putAll copies them back
        // into _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SportItem>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk. If the key count is an exact multiple of the limit, this is
      // skipped because the loop already flushed every chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // All chunks are done. Without this return the method would go on to run one oversized query
      // for the whole map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `sports`.`sportId` AS `sportId`,`sports`.`position` AS `position`,`sports`.`name` AS `name`,`sports`.`code` AS `code`,`sports`.`url` AS `url`,`sports`.`icon_url` AS `icon_url`,`sports`.`splash_image_url` AS `splash_image_url`,`sports`.`is_has_roster` AS `is_has_roster`,`sports`.`is_has_schedule` AS `is_has_schedule`,`sports`.`default_season_id` AS `default_season_id`,`sports`.`is_selected` AS `is_selected`,`sports`.`notifications_on` AS `notifications_on`,`sports`.`stats_link` AS `stats_link`,`sports`.`topic` AS `topic`,_junction.`eventId` FROM `event_sport` AS _junction INNER JOIN `sports` ON (_junction.`sportId` = `sports`.`sportId`) WHERE _junction.`eventId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The only arguments are the ids in the IN list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's ascending key order. Parameter indexes are 1-based.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // sqlite's result only contains the parent key. Let's use statement's position value.
      final int _itemKeyIndex = 14;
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
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows are matched back by event id. The check skips any row whose id was not requested.
        if (_map.containsKey(_tmpKey)) {
          final SportItem _item_1;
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
          // The flag columns read as Boolean that can be null: NULL stays null, 0 is false, and
          // any other integer, such as 2, is true.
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
          _item_1 = new SportItem(_tmpSportId,_tmpPosition,_tmpName,_tmpCode,_tmpUrl,_tmpIconUrl,_tmpSplashImageUrl,_tmpIsHasRoster,_tmpIsHasSchedule,_tmpDefaultSeasonId,_tmpIsSelected,_tmpNotificationsOn,_tmpStatsLink,_tmpTopic);
          // There is one slot per event id. If an event is linked to several sports, each row
          // overwrites the last, and the final row read wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
