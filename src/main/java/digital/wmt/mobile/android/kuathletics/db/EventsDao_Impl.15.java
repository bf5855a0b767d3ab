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

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDao_Impl implements EventsDao {
    // This is the database that runs the query and whose invalidation tracker drives the LiveData.
    private final RoomDatabase __db;

    // This converter maps LocalDate and LocalTime to and from their stored forms, both for binding
    // and for reading.
    private final DBConverter __dBConverter = new DBConverter();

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

}
