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
 * Room DAO implementation that maps rows joining events, event_sport and sports into
 * EventWithCategory objects. Dates and times are converted through DBConverter.
 */
@SuppressWarnings("unchecked")
public final class EventsDao_Impl implements EventsDao {
  /**
   * A single converter instance serves every query of this DAO. It turns LocalDate into a long for
   * binding and turns stored values back into LocalDate and LocalTime.
   */
  private final DBConverter __dBConverter = new DBConverter();

  private final RoomDatabase __db;

  @Override
  public LiveData<List<EventWithCategory>> getEvents(final LocalDate fromDate) {
    // Dates are compared and sorted as the long produced by the converter. Time is stored as text
    // (read with getString), so events on the same date are ordered by string comparison of that
    // text.
    final String _sql = "SELECT * FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE events.date >= ? ORDER BY date ASC, time ASC";
    // The pooled statement holds exactly one bind argument. It is kept for the whole life of the
    // LiveData because every re-run reuses it, and it is only released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp = __dBConverter.timestampFromLocalDate(fromDate);
    // If the converter yields null, NULL is bound. In SQL "date >= NULL" is never true, so the
    // emitted list is then always empty.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Writes to any of these tables invalidate the result and trigger call() again. The false flag
    // means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"event_sport","sports","events"}, false, new Callable<List<EventWithCategory>>() {
      @Override
      public List<EventWithCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        // The cursor is closed in finally, so a missing column or a failed conversion does not
        // leak it.
        try {
          // getColumnIndexOrThrow fails on the first emission if the schema no longer has a
          // column. Renaming a field in SQL or in the entity needs both sides changed.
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
          final int _cursorIndexOfSportIdSport = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfSportName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The first pass only records the distinct event ids as keys. A duplicate id overwrites
          // the same entry, so each id appears once.
          final LongSparseArray<SportItem> _collectionSports = new LongSparseArray<SportItem>();
          while (_cursor.moveToNext()) {
            _collectionSports.put(_cursor.getLong(_cursorIndexOfEventId), null);
          }
          // Rewinds to before the first row. Without this the second loop would start past the end
          // and return an empty list.
          _cursor.moveToPosition(-1);
          // The related sports are fetched once for all collected keys instead of with one query
          // per row.
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionSports);
          // The list is presized to the row count, one EventWithCategory per joined row.
          final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SportEvent _tmpEvent;
            // The event is null only when every mapped column is NULL. A single non-null column is
            // enough to build a SportEvent.
            if (_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfResultText) && _cursor.isNull(_cursorIndexOfHomeResult) && _cursor.isNull(_cursorIndexOfOpponentResult) && _cursor.isNull(_cursorIndexOfGameState) && _cursor.isNull(_cursorIndexOfIsUpcomingEvent) && _cursor.isNull(_cursorIndexOfIsTba) && _cursor.isNull(_cursorIndexOfIsConferenceEvent) && _cursor.isNull(_cursorIndexOfIsExhibitionEvent) && _cursor.isNull(_cursorIndexOfResultUrl) && _cursor.isNull(_cursorIndexOfNoteUrl) && _cursor.isNull(_cursorIndexOfTicketsUrl) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfHasStats) && _cursor.isNull(_cursorIndexOfStatsUrl) && _cursor.isNull(_cursorIndexOfNotificationOn) && _cursor.isNull(_cursorIndexOfBroadcasts) && _cursor.isNull(_cursorIndexOfSportIdSport) && _cursor.isNull(_cursorIndexOfSportName) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName)) {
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
              final Long _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              }
              final LocalDate _tmpDate_1;
              // A NULL date column is passed to the converter as null rather than as 0.
              _tmpDate_1 = __dBConverter.localDateFromTimestamp(_tmpDate);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTime);
              }
              final LocalTime _tmpTime;
              // Time is stored as a string and parsed by the converter, unlike date, which is a
              // long.
              _tmpTime = __dBConverter.localTimeFromTimestamp(_tmp_1);
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final String _tmpGameStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpGameStatus = null;
              } else {
                _tmpGameStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpGameStatusShort;
              if (_cursor.isNull(_cursorIndexOfStatusShort)) {
                _tmpGameStatusShort = null;
              } else {
                _tmpGameStatusShort = _cursor.getString(_cursorIndexOfStatusShort);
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
              final String _tmpAwayResult;
              if (_cursor.isNull(_cursorIndexOfOpponentResult)) {
                _tmpAwayResult = null;
              } else {
                _tmpAwayResult = _cursor.getString(_cursorIndexOfOpponentResult);
              }
              final String _tmpGame_state;
              if (_cursor.isNull(_cursorIndexOfGameState)) {
                _tmpGame_state = null;
              } else {
                _tmpGame_state = _cursor.getString(_cursorIndexOfGameState);
              }
              // Boolean columns follow the same pattern throughout. NULL becomes null, 0 becomes
              // false, and any other value, such as 1 or 2, becomes true.
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsUpcomingEvent)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpcomingEvent);
              }
              final Boolean _tmpIsUpcomingEvent;
              if (_tmp_2 == null) {
                _tmpIsUpcomingEvent = null;
              } else {
                _tmpIsUpcomingEvent = _tmp_2 != 0;
              }
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsTba)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsTba);
              }
              final Boolean _tmpIsTba;
              if (_tmp_3 == null) {
                _tmpIsTba = null;
              } else {
                _tmpIsTba = _tmp_3 != 0;
              }
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsConferenceEvent)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsConferenceEvent);
              }
              final Boolean _tmpIsConferenceEvent;
              if (_tmp_4 == null) {
                _tmpIsConferenceEvent = null;
              } else {
                _tmpIsConferenceEvent = _tmp_4 != 0;
              }
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIsExhibitionEvent)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsExhibitionEvent);
              }
              final Boolean _tmpIsExhibitionEvent;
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
              final String _tmpOtherTeamName;
              if (_cursor.isNull(_cursorIndexOfOpponentTeamName)) {
                _tmpOtherTeamName = null;
              } else {
                _tmpOtherTeamName = _cursor.getString(_cursorIndexOfOpponentTeamName);
              }
              final String _tmpOtherSchoolName;
              if (_cursor.isNull(_cursorIndexOfOpponentSchoolName)) {
                _tmpOtherSchoolName = null;
              } else {
                _tmpOtherSchoolName = _cursor.getString(_cursorIndexOfOpponentSchoolName);
              }
              final String _tmpOtherTeamLogo;
              if (_cursor.isNull(_cursorIndexOfOpponentTeamLogo)) {
                _tmpOtherTeamLogo = null;
              } else {
                _tmpOtherTeamLogo = _cursor.getString(_cursorIndexOfOpponentTeamLogo);
              }
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfHasStats)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfHasStats);
              }
              final Boolean _tmpHasStats;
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
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfNotificationOn);
              }
              final Boolean _tmpNotificationsOn;
              if (_tmp_7 == null) {
                _tmpNotificationsOn = null;
              } else {
                _tmpNotificationsOn = _tmp_7 != 0;
              }
              final String _tmpBroadcasts;
              if (_cursor.isNull(_cursorIndexOfBroadcasts)) {
                _tmpBroadcasts = null;
              } else {
                _tmpBroadcasts = _cursor.getString(_cursorIndexOfBroadcasts);
              }
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfSportIdSport);
              final String _tmpSportName;
              if (_cursor.isNull(_cursorIndexOfSportName)) {
                _tmpSportName = null;
              } else {
                _tmpSportName = _cursor.getString(_cursorIndexOfSportName);
              }
              final Season _tmpSeason;
              // A Season is built only if the id or the name is present. Both being NULL leaves
              // the event without a season.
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
                // The argument order must match the Season constructor: id first, then name.
                _tmpSeason = new Season(_tmpSeasonId,_tmpSeasonName);
              }
              // The argument order must match the SportEvent constructor exactly. Season is passed
              // between the opponent logo and has_stats, not in column order.
              _tmpEvent = new SportEvent(_tmpEventId,_tmpName,_tmpDate_1,_tmpTime,_tmpLocation,_tmpGameStatus,_tmpGameStatusShort,_tmpResult,_tmpResultText,_tmpHomeResult,_tmpAwayResult,_tmpGame_state,_tmpIsUpcomingEvent,_tmpIsTba,_tmpIsConferenceEvent,_tmpIsExhibitionEvent,_tmpResultUrl,_tmpNoteUrl,_tmpTicketsUrl,_tmpOtherTeamName,_tmpOtherSchoolName,_tmpOtherTeamLogo,_tmpSeason,_tmpHasStats,_tmpStatsUrl,_tmpNotificationsOn,_tmpBroadcasts);
            }
            // The key is read again from the event id column even when _tmpEvent is null, so every
            // row still gets a lookup.
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
            // LongSparseArray.get returns null both for a missing key and for a key whose value
            // was never filled. Either way the item's SportItem is then null.
            final SportItem _tmpSportItem = _collectionSports.get(_tmpKey);
            final EventWithCategory _item = new EventWithCategory(_tmpEvent,_tmpSportItem);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is returned to the pool only when this callable is garbage-collected.
      // Releasing it earlier would break later re-runs of the LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
