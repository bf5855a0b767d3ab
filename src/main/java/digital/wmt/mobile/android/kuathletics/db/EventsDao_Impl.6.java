package digital.wmt.mobile.android.kuathletics.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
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
 * Maps the rows of the events, event_sport and sports join into EventWithCategory objects, keeping
 * the column order and the constructor argument order in step.
 */
@SuppressWarnings("unchecked")
public final class EventsDao_Impl implements EventsDao {
  private final RoomDatabase __db;

  private final DBConverter __dBConverter = new DBConverter();

  /**
   * Suspends and returns at most four events on the given date, ordered by time. A date the
   * converter maps to null binds NULL, and "date = NULL" matches no row in SQL, so the result is
   * then an empty list.
   */
  @Override
  public Object getEventsForDate(final LocalDate date,
      final Continuation<? super List<EventWithCategory>> continuation) {
    final String _sql = "SELECT * FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE date = ? ORDER BY date ASC, time ASC LIMIT 4";
    // The argument count of 1 must match the single "?" in the SQL. The statement is released in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp = __dBConverter.timestampFromLocalDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // This signal ties the query to coroutine cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventWithCategory>>() {
      @Override
      public List<EventWithCategory> call() throws Exception {
        // The cursor is read twice, once for keys and once for rows, so it must support moving
        // back to the start.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Indexes are resolved once by name. getColumnIndexOrThrow throws if a column is renamed
          // or dropped from the query, so schema and SQL changes must keep these names.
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
          // These look up the same names as eventId and name above, and the join returns more than
          // one column with each name.
          final int _cursorIndexOfEventIdSport = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfNameSport = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The first pass only gathers keys. The values stay null until the relationship fetch
          // below runs.
          final LongSparseArray<SportItem> _collectionSports = new LongSparseArray<SportItem>();
          while (_cursor.moveToNext()) {
            final long _tmpSportId;
            _tmpSportId = _cursor.getLong(_cursorIndexOfEventId);
            // The key comes from the eventId column. Repeated keys collapse into one entry, so
            // each key is fetched once.
            _collectionSports.put(_tmpSportId, null);
          }
          // Rewinds to before the first row, so the next moveToNext lands on row 0 again.
          _cursor.moveToPosition(-1);
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionSports);
          // Sized from the row count, which is at most 4 because of the LIMIT.
          final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventWithCategory _item;
            final SportEvent _tmpEvent;
            // The event is null only when every listed column is NULL. One non-NULL column is
            // enough to build it, and the other fields may still be null.
            if (! (_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfResultText) && _cursor.isNull(_cursorIndexOfHomeResult) && _cursor.isNull(_cursorIndexOfOpponentResult) && _cursor.isNull(_cursorIndexOfGameState) && _cursor.isNull(_cursorIndexOfIsUpcomingEvent) && _cursor.isNull(_cursorIndexOfIsTba) && _cursor.isNull(_cursorIndexOfIsConferenceEvent) && _cursor.isNull(_cursorIndexOfIsExhibitionEvent) && _cursor.isNull(_cursorIndexOfResultUrl) && _cursor.isNull(_cursorIndexOfNoteUrl) && _cursor.isNull(_cursorIndexOfTicketsUrl) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfHasStats) && _cursor.isNull(_cursorIndexOfStatsUrl) && _cursor.isNull(_cursorIndexOfNotificationOn) && _cursor.isNull(_cursorIndexOfBroadcasts) && _cursor.isNull(_cursorIndexOfEventIdSport) && _cursor.isNull(_cursorIndexOfNameSport) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName))) {
              final long _tmpEventId;
              // This is read as a primitive long with no NULL check, unlike the nullable fields
              // below.
              _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final LocalDate _tmpDate;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
              }
              // Dates are stored as Long and go through the converter. A NULL column passes null
              // to the converter.
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp_1);
              final LocalTime _tmpTime;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfTime);
              }
              // Time is stored as text, not a number, even though the converter name says
              // timestamp.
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
              final String _tmpStatus_short;
              if (_cursor.isNull(_cursorIndexOfStatusShort)) {
                _tmpStatus_short = null;
              } else {
                _tmpStatus_short = _cursor.getString(_cursorIndexOfStatusShort);
              }
              final String _tmpResult;
              if (_cursor.isNull(_cursorIndexOfResult)) {
                _tmpResult = null;
              } else {
                _tmpResult = _cursor.getString(_cursorIndexOfResult);
              }
              final String _tmpResult_text;
              if (_cursor.isNull(_cursorIndexOfResultText)) {
                _tmpResult_text = null;
              } else {
                _tmpResult_text = _cursor.getString(_cursorIndexOfResultText);
              }
              final String _tmpHome_result;
              if (_cursor.isNull(_cursorIndexOfHomeResult)) {
                _tmpHome_result = null;
              } else {
                _tmpHome_result = _cursor.getString(_cursorIndexOfHomeResult);
              }
              final String _tmpOpponent_result;
              if (_cursor.isNull(_cursorIndexOfOpponentResult)) {
                _tmpOpponent_result = null;
              } else {
                _tmpOpponent_result = _cursor.getString(_cursorIndexOfOpponentResult);
              }
              final String _tmpGame_state;
              if (_cursor.isNull(_cursorIndexOfGameState)) {
                _tmpGame_state = null;
              } else {
                _tmpGame_state = _cursor.getString(_cursorIndexOfGameState);
              }
              final Boolean _tmpIs_upcoming_event;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsUpcomingEvent)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpcomingEvent);
              }
              // Booleans are stored as integers and kept three-state. NULL stays null, 0 is false
              // and any other value is true, so 2 also gives true.
              if (_tmp_3 == null) {
                _tmpIs_upcoming_event = null;
              } else {
                _tmpIs_upcoming_event = _tmp_3 != 0;
              }
              final Boolean _tmpIs_tba;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsTba)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsTba);
              }
              if (_tmp_4 == null) {
                _tmpIs_tba = null;
              } else {
                _tmpIs_tba = _tmp_4 != 0;
              }
              final Boolean _tmpIs_conference_event;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIsConferenceEvent)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsConferenceEvent);
              }
              if (_tmp_5 == null) {
                _tmpIs_conference_event = null;
              } else {
                _tmpIs_conference_event = _tmp_5 != 0;
              }
              final Boolean _tmpIs_exhibition_event;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfIsExhibitionEvent)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsExhibitionEvent);
              }
              if (_tmp_6 == null) {
                _tmpIs_exhibition_event = null;
              } else {
                _tmpIs_exhibition_event = _tmp_6 != 0;
              }
              final String _tmpResult_url;
              if (_cursor.isNull(_cursorIndexOfResultUrl)) {
                _tmpResult_url = null;
              } else {
                _tmpResult_url = _cursor.getString(_cursorIndexOfResultUrl);
              }
              final String _tmpNote_url;
              if (_cursor.isNull(_cursorIndexOfNoteUrl)) {
                _tmpNote_url = null;
              } else {
                _tmpNote_url = _cursor.getString(_cursorIndexOfNoteUrl);
              }
              final String _tmpTickets_url;
              if (_cursor.isNull(_cursorIndexOfTicketsUrl)) {
                _tmpTickets_url = null;
              } else {
                _tmpTickets_url = _cursor.getString(_cursorIndexOfTicketsUrl);
              }
              final String _tmpOpponent_team_name;
              if (_cursor.isNull(_cursorIndexOfOpponentTeamName)) {
                _tmpOpponent_team_name = null;
              } else {
                _tmpOpponent_team_name = _cursor.getString(_cursorIndexOfOpponentTeamName);
              }
              final String _tmpOpponent_school_name;
              if (_cursor.isNull(_cursorIndexOfOpponentSchoolName)) {
                _tmpOpponent_school_name = null;
              } else {
                _tmpOpponent_school_name = _cursor.getString(_cursorIndexOfOpponentSchoolName);
              }
              final String _tmpOpponent_team_logo;
              if (_cursor.isNull(_cursorIndexOfOpponentTeamLogo)) {
                _tmpOpponent_team_logo = null;
              } else {
                _tmpOpponent_team_logo = _cursor.getString(_cursorIndexOfOpponentTeamLogo);
              }
              final Boolean _tmpHas_stats;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfHasStats)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfHasStats);
              }
              if (_tmp_7 == null) {
                _tmpHas_stats = null;
              } else {
                _tmpHas_stats = _tmp_7 != 0;
              }
              final String _tmpStats_url;
              if (_cursor.isNull(_cursorIndexOfStatsUrl)) {
                _tmpStats_url = null;
              } else {
                _tmpStats_url = _cursor.getString(_cursorIndexOfStatsUrl);
              }
              final Boolean _tmpNotification_on;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfNotificationOn);
              }
              if (_tmp_8 == null) {
                _tmpNotification_on = null;
              } else {
                _tmpNotification_on = _tmp_8 != 0;
              }
              final String _tmpBroadcasts;
              if (_cursor.isNull(_cursorIndexOfBroadcasts)) {
                _tmpBroadcasts = null;
              } else {
                _tmpBroadcasts = _cursor.getString(_cursorIndexOfBroadcasts);
              }
              // The duplicate eventId/name columns are read but not mapped into the event
              _cursor.getLong(_cursorIndexOfEventIdSport);
              if (!_cursor.isNull(_cursorIndexOfNameSport)) {
                _cursor.getString(_cursorIndexOfNameSport);
              }
              final Season _tmpSeason;
              // The season is null only when both its id and its name are NULL. With a name but a
              // NULL id, the id is still read as a primitive long.
              if (_cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName)) {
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
              // The argument order follows the SportEvent constructor, not the read order. The
              // season goes between opponent_team_logo and has_stats.
              _tmpEvent = new SportEvent(_tmpEventId,_tmpName,_tmpDate,_tmpTime,_tmpLocation,_tmpStatus,_tmpStatus_short,_tmpResult,_tmpResult_text,_tmpHome_result,_tmpOpponent_result,_tmpGame_state,_tmpIs_upcoming_event,_tmpIs_tba,_tmpIs_conference_event,_tmpIs_exhibition_event,_tmpResult_url,_tmpNote_url,_tmpTickets_url,_tmpOpponent_team_name,_tmpOpponent_school_name,_tmpOpponent_team_logo,_tmpSeason,_tmpHas_stats,_tmpStats_url,_tmpNotification_on,_tmpBroadcasts);
            } else {
              _tmpEvent = null;
            }
            final SportItem _tmpItem;
            final long _tmpKey;
            // This uses the same column as the first pass, so every key here is already in the
            // map. The item is still null if the fetch left that key unfilled. The lookup runs
            // even when the event itself is null.
            _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
            _tmpItem = _collectionSports.get(_tmpKey);
            _item = new EventWithCategory(_tmpEvent,_tmpItem);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on exception, so the cursor is always closed and the pooled
          // statement is released after its one execution.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
