package digital.wmt.mobile.android.kuathletics.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import digital.wmt.mobile.android.kuathletics.data.EventAndSport;
import digital.wmt.mobile.android.kuathletics.data.Season;
import digital.wmt.mobile.android.kuathletics.data.SportEvent;
import digital.wmt.mobile.android.kuathletics.data.SportItem;

import java.util.ArrayList;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/**
 * Room DAO for events. It answers date-keyed lookups by loading events, and then the sports linked
 * to each event through event_sport.
 */
public final class EventsDao_Impl implements EventsDao {
  private final RoomDatabase __db;

  /**
   * Shared converter for the date (long) and time (text) columns of events.
   */
  private final DBConverter __dBConverter = new DBConverter();

  /**
   * Loads the sports linked to each event id key through the event_sport junction table,
   * splitting large key sets into chunks that fit the query parameter limit.
   */
  private void __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem_1(
      final LongSparseArray<ArrayList<SportItem>> _map) {
    // An empty map returns before any SQL is built. This avoids an IN clause with no placeholders
    // and an empty query.
    if (_map.isEmpty()) {
      return;
    }
    // if the key set is too big, chunk it and call recursively
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SportItem>> _tmpInnerMap = new LongSparseArray<ArrayList<SportItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same ArrayList instances as the caller's map, so a recursive
        // call fills the caller's lists directly. Nothing needs merging afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent at once, and a fresh map is started for the next keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SportItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no empty call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem_1(_tmpInnerMap);
      }
      // The work was done by the chunked calls, so this map must not also run the single-query
      // path below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `sports`.`sportId` AS `sportId`,`sports`.`position` AS `position`,`sports`.`name` AS `name`,`sports`.`code` AS `code`,`sports`.`url` AS `url`,`sports`.`icon_url` AS `icon_url`,`sports`.`splash_image_url` AS `splash_image_url`,`sports`.`is_has_roster` AS `is_has_roster`,`sports`.`is_has_schedule` AS `is_has_schedule`,`sports`.`default_season_id` AS `default_season_id`,`sports`.`is_selected` AS `is_selected`,`sports`.`notifications_on` AS `notifications_on`,`sports`.`stats_link` AS `stats_link`,`sports`.`topic` AS `topic`,_junction.`eventId` FROM `event_sport` AS _junction INNER JOIN `sports` ON (_junction.`sportId` = `sports`.`sportId`) WHERE _junction.`eventId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no parameters besides the keys, so the count equals the number of
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are 1-based and bound in key order, matching the order in which
    // appendPlaceholders wrote them.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This cursor is read in a single forward pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.eventId;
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
      while (_cursor.moveToNext()) {
        // One event can have several sports, so the same key may appear on many rows, and each row
        // appends one SportItem to that event's list.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose key is not in _map are skipped. The IN list only holds map keys, so this
        // matters only if the map changes.
        final ArrayList<SportItem> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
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
          if (_tmp == null) {
            _tmpIsHasRoster = null;
          } else {
            // Flags are stored as integers. Any non-zero value reads as true, zero as false, and
            // SQL NULL stays null rather than defaulting to false.
            _tmpIsHasRoster = _tmp != 0;
          }
          final Boolean _tmpIsHasSchedule;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsHasSchedule)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHasSchedule);
          }
          if (_tmp_1 == null) {
            _tmpIsHasSchedule = null;
          } else {
            _tmpIsHasSchedule = _tmp_1 != 0;
          }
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
          if (_tmp_2 == null) {
            _tmpIsSelected = null;
          } else {
            _tmpIsSelected = _tmp_2 != 0;
          }
          final Boolean _tmpNotificationsOn;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfNotificationsOn)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationsOn);
          }
          if (_tmp_3 == null) {
            _tmpNotificationsOn = null;
          } else {
            _tmpNotificationsOn = _tmp_3 != 0;
          }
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
          // Argument order must match the SportItem constructor. The local names follow the column
          // list but nothing checks their order.
          final SportItem _item_1 = new SportItem(_tmpSportId,_tmpPosition,_tmpName,_tmpCode,_tmpUrl,_tmpIconUrl,_tmpSplashImageUrl,_tmpIsHasRoster,_tmpIsHasSchedule,_tmpDefaultSeasonId,_tmpIsSelected,_tmpNotificationsOn,_tmpStatsLink,_tmpTopic);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed in finally so the cursor is released even if reading a row or converting a value
      // throws.
      _cursor.close();
    }
  }

  /**
   * Loads the events, with their sports, for each date key, splitting large key sets
   * into chunks that fit the query parameter limit.
   */
  private void __fetchRelationshipeventsAsdigitalWmtMobileAndroidKuathleticsDataEventAndSport(
      final LongSparseArray<ArrayList<EventAndSport>> _map) {
    // An empty map returns without querying, leaving nothing to fill.
    if (_map.isEmpty()) {
      return;
    }
    // if the key set is too big, chunk it and call recursively
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<EventAndSport>> _tmpInnerMap = new LongSparseArray<ArrayList<EventAndSport>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipeventsAsdigitalWmtMobileAndroidKuathleticsDataEventAndSport(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<EventAndSport>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the trailing partial chunk, if any. An exact multiple of the limit leaves nothing to
      // send.
      if (_tmpIndex > 0) {
        __fetchRelationshipeventsAsdigitalWmtMobileAndroidKuathleticsDataEventAndSport(_tmpInnerMap);
      }
      // Stops here, since every key was handled by a chunked call.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Keys are matched against the date column as stored. They must use the same long encoding
    // that localDateFromTimestamp reads back.
    _stringBuilder.append("SELECT `eventId`,`name`,`date`,`time`,`location`,`status`,`status_short`,`result`,`result_text`,`home_result`,`opponent_result`,`game_state`,`is_upcoming_event`,`is_tba`,`is_conference_event`,`is_exhibition_event`,`result_url`,`note_url`,`tickets_url`,`opponent_team_name`,`opponent_school_name`,`opponent_team_logo`,`has_stats`,`stats_url`,`notification_on`,`broadcasts`,`season_id`,`season_name` FROM `events` WHERE `date` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each date key in map order, starting at placeholder 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Passes true where the sports fetch passes false. This is the cursor that is rewound and read
    // twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // date;
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "date");
      // If the date column is missing from the result, this returns before reading any row, and
      // every list in _map stays as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusShort = CursorUtil.getColumnIndexOrThrow(_cursor, "status_short");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "result_text");
      final int _cursorIndexOfHomeResult = CursorUtil.getColumnIndexOrThrow(_cursor, "home_result");
      final int _cursorIndexOfOpponentResult = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_result");
      final int _cursorIndexOfGameState = CursorUtil.getColumnIndexOrThrow(_cursor, "game_state");
      final int _cursorIndexOfIsUpcomingEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upcoming_event");
      final int _cursorIndexOfIsTba = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tba");
      final int _cursorIndexOfIsConferenceEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_conference_event");
      final int _cursorIndexOfIsExhibitionEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exhibition_event");
      final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "result_url");
      final int _cursorIndexOfNoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "note_url");
      final int _cursorIndexOfTicketsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets_url");
      final int _cursorIndexOfOpponentTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_team_name");
      final int _cursorIndexOfOpponentSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_school_name");
      final int _cursorIndexOfOpponentTeamLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_team_logo");
      final int _cursorIndexOfHasStats = CursorUtil.getColumnIndexOrThrow(_cursor, "has_stats");
      final int _cursorIndexOfStatsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_url");
      final int _cursorIndexOfNotificationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_on");
      final int _cursorIndexOfBroadcasts = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcasts");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "season_name");
      // fetch sports
      final LongSparseArray<ArrayList<SportItem>> _collectionSports = new LongSparseArray<ArrayList<SportItem>>();
      while (_cursor.moveToNext()) {
        // This first pass only collects distinct eventIds. A repeated id reuses its existing list,
        // so each event's sports are fetched once.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
        ArrayList<SportItem> _tmpSportsCollection = _collectionSports.get(_tmpKey);
        if (_tmpSportsCollection == null) {
          _tmpSportsCollection = new ArrayList<SportItem>();
          _collectionSports.put(_tmpKey, _tmpSportsCollection);
        }
      }
      // The first pass leaves the cursor after the last row. Rewinding to -1 lets the next
      // moveToNext land on row 0, so the second pass sees every event again.
      _cursor.moveToPosition(-1);
      // Sports must be loaded before events are built, so the lists attached at the end of each
      // row are already filled. The map holds one empty list per distinct eventId, and the call
      // fills those lists in place.
      __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem_1(_collectionSports);
      while (_cursor.moveToNext()) {
        // Rows are grouped by date. Every event on a given date is appended to that date's list,
        // in cursor order.
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<EventAndSport> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final EventAndSport _item_1;
          final SportEvent _tmpEvent;
          // Null checks for every column are taken before any value is read, so the all-null test
          // sees the raw row.
          final boolean _cursorIndexOfEventIdIsNull = _cursor.isNull(_cursorIndexOfEventId);
          final boolean _cursorIndexOfNameIsNull = _cursor.isNull(_cursorIndexOfName);
          final boolean _cursorIndexOfDateIsNull = _cursor.isNull(_cursorIndexOfDate);
          final boolean _cursorIndexOfTimeIsNull = _cursor.isNull(_cursorIndexOfTime);
          final boolean _cursorIndexOfLocationIsNull = _cursor.isNull(_cursorIndexOfLocation);
          final boolean _cursorIndexOfStatusIsNull = _cursor.isNull(_cursorIndexOfStatus);
          final boolean _cursorIndexOfStatusShortIsNull = _cursor.isNull(_cursorIndexOfStatusShort);
          final boolean _cursorIndexOfResultIsNull = _cursor.isNull(_cursorIndexOfResult);
          final boolean _cursorIndexOfResultTextIsNull = _cursor.isNull(_cursorIndexOfResultText);
          final boolean _cursorIndexOfHomeResultIsNull = _cursor.isNull(_cursorIndexOfHomeResult);
          final boolean _cursorIndexOfOpponentResultIsNull = _cursor.isNull(_cursorIndexOfOpponentResult);
          final boolean _cursorIndexOfGameStateIsNull = _cursor.isNull(_cursorIndexOfGameState);
          final boolean _cursorIndexOfIsUpcomingEventIsNull = _cursor.isNull(_cursorIndexOfIsUpcomingEvent);
          final boolean _cursorIndexOfIsTbaIsNull = _cursor.isNull(_cursorIndexOfIsTba);
          final boolean _cursorIndexOfIsConferenceEventIsNull = _cursor.isNull(_cursorIndexOfIsConferenceEvent);
          final boolean _cursorIndexOfIsExhibitionEventIsNull = _cursor.isNull(_cursorIndexOfIsExhibitionEvent);
          final boolean _cursorIndexOfResultUrlIsNull = _cursor.isNull(_cursorIndexOfResultUrl);
          final boolean _cursorIndexOfNoteUrlIsNull = _cursor.isNull(_cursorIndexOfNoteUrl);
          final boolean _cursorIndexOfTicketsUrlIsNull = _cursor.isNull(_cursorIndexOfTicketsUrl);
          final boolean _cursorIndexOfOpponentTeamNameIsNull = _cursor.isNull(_cursorIndexOfOpponentTeamName);
          final boolean _cursorIndexOfOpponentSchoolNameIsNull = _cursor.isNull(_cursorIndexOfOpponentSchoolName);
          final boolean _cursorIndexOfOpponentTeamLogoIsNull = _cursor.isNull(_cursorIndexOfOpponentTeamLogo);
          final boolean _cursorIndexOfHasStatsIsNull = _cursor.isNull(_cursorIndexOfHasStats);
          final boolean _cursorIndexOfStatsUrlIsNull = _cursor.isNull(_cursorIndexOfStatsUrl);
          final boolean _cursorIndexOfNotificationOnIsNull = _cursor.isNull(_cursorIndexOfNotificationOn);
          final boolean _cursorIndexOfBroadcastsIsNull = _cursor.isNull(_cursorIndexOfBroadcasts);
          final boolean _cursorIndexOfSeasonIdIsNull = _cursor.isNull(_cursorIndexOfSeasonId);
          final boolean _cursorIndexOfSeasonNameIsNull = _cursor.isNull(_cursorIndexOfSeasonName);
          // The event is left null only when every selected column is null. A row with any
          // non-null column is built, even if eventId itself is null.
          final boolean _stmtIsNullAllNoEventItem = _cursorIndexOfEventIdIsNull && _cursorIndexOfNameIsNull && _cursorIndexOfDateIsNull && _cursorIndexOfTimeIsNull && _cursorIndexOfLocationIsNull && _cursorIndexOfStatusIsNull && _cursorIndexOfStatusShortIsNull && _cursorIndexOfResultIsNull && _cursorIndexOfResultTextIsNull && _cursorIndexOfHomeResultIsNull && _cursorIndexOfOpponentResultIsNull && _cursorIndexOfGameStateIsNull && _cursorIndexOfIsUpcomingEventIsNull && _cursorIndexOfIsTbaIsNull && _cursorIndexOfIsConferenceEventIsNull && _cursorIndexOfIsExhibitionEventIsNull && _cursorIndexOfResultUrlIsNull && _cursorIndexOfNoteUrlIsNull && _cursorIndexOfTicketsUrlIsNull && _cursorIndexOfOpponentTeamNameIsNull && _cursorIndexOfOpponentSchoolNameIsNull && _cursorIndexOfOpponentTeamLogoIsNull && _cursorIndexOfHasStatsIsNull && _cursorIndexOfStatsUrlIsNull && _cursorIndexOfNotificationOnIsNull && _cursorIndexOfBroadcastsIsNull && _cursorIndexOfSeasonIdIsNull && _cursorIndexOfSeasonNameIsNull;
          if (_stmtIsNullAllNoEventItem) {
            _tmpEvent = null;
          } else {
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final LocalDate _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            // A null date column reaches the converter as null. How null maps to a LocalDate is up
            // to DBConverter.
            _tmpDate = __dBConverter.localDateFromTimestamp(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTime);
            }
            final LocalTime _tmpTime;
            // Time is stored as text and handed to the converter as a String, or as null when the
            // column is null.
            _tmpTime = __dBConverter.localTimeFromTimestamp(_tmp_1);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpStatusShort;
            if (_cursor.isNull(_cursorIndexOfStatusShort)) {
              _tmpStatusShort = null;
            } else {
              _tmpStatusShort = _cursor.getString(_cursorIndexOfStatusShort);
            }
            final String _tmpResult;
            if (_cursor.isNull(_cursorIndexOfResult)) {
              _tmpResult = null;
            } else {
              _tmpResult = _cursor.getString(_cursorIndexOfResult);
            }
            final String _tmpResultText;
            if (_cursor.isNull(_cursorIndexOfResultText)) {
              _tmpResultText = null;
            } else {
              _tmpResultText = _cursor.getString(_cursorIndexOfResultText);
            }
            final String _tmpHomeResult;
            if (_cursor.isNull(_cursorIndexOfHomeResult)) {
              _tmpHomeResult = null;
            } else {
              _tmpHomeResult = _cursor.getString(_cursorIndexOfHomeResult);
            }
            final String _tmpOpponentResult;
            if (_cursor.isNull(_cursorIndexOfOpponentResult)) {
              _tmpOpponentResult = null;
            } else {
              _tmpOpponentResult = _cursor.getString(_cursorIndexOfOpponentResult);
            }
            final String _tmpGameState;
            if (_cursor.isNull(_cursorIndexOfGameState)) {
              _tmpGameState = null;
            } else {
              _tmpGameState = _cursor.getString(_cursorIndexOfGameState);
            }
            final Boolean _tmpIsUpcomingEvent;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsUpcomingEvent)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpcomingEvent);
            }
            if (_tmp_2 == null) {
              _tmpIsUpcomingEvent = null;
            } else {
              _tmpIsUpcomingEvent = _tmp_2 != 0;
            }
            final Boolean _tmpIsTba;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsTba)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsTba);
            }
            if (_tmp_3 == null) {
              _tmpIsTba = null;
            } else {
              _tmpIsTba = _tmp_3 != 0;
            }
            final Boolean _tmpIsConferenceEvent;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsConferenceEvent)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsConferenceEvent);
            }
            if (_tmp_4 == null) {
              _tmpIsConferenceEvent = null;
            } else {
              _tmpIsConferenceEvent = _tmp_4 != 0;
            }
            final Boolean _tmpIsExhibitionEvent;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsExhibitionEvent)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsExhibitionEvent);
            }
            if (_tmp_5 == null) {
              _tmpIsExhibitionEvent = null;
            } else {
              _tmpIsExhibitionEvent = _tmp_5 != 0;
            }
            final String _tmpResultUrl;
            if (_cursor.isNull(_cursorIndexOfResultUrl)) {
              _tmpResultUrl = null;
            } else {
              _tmpResultUrl = _cursor.getString(_cursorIndexOfResultUrl);
            }
            final String _tmpNoteUrl;
            if (_cursor.isNull(_cursorIndexOfNoteUrl)) {
              _tmpNoteUrl = null;
            } else {
              _tmpNoteUrl = _cursor.getString(_cursorIndexOfNoteUrl);
            }
            final String _tmpTicketsUrl;
            if (_cursor.isNull(_cursorIndexOfTicketsUrl)) {
              _tmpTicketsUrl = null;
            } else {
              _tmpTicketsUrl = _cursor.getString(_cursorIndexOfTicketsUrl);
            }
            final String _tmpOpponentTeamName;
            if (_cursor.isNull(_cursorIndexOfOpponentTeamName)) {
              _tmpOpponentTeamName = null;
            } else {
              _tmpOpponentTeamName = _cursor.getString(_cursorIndexOfOpponentTeamName);
            }
            final String _tmpOpponentSchoolName;
            if (_cursor.isNull(_cursorIndexOfOpponentSchoolName)) {
              _tmpOpponentSchoolName = null;
            } else {
              _tmpOpponentSchoolName = _cursor.getString(_cursorIndexOfOpponentSchoolName);
            }
            final String _tmpOpponentTeamLogo;
            if (_cursor.isNull(_cursorIndexOfOpponentTeamLogo)) {
              _tmpOpponentTeamLogo = null;
            } else {
              _tmpOpponentTeamLogo = _cursor.getString(_cursorIndexOfOpponentTeamLogo);
            }
            final Boolean _tmpHasStats;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfHasStats)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfHasStats);
            }
            if (_tmp_6 == null) {
              _tmpHasStats = null;
            } else {
              _tmpHasStats = _tmp_6 != 0;
            }
            final String _tmpStatsUrl;
            if (_cursor.isNull(_cursorIndexOfStatsUrl)) {
              _tmpStatsUrl = null;
            } else {
              _tmpStatsUrl = _cursor.getString(_cursorIndexOfStatsUrl);
            }
            final Boolean _tmpNotificationOn;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfNotificationOn);
            }
            if (_tmp_7 == null) {
              _tmpNotificationOn = null;
            } else {
              _tmpNotificationOn = _tmp_7 != 0;
            }
            final String _tmpBroadcasts;
            if (_cursor.isNull(_cursorIndexOfBroadcasts)) {
              _tmpBroadcasts = null;
            } else {
              _tmpBroadcasts = _cursor.getString(_cursorIndexOfBroadcasts);
            }
            final Season _tmpSeason;
            final boolean _cursorIndexOfSeasonIdIsNull_1 = _cursor.isNull(_cursorIndexOfSeasonId);
            final boolean _cursorIndexOfSeasonNameIsNull_1 = _cursor.isNull(_cursorIndexOfSeasonName);
            // The season is built from season_id and season_name as one embedded value. It is null
            // only when both are null, so a name with no id still produces a Season.
            final boolean _stmtIsNullAllNoSeasonItem = _cursorIndexOfSeasonIdIsNull_1 && _cursorIndexOfSeasonNameIsNull_1;
            if (_stmtIsNullAllNoSeasonItem) {
              _tmpSeason = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfSeasonId);
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfSeasonName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfSeasonName);
              }
              _tmpSeason = new Season(_tmpId,_tmpName_1);
            }
            // Argument order follows the SportEvent constructor, not the SELECT list. The season
            // goes between opponent team logo and hasStats, so a change to either must keep them
            // in step.
            _tmpEvent = new SportEvent(_tmpEventId,_tmpName,_tmpDate,_tmpTime,_tmpLocation,_tmpStatus,_tmpStatusShort,_tmpResult,_tmpResultText,_tmpHomeResult,_tmpOpponentResult,_tmpGameState,_tmpIsUpcomingEvent,_tmpIsTba,_tmpIsConferenceEvent,_tmpIsExhibitionEvent,_tmpResultUrl,_tmpNoteUrl,_tmpTicketsUrl,_tmpOpponentTeamName,_tmpOpponentSchoolName,_tmpOpponentTeamLogo,_tmpSeason,_tmpHasStats,_tmpStatsUrl,_tmpNotificationOn,_tmpBroadcasts);
          }
          // Sports are looked up by the row's eventId column again, not through _tmpEvent, so this
          // runs even when _tmpEvent is null. An event with no junction rows gets a fresh empty
          // list rather than null.
          ArrayList<SportItem> _tmpSportsCollection_1 = _collectionSports.get(_cursor.getLong(_cursorIndexOfEventId));
          if (_tmpSportsCollection_1 == null) {
            _tmpSportsCollection_1 = new ArrayList<SportItem>();
          }
          _item_1 = new EventAndSport(_tmpEvent,_tmpSportsCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed in finally, covering the early return when the date column is missing and any
      // exception thrown by a converter.
      _cursor.close();
    }
  }
}
