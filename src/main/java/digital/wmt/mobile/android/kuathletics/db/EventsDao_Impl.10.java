package digital.wmt.mobile.android.kuathletics.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import digital.wmt.mobile.android.kuathletics.data.EventWithCategory;
import digital.wmt.mobile.android.kuathletics.data.Season;
import digital.wmt.mobile.android.kuathletics.data.SportEvent;
import digital.wmt.mobile.android.kuathletics.data.SportItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/**
 * Room DAO implementation for events. Each read runs a first pass over the cursor to collect event
 * ids, loads sports for those ids, then rewinds and builds one EventWithCategory per row.
 */
public final class EventsDao_Impl implements EventsDao {
  /**
   * Converts LocalDate to and from the Long stored in the date column, and the text stored in the
   * time column to LocalTime.
   */
  private final DBConverter __dBConverter = new DBConverter();
  private final RoomDatabase __db;

  /**
   * Returns events on or after localDate that are linked to any of sportIds, with only the excerpt
   * columns filled. Unselected SportEvent fields, including time and season, are always null.
   */
  @Override
  public LiveData<List<EventWithCategory>> getEventsExcerpt(final LocalDate localDate,
      final List<Long> sportIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The join repeats an event once per matching event_sport row, so an event linked to two
    // listed sports yields two results.
    _stringBuilder.append("SELECT events.eventId, events.name, events.date, events.location, events.status_short, events.opponent_team_name, events.opponent_school_name, events.opponent_team_logo, events.notification_on FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE events.date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND sports.sportId IN (");
    final int _inputSize = sportIds.size();
    // Appends one placeholder per id, so the SQL text changes with the list size. An empty list
    // gives "IN ()", which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // time is not selected but still orders rows that share a date.
    _stringBuilder.append(") ORDER BY date ASC, time ASC");
    final String _sql = _stringBuilder.toString();
    // One slot for the date plus one per sport id, e.g. three ids give four bind arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null timestamp binds SQL NULL, and "date >= NULL" is never true, so the query then returns
    // no rows.
    final Long _tmp = __dBConverter.timestampFromLocalDate(localDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Sport ids start at slot 2 because slot 1 holds the date. This order must match the
    // placeholders in the SQL.
    _argIndex = 2;
    // The list is read once here, so later changes to sportIds do not affect the LiveData.
    for (Long _item : sportIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query reruns whenever any of these three tables changes. The bound statement is reused
    // across reruns, so it cannot be released after one run.
    return __db.getInvalidationTracker().createLiveData(new String[] {"event_sport","sports","events"}, false, new Callable<List<EventWithCategory>>() {
      @Override
      public List<EventWithCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfStatusShort = CursorUtil.getColumnIndexOrThrow(_cursor, "status_short");
          final int _cursorIndexOfOpponentTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_team_name");
          final int _cursorIndexOfOpponentSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_school_name");
          final int _cursorIndexOfOpponentTeamLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_team_logo");
          final int _cursorIndexOfNotificationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_on");
          // Values start as null and are keyed by event id. put on an existing key keeps a single
          // entry, so repeated events are looked up once.
          final LongSparseArray<SportItem> _collectionsports = new LongSparseArray<SportItem>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
            _collectionsports.put(_tmpKey, null);
          }
          // Rewinds to before the first row so the second loop reads every row again after the
          // first pass consumed the cursor.
          _cursor.moveToPosition(-1);
          // Must run before the second pass, which reads sports back from this map.
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionsports);
          // Sized to the row count because each row adds exactly one result.
          final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SportEvent _tmpEvent;
            final boolean _tmp_1;
            // The event is null only when every selected column is null. A row with any non-null
            // column builds an event.
            _tmp_1 = _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfNotificationOn);
            if (_tmp_1) {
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
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
              }
              final LocalDate _tmpDate;
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp_2);
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final String _tmpStatusShort;
              if (_cursor.isNull(_cursorIndexOfStatusShort)) {
                _tmpStatusShort = null;
              } else {
                _tmpStatusShort = _cursor.getString(_cursorIndexOfStatusShort);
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
              final Boolean _tmpNotificationOn;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationOn);
              }
              // Stored integers map to Boolean as NULL to null, 0 to false, and any other value to
              // true.
              if (_tmp_3 == null) {
                _tmpNotificationOn = null;
              } else {
                _tmpNotificationOn = _tmp_3 != 0;
              }
              // Arguments are positional. Nulls fill the fields this query does not select, so the
              // order must match the SportEvent constructor.
              _tmpEvent = new SportEvent(_tmpEventId,_tmpName,_tmpDate,null,_tmpLocation,null,_tmpStatusShort,null,null,null,null,null,null,null,null,null,null,null,null,_tmpOpponentTeamName,_tmpOpponentSchoolName,_tmpOpponentTeamLogo,null,null,null,_tmpNotificationOn,null);
            }
            final SportItem _tmpSportItem;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId);
            // An id the fetch left unfilled gives a null SportItem rather than an error.
            _tmpSportItem = _collectionsports.get(_tmpKey_1);
            _result.add(new EventWithCategory(_tmpEvent,_tmpSportItem));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the LiveData's callable is collected, because it is
      // bound once and reused by every rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of at most seven past events dated on or before localDate. Rows with
   * is_upcoming_event = 1 are excluded, and so are rows where it is NULL, since "NULL = 0" is not
   * true. It runs on the calling thread.
   */
  @Override
  public List<EventWithCategory> getTopEventsSync(final LocalDate localDate) {
    // SELECT * spans all three tables, so names such as eventId and name occur more than once in
    // the result. The final sportId sort breaks ties between rows with the same date and time,
    // which keeps the seven-row cut stable.
    final String _sql = "SELECT * FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE date <= ? AND is_upcoming_event = 0 ORDER BY date DESC, time DESC, sports.sportId ASC LIMIT 7";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the excerpt query, a null timestamp binds NULL and matches no row.
    final Long _tmp = __dBConverter.timestampFromLocalDate(localDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Must not be called inside a suspending transaction, because this read runs outside it on the
    // caller's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusShort = CursorUtil.getColumnIndexOrThrow(_cursor, "status_short");
      final int _cursorIndexOfEventResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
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
      final int _cursorIndexOfEventId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Same two-pass scheme as the excerpt query. Up to seven rows means at most seven distinct
      // keys.
      final LongSparseArray<SportItem> _collectionsports = new LongSparseArray<SportItem>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
        _collectionsports.put(_tmpKey, null);
      }
      // Rewinds so the build loop starts at the first row again.
      _cursor.moveToPosition(-1);
      __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionsports);
      final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportEvent _tmpEvent;
        final boolean _tmp_1;
        // All columns, including the season and repeated ones, must be null for the event to be
        // null.
        _tmp_1 = _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfEventResult) && _cursor.isNull(_cursorIndexOfResultText) && _cursor.isNull(_cursorIndexOfHomeResult) && _cursor.isNull(_cursorIndexOfOpponentResult) && _cursor.isNull(_cursorIndexOfGameState) && _cursor.isNull(_cursorIndexOfIsUpcomingEvent) && _cursor.isNull(_cursorIndexOfIsTba) && _cursor.isNull(_cursorIndexOfIsConferenceEvent) && _cursor.isNull(_cursorIndexOfIsExhibitionEvent) && _cursor.isNull(_cursorIndexOfResultUrl) && _cursor.isNull(_cursorIndexOfNoteUrl) && _cursor.isNull(_cursorIndexOfTicketsUrl) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfHasStats) && _cursor.isNull(_cursorIndexOfStatsUrl) && _cursor.isNull(_cursorIndexOfNotificationOn) && _cursor.isNull(_cursorIndexOfBroadcasts) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName);
        if (_tmp_1) {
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
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
          }
          final LocalDate _tmpDate;
          _tmpDate = __dBConverter.localDateFromTimestamp(_tmp_2);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfTime)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfTime);
          }
          final LocalTime _tmpTime;
          // time is stored as text, unlike date, which is stored as a Long.
          _tmpTime = __dBConverter.localTimeFromTimestamp(_tmp_3);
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
          final String _tmpEventResult;
          if (_cursor.isNull(_cursorIndexOfEventResult)) {
            _tmpEventResult = null;
          } else {
            _tmpEventResult = _cursor.getString(_cursorIndexOfEventResult);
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
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfIsUpcomingEvent)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsUpcomingEvent);
          }
          if (_tmp_4 == null) {
            _tmpIsUpcomingEvent = null;
          } else {
            _tmpIsUpcomingEvent = _tmp_4 != 0;
          }
          final Boolean _tmpIsTba;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfIsTba)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsTba);
          }
          if (_tmp_5 == null) {
            _tmpIsTba = null;
          } else {
            _tmpIsTba = _tmp_5 != 0;
          }
          final Boolean _tmpIsConferenceEvent;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfIsConferenceEvent)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsConferenceEvent);
          }
          if (_tmp_6 == null) {
            _tmpIsConferenceEvent = null;
          } else {
            _tmpIsConferenceEvent = _tmp_6 != 0;
          }
          final Boolean _tmpIsExhibitionEvent;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfIsExhibitionEvent)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsExhibitionEvent);
          }
          if (_tmp_7 == null) {
            _tmpIsExhibitionEvent = null;
          } else {
            _tmpIsExhibitionEvent = _tmp_7 != 0;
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
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfHasStats)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfHasStats);
          }
          if (_tmp_8 == null) {
            _tmpHasStats = null;
          } else {
            _tmpHasStats = _tmp_8 != 0;
          }
          final String _tmpStatsUrl;
          if (_cursor.isNull(_cursorIndexOfStatsUrl)) {
            _tmpStatsUrl = null;
          } else {
            _tmpStatsUrl = _cursor.getString(_cursorIndexOfStatsUrl);
          }
          final Boolean _tmpNotificationOn;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfNotificationOn);
          }
          if (_tmp_9 == null) {
            _tmpNotificationOn = null;
          } else {
            _tmpNotificationOn = _tmp_9 != 0;
          }
          final String _tmpBroadcasts;
          if (_cursor.isNull(_cursorIndexOfBroadcasts)) {
            _tmpBroadcasts = null;
          } else {
            _tmpBroadcasts = _cursor.getString(_cursorIndexOfBroadcasts);
          }
          // The joined sport row's columns are read but not used by the event.
          final long _tmpEventId_1;
          _tmpEventId_1 = _cursor.getLong(_cursorIndexOfEventId_1);
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          final Season _tmpSeason;
          // Season is null only when both its columns are null. A row with just a name still gets
          // a Season.
          if (_cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName)) {
            _tmpSeason = null;
          } else {
            final long _tmpSeasonId;
            _tmpSeasonId = _cursor.getLong(_cursorIndexOfSeasonId);
            final String _tmpName_2;
            if (_cursor.isNull(_cursorIndexOfSeasonName)) {
              _tmpName_2 = null;
            } else {
              _tmpName_2 = _cursor.getString(_cursorIndexOfSeasonName);
            }
            _tmpSeason = new Season(_tmpSeasonId,_tmpName_2);
          }
          // Argument order must match the SportEvent constructor. The season is passed as a nested
          // object, not as flat columns.
          _tmpEvent = new SportEvent(_tmpEventId,_tmpName,_tmpDate,_tmpTime,_tmpLocation,_tmpStatus,_tmpStatusShort,_tmpEventResult,_tmpResultText,_tmpHomeResult,_tmpOpponentResult,_tmpGameState,_tmpIsUpcomingEvent,_tmpIsTba,_tmpIsConferenceEvent,_tmpIsExhibitionEvent,_tmpResultUrl,_tmpNoteUrl,_tmpTicketsUrl,_tmpOpponentTeamName,_tmpOpponentSchoolName,_tmpOpponentTeamLogo,_tmpSeason,_tmpHasStats,_tmpStatsUrl,_tmpNotificationOn,_tmpBroadcasts);
        }
        final SportItem _tmpSportItem;
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId);
        _tmpSportItem = _collectionsports.get(_tmpKey_1);
        _result.add(new EventWithCategory(_tmpEvent,_tmpSportItem));
      }
      return _result;
    } finally {
      _cursor.close();
      // Used once, so the statement is released right after the read. The LiveData query instead
      // keeps its statement.
      _statement.release();
    }
  }

}
