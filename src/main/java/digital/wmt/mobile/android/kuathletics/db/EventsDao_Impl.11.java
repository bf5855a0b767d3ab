package digital.wmt.mobile.android.kuathletics.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/**
 * Room-backed implementation of EventsDao that maps joined event, event_sport and sports rows into
 * EventWithCategory objects.
 */
public final class EventsDao_Impl implements EventsDao {
  private final DBConverter __dBConverter = new DBConverter();
  private final RoomDatabase __db;

  /**
   * Reads the latest past events up to the given date for the given sports,
   * together with their sport items.
   */
  @Override
  public List<EventWithCategory> getTopEventsSync(LocalDate date, List<Long> sportIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE date <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND is_upcoming_event = 0 AND event_sport.sportId IN (");
    final int _inputSize = sportIds.size();
    // With an empty sportIds list no placeholders are appended, giving "IN ()", which SQLite
    // treats as matching nothing, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // LIMIT 7 counts joined rows, not distinct events, so an event linked to several requested
    // sports uses up several of the seven rows. Ordering by sportId after date and time keeps ties
    // in a fixed order.
    _stringBuilder.append(") ORDER BY date DESC, time DESC, sports.sportId ASC LIMIT 7");
    final String _sql = _stringBuilder.toString();
    // One slot for the date plus one per sport id. For example, three sport ids give 4 arguments:
    // the date at index 1 and the ids at 2 to 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final Long _tmp = __dBConverter.timestampFromLocalDate(date);
    // If the converter yields null, the date is bound as NULL and "date <= NULL" is never true, so
    // no rows come back.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Index 1 is taken by the date, so sport ids start at 2 in list order to match the
    // placeholders.
    _argIndex = 2;
    for (Long _item : sportIds) {
      // A null id binds NULL, which never matches inside IN, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // This is a blocking read, so Room rejects it if the calling thread is inside a suspending
    // transaction.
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
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "result_text");
      final int _cursorIndexOfHomeResult = CursorUtil.getColumnIndexOrThrow(_cursor, "home_result");
      final int _cursorIndexOfOpponentResult = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_result");
      final int _cursorIndexOfGameState = CursorUtil.getColumnIndexOrThrow(_cursor, "game_state");
      final int _cursorIndexOfIsUpcomingEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upcoming_event");
      final int _cursorIndexOfIsTBA = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tba");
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
      // First pass: collect each row's event id as a key with an empty value. Repeated ids
      // collapse to one key, so each event is fetched once.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
        _collectionSports.put(_tmpKey, null);
      }
      // Rewind to before the first row so the second pass's moveToNext starts at row 0.
      _cursor.moveToPosition(-1);
      // Fills the collected keys with their sport items in one batch. This must finish before the
      // second pass reads from _collectionSports.
      __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionSports);
      // Sized to the row count because every row adds exactly one entry, including rows whose
      // event is null.
      final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportEvent _item_1;
        // A SportEvent is built only when at least one mapped column is non-null. Otherwise the
        // row still yields an EventWithCategory, but with a null event.
        if (! (_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfResultText) && _cursor.isNull(_cursorIndexOfHomeResult) && _cursor.isNull(_cursorIndexOfOpponentResult) && _cursor.isNull(_cursorIndexOfGameState) && _cursor.isNull(_cursorIndexOfIsUpcomingEvent) && _cursor.isNull(_cursorIndexOfIsTBA) && _cursor.isNull(_cursorIndexOfIsConferenceEvent) && _cursor.isNull(_cursorIndexOfIsExhibitionEvent) && _cursor.isNull(_cursorIndexOfResultUrl) && _cursor.isNull(_cursorIndexOfNoteUrl) && _cursor.isNull(_cursorIndexOfTicketsUrl) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfHasStats) && _cursor.isNull(_cursorIndexOfStatsUrl) && _cursor.isNull(_cursorIndexOfNotificationOn) && _cursor.isNull(_cursorIndexOfBroadcasts) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName))) {
          final long _tmpEventId;
          // Read as a primitive long, so a NULL id would come back as 0.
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
          // Dates are stored as long timestamps and mapped back through the same converter used
          // for binding.
          _tmpDate = __dBConverter.localDateFromTimestamp(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfTime)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfTime);
          }
          final LocalTime _tmpTime;
          // Times are stored as text and parsed by the converter.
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
          final Boolean _tmpIsUpcomingEvent;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsUpcomingEvent)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpcomingEvent);
          }
          // Booleans are stored as integers: any non-zero value is true, and NULL stays null
          // rather than false.
          if (_tmp_3 == null) {
            _tmpIsUpcomingEvent = null;
          } else {
            _tmpIsUpcomingEvent = _tmp_3 != 0;
          }
          final Boolean _tmpIsTBA;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfIsTBA)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsTBA);
          }
          if (_tmp_4 == null) {
            _tmpIsTBA = null;
          } else {
            _tmpIsTBA = _tmp_4 != 0;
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
          final long _tmpEventId_1;
          _tmpEventId_1 = _cursor.getLong(_cursorIndexOfEventId_1);
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          final Season _tmpSeason;
          // A Season is created only if its id or name is non-null. A NULL id with a present name
          // becomes id 0.
          if (! (_cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName))) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfSeasonId);
            final String _tmpName_2;
            if (_cursor.isNull(_cursorIndexOfSeasonName)) {
              _tmpName_2 = null;
            } else {
              _tmpName_2 = _cursor.getString(_cursorIndexOfSeasonName);
            }
            _tmpSeason = new Season(_tmpId,_tmpName_2);
          } else {
            _tmpSeason = null;
          }
          _item_1 = new SportEvent(_tmpEventId,_tmpName,_tmpDate,_tmpTime,_tmpLocation,_tmpStatus,_tmpStatusShort,_tmpResult,_tmpResultText,_tmpHomeResult,_tmpOpponentResult,_tmpGameState,_tmpIsUpcomingEvent,_tmpIsTBA,_tmpIsConferenceEvent,_tmpIsExhibitionEvent,_tmpResultUrl,_tmpNoteUrl,_tmpTicketsUrl,_tmpOpponentTeamName,_tmpOpponentSchoolName,_tmpOpponentTeamLogo,_tmpSeason,_tmpHasStats,_tmpStatsUrl,_tmpNotificationOn,_tmpBroadcasts);
        } else {
          _item_1 = null;
        }
        final long _tmpEventId_2;
        // Uses the same event id column as the first pass, so the lookup key matches what was
        // fetched.
        _tmpEventId_2 = _cursor.getLong(_cursorIndexOfEventId);
        final SportItem _tmpEventSportItem;
        // Returns null when no sport item was loaded for this event.
        _tmpEventSportItem = _collectionSports.get(_tmpEventId_2);
        _result.add(new EventWithCategory(_item_1,_tmpEventSportItem));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
