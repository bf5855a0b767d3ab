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
 * Room-backed implementation of EventsDao. Dates and times pass through DBConverter both when
 * binding query arguments and when reading rows back.
 */
public final class EventsDao_Impl implements EventsDao {
  private final DBConverter __dBConverter = new DBConverter();
  private final RoomDatabase __db;

  @Override
  public LiveData<List<EventWithCategory>> getLiveGame(final LocalDate date, final LocalTime time) {
    // Returns events on the given date whose time is at or before the given time, leaving out rows
    // whose game_state is 'set_game_results'. Because both joins are inner joins, an event with no
    // event_sport link is dropped, and an event linked to several sports appears once per link.
    final String _sql = "SELECT * FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId where events.date = ? and events.time <= ? and events.game_state != 'set_game_results' order by events.date asc, events.time asc";
    // Two placeholders. Bind indices start at 1, so they are 1 and 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null date binds SQL NULL. Since "events.date = NULL" is never true, a null date yields an
    // empty list rather than an error.
    final Long _tmp = __dBConverter.timestampFromLocalDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // Time is bound as text, so "<=" compares strings. That matches clock order only if the
    // converter writes a fixed-width format; for example "09:30" < "10:00" holds, but "9:30" <
    // "10:00" does not. A null time also yields an empty list.
    final String _tmp_1 = __dBConverter.timestampFromLocalTime(time);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // The LiveData re-runs the query whenever any table named here changes. A joined table missing
    // from this list would not trigger a refresh. The false argument means the query does not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"event_sport","sports","events"}, false, new Callable<List<EventWithCategory>>() {
      @Override
      public List<EventWithCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLocationAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusShort = CursorUtil.getColumnIndexOrThrow(_cursor, "status_short");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "result_text");
          final int _cursorIndexOfHomeScore = CursorUtil.getColumnIndexOrThrow(_cursor, "home_result");
          final int _cursorIndexOfOpponentScore = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_result");
          final int _cursorIndexOfGameState = CursorUtil.getColumnIndexOrThrow(_cursor, "game_state");
          final int _cursorIndexOfIsUpcoming = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upcoming_event");
          final int _cursorIndexOfIsTba = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tba");
          final int _cursorIndexOfIsConferenceEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_conference_event");
          final int _cursorIndexOfIsExhibition = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exhibition_event");
          final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "result_url");
          final int _cursorIndexOfNoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "note_url");
          final int _cursorIndexOfTicketsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets_url");
          final int _cursorIndexOfOpponentTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_team_name");
          final int _cursorIndexOfOpponentSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_school_name");
          final int _cursorIndexOfOpponentLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_team_logo");
          final int _cursorIndexOfHasStatsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "has_stats");
          final int _cursorIndexOfStatsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_url");
          final int _cursorIndexOfEventNotificationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_on");
          final int _cursorIndexOfBroadcasts = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcasts");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "season_name");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // First pass: collect the eventId of every row as a key. Putting null values means
          // duplicate ids collapse into a single entry.
          final LongSparseArray<SportItem> _collectionsports = new LongSparseArray<SportItem>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            _collectionsports.put(_tmpKey, null);
          }
          // Rewind to before the first row. Without this, the second loop would start past the end
          // and return an empty list.
          _cursor.moveToPosition(-1);
          // Passes the collected keys to the relationship helper before any rows are built, so the
          // lookup at 313 sees whatever the helper stored.
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionsports);
          // Exactly one EventWithCategory is added per row, including rows whose event part ends
          // up null.
          final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventWithCategory _item;
            final SportEvent _tmpEvent;
            // The event is null only when every listed column is null. A single non-null column is
            // enough to build a SportEvent, with the other fields left null.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfLocationAddress) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfResultText) && _cursor.isNull(_cursorIndexOfHomeScore) && _cursor.isNull(_cursorIndexOfOpponentScore) && _cursor.isNull(_cursorIndexOfGameState) && _cursor.isNull(_cursorIndexOfIsUpcoming) && _cursor.isNull(_cursorIndexOfIsTba) && _cursor.isNull(_cursorIndexOfIsConferenceEvent) && _cursor.isNull(_cursorIndexOfIsExhibition) && _cursor.isNull(_cursorIndexOfResultUrl) && _cursor.isNull(_cursorIndexOfNoteUrl) && _cursor.isNull(_cursorIndexOfTicketsUrl) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentLogoUrl) && _cursor.isNull(_cursorIndexOfHasStatsAvailable) && _cursor.isNull(_cursorIndexOfStatsUrl) && _cursor.isNull(_cursorIndexOfEventNotificationOn) && _cursor.isNull(_cursorIndexOfBroadcasts) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1))) {
              final long _tmpId;
              // The id is read into a primitive long with no null check, unlike the nullable
              // columns below.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final Long _tmp_2;
              // The date is stored as a long timestamp. A NULL column reaches the converter as
              // null.
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
              }
              final LocalDate _tmpDate;
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfTime);
              }
              final LocalTime _tmpTime;
              _tmpTime = __dBConverter.localTimeFromTimestamp(_tmp_3);
              final String _tmpLocationAddress;
              if (_cursor.isNull(_cursorIndexOfLocationAddress)) {
                _tmpLocationAddress = null;
              } else {
                _tmpLocationAddress = _cursor.getString(_cursorIndexOfLocationAddress);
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
              if (_cursor.isNull(_cursorIndexOfHomeScore)) {
                _tmpHomeScore = null;
              } else {
                _tmpHomeScore = _cursor.getString(_cursorIndexOfHomeScore);
              }
              final String _tmpOpponentScore;
              if (_cursor.isNull(_cursorIndexOfOpponentScore)) {
                _tmpOpponentScore = null;
              } else {
                _tmpOpponentScore = _cursor.getString(_cursorIndexOfOpponentScore);
              }
              final String _tmpGameState;
              if (_cursor.isNull(_cursorIndexOfGameState)) {
                _tmpGameState = null;
              } else {
                _tmpGameState = _cursor.getString(_cursorIndexOfGameState);
              }
              final Boolean _tmpIsUpcomingEvent;
              // Flags are stored as integers and read as three-state Booleans: NULL gives null, 0
              // gives false, and any other value, such as 2, gives true. The same rule applies to
              // every Boolean column below.
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsUpcoming)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsUpcoming);
              }
              if (_tmp_4 == null) {
                _tmpIsUpcomingEvent = null;
              } else {
                _tmpIsUpcomingEvent = _tmp_4 != 0;
              }
              final Boolean _tmpIsTBA;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIsTba)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsTba);
              }
              if (_tmp_5 == null) {
                _tmpIsTBA = null;
              } else {
                _tmpIsTBA = _tmp_5 != 0;
              }
              final Boolean _tmpIsConferenceEvent;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfIsConferenceEvent)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsConferenceEvent);
              }
              if (_tmp_6 == null) {
                _tmpIsConferenceEvent = null;
              } else {
                _tmpIsConferenceEvent = _tmp_6 != 0;
              }
              final Boolean _tmpIsExhibitionEvent;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfIsExhibition)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsExhibition);
              }
              if (_tmp_7 == null) {
                _tmpIsExhibitionEvent = null;
              } else {
                _tmpIsExhibitionEvent = _tmp_7 != 0;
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
              final String _tmpOpponentLogoUrl;
              if (_cursor.isNull(_cursorIndexOfOpponentLogoUrl)) {
                _tmpOpponentLogoUrl = null;
              } else {
                _tmpOpponentLogoUrl = _cursor.getString(_cursorIndexOfOpponentLogoUrl);
              }
              final Boolean _tmpHasStatsAvailable;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfHasStatsAvailable)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfHasStatsAvailable);
              }
              if (_tmp_8 == null) {
                _tmpHasStatsAvailable = null;
              } else {
                _tmpHasStatsAvailable = _tmp_8 != 0;
              }
              final String _tmpStatsUrl;
              if (_cursor.isNull(_cursorIndexOfStatsUrl)) {
                _tmpStatsUrl = null;
              } else {
                _tmpStatsUrl = _cursor.getString(_cursorIndexOfStatsUrl);
              }
              final Boolean _tmpEventNotificationOn;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfEventNotificationOn)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfEventNotificationOn);
              }
              if (_tmp_9 == null) {
                _tmpEventNotificationOn = null;
              } else {
                _tmpEventNotificationOn = _tmp_9 != 0;
              }
              final String _tmpBroadcasts;
              if (_cursor.isNull(_cursorIndexOfBroadcasts)) {
                _tmpBroadcasts = null;
              } else {
                _tmpBroadcasts = _cursor.getString(_cursorIndexOfBroadcasts);
              }
              final long _tmpIdSport;
              _tmpIdSport = _cursor.getLong(_cursorIndexOfId_2);
              final String _tmpNameSport;
              if (_cursor.isNull(_cursorIndexOfName_2)) {
                _tmpNameSport = null;
              } else {
                _tmpNameSport = _cursor.getString(_cursorIndexOfName_2);
              }
              final Season _tmpSeason;
              // The season is null only when both season columns are null. A season id with a null
              // name still builds a Season with a null name.
              if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1)) {
                _tmpSeason = null;
              } else {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                }
                _tmpSeason = new Season(_tmpId_1,_tmpName_1);
              }
              _tmpEvent = new SportEvent(_tmpId,_tmpName,_tmpDate,_tmpTime,_tmpLocationAddress,_tmpStatus,_tmpStatusShort,_tmpResult,_tmpResultText,_tmpHomeScore,_tmpOpponentScore,_tmpGameState,_tmpIsUpcomingEvent,_tmpIsTBA,_tmpIsConferenceEvent,_tmpIsExhibitionEvent,_tmpResultUrl,_tmpNoteUrl,_tmpTicketsUrl,_tmpOpponentTeamName,_tmpOpponentSchoolName,_tmpOpponentLogoUrl,_tmpSeason,_tmpHasStatsAvailable,_tmpStatsUrl,_tmpEventNotificationOn,_tmpBroadcasts);
            } else {
              _tmpEvent = null;
            }
            final SportItem _tmpSport;
            final long _tmpKey_1;
            // The lookup uses the same column the first pass used as its key. LongSparseArray.get
            // returns null for an absent key, so the sport can be null.
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpSport = _collectionsports.get(_tmpKey_1);
            _item = new EventWithCategory(_tmpEvent,_tmpSport);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized, not after each run. The
      // LiveData may call call() again on every table change and needs the bound statement each
      // time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
