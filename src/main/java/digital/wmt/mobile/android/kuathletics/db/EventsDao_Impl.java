package digital.wmt.mobile.android.kuathletics.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import digital.wmt.mobile.android.kuathletics.data.DayGroup;
import digital.wmt.mobile.android.kuathletics.data.DayWithEvents;
import digital.wmt.mobile.android.kuathletics.data.EventAndSport;
import digital.wmt.mobile.android.kuathletics.data.EventSportItemCrossRef;
import digital.wmt.mobile.android.kuathletics.data.EventWithCategory;
import digital.wmt.mobile.android.kuathletics.data.Season;
import digital.wmt.mobile.android.kuathletics.data.SportEvent;
import digital.wmt.mobile.android.kuathletics.data.SportItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

// Room implementation of EventsDao. Holds the database handle, the converter, the statement
// adapters for inserting and updating events and event/sport cross-references, and the
// methods that run those adapters in transactions.
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDao_Impl implements EventsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SportEvent> __insertionAdapterOfSportEvent;

  private final EntityInsertionAdapter<EventSportItemCrossRef> __insertionAdapterOfEventSportItemCrossRef;

  private final EntityDeletionOrUpdateAdapter<SportEvent> __updateAdapterOfSportEvent;

  /**
   * One converter instance is shared by both bind methods and is created once with the DAO.
   */
  private final DBConverter __dBConverter = new DBConverter();

  public EventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSportEvent = new EntityInsertionAdapter<SportEvent>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow this column list, so bind() must use the same indices.
        // Adding, removing or reordering a column means changing both together, or values land in
        // the wrong columns. If a row with the same eventId exists, SQLite deletes it and writes a
        // new row with every column taken from the new value.
        return "INSERT OR REPLACE INTO `events` (`eventId`,`name`,`date`,`time`,`location`,`status`,`status_short`,`result`,`result_text`,`home_result`,`opponent_result`,`game_state`,`is_upcoming_event`,`is_tba`,`is_conference_event`,`is_exhibition_event`,`result_url`,`note_url`,`tickets_url`,`opponent_team_name`,`opponent_school_name`,`opponent_team_logo`,`has_stats`,`stats_url`,`notification_on`,`broadcasts`,`season_id`,`season_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportEvent value) {
        // The id is bound as a primitive long with no null branch, so every event has an eventId.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The converter turns the date into a Long and the time into a String. A null from either
        // one is stored as NULL rather than raising an error.
        final Long _tmp;
        _tmp = __dBConverter.timestampFromLocalDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dBConverter.timestampFromLocalTime(value.getTime());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getLocation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocation());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getStatus_short() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus_short());
        }
        if (value.getResult() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getResult());
        }
        if (value.getResult_text() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getResult_text());
        }
        if (value.getHome_result() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHome_result());
        }
        if (value.getOpponent_result() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOpponent_result());
        }
        if (value.getGame_state() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGame_state());
        }
        // Nullable Booleans keep three states in the column. True is stored as 1, false as 0 and
        // null as NULL, so a reader must not treat NULL as false. The same pattern repeats for
        // positions 14 to 16, 23 and 25.
        final Integer _tmp_2;
        if (value.is_upcoming_event() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.is_upcoming_event() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.is_tba() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.is_tba() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.is_conference_event() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.is_conference_event() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.is_exhibition_event() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.is_exhibition_event() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_5);
        }
        if (value.getResult_url() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getResult_url());
        }
        if (value.getNote_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNote_url());
        }
        if (value.getTickets_url() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTickets_url());
        }
        if (value.getOpponent_team_name() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOpponent_team_name());
        }
        if (value.getOpponent_school_name() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOpponent_school_name());
        }
        if (value.getOpponent_team_logo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOpponent_team_logo());
        }
        final Integer _tmp_6;
        if (value.getHas_stats() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getHas_stats() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_6);
        }
        if (value.getStats_url() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStats_url());
        }
        final Integer _tmp_7;
        if (value.getNotification_on() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getNotification_on() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_7);
        }
        if (value.getBroadcasts() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBroadcasts());
        }
        // Season is stored flattened into season_id and season_name. A null Season leaves both
        // NULL. A Season with a null name still stores its id, so a row can have season_id set and
        // season_name NULL.
        final Season _tmpSeason = value.getSeason();
        if (_tmpSeason != null) {
          stmt.bindLong(27, _tmpSeason.getId());
          if (_tmpSeason.getName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpSeason.getName());
          }
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
      }
    };
    this.__insertionAdapterOfEventSportItemCrossRef = new EntityInsertionAdapter<EventSportItemCrossRef>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes repeating a pair harmless. If another row conflicts on a constraint of
        // this table, SQLite deletes it and writes the new one.
        return "INSERT OR REPLACE INTO `event_sport` (`eventId`,`sportId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventSportItemCrossRef value) {
        stmt.bindLong(1, value.getEventId());
        stmt.bindLong(2, value.getSportId());
      }
    };
    this.__updateAdapterOfSportEvent = new EntityDeletionOrUpdateAdapter<SportEvent>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 28 match the insert's column order, and position 29 is the WHERE key. SET
        // eventId reuses the same id, so the key never changes. OR REPLACE applies only if another
        // uniqueness constraint on the table conflicts, in which case SQLite deletes the
        // conflicting row.
        return "UPDATE OR REPLACE `events` SET `eventId` = ?,`name` = ?,`date` = ?,`time` = ?,`location` = ?,`status` = ?,`status_short` = ?,`result` = ?,`result_text` = ?,`home_result` = ?,`opponent_result` = ?,`game_state` = ?,`is_upcoming_event` = ?,`is_tba` = ?,`is_conference_event` = ?,`is_exhibition_event` = ?,`result_url` = ?,`note_url` = ?,`tickets_url` = ?,`opponent_team_name` = ?,`opponent_school_name` = ?,`opponent_team_logo` = ?,`has_stats` = ?,`stats_url` = ?,`notification_on` = ?,`broadcasts` = ?,`season_id` = ?,`season_name` = ? WHERE `eventId` = ?";
      }

      // Same bindings as the insert adapter, plus the key at position 29. Both bind methods must
      // be kept in step with each other and with their queries.
      @Override
      public void bind(SupportSQLiteStatement stmt, SportEvent value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final Long _tmp;
        _tmp = __dBConverter.timestampFromLocalDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dBConverter.timestampFromLocalTime(value.getTime());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getLocation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocation());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getStatus_short() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus_short());
        }
        if (value.getResult() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getResult());
        }
        if (value.getResult_text() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getResult_text());
        }
        if (value.getHome_result() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHome_result());
        }
        if (value.getOpponent_result() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOpponent_result());
        }
        if (value.getGame_state() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGame_state());
        }
        final Integer _tmp_2;
        if (value.is_upcoming_event() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.is_upcoming_event() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.is_tba() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.is_tba() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.is_conference_event() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.is_conference_event() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.is_exhibition_event() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.is_exhibition_event() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_5);
        }
        if (value.getResult_url() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getResult_url());
        }
        if (value.getNote_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNote_url());
        }
        if (value.getTickets_url() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTickets_url());
        }
        if (value.getOpponent_team_name() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOpponent_team_name());
        }
        if (value.getOpponent_school_name() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOpponent_school_name());
        }
        if (value.getOpponent_team_logo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOpponent_team_logo());
        }
        final Integer _tmp_6;
        if (value.getHas_stats() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getHas_stats() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_6);
        }
        if (value.getStats_url() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStats_url());
        }
        final Integer _tmp_7;
        if (value.getNotification_on() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getNotification_on() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_7);
        }
        if (value.getBroadcasts() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBroadcasts());
        }
        final Season _tmpSeason = value.getSeason();
        if (_tmpSeason != null) {
          stmt.bindLong(27, _tmpSeason.getId());
          if (_tmpSeason.getName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpSeason.getName());
          }
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // The WHERE key is bound from the same getId() as position 1. If no row has this id, the
        // statement changes nothing and raises no error.
        stmt.bindLong(29, value.getId());
      }
    };
  }

  @Override
  public Object insertEvents(final List<SportEvent> events,
      Continuation<? super Unit> $completion) {
    // The true argument runs the callable as a write inside Room's transaction context. The result
    // is returned through the continuation, so callers suspend instead of blocking.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of the call.
        // An empty list commits without writing anything.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSportEvent.insert(events);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction must run on every path, or the connection stays inside an open
          // transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertEventSportCrossRefs(final List<EventSportItemCrossRef> crossRefs,
      Continuation<? super Unit> $completion) {
    // Cross-references are written in their own transaction, separate from insertEvents. Events
    // and their links are therefore committed separately unless the caller wraps both calls.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEventSportItemCrossRef.insert(crossRefs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateEvent(final SportEvent event, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() returns the number of rows changed, which is discarded here. A missing event
          // is not reported to the caller.
          __updateAdapterOfSportEvent.handle(event);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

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

  @Override
  public LiveData<EventWithCategory> getEventAsync(final long id) {
    final String _sql = "SELECT * FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE events.eventId = ?";
    // The statement is bound once and reused on every re-run of the callable, so it is not
    // released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query runs again whenever any of the three joined tables is invalidated. Adding a table
    // to the SQL without listing it here would leave the LiveData stale after changes to that
    // table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"event_sport","sports","events"}, false, new Callable<EventWithCategory>() {
      @Override
      public EventWithCategory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Throws if a column is missing from the result, so renaming a column in the schema
          // fails here at query time rather than yielding defaults.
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
          final int _cursorIndexOfOpponentTeamLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_team_logo");
          final int _cursorIndexOfHasStats = CursorUtil.getColumnIndexOrThrow(_cursor, "has_stats");
          final int _cursorIndexOfStatsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_url");
          final int _cursorIndexOfIsOnNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_on");
          final int _cursorIndexOfBroadcasts = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcasts");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
          final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "season_name");
          // Both lookups use the name "eventId", so they resolve to the same cursor index even
          // though several joined tables carry that column. The same holds for "name" on the next
          // line.
          final int _cursorIndexOfEventId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfSportName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // First pass: register every row's event id as a key so all related sports load in one
          // batch. Duplicate ids collapse into one key, and the null values are placeholders until
          // the fetch below fills them.
          final LongSparseArray<SportItem> _collectionsports = new LongSparseArray<SportItem>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
            _collectionsports.put(_tmpKey, null);
          }
          // Rewind to before the first row so the second pass starts from a known position after
          // the key-collection loop has reached the end.
          _cursor.moveToPosition(-1);
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionsports);
          final EventWithCategory _result;
          // Only the first row is mapped. If the join yields several rows for the same event, one
          // per linked sport, the rest are ignored. No rows gives a null result, which the
          // LiveData emits as null.
          if (_cursor.moveToFirst()) {
            final SportEvent _tmpEvent;
            // SportEvent is null only when every listed column is NULL. One non-null field is
            // enough to build the event, with the other fields left null.
            if (_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfResultText) && _cursor.isNull(_cursorIndexOfHomeResult) && _cursor.isNull(_cursorIndexOfOpponentResult) && _cursor.isNull(_cursorIndexOfGameState) && _cursor.isNull(_cursorIndexOfIsUpcomingEvent) && _cursor.isNull(_cursorIndexOfIsTba) && _cursor.isNull(_cursorIndexOfIsConferenceEvent) && _cursor.isNull(_cursorIndexOfIsExhibitionEvent) && _cursor.isNull(_cursorIndexOfResultUrl) && _cursor.isNull(_cursorIndexOfNoteUrl) && _cursor.isNull(_cursorIndexOfTicketsUrl) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogoUrl) && _cursor.isNull(_cursorIndexOfHasStats) && _cursor.isNull(_cursorIndexOfStatsUrl) && _cursor.isNull(_cursorIndexOfIsOnNotification) && _cursor.isNull(_cursorIndexOfBroadcasts) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfSportName) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName)) {
              _tmpEvent = null;
            } else {
              final long _tmpId;
              // The id is read as a primitive long, so it is never null here.
              _tmpId = _cursor.getLong(_cursorIndexOfEventId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfName);
              }
              final Long _tmp;
              // Dates are stored as a nullable integer and turned into a LocalDate by the
              // converter. NULL is passed through to the converter as null.
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              final LocalDate _tmpDate;
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp);
              final String _tmp_1;
              // Times are stored as text rather than a number, and the converter parses them into
              // a LocalTime.
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTime);
              }
              final LocalTime _tmpTime;
              _tmpTime = __dBConverter.localTimeFromTimestamp(_tmp_1);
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
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsUpcomingEvent)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpcomingEvent);
              }
              if (_tmp_2 == null) {
                _tmpIsUpcomingEvent = null;
              } else {
                // Flags are stored as integers. Any nonzero value maps to true (2 gives true, 0
                // gives false), and NULL stays null rather than becoming false.
                _tmpIsUpcomingEvent = _tmp_2 != 0;
              }
              final Boolean _tmpIsTba;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsTba)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsTba);
              }
              if (_tmp_3 == null) {
                _tmpIsTba = null;
              } else {
                // Same tri-state mapping as above: NULL gives null, 0 gives false, anything else
                // gives true.
                _tmpIsTba = _tmp_3 != 0;
              }
              final Boolean _tmpIsConferenceEvent;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsConferenceEvent)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsConferenceEvent);
              }
              if (_tmp_4 == null) {
                _tmpIsConferenceEvent = null;
              } else {
                _tmpIsConferenceEvent = _tmp_4 != 0;
              }
              final Boolean _tmpIsExhibitionEvent;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIsExhibitionEvent)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsExhibitionEvent);
              }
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
              if (_cursor.isNull(_cursorIndexOfOpponentTeamLogoUrl)) {
                _tmpOpponentLogoUrl = null;
              } else {
                _tmpOpponentLogoUrl = _cursor.getString(_cursorIndexOfOpponentTeamLogoUrl);
              }
              final Boolean _tmpHasStats;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfHasStats)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfHasStats);
              }
              if (_tmp_6 == null) {
                _tmpHasStats = null;
              } else {
                // Same tri-state mapping: a NULL has_stats column stays null instead of defaulting
                // to false.
                _tmpHasStats = _tmp_6 != 0;
              }
              final String _tmpStatsUrl;
              if (_cursor.isNull(_cursorIndexOfStatsUrl)) {
                _tmpStatsUrl = null;
              } else {
                _tmpStatsUrl = _cursor.getString(_cursorIndexOfStatsUrl);
              }
              final Boolean _tmpIsOnNotification;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfIsOnNotification)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsOnNotification);
              }
              if (_tmp_7 == null) {
                _tmpIsOnNotification = null;
              } else {
                // Same tri-state mapping for notification_on: NULL gives null, 0 gives false,
                // anything else gives true.
                _tmpIsOnNotification = _tmp_7 != 0;
              }
              final String _tmpBroadcasts;
              if (_cursor.isNull(_cursorIndexOfBroadcasts)) {
                _tmpBroadcasts = null;
              } else {
                _tmpBroadcasts = _cursor.getString(_cursorIndexOfBroadcasts);
              }
              // The joined sport columns are read but not used by SportEvent
              _cursor.getLong(_cursorIndexOfEventId_1);
              if (!_cursor.isNull(_cursorIndexOfSportName)) {
                _cursor.getString(_cursorIndexOfSportName);
              }
              final Season _tmpSeason;
              // Season is null only when both its id and name are NULL. If either is present, a
              // Season is built.
              if (_cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName)) {
                _tmpSeason = null;
              } else {
                final long _tmpSeasonId;
                _tmpSeasonId = _cursor.getLong(_cursorIndexOfSeasonId);
                final String _tmpSeasonName;
                // A season row may have an id without a name, and the name stays null in that
                // case.
                if (_cursor.isNull(_cursorIndexOfSeasonName)) {
                  _tmpSeasonName = null;
                } else {
                  _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName);
                }
                _tmpSeason = new Season(_tmpSeasonId,_tmpSeasonName);
              }
              _tmpEvent = new SportEvent(_tmpId,_tmpTitle,_tmpDate,_tmpTime,_tmpLocation,_tmpStatus,_tmpStatusShort,_tmpResult,_tmpResultText,_tmpHomeResult,_tmpOpponentResult,_tmpGameState,_tmpIsUpcomingEvent,_tmpIsTba,_tmpIsConferenceEvent,_tmpIsExhibitionEvent,_tmpResultUrl,_tmpNoteUrl,_tmpTicketsUrl,_tmpOpponentTeamName,_tmpOpponentSchoolName,_tmpOpponentLogoUrl,_tmpSeason,_tmpHasStats,_tmpStatsUrl,_tmpIsOnNotification,_tmpBroadcasts);
            }
            final SportItem _tmpSports;
            // This lookup uses the same column that supplied the keys in the first pass, so the
            // key was registered. The value is whatever the batch fetch stored for it.
            _tmpSports = _collectionsports.get(_cursor.getLong(_cursorIndexOfEventId));
            _result = new EventWithCategory(_tmpEvent,_tmpSports);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even if a column lookup throws or mapping
          // fails.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, because the LiveData may re-run the query
        // at any time before then.
        _statement.release();
      }
    });
  }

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

  @Override
  public LiveData<List<EventWithCategory>> getTopEvents(LocalDate beforeDate,
      List<Long> selectedSids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ");
    _stringBuilder.append("events");
    _stringBuilder.append(" INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE date <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND event_sport.sportId IN (");
    final int _inputSize = selectedSids.size();
    // Writes one comma-separated placeholder per id, so 3 ids give "?,?,?". With an empty list the
    // IN clause matches nothing and no rows come back.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Only events from each sport's default season are kept. Events from past seasons of the same
    // sport are filtered out.
    _stringBuilder.append(") AND events.season_id = sports.default_season_id AND (");
    _stringBuilder.append("events");
    // Two spellings are excluded, and COLLATE NOCASE drops any letter case of them too, such as
    // "Canceled". A row whose result_text is NULL also fails both tests, because a comparison with
    // NULL is never true.
    _stringBuilder.append(".result_text != 'canceled' COLLATE NOCASE) AND (");
    _stringBuilder.append("events");
    // Keeps the two most recent events on or before the date. Same-day events are ordered by later
    // time first, then by lower sportId.
    _stringBuilder.append(".result_text != 'cancelled' COLLATE NOCASE) ORDER BY date DESC, time DESC, sports.sportId ASC LIMIT 2");
    final String _sql = _stringBuilder.toString();
    // One slot for the date plus one per id, so 3 ids need 4 arguments. This count must equal the
    // number of "?" written into the SQL.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null date binds SQL NULL. "date <= NULL" is never true, so the result is then empty.
    final Long _tmp = __dBConverter.timestampFromLocalDate(beforeDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Binding indexes are 1-based and index 1 holds the date, so the ids fill indexes 2 through 1
    // + size in list order.
    _argIndex = 2;
    for (Long _item : selectedSids) {
      // A null id binds NULL, which matches no row in the IN list; the other ids still apply.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The LiveData re-queries whenever any of these three tables changes. The query does not run
    // inside a transaction.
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
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfSportName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Two passes over the cursor. The first collects every key so the related SportItem rows
          // can be fetched in one batch instead of one query per row. Repeated keys collapse into
          // a single entry.
          final LongSparseArray<SportItem> _collectionsports = new LongSparseArray<SportItem>();
          while(_cursor.moveToNext()) {
            _collectionsports.put(_cursor.getLong(_cursorIndexOfEventId), null);
          }
          // Rewinds to before the first row so the second loop starts again at row 0. Without
          // this, the second loop would see no rows.
          _cursor.moveToPosition(-1);
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionsports);
          // Sized to the row count so the list does not grow while it is filled.
          final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportEvent _tmpSportEvent;
            // The SportEvent is null only when every mapped column in the row is null. One
            // non-null column is enough to build it.
            if(_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfResultText) && _cursor.isNull(_cursorIndexOfHomeResult) && _cursor.isNull(_cursorIndexOfOpponentResult) && _cursor.isNull(_cursorIndexOfGameState) && _cursor.isNull(_cursorIndexOfIsUpcomingEvent) && _cursor.isNull(_cursorIndexOfIsTba) && _cursor.isNull(_cursorIndexOfIsConferenceEvent) && _cursor.isNull(_cursorIndexOfIsExhibitionEvent) && _cursor.isNull(_cursorIndexOfResultUrl) && _cursor.isNull(_cursorIndexOfNoteUrl) && _cursor.isNull(_cursorIndexOfTicketsUrl) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfHasStats) && _cursor.isNull(_cursorIndexOfStatsUrl) && _cursor.isNull(_cursorIndexOfNotificationOn) && _cursor.isNull(_cursorIndexOfBroadcasts) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName) && _cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfSportName) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName)) {
              _tmpSportEvent = null;
            } else {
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
              // Dates are stored as long timestamps and times as strings. DBConverter turns both
              // back into threeten types, and a NULL column reaches it as null.
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp_1);
              final LocalTime _tmpTime;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfTime);
              }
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
              // SQLite keeps booleans as integers. Any nonzero value reads as true, 0 as false,
              // and NULL stays null.
              _tmpIsUpcomingEvent = _tmp_3 == null ? null : _tmp_3 != 0;
              final Boolean _tmpIsTba;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsTba)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsTba);
              }
              _tmpIsTba = _tmp_4 == null ? null : _tmp_4 != 0;
              final Boolean _tmpIsConferenceEvent;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIsConferenceEvent)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsConferenceEvent);
              }
              _tmpIsConferenceEvent = _tmp_5 == null ? null : _tmp_5 != 0;
              final Boolean _tmpIsExhibitionEvent;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfIsExhibitionEvent)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsExhibitionEvent);
              }
              _tmpIsExhibitionEvent = _tmp_6 == null ? null : _tmp_6 != 0;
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
              final Season _tmpSeason;
              // Season is built when either its id or its name is present. It is left null only
              // when both are null.
              if (_cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName)) {
                _tmpSeason = null;
              } else {
                final String _tmpSeasonName;
                if (_cursor.isNull(_cursorIndexOfSeasonName)) {
                  _tmpSeasonName = null;
                } else {
                  _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName);
                }
                _tmpSeason = new Season(_cursor.getLong(_cursorIndexOfSeasonId),_tmpSeasonName);
              }
              final Boolean _tmpHasStats;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfHasStats)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfHasStats);
              }
              _tmpHasStats = _tmp_7 == null ? null : _tmp_7 != 0;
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
              _tmpNotificationOn = _tmp_8 == null ? null : _tmp_8 != 0;
              final String _tmpBroadcasts;
              if (_cursor.isNull(_cursorIndexOfBroadcasts)) {
                _tmpBroadcasts = null;
              } else {
                _tmpBroadcasts = _cursor.getString(_cursorIndexOfBroadcasts);
              }
              // read but not used for the event
              _cursor.getLong(_cursorIndexOfSportId);
              if (!_cursor.isNull(_cursorIndexOfSportName)) {
                _cursor.getString(_cursorIndexOfSportName);
              }
              _tmpSportEvent = new SportEvent(_tmpEventId,_tmpName,_tmpDate,_tmpTime,_tmpLocation,_tmpStatus,_tmpStatusShort,_tmpResult,_tmpResultText,_tmpHomeResult,_tmpOpponentResult,_tmpGameState,_tmpIsUpcomingEvent,_tmpIsTba,_tmpIsConferenceEvent,_tmpIsExhibitionEvent,_tmpResultUrl,_tmpNoteUrl,_tmpTicketsUrl,_tmpOpponentTeamName,_tmpOpponentSchoolName,_tmpOpponentTeamLogo,_tmpSeason,_tmpHasStats,_tmpStatsUrl,_tmpNotificationOn,_tmpBroadcasts);
            }
            final SportItem _tmpSport1;
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfEventId);
            // The lookup gives null when the batch fetch found nothing for this key.
            _tmpSport1 = _collectionsports.get(_tmpSid);
            _result.add(new EventWithCategory(_tmpSportEvent, _tmpSport1));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is garbage collected, not after each
        // run, because the LiveData re-runs the same bound query on every invalidation. Releasing
        // it in the finally block would leave later re-runs with no arguments.
        _statement.release();
      }
    });
  }

  /**
   * Returns every distinct event date on or after afterDate, oldest first, as a suspend call.
   */
  @Override
  public Object getEventDates(final LocalDate afterDate,
      final Continuation<? super List<LocalDate>> continuation) {
    // GROUP BY date returns each date once even when several events share it. The comparison is
    // inclusive, so afterDate itself is included.
    final String _sql = "SELECT date FROM events WHERE date >= ? GROUP BY date ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp = __dBConverter.timestampFromLocalDate(afterDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Lets coroutine cancellation abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction; the result is delivered through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalDate>>() {
      @Override
      public List<LocalDate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LocalDate> _result = new ArrayList<LocalDate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalDate _item;
            final Long _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(0);
            }
            _item = __dBConverter.localDateFromTimestamp(_tmp_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // One-shot query, so the statement is returned to the pool right after the cursor is
          // closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Same as the overload above, but limited to events linked to at least one of the given sport
   * ids.
   */
  @Override
  public Object getEventDates(final LocalDate afterDate, final List<Long> selectedSids,
      final Continuation<? super List<LocalDate>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The join makes sports.sportId equal event_sport.sportId, so this IN test filters the same
    // value that getTopEvents filters through event_sport.
    _stringBuilder.append("SELECT date FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND sports.sportId IN (");
    final int _inputSize = selectedSids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Grouping by date also removes the duplicates that the join creates when one event is linked
    // to several selected sports.
    _stringBuilder.append(") GROUP BY date ORDER BY date ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final Long _tmp = __dBConverter.timestampFromLocalDate(afterDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Ids are bound from index 2 because index 1 is the date. An empty list leaves IN () matching
    // nothing, so the result is an empty list.
    _argIndex = 2;
    for (Long _item : selectedSids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalDate>>() {
      @Override
      public List<LocalDate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LocalDate> _result = new ArrayList<LocalDate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalDate _item_1;
            final Long _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(0);
            }
            _item_1 = __dBConverter.localDateFromTimestamp(_tmp_1);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor is closed; the statement is not used again after this call.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspends and returns at most four events on the given date, ordered by time. A date the
   * converter maps to null binds NULL, and "date = NULL" matches no row in SQL, so the result is
   * then an empty list.
   */
  @Override
  public Object getEventsForDate(final LocalDate date,
      final Continuation<? super List<EventWithCategory>> continuation) {
    final String _sql = "SELECT * FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE date = ? ORDER BY date ASC, time ASC LIMIT 4";
    // The argument count of 1 must match the single "?" in the SQL. The statement is released in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp = __dBConverter.timestampFromLocalDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // This signal ties the query to coroutine cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventWithCategory>>() {
      @Override
      public List<EventWithCategory> call() throws Exception {
        // The cursor is read twice, once for keys and once for rows, so it must support moving
        // back to the start.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Indexes are resolved once by name. getColumnIndexOrThrow throws if a column is renamed
          // or dropped from the query, so schema and SQL changes must keep these names.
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
          // These look up the same names as eventId and name above, and the join returns more than
          // one column with each name.
          final int _cursorIndexOfEventIdSport = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfNameSport = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The first pass only gathers keys. The values stay null until the relationship fetch
          // below runs.
          final LongSparseArray<SportItem> _collectionSports = new LongSparseArray<SportItem>();
          while (_cursor.moveToNext()) {
            final long _tmpSportId;
            _tmpSportId = _cursor.getLong(_cursorIndexOfEventId);
            // The key comes from the eventId column. Repeated keys collapse into one entry, so
            // each key is fetched once.
            _collectionSports.put(_tmpSportId, null);
          }
          // Rewinds to before the first row, so the next moveToNext lands on row 0 again.
          _cursor.moveToPosition(-1);
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionSports);
          // Sized from the row count, which is at most 4 because of the LIMIT.
          final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventWithCategory _item;
            final SportEvent _tmpEvent;
            // The event is null only when every listed column is NULL. One non-NULL column is
            // enough to build it, and the other fields may still be null.
            if (! (_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfResultText) && _cursor.isNull(_cursorIndexOfHomeResult) && _cursor.isNull(_cursorIndexOfOpponentResult) && _cursor.isNull(_cursorIndexOfGameState) && _cursor.isNull(_cursorIndexOfIsUpcomingEvent) && _cursor.isNull(_cursorIndexOfIsTba) && _cursor.isNull(_cursorIndexOfIsConferenceEvent) && _cursor.isNull(_cursorIndexOfIsExhibitionEvent) && _cursor.isNull(_cursorIndexOfResultUrl) && _cursor.isNull(_cursorIndexOfNoteUrl) && _cursor.isNull(_cursorIndexOfTicketsUrl) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfHasStats) && _cursor.isNull(_cursorIndexOfStatsUrl) && _cursor.isNull(_cursorIndexOfNotificationOn) && _cursor.isNull(_cursorIndexOfBroadcasts) && _cursor.isNull(_cursorIndexOfEventIdSport) && _cursor.isNull(_cursorIndexOfNameSport) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName))) {
              final long _tmpEventId;
              // This is read as a primitive long with no NULL check, unlike the nullable fields
              // below.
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
              // Dates are stored as Long and go through the converter. A NULL column passes null
              // to the converter.
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp_1);
              final LocalTime _tmpTime;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfTime);
              }
              // Time is stored as text, not a number, even though the converter name says
              // timestamp.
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
              final String _tmpResult_text;
              if (_cursor.isNull(_cursorIndexOfResultText)) {
                _tmpResult_text = null;
              } else {
                _tmpResult_text = _cursor.getString(_cursorIndexOfResultText);
              }
              final String _tmpHome_result;
              if (_cursor.isNull(_cursorIndexOfHomeResult)) {
                _tmpHome_result = null;
              } else {
                _tmpHome_result = _cursor.getString(_cursorIndexOfHomeResult);
              }
              final String _tmpOpponent_result;
              if (_cursor.isNull(_cursorIndexOfOpponentResult)) {
                _tmpOpponent_result = null;
              } else {
                _tmpOpponent_result = _cursor.getString(_cursorIndexOfOpponentResult);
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
              // Booleans are stored as integers and kept three-state. NULL stays null, 0 is false
              // and any other value is true, so 2 also gives true.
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
              // The duplicate eventId/name columns are read but not mapped into the event
              _cursor.getLong(_cursorIndexOfEventIdSport);
              if (!_cursor.isNull(_cursorIndexOfNameSport)) {
                _cursor.getString(_cursorIndexOfNameSport);
              }
              final Season _tmpSeason;
              // The season is null only when both its id and its name are NULL. With a name but a
              // NULL id, the id is still read as a primitive long.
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
              // The argument order follows the SportEvent constructor, not the read order. The
              // season goes between opponent_team_logo and has_stats.
              _tmpEvent = new SportEvent(_tmpEventId,_tmpName,_tmpDate,_tmpTime,_tmpLocation,_tmpStatus,_tmpStatus_short,_tmpResult,_tmpResult_text,_tmpHome_result,_tmpOpponent_result,_tmpGame_state,_tmpIs_upcoming_event,_tmpIs_tba,_tmpIs_conference_event,_tmpIs_exhibition_event,_tmpResult_url,_tmpNote_url,_tmpTickets_url,_tmpOpponent_team_name,_tmpOpponent_school_name,_tmpOpponent_team_logo,_tmpSeason,_tmpHas_stats,_tmpStats_url,_tmpNotification_on,_tmpBroadcasts);
            } else {
              _tmpEvent = null;
            }
            final SportItem _tmpItem;
            final long _tmpKey;
            // This uses the same column as the first pass, so every key here is already in the
            // map. The item is still null if the fetch left that key unfilled. The lookup runs
            // even when the event itself is null.
            _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
            _tmpItem = _collectionSports.get(_tmpKey);
            _item = new EventWithCategory(_tmpEvent,_tmpItem);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on exception, so the cursor is always closed and the pooled
          // statement is released after its one execution.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getEventsForDate(final LocalDate date, final List<Long> sportIds,
      final Continuation<? super List<EventWithCategory>> continuation) {
    // The SQL is built at run time because the number of IN placeholders depends on the size of
    // sportIds.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE date = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND sports.sportId IN (");
    final int _inputSize = sportIds.size();
    // This writes one comma-separated "?" per sport id. The list size is read once here and reused
    // for the slot count, so the list must not change in between.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Only events in the sport's default season are kept. At most 4 rows come back, sorted by date
    // and then time.
    _stringBuilder.append(") AND events.season_id = sports.default_season_id ORDER BY date ASC, time ASC LIMIT 4");
    final String _sql = _stringBuilder.toString();
    // The slot count has to equal the number of "?" marks written above: one for the date plus one
    // per sport id. For example, 3 sport ids give 4 slots, with the date at index 1 and the ids at
    // 2, 3 and 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null date binds NULL, and "date = NULL" is never true in SQL, so the query then returns no
    // rows.
    final Long _tmp = __dBConverter.timestampFromLocalDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Slot 1 already holds the date, and SQLite bind indexes start at 1, so the sport ids start at
    // 2.
    _argIndex = 2;
    for (Long _item : sportIds) {
      // A null id binds NULL, which matches no sportId in the IN list.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query runs off the caller's thread, outside a transaction. The cancellation signal lets
    // a cancelled coroutine stop the running query.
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
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfSportName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // First pass over the rows. It gathers every distinct key into the sparse array, so the
          // related sports are fetched in one batch instead of once per row. Putting a key a
          // second time only overwrites its null placeholder, so duplicate rows cost nothing
          // extra.
          final LongSparseArray<SportItem> _collectionSport = new LongSparseArray<SportItem>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
            _collectionSport.put(_tmpKey, null);
          }
          // This rewinds to before the first row, so the second loop's moveToNext starts again at
          // row 0. The cursor is walked twice, so it must be able to move backwards.
          _cursor.moveToPosition(-1);
          // This fills the placeholders in _collectionSport in place. It must run before the
          // second pass, which reads them back.
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionSport);
          // The list is sized from the row count, which is at most 4 because of LIMIT 4.
          final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportEvent _tmpEvent;
            // The event is null only when every mapped column in the row is NULL. A single
            // non-null column is enough to build it.
            if (!(_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfResultText) && _cursor.isNull(_cursorIndexOfHomeResult) && _cursor.isNull(_cursorIndexOfOpponentResult) && _cursor.isNull(_cursorIndexOfGameState) && _cursor.isNull(_cursorIndexOfIsUpcomingEvent) && _cursor.isNull(_cursorIndexOfIsTba) && _cursor.isNull(_cursorIndexOfIsConferenceEvent) && _cursor.isNull(_cursorIndexOfIsExhibitionEvent) && _cursor.isNull(_cursorIndexOfResultUrl) && _cursor.isNull(_cursorIndexOfNoteUrl) && _cursor.isNull(_cursorIndexOfTicketsUrl) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfHasStats) && _cursor.isNull(_cursorIndexOfStatsUrl) && _cursor.isNull(_cursorIndexOfNotificationOn) && _cursor.isNull(_cursorIndexOfBroadcasts) && _cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfSportName) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName))) {
              final long _tmpEventId1;
              _tmpEventId1 = _cursor.getLong(_cursorIndexOfEventId);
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
              if (_cursor.isNull(_cursorIndexOfHomeResult)) {
                _tmpHomeScore = null;
              } else {
                _tmpHomeScore = _cursor.getString(_cursorIndexOfHomeResult);
              }
              final String _tmpOpponentScore;
              if (_cursor.isNull(_cursorIndexOfOpponentResult)) {
                _tmpOpponentScore = null;
              } else {
                _tmpOpponentScore = _cursor.getString(_cursorIndexOfOpponentResult);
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
              // Stored booleans are integers. NULL stays null, 0 becomes false, and any other
              // value becomes true. For example, 2 becomes true.
              if (_tmp_3 == null) {
                _tmpIsUpcomingEvent = null;
              } else {
                _tmpIsUpcomingEvent = _tmp_3 != 0;
              }
              final Boolean _tmpIsTbaEvent;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsTba)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsTba);
              }
              if (_tmp_4 == null) {
                _tmpIsTbaEvent = null;
              } else {
                _tmpIsTbaEvent = _tmp_4 != 0;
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
              final String _tmpOpposingTeamName;
              if (_cursor.isNull(_cursorIndexOfOpponentTeamName)) {
                _tmpOpposingTeamName = null;
              } else {
                _tmpOpposingTeamName = _cursor.getString(_cursorIndexOfOpponentTeamName);
              }
              final String _tmpOpposingSchoolName;
              if (_cursor.isNull(_cursorIndexOfOpponentSchoolName)) {
                _tmpOpposingSchoolName = null;
              } else {
                _tmpOpposingSchoolName = _cursor.getString(_cursorIndexOfOpponentSchoolName);
              }
              final String _tmpOpposingTeamLogo;
              if (_cursor.isNull(_cursorIndexOfOpponentTeamLogo)) {
                _tmpOpposingTeamLogo = null;
              } else {
                _tmpOpposingTeamLogo = _cursor.getString(_cursorIndexOfOpponentTeamLogo);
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
              final long _tmpSeasonId;
              _tmpSeasonId = _cursor.getLong(_cursorIndexOfSportId);
              final String _tmpSeasonName;
              if (_cursor.isNull(_cursorIndexOfSportName)) {
                _tmpSeasonName = null;
              } else {
                _tmpSeasonName = _cursor.getString(_cursorIndexOfSportName);
              }
              final Season _tmpSeason;
              // The season is null only when both of its columns are NULL. A name with no id still
              // produces a Season.
              if (!(_cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName))) {
                final long _tmpEventId2;
                _tmpEventId2 = _cursor.getLong(_cursorIndexOfSeasonId);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfSeasonName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfSeasonName);
                }
                _tmpSeason = new Season(_tmpEventId2, _tmpName_1);
              } else  {
                _tmpSeason = null;
              }
              _tmpEvent = new SportEvent(_tmpEventId1,_tmpName,_tmpDate,_tmpTime,_tmpLocation,_tmpStatus,_tmpStatusShort,_tmpResult,_tmpResultText,_tmpHomeScore,_tmpOpponentScore,_tmpGameState,_tmpIsUpcomingEvent,_tmpIsTbaEvent,_tmpIsConferenceEvent,_tmpIsExhibitionEvent,_tmpResultUrl,_tmpNoteUrl,_tmpTicketsUrl,_tmpOpposingTeamName,_tmpOpposingSchoolName,_tmpOpposingTeamLogo,_tmpSeason,_tmpHasStats,_tmpStatsUrl,_tmpNotificationOn,_tmpBroadcasts);
            } else  {
              _tmpEvent = null;
            }
            final SportItem _tmpSport;
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId);
            // A key the batch fetch did not fill is still null, so the pair can carry a null
            // sport.
            _tmpSport = _collectionSport.get(_tmpKey_1);
            final EventWithCategory _item_1 = new EventWithCategory(_tmpEvent,_tmpSport);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Long> getEventsCount(final LocalDate startDate) {
    final String _sql = "SELECT count(*) as count FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE date >= ? ORDER BY date ASC, time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null start date binds NULL, so "date >= NULL" matches nothing and the count is 0.
    final Long _tmp = __dBConverter.timestampFromLocalDate(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The LiveData reruns call() whenever events, event_sport or sports change. This table list
    // must cover every table the SQL reads, or the count is not refreshed when that table changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"events","event_sport","sports"}, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The single count row is read once, so no copy of the cursor is asked for.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // count(*) yields one row even when nothing matches, and that row holds 0. The null
          // branches cover a cursor with no row or a NULL value.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same bound statement is executed again on every invalidation. It can only be released
      // once the LiveData's callable is collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Long> getEventsCount(final LocalDate startDate, final List<Long> sportIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(*) as count FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND sports.sportId IN (");
    final int _inputSize = sportIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY date ASC, time ASC");
    final String _sql = _stringBuilder.toString();
    // For example, 2 sport ids give 3 slots, one for the start date and one per id.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final Long _tmp = __dBConverter.timestampFromLocalDate(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Slot 1 holds the start date, so the sport ids fill slots 2 to _argCount.
    _argIndex = 2;
    for (Long _item : sportIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // As in the one-argument overload, any change to these three tables reruns the count with the
    // same bound slots.
    return __db.getInvalidationTracker().createLiveData(new String[] {"events","event_sport","sports"}, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays bound for the LiveData's lifetime because every rerun needs it. It is
      // released only here.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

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

  /**
   * Returns events on or after localDate that are linked to any of sportIds, with only the excerpt
   * columns filled. Unselected SportEvent fields, including time and season, are always null.
   */
  @Override
  public LiveData<List<EventWithCategory>> getEventsExcerpt(final LocalDate localDate,
      final List<Long> sportIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The join repeats an event once per matching event_sport row, so an event linked to two
    // listed sports yields two results.
    _stringBuilder.append("SELECT events.eventId, events.name, events.date, events.location, events.status_short, events.opponent_team_name, events.opponent_school_name, events.opponent_team_logo, events.notification_on FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE events.date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND sports.sportId IN (");
    final int _inputSize = sportIds.size();
    // Appends one placeholder per id, so the SQL text changes with the list size. An empty list
    // gives "IN ()", which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // time is not selected but still orders rows that share a date.
    _stringBuilder.append(") ORDER BY date ASC, time ASC");
    final String _sql = _stringBuilder.toString();
    // One slot for the date plus one per sport id, e.g. three ids give four bind arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null timestamp binds SQL NULL, and "date >= NULL" is never true, so the query then returns
    // no rows.
    final Long _tmp = __dBConverter.timestampFromLocalDate(localDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Sport ids start at slot 2 because slot 1 holds the date. This order must match the
    // placeholders in the SQL.
    _argIndex = 2;
    // The list is read once here, so later changes to sportIds do not affect the LiveData.
    for (Long _item : sportIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query reruns whenever any of these three tables changes. The bound statement is reused
    // across reruns, so it cannot be released after one run.
    return __db.getInvalidationTracker().createLiveData(new String[] {"event_sport","sports","events"}, false, new Callable<List<EventWithCategory>>() {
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
          // Values start as null and are keyed by event id. put on an existing key keeps a single
          // entry, so repeated events are looked up once.
          final LongSparseArray<SportItem> _collectionsports = new LongSparseArray<SportItem>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
            _collectionsports.put(_tmpKey, null);
          }
          // Rewinds to before the first row so the second loop reads every row again after the
          // first pass consumed the cursor.
          _cursor.moveToPosition(-1);
          // Must run before the second pass, which reads sports back from this map.
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionsports);
          // Sized to the row count because each row adds exactly one result.
          final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SportEvent _tmpEvent;
            final boolean _tmp_1;
            // The event is null only when every selected column is null. A row with any non-null
            // column builds an event.
            _tmp_1 = _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfNotificationOn);
            if (_tmp_1) {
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
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
              }
              final LocalDate _tmpDate;
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp_2);
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final String _tmpStatusShort;
              if (_cursor.isNull(_cursorIndexOfStatusShort)) {
                _tmpStatusShort = null;
              } else {
                _tmpStatusShort = _cursor.getString(_cursorIndexOfStatusShort);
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
              final Boolean _tmpNotificationOn;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationOn);
              }
              // Stored integers map to Boolean as NULL to null, 0 to false, and any other value to
              // true.
              if (_tmp_3 == null) {
                _tmpNotificationOn = null;
              } else {
                _tmpNotificationOn = _tmp_3 != 0;
              }
              // Arguments are positional. Nulls fill the fields this query does not select, so the
              // order must match the SportEvent constructor.
              _tmpEvent = new SportEvent(_tmpEventId,_tmpName,_tmpDate,null,_tmpLocation,null,_tmpStatusShort,null,null,null,null,null,null,null,null,null,null,null,null,_tmpOpponentTeamName,_tmpOpponentSchoolName,_tmpOpponentTeamLogo,null,null,null,_tmpNotificationOn,null);
            }
            final SportItem _tmpSportItem;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId);
            // An id the fetch left unfilled gives a null SportItem rather than an error.
            _tmpSportItem = _collectionsports.get(_tmpKey_1);
            _result.add(new EventWithCategory(_tmpEvent,_tmpSportItem));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the LiveData's callable is collected, because it is
      // bound once and reused by every rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of at most seven past events dated on or before localDate. Rows with
   * is_upcoming_event = 1 are excluded, and so are rows where it is NULL, since "NULL = 0" is not
   * true. It runs on the calling thread.
   */
  @Override
  public List<EventWithCategory> getTopEventsSync(final LocalDate localDate) {
    // SELECT * spans all three tables, so names such as eventId and name occur more than once in
    // the result. The final sportId sort breaks ties between rows with the same date and time,
    // which keeps the seven-row cut stable.
    final String _sql = "SELECT * FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE date <= ? AND is_upcoming_event = 0 ORDER BY date DESC, time DESC, sports.sportId ASC LIMIT 7";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the excerpt query, a null timestamp binds NULL and matches no row.
    final Long _tmp = __dBConverter.timestampFromLocalDate(localDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Must not be called inside a suspending transaction, because this read runs outside it on the
    // caller's thread.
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
      final int _cursorIndexOfEventResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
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
      // Same two-pass scheme as the excerpt query. Up to seven rows means at most seven distinct
      // keys.
      final LongSparseArray<SportItem> _collectionsports = new LongSparseArray<SportItem>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
        _collectionsports.put(_tmpKey, null);
      }
      // Rewinds so the build loop starts at the first row again.
      _cursor.moveToPosition(-1);
      __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionsports);
      final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportEvent _tmpEvent;
        final boolean _tmp_1;
        // All columns, including the season and repeated ones, must be null for the event to be
        // null.
        _tmp_1 = _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfEventResult) && _cursor.isNull(_cursorIndexOfResultText) && _cursor.isNull(_cursorIndexOfHomeResult) && _cursor.isNull(_cursorIndexOfOpponentResult) && _cursor.isNull(_cursorIndexOfGameState) && _cursor.isNull(_cursorIndexOfIsUpcomingEvent) && _cursor.isNull(_cursorIndexOfIsTba) && _cursor.isNull(_cursorIndexOfIsConferenceEvent) && _cursor.isNull(_cursorIndexOfIsExhibitionEvent) && _cursor.isNull(_cursorIndexOfResultUrl) && _cursor.isNull(_cursorIndexOfNoteUrl) && _cursor.isNull(_cursorIndexOfTicketsUrl) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfHasStats) && _cursor.isNull(_cursorIndexOfStatsUrl) && _cursor.isNull(_cursorIndexOfNotificationOn) && _cursor.isNull(_cursorIndexOfBroadcasts) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName);
        if (_tmp_1) {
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
          final Long _tmp_2;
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
          // time is stored as text, unlike date, which is stored as a Long.
          _tmpTime = __dBConverter.localTimeFromTimestamp(_tmp_3);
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
          final String _tmpEventResult;
          if (_cursor.isNull(_cursorIndexOfEventResult)) {
            _tmpEventResult = null;
          } else {
            _tmpEventResult = _cursor.getString(_cursorIndexOfEventResult);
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
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfIsUpcomingEvent)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsUpcomingEvent);
          }
          if (_tmp_4 == null) {
            _tmpIsUpcomingEvent = null;
          } else {
            _tmpIsUpcomingEvent = _tmp_4 != 0;
          }
          final Boolean _tmpIsTba;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfIsTba)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsTba);
          }
          if (_tmp_5 == null) {
            _tmpIsTba = null;
          } else {
            _tmpIsTba = _tmp_5 != 0;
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
          if (_cursor.isNull(_cursorIndexOfIsExhibitionEvent)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsExhibitionEvent);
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
          final String _tmpOpponentTeamLogo;
          if (_cursor.isNull(_cursorIndexOfOpponentTeamLogo)) {
            _tmpOpponentTeamLogo = null;
          } else {
            _tmpOpponentTeamLogo = _cursor.getString(_cursorIndexOfOpponentTeamLogo);
          }
          final Boolean _tmpHasStats;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfHasStats)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfHasStats);
          }
          if (_tmp_8 == null) {
            _tmpHasStats = null;
          } else {
            _tmpHasStats = _tmp_8 != 0;
          }
          final String _tmpStatsUrl;
          if (_cursor.isNull(_cursorIndexOfStatsUrl)) {
            _tmpStatsUrl = null;
          } else {
            _tmpStatsUrl = _cursor.getString(_cursorIndexOfStatsUrl);
          }
          final Boolean _tmpNotificationOn;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfNotificationOn);
          }
          if (_tmp_9 == null) {
            _tmpNotificationOn = null;
          } else {
            _tmpNotificationOn = _tmp_9 != 0;
          }
          final String _tmpBroadcasts;
          if (_cursor.isNull(_cursorIndexOfBroadcasts)) {
            _tmpBroadcasts = null;
          } else {
            _tmpBroadcasts = _cursor.getString(_cursorIndexOfBroadcasts);
          }
          // The joined sport row's columns are read but not used by the event.
          final long _tmpEventId_1;
          _tmpEventId_1 = _cursor.getLong(_cursorIndexOfEventId_1);
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          final Season _tmpSeason;
          // Season is null only when both its columns are null. A row with just a name still gets
          // a Season.
          if (_cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName)) {
            _tmpSeason = null;
          } else {
            final long _tmpSeasonId;
            _tmpSeasonId = _cursor.getLong(_cursorIndexOfSeasonId);
            final String _tmpName_2;
            if (_cursor.isNull(_cursorIndexOfSeasonName)) {
              _tmpName_2 = null;
            } else {
              _tmpName_2 = _cursor.getString(_cursorIndexOfSeasonName);
            }
            _tmpSeason = new Season(_tmpSeasonId,_tmpName_2);
          }
          // Argument order must match the SportEvent constructor. The season is passed as a nested
          // object, not as flat columns.
          _tmpEvent = new SportEvent(_tmpEventId,_tmpName,_tmpDate,_tmpTime,_tmpLocation,_tmpStatus,_tmpStatusShort,_tmpEventResult,_tmpResultText,_tmpHomeResult,_tmpOpponentResult,_tmpGameState,_tmpIsUpcomingEvent,_tmpIsTba,_tmpIsConferenceEvent,_tmpIsExhibitionEvent,_tmpResultUrl,_tmpNoteUrl,_tmpTicketsUrl,_tmpOpponentTeamName,_tmpOpponentSchoolName,_tmpOpponentTeamLogo,_tmpSeason,_tmpHasStats,_tmpStatsUrl,_tmpNotificationOn,_tmpBroadcasts);
        }
        final SportItem _tmpSportItem;
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId);
        _tmpSportItem = _collectionsports.get(_tmpKey_1);
        _result.add(new EventWithCategory(_tmpEvent,_tmpSportItem));
      }
      return _result;
    } finally {
      _cursor.close();
      // Used once, so the statement is released right after the read. The LiveData query instead
      // keeps its statement.
      _statement.release();
    }
  }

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

  @Override
  public LiveData<List<EventWithCategory>> getAllTopEvents(LocalDate localDate, List<Long> sportIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE date <= ");
    _stringBuilder.append("?");
    // The number of placeholders follows sportIds.size(), so the SQL text changes with the
    // list length. An empty list produces "IN ()", which SQLite accepts and which matches no
    // row.
    _stringBuilder.append(" AND event_sport.sportId IN (");
    final int _inputSize = sportIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // COLLATE NOCASE binds to the != test, so any casing of 'canceled' is dropped. A row whose
    // result_text is NULL is dropped too, because NULL != 'canceled' is not true in SQL. Ties
    // on date and time fall back to ascending sport id, which keeps the order stable.
    _stringBuilder.append(") AND events.season_id = sports.default_season_id AND events.result_text != 'canceled' COLLATE NOCASE ORDER BY date DESC, time DESC, sports.sportId ASC");
    final String _sql = _stringBuilder.toString();
    // There is one argument for the date plus one per sport id. For example, three sport ids
    // give 4 arguments: the date at index 1 and the sports at 2 through 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null date from the converter is bound as NULL. "date <= NULL" is never true, so such a
    // call returns no rows.
    final Long _tmp = __dBConverter.timestampFromLocalDate(localDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Bind indices are 1-based and index 1 is already taken by the date, so sport ids start at
    // 2 in list order. A null entry is bound as NULL and cannot match in IN.
    _argIndex = 2;
    for (Long _item : sportIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The LiveData re-queries when any of these three tables is invalidated. The list must
    // name every table in the SQL, or changes to a missing one would not refresh observers.
    // false means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"event_sport","sports","events"}, false, new Callable<List<EventWithCategory>>() {
      @Override
      public List<EventWithCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Columns are resolved by name once per run, not per row. A name missing from
          // the result throws before any row is read.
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
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfSportName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // This is a two-pass read. The first pass records every event id as a key with
          // a null value. The fetch call then fills those keys, and the second pass
          // builds the rows. A key the fetch leaves null gives that row a null category.
          final LongSparseArray<SportItem> _collectionSports = new LongSparseArray<SportItem>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
            // Duplicate event ids from the join collapse into one key, because put on
            // an existing key just overwrites it.
            _collectionSports.put(_tmpKey, null);
          }
          // This rewinds to before the first row so the second loop starts at row 0.
          // Without it the cursor stays at the end after the key pass, and the result
          // would always be empty.
          _cursor.moveToPosition(-1);
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionSports);
          // The list is sized to the row count up front. Each row adds exactly one
          // entry, even when its event is null.
          final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SportEvent _tmpEvent;
            // The event is null only when every mapped column is null. A single
            // non-null column is enough to build a SportEvent, with the other fields
            // left null.
            if (_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfResultText) && _cursor.isNull(_cursorIndexOfHomeResult) && _cursor.isNull(_cursorIndexOfOpponentResult) && _cursor.isNull(_cursorIndexOfGameState) && _cursor.isNull(_cursorIndexOfIsUpcomingEvent) && _cursor.isNull(_cursorIndexOfIsTba) && _cursor.isNull(_cursorIndexOfIsConferenceEvent) && _cursor.isNull(_cursorIndexOfIsExhibitionEvent) && _cursor.isNull(_cursorIndexOfResultUrl) && _cursor.isNull(_cursorIndexOfNoteUrl) && _cursor.isNull(_cursorIndexOfTicketsUrl) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfHasStats) && _cursor.isNull(_cursorIndexOfStatsUrl) && _cursor.isNull(_cursorIndexOfNotificationOn) && _cursor.isNull(_cursorIndexOfBroadcasts) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSportName) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName)) {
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
              // The date is stored as a Long timestamp and turned back by the same
              // converter used for binding. A NULL column is passed to it as null.
              _tmpDate_1 = __dBConverter.localDateFromTimestamp(_tmpDate);
              final String _tmpTime;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmpTime = null;
              } else {
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
              }
              final LocalTime _tmpTime_1;
              // The time is stored as text, and the converter parses it back into a
              // LocalTime.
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
              final Boolean _tmpIsUpcomingEvent;
              // Flags are stored as integers. NULL stays null rather than false, and
              // any non-zero value counts as true, so 2 maps to true just like 1.
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsUpcomingEvent)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpcomingEvent);
              }
              if (_tmp_1 == null) {
                _tmpIsUpcomingEvent = null;
              } else {
                _tmpIsUpcomingEvent = _tmp_1 != 0;
              }
              final Boolean _tmpIsTba;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsTba)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsTba);
              }
              if (_tmp_2 == null) {
                _tmpIsTba = null;
              } else {
                _tmpIsTba = _tmp_2 != 0;
              }
              final Boolean _tmpIsConferenceEvent;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsConferenceEvent)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsConferenceEvent);
              }
              if (_tmp_3 == null) {
                _tmpIsConferenceEvent = null;
              } else {
                _tmpIsConferenceEvent = _tmp_3 != 0;
              }
              final Boolean _tmpIsExhibitionEvent;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsExhibitionEvent)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsExhibitionEvent);
              }
              if (_tmp_4 == null) {
                _tmpIsExhibitionEvent = null;
              } else {
                _tmpIsExhibitionEvent = _tmp_4 != 0;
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
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfHasStats)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfHasStats);
              }
              if (_tmp_5 == null) {
                _tmpHasStats = null;
              } else {
                _tmpHasStats = _tmp_5 != 0;
              }
              final String _tmpStatsUrl;
              if (_cursor.isNull(_cursorIndexOfStatsUrl)) {
                _tmpStatsUrl = null;
              } else {
                _tmpStatsUrl = _cursor.getString(_cursorIndexOfStatsUrl);
              }
              final Boolean _tmpNotificationOn;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfNotificationOn);
              }
              if (_tmp_6 == null) {
                _tmpNotificationOn = null;
              } else {
                _tmpNotificationOn = _tmp_6 != 0;
              }
              final String _tmpBroadcasts;
              if (_cursor.isNull(_cursorIndexOfBroadcasts)) {
                _tmpBroadcasts = null;
              } else {
                _tmpBroadcasts = _cursor.getString(_cursorIndexOfBroadcasts);
              }
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpSportName;
              if (_cursor.isNull(_cursorIndexOfSportName)) {
                _tmpSportName = null;
              } else {
                _tmpSportName = _cursor.getString(_cursorIndexOfSportName);
              }
              final Season _tmpSeason;
              // The season is null only when both season columns are null. If just
              // the name is present, the id is still read as a primitive long.
              if (_cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName)) {
                _tmpSeason = null;
              } else {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfSeasonId);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfSeasonName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfSeasonName);
                }
                _tmpSeason = new Season(_tmpId_1,_tmpName_1);
              }
              _tmpEvent = new SportEvent(_tmpEventId,_tmpName,_tmpDate_1,_tmpTime_1,_tmpLocation,_tmpStatus,_tmpStatusShort,_tmpResult,_tmpResultText,_tmpHomeResult,_tmpOpponentResult,_tmpGameState,_tmpIsUpcomingEvent,_tmpIsTba,_tmpIsConferenceEvent,_tmpIsExhibitionEvent,_tmpResultUrl,_tmpNoteUrl,_tmpTicketsUrl,_tmpOpponentTeamName,_tmpOpponentSchoolName,_tmpOpponentTeamLogo,_tmpSeason,_tmpHasStats,_tmpStatsUrl,_tmpNotificationOn,_tmpBroadcasts);
            }
            final SportItem _tmpCategory;
            final long _tmpKey_1;
            // The category is looked up by the same eventId column used as the key in
            // the first pass. Both passes must read the same column or the lookups
            // miss.
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId);
            _tmpCategory = _collectionSports.get(_tmpKey_1);
            final EventWithCategory _item_1 = new EventWithCategory(_tmpEvent,_tmpCategory);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so it is freed even when a column lookup or
          // conversion throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every run of the callable, because the LiveData
        // reruns the query whenever the tracked tables change. It is therefore released
        // only when the callable is finalized, not after each call.
        _statement.release();
      }
    });
  }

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

  // Emits events on date d that start at or before t, are not in the 'set_game_results' state
  // and belong to one of the given sport ids. They are ordered by date and then time.
  @Override
  public LiveData<List<EventWithCategory>> getLiveGame(LocalDate d, LocalTime t, List<Long> ids) {
    // The order in which the SQL text is appended fixes the bind positions: date is 1, time is
    // 2 and the sport ids are 3 onward. Reordering the clauses requires renumbering the binds
    // below.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId where events.date = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and events.time <= ");
    _stringBuilder.append("?");
    // Rows whose game_state is NULL are also excluded, because "!= 'set_game_results'"
    // evaluates to NULL for them rather than true.
    _stringBuilder.append(" and events.game_state != 'set_game_results' and sports.sportId in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by events.date asc, events.time asc");
    final String _sql = _stringBuilder.toString();
    // One slot for the date and one for the time, plus one per id. For example, three ids give
    // the placeholders ?,?,? and an argument count of 5. An empty list gives "in ()" and an
    // argument count of 2. A null list throws at ids.size().
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions are 1-based.
    int _argIndex = 1;
    final Long _tmp;
    // The date is stored as a Long via the converter. If the converter yields null, the bound
    // NULL makes "events.date = ?" never true, so no rows come back.
    _tmp = __dBConverter.timestampFromLocalDate(d);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1;
    // The time is stored as a string, so "<=" compares text. It orders times correctly only if
    // the converter's string format sorts the same way as the clock.
    _tmp_1 = __dBConverter.timestampFromLocalTime(t);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Sport ids start at position 3, after the date and time arguments.
    _argIndex = 3;
    for (Long _item : ids) {
      // A null id is bound as NULL. It never matches inside IN, so it simply contributes no
      // rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The LiveData re-runs the query whenever any of these three tables changes. The list must
    // name every table in the joins, or changes there would not refresh observers. The false
    // flag means the query is not wrapped in a transaction.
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
          final int _cursorIndexOfResultHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home_result");
          final int _cursorIndexOfResultOpponent = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_result");
          final int _cursorIndexOfGameState = CursorUtil.getColumnIndexOrThrow(_cursor, "game_state");
          final int _cursorIndexOfIsUpcomingEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upcoming_event");
          final int _cursorIndexOfisTba = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tba");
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
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfSportName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Reads the rows in two passes. The first pass only collects event ids as
          // keys, each with a null value, so the related SportItems can be fetched in
          // one batch before any row is built. Repeated ids collapse into one key,
          // because put replaces the existing entry.
          final LongSparseArray<SportItem> _collectionRelation = new LongSparseArray<SportItem>();
          while(_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
            _collectionRelation.put(_tmpKey, null);
          }
          // Rewinds to before the first row so the second loop sees every row again;
          // without it the cursor stays past the end and the result would be empty.
          _cursor.moveToPosition(-1);
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionRelation);
          // The row count is only an initial capacity. Every row adds exactly one entry,
          // even when its event or sport is null.
          final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportEvent _tmpEvent;
            // The event object is null only when every mapped column in the row is
            // null. A single non-null column is enough to build a SportEvent, and the
            // other fields then take whatever the cursor returns for null.
            if (!(_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfResultText) && _cursor.isNull(_cursorIndexOfResultHome) && _cursor.isNull(_cursorIndexOfResultOpponent) && _cursor.isNull(_cursorIndexOfGameState) && _cursor.isNull(_cursorIndexOfIsUpcomingEvent) && _cursor.isNull(_cursorIndexOfisTba) && _cursor.isNull(_cursorIndexOfIsConferenceEvent) && _cursor.isNull(_cursorIndexOfIsExhibitionEvent) && _cursor.isNull(_cursorIndexOfResultUrl) && _cursor.isNull(_cursorIndexOfNoteUrl) && _cursor.isNull(_cursorIndexOfTicketsUrl) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfHasStats) && _cursor.isNull(_cursorIndexOfStatsUrl) && _cursor.isNull(_cursorIndexOfNotificationOn) && _cursor.isNull(_cursorIndexOfBroadcasts) && _cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfSportName) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName))) {
              final long _tmpEventId;
              _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final LocalDate _tmpDate;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp);
              final LocalTime _tmpTime;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTime);
              }
              _tmpTime = __dBConverter.localTimeFromTimestamp(_tmp_1);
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
              final String _tmpResultHome;
              if (_cursor.isNull(_cursorIndexOfResultHome)) {
                _tmpResultHome = null;
              } else {
                _tmpResultHome = _cursor.getString(_cursorIndexOfResultHome);
              }
              final String _tmpResultOpponent;
              if (_cursor.isNull(_cursorIndexOfResultOpponent)) {
                _tmpResultOpponent = null;
              } else {
                _tmpResultOpponent = _cursor.getString(_cursorIndexOfResultOpponent);
              }
              final String _tmpGameState;
              if (_cursor.isNull(_cursorIndexOfGameState)) {
                _tmpGameState = null;
              } else {
                _tmpGameState = _cursor.getString(_cursorIndexOfGameState);
              }
              // Flags are stored as integers. SQL NULL stays null, 0 becomes false,
              // and any other value, such as 2, becomes true.
              final Boolean _tmpIsUpcomingEvent;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsUpcomingEvent)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpcomingEvent);
              }
              if (_tmp_2 == null) {
                _tmpIsUpcomingEvent = null;
              } else {
                _tmpIsUpcomingEvent = _tmp_2 != 0;
              }
              final Boolean _tmpIsTba;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfisTba)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfisTba);
              }
              if (_tmp_3 == null) {
                _tmpIsTba = null;
              } else {
                _tmpIsTba = _tmp_3 != 0;
              }
              final Boolean _tmpIsConferenceEvent;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsConferenceEvent)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsConferenceEvent);
              }
              if (_tmp_4 == null) {
                _tmpIsConferenceEvent = null;
              } else {
                _tmpIsConferenceEvent = _tmp_4 != 0;
              }
              final Boolean _tmpIsExhibitionEvent;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIsExhibitionEvent)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsExhibitionEvent);
              }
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
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfHasStats)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfHasStats);
              }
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
              final Boolean _tmpNotificationOn;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfNotificationOn);
              }
              if (_tmp_7 == null) {
                _tmpNotificationOn = null;
              } else {
                _tmpNotificationOn = _tmp_7 != 0;
              }
              final String _tmpBroadcasts;
              if (_cursor.isNull(_cursorIndexOfBroadcasts)) {
                _tmpBroadcasts = null;
              } else {
                _tmpBroadcasts = _cursor.getString(_cursorIndexOfBroadcasts);
              }
              _cursor.getLong(_cursorIndexOfSportId);
              if (!_cursor.isNull(_cursorIndexOfSportName)) {
                _cursor.getString(_cursorIndexOfSportName);
              }
              final Season _tmpSeason;
              // The Season is built when either its id or its name is non-null. It
              // stays null only when both are null.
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
                _tmpSeason = new Season(_tmpSeasonId,_tmpSeasonName);
              }
              _tmpEvent = new SportEvent(_tmpEventId,_tmpName,_tmpDate,_tmpTime,_tmpLocation,_tmpStatus,_tmpStatusShort,_tmpResult,_tmpResultText,_tmpResultHome,_tmpResultOpponent,_tmpGameState,_tmpIsUpcomingEvent,_tmpIsTba,_tmpIsConferenceEvent,_tmpIsExhibitionEvent,_tmpResultUrl,_tmpNoteUrl,_tmpTicketsUrl,_tmpOpponentTeamName,_tmpOpponentSchoolName,_tmpOpponentTeamLogo,_tmpSeason,_tmpHasStats,_tmpStatsUrl,_tmpNotificationOn,_tmpBroadcasts);
            }  else  {
              _tmpEvent = null;
            }
            final SportItem _tmpSport;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId);
            // Uses the same event-id key as the first pass. If no related sport was
            // found for this id, get returns null and the EventWithCategory carries a
            // null sport.
            _tmpSport = _collectionRelation.get(_tmpKey_1);
            final EventWithCategory _item_1;
            _item_1 = new EventWithCategory(_tmpEvent,_tmpSport);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement only when this callable is garbage-collected, not after
      // each run. The LiveData re-runs the same bound statement on every table invalidation,
      // so it must stay valid that long.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getEventWithCategorySync(final long eventId,
      final Continuation<? super EventWithCategory> continuation) {
    // SELECT * over three joined tables can return more than one column with the same name, such
    // as eventId and name. Lookups by name below then resolve to a single index for each name.
    final String _sql = "SELECT * FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE events.eventId = ?";
    // One bind slot for the eventId placeholder. Bind indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    // The signal lets the query be cancelled when the calling coroutine is cancelled. The false
    // passed below means the call is not wrapped in a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EventWithCategory>() {
      @Override
      public EventWithCategory call() throws Exception {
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
          // These look up the same names as the earlier eventId and name lookups on the same
          // cursor, so they return the same indexes.
          final int _cursorIndexOfEventId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // First pass: collect every row's eventId as a key, with null as a placeholder value.
          // Duplicate ids collapse into one key, so the sport fetch sees each event only once.
          final LongSparseArray<SportItem> _collectionSports = new LongSparseArray<SportItem>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
            _collectionSports.put(_tmpKey, null);
          }
          // Rewind to before the first row so that the moveToFirst below starts at row 0 again.
          // Without this, the mapping would find the cursor already past the end and return null.
          _cursor.moveToPosition(-1);
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionSports);
          final EventWithCategory _result;
          // Only the first row is mapped. Any further rows from the joins are ignored, and a query
          // with no rows returns null instead of throwing.
          if (_cursor.moveToFirst()) {
            final SportEvent _tmpSportEvent;
            final Boolean _tmpIs_upcoming_event;
            final Boolean _tmpIs_tba;
            final Boolean _tmpIs_conference_event;
            final Boolean _tmpIs_exhibition_event;
            final Boolean _tmpHas_stats;
            final Boolean _tmpNotification_on;
            final Season _tmpSeason;
            // The SportEvent is left null only when every one of its columns is NULL. A single
            // non-null column is enough to build it, with the other fields null.
            if (_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfResultText) && _cursor.isNull(_cursorIndexOfHomeResult) && _cursor.isNull(_cursorIndexOfOpponentResult) && _cursor.isNull(_cursorIndexOfGameState) && _cursor.isNull(_cursorIndexOfIsUpcomingEvent) && _cursor.isNull(_cursorIndexOfIsTba) && _cursor.isNull(_cursorIndexOfIsConferenceEvent) && _cursor.isNull(_cursorIndexOfIsExhibitionEvent) && _cursor.isNull(_cursorIndexOfResultUrl) && _cursor.isNull(_cursorIndexOfNoteUrl) && _cursor.isNull(_cursorIndexOfTicketsUrl) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfHasStats) && _cursor.isNull(_cursorIndexOfStatsUrl) && _cursor.isNull(_cursorIndexOfNotificationOn) && _cursor.isNull(_cursorIndexOfBroadcasts) && _cursor.isNull(_cursorIndexOfEventId_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName)) {
              _tmpSportEvent = null;
            } else {
              final long _tmpEventId;
              // Read without a null check. On an Android cursor, a NULL here reads as 0.
              _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              // The date is stored as a nullable integer and converted back to a LocalDate. NULL
              // is passed to the converter as null.
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              final LocalDate _tmpDate;
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp);
              // The time is stored as text and converted back to a LocalTime. NULL is passed to
              // the converter as null.
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTime);
              }
              final LocalTime _tmpTime;
              _tmpTime = __dBConverter.localTimeFromTimestamp(_tmp_1);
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
              final String _tmpResult_text;
              if (_cursor.isNull(_cursorIndexOfResultText)) {
                _tmpResult_text = null;
              } else {
                _tmpResult_text = _cursor.getString(_cursorIndexOfResultText);
              }
              final String _tmpHome_result;
              if (_cursor.isNull(_cursorIndexOfHomeResult)) {
                _tmpHome_result = null;
              } else {
                _tmpHome_result = _cursor.getString(_cursorIndexOfHomeResult);
              }
              final String _tmpOpponent_result;
              if (_cursor.isNull(_cursorIndexOfOpponentResult)) {
                _tmpOpponent_result = null;
              } else {
                _tmpOpponent_result = _cursor.getString(_cursorIndexOfOpponentResult);
              }
              final String _tmpGame_state;
              if (_cursor.isNull(_cursorIndexOfGameState)) {
                _tmpGame_state = null;
              } else {
                _tmpGame_state = _cursor.getString(_cursorIndexOfGameState);
              }
              // Flags are stored as integers. NULL stays null, 0 becomes false, and any other
              // value becomes true (for example, 2 gives true). The same rule applies to every
              // Boolean field below.
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsUpcomingEvent)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpcomingEvent);
              }
              _tmpIs_upcoming_event = _tmp_2 == null ? null : _tmp_2 != 0;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsTba)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsTba);
              }
              _tmpIs_tba = _tmp_3 == null ? null : _tmp_3 != 0;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsConferenceEvent)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsConferenceEvent);
              }
              _tmpIs_conference_event = _tmp_4 == null ? null : _tmp_4 != 0;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIsExhibitionEvent)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsExhibitionEvent);
              }
              _tmpIs_exhibition_event = _tmp_5 == null ? null : _tmp_5 != 0;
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
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfHasStats)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfHasStats);
              }
              _tmpHas_stats = _tmp_6 == null ? null : _tmp_6 != 0;
              final String _tmpStats_url;
              if (_cursor.isNull(_cursorIndexOfStatsUrl)) {
                _tmpStats_url = null;
              } else {
                _tmpStats_url = _cursor.getString(_cursorIndexOfStatsUrl);
              }
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfNotificationOn);
              }
              _tmpNotification_on = _tmp_7 == null ? null : _tmp_7 != 0;
              final String _tmpBroadcasts;
              if (_cursor.isNull(_cursorIndexOfBroadcasts)) {
                _tmpBroadcasts = null;
              } else {
                _tmpBroadcasts = _cursor.getString(_cursorIndexOfBroadcasts);
              }
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfEventId_2);
              final String _tmpSportName;
              if (_cursor.isNull(_cursorIndexOfName_2)) {
                _tmpSportName = null;
              } else {
                _tmpSportName = _cursor.getString(_cursorIndexOfName_2);
              }
              // Season is null only when both season columns are NULL. If the name alone is NULL,
              // a Season is still built from the id. If the id alone is NULL, it reads as 0,
              // giving a Season with id 0 and the stored name.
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
                _tmpSeason = new Season(_tmpSeasonId,_tmpSeasonName);
              }
              _tmpSportEvent = new SportEvent(_tmpEventId,_tmpName,_tmpDate,_tmpTime,_tmpLocation,_tmpStatus,_tmpStatus_short,_tmpResult,_tmpResult_text,_tmpHome_result,_tmpOpponent_result,_tmpGame_state,_tmpIs_upcoming_event,_tmpIs_tba,_tmpIs_conference_event,_tmpIs_exhibition_event,_tmpResult_url,_tmpNote_url,_tmpTickets_url,_tmpOpponent_team_name,_tmpOpponent_school_name,_tmpOpponent_team_logo,_tmpSeason,_tmpHas_stats,_tmpStats_url,_tmpNotification_on,_tmpBroadcasts);
            }
            final SportItem _tmpSport;
            final long _tmpKey_1;
            // The key is re-read from the same eventId column used in the first pass, so the
            // lookup matches that pass's keys. LongSparseArray.get returns null for a key whose
            // value the fetch left unset.
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId);
            _tmpSport = _collectionSports.get(_tmpKey_1);
            _result = new EventWithCategory(_tmpSportEvent,_tmpSport);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<EventWithCategory>> getEventsExcerpt() {
    // Excerpt query for list display. It projects only nine event columns and keeps only events
    // whose season_id equals the sport's default_season_id. It sorts by date, then time, even
    // though time itself is not projected.
    final String _sql = "SELECT events.eventId, events.name, events.date, events.location, events.status_short, events.opponent_team_name, events.opponent_school_name, events.opponent_team_logo, events.notification_on FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE events.season_id = sports.default_season_id ORDER BY date ASC, time ASC";
    // No placeholders, so zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs this callable whenever any of the three listed tables changes. Writes
    // to other tables do not refresh it. false means the query is not run in a transaction.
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
          final LongSparseArray<SportItem> _collectionSports = new LongSparseArray<SportItem>();
          // Same two-pass scheme as the single-event read: gather the keys, rewind, then fetch the
          // sports in one batch before mapping the rows.
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
            _collectionSports.put(_tmpKey, null);
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionSports);
          // Sized from the row count, so the list does not grow while it is filled.
          final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventWithCategory _item;
            final SportEvent _tmpSportEvent;
            final Boolean _tmpNotification_on;
            // The SportEvent for a row is null only when all nine projected columns are NULL.
            if (_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfNotificationOn)) {
              _tmpSportEvent = null;
            } else {
              final long _tmpEventId;
              _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              final LocalDate _tmpDate;
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp);
              // Fields whose columns are not in the projection are fixed at null. The SportEvent
              // built here is a partial one, carrying only the nine excerpt fields. Season,
              // status, results, flags and URLs are always null in this result.
              final LocalTime _tmpTime = null;
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final String _tmpStatus = null;
              final String _tmpStatus_short;
              if (_cursor.isNull(_cursorIndexOfStatusShort)) {
                _tmpStatus_short = null;
              } else {
                _tmpStatus_short = _cursor.getString(_cursorIndexOfStatusShort);
              }
              final String _tmpResult = null;
              final String _tmpResult_text = null;
              final String _tmpHome_result = null;
              final String _tmpOpponent_result = null;
              final String _tmpGame_state = null;
              final Boolean _tmpIs_upcoming_event = null;
              final Boolean _tmpIs_tba = null;
              final Boolean _tmpIs_conference_event = null;
              final Boolean _tmpIs_exhibition_event = null;
              final String _tmpResult_url = null;
              final String _tmpNote_url = null;
              final String _tmpTickets_url = null;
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
              final Season _tmpSeason = null;
              final Boolean _tmpHas_stats = null;
              final String _tmpStats_url = null;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationOn);
              }
              // NULL stays null, 0 becomes false, and any other integer becomes true.
              _tmpNotification_on = _tmp_1 == null ? null : _tmp_1 != 0;
              final String _tmpBroadcasts = null;
              _tmpSportEvent = new SportEvent(_tmpEventId,_tmpName,_tmpDate,_tmpTime,_tmpLocation,_tmpStatus,_tmpStatus_short,_tmpResult,_tmpResult_text,_tmpHome_result,_tmpOpponent_result,_tmpGame_state,_tmpIs_upcoming_event,_tmpIs_tba,_tmpIs_conference_event,_tmpIs_exhibition_event,_tmpResult_url,_tmpNote_url,_tmpTickets_url,_tmpOpponent_team_name,_tmpOpponent_school_name,_tmpOpponent_team_logo,_tmpSeason,_tmpHas_stats,_tmpStats_url,_tmpNotification_on,_tmpBroadcasts);
            }
            final SportItem _tmpSport;
            final long _tmpKey_1;
            // Rows whose eventId is NULL read it as 0 and look up key 0.
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId);
            _tmpSport = _collectionSports.get(_tmpKey_1);
            _item = new EventWithCategory(_tmpSportEvent,_tmpSport);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement has to outlive this run because the
          // LiveData re-runs the same statement on each table change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is returned to the pool only when the callable itself is finalized.
        // Releasing it after the first run would hand a pooled statement back while later runs
        // still use it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<EventWithCategory>> getEventsExcerpt(List<Long> sportIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT events.eventId, events.name, events.date, events.location, ");
    _stringBuilder.append("events.status_short, events.opponent_team_name, events.opponent_school_name, ");
    _stringBuilder.append("events.opponent_team_logo, events.notification_on ");
    _stringBuilder.append("FROM events ");
    _stringBuilder.append("INNER JOIN event_sport ON events.eventId = event_sport.eventId ");
    _stringBuilder.append("INNER JOIN sports ON sports.sportId = event_sport.sportId ");
    _stringBuilder.append("WHERE events.season_id = sports.default_season_id ");
    _stringBuilder.append("AND sports.sportId IN (");
    final int _inputSize = sportIds.size();
    // The number of placeholders always equals sportIds.size(), and _argCount must match it. For
    // an empty list the clause becomes "IN ()", which SQLite accepts and which matches no rows, so
    // the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Ordering by time works even though time is not in the select list. Within one date, rows
    // come out by time, and rows with a NULL time sort first in SQLite.
    _stringBuilder.append(") ORDER BY date ASC, time ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, so the first sport id goes to position 1.
    int _argIndex = 1;
    for (Long _item : sportIds) {
      // A null id is bound as NULL. "sportId IN (NULL)" never matches, so a null entry adds no
      // rows but still takes up a placeholder slot.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query re-runs when any of event_sport, sports or events changes. A new table added to
    // the joins must be listed here, or changes to it will not refresh observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"event_sport","sports","events"}, false, new Callable<List<EventWithCategory>>() {
      @Override
      public List<EventWithCategory> call() throws Exception {
        // Copying is allowed here because the cursor is walked twice, and the relationship fetch
        // runs its own queries between the two walks.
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
          // Related sports are loaded in two passes. First the eventIds are gathered as keys with
          // null values. The helper then fills each key. The second loop reads the rows back and
          // attaches the filled entry.
          final LongSparseArray<SportItem> _collectionSports = new LongSparseArray<SportItem>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
            _collectionSports.put(_tmpKey, null);
          }
          // Rewinds to before the first row so the second while(moveToNext) starts at row 0.
          // Without it, the second loop would see no rows.
          _cursor.moveToPosition(-1);
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionSports);
          final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportEvent _tmpSportEvent;
            // The event object is null only when every selected column is NULL. A row with any
            // single non-null column still builds a SportEvent.
            if (_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfNotificationOn)) {
              _tmpSportEvent = null;
            } else {
              final long _tmpEventId;
              _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final LocalDate _tmpDate;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              // A NULL date column reaches the converter as a null Long, so the converter decides
              // what a missing date becomes.
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp);
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final String _tmpStatusShort;
              if (_cursor.isNull(_cursorIndexOfStatusShort)) {
                _tmpStatusShort = null;
              } else {
                _tmpStatusShort = _cursor.getString(_cursorIndexOfStatusShort);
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
              final Boolean _tmpNotificationOn;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationOn);
              }
              // Integer columns map to Boolean as follows: NULL stays null, 0 becomes false, and
              // any other value becomes true, for example 1 or 2 gives true.
              _tmpNotificationOn = _tmp_1 == null ? null : _tmp_1 != 0;
              // This excerpt only selects nine columns. Every field not selected, such as time,
              // status, results, URLs and season, is passed as null, so callers of this method
              // must not rely on those fields.
              _tmpSportEvent = new SportEvent(_tmpEventId,_tmpName,_tmpDate,null,_tmpLocation,null,_tmpStatusShort,null,null,null,null,null,null,null,null,null,null,null,null,_tmpOpponentTeamName,_tmpOpponentSchoolName,_tmpOpponentTeamLogo,null,null,null,_tmpNotificationOn,null);
            }
            final SportItem _tmpSportItem;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId);
            // The lookup is keyed by eventId. An event joined to several sports appears once per
            // matching row, and every one of those rows gets the same SportItem from the map.
            _tmpSportItem = _collectionSports.get(_tmpKey_1);
            final EventWithCategory _item_1;
            _item_1 = new EventWithCategory(_tmpSportEvent,_tmpSportItem);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getEventDates(List<Long> sportIds,
      Continuation<? super List<LocalDate>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT date FROM events ");
    _stringBuilder.append("INNER JOIN event_sport ON events.eventId = event_sport.eventId ");
    _stringBuilder.append("INNER JOIN sports ON sports.sportId = event_sport.sportId ");
    _stringBuilder.append("WHERE events.season_id = sports.default_season_id ");
    _stringBuilder.append("AND sports.sportId IN (");
    final int _inputSize = sportIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // GROUP BY date collapses repeated dates. Three events on one day in two sports still yield a
    // single LocalDate, and the list is ascending.
    _stringBuilder.append(") GROUP BY date ORDER BY date ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : sportIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query runs as a suspending call that can be cancelled through _cancellationSignal. The
    // statement is used once here, so it is released in the finally block right after the cursor
    // is closed.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalDate>>() {
      @Override
      public List<LocalDate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list capacity is set to the row count. Rows whose date is NULL are still added, as
          // whatever the converter returns for null.
          final List<LocalDate> _result = new ArrayList<LocalDate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalDate _item_1;
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _item_1 = __dBConverter.localDateFromTimestamp(_tmp);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllEventsForDateForAllSports(LocalDate date,
      Continuation<? super List<EventWithCategory>> continuation) {
    // SELECT * over three joined tables returns columns with repeated names such as eventId and
    // name. Each index is found by name lookup, so columns are not matched by position.
    final String _sql = "SELECT * FROM events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE date = ? ORDER BY date ASC, time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The date is turned into the same Long form that the converter reads back with
    // localDateFromTimestamp. The comparison only matches when both directions agree on the
    // encoding.
    final Long _tmp = __dBConverter.timestampFromLocalDate(date);
    // A null timestamp binds NULL, and "date = NULL" is never true in SQL, so a null date returns
    // an empty list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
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
          // This looks up the same names as the eventId and name indexes above, so both lookups
          // resolve to whatever column the name search finds.
          final int _cursorIndexOfEventId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final LongSparseArray<SportItem> _collectionSports = new LongSparseArray<SportItem>();
          while (_cursor.moveToNext()) {
            // The key pass runs over every row before the result list is built. The helper
            // therefore receives the full set of eventIds in one batch, not one lookup per row.
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
            _collectionSports.put(_tmpKey, null);
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_collectionSports);
          final List<EventWithCategory> _result = new ArrayList<EventWithCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportEvent _tmpSportEvent;
            // The event object is null only if all thirty looked-up columns are NULL at once.
            if (_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusShort) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfResultText) && _cursor.isNull(_cursorIndexOfHomeResult) && _cursor.isNull(_cursorIndexOfOpponentResult) && _cursor.isNull(_cursorIndexOfGameState) && _cursor.isNull(_cursorIndexOfIsUpcomingEvent) && _cursor.isNull(_cursorIndexOfIsTba) && _cursor.isNull(_cursorIndexOfIsConferenceEvent) && _cursor.isNull(_cursorIndexOfIsExhibitionEvent) && _cursor.isNull(_cursorIndexOfResultUrl) && _cursor.isNull(_cursorIndexOfNoteUrl) && _cursor.isNull(_cursorIndexOfTicketsUrl) && _cursor.isNull(_cursorIndexOfOpponentTeamName) && _cursor.isNull(_cursorIndexOfOpponentSchoolName) && _cursor.isNull(_cursorIndexOfOpponentTeamLogo) && _cursor.isNull(_cursorIndexOfHasStats) && _cursor.isNull(_cursorIndexOfStatsUrl) && _cursor.isNull(_cursorIndexOfNotificationOn) && _cursor.isNull(_cursorIndexOfBroadcasts) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfSeasonName)) {
              _tmpSportEvent = null;
            } else {
              final long _tmpEventId;
              _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final LocalDate _tmpDate;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp);
              final LocalTime _tmpTime;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTime);
              }
              _tmpTime = __dBConverter.localTimeFromTimestamp(_tmp_1);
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
              _tmpIsUpcomingEvent = _tmp_3 == null ? null : _tmp_3 != 0;
              final Boolean _tmpIsTba;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsTba)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsTba);
              }
              _tmpIsTba = _tmp_4 == null ? null : _tmp_4 != 0;
              final Boolean _tmpIsConferenceEvent;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIsConferenceEvent)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsConferenceEvent);
              }
              _tmpIsConferenceEvent = _tmp_5 == null ? null : _tmp_5 != 0;
              final Boolean _tmpIsExhibitionEvent;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfIsExhibitionEvent)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsExhibitionEvent);
              }
              _tmpIsExhibitionEvent = _tmp_6 == null ? null : _tmp_6 != 0;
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
              _tmpHasStats = _tmp_7 == null ? null : _tmp_7 != 0;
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
              _tmpNotificationOn = _tmp_8 == null ? null : _tmp_8 != 0;
              final String _tmpBroadcasts;
              if (_cursor.isNull(_cursorIndexOfBroadcasts)) {
                _tmpBroadcasts = null;
              } else {
                _tmpBroadcasts = _cursor.getString(_cursorIndexOfBroadcasts);
              }
              _cursor.getLong(_cursorIndexOfEventId_1);
              if (!_cursor.isNull(_cursorIndexOfName_1)) {
                _cursor.getString(_cursorIndexOfName_1);
              }
              final Season _tmpSeason;
              // A Season is built unless both season columns are NULL. A row with only a name, or
              // only an id, still gets a Season object.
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
                _tmpSeason = new Season(_tmpSeasonId,_tmpSeasonName);
              }
              _tmpSportEvent = new SportEvent(_tmpEventId,_tmpName,_tmpDate,_tmpTime,_tmpLocation,_tmpStatus,_tmpStatusShort,_tmpResult,_tmpResultText,_tmpHomeResult,_tmpOpponentResult,_tmpGameState,_tmpIsUpcomingEvent,_tmpIsTba,_tmpIsConferenceEvent,_tmpIsExhibitionEvent,_tmpResultUrl,_tmpNoteUrl,_tmpTicketsUrl,_tmpOpponentTeamName,_tmpOpponentSchoolName,_tmpOpponentTeamLogo,_tmpSeason,_tmpHasStats,_tmpStatsUrl,_tmpNotificationOn,_tmpBroadcasts);
            }
            final SportItem _tmpSportItem;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId);
            _tmpSportItem = _collectionSports.get(_tmpKey_1);
            final EventWithCategory _item_1;
            _item_1 = new EventWithCategory(_tmpSportEvent,_tmpSportItem);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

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

  @Override
  public LiveData<List<DayWithEvents>> getEventGroupsForScheduleAllSportsForSeason(long seasonId) {
    final String _sql = "select events.date as dateGroup from events WHERE events.season_id = ? group by dateGroup order by events.date asc, events.time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seasonId);
    // The true flag runs the callable inside a transaction. The date query and the follow-up
    // relation fetch then read the same snapshot of the three tables.
    return __db.getInvalidationTracker().createLiveData(new String[] {"event_sport","sports","events"}, true, new Callable<List<DayWithEvents>>() {
      @Override
      public List<DayWithEvents> call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is walked twice: first to collect the date keys, then to build the results.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDateGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "dateGroup");
            // Keyed by the raw long of dateGroup, not the LocalDate. Both passes must read the key
            // the same way, or the lookups in the second pass miss.
            final LongSparseArray<ArrayList<EventAndSport>> _collectionevents = new LongSparseArray<ArrayList<EventAndSport>>();
            // The first pass only registers one empty list per distinct key. Thanks to group by
            // there are no repeated keys, but the null check keeps a repeat from replacing a list.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfDateGroup);
              ArrayList<EventAndSport> _tmpEventsCollection = _collectionevents.get(_tmpKey);
              if (_tmpEventsCollection == null) {
                _tmpEventsCollection = new ArrayList<EventAndSport>();
                _collectionevents.put(_tmpKey, _tmpEventsCollection);
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts at row 0.
            // Without this the second pass would see no rows and the result would be empty.
            _cursor.moveToPosition(-1);
            // The keyed lists are handed over before the second pass, so each row's lookup below
            // returns whatever this call placed in them.
            __fetchRelationshipeventsAsdigitalWmtMobileAndroidKuathleticsDataEventAndSport(_collectionevents);
            // Sized to the row count, which is one row per distinct date.
            final List<DayWithEvents> _result = new ArrayList<DayWithEvents>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DayGroup _item;
              // A null date gives a null DayGroup rather than a DayGroup holding a null date.
              if (!(_cursor.isNull(_cursorIndexOfDateGroup))) {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateGroup)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfDateGroup);
                }
                final LocalDate _tmpLocalDate;
                _tmpLocalDate = __dBConverter.localDateFromTimestamp(_tmp);
                _item = new DayGroup(_tmpLocalDate);
              } else {
                _item = null;
              }
              final ArrayList<EventAndSport> _tmpEventsCollection_1;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfDateGroup);
              _tmpEventsCollection_1 = _collectionevents.get(_tmpKey_1);
              final ArrayList<EventAndSport> _tmpEvents;
              // A key that has no list still gets a fresh empty list, so DayWithEvents never
              // carries a null events list from here.
              if (_tmpEventsCollection_1 != null) {
                _tmpEvents = _tmpEventsCollection_1;
              } else {
                _tmpEvents = new ArrayList<EventAndSport>();
              }
              _result.add(new DayWithEvents(_item, _tmpEvents));
            }
            // Marked successful only after every row is built. If anything above throws,
            // endTransaction in the finally block ends it without this mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is reused every time the LiveData re-runs, so it goes back to the pool only
      // when this callable is collected, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DayWithEvents>> getEventGroupsForScheduleFavoriteSports() {
    // Unlike the per-season variant, each sport's own default_season_id picks the season here, and
    // only sports with is_selected = 1 count. The query binds no arguments.
    final String _sql = "select events.date as dateGroup from events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE events.season_id = sports.default_season_id and sports.is_selected == 1 group by dateGroup order by events.date asc, events.time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"event_sport","sports","events"}, true, new Callable<List<DayWithEvents>>() {
      @Override
      public List<DayWithEvents> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDateGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "dateGroup");
            final LongSparseArray<ArrayList<EventAndSport>> _collectionevents = new LongSparseArray<ArrayList<EventAndSport>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfDateGroup);
              ArrayList<EventAndSport> _tmpEventsCollection = _collectionevents.get(_tmpKey);
              if (_tmpEventsCollection == null) {
                _tmpEventsCollection = new ArrayList<EventAndSport>();
                _collectionevents.put(_tmpKey, _tmpEventsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipeventsAsdigitalWmtMobileAndroidKuathleticsDataEventAndSport(_collectionevents);
            final List<DayWithEvents> _result = new ArrayList<DayWithEvents>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DayGroup _item;
              if (!(_cursor.isNull(_cursorIndexOfDateGroup))) {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateGroup)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfDateGroup);
                }
                final LocalDate _tmpLocalDate;
                _tmpLocalDate = __dBConverter.localDateFromTimestamp(_tmp);
                _item = new DayGroup(_tmpLocalDate);
              } else {
                _item = null;
              }
              final ArrayList<EventAndSport> _tmpEventsCollection_1;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfDateGroup);
              _tmpEventsCollection_1 = _collectionevents.get(_tmpKey_1);
              final ArrayList<EventAndSport> _tmpEvents;
              if (_tmpEventsCollection_1 != null) {
                _tmpEvents = _tmpEventsCollection_1;
              } else {
                _tmpEvents = new ArrayList<EventAndSport>();
              }
              _result.add(new DayWithEvents(_item, _tmpEvents));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DayWithEvents>> getEventGroupsForScheduleFavoriteSportsForSeason(
      long seasonId) {
    // Same shape as the favourite-sports query, but one seasonId applies to all selected sports
    // instead of each sport's default season.
    final String _sql = "select events.date as dateGroup from events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE events.season_id = ? and sports.is_selected == 1 group by dateGroup order by events.date asc, events.time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seasonId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"event_sport","sports","events"}, true, new Callable<List<DayWithEvents>>() {
      @Override
      public List<DayWithEvents> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDateGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "dateGroup");
            final LongSparseArray<ArrayList<EventAndSport>> _collectionevents = new LongSparseArray<ArrayList<EventAndSport>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfDateGroup);
              ArrayList<EventAndSport> _tmpEventsCollection = _collectionevents.get(_tmpKey);
              if (_tmpEventsCollection == null) {
                _tmpEventsCollection = new ArrayList<EventAndSport>();
                _collectionevents.put(_tmpKey, _tmpEventsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipeventsAsdigitalWmtMobileAndroidKuathleticsDataEventAndSport(_collectionevents);
            final List<DayWithEvents> _result = new ArrayList<DayWithEvents>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DayGroup _item;
              if (!(_cursor.isNull(_cursorIndexOfDateGroup))) {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateGroup)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfDateGroup);
                }
                final LocalDate _tmpLocalDate;
                _tmpLocalDate = __dBConverter.localDateFromTimestamp(_tmp);
                _item = new DayGroup(_tmpLocalDate);
              } else {
                _item = null;
              }
              final ArrayList<EventAndSport> _tmpEventsCollection_1;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfDateGroup);
              _tmpEventsCollection_1 = _collectionevents.get(_tmpKey_1);
              final ArrayList<EventAndSport> _tmpEvents;
              if (_tmpEventsCollection_1 != null) {
                _tmpEvents = _tmpEventsCollection_1;
              } else {
                _tmpEvents = new ArrayList<EventAndSport>();
              }
              _result.add(new DayWithEvents(_item, _tmpEvents));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DayWithEvents>> getEventGroupsForScheduleForSport(long sportId) {
    // Limits the results to one sport, within that sport's default_season_id.
    final String _sql = "select events.date as dateGroup from events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE sports.sportId = ? and events.season_id = sports.default_season_id group by dateGroup order by events.date asc, events.time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sportId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"event_sport","sports","events"}, true, new Callable<List<DayWithEvents>>() {
      @Override
      public List<DayWithEvents> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDateGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "dateGroup");
            final LongSparseArray<ArrayList<EventAndSport>> _collectionevents = new LongSparseArray<ArrayList<EventAndSport>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfDateGroup);
              ArrayList<EventAndSport> _tmpEventsCollection = _collectionevents.get(_tmpKey);
              if (_tmpEventsCollection == null) {
                _tmpEventsCollection = new ArrayList<EventAndSport>();
                _collectionevents.put(_tmpKey, _tmpEventsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipeventsAsdigitalWmtMobileAndroidKuathleticsDataEventAndSport(_collectionevents);
            final List<DayWithEvents> _result = new ArrayList<DayWithEvents>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DayGroup _item;
              if (!(_cursor.isNull(_cursorIndexOfDateGroup))) {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateGroup)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfDateGroup);
                }
                final LocalDate _tmpLocalDate;
                _tmpLocalDate = __dBConverter.localDateFromTimestamp(_tmp);
                _item = new DayGroup(_tmpLocalDate);
              } else {
                _item = null;
              }
              final ArrayList<EventAndSport> _tmpEventsCollection_1;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfDateGroup);
              _tmpEventsCollection_1 = _collectionevents.get(_tmpKey_1);
              final ArrayList<EventAndSport> _tmpEvents;
              if (_tmpEventsCollection_1 != null) {
                _tmpEvents = _tmpEventsCollection_1;
              } else {
                _tmpEvents = new ArrayList<EventAndSport>();
              }
              _result.add(new DayWithEvents(_item, _tmpEvents));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DayWithEvents>> getEventGroupsForScheduleForSportAndSeason(long sportId,
      long seasonId) {
    // The placeholders appear as season first, then sport. The bind order below must match.
    final String _sql = "select events.date as dateGroup from events INNER JOIN event_sport ON events.eventId = event_sport.eventId INNER JOIN sports ON sports.sportId = event_sport.sportId WHERE events.season_id = ? and sports.sportId = ? group by dateGroup order by events.date asc, events.time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Argument 1 is seasonId, argument 2 is sportId, in the order they appear in the SQL.
    _statement.bindLong(_argIndex, seasonId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sportId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"event_sport","sports","events"}, true, new Callable<List<DayWithEvents>>() {
      @Override
      public List<DayWithEvents> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDateGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "dateGroup");
            final LongSparseArray<ArrayList<EventAndSport>> _collectionevents = new LongSparseArray<ArrayList<EventAndSport>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfDateGroup);
              ArrayList<EventAndSport> _tmpEventsCollection = _collectionevents.get(_tmpKey);
              if (_tmpEventsCollection == null) {
                _tmpEventsCollection = new ArrayList<EventAndSport>();
                _collectionevents.put(_tmpKey, _tmpEventsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipeventsAsdigitalWmtMobileAndroidKuathleticsDataEventAndSport(_collectionevents);
            final List<DayWithEvents> _result = new ArrayList<DayWithEvents>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DayGroup _item;
              if (!(_cursor.isNull(_cursorIndexOfDateGroup))) {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateGroup)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfDateGroup);
                }
                final LocalDate _tmpLocalDate;
                _tmpLocalDate = __dBConverter.localDateFromTimestamp(_tmp);
                _item = new DayGroup(_tmpLocalDate);
              } else {
                _item = null;
              }
              final ArrayList<EventAndSport> _tmpEventsCollection_1;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfDateGroup);
              _tmpEventsCollection_1 = _collectionevents.get(_tmpKey_1);
              final ArrayList<EventAndSport> _tmpEvents;
              if (_tmpEventsCollection_1 != null) {
                _tmpEvents = _tmpEventsCollection_1;
              } else {
                _tmpEvents = new ArrayList<EventAndSport>();
              }
              _result.add(new DayWithEvents(_item, _tmpEvents));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No extra type converters are declared for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each key of _map with the SportItem linked to that event id through event_sport. Only
   * keys already in the map are filled, and a key with no matching row keeps its existing value.
   */
  private void __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(
      final LongSparseArray<SportItem> _map) {
    // Nothing to look up. This also avoids building an "IN ()" clause with no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters per statement, so a large key set is split into
    // chunks and this method runs once per chunk. With the limit at 999, 2,500 keys go out as
    // queries of 999, 999 and 502 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SportItem> _tmpInnerMap = new LongSparseArray<SportItem>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk entries start as null. The recursive call fills them, and putAll copies them back
        // into _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SportItem>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk. If the key count is an exact multiple of the limit, this is
      // skipped because the loop already flushed every chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // All chunks are done. Without this return the method would go on to run one oversized query
      // for the whole map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `sports`.`sportId` AS `sportId`,`sports`.`position` AS `position`,`sports`.`name` AS `name`,`sports`.`code` AS `code`,`sports`.`url` AS `url`,`sports`.`icon_url` AS `icon_url`,`sports`.`splash_image_url` AS `splash_image_url`,`sports`.`is_has_roster` AS `is_has_roster`,`sports`.`is_has_schedule` AS `is_has_schedule`,`sports`.`default_season_id` AS `default_season_id`,`sports`.`is_selected` AS `is_selected`,`sports`.`notifications_on` AS `notifications_on`,`sports`.`stats_link` AS `stats_link`,`sports`.`topic` AS `topic`,_junction.`eventId` FROM `event_sport` AS _junction INNER JOIN `sports` ON (_junction.`sportId` = `sports`.`sportId`) WHERE _junction.`eventId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The only arguments are the ids in the IN list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's ascending key order. Parameter indexes are 1-based.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // sqlite's result only contains the parent key. Let's use statement's position value.
      final int _itemKeyIndex = 14;
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfSplashImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splash_image_url");
      final int _cursorIndexOfIsHasRoster = CursorUtil.getColumnIndexOrThrow(_cursor, "is_has_roster");
      final int _cursorIndexOfIsHasSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "is_has_schedule");
      final int _cursorIndexOfDefaultSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_season_id");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfNotificationsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications_on");
      final int _cursorIndexOfStatsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_link");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows are matched back by event id. The check skips any row whose id was not requested.
        if (_map.containsKey(_tmpKey)) {
          final SportItem _item_1;
          final long _tmpSportId;
          _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
          final Integer _tmpPosition;
          if (_cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpIconUrl;
          if (_cursor.isNull(_cursorIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
          }
          final String _tmpSplashImageUrl;
          if (_cursor.isNull(_cursorIndexOfSplashImageUrl)) {
            _tmpSplashImageUrl = null;
          } else {
            _tmpSplashImageUrl = _cursor.getString(_cursorIndexOfSplashImageUrl);
          }
          final Boolean _tmpIsHasRoster;
          // The flag columns read as Boolean that can be null: NULL stays null, 0 is false, and
          // any other integer, such as 2, is true.
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsHasRoster)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsHasRoster);
          }
          _tmpIsHasRoster = _tmp == null ? null : _tmp != 0;
          final Boolean _tmpIsHasSchedule;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsHasSchedule)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHasSchedule);
          }
          _tmpIsHasSchedule = _tmp_1 == null ? null : _tmp_1 != 0;
          final Long _tmpDefaultSeasonId;
          if (_cursor.isNull(_cursorIndexOfDefaultSeasonId)) {
            _tmpDefaultSeasonId = null;
          } else {
            _tmpDefaultSeasonId = _cursor.getLong(_cursorIndexOfDefaultSeasonId);
          }
          final Boolean _tmpIsSelected;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsSelected)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
          }
          _tmpIsSelected = _tmp_2 == null ? null : _tmp_2 != 0;
          final Boolean _tmpNotificationsOn;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfNotificationsOn)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationsOn);
          }
          _tmpNotificationsOn = _tmp_3 == null ? null : _tmp_3 != 0;
          final String _tmpStatsLink;
          if (_cursor.isNull(_cursorIndexOfStatsLink)) {
            _tmpStatsLink = null;
          } else {
            _tmpStatsLink = _cursor.getString(_cursorIndexOfStatsLink);
          }
          final String _tmpTopic;
          if (_cursor.isNull(_cursorIndexOfTopic)) {
            _tmpTopic = null;
          } else {
            _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
          }
          _item_1 = new SportItem(_tmpSportId,_tmpPosition,_tmpName,_tmpCode,_tmpUrl,_tmpIconUrl,_tmpSplashImageUrl,_tmpIsHasRoster,_tmpIsHasSchedule,_tmpDefaultSeasonId,_tmpIsSelected,_tmpNotificationsOn,_tmpStatsLink,_tmpTopic);
          // There is one slot per event id. If an event is linked to several sports, each row
          // overwrites the last, and the final row read wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads the sports linked to each event id key through the event_sport junction table,
   * splitting large key sets into chunks that fit the query parameter limit.
   */
  private void __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem_1(
      final LongSparseArray<ArrayList<SportItem>> _map) {
    // An empty map returns before any SQL is built. This avoids an IN clause with no placeholders
    // and an empty query.
    if (_map.isEmpty()) {
      return;
    }
    // if the key set is too big, chunk it and call recursively
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SportItem>> _tmpInnerMap = new LongSparseArray<ArrayList<SportItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same ArrayList instances as the caller's map, so a recursive
        // call fills the caller's lists directly. Nothing needs merging afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent at once, and a fresh map is started for the next keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SportItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no empty call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem_1(_tmpInnerMap);
      }
      // The work was done by the chunked calls, so this map must not also run the single-query
      // path below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `sports`.`sportId` AS `sportId`,`sports`.`position` AS `position`,`sports`.`name` AS `name`,`sports`.`code` AS `code`,`sports`.`url` AS `url`,`sports`.`icon_url` AS `icon_url`,`sports`.`splash_image_url` AS `splash_image_url`,`sports`.`is_has_roster` AS `is_has_roster`,`sports`.`is_has_schedule` AS `is_has_schedule`,`sports`.`default_season_id` AS `default_season_id`,`sports`.`is_selected` AS `is_selected`,`sports`.`notifications_on` AS `notifications_on`,`sports`.`stats_link` AS `stats_link`,`sports`.`topic` AS `topic`,_junction.`eventId` FROM `event_sport` AS _junction INNER JOIN `sports` ON (_junction.`sportId` = `sports`.`sportId`) WHERE _junction.`eventId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no parameters besides the keys, so the count equals the number of
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are 1-based and bound in key order, matching the order in which
    // appendPlaceholders wrote them.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This cursor is read in a single forward pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.eventId;
      final int _itemKeyIndex = 14;
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfSplashImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splash_image_url");
      final int _cursorIndexOfIsHasRoster = CursorUtil.getColumnIndexOrThrow(_cursor, "is_has_roster");
      final int _cursorIndexOfIsHasSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "is_has_schedule");
      final int _cursorIndexOfDefaultSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_season_id");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfNotificationsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications_on");
      final int _cursorIndexOfStatsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_link");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      while (_cursor.moveToNext()) {
        // One event can have several sports, so the same key may appear on many rows, and each row
        // appends one SportItem to that event's list.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose key is not in _map are skipped. The IN list only holds map keys, so this
        // matters only if the map changes.
        final ArrayList<SportItem> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _tmpSportId;
          _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
          final Integer _tmpPosition;
          if (_cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpIconUrl;
          if (_cursor.isNull(_cursorIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
          }
          final String _tmpSplashImageUrl;
          if (_cursor.isNull(_cursorIndexOfSplashImageUrl)) {
            _tmpSplashImageUrl = null;
          } else {
            _tmpSplashImageUrl = _cursor.getString(_cursorIndexOfSplashImageUrl);
          }
          final Boolean _tmpIsHasRoster;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsHasRoster)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsHasRoster);
          }
          if (_tmp == null) {
            _tmpIsHasRoster = null;
          } else {
            // Flags are stored as integers. Any non-zero value reads as true, zero as false, and
            // SQL NULL stays null rather than defaulting to false.
            _tmpIsHasRoster = _tmp != 0;
          }
          final Boolean _tmpIsHasSchedule;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsHasSchedule)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHasSchedule);
          }
          if (_tmp_1 == null) {
            _tmpIsHasSchedule = null;
          } else {
            _tmpIsHasSchedule = _tmp_1 != 0;
          }
          final Long _tmpDefaultSeasonId;
          if (_cursor.isNull(_cursorIndexOfDefaultSeasonId)) {
            _tmpDefaultSeasonId = null;
          } else {
            _tmpDefaultSeasonId = _cursor.getLong(_cursorIndexOfDefaultSeasonId);
          }
          final Boolean _tmpIsSelected;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsSelected)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
          }
          if (_tmp_2 == null) {
            _tmpIsSelected = null;
          } else {
            _tmpIsSelected = _tmp_2 != 0;
          }
          final Boolean _tmpNotificationsOn;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfNotificationsOn)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationsOn);
          }
          if (_tmp_3 == null) {
            _tmpNotificationsOn = null;
          } else {
            _tmpNotificationsOn = _tmp_3 != 0;
          }
          final String _tmpStatsLink;
          if (_cursor.isNull(_cursorIndexOfStatsLink)) {
            _tmpStatsLink = null;
          } else {
            _tmpStatsLink = _cursor.getString(_cursorIndexOfStatsLink);
          }
          final String _tmpTopic;
          if (_cursor.isNull(_cursorIndexOfTopic)) {
            _tmpTopic = null;
          } else {
            _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
          }
          // Argument order must match the SportItem constructor. The local names follow the column
          // list but nothing checks their order.
          final SportItem _item_1 = new SportItem(_tmpSportId,_tmpPosition,_tmpName,_tmpCode,_tmpUrl,_tmpIconUrl,_tmpSplashImageUrl,_tmpIsHasRoster,_tmpIsHasSchedule,_tmpDefaultSeasonId,_tmpIsSelected,_tmpNotificationsOn,_tmpStatsLink,_tmpTopic);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed in finally so the cursor is released even if reading a row or converting a value
      // throws.
      _cursor.close();
    }
  }

  /**
   * Loads the events, with their sports, for each date key, splitting large key sets
   * into chunks that fit the query parameter limit.
   */
  private void __fetchRelationshipeventsAsdigitalWmtMobileAndroidKuathleticsDataEventAndSport(
      final LongSparseArray<ArrayList<EventAndSport>> _map) {
    // An empty map returns without querying, leaving nothing to fill.
    if (_map.isEmpty()) {
      return;
    }
    // if the key set is too big, chunk it and call recursively
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<EventAndSport>> _tmpInnerMap = new LongSparseArray<ArrayList<EventAndSport>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipeventsAsdigitalWmtMobileAndroidKuathleticsDataEventAndSport(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<EventAndSport>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the trailing partial chunk, if any. An exact multiple of the limit leaves nothing to
      // send.
      if (_tmpIndex > 0) {
        __fetchRelationshipeventsAsdigitalWmtMobileAndroidKuathleticsDataEventAndSport(_tmpInnerMap);
      }
      // Stops here, since every key was handled by a chunked call.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Keys are matched against the date column as stored. They must use the same long encoding
    // that localDateFromTimestamp reads back.
    _stringBuilder.append("SELECT `eventId`,`name`,`date`,`time`,`location`,`status`,`status_short`,`result`,`result_text`,`home_result`,`opponent_result`,`game_state`,`is_upcoming_event`,`is_tba`,`is_conference_event`,`is_exhibition_event`,`result_url`,`note_url`,`tickets_url`,`opponent_team_name`,`opponent_school_name`,`opponent_team_logo`,`has_stats`,`stats_url`,`notification_on`,`broadcasts`,`season_id`,`season_name` FROM `events` WHERE `date` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each date key in map order, starting at placeholder 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Passes true where the sports fetch passes false. This is the cursor that is rewound and read
    // twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // date;
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "date");
      // If the date column is missing from the result, this returns before reading any row, and
      // every list in _map stays as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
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
      // fetch sports
      final LongSparseArray<ArrayList<SportItem>> _collectionSports = new LongSparseArray<ArrayList<SportItem>>();
      while (_cursor.moveToNext()) {
        // This first pass only collects distinct eventIds. A repeated id reuses its existing list,
        // so each event's sports are fetched once.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
        ArrayList<SportItem> _tmpSportsCollection = _collectionSports.get(_tmpKey);
        if (_tmpSportsCollection == null) {
          _tmpSportsCollection = new ArrayList<SportItem>();
          _collectionSports.put(_tmpKey, _tmpSportsCollection);
        }
      }
      // The first pass leaves the cursor after the last row. Rewinding to -1 lets the next
      // moveToNext land on row 0, so the second pass sees every event again.
      _cursor.moveToPosition(-1);
      // Sports must be loaded before events are built, so the lists attached at the end of each
      // row are already filled. The map holds one empty list per distinct eventId, and the call
      // fills those lists in place.
      __fetchRelationshipsportsAsdigitalWmtMobileAndroidKuathleticsDataSportItem_1(_collectionSports);
      while (_cursor.moveToNext()) {
        // Rows are grouped by date. Every event on a given date is appended to that date's list,
        // in cursor order.
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<EventAndSport> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final EventAndSport _item_1;
          final SportEvent _tmpEvent;
          // Null checks for every column are taken before any value is read, so the all-null test
          // sees the raw row.
          final boolean _cursorIndexOfEventIdIsNull = _cursor.isNull(_cursorIndexOfEventId);
          final boolean _cursorIndexOfNameIsNull = _cursor.isNull(_cursorIndexOfName);
          final boolean _cursorIndexOfDateIsNull = _cursor.isNull(_cursorIndexOfDate);
          final boolean _cursorIndexOfTimeIsNull = _cursor.isNull(_cursorIndexOfTime);
          final boolean _cursorIndexOfLocationIsNull = _cursor.isNull(_cursorIndexOfLocation);
          final boolean _cursorIndexOfStatusIsNull = _cursor.isNull(_cursorIndexOfStatus);
          final boolean _cursorIndexOfStatusShortIsNull = _cursor.isNull(_cursorIndexOfStatusShort);
          final boolean _cursorIndexOfResultIsNull = _cursor.isNull(_cursorIndexOfResult);
          final boolean _cursorIndexOfResultTextIsNull = _cursor.isNull(_cursorIndexOfResultText);
          final boolean _cursorIndexOfHomeResultIsNull = _cursor.isNull(_cursorIndexOfHomeResult);
          final boolean _cursorIndexOfOpponentResultIsNull = _cursor.isNull(_cursorIndexOfOpponentResult);
          final boolean _cursorIndexOfGameStateIsNull = _cursor.isNull(_cursorIndexOfGameState);
          final boolean _cursorIndexOfIsUpcomingEventIsNull = _cursor.isNull(_cursorIndexOfIsUpcomingEvent);
          final boolean _cursorIndexOfIsTbaIsNull = _cursor.isNull(_cursorIndexOfIsTba);
          final boolean _cursorIndexOfIsConferenceEventIsNull = _cursor.isNull(_cursorIndexOfIsConferenceEvent);
          final boolean _cursorIndexOfIsExhibitionEventIsNull = _cursor.isNull(_cursorIndexOfIsExhibitionEvent);
          final boolean _cursorIndexOfResultUrlIsNull = _cursor.isNull(_cursorIndexOfResultUrl);
          final boolean _cursorIndexOfNoteUrlIsNull = _cursor.isNull(_cursorIndexOfNoteUrl);
          final boolean _cursorIndexOfTicketsUrlIsNull = _cursor.isNull(_cursorIndexOfTicketsUrl);
          final boolean _cursorIndexOfOpponentTeamNameIsNull = _cursor.isNull(_cursorIndexOfOpponentTeamName);
          final boolean _cursorIndexOfOpponentSchoolNameIsNull = _cursor.isNull(_cursorIndexOfOpponentSchoolName);
          final boolean _cursorIndexOfOpponentTeamLogoIsNull = _cursor.isNull(_cursorIndexOfOpponentTeamLogo);
          final boolean _cursorIndexOfHasStatsIsNull = _cursor.isNull(_cursorIndexOfHasStats);
          final boolean _cursorIndexOfStatsUrlIsNull = _cursor.isNull(_cursorIndexOfStatsUrl);
          final boolean _cursorIndexOfNotificationOnIsNull = _cursor.isNull(_cursorIndexOfNotificationOn);
          final boolean _cursorIndexOfBroadcastsIsNull = _cursor.isNull(_cursorIndexOfBroadcasts);
          final boolean _cursorIndexOfSeasonIdIsNull = _cursor.isNull(_cursorIndexOfSeasonId);
          final boolean _cursorIndexOfSeasonNameIsNull = _cursor.isNull(_cursorIndexOfSeasonName);
          // The event is left null only when every selected column is null. A row with any
          // non-null column is built, even if eventId itself is null.
          final boolean _stmtIsNullAllNoEventItem = _cursorIndexOfEventIdIsNull && _cursorIndexOfNameIsNull && _cursorIndexOfDateIsNull && _cursorIndexOfTimeIsNull && _cursorIndexOfLocationIsNull && _cursorIndexOfStatusIsNull && _cursorIndexOfStatusShortIsNull && _cursorIndexOfResultIsNull && _cursorIndexOfResultTextIsNull && _cursorIndexOfHomeResultIsNull && _cursorIndexOfOpponentResultIsNull && _cursorIndexOfGameStateIsNull && _cursorIndexOfIsUpcomingEventIsNull && _cursorIndexOfIsTbaIsNull && _cursorIndexOfIsConferenceEventIsNull && _cursorIndexOfIsExhibitionEventIsNull && _cursorIndexOfResultUrlIsNull && _cursorIndexOfNoteUrlIsNull && _cursorIndexOfTicketsUrlIsNull && _cursorIndexOfOpponentTeamNameIsNull && _cursorIndexOfOpponentSchoolNameIsNull && _cursorIndexOfOpponentTeamLogoIsNull && _cursorIndexOfHasStatsIsNull && _cursorIndexOfStatsUrlIsNull && _cursorIndexOfNotificationOnIsNull && _cursorIndexOfBroadcastsIsNull && _cursorIndexOfSeasonIdIsNull && _cursorIndexOfSeasonNameIsNull;
          if (_stmtIsNullAllNoEventItem) {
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
            final LocalDate _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            // A null date column reaches the converter as null. How null maps to a LocalDate is up
            // to DBConverter.
            _tmpDate = __dBConverter.localDateFromTimestamp(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTime);
            }
            final LocalTime _tmpTime;
            // Time is stored as text and handed to the converter as a String, or as null when the
            // column is null.
            _tmpTime = __dBConverter.localTimeFromTimestamp(_tmp_1);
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
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsUpcomingEvent)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpcomingEvent);
            }
            if (_tmp_2 == null) {
              _tmpIsUpcomingEvent = null;
            } else {
              _tmpIsUpcomingEvent = _tmp_2 != 0;
            }
            final Boolean _tmpIsTba;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsTba)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsTba);
            }
            if (_tmp_3 == null) {
              _tmpIsTba = null;
            } else {
              _tmpIsTba = _tmp_3 != 0;
            }
            final Boolean _tmpIsConferenceEvent;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsConferenceEvent)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsConferenceEvent);
            }
            if (_tmp_4 == null) {
              _tmpIsConferenceEvent = null;
            } else {
              _tmpIsConferenceEvent = _tmp_4 != 0;
            }
            final Boolean _tmpIsExhibitionEvent;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsExhibitionEvent)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsExhibitionEvent);
            }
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
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfHasStats)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfHasStats);
            }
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
            final Boolean _tmpNotificationOn;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfNotificationOn);
            }
            if (_tmp_7 == null) {
              _tmpNotificationOn = null;
            } else {
              _tmpNotificationOn = _tmp_7 != 0;
            }
            final String _tmpBroadcasts;
            if (_cursor.isNull(_cursorIndexOfBroadcasts)) {
              _tmpBroadcasts = null;
            } else {
              _tmpBroadcasts = _cursor.getString(_cursorIndexOfBroadcasts);
            }
            final Season _tmpSeason;
            final boolean _cursorIndexOfSeasonIdIsNull_1 = _cursor.isNull(_cursorIndexOfSeasonId);
            final boolean _cursorIndexOfSeasonNameIsNull_1 = _cursor.isNull(_cursorIndexOfSeasonName);
            // The season is built from season_id and season_name as one embedded value. It is null
            // only when both are null, so a name with no id still produces a Season.
            final boolean _stmtIsNullAllNoSeasonItem = _cursorIndexOfSeasonIdIsNull_1 && _cursorIndexOfSeasonNameIsNull_1;
            if (_stmtIsNullAllNoSeasonItem) {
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
            // Argument order follows the SportEvent constructor, not the SELECT list. The season
            // goes between opponent team logo and hasStats, so a change to either must keep them
            // in step.
            _tmpEvent = new SportEvent(_tmpEventId,_tmpName,_tmpDate,_tmpTime,_tmpLocation,_tmpStatus,_tmpStatusShort,_tmpResult,_tmpResultText,_tmpHomeResult,_tmpOpponentResult,_tmpGameState,_tmpIsUpcomingEvent,_tmpIsTba,_tmpIsConferenceEvent,_tmpIsExhibitionEvent,_tmpResultUrl,_tmpNoteUrl,_tmpTicketsUrl,_tmpOpponentTeamName,_tmpOpponentSchoolName,_tmpOpponentTeamLogo,_tmpSeason,_tmpHasStats,_tmpStatsUrl,_tmpNotificationOn,_tmpBroadcasts);
          }
          // Sports are looked up by the row's eventId column again, not through _tmpEvent, so this
          // runs even when _tmpEvent is null. An event with no junction rows gets a fresh empty
          // list rather than null.
          ArrayList<SportItem> _tmpSportsCollection_1 = _collectionSports.get(_cursor.getLong(_cursorIndexOfEventId));
          if (_tmpSportsCollection_1 == null) {
            _tmpSportsCollection_1 = new ArrayList<SportItem>();
          }
          _item_1 = new EventAndSport(_tmpEvent,_tmpSportsCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed in finally, covering the early return when the date column is missing and any
      // exception thrown by a converter.
      _cursor.close();
    }
  }
}
