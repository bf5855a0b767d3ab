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
 * Maps rows of the joined events, event_sport and sports tables into EventWithCategory objects,
 * resolving each event's sport through a batched relation fetch.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDao_Impl implements EventsDao {
  // One converter instance serves both binding arguments and reading columns.
  private final DBConverter __dBConverter = new DBConverter();

  private final RoomDatabase __db;

  @Override
  public List<EventWithCategory> getEventsSync(final LocalDate date, final List<Long> sportIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE events.date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND sports.sportId IN (");
    final int _inputSize = sportIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Events come back by date, and by time within the same date.
    _stringBuilder.append(") ORDER BY date ASC, time ASC");
    final String _sql = _stringBuilder.toString();
    // One slot for the date plus one per sport id. For example, 3 ids give 4 arguments: the date
    // at index 1 and the ids at indexes 2 to 4. An empty list leaves "IN ()" with no placeholders.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // If the converter yields null, NULL is bound. "date >= NULL" is never true, so no rows come
    // back.
    final Long _tmp = __dBConverter.timestampFromLocalDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Sport ids start right after the single date argument.
    _argIndex = 2;
    for (Long _item : sportIds) {
      // A null id binds NULL, and NULL inside IN never matches a row. The slot is still filled so
      // later indexes stay aligned.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This is a blocking call. Room throws here if it runs inside a suspending transaction.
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
      // These ask for the same names as the lookups above, so they resolve by the same rule. With
      // SELECT * over three tables, several columns share these names.
      final int _cursorIndexOfEventId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Two passes over one cursor. The first gathers every event id as a key with a null value.
      // The helper then fills all keys in one batch, so there is no query per row. A repeated id
      // collapses to one key.
      final LongSparseArray<SportItem> _collectionSports = new LongSparseArray<SportItem>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
        _collectionSports.put(_tmpKey, null);
      }
      // Rewinds to before the first row. Without this the second loop would start at the end and
      // return an empty list.
      _cursor.moveToPosition(-1);
      __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionSports);
      // Sized to the row count, since each row adds exactly one entry.
      final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportEvent _item_1;
        // The event is built unless every column it maps, season included, is NULL. Only a row
        // that is NULL throughout yields a null event, and EventWithCategory is still added with
        // that null.
        if (! (_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfResultText) && _cursor.isNull(_cursorIndexOfHomeResult) && _cursor.isNull(_cursorIndexOfOpponentResult) && _cursor.isNull(_cursorIndexOfGameState) && _cursor.isNull(_cursorIndexOfIsUpcomingEvent) && _cursor.isNull(_cursorIndexOfIsTba) && _cursor.isNull(_cursorIndexOfIsConferenceEvent) && _cursor.isNull(_cursorIndexOfIsExhibitionEvent) && _cursor.isNull(_cursorIndexOfResultUrl) && _cursor.isNull(_cursorIndexOfNoteUrl) && _cursor.isNull(_cursorIndexOfTicketsUrl) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfHasStats) && _cursor.isNull(_cursorIndexOfStatsUrl) && _cursor.isNull(_cursorIndexOfNotificationOn) && _cursor.isNull(_cursorIndexOfBroadcasts) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName))) {
          final long _tmpEventId;
          // Read as a primitive, so a NULL id is read as 0 rather than null.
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
          // Date is stored as a long and turned back into a LocalDate by the same converter used
          // for binding, so both directions must agree.
          _tmpDate = __dBConverter.localDateFromTimestamp(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfTime)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfTime);
          }
          final LocalTime _tmpTime;
          // Time is stored as text, not as a number, and the converter parses it back.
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
          // Flags are stored as integers. Any nonzero value is true (2 and 1 both give true), 0 is
          // false, and NULL stays null.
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
          final long _tmpEventId_1;
          _tmpEventId_1 = _cursor.getLong(_cursorIndexOfEventId_1);
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          final Season _tmpSeason;
          // A season exists if either column has a value. If only the name is set, the id is read
          // from a NULL column and becomes 0.
          if (_cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName)) {
            _tmpSeason = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfSeasonId);
            final String _tmpName_2;
            if (_cursor.isNull(_cursorIndexOfSeasonName)) {
              _tmpName_2 = null;
            } else {
              _tmpName_2 = _cursor.getString(_cursorIndexOfSeasonName);
            }
            _tmpSeason = new Season(_tmpId,_tmpName_2);
          }
          _item_1 = new SportEvent(_tmpEventId,_tmpName,_tmpDate,_tmpTime,_tmpLocation,_tmpStatus,_tmpStatusShort,_tmpResult,_tmpResultText,_tmpHomeResult,_tmpOpponentResult,_tmpGameState,_tmpIsUpcomingEvent,_tmpIsTba,_tmpIsConferenceEvent,_tmpIsExhibitionEvent,_tmpResultUrl,_tmpNoteUrl,_tmpTicketsUrl,_tmpOpponentTeamName,_tmpOpponentSchoolName,_tmpOpponentTeamLogo,_tmpSeason,_tmpHasStats,_tmpStatsUrl,_tmpNotificationOn,_tmpBroadcasts);
        } else  {
          _item_1 = null;
        }
        final SportItem _tmpSports;
        // Reads the key from the same column as the first pass, so every lookup hits a key that
        // was put into the map.
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId);
        // The value is null when the helper found nothing for this key. Callers must accept a null
        // sports entry.
        _tmpSports = _collectionSports.get(_tmpKey_1);
        _result.add(new EventWithCategory(_item_1,_tmpSports));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
