/*
 * Stores and reads custom page records that hold only a name column. insertCustomPages writes a
 * whole list in one transaction, and a conflicting row replaces the stored one. Both readers
 * return LiveData that Room's invalidation tracker re-queries whenever custom_pages is written, so
 * observers see new rows after an insert without asking again. Each reader maps a cursor row to a
 * CustomPage built from the nullable name.
 */
package digital.wmt.mobile.android.kuathletics.db;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import digital.wmt.mobile.android.kuathletics.data.CustomPage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of CustomPagesDao over the custom_pages table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomPagesDao_Impl implements CustomPagesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomPage> __insertionAdapterOfCustomPage;

  public CustomPagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its INSERT once and binds each entity in turn. A row that conflicts on
    // a unique key replaces the stored row instead of raising an error.
    this.__insertionAdapterOfCustomPage = new EntityInsertionAdapter<CustomPage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `custom_pages` (`name`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomPage value) {
        // A null name is bound as SQL NULL, because bindString on the statement does not accept
        // null.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
  }

  @Override
  public void insertCustomPages(final List<CustomPage> pages) {
    // Fails fast if called from a thread that has inherited a suspending transaction, where this
    // blocking write is not allowed.
    __db.assertNotSuspendingTransaction();
    // All rows commit together. If any insert throws, setTransactionSuccessful is skipped and
    // endTransaction rolls the whole list back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomPage.insert(pages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CustomPage>> getCustomPages() {
    final String _sql = "SELECT * FROM custom_pages";
    // The statement is reused on every re-run of the callable below. It is therefore released only
    // in finalize, not after the first read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array lists the watched tables. Any write to custom_pages marks this LiveData stale, and
    // while it is observed the callable runs again off the main thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"custom_pages"}, false, new Callable<List<CustomPage>>() {
      @Override
      public List<CustomPage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The list is sized from the cursor's row count. An empty table yields an empty list,
          // not null.
          final List<CustomPage> _result = new ArrayList<CustomPage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomPage _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new CustomPage(_tmpName);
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
  public LiveData<CustomPage> getCustomPage(final String name) {
    // With = a null name gives WHERE name = NULL, which never matches, so getCustomPage(null)
    // always emits null.
    final String _sql = "SELECT * FROM custom_pages WHERE name = ?";
    // There is one placeholder slot. The name is bound here once and reused for every re-query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"custom_pages"}, false, new Callable<CustomPage>() {
      @Override
      public CustomPage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final CustomPage _result;
          // Only the first matching row is read. With no match the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result = new CustomPage(_tmpName);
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

  // No type converter classes are needed, since the only column is a plain string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
