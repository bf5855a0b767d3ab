package digital.wmt.mobile.android.kuathletics.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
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

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/**
 * Room implementation of the events data access object. The event queries read rows from the
 * database, attach the matching sport items, and return the event lists as live data.
 */
public final class EventsDao_Impl implements EventsDao {
  private final RoomDatabase __db;

  private final DBConverter __dBConverter = new DBConverter();

  /**
   * Returns events dated on or after localDate whose sport is in sportId, sorted by date and then
   * time. An event linked to several listed sports appears once per matching sport row, because
   * the joins produce one row for each link.
   */
  @Override
  public LiveData<List<EventWithCategory>> getEvents(LocalDate localDate, List<Long> sportId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the date and the ids are bound as arguments. No caller value is spliced into the SQL
    // text.
    _stringBuilder.append("SELECT * FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE events.date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND sports.sportId IN (");
    // The placeholder count follows the list size. Three ids give "IN (?,?,?)". An empty list
    // gives "IN ()", which SQLite treats as matching nothing, so the result is empty.
    final int _inputSize = sportId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY date ASC, time ASC");
    final String _sql = _stringBuilder.toString();
    // One slot for the date plus one per id. Three ids need 4 arguments, and this count must match
    // the placeholders or binding goes out of range.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes start at 1, and the date must come first because its "?" precedes the IN list.
    int _argIndex = 1;
    final Long _tmp = __dBConverter.timestampFromLocalDate(localDate);
    // A null date binds NULL. "date >= NULL" is never true, so no rows come back.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Ids start at index 2, right after the date, in list order.
    _argIndex = 2;
    for (Long _item : sportId) {
      // A null id binds NULL, which IN never matches, so it only takes up a slot.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query re-runs whenever any of these three tables changes. The statement is bound once
    // here and reused on every re-run, so it must not be released inside call().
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
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "game_state");
          final int _cursorIndexOfIsUpcoming = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upcoming_event");
          final int _cursorIndexOfIsTba = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tba");
          final int _cursorIndexOfIsConference = CursorUtil.getColumnIndexOrThrow(_cursor, "is_conference_event");
          final int _cursorIndexOfIsExhibition = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exhibition_event");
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
          final int _cursorIndexOfSeasonDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "season_name");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfSportName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // First pass: every event id in the result becomes a key with a null value. A repeated
          // id collapses to one key, so the helper receives each id once.
          final LongSparseArray<SportItem> _collectionsports = new LongSparseArray<SportItem>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
            _collectionsports.put(_tmpKey, null);
          }
          // Rewinds to before the first row so the second loop's moveToNext starts at row 0 again.
          _cursor.moveToPosition(-1);
          // The keys must be collected before this call. The sport items are looked up from this
          // map in the second pass.
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionsports);
          // Sized from the row count, since exactly one item is added per row.
          final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportEvent _tmpEvent;
            // An event is left null only when every listed column is null. Any single non-null
            // column builds an event, even if the others are null.
            if (_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName)
                    && _cursor.isNull(_cursorIndexOfDate)
                    && _cursor.isNull(_cursorIndexOfTime)
                    && _cursor.isNull(_cursorIndexOfLocation)
                    && _cursor.isNull(_cursorIndexOfStatus)
                    && _cursor.isNull(_cursorIndexOfStatusShort)
                    && _cursor.isNull(_cursorIndexOfResult)
                    && _cursor.isNull(_cursorIndexOfResultText)
                    && _cursor.isNull(_cursorIndexOfHomeResult)
                    && _cursor.isNull(_cursorIndexOfOpponentResult)
                    && _cursor.isNull(_cursorIndexOfState)
                    && _cursor.isNull(_cursorIndexOfIsUpcoming)
                    && _cursor.isNull(_cursorIndexOfIsTba)
                    && _cursor.isNull(_cursorIndexOfIsConference)
                    && _cursor.isNull(_cursorIndexOfIsExhibition)
                    && _cursor.isNull(_cursorIndexOfResultUrl)
                    && _cursor.isNull(_cursorIndexOfNoteUrl)
                    && _cursor.isNull(_cursorIndexOfTicketsUrl)
                    && _cursor.isNull(_cursorIndexOfOpponentTeamName)
                    && _cursor.isNull(_cursorIndexOfOpponentSchoolName)
                    && _cursor.isNull(_cursorIndexOfOpponentTeamLogo)
                    && _cursor.isNull(_cursorIndexOfHasStats)
                    && _cursor.isNull(_cursorIndexOfStatsUrl)
                    && _cursor.isNull(_cursorIndexOfNotificationOn)
                    && _cursor.isNull(_cursorIndexOfBroadcasts)
                    && _cursor.isNull(_cursorIndexOfSportId)
                    && _cursor.isNull(_cursorIndexOfSportName)
                    && _cursor.isNull(_cursorIndexOfSeasonId)
                    && _cursor.isNull(_cursorIndexOfSeasonDisplayName)) {
              _tmpEvent = null;
            } else {
              final long _tmpEventId;
              _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
              final String _tmpNameAlias;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpNameAlias = null;
              } else {
                _tmpNameAlias = _cursor.getString(_cursorIndexOfName);
              }
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
              }
              final LocalDate _tmpDate;
              // Dates are stored as a nullable long and converted back. A null column is passed on
              // to the converter as null.
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp_1);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfTime);
              }
              final LocalTime _tmpTime;
              // Time is read as a string column and converted to LocalTime. It is also the second
              // sort key in the query.
              _tmpTime = __dBConverter.localTimeFromTimestamp(_tmp_2);
              final String _tmpLocationAlias;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocationAlias = null;
              } else {
                _tmpLocationAlias = _cursor.getString(_cursorIndexOfLocation);
              }
              final String _tmpStatusAlias;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatusAlias = null;
              } else {
                _tmpStatusAlias = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpStatusShortAlias;
              if (_cursor.isNull(_cursorIndexOfStatusShort)) {
                _tmpStatusShortAlias = null;
              } else {
                _tmpStatusShortAlias = _cursor.getString(_cursorIndexOfStatusShort);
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
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              // Booleans are stored as integers. NULL stays null, 0 is false, and any other value
              // is true, so 2 also gives true.
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsUpcoming)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpcoming);
              }
              final Boolean _tmpIsUpcoming;
              if (_tmp_3 == null) {
                _tmpIsUpcoming = null;
              } else {
                _tmpIsUpcoming = _tmp_3 != 0;
              }
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsTba)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsTba);
              }
              final Boolean _tmpIsTba;
              if (_tmp_4 == null) {
                _tmpIsTba = null;
              } else {
                _tmpIsTba = _tmp_4 != 0;
              }
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIsConference)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsConference);
              }
              final Boolean _tmpIsConference;
              if (_tmp_5 == null) {
                _tmpIsConference = null;
              } else {
                _tmpIsConference = _tmp_5 != 0;
              }
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfIsExhibition)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsExhibition);
              }
              final Boolean _tmpIsExhibition;
              if (_tmp_6 == null) {
                _tmpIsExhibition = null;
              } else {
                _tmpIsExhibition = _tmp_6 != 0;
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
              final String _tmpOpponentTeamNameAlias;
              if (_cursor.isNull(_cursorIndexOfOpponentTeamName)) {
                _tmpOpponentTeamNameAlias = null;
              } else {
                _tmpOpponentTeamNameAlias = _cursor.getString(_cursorIndexOfOpponentTeamName);
              }
              final String _tmpOpponentSchoolNameAlias;
              if (_cursor.isNull(_cursorIndexOfOpponentSchoolName)) {
                _tmpOpponentSchoolNameAlias = null;
              } else {
                _tmpOpponentSchoolNameAlias = _cursor.getString(_cursorIndexOfOpponentSchoolName);
              }
              final String _tmpOpponentTeamLogoAlias;
              if (_cursor.isNull(_cursorIndexOfOpponentTeamLogo)) {
                _tmpOpponentTeamLogoAlias = null;
              } else {
                _tmpOpponentTeamLogoAlias = _cursor.getString(_cursorIndexOfOpponentTeamLogo);
              }
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfHasStats)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfHasStats);
              }
              final Boolean _tmpHasStats;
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
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfNotificationOn);
              }
              final Boolean _tmpNotificationOn;
              if (_tmp_8 == null) {
                _tmpNotificationOn = null;
              } else {
                _tmpNotificationOn = _tmp_8 != 0;
              }
              final String _tmpBroadcastsAlias;
              if (_cursor.isNull(_cursorIndexOfBroadcasts)) {
                _tmpBroadcastsAlias = null;
              } else {
                _tmpBroadcastsAlias = _cursor.getString(_cursorIndexOfBroadcasts);
              }
              _cursor.getLong(_cursorIndexOfSportId);
              if (!_cursor.isNull(_cursorIndexOfSportName)) {
                _cursor.getString(_cursorIndexOfSportName);
              }
              final Season _tmpSeason;
              // The season is null only when both its id and its name are null. Otherwise the id
              // is read even if only the name is present.
              if (_cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonDisplayName)) {
                _tmpSeason = null;
              } else {
                final long _tmpSeasonId;
                _tmpSeasonId = _cursor.getLong(_cursorIndexOfSeasonId);
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfSeasonDisplayName)) {
                  _tmpDisplayName = null;
                } else {
                  _tmpDisplayName = _cursor.getString(_cursorIndexOfSeasonDisplayName);
                }
                _tmpSeason = new Season(_tmpSeasonId,_tmpDisplayName);
              }
              // The argument order differs from the column order. The season goes after the
              // opponent logo and before has_stats, so a new column must be placed by the
              // constructor's parameter order.
              _tmpEvent = new SportEvent(_tmpEventId,_tmpNameAlias,_tmpDate,_tmpTime,_tmpLocationAlias,_tmpStatusAlias,_tmpStatusShortAlias,_tmpResult,_tmpResultText,_tmpHomeResult,_tmpOpponentResult,_tmpState,_tmpIsUpcoming,_tmpIsTba,_tmpIsConference,_tmpIsExhibition,_tmpResultUrl,_tmpNoteUrl,_tmpTicketsUrl,_tmpOpponentTeamNameAlias,_tmpOpponentSchoolNameAlias,_tmpOpponentTeamLogoAlias,_tmpSeason,_tmpHasStats,_tmpStatsUrl,_tmpNotificationOn,_tmpBroadcastsAlias);
            }
            final SportItem _tmpSport;
            final long _tmpKey_1;
            // The sport is looked up by the event id of the row. An id with no loaded sport item
            // gives null here, and the event is still added.
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId);
            _tmpSport = _collectionsports.get(_tmpKey_1);
            final EventWithCategory _item_1;
            _item_1 = new EventWithCategory(_tmpEvent,_tmpSport);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even if reading a column throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is returned only when this callable is collected, because every LiveData
        // refresh reuses it.
        _statement.release();
      }
    });
  }

  /**
   * Lighter variant with no sport filter. It returns events dated on or after localDate with only
   * nine columns filled in.
   */
  @Override
  public LiveData<List<EventWithCategory>> getEventsExcerpt(LocalDate localDate) {
    // Rows are still sorted by time even though time is not selected. An event linked to several
    // sports still appears once per link.
    final String _sql = "SELECT events.eventId, events.name, events.date, events.location, events.status_short, events.opponent_team_name, events.opponent_school_name, events.opponent_team_logo, events.notification_on FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE events.date >= ? ORDER BY date ASC, time ASC";
    // The date is the only argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp = __dBConverter.timestampFromLocalDate(localDate);
    // A null date binds NULL, and then no row satisfies the date condition.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"event_sport","sports","events"}, false, new Callable<List<EventWithCategory>>() {
      @Override
      public List<EventWithCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfStatusShort = CursorUtil.getColumnIndexOrThrow(_cursor, "status_short");
          final int _cursorIndexOfOpponentTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_team_name");
          final int _cursorIndexOfOpponentSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_school_name");
          final int _cursorIndexOfOpponentTeamLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_team_logo");
          final int _cursorIndexOfNotificationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_on");
          // Same two-pass scheme as getEvents: collect the event ids, rewind, then build the
          // items.
          final LongSparseArray<SportItem> _collectionsports = new LongSparseArray<SportItem>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
            _collectionsports.put(_tmpKey, null);
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionsports);
          final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportEvent _tmpEvent;
            // The null-event check covers only the nine selected columns.
            if (_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfNotificationOn)) {
              _tmpEvent = null;
            } else {
              final long _tmpEventId;
              _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
              final String _tmpNameAlias;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpNameAlias = null;
              } else {
                _tmpNameAlias = _cursor.getString(_cursorIndexOfName);
              }
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
              }
              final LocalDate _tmpDate;
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp_1);
              final String _tmpLocationAlias;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocationAlias = null;
              } else {
                _tmpLocationAlias = _cursor.getString(_cursorIndexOfLocation);
              }
              final String _tmpStatusShortAlias;
              if (_cursor.isNull(_cursorIndexOfStatusShort)) {
                _tmpStatusShortAlias = null;
              } else {
                _tmpStatusShortAlias = _cursor.getString(_cursorIndexOfStatusShort);
              }
              final String _tmpOpponentTeamNameAlias;
              if (_cursor.isNull(_cursorIndexOfOpponentTeamName)) {
                _tmpOpponentTeamNameAlias = null;
              } else {
                _tmpOpponentTeamNameAlias = _cursor.getString(_cursorIndexOfOpponentTeamName);
              }
              final String _tmpOpponentSchoolNameAlias;
              if (_cursor.isNull(_cursorIndexOfOpponentSchoolName)) {
                _tmpOpponentSchoolNameAlias = null;
              } else {
                _tmpOpponentSchoolNameAlias = _cursor.getString(_cursorIndexOfOpponentSchoolName);
              }
              final String _tmpOpponentTeamLogoAlias;
              if (_cursor.isNull(_cursorIndexOfOpponentTeamLogo)) {
                _tmpOpponentTeamLogoAlias = null;
              } else {
                _tmpOpponentTeamLogoAlias = _cursor.getString(_cursorIndexOfOpponentTeamLogo);
              }
              final Boolean _tmpNotificationOn;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationOn);
              }
              // Same rule as the other flags: NULL stays null and any non-zero value is true.
              _tmpNotificationOn = _tmp_2 == null ? null : _tmp_2 != 0;
              // Every field that was not selected is passed as null, including time, status, the
              // results, season and the URLs. Callers of this method must not rely on them.
              _tmpEvent = new SportEvent(_tmpEventId,_tmpNameAlias,_tmpDate,null,_tmpLocationAlias,null,_tmpStatusShortAlias,null,null,null,null,null,null,null,null,null,null,null,null,_tmpOpponentTeamNameAlias,_tmpOpponentSchoolNameAlias,_tmpOpponentTeamLogoAlias,null,null,null,_tmpNotificationOn,null);
            }
            final SportItem _tmpSport;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId);
            // The sport item is keyed by event id, as in getEvents. A missing entry gives null.
            _tmpSport = _collectionsports.get(_tmpKey_1);
            final EventWithCategory _item_1;
            _item_1 = new EventWithCategory(_tmpEvent,_tmpSport);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released with the callable, as in getEvents, since every refresh reuses the bound
        // statement.
        _statement.release();
      }
    });
  }
}
