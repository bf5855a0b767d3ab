/*
 * Persists live audio stream entries in the live_audio table, each with an id, stream URL, enabled
 * flag, title texts, date, program id, image URL and uuid. insertLiveAudios writes lists with a
 * blocking transactional insert that replaces conflicting rows. clearLiveAudio empties the table
 * through a suspending call that runs its DELETE in a transaction. Reads come as LiveData queries
 * that re-run whenever live_audio is written, or as a one-shot suspending lookup by uuid. Every
 * reader maps a row column by column, turning the 1/0 flag into a boolean and the stored number
 * into a LocalDateTime through the shared DBConverter.
 */
package digital.wmt.mobile.android.kuathletics.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import digital.wmt.mobile.android.kuathletics.data.LiveAudio;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.threeten.bp.LocalDateTime;

/**
 * Room implementation of LiveAudioDao over the live_audio table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveAudioDao_Impl implements LiveAudioDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LiveAudio> __insertionAdapterOfLiveAudio;

  // Turns LocalDateTime values into stored epoch millis and back.
  private final DBConverter __dBConverter = new DBConverter();

  // Holds the compiled DELETE so repeated clears reuse one statement instead of compiling it each
  // time. It must be acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfClearLiveAudio;

  public LiveAudioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 9 follow the column order in the INSERT text, so adding or reordering a
    // column means changing both places.
    this.__insertionAdapterOfLiveAudio = new EntityInsertionAdapter<LiveAudio>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes on a unique key overwrite the stored one, so
        // reinserting the same entries updates them in place rather than failing.
        return "INSERT OR REPLACE INTO `live_audio` (`id`,`stream_url`,`is_enabled`,`title`,`subtitle`,`date`,`live_like_program_id`,`image_url`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveAudio value) {
        // The id is a primitive long and is always bound. The other object fields fall back to
        // NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getStream_url() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStream_url());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0. getEnabledLiveAudio relies
        // on exactly 1 meaning enabled.
        _tmp = value.is_enabled() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubtitle());
        }
        final Long _tmp_1;
        // The converter yields a nullable Long. A null result stores NULL in date, otherwise that
        // number is bound.
        _tmp_1 = __dBConverter.localDateTimeToTimestamp(value.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getLive_like_program_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLive_like_program_id());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImage_url());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfClearLiveAudio = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM live_audio";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<LiveAudio>> getEnabledLiveAudio() {
    // IS 1 keeps only rows whose flag is 1. Rows written with false (stored as 0) or holding NULL
    // are left out.
    final String _sql = "SELECT * FROM live_audio WHERE is_enabled IS 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Because live_audio is watched, any insert or clear re-runs this query and observers receive
    // the refreshed enabled list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"live_audio"}, false, new Callable<List<LiveAudio>>() {
      @Override
      public List<LiveAudio> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run. A missing column throws before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_url");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLiveLikeProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "live_like_program_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final List<LiveAudio> _result = new ArrayList<LiveAudio>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveAudio _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpStreamUrl;
            if (_cursor.isNull(_cursorIndexOfStreamUrl)) {
              _tmpStreamUrl = null;
            } else {
              _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            }
            final boolean _tmpIsEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            // Any non-zero integer reads as true, matching the 1/0 written by the insertion
            // adapter.
            _tmpIsEnabled = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final LocalDateTime _tmpDate;
            final Long _tmp_1;
            // A NULL date is kept as a null Long rather than read through getLong, so the
            // converter sees that the value is missing instead of a number.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __dBConverter.timestampToLocalDateTime(_tmp_1);
            final String _tmpLiveLikeProgramId;
            if (_cursor.isNull(_cursorIndexOfLiveLikeProgramId)) {
              _tmpLiveLikeProgramId = null;
            } else {
              _tmpLiveLikeProgramId = _cursor.getString(_cursorIndexOfLiveLikeProgramId);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            // Constructor arguments are positional and must follow the entity's parameter order.
            _item = new LiveAudio(_tmpId,_tmpStreamUrl,_tmpIsEnabled,_tmpTitle,_tmpSubtitle,_tmpDate,_tmpLiveLikeProgramId,_tmpImageUrl,_tmpUuid);
            _result.add(_item);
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
  public LiveData<LiveAudio> getLiveAudioByUuid(final String uuid) {
    // IS rather than = lets a null uuid match rows whose uuid is NULL. With =, binding null would
    // match nothing.
    final String _sql = "SELECT * FROM live_audio WHERE uuid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // While observed, this is re-queried on every live_audio write. The statement keeps its bound
    // uuid across re-runs and is released only in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"live_audio"}, false, new Callable<LiveAudio>() {
      @Override
      public LiveAudio call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_url");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLiveLikeProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "live_like_program_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final LiveAudio _result;
          // If several rows share a uuid, only the first is used. With no match the LiveData emits
          // null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpStreamUrl;
            if (_cursor.isNull(_cursorIndexOfStreamUrl)) {
              _tmpStreamUrl = null;
            } else {
              _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            }
            final boolean _tmpIsEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final LocalDateTime _tmpDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __dBConverter.timestampToLocalDateTime(_tmp_1);
            final String _tmpLiveLikeProgramId;
            if (_cursor.isNull(_cursorIndexOfLiveLikeProgramId)) {
              _tmpLiveLikeProgramId = null;
            } else {
              _tmpLiveLikeProgramId = _cursor.getString(_cursorIndexOfLiveLikeProgramId);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result = new LiveAudio(_tmpId,_tmpStreamUrl,_tmpIsEnabled,_tmpTitle,_tmpSubtitle,_tmpDate,_tmpLiveLikeProgramId,_tmpImageUrl,_tmpUuid);
          } else {
            _result = null;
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
  public Object getLiveAudioByUuidSync(final String uuid, final Continuation<? super LiveAudio> continuation) {
    // Same query as getLiveAudioByUuid, but it runs once per call and its result is not observed
    // for later changes.
    final String _sql = "SELECT * FROM live_audio WHERE uuid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // cancel the pending read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a transaction. The call suspends the caller and delivers
    // the row, or null, through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LiveAudio>() {
      @Override
      public LiveAudio call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_url");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLiveLikeProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "live_like_program_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final LiveAudio _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpStreamUrl;
            if (_cursor.isNull(_cursorIndexOfStreamUrl)) {
              _tmpStreamUrl = null;
            } else {
              _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            }
            final boolean _tmpIsEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final LocalDateTime _tmpDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __dBConverter.timestampToLocalDateTime(_tmp_1);
            final String _tmpLiveLikeProgramId;
            if (_cursor.isNull(_cursorIndexOfLiveLikeProgramId)) {
              _tmpLiveLikeProgramId = null;
            } else {
              _tmpLiveLikeProgramId = _cursor.getString(_cursorIndexOfLiveLikeProgramId);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result = new LiveAudio(_tmpId,_tmpStreamUrl,_tmpIsEnabled,_tmpTitle,_tmpSubtitle,_tmpDate,_tmpLiveLikeProgramId,_tmpImageUrl,_tmpUuid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, so the pooled statement is released right after the cursor
          // is closed rather than in finalize.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void insertLiveAudios(final List<LiveAudio> data) {
    // This is a blocking call, so it throws if made from a thread that has inherited a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The list commits as a unit. An exception inside insert skips setTransactionSuccessful, so
    // endTransaction rolls back every row of it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveAudio.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object clearLiveAudio(final Continuation<? super Unit> continuation) {
    // true runs the callable on Room's transaction dispatcher, and the caller resumes with Unit
    // once the delete has committed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally, so it
        // goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearLiveAudio.acquire();
        __db.beginTransaction();
        try {
          // Removes every row, so active LiveData readers of live_audio re-run and then emit an
          // empty list or null.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearLiveAudio.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns no converter classes, since the DBConverter field is created directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
