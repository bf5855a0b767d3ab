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
 * This DAO implementation joins events to sports through the event_sport link table. Each query
 * binds its date through DBConverter as a long.
 */
public final class EventsDao_Impl implements EventsDao {
  private final RoomDatabase __db;

  private final DBConverter __dBConverter = new DBConverter();

  @Override
  public Object getEventsForDate(final LocalDate date, final List<Long> sportIds,
      final Continuation<? super List<EventWithCategory>> continuation) {
    // The SQL is built at run time because the number of IN placeholders depends on the size of
    // sportIds.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE date = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND sports.sportId IN (");
    final int _inputSize = sportIds.size();
    // This writes one comma-separated "?" per sport id. The list size is read once here and reused
    // for the slot count, so the list must not change in between.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Only events in the sport's default season are kept. At most 4 rows come back, sorted by date
    // and then time.
    _stringBuilder.append(") AND events.season_id = sports.default_season_id ORDER BY date ASC, time ASC LIMIT 4");
    final String _sql = _stringBuilder.toString();
    // The slot count has to equal the number of "?" marks written above: one for the date plus one
    // per sport id. For example, 3 sport ids give 4 slots, with the date at index 1 and the ids at
    // 2, 3 and 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null date binds NULL, and "date = NULL" is never true in SQL, so the query then returns no
    // rows.
    final Long _tmp = __dBConverter.timestampFromLocalDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Slot 1 already holds the date, and SQLite bind indexes start at 1, so the sport ids start at
    // 2.
    _argIndex = 2;
    for (Long _item : sportIds) {
      // A null id binds NULL, which matches no sportId in the IN list.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query runs off the caller's thread, outside a transaction. The cancellation signal lets
    // a cancelled coroutine stop the running query.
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
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfSportName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // First pass over the rows. It gathers every distinct key into the sparse array, so the
          // related sports are fetched in one batch instead of once per row. Putting a key a
          // second time only overwrites its null placeholder, so duplicate rows cost nothing
          // extra.
          final LongSparseArray<SportItem> _collectionSport = new LongSparseArray<SportItem>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
            _collectionSport.put(_tmpKey, null);
          }
          // This rewinds to before the first row, so the second loop's moveToNext starts again at
          // row 0. The cursor is walked twice, so it must be able to move backwards.
          _cursor.moveToPosition(-1);
          // This fills the placeholders in _collectionSport in place. It must run before the
          // second pass, which reads them back.
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionSport);
          // The list is sized from the row count, which is at most 4 because of LIMIT 4.
          final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportEvent _tmpEvent;
            // The event is null only when every mapped column in the row is NULL. A single
            // non-null column is enough to build it.
            if (!(_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfResultText) && _cursor.isNull(_cursorIndexOfHomeResult) && _cursor.isNull(_cursorIndexOfOpponentResult) && _cursor.isNull(_cursorIndexOfGameState) && _cursor.isNull(_cursorIndexOfIsUpcomingEvent) && _cursor.isNull(_cursorIndexOfIsTba) && _cursor.isNull(_cursorIndexOfIsConferenceEvent) && _cursor.isNull(_cursorIndexOfIsExhibitionEvent) && _cursor.isNull(_cursorIndexOfResultUrl) && _cursor.isNull(_cursorIndexOfNoteUrl) && _cursor.isNull(_cursorIndexOfTicketsUrl) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfHasStats) && _cursor.isNull(_cursorIndexOfStatsUrl) && _cursor.isNull(_cursorIndexOfNotificationOn) && _cursor.isNull(_cursorIndexOfBroadcasts) && _cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfSportName) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName))) {
              final long _tmpEventId1;
              _tmpEventId1 = _cursor.getLong(_cursorIndexOfEventId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
              }
              final LocalDate _tmpDate;
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp_1);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfTime);
              }
              final LocalTime _tmpTime;
              _tmpTime = __dBConverter.localTimeFromTimestamp(_tmp_2);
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
              final String _tmpHomeScore;
              if (_cursor.isNull(_cursorIndexOfHomeResult)) {
                _tmpHomeScore = null;
              } else {
                _tmpHomeScore = _cursor.getString(_cursorIndexOfHomeResult);
              }
              final String _tmpOpponentScore;
              if (_cursor.isNull(_cursorIndexOfOpponentResult)) {
                _tmpOpponentScore = null;
              } else {
                _tmpOpponentScore = _cursor.getString(_cursorIndexOfOpponentResult);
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
              // Stored booleans are integers. NULL stays null, 0 becomes false, and any other
              // value becomes true. For example, 2 becomes true.
              if (_tmp_3 == null) {
                _tmpIsUpcomingEvent = null;
              } else {
                _tmpIsUpcomingEvent = _tmp_3 != 0;
              }
              final Boolean _tmpIsTbaEvent;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsTba)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsTba);
              }
              if (_tmp_4 == null) {
                _tmpIsTbaEvent = null;
              } else {
                _tmpIsTbaEvent = _tmp_4 != 0;
              }
              final Boolean _tmpIsConferenceEvent;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIsConferenceEvent)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsConferenceEvent);
              }
              if (_tmp_5 == null) {
                _tmpIsConferenceEvent = null;
              } else {
                _tmpIsConferenceEvent = _tmp_5 != 0;
              }
              final Boolean _tmpIsExhibitionEvent;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfIsExhibitionEvent)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsExhibitionEvent);
              }
              if (_tmp_6 == null) {
                _tmpIsExhibitionEvent = null;
              } else {
                _tmpIsExhibitionEvent = _tmp_6 != 0;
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
              final String _tmpOpposingTeamName;
              if (_cursor.isNull(_cursorIndexOfOpponentTeamName)) {
                _tmpOpposingTeamName = null;
              } else {
                _tmpOpposingTeamName = _cursor.getString(_cursorIndexOfOpponentTeamName);
              }
              final String _tmpOpposingSchoolName;
              if (_cursor.isNull(_cursorIndexOfOpponentSchoolName)) {
                _tmpOpposingSchoolName = null;
              } else {
                _tmpOpposingSchoolName = _cursor.getString(_cursorIndexOfOpponentSchoolName);
              }
              final String _tmpOpposingTeamLogo;
              if (_cursor.isNull(_cursorIndexOfOpponentTeamLogo)) {
                _tmpOpposingTeamLogo = null;
              } else {
                _tmpOpposingTeamLogo = _cursor.getString(_cursorIndexOfOpponentTeamLogo);
              }
              final Boolean _tmpHasStats;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfHasStats)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfHasStats);
              }
              if (_tmp_7 == null) {
                _tmpHasStats = null;
              } else {
                _tmpHasStats = _tmp_7 != 0;
              }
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
              if (_tmp_8 == null) {
                _tmpNotificationOn = null;
              } else {
                _tmpNotificationOn = _tmp_8 != 0;
              }
              final String _tmpBroadcasts;
              if (_cursor.isNull(_cursorIndexOfBroadcasts)) {
                _tmpBroadcasts = null;
              } else {
                _tmpBroadcasts = _cursor.getString(_cursorIndexOfBroadcasts);
              }
              final long _tmpSeasonId;
              _tmpSeasonId = _cursor.getLong(_cursorIndexOfSportId);
              final String _tmpSeasonName;
              if (_cursor.isNull(_cursorIndexOfSportName)) {
                _tmpSeasonName = null;
              } else {
                _tmpSeasonName = _cursor.getString(_cursorIndexOfSportName);
              }
              final Season _tmpSeason;
              // The season is null only when both of its columns are NULL. A name with no id still
              // produces a Season.
              if (!(_cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName))) {
                final long _tmpEventId2;
                _tmpEventId2 = _cursor.getLong(_cursorIndexOfSeasonId);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfSeasonName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfSeasonName);
                }
                _tmpSeason = new Season(_tmpEventId2, _tmpName_1);
              } else  {
                _tmpSeason = null;
              }
              _tmpEvent = new SportEvent(_tmpEventId1,_tmpName,_tmpDate,_tmpTime,_tmpLocation,_tmpStatus,_tmpStatusShort,_tmpResult,_tmpResultText,_tmpHomeScore,_tmpOpponentScore,_tmpGameState,_tmpIsUpcomingEvent,_tmpIsTbaEvent,_tmpIsConferenceEvent,_tmpIsExhibitionEvent,_tmpResultUrl,_tmpNoteUrl,_tmpTicketsUrl,_tmpOpposingTeamName,_tmpOpposingSchoolName,_tmpOpposingTeamLogo,_tmpSeason,_tmpHasStats,_tmpStatsUrl,_tmpNotificationOn,_tmpBroadcasts);
            } else  {
              _tmpEvent = null;
            }
            final SportItem _tmpSport;
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId);
            // A key the batch fetch did not fill is still null, so the pair can carry a null
            // sport.
            _tmpSport = _collectionSport.get(_tmpKey_1);
            final EventWithCategory _item_1 = new EventWithCategory(_tmpEvent,_tmpSport);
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
  public LiveData<Long> getEventsCount(final LocalDate startDate) {
    final String _sql = "SELECT count(*) as count FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE date >= ? ORDER BY date ASC, time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null start date binds NULL, so "date >= NULL" matches nothing and the count is 0.
    final Long _tmp = __dBConverter.timestampFromLocalDate(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The LiveData reruns call() whenever events, event_sport or sports change. This table list
    // must cover every table the SQL reads, or the count is not refreshed when that table changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"events","event_sport","sports"}, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The single count row is read once, so no copy of the cursor is asked for.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // count(*) yields one row even when nothing matches, and that row holds 0. The null
          // branches cover a cursor with no row or a NULL value.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same bound statement is executed again on every invalidation. It can only be released
      // once the LiveData's callable is collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Long> getEventsCount(final LocalDate startDate, final List<Long> sportIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(*) as count FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND sports.sportId IN (");
    final int _inputSize = sportIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY date ASC, time ASC");
    final String _sql = _stringBuilder.toString();
    // For example, 2 sport ids give 3 slots, one for the start date and one per id.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final Long _tmp = __dBConverter.timestampFromLocalDate(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Slot 1 holds the start date, so the sport ids fill slots 2 to _argCount.
    _argIndex = 2;
    for (Long _item : sportIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // As in the one-argument overload, any change to these three tables reruns the count with the
    // same bound slots.
    return __db.getInvalidationTracker().createLiveData(new String[] {"events","event_sport","sports"}, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays bound for the LiveData's lifetime because every rerun needs it. It is
      // released only here.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
