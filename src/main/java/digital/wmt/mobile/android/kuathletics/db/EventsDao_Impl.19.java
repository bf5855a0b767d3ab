package digital.wmt.mobile.android.kuathletics.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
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
import kotlin.coroutines.Continuation;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/**
 * Both warnings are suppressed for the whole class because they affect every query method below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDao_Impl implements EventsDao {
  private final RoomDatabase __db;

  // One converter instance is shared by all queries, so date and time encoding is the same for
  // reads and for bound arguments.
  private final DBConverter __dBConverter = new DBConverter();

  @Override
  public LiveData<List<EventWithCategory>> getEventsExcerpt(List<Long> sportIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT events.eventId, events.name, events.date, events.location, ");
    _stringBuilder.append("events.status_short, events.opponent_team_name, events.opponent_school_name, ");
    _stringBuilder.append("events.opponent_team_logo, events.notification_on ");
    _stringBuilder.append("FROM events ");
    _stringBuilder.append("INNER JOIN event_sport ON events.eventId = event_sport.eventId ");
    _stringBuilder.append("INNER JOIN sports ON sports.sportId = event_sport.sportId ");
    _stringBuilder.append("WHERE events.season_id = sports.default_season_id ");
    _stringBuilder.append("AND sports.sportId IN (");
    final int _inputSize = sportIds.size();
    // The number of placeholders always equals sportIds.size(), and _argCount must match it. For
    // an empty list the clause becomes "IN ()", which SQLite accepts and which matches no rows, so
    // the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Ordering by time works even though time is not in the select list. Within one date, rows
    // come out by time, and rows with a NULL time sort first in SQLite.
    _stringBuilder.append(") ORDER BY date ASC, time ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, so the first sport id goes to position 1.
    int _argIndex = 1;
    for (Long _item : sportIds) {
      // A null id is bound as NULL. "sportId IN (NULL)" never matches, so a null entry adds no
      // rows but still takes up a placeholder slot.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query re-runs when any of event_sport, sports or events changes. A new table added to
    // the joins must be listed here, or changes to it will not refresh observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"event_sport","sports","events"}, false, new Callable<List<EventWithCategory>>() {
      @Override
      public List<EventWithCategory> call() throws Exception {
        // Copying is allowed here because the cursor is walked twice, and the relationship fetch
        // runs its own queries between the two walks.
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
          // Related sports are loaded in two passes. First the eventIds are gathered as keys with
          // null values. The helper then fills each key. The second loop reads the rows back and
          // attaches the filled entry.
          final LongSparseArray<SportItem> _collectionSports = new LongSparseArray<SportItem>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
            _collectionSports.put(_tmpKey, null);
          }
          // Rewinds to before the first row so the second while(moveToNext) starts at row 0.
          // Without it, the second loop would see no rows.
          _cursor.moveToPosition(-1);
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionSports);
          final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportEvent _tmpSportEvent;
            // The event object is null only when every selected column is NULL. A row with any
            // single non-null column still builds a SportEvent.
            if (_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfNotificationOn)) {
              _tmpSportEvent = null;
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
              // A NULL date column reaches the converter as a null Long, so the converter decides
              // what a missing date becomes.
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp);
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
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationOn);
              }
              // Integer columns map to Boolean as follows: NULL stays null, 0 becomes false, and
              // any other value becomes true, for example 1 or 2 gives true.
              _tmpNotificationOn = _tmp_1 == null ? null : _tmp_1 != 0;
              // This excerpt only selects nine columns. Every field not selected, such as time,
              // status, results, URLs and season, is passed as null, so callers of this method
              // must not rely on those fields.
              _tmpSportEvent = new SportEvent(_tmpEventId,_tmpName,_tmpDate,null,_tmpLocation,null,_tmpStatusShort,null,null,null,null,null,null,null,null,null,null,null,null,_tmpOpponentTeamName,_tmpOpponentSchoolName,_tmpOpponentTeamLogo,null,null,null,_tmpNotificationOn,null);
            }
            final SportItem _tmpSportItem;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId);
            // The lookup is keyed by eventId. An event joined to several sports appears once per
            // matching row, and every one of those rows gets the same SportItem from the map.
            _tmpSportItem = _collectionSports.get(_tmpKey_1);
            final EventWithCategory _item_1;
            _item_1 = new EventWithCategory(_tmpSportEvent,_tmpSportItem);
            _result.add(_item_1);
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
  public Object getEventDates(List<Long> sportIds,
      Continuation<? super List<LocalDate>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT date FROM events ");
    _stringBuilder.append("INNER JOIN event_sport ON events.eventId = event_sport.eventId ");
    _stringBuilder.append("INNER JOIN sports ON sports.sportId = event_sport.sportId ");
    _stringBuilder.append("WHERE events.season_id = sports.default_season_id ");
    _stringBuilder.append("AND sports.sportId IN (");
    final int _inputSize = sportIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // GROUP BY date collapses repeated dates. Three events on one day in two sports still yield a
    // single LocalDate, and the list is ascending.
    _stringBuilder.append(") GROUP BY date ORDER BY date ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : sportIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query runs as a suspending call that can be cancelled through _cancellationSignal. The
    // statement is used once here, so it is released in the finally block right after the cursor
    // is closed.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalDate>>() {
      @Override
      public List<LocalDate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list capacity is set to the row count. Rows whose date is NULL are still added, as
          // whatever the converter returns for null.
          final List<LocalDate> _result = new ArrayList<LocalDate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalDate _item_1;
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _item_1 = __dBConverter.localDateFromTimestamp(_tmp);
            _result.add(_item_1);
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
  public Object getAllEventsForDateForAllSports(LocalDate date,
      Continuation<? super List<EventWithCategory>> continuation) {
    // SELECT * over three joined tables returns columns with repeated names such as eventId and
    // name. Each index is found by name lookup, so columns are not matched by position.
    final String _sql = "SELECT * FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE date = ? ORDER BY date ASC, time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The date is turned into the same Long form that the converter reads back with
    // localDateFromTimestamp. The comparison only matches when both directions agree on the
    // encoding.
    final Long _tmp = __dBConverter.timestampFromLocalDate(date);
    // A null timestamp binds NULL, and "date = NULL" is never true in SQL, so a null date returns
    // an empty list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventWithCategory>>() {
      @Override
      public List<EventWithCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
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
          // This looks up the same names as the eventId and name indexes above, so both lookups
          // resolve to whatever column the name search finds.
          final int _cursorIndexOfEventId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final LongSparseArray<SportItem> _collectionSports = new LongSparseArray<SportItem>();
          while (_cursor.moveToNext()) {
            // The key pass runs over every row before the result list is built. The helper
            // therefore receives the full set of eventIds in one batch, not one lookup per row.
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
            _collectionSports.put(_tmpKey, null);
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionSports);
          final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportEvent _tmpSportEvent;
            // The event object is null only if all thirty looked-up columns are NULL at once.
            if (_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfResultText) && _cursor.isNull(_cursorIndexOfHomeResult) && _cursor.isNull(_cursorIndexOfOpponentResult) && _cursor.isNull(_cursorIndexOfGameState) && _cursor.isNull(_cursorIndexOfIsUpcomingEvent) && _cursor.isNull(_cursorIndexOfIsTba) && _cursor.isNull(_cursorIndexOfIsConferenceEvent) && _cursor.isNull(_cursorIndexOfIsExhibitionEvent) && _cursor.isNull(_cursorIndexOfResultUrl) && _cursor.isNull(_cursorIndexOfNoteUrl) && _cursor.isNull(_cursorIndexOfTicketsUrl) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfHasStats) && _cursor.isNull(_cursorIndexOfStatsUrl) && _cursor.isNull(_cursorIndexOfNotificationOn) && _cursor.isNull(_cursorIndexOfBroadcasts) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName)) {
              _tmpSportEvent = null;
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
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp);
              final LocalTime _tmpTime;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTime);
              }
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
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsUpcomingEvent)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpcomingEvent);
              }
              _tmpIsUpcomingEvent = _tmp_3 == null ? null : _tmp_3 != 0;
              final Boolean _tmpIsTba;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsTba)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsTba);
              }
              _tmpIsTba = _tmp_4 == null ? null : _tmp_4 != 0;
              final Boolean _tmpIsConferenceEvent;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIsConferenceEvent)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsConferenceEvent);
              }
              _tmpIsConferenceEvent = _tmp_5 == null ? null : _tmp_5 != 0;
              final Boolean _tmpIsExhibitionEvent;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfIsExhibitionEvent)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsExhibitionEvent);
              }
              _tmpIsExhibitionEvent = _tmp_6 == null ? null : _tmp_6 != 0;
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
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfHasStats)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfHasStats);
              }
              _tmpHasStats = _tmp_7 == null ? null : _tmp_7 != 0;
              final String _tmpStatsUrl;
              if (_cursor.isNull(_cursorIndexOfStatsUrl)) {
                _tmpStatsUrl = null;
              } else {
                _tmpStatsUrl = _cursor.getString(_cursorIndexOfStatsUrl);
              }
              final Boolean _tmpNotificationOn;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfNotificationOn);
              }
              _tmpNotificationOn = _tmp_8 == null ? null : _tmp_8 != 0;
              final String _tmpBroadcasts;
              if (_cursor.isNull(_cursorIndexOfBroadcasts)) {
                _tmpBroadcasts = null;
              } else {
                _tmpBroadcasts = _cursor.getString(_cursorIndexOfBroadcasts);
              }
              _cursor.getLong(_cursorIndexOfEventId_1);
              if (!_cursor.isNull(_cursorIndexOfName_1)) {
                _cursor.getString(_cursorIndexOfName_1);
              }
              final Season _tmpSeason;
              // A Season is built unless both season columns are NULL. A row with only a name, or
              // only an id, still gets a Season object.
              if (_cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName)) {
                _tmpSeason = null;
              } else {
                final long _tmpSeasonId;
                _tmpSeasonId = _cursor.getLong(_cursorIndexOfSeasonId);
                final String _tmpSeasonName;
                if (_cursor.isNull(_cursorIndexOfSeasonName)) {
                  _tmpSeasonName = null;
                } else {
                  _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName);
                }
                _tmpSeason = new Season(_tmpSeasonId,_tmpSeasonName);
              }
              _tmpSportEvent = new SportEvent(_tmpEventId,_tmpName,_tmpDate,_tmpTime,_tmpLocation,_tmpStatus,_tmpStatusShort,_tmpResult,_tmpResultText,_tmpHomeResult,_tmpOpponentResult,_tmpGameState,_tmpIsUpcomingEvent,_tmpIsTba,_tmpIsConferenceEvent,_tmpIsExhibitionEvent,_tmpResultUrl,_tmpNoteUrl,_tmpTicketsUrl,_tmpOpponentTeamName,_tmpOpponentSchoolName,_tmpOpponentTeamLogo,_tmpSeason,_tmpHasStats,_tmpStatsUrl,_tmpNotificationOn,_tmpBroadcasts);
            }
            final SportItem _tmpSportItem;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId);
            _tmpSportItem = _collectionSports.get(_tmpKey_1);
            final EventWithCategory _item_1;
            _item_1 = new EventWithCategory(_tmpSportEvent,_tmpSportItem);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

}
