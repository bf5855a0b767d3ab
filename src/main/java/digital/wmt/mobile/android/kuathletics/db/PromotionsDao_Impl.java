/*
 * Persists promotion rows in a Room-managed SQLite table and reads them back as observable lists.
 * The constructor builds one insertion adapter and one shared delete statement against the given
 * RoomDatabase, and every later call reuses them. insertPromotions blocks the calling thread and
 * wraps the whole batch in one transaction. clearPromotions does its delete inside a transaction
 * as a Kotlin suspend call through CoroutinesRoom. getPromotions returns LiveData whose SELECT
 * re-runs whenever Room's invalidation tracker sees the promotions table change, so an insert or a
 * clear pushes a fresh list to active observers.
 */
package digital.wmt.mobile.android.kuathletics.db;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import digital.wmt.mobile.android.kuathletics.data.PromotionItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of PromotionsDao over the promotions table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PromotionsDao_Impl implements PromotionsDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so an item whose id matches an existing row overwrites that row
  // instead of failing on the key conflict.
  private final EntityInsertionAdapter<PromotionItem> __insertionAdapterOfPromotionItem;

  // Compiled once and handed out through acquire/release, so each use must give the statement back
  // after running it.
  private final SharedSQLiteStatement __preparedStmtOfClearPromotions;

  public PromotionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromotionItem = new EntityInsertionAdapter<PromotionItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `promotions` (`id`,`promo_url`,`image_url`,`title`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromotionItem value) {
        // Placeholder indexes follow the column list in the INSERT: 1 id, 2 promo_url, 3
        // image_url, 4 title. A null Kotlin string is stored as SQL NULL rather than as an empty
        // string.
        stmt.bindLong(1, value.getId());
        if (value.getPromo_url() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPromo_url());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage_url());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
      }
    };
    this.__preparedStmtOfClearPromotions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM promotions";
        return _query;
      }
    };
  }

  @Override
  public void insertPromotions(final List<PromotionItem> data) {
    // This method blocks, so it refuses to run on a thread that is inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromotionItem.insert(data);
      // Marking success before endTransaction commits the batch. If any item throws during insert,
      // endTransaction rolls back every item in the list, so the write is all-or-nothing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PromotionItem>> getPromotions() {
    final String _sql = "SELECT * FROM promotions";
    // Zero bind arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs again each time "promotions" is invalidated. The false argument runs each
    // query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"promotions"}, false, new Callable<List<PromotionItem>>() {
      @Override
      public List<PromotionItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPromoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_url");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // Sized from the row count so the list does not grow while rows are added.
          final List<PromotionItem> _result = new ArrayList<PromotionItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PromotionItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPromoUrl;
            if (_cursor.isNull(_cursorIndexOfPromoUrl)) {
              _tmpPromoUrl = null;
            } else {
              _tmpPromoUrl = _cursor.getString(_cursorIndexOfPromoUrl);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item = new PromotionItem(_tmpId,_tmpPromoUrl,_tmpImageUrl,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the Callable is finalized, because the same query
        // object is reused for every re-query while the LiveData lives.
        _statement.release();
      }
    });
  }

  @Override
  public Object clearPromotions(final Continuation<? super Unit> continuation) {
    // The true argument makes CoroutinesRoom run the Callable on Room's transaction executor. The
    // Object return value carries either the result or a suspension marker for the Kotlin caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPromotions.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing in the finally block returns the shared statement even when the delete
          // throws.
          __preparedStmtOfClearPromotions.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empty because no column in this table needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
