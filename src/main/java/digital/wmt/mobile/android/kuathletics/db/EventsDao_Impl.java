package digital.wmt.mobile.android.kuathletics.db;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import digital.wmt.mobile.android.kuathletics.data.EventSportItemCrossRef;
import digital.wmt.mobile.android.kuathletics.data.Season;
import digital.wmt.mobile.android.kuathletics.data.SportEvent;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Room implementation of EventsDao. Holds the database handle, the converter, the statement
// adapters for inserting and updating events and event/sport cross-references, and the
// methods that run those adapters in transactions.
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

}
