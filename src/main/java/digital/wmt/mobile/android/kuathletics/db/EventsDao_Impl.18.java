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
 * Room DAO for events. Each read maps the cursor columns onto a SportEvent and pairs it with the
 * SportItem found through the event_sport link table.
 */
@SuppressWarnings("unchecked")
public final class EventsDao_Impl implements EventsDao {
  private final RoomDatabase __db;

  /**
   * One converter instance serves every query here. Dates go through it as Long values and times
   * as String values.
   */
  private final DBConverter __dBConverter = new DBConverter();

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
}
