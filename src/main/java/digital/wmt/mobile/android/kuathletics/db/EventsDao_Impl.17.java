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
 * Maps the joined events, event_sport and sports rows into EventWithCategory values for observers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDao_Impl implements EventsDao {
    private final RoomDatabase __db;

    // Converts LocalDate and LocalTime to and from the stored column values, both for bind
    // arguments and for cursor reads.
    private final DBConverter __dBConverter = new DBConverter();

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
}
