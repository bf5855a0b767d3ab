/*
 * Keeps per-query paging state in the pagination table. Each row holds a query type, an object id,
 * a page number and a total page count. Every public method here suspends through
 * CoroutinesRoom.execute: writes and deletes run inside a transaction, while reads are one-shot
 * lookups that release their pooled statement after a single run. Callers can store a batch of
 * records, fetch the one for a query type and object id, fetch the highest-page row for a query
 * type, or delete all rows of a query type.
 */
package digital.wmt.mobile.android.kuathletics.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import digital.wmt.mobile.android.kuathletics.data.Pagination;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of PagesDao over the pagination table, keyed by query_type and object_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PagesDao_Impl implements PagesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Pagination> __insertionAdapterOfPagination;

  // Compiled once and shared. Its single placeholder is rebound to the query type on each
  // clearPagesFor call.
  private final SharedSQLiteStatement __preparedStmtOfClearPagesFor;

  public PagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPagination = new EntityInsertionAdapter<Pagination>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a unique key replaces the stored one, so saving a newer page for
        // the same key overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `pagination` (`query_type`,`object_id`,`page`,`totalPages`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pagination value) {
        // Only query_type can be null. object_id, page and totalPages are primitive longs and are
        // always bound.
        if (value.getQuery_type() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuery_type());
        }
        stmt.bindLong(2, value.getObject_id());
        stmt.bindLong(3, value.getPage());
        stmt.bindLong(4, value.getTotalPages());
      }
    };
    this.__preparedStmtOfClearPagesFor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pagination WHERE query_type IS ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertPages(final List<Pagination> pages, final Continuation<? super Unit> continuation) {
    // true runs the insert on Room's transaction dispatcher. The explicit transaction makes the
    // whole list commit or roll back together.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPagination.insert(pages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getPagesFor(final String queryType, final long objectId, final Continuation<? super Pagination> continuation) {
    // query_type uses IS so that a null type matches rows stored with NULL. object_id is compared
    // with = to a primitive long, which is never null.
    final String _sql = "SELECT * FROM pagination WHERE query_type IS ? AND object_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (queryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryType);
    }
    _argIndex = 2;
    // Slot 2 is the object id, because slot numbers follow the order of the placeholders in the
    // SQL.
    _statement.bindLong(_argIndex, objectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Pagination>() {
      @Override
      public Pagination call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQueryType = CursorUtil.getColumnIndexOrThrow(_cursor, "query_type");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
          final Pagination _result;
          // Only the first match is read. With none, the continuation resumes with null.
          if(_cursor.moveToFirst()) {
            final String _tmpQueryType;
            if (_cursor.isNull(_cursorIndexOfQueryType)) {
              _tmpQueryType = null;
            } else {
              _tmpQueryType = _cursor.getString(_cursorIndexOfQueryType);
            }
            final long _tmpObjectId;
            _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
            final long _tmpPage;
            _tmpPage = _cursor.getLong(_cursorIndexOfPage);
            final long _tmpTotalPages;
            _tmpTotalPages = _cursor.getLong(_cursorIndexOfTotalPages);
            _result = new Pagination(_tmpQueryType,_tmpObjectId,_tmpPage,_tmpTotalPages);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This is a one-shot read, so the pooled statement is released right after the cursor
          // closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLastKnownPaginationFor(final String queryType, final Continuation<? super Pagination> continuation) {
    // The query picks the row with the largest page for the type. For example, with stored pages
    // 1, 2 and 5 for a type, the row with page 5 comes back whatever its object_id.
    final String _sql = "SELECT * FROM pagination WHERE query_type IS ? ORDER BY page DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (queryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryType);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Pagination>() {
      @Override
      public Pagination call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQueryType = CursorUtil.getColumnIndexOrThrow(_cursor, "query_type");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
          final Pagination _result;
          // An unknown query type gives an empty cursor, so the caller receives null.
          if(_cursor.moveToFirst()) {
            final String _tmpQueryType;
            if (_cursor.isNull(_cursorIndexOfQueryType)) {
              _tmpQueryType = null;
            } else {
              _tmpQueryType = _cursor.getString(_cursorIndexOfQueryType);
            }
            final long _tmpObjectId;
            _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
            final long _tmpPage;
            _tmpPage = _cursor.getLong(_cursorIndexOfPage);
            final long _tmpTotalPages;
            _tmpTotalPages = _cursor.getLong(_cursorIndexOfTotalPages);
            _result = new Pagination(_tmpQueryType,_tmpObjectId,_tmpPage,_tmpTotalPages);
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
  public Object clearPagesFor(final String queryType, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is bound afresh on each call, overwriting the previous type, and
        // binding happens before the transaction opens.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPagesFor.acquire();
        int _argIndex = 1;
        if (queryType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, queryType);
        }
        __db.beginTransaction();
        try {
          // Deletes every row of that type whatever its object id. Rows of other types are
          // untouched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally so the shared statement is returned even if the delete throws.
          __preparedStmtOfClearPagesFor.release(_stmt);
        }
      }
    }, continuation);
  }

  // No converter classes are needed, because every column is a string or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
