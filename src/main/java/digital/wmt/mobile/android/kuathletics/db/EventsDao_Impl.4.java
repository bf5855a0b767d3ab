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

@SuppressWarnings("unchecked")
public final class EventsDao_Impl implements EventsDao {
  private final RoomDatabase __db;

  private final DBConverter __dBConverter = new DBConverter();

  @Override
  public LiveData<List<EventWithCategory>> getTopEvents(final LocalDate date) {
    // Returns at most two events dated on or before the given day, newest first, with ties broken
    // by time and then lowest sportId. Only events in their sport's default season count. Any
    // result_text spelled 'canceled' or 'cancelled', in any letter case, is dropped. Rows whose
    // result_text is NULL are dropped too, because NULL != 'x' is never true in SQL.
    final String _sql = "SELECT * FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE date <= ? AND events.season_id = sports.default_season_id AND (events.result_text != 'canceled' COLLATE NOCASE) and (events.result_text != 'cancelled' COLLATE NOCASE) ORDER BY date DESC, time DESC, sports.sportId ASC LIMIT 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = __dBConverter.timestampFromLocalDate(date);
    // A null date binds NULL, and date <= NULL matches no row, so the LiveData then holds an empty
    // list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The query re-runs whenever any of the three joined tables changes. Removing a table here
    // would leave the list stale after writes to it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"event_sport","sports","events"}, false, new Callable<List<EventWithCategory>>() {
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
          // eventId and name are looked up a second time under the same column names because
          // SELECT * returns them from more than one joined table. CursorUtil decides which copy
          // each index points to.
          final int _cursorIndexOfEventId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The sports for all rows are loaded in one batch before rows are built. The first pass
          // only collects event ids as keys with null values for the fetch to fill.
          final LongSparseArray<SportItem> _collectionSports = new LongSparseArray<SportItem>();
          while(_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
            _collectionSports.put(_tmpKey, null);
          }
          // Rewinds to before the first row so the second moveToNext loop sees every row again.
          // Without it the build loop would produce an empty list.
          _cursor.moveToPosition(-1);
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionSports);
          // Sized from the cursor count, which the LIMIT keeps at two or fewer.
          final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventWithCategory _item;
            final SportEvent _tmpEvent;
            // The event is left null only when every mapped column is NULL, as an outer join could
            // produce. A row with any non-null column still becomes a SportEvent.
            if (!(_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfResultText) && _cursor.isNull(_cursorIndexOfHomeResult) && _cursor.isNull(_cursorIndexOfOpponentResult) && _cursor.isNull(_cursorIndexOfGameState) && _cursor.isNull(_cursorIndexOfIsUpcomingEvent) && _cursor.isNull(_cursorIndexOfIsTba) && _cursor.isNull(_cursorIndexOfIsConferenceEvent) && _cursor.isNull(_cursorIndexOfIsExhibitionEvent) && _cursor.isNull(_cursorIndexOfResultUrl) && _cursor.isNull(_cursorIndexOfNoteUrl) && _cursor.isNull(_cursorIndexOfTicketsUrl) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfHasStats) && _cursor.isNull(_cursorIndexOfStatsUrl) && _cursor.isNull(_cursorIndexOfNotificationOn) && _cursor.isNull(_cursorIndexOfBroadcasts) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName))) {
              final long _tmpEventId;
              // Read without a null check, so a NULL eventId would come back as 0 from Android's
              // SQLite cursor.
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
              // Dates are stored as a Long timestamp and turned back by the converter. A NULL
              // column passes null into it.
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp_1);
              final LocalTime _tmpTime;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfTime);
              }
              // Times are stored as text, unlike dates, and go through their own converter.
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
              // Booleans are stored as integers. Any non-zero value reads as true, and NULL stays
              // null rather than false.
              final Boolean _tmpIsUpcomingEvent;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsUpcomingEvent)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpcomingEvent);
              }
              if (_tmp_3 == null) {
                _tmpIsUpcomingEvent = null;
              } else {
                _tmpIsUpcomingEvent = _tmp_3 != 0;
              }
              final Boolean _tmpIsTba;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsTba)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsTba);
              }
              if (_tmp_4 == null) {
                _tmpIsTba = null;
              } else {
                _tmpIsTba = _tmp_4 != 0;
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
              Season _tmpSeason = null;
              // A Season is built when either season column is non-null. If only the name is
              // present, the id reads as 0 from the cursor.
              if (!(_cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName))) {
                _tmpSeason = new Season(_cursor.getLong(_cursorIndexOfSeasonId),_cursor.isNull(_cursorIndexOfSeasonName) ? null : _cursor.getString(_cursorIndexOfSeasonName));
              }
              _tmpEvent = new SportEvent(_tmpEventId,_tmpName,_tmpDate,_tmpTime,_tmpLocation,_tmpStatus,_tmpStatusShort,_tmpResult,_tmpResultText,_tmpHomeResult,_tmpOpponentResult,_tmpGameState,_tmpIsUpcomingEvent,_tmpIsTba,_tmpIsConferenceEvent,_tmpIsExhibitionEvent,_tmpResultUrl,_tmpNoteUrl,_tmpTicketsUrl,_tmpOpponentTeamName,_tmpOpponentSchoolName,_tmpOpponentTeamLogo,_tmpSeason,_tmpHasStats,_tmpStatsUrl,_tmpNotificationOn,_tmpBroadcasts);
            } else  {
              _tmpEvent = null;
            }
            // Looked up by the same eventId used as the key in the first pass. It is null when the
            // relationship fetch found no sport for that event.
            final SportItem _tmpSports = _collectionSports.get(_cursor.getLong(_cursorIndexOfEventId));
            _item = new EventWithCategory(_tmpEvent,_tmpSports);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including when a column lookup throws for a missing column.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is kept for as long as the LiveData may re-run the query. It is
        // handed back only when this Callable is finalized.
        _statement.release();
      }
    });
  }
}
