package digital.wmt.mobile.android.kuathletics.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import digital.wmt.mobile.android.kuathletics.data.DayGroup;
import digital.wmt.mobile.android.kuathletics.data.DayWithEvents;
import digital.wmt.mobile.android.kuathletics.data.EventAndSport;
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
 * Room query implementations that load events for a date and grouped day
 * lists, with their cursor mapping.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDao_Impl implements EventsDao {
  private final RoomDatabase __db;

  // This converts LocalDate and LocalTime to and from the stored column values, for both bound
  // arguments and cursor reads.
  private final DBConverter __dBConverter = new DBConverter();

  @Override
  public Object getAllEventsForDate(final LocalDate thisDate,
      final List<Long> subscribedSportIds, final Continuation<? super List<EventWithCategory>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE date = ");
    _stringBuilder.append("?");
    // The sport ids are spliced in as one placeholder per list element. An empty list leaves "IN
    // ()", which SQLite accepts and which matches no rows.
    _stringBuilder.append(" AND sports.sportId IN (");
    final int _inputSize = subscribedSportIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY date ASC, time ASC");
    final String _sql = _stringBuilder.toString();
    // This is one placeholder for the date plus one per sport id. For example, three sport ids
    // give 4 arguments, bound at indexes 1 to 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding order must match placeholder order. The date is at index 1 and the sport ids follow
    // from index 2, in list order.
    int _argIndex = 1;
    // A null from the converter binds NULL. In SQL, "date = NULL" is never true, so the query then
    // returns no rows.
    final Long _tmp = __dBConverter.timestampFromLocalDate(thisDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    for (Long _item : subscribedSportIds) {
      // A null id binds NULL inside the IN list and matches no sport.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this single read without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventWithCategory>>() {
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
          // This looks up the same column names as the first two index lookups, so it resolves to
          // the same columns. The id read here is also the key used both when collecting and when
          // looking up sports, so those two reads must stay on the same column.
          final int _cursorIndexOfEventId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Each event id goes in with a null value. The lookup below reads whatever the
          // relationship fetch leaves under that key. A key left at null, or never added, gives
          // the row a null SportItem.
          final LongSparseArray<SportItem> _collectionSportsList = new LongSparseArray<SportItem>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfEventId_1);
            _collectionSportsList.put(_tmpKey, null);
          }
          // The first pass only collected keys. Rewinding to before the first row lets the second
          // loop's moveToNext start at row one again. Without it that loop would see no rows and
          // return an empty list.
          _cursor.moveToPosition(-1);
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionSportsList);
          // The capacity is the row count, since each row adds exactly one item.
          final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventWithCategory _item_1;
            final SportEvent _tmpEvent;
            // A row where every mapped column is null produces a null SportEvent. It still yields
            // an EventWithCategory, carrying the sport found for its key.
            if (_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName)
                && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime)
                && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatus)
                && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfResult)
                && _cursor.isNull(_cursorIndexOfResultText) && _cursor.isNull(_cursorIndexOfHomeResult)
                && _cursor.isNull(_cursorIndexOfOpponentResult) && _cursor.isNull(_cursorIndexOfGameState)
                && _cursor.isNull(_cursorIndexOfIsUpcomingEvent) && _cursor.isNull(_cursorIndexOfIsTba)
                && _cursor.isNull(_cursorIndexOfIsConferenceEvent) && _cursor.isNull(_cursorIndexOfIsExhibitionEvent)
                && _cursor.isNull(_cursorIndexOfResultUrl) && _cursor.isNull(_cursorIndexOfNoteUrl)
                && _cursor.isNull(_cursorIndexOfTicketsUrl) && _cursor.isNull(_cursorIndexOfOpponentTeamName)
                && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo)
                && _cursor.isNull(_cursorIndexOfHasStats) && _cursor.isNull(_cursorIndexOfStatsUrl)
                && _cursor.isNull(_cursorIndexOfNotificationOn) && _cursor.isNull(_cursorIndexOfBroadcasts)
                && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfName_1)
                && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName)) {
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
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
                }
                final LocalDate _tmpDate;
                // The converter receives null when the date column is null.
                _tmpDate = __dBConverter.localDateFromTimestamp(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfTime);
                }
                final LocalTime _tmpTime;
                // Time is stored as text and parsed by the converter, which also receives null for
                // a null column.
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
                // Flags are stored as integers. Any nonzero value maps to true and zero maps to
                // false. NULL stays null, so each flag has three states.
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIsUpcomingEvent)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpcomingEvent);
                }
                final Boolean _tmpIsUpcomingEvent;
                if (_tmp_3 == null) {
                  _tmpIsUpcomingEvent = null;
                } else {
                  _tmpIsUpcomingEvent = _tmp_3 != 0;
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
                if (_cursor.isNull(_cursorIndexOfIsConferenceEvent)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfIsConferenceEvent);
                }
                final Boolean _tmpIsConferenceEvent;
                if (_tmp_5 == null) {
                  _tmpIsConferenceEvent = null;
                } else {
                  _tmpIsConferenceEvent = _tmp_5 != 0;
                }
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfIsExhibitionEvent)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getInt(_cursorIndexOfIsExhibitionEvent);
                }
                final Boolean _tmpIsExhibitionEvent;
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
                // A Season is built when either season column is non-null. A null id alongside a
                // non-null name is then read through getLong.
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
                // The arguments must follow SportEvent's constructor order, not column order. The
                // season sits after the opponent logo, ahead of the stats fields.
                _tmpEvent = new SportEvent(_tmpEventId,_tmpName,_tmpDate,_tmpTime,_tmpLocation,_tmpStatus,_tmpStatusShort,_tmpResult,_tmpResultText,_tmpHomeResult,_tmpOpponentResult,_tmpGameState,_tmpIsUpcomingEvent,_tmpIsTba,_tmpIsConferenceEvent,_tmpIsExhibitionEvent,_tmpResultUrl,_tmpNoteUrl,_tmpTicketsUrl,_tmpOpponentTeamName,_tmpOpponentSchoolName,_tmpOpponentTeamLogo,_tmpSeason,_tmpHasStats,_tmpStatsUrl,_tmpNotificationOn,_tmpBroadcasts);
              }
              final SportItem _tmpSportsItem;
              final long _tmpKey_1;
              // This key comes from the same column as the collection pass, so every row finds the
              // entry its id was stored under.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId_1);
              _tmpSportsItem = _collectionSportsList.get(_tmpKey_1);
              _item_1 = new EventWithCategory(_tmpEvent,_tmpSportsItem);
              _result.add(_item_1);
            }
            return _result;
          } finally {
            // The cursor and statement are released here because this query runs once per call.
            // The LiveData variant below keeps its statement.
            _cursor.close();
            _statement.release();
          }
        }
      }, $completion);
  }

  @Override
  public Object getGroupedEvents(final Continuation<? super List<DayWithEvents>> $completion) {
    // Grouping on the date alias yields one row per distinct date, ordered by date ascending.
    final String _sql = "select events.date as dateGroup from events group by dateGroup order by events.date asc, events.time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag runs the callable in a transaction. This keeps the date rows and the
    // relationship fetch reading the same database state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DayWithEvents>>() {
      @Override
      public List<DayWithEvents> call() throws Exception {
        // The date query and the relationship fetch run inside one transaction, so events cannot
        // change between them.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDateGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "dateGroup");
            final LongSparseArray<ArrayList<EventAndSport>> _collectionEvents = new LongSparseArray<ArrayList<EventAndSport>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfDateGroup);
              // Each date key gets one list. A repeated key reuses the existing list rather than
              // replacing it.
              ArrayList<EventAndSport> _tmpEventsList = _collectionEvents.get(_tmpKey);
              if (_tmpEventsList == null) {
                _tmpEventsList = new ArrayList<EventAndSport>();
                _collectionEvents.put(_tmpKey, _tmpEventsList);
              }
            }
            _cursor.moveToPosition(-1);
            // The collected lists are filled in one batch for all dates. They are read back per
            // row below.
            __fetchRelationshipeventsAsdigitalWmtMobileAndroidKuathleticsDataEventAndSport(_collectionEvents);
            final List<DayWithEvents> _result = new ArrayList<DayWithEvents>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DayWithEvents _item;
              final DayGroup _tmpDayGroup;
              // A null date produces a null DayGroup, but the row is still added to the result.
              if (!(_cursor.isNull(_cursorIndexOfDateGroup))) {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateGroup)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfDateGroup);
                }
                final LocalDate _tmpDate;
                _tmpDate = __dBConverter.localDateFromTimestamp(_tmp);
                _tmpDayGroup = new DayGroup(_tmpDate);
              }  else  {
                _tmpDayGroup = null;
              }
              ArrayList<EventAndSport> _tmpEventsList_1 = null;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfDateGroup);
              _tmpEventsList_1 = _collectionEvents.get(_tmpKey_1);
              // A date with no fetched events gets an empty list, so DayWithEvents never receives
              // a null list from here.
              if (_tmpEventsList_1 == null) {
                _tmpEventsList_1 = new ArrayList<EventAndSport>();
              }
              _item = new DayWithEvents(_tmpDayGroup,_tmpEventsList_1);
              _result.add(_item);
            }
            // This is marked before returning so that endTransaction commits. An exception skips
            // it, and the transaction is then rolled back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<DayWithEvents>> getEventGroupsForScheduleAllSports() {
    // Only events whose season matches their sport's default season are counted. They are then
    // grouped to one row per date.
    final String _sql = "select events.date as dateGroup from events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE events.season_id = sports.default_season_id group by dateGroup order by events.date asc, events.time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is re-run whenever any of these three tables changes. A table added to the SQL
    // above must also be added here, or changes to it will not refresh the schedule. The true flag
    // runs each computation in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"event_sport",
        "sports","events"}, true, new Callable<List<DayWithEvents>>() {
      @Override
      public List<DayWithEvents> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDateGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "dateGroup");
            final LongSparseArray<ArrayList<EventAndSport>> _collectionEvents = new LongSparseArray<ArrayList<EventAndSport>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfDateGroup);
              // The same one-list-per-date rule as in getGroupedEvents applies here.
              ArrayList<EventAndSport> _tmpEventsList = _collectionEvents.get(_tmpKey);
              if (_tmpEventsList == null) {
                _tmpEventsList = new ArrayList<EventAndSport>();
                _collectionEvents.put(_tmpKey, _tmpEventsList);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipeventsAsdigitalWmtMobileAndroidKuathleticsDataEventAndSport(_collectionEvents);
            final List<DayWithEvents> _result = new ArrayList<DayWithEvents>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DayWithEvents _item;
              final DayGroup _tmpDayGroup;
              if (!(_cursor.isNull(_cursorIndexOfDateGroup))) {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateGroup)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfDateGroup);
                }
                final LocalDate _tmpDate;
                _tmpDate = __dBConverter.localDateFromTimestamp(_tmp);
                _tmpDayGroup = new DayGroup(_tmpDate);
              }  else  {
                _tmpDayGroup = null;
              }
              ArrayList<EventAndSport> _tmpEventsList_1 = null;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfDateGroup);
              _tmpEventsList_1 = _collectionEvents.get(_tmpKey_1);
              // An empty list is used when a date has no events in the map.
              if (_tmpEventsList_1 == null) {
                _tmpEventsList_1 = new ArrayList<EventAndSport>();
              }
              _item = new DayWithEvents(_tmpDayGroup,_tmpEventsList_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The callable runs again on every invalidation of the
            // observed tables and reuses the same statement, so releasing it here would break the
            // next run.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is held for the life of the LiveData's callable and is released only when
      // that callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
