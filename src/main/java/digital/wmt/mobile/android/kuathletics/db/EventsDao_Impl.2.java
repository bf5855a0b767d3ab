package digital.wmt.mobile.android.kuathletics.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import digital.wmt.mobile.android.kuathletics.data.Season;
import digital.wmt.mobile.android.kuathletics.data.SportEvent;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/**
 * Room-style implementation of EventsDao that reads rows of the events table into SportEvent
 * objects on the coroutine path of CoroutinesRoom.
 */
public final class EventsDao_Impl implements EventsDao {
  private final RoomDatabase __db;

  /**
   * One converter instance serves every read in this DAO; it turns stored date and time values
   * into LocalDate and LocalTime.
   */
  private final DBConverter __dBConverter = new DBConverter();

  @Override
  public Object getEvent(final long id, Continuation<? super SportEvent> continuation) {
    final String _sql = "SELECT * FROM events WHERE eventId = ?";
    // The argument count of 1 must match the single '?' in the SQL. Adding a placeholder means
    // raising this count and binding it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indices start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal ties the query to the coroutine, so cancelling the caller can abort the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the callable outside a transaction. That is enough for a single SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SportEvent>() {
      @Override
      public SportEvent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * makes these lookups depend on the table schema. Renaming or dropping any
          // listed column makes getColumnIndexOrThrow throw before any row is read.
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
          final int _cursorIndexOfUpcomingEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upcoming_event");
          final int _cursorIndexOfTbaEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tba");
          final int _cursorIndexOfConferenceEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_conference_event");
          final int _cursorIndexOfExhibitionEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exhibition_event");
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
          final SportEvent _result;
          // Only the first row is mapped. An empty result yields null rather than an exception.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            // The id is read as a primitive with no null check, unlike every other column.
            _tmpId = _cursor.getLong(_cursorIndexOfEventId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final LocalDate _tmpDate_1;
            // A NULL date reaches the converter as null; this method does not handle it.
            _tmpDate_1 = __dBConverter.localDateFromTimestamp(_tmpDate);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final LocalTime _tmpTime_1;
            // The time column is read as text and handed to the converter as is, including null.
            _tmpTime_1 = __dBConverter.localTimeFromTimestamp(_tmpTime);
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
            final Integer _tmpIsUpcomingEvent;
            if (_cursor.isNull(_cursorIndexOfUpcomingEvent)) {
              _tmpIsUpcomingEvent = null;
            } else {
              _tmpIsUpcomingEvent = _cursor.getInt(_cursorIndexOfUpcomingEvent);
            }
            final Boolean _tmpIsUpcomingEvent_1;
            // NULL stays null rather than becoming false. Any nonzero value maps to true, so 1, 2
            // and -1 all give true and 0 gives false. The other Integer-to-Boolean blocks below
            // follow the same rule.
            if (_tmpIsUpcomingEvent == null) {
              _tmpIsUpcomingEvent_1 = null;
            } else {
              _tmpIsUpcomingEvent_1 = _tmpIsUpcomingEvent.intValue() != 0;
            }
            final Integer _tmpTbaEvent;
            if (_cursor.isNull(_cursorIndexOfTbaEvent)) {
              _tmpTbaEvent = null;
            } else {
              _tmpTbaEvent = _cursor.getInt(_cursorIndexOfTbaEvent);
            }
            final Boolean _tmpIsTbaEvent_1;
            if (_tmpTbaEvent == null) {
              _tmpIsTbaEvent_1 = null;
            } else {
              _tmpIsTbaEvent_1 = _tmpTbaEvent.intValue() != 0;
            }
            final Integer _tmpConferenceEvent;
            if (_cursor.isNull(_cursorIndexOfConferenceEvent)) {
              _tmpConferenceEvent = null;
            } else {
              _tmpConferenceEvent = _cursor.getInt(_cursorIndexOfConferenceEvent);
            }
            final Boolean _tmpIsConferenceEvent_1;
            if (_tmpConferenceEvent == null) {
              _tmpIsConferenceEvent_1 = null;
            } else {
              _tmpIsConferenceEvent_1 = _tmpConferenceEvent.intValue() != 0;
            }
            final Integer _tmpExhibitionEvent;
            if (_cursor.isNull(_cursorIndexOfExhibitionEvent)) {
              _tmpExhibitionEvent = null;
            } else {
              _tmpExhibitionEvent = _cursor.getInt(_cursorIndexOfExhibitionEvent);
            }
            final Boolean _tmpIsExhibitionEvent_1;
            if (_tmpExhibitionEvent == null) {
              _tmpIsExhibitionEvent_1 = null;
            } else {
              _tmpIsExhibitionEvent_1 = _tmpExhibitionEvent.intValue() != 0;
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
            final Integer _tmpHasStats;
            if (_cursor.isNull(_cursorIndexOfHasStats)) {
              _tmpHasStats = null;
            } else {
              _tmpHasStats = _cursor.getInt(_cursorIndexOfHasStats);
            }
            final Boolean _tmpHasStats_1;
            if (_tmpHasStats == null) {
              _tmpHasStats_1 = null;
            } else {
              _tmpHasStats_1 = _tmpHasStats.intValue() != 0;
            }
            final String _tmpStatsUrl;
            if (_cursor.isNull(_cursorIndexOfStatsUrl)) {
              _tmpStatsUrl = null;
            } else {
              _tmpStatsUrl = _cursor.getString(_cursorIndexOfStatsUrl);
            }
            final Integer _tmpNotificationOn;
            if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
              _tmpNotificationOn = null;
            } else {
              _tmpNotificationOn = _cursor.getInt(_cursorIndexOfNotificationOn);
            }
            final Boolean _tmpNotificationOn_1;
            if (_tmpNotificationOn == null) {
              _tmpNotificationOn_1 = null;
            } else {
              _tmpNotificationOn_1 = _tmpNotificationOn.intValue() != 0;
            }
            final String _tmpBroadcasts;
            if (_cursor.isNull(_cursorIndexOfBroadcasts)) {
              _tmpBroadcasts = null;
            } else {
              _tmpBroadcasts = _cursor.getString(_cursorIndexOfBroadcasts);
            }
            final Season _tmpSeason;
            // A Season is built unless both season columns are NULL, so a row with both empty
            // gives a null season, not an empty Season. If only season_name is present, season_id
            // is still read below without a null check.
            if (!(_cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName))) {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfSeasonId);
              final String _tmpSeasonName;
              if (_cursor.isNull(_cursorIndexOfSeasonName)) {
                _tmpSeasonName = null;
              } else {
                _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName);
              }
              // Season gets the id and name only; no other column feeds it.
              _tmpSeason = new Season(_tmpId_1,_tmpSeasonName);
            }  else  {
              _tmpSeason = null;
            }
            // The argument order here is the constructor's order, not the column order. The season
            // comes before has_stats, so a change to SportEvent's parameters must be mirrored here
            // position by position.
            _result = new SportEvent(_tmpId,_tmpName,_tmpDate_1,_tmpTime_1,_tmpLocation,_tmpStatus,_tmpStatusShort,_tmpResult,_tmpResultText,_tmpHomeResult,_tmpOpponentResult,_tmpGameState,_tmpIsUpcomingEvent_1,_tmpIsTbaEvent_1,_tmpIsConferenceEvent_1,_tmpIsExhibitionEvent_1,_tmpResultUrl,_tmpNoteUrl,_tmpTicketsUrl,_tmpOpponentTeamName,_tmpOpponentSchoolName,_tmpOpponentTeamLogo,_tmpSeason,_tmpHasStats_1,_tmpStatsUrl,_tmpNotificationOn_1,_tmpBroadcasts);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Release returns the statement to its pool. It must come last and must not be followed
          // by any further use of _statement.
          _statement.release();
        }
      }
    }, continuation);
  }
}
