package digital.wmt.mobile.android.kuathletics.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/**
 * Room DAO implementation that reads events joined to their sports through the event_sport link
 * table and turns each cursor row into an EventWithCategory.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDao_Impl implements EventsDao {
  // Converts LocalDate and LocalTime values to and from the forms stored in the date and time
  // columns.
  private final DBConverter __dBConverter = new DBConverter();

  private final RoomDatabase __db;

  @Override
  public List<EventWithCategory> getEventsSync(LocalDate date) {
    // The inner joins drop any event that has no event_sport row or whose sportId has no row in
    // sports. An event linked to two sports comes back as two rows. Only events dated on or after
    // the argument are returned, sorted by date and then by time.
    final String _sql = "SELECT * FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE events.date >= ? ORDER BY date ASC, time ASC";
    // The argument count of 1 must match the single ? placeholder in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp = __dBConverter.timestampFromLocalDate(date);
    // If the converter yields null, the query binds SQL NULL. Then "date >= NULL" is never true,
    // so the result list is empty.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Room check that this blocking call is not made inside a suspending (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is walked twice, first to collect keys and then to build results, so it is
    // rewound between the passes.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is missing, so renaming a column
      // breaks here at runtime rather than at compile time.
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfEventStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEventStatusShort = CursorUtil.getColumnIndexOrThrow(_cursor, "status_short");
      final int _cursorIndexOfEventResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfEventResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "result_text");
      final int _cursorIndexOfEventHomeResult = CursorUtil.getColumnIndexOrThrow(_cursor, "home_result");
      final int _cursorIndexOfEventOpponentResult = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_result");
      final int _cursorIndexOfEventGameState = CursorUtil.getColumnIndexOrThrow(_cursor, "game_state");
      final int _cursorIndexOfIsUpcomingEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upcoming_event");
      final int _cursorIndexOfIsTba = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tba");
      final int _cursorIndexOfIsConferenceEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_conference_event");
      final int _cursorIndexOfIsExhibitionEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exhibition_event");
      final int _cursorIndexOfEventResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "result_url");
      final int _cursorIndexOfEventNoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "note_url");
      final int _cursorIndexOfTicketsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets_url");
      final int _cursorIndexOfOpponentTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_team_name");
      final int _cursorIndexOfOpponentSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_school_name");
      final int _cursorIndexOfOpponentTeamLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_team_logo");
      final int _cursorIndexOfEventHasStats = CursorUtil.getColumnIndexOrThrow(_cursor, "has_stats");
      final int _cursorIndexOfStatsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_url");
      final int _cursorIndexOfEventNotificationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_on");
      final int _cursorIndexOfEventBroadcasts = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcasts");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "season_name");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfSportName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Keyed by eventId. Values start as null and are filled in by the relationship fetch below.
      final LongSparseArray<SportItem> _collectionsports = new LongSparseArray<SportItem>();
      while (_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
        // Rows that share an eventId write the same key, so each event appears only once in the
        // map.
        _collectionsports.put(_tmpKey, null);
      }
      // Rewind to before the first row so that the second loop's moveToNext starts again at row 0.
      _cursor.moveToPosition(-1);
      // Must run before the second pass, which reads sports out of this map.
      __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionsports);
      // Sized to the row count because exactly one entry is added per row.
      final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportEvent _tmpEvent;
        // The event is left null only when every listed column is null. The row still produces an
        // EventWithCategory in that case.
        if (!(_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfEventStatus) && _cursor.isNull(_cursorIndexOfEventStatusShort) && _cursor.isNull(_cursorIndexOfEventResult) && _cursor.isNull(_cursorIndexOfEventResultText) && _cursor.isNull(_cursorIndexOfEventHomeResult) && _cursor.isNull(_cursorIndexOfEventOpponentResult) && _cursor.isNull(_cursorIndexOfEventGameState) && _cursor.isNull(_cursorIndexOfIsUpcomingEvent) && _cursor.isNull(_cursorIndexOfIsTba) && _cursor.isNull(_cursorIndexOfIsConferenceEvent) && _cursor.isNull(_cursorIndexOfIsExhibitionEvent) && _cursor.isNull(_cursorIndexOfEventResultUrl) && _cursor.isNull(_cursorIndexOfEventNoteUrl) && _cursor.isNull(_cursorIndexOfTicketsUrl) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfEventHasStats) && _cursor.isNull(_cursorIndexOfStatsUrl) && _cursor.isNull(_cursorIndexOfEventNotificationOn) && _cursor.isNull(_cursorIndexOfEventBroadcasts) && _cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfSportName) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName))) {
          final long _tmpEventId;
          // Read into a primitive long with no null check.
          _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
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
          // The date column holds a Long timestamp, while the time column below is read as text
          // before conversion.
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
          final String _tmpEventStatus;
          if (_cursor.isNull(_cursorIndexOfEventStatus)) {
            _tmpEventStatus = null;
          } else {
            _tmpEventStatus = _cursor.getString(_cursorIndexOfEventStatus);
          }
          final String _tmpEventStatusShort;
          if (_cursor.isNull(_cursorIndexOfEventStatusShort)) {
            _tmpEventStatusShort = null;
          } else {
            _tmpEventStatusShort = _cursor.getString(_cursorIndexOfEventStatusShort);
          }
          final String _tmpEventResult;
          if (_cursor.isNull(_cursorIndexOfEventResult)) {
            _tmpEventResult = null;
          } else {
            _tmpEventResult = _cursor.getString(_cursorIndexOfEventResult);
          }
          final String _tmpEventResultText;
          if (_cursor.isNull(_cursorIndexOfEventResultText)) {
            _tmpEventResultText = null;
          } else {
            _tmpEventResultText = _cursor.getString(_cursorIndexOfEventResultText);
          }
          final String _tmpEventHomeScore;
          if (_cursor.isNull(_cursorIndexOfEventHomeResult)) {
            _tmpEventHomeScore = null;
          } else {
            _tmpEventHomeScore = _cursor.getString(_cursorIndexOfEventHomeResult);
          }
          final String _tmpEventOpponentScore;
          if (_cursor.isNull(_cursorIndexOfEventOpponentResult)) {
            _tmpEventOpponentScore = null;
          } else {
            _tmpEventOpponentScore = _cursor.getString(_cursorIndexOfEventOpponentResult);
          }
          final String _tmpEventGameState;
          if (_cursor.isNull(_cursorIndexOfEventGameState)) {
            _tmpEventGameState = null;
          } else {
            _tmpEventGameState = _cursor.getString(_cursorIndexOfEventGameState);
          }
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
            // Booleans are stored as integers. NULL stays null, 0 becomes false, and any other
            // value becomes true, so a stored 2 reads as true.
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
          final String _tmpEventResultUrl;
          if (_cursor.isNull(_cursorIndexOfEventResultUrl)) {
            _tmpEventResultUrl = null;
          } else {
            _tmpEventResultUrl = _cursor.getString(_cursorIndexOfEventResultUrl);
          }
          final String _tmpEventNoteUrl;
          if (_cursor.isNull(_cursorIndexOfEventNoteUrl)) {
            _tmpEventNoteUrl = null;
          } else {
            _tmpEventNoteUrl = _cursor.getString(_cursorIndexOfEventNoteUrl);
          }
          final String _tmpTicketsUrl;
          if (_cursor.isNull(_cursorIndexOfTicketsUrl)) {
            _tmpTicketsUrl = null;
          } else {
            _tmpTicketsUrl = _cursor.getString(_cursorIndexOfTicketsUrl);
          }
          final String _tmpOpponentName;
          if (_cursor.isNull(_cursorIndexOfOpponentTeamName)) {
            _tmpOpponentName = null;
          } else {
            _tmpOpponentName = _cursor.getString(_cursorIndexOfOpponentTeamName);
          }
          final String _tmpOpponentSchoolName;
          if (_cursor.isNull(_cursorIndexOfOpponentSchoolName)) {
            _tmpOpponentSchoolName = null;
          } else {
            _tmpOpponentSchoolName = _cursor.getString(_cursorIndexOfOpponentSchoolName);
          }
          final String _tmpOpponentLogo;
          if (_cursor.isNull(_cursorIndexOfOpponentTeamLogo)) {
            _tmpOpponentLogo = null;
          } else {
            _tmpOpponentLogo = _cursor.getString(_cursorIndexOfOpponentTeamLogo);
          }
          final Boolean _tmpHasStats;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfEventHasStats)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfEventHasStats);
          }
          if (_tmp_7 == null) {
            _tmpHasStats = null;
          } else {
            _tmpHasStats = _tmp_7 != 0;
          }
          final String _tmpEventStatsUrl;
          if (_cursor.isNull(_cursorIndexOfStatsUrl)) {
            _tmpEventStatsUrl = null;
          } else {
            _tmpEventStatsUrl = _cursor.getString(_cursorIndexOfStatsUrl);
          }
          final Boolean _tmpEventNotificationStatus;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfEventNotificationOn)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfEventNotificationOn);
          }
          if (_tmp_8 == null) {
            _tmpEventNotificationStatus = null;
          } else {
            _tmpEventNotificationStatus = _tmp_8 != 0;
          }
          final String _tmpEventBroadcasts;
          if (_cursor.isNull(_cursorIndexOfEventBroadcasts)) {
            _tmpEventBroadcasts = null;
          } else {
            _tmpEventBroadcasts = _cursor.getString(_cursorIndexOfEventBroadcasts);
          }
          final long _tmpSportId;
          _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
          final String _tmpSportName;
          if (_cursor.isNull(_cursorIndexOfSportName)) {
            _tmpSportName = null;
          } else {
            _tmpSportName = _cursor.getString(_cursorIndexOfSportName);
          }
          final Season _tmpSeason;
          // A Season is built whenever either the id or the name is present. With only a name
          // present, the id comes from getLong on a null column.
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
          // Arguments follow the SportEvent constructor order, not the column order. For example,
          // the season is passed before hasStats.
          _tmpEvent = new SportEvent(_tmpEventId,_tmpName,_tmpDate,_tmpTime,_tmpLocation,_tmpEventStatus,_tmpEventStatusShort,_tmpEventResult,_tmpEventResultText,_tmpEventHomeScore,_tmpEventOpponentScore,_tmpEventGameState,_tmpIsUpcomingEvent,_tmpIsTba,_tmpIsConferenceEvent,_tmpIsExhibitionEvent,_tmpEventResultUrl,_tmpEventNoteUrl,_tmpTicketsUrl,_tmpOpponentName,_tmpOpponentSchoolName,_tmpOpponentLogo,_tmpSeason,_tmpHasStats,_tmpEventStatsUrl,_tmpEventNotificationStatus,_tmpEventBroadcasts);
        } else {
          _tmpEvent = null;
        }
        final SportItem _tmpSport;
        // Uses the same eventId key as the first pass. A key the fetch left unfilled gives a null
        // sport.
        final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId);
        _tmpSport = _collectionsports.get(_tmpKey_1);
        _result.add(new EventWithCategory(_tmpEvent,_tmpSport));
      }
      return _result;
    } finally {
      // Runs even when mapping throws. The cursor is closed, and the statement is released back to
      // Room's pool and must not be used afterward.
      _cursor.close();
      _statement.release();
    }
  }
}
