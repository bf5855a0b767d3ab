package digital.wmt.mobile.android.kuathletics.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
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

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/**
 * Room-backed implementation of EventsDao. Query results are mapped by hand from the cursor into
 * SportEvent, Season and SportItem objects.
 */
@SuppressWarnings("unchecked")
public final class EventsDao_Impl implements EventsDao {
  private final RoomDatabase __db;

  /**
   * Converts LocalDate and LocalTime to and from their stored column forms, for both bound
   * arguments and read values.
   */
  private final DBConverter __dBConverter = new DBConverter();

  @Override
  public LiveData<List<EventWithCategory>> getAllTopEvents(final LocalDate eventDate) {
    // Rows whose result_text is NULL are dropped too, because "NULL != 'canceled'" is not true in
    // SQL. COLLATE NOCASE makes the match case-insensitive, so 'Canceled' is also excluded. Ties
    // on date and time are ordered by sportId so the list order stays stable.
    final String _sql = "SELECT * FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE date <= ? AND events.season_id = sports.default_season_id AND events.result_text != 'canceled' COLLATE NOCASE ORDER BY date DESC, time DESC, sports.sportId ASC";
    // One placeholder, for the upper date bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds SQL NULL, and "date <= NULL" is never true, so a null argument always
    // yields an empty list rather than all events.
    final Long _tmp = __dBConverter.timestampFromLocalDate(eventDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The LiveData re-runs the query whenever any of these three tables changes. All tables in the
    // join must stay listed, or edits to a missing one will not refresh observers. The false flag
    // means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"event_sport","sports","events"}, false, new Callable<List<EventWithCategory>>() {
      @Override
      public List<EventWithCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Every column must exist in the SELECT * result, or the lookup throws before any row is
          // read.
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
          final int _cursorIndexOfEventId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final LongSparseArray<SportItem> _collectionSports = new LongSparseArray<SportItem>();
          while (_cursor.moveToNext()) {
            // The first pass only collects keys. An event joined to several sports repeats its
            // eventId, and the sparse array keeps one entry per id, so the relationship fetch sees
            // each event once.
            _collectionSports.put(_cursor.getLong(_cursorIndexOfEventId), null);
          }
          // This rewinds to before the first row. Without it the second loop would start past the
          // end and return an empty list.
          _cursor.moveToPosition(-1);
          // The map is filled in one batch before any item is built, so each row below needs only
          // a lookup. It must run after the key pass and before the build loop.
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionSports);
          // Sized to the row count, since every row yields exactly one item, including rows whose
          // event is null.
          final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventWithCategory _item;
            final SportEvent _tmpSportEvent;
            // The event is set to null only when every embedded column, season included, is NULL.
            // A row with any single non-null column still builds a SportEvent, with the missing
            // fields left null.
            if (! (_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfResultText) && _cursor.isNull(_cursorIndexOfHomeResult) && _cursor.isNull(_cursorIndexOfOpponentResult) && _cursor.isNull(_cursorIndexOfGameState) && _cursor.isNull(_cursorIndexOfIsUpcomingEvent) && _cursor.isNull(_cursorIndexOfIsTba) && _cursor.isNull(_cursorIndexOfIsConferenceEvent) && _cursor.isNull(_cursorIndexOfIsExhibitionEvent) && _cursor.isNull(_cursorIndexOfResultUrl) && _cursor.isNull(_cursorIndexOfNoteUrl) && _cursor.isNull(_cursorIndexOfTicketsUrl) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfHasStats) && _cursor.isNull(_cursorIndexOfStatsUrl) && _cursor.isNull(_cursorIndexOfNotificationOn) && _cursor.isNull(_cursorIndexOfBroadcasts) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName))) {
              final long _tmpEventId;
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
              // The date column holds the Long written by the same converter used for the bound
              // argument. NULL is passed through to the converter as null.
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp_1);
              final LocalTime _tmpTime;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfTime);
              }
              // Time is stored as text and parsed back by the converter. A NULL column reaches it
              // as null.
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
              // Booleans are stored as integers. Any non-zero value is true, and NULL stays null
              // rather than becoming false.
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
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfEventId_1);
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfName_1);
              }
              final Season _tmpSeason_name;
              // A Season is built when either its id or its name is present. It is null only when
              // both are NULL.
              if (_cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName)) {
                _tmpSeason_name = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfSeasonId);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfSeasonName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfSeasonName);
                }
                _tmpSeason_name = new Season(_tmpId,_tmpName_1);
              }
              _tmpSportEvent = new SportEvent(_tmpEventId,_tmpName,_tmpDate,_tmpTime,_tmpLocation,_tmpStatus,_tmpStatus_short,_tmpResult,_tmpResultText,_tmpHomeResult,_tmpOpponentResult,_tmpGame_state,_tmpIs_upcoming_event,_tmpIs_tba,_tmpIs_conference_event,_tmpIs_exhibition_event,_tmpResult_url,_tmpNote_url,_tmpTickets_url,_tmpOpponent_team_name,_tmpOpponent_school_name,_tmpOpponent_team_logo,_tmpSeason_name,_tmpHas_stats,_tmpStats_url,_tmpNotification_on,_tmpBroadcasts);
            }  else  {
              _tmpSportEvent = null;
            }
            final SportItem _tmpSportItem;
            // The key is read from the same column used in the first pass, so the lookup matches
            // what was fetched.
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
            // A key with no related sport leaves a null value, so EventWithCategory can receive a
            // null SportItem.
            _tmpSportItem = _collectionSports.get(_tmpKey);
            _item = new EventWithCategory(_tmpSportEvent,_tmpSportItem);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws. The
          // statement stays open for the next invalidation.
          _cursor.close();
        }
      }

      // The statement is shared by every re-run of the LiveData, so it is released only when this
      // callable is collected, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
