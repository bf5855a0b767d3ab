/*
 * Stores and reads the app's configuration in a Room database. Five insertion adapters write
 * AppConfig, ImagesConfig, AppMenuItem, AdsConfig and PushLocation objects with INSERT OR REPLACE,
 * and three shared statements run fixed UPDATE and DELETE SQL on the menu and push-location
 * tables. Suspend methods hand a Callable to CoroutinesRoom.execute; every write runs with
 * inTransaction true inside its own begin, commit, end block. The LiveData getters instead hand
 * their Callable to the invalidation tracker, which re-runs the query whenever the named table
 * changes. Null fields become SQL NULL on write and null on read, LocalDateTime goes through
 * DBConverter, and the menu flag is stored as 0 and 1.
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
import digital.wmt.mobile.android.kuathletics.data.AdsConfig;
import digital.wmt.mobile.android.kuathletics.data.AppConfig;
import digital.wmt.mobile.android.kuathletics.data.AppMenuItem;
import digital.wmt.mobile.android.kuathletics.data.ImagesConfig;
import digital.wmt.mobile.android.kuathletics.data.PushLocation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.threeten.bp.LocalDateTime;

/**
 * Room implementation of ConfigDao. Every config table holds one row with id 0; the menu is
 * refreshed by marking all rows, upserting the new ones (which clears their mark) and deleting the
 * rows still marked.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDao_Impl implements ConfigDao {
  // The database every statement, transaction and LiveData invalidation goes through.
  private final RoomDatabase __db;

  // On a key conflict SQLite deletes the old row and inserts the new one, so every column takes
  // the new value, nulls included, instead of merging with what was stored.
  private final EntityInsertionAdapter<AppConfig> __insertionAdapterOfAppConfig;

  private final EntityInsertionAdapter<ImagesConfig> __insertionAdapterOfImagesConfig;

  // REPLACE, so a menu row sent again is written with the new flag value (not dirty).
  private final EntityInsertionAdapter<AppMenuItem> __insertionAdapterOfAppMenuItem;

  private final EntityInsertionAdapter<AdsConfig> __insertionAdapterOfAdsConfig;

  private final EntityInsertionAdapter<PushLocation> __insertionAdapterOfPushLocation;

  // Turns LocalDateTime values into stored epoch millis and back.
  private final DBConverter __dBConverter = new DBConverter();

  // Its one parameter is bound on each call, so the same statement serves any flag value.
  private final SharedSQLiteStatement __preparedStmtOfMarkAppMenuItemsDirtyFlag;

  // Rows whose flag is 0 or NULL are kept; only rows still equal to 1 are deleted.
  private final SharedSQLiteStatement __preparedStmtOfClearAllDirtyMenuItems;

  // No WHERE clause: every push location row is removed.
  private final SharedSQLiteStatement __preparedStmtOfClearPushLocations;

  // The adapters and shared statements are built once here and reused by every call on this DAO.
  // Each adapter's bind numbers its parameters in the same order as the column list in its
  // createQuery, so changing one means changing the other.
  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppConfig = new EntityInsertionAdapter<AppConfig>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `app_config` (`id`,`privacy_policy_url`,`app_feedback_url`,`terms_of_use_url`,`articles_category`,`base_url`,`default_topic`,`default_season_id`,`mobile_only_articles_category`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfig value) {
        // The id is bound straight from its getter with no null check; every later field is
        // nullable and is bound as NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getPrivacy_policy_url() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrivacy_policy_url());
        }
        if (value.getApp_feedback_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApp_feedback_url());
        }
        if (value.getTerms_of_use_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTerms_of_use_url());
        }
        if (value.getArticles_category() == null) {
          stmt.bindNull(5);
        } else {
          // The Long is unboxed into bindLong; the null check just above is what keeps that
          // unboxing from throwing.
          stmt.bindLong(5, value.getArticles_category());
        }
        if (value.getBase_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBase_url());
        }
        if (value.getDefault_topic() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDefault_topic());
        }
        if (value.getDefault_season_id() == null) {
          stmt.bindNull(8);
        } else {
          // default_season_id takes the same path, so a missing season stays NULL rather than
          // turning into 0.
          stmt.bindLong(8, value.getDefault_season_id());
        }
        if (value.getMobile_only_articles_category() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMobile_only_articles_category());
        }
      }
    };
    this.__insertionAdapterOfImagesConfig = new EntityInsertionAdapter<ImagesConfig>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `images_config` (`id`,`splash_image_path`,`logo_image_path`,`logo_image_small_path`,`splash_image_url`,`logo_image_url`,`logo_image_small_url`,`dateUpdated`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImagesConfig value) {
        // images_config keeps the same single-id layout as app_config, with id bound first and
        // unchecked.
        stmt.bindLong(1, value.getId());
        if (value.getSplash_image_path() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSplash_image_path());
        }
        if (value.getLogo_image_path() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogo_image_path());
        }
        if (value.getLogo_image_small_path() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogo_image_small_path());
        }
        if (value.getSplash_image_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSplash_image_url());
        }
        if (value.getLogo_image_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLogo_image_url());
        }
        if (value.getLogo_image_small_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLogo_image_small_url());
        }
        // Whatever the converter returns decides the column: a null result stores NULL, any other
        // value is stored as an INTEGER.
        final Long _tmp;
        _tmp = __dBConverter.localDateTimeToTimestamp(value.getDateUpdated());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
      }
    };
    this.__insertionAdapterOfAppMenuItem = new EntityInsertionAdapter<AppMenuItem>(__db) {
      @Override
      public String createQuery() {
        // flag is the last column; the value written here is what the later delete of flag = 1
        // rows inspects.
        return "INSERT OR REPLACE INTO `app_menu` (`link`,`title`,`icon_url`,`position`,`flag`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppMenuItem value) {
        if (value.getLink() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLink());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getIcon_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon_url());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPosition());
        }
        final Integer _tmp;
        // Maps the Boolean onto SQLite INTEGER: true binds 1, false binds 0, and null binds NULL.
        // For example, a Boolean.FALSE flag stores 0, which the delete of flag = 1 rows leaves in
        // place.
        _tmp = value.getFlag() == null ? null : (value.getFlag() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
      }
    };
    this.__insertionAdapterOfAdsConfig = new EntityInsertionAdapter<AdsConfig>(__db) {
      @Override
      public String createQuery() {
        // The two block counts are optional integers, and a missing count stays NULL in the table.
        return "INSERT OR REPLACE INTO `ads_config` (`id`,`ads_url`,`google_analytics_code`,`event_blocks_count`,`news_blocks_count`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdsConfig value) {
        stmt.bindLong(1, value.getId());
        if (value.getAds_url() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAds_url());
        }
        if (value.getGoogle_analytics_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoogle_analytics_code());
        }
        if (value.getEvent_blocks_count() == null) {
          stmt.bindNull(4);
        } else {
          // The Integer counts are widened to long for binding.
          stmt.bindLong(4, value.getEvent_blocks_count());
        }
        if (value.getNews_blocks_count() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNews_blocks_count());
        }
      }
    };
    // A null id is bound as NULL, so SQLite gives the row a new id.
    this.__insertionAdapterOfPushLocation = new EntityInsertionAdapter<PushLocation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `push_locations` (`id`,`topicName`,`locationName`,`locationAddress`,`lat`,`lon`,`radius`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushLocation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTopicName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopicName());
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationName());
        }
        if (value.getLocationAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocationAddress());
        }
        if (value.getLat() == null) {
          stmt.bindNull(5);
        } else {
          // Coordinates and radius are stored as REAL through bindDouble; a missing value stays
          // NULL instead of becoming 0.0.
          stmt.bindDouble(5, value.getLat());
        }
        if (value.getLon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLon());
        }
        if (value.getRadius() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getRadius());
        }
      }
    };
    this.__preparedStmtOfMarkAppMenuItemsDirtyFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: binding 1 sets flag to 1 on every app_menu row, whatever value it held before.
        final String _query = "UPDATE app_menu SET flag = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllDirtyMenuItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This SQL has no parameters, so nothing is bound before it runs.
        final String _query = "DELETE FROM app_menu WHERE flag = 1";
        return _query;
      }
    };
    this.__preparedStmtOfClearPushLocations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM push_locations";
        return _query;
      }
    };
  }

  @Override
  public Object insertAppConfig(final AppConfig config, final Continuation<? super Unit> continuation) {
    // inTransaction true makes Room run the callable on its transaction executor. The Object
    // return is the suspend-function result: either the value itself or the coroutine-suspended
    // marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppConfig.insert(config);
          // setTransactionSuccessful is skipped when insert throws, so endTransaction rolls the
          // write back and the exception reaches the caller.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertImagesConfig(final ImagesConfig imagesConfig, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A single object is written, so each call replaces at most the rows its key conflicts
          // with.
          __insertionAdapterOfImagesConfig.insert(imagesConfig);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAppMenuItems(final List<AppMenuItem> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every item goes in one transaction: if any row fails, none from the list remain. An
          // empty list commits without writing anything.
          __insertionAdapterOfAppMenuItem.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAdsConfig(final AdsConfig adsConfig, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Unlike the LiveData read, the write itself marks ads_config as changed, which makes
          // the invalidation tracker re-run getAdsConfig's query for active observers.
          __insertionAdapterOfAdsConfig.insert(adsConfig);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertPushLocations(final List<PushLocation> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with the menu items, the whole list is written or none of it is.
          __insertionAdapterOfPushLocation.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<AppConfig> getAppConfig() {
    // Only the row with id 0 is read; any other rows in the table never reach callers.
    final String _sql = "SELECT * FROM app_config WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable is re-run on each change to app_config, so the same statement serves every run
    // and is released only in finalize below. inTransaction false makes each run a plain read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"app_config"}, false, new Callable<AppConfig>() {
      @Override
      public AppConfig call() throws Exception {
        // A fresh cursor is opened on each run and closed in finally, even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent from the
          // result, so a schema mismatch fails here instead of yielding wrong values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrivacyPolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_policy_url");
          final int _cursorIndexOfAppFeedbackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "app_feedback_url");
          final int _cursorIndexOfTermsOfUseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_of_use_url");
          final int _cursorIndexOfArticlesCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "articles_category");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "base_url");
          final int _cursorIndexOfDefaultTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "default_topic");
          final int _cursorIndexOfDefaultSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_season_id");
          final int _cursorIndexOfMobileOnlyArticlesCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_only_articles_category");
          final AppConfig _result;
          // An empty result makes the LiveData emit null, so observers must handle null until a
          // config row has been written.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            // id is read without an isNull check, matching the primitive long the constructor
            // takes.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPrivacyPolicyUrl;
            if (_cursor.isNull(_cursorIndexOfPrivacyPolicyUrl)) {
              _tmpPrivacyPolicyUrl = null;
            } else {
              _tmpPrivacyPolicyUrl = _cursor.getString(_cursorIndexOfPrivacyPolicyUrl);
            }
            final String _tmpAppFeedbackUrl;
            if (_cursor.isNull(_cursorIndexOfAppFeedbackUrl)) {
              _tmpAppFeedbackUrl = null;
            } else {
              _tmpAppFeedbackUrl = _cursor.getString(_cursorIndexOfAppFeedbackUrl);
            }
            final String _tmpTermsOfUseUrl;
            if (_cursor.isNull(_cursorIndexOfTermsOfUseUrl)) {
              _tmpTermsOfUseUrl = null;
            } else {
              _tmpTermsOfUseUrl = _cursor.getString(_cursorIndexOfTermsOfUseUrl);
            }
            // Read into a Long, not a long, so a stored NULL stays null and is not confused with
            // category 0.
            final Long _tmpArticlesCategory;
            if (_cursor.isNull(_cursorIndexOfArticlesCategory)) {
              _tmpArticlesCategory = null;
            } else {
              _tmpArticlesCategory = _cursor.getLong(_cursorIndexOfArticlesCategory);
            }
            final String _tmpBaseUrl;
            if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
              _tmpBaseUrl = null;
            } else {
              _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            }
            final String _tmpDefaultTopic;
            if (_cursor.isNull(_cursorIndexOfDefaultTopic)) {
              _tmpDefaultTopic = null;
            } else {
              _tmpDefaultTopic = _cursor.getString(_cursorIndexOfDefaultTopic);
            }
            final Long _tmpDefaultSeasonId;
            if (_cursor.isNull(_cursorIndexOfDefaultSeasonId)) {
              _tmpDefaultSeasonId = null;
            } else {
              _tmpDefaultSeasonId = _cursor.getLong(_cursorIndexOfDefaultSeasonId);
            }
            final Long _tmpMobileOnlyArticlesCategory;
            if (_cursor.isNull(_cursorIndexOfMobileOnlyArticlesCategory)) {
              _tmpMobileOnlyArticlesCategory = null;
            } else {
              _tmpMobileOnlyArticlesCategory = _cursor.getLong(_cursorIndexOfMobileOnlyArticlesCategory);
            }
            // Arguments follow the column order above. Several of them share a type (five Strings,
            // three Longs), so a reordering would still compile but would put values in the wrong
            // fields.
            _result = new AppConfig(_tmpId,_tmpPrivacyPolicyUrl,_tmpAppFeedbackUrl,_tmpTermsOfUseUrl,_tmpArticlesCategory,_tmpBaseUrl,_tmpDefaultTopic,_tmpDefaultSeasonId,_tmpMobileOnlyArticlesCategory);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement must live as long as the callable, which the LiveData keeps for its whole
      // life, so it is released only once the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAppConfigSync(final Continuation<? super AppConfig> continuation) {
    final String _sql = "SELECT * FROM app_config WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine fires this signal, which can stop the query while it is
    // still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction false: a single read, not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppConfig>() {
      @Override
      public AppConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrivacyPolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_policy_url");
          final int _cursorIndexOfAppFeedbackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "app_feedback_url");
          final int _cursorIndexOfTermsOfUseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_of_use_url");
          final int _cursorIndexOfArticlesCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "articles_category");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "base_url");
          final int _cursorIndexOfDefaultTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "default_topic");
          final int _cursorIndexOfDefaultSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_season_id");
          final int _cursorIndexOfMobileOnlyArticlesCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_only_articles_category");
          final AppConfig _result;
          // When no row has id 0, the caller gets null, not an exception.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPrivacyPolicyUrl;
            if (_cursor.isNull(_cursorIndexOfPrivacyPolicyUrl)) {
              _tmpPrivacyPolicyUrl = null;
            } else {
              _tmpPrivacyPolicyUrl = _cursor.getString(_cursorIndexOfPrivacyPolicyUrl);
            }
            final String _tmpAppFeedbackUrl;
            if (_cursor.isNull(_cursorIndexOfAppFeedbackUrl)) {
              _tmpAppFeedbackUrl = null;
            } else {
              _tmpAppFeedbackUrl = _cursor.getString(_cursorIndexOfAppFeedbackUrl);
            }
            final String _tmpTermsOfUseUrl;
            if (_cursor.isNull(_cursorIndexOfTermsOfUseUrl)) {
              _tmpTermsOfUseUrl = null;
            } else {
              _tmpTermsOfUseUrl = _cursor.getString(_cursorIndexOfTermsOfUseUrl);
            }
            final Long _tmpArticlesCategory;
            if (_cursor.isNull(_cursorIndexOfArticlesCategory)) {
              _tmpArticlesCategory = null;
            } else {
              _tmpArticlesCategory = _cursor.getLong(_cursorIndexOfArticlesCategory);
            }
            final String _tmpBaseUrl;
            if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
              _tmpBaseUrl = null;
            } else {
              _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            }
            final String _tmpDefaultTopic;
            if (_cursor.isNull(_cursorIndexOfDefaultTopic)) {
              _tmpDefaultTopic = null;
            } else {
              _tmpDefaultTopic = _cursor.getString(_cursorIndexOfDefaultTopic);
            }
            final Long _tmpDefaultSeasonId;
            if (_cursor.isNull(_cursorIndexOfDefaultSeasonId)) {
              _tmpDefaultSeasonId = null;
            } else {
              _tmpDefaultSeasonId = _cursor.getLong(_cursorIndexOfDefaultSeasonId);
            }
            final Long _tmpMobileOnlyArticlesCategory;
            if (_cursor.isNull(_cursorIndexOfMobileOnlyArticlesCategory)) {
              _tmpMobileOnlyArticlesCategory = null;
            } else {
              _tmpMobileOnlyArticlesCategory = _cursor.getLong(_cursorIndexOfMobileOnlyArticlesCategory);
            }
            _result = new AppConfig(_tmpId,_tmpPrivacyPolicyUrl,_tmpAppFeedbackUrl,_tmpTermsOfUseUrl,_tmpArticlesCategory,_tmpBaseUrl,_tmpDefaultTopic,_tmpDefaultSeasonId,_tmpMobileOnlyArticlesCategory);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, so the statement is released here, right after the cursor,
          // instead of in a finalizer.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<ImagesConfig> getImagesConfig() {
    // Same mechanism as getAppConfig, applied to images_config: the LiveData re-runs this query
    // whenever images_config changes.
    final String _sql = "SELECT * FROM images_config WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"images_config"}, false, new Callable<ImagesConfig>() {
      @Override
      public ImagesConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSplashImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "splash_image_path");
          final int _cursorIndexOfLogoImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_image_path");
          final int _cursorIndexOfLogoImageSmallPath = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_image_small_path");
          final int _cursorIndexOfSplashImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splash_image_url");
          final int _cursorIndexOfLogoImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_image_url");
          final int _cursorIndexOfLogoImageSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_image_small_url");
          // dateUpdated is the only column not named in snake case; the lookup must match the
          // stored name exactly.
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
          final ImagesConfig _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSplashImagePath;
            if (_cursor.isNull(_cursorIndexOfSplashImagePath)) {
              _tmpSplashImagePath = null;
            } else {
              _tmpSplashImagePath = _cursor.getString(_cursorIndexOfSplashImagePath);
            }
            final String _tmpLogoImagePath;
            if (_cursor.isNull(_cursorIndexOfLogoImagePath)) {
              _tmpLogoImagePath = null;
            } else {
              _tmpLogoImagePath = _cursor.getString(_cursorIndexOfLogoImagePath);
            }
            final String _tmpLogoImageSmallPath;
            if (_cursor.isNull(_cursorIndexOfLogoImageSmallPath)) {
              _tmpLogoImageSmallPath = null;
            } else {
              _tmpLogoImageSmallPath = _cursor.getString(_cursorIndexOfLogoImageSmallPath);
            }
            final String _tmpSplashImageUrl;
            if (_cursor.isNull(_cursorIndexOfSplashImageUrl)) {
              _tmpSplashImageUrl = null;
            } else {
              _tmpSplashImageUrl = _cursor.getString(_cursorIndexOfSplashImageUrl);
            }
            final String _tmpLogoImageUrl;
            if (_cursor.isNull(_cursorIndexOfLogoImageUrl)) {
              _tmpLogoImageUrl = null;
            } else {
              _tmpLogoImageUrl = _cursor.getString(_cursorIndexOfLogoImageUrl);
            }
            final String _tmpLogoImageSmallUrl;
            if (_cursor.isNull(_cursorIndexOfLogoImageSmallUrl)) {
              _tmpLogoImageSmallUrl = null;
            } else {
              _tmpLogoImageSmallUrl = _cursor.getString(_cursorIndexOfLogoImageSmallUrl);
            }
            // A NULL dateUpdated is passed to the converter as null, and whatever it returns goes
            // straight into the ImagesConfig.
            final LocalDateTime _tmpDateUpdated;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateUpdated);
            }
            // The converter turns the stored number back into a LocalDateTime.
            _tmpDateUpdated = __dBConverter.timestampToLocalDateTime(_tmp);
            _result = new ImagesConfig(_tmpId,_tmpSplashImagePath,_tmpLogoImagePath,_tmpLogoImageSmallPath,_tmpSplashImageUrl,_tmpLogoImageUrl,_tmpLogoImageSmallUrl,_tmpDateUpdated);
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
  public Object getImagesConfigSync(final Continuation<? super ImagesConfig> continuation) {
    final String _sql = "SELECT * FROM images_config WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the caller's coroutine fires this signal and stops the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ImagesConfig>() {
      @Override
      public ImagesConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSplashImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "splash_image_path");
          final int _cursorIndexOfLogoImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_image_path");
          final int _cursorIndexOfLogoImageSmallPath = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_image_small_path");
          final int _cursorIndexOfSplashImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splash_image_url");
          final int _cursorIndexOfLogoImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_image_url");
          final int _cursorIndexOfLogoImageSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_image_small_url");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
          final ImagesConfig _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSplashImagePath;
            if (_cursor.isNull(_cursorIndexOfSplashImagePath)) {
              _tmpSplashImagePath = null;
            } else {
              _tmpSplashImagePath = _cursor.getString(_cursorIndexOfSplashImagePath);
            }
            final String _tmpLogoImagePath;
            if (_cursor.isNull(_cursorIndexOfLogoImagePath)) {
              _tmpLogoImagePath = null;
            } else {
              _tmpLogoImagePath = _cursor.getString(_cursorIndexOfLogoImagePath);
            }
            final String _tmpLogoImageSmallPath;
            if (_cursor.isNull(_cursorIndexOfLogoImageSmallPath)) {
              _tmpLogoImageSmallPath = null;
            } else {
              _tmpLogoImageSmallPath = _cursor.getString(_cursorIndexOfLogoImageSmallPath);
            }
            final String _tmpSplashImageUrl;
            if (_cursor.isNull(_cursorIndexOfSplashImageUrl)) {
              _tmpSplashImageUrl = null;
            } else {
              _tmpSplashImageUrl = _cursor.getString(_cursorIndexOfSplashImageUrl);
            }
            final String _tmpLogoImageUrl;
            if (_cursor.isNull(_cursorIndexOfLogoImageUrl)) {
              _tmpLogoImageUrl = null;
            } else {
              _tmpLogoImageUrl = _cursor.getString(_cursorIndexOfLogoImageUrl);
            }
            final String _tmpLogoImageSmallUrl;
            if (_cursor.isNull(_cursorIndexOfLogoImageSmallUrl)) {
              _tmpLogoImageSmallUrl = null;
            } else {
              _tmpLogoImageSmallUrl = _cursor.getString(_cursorIndexOfLogoImageSmallUrl);
            }
            final LocalDateTime _tmpDateUpdated;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateUpdated);
            }
            _tmpDateUpdated = __dBConverter.timestampToLocalDateTime(_tmp);
            _result = new ImagesConfig(_tmpId,_tmpSplashImagePath,_tmpLogoImagePath,_tmpLogoImageSmallPath,_tmpSplashImageUrl,_tmpLogoImageUrl,_tmpLogoImageSmallUrl,_tmpDateUpdated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // As in the other one-shot reads, the statement is released once the single run is over.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAdsConfigSync(final Continuation<? super AdsConfig> continuation) {
    // A one-shot read of the id 0 ads row that returns null when no such row exists; unlike
    // getAdsConfig, it does not watch the table.
    final String _sql = "SELECT * FROM ads_config WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AdsConfig>() {
      @Override
      public AdsConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ads_url");
          final int _cursorIndexOfGoogleAnalyticsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "google_analytics_code");
          final int _cursorIndexOfEventBlocksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "event_blocks_count");
          final int _cursorIndexOfNewsBlocksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "news_blocks_count");
          final AdsConfig _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAdsUrl;
            if (_cursor.isNull(_cursorIndexOfAdsUrl)) {
              _tmpAdsUrl = null;
            } else {
              _tmpAdsUrl = _cursor.getString(_cursorIndexOfAdsUrl);
            }
            final String _tmpGoogleAnalyticsCode;
            if (_cursor.isNull(_cursorIndexOfGoogleAnalyticsCode)) {
              _tmpGoogleAnalyticsCode = null;
            } else {
              _tmpGoogleAnalyticsCode = _cursor.getString(_cursorIndexOfGoogleAnalyticsCode);
            }
            final Integer _tmpEventBlocksCount;
            if (_cursor.isNull(_cursorIndexOfEventBlocksCount)) {
              _tmpEventBlocksCount = null;
            } else {
              // getInt is enough for the counts because AdsConfig takes them as Integer; a NULL
              // count stays null instead of becoming 0.
              _tmpEventBlocksCount = _cursor.getInt(_cursorIndexOfEventBlocksCount);
            }
            final Integer _tmpNewsBlocksCount;
            if (_cursor.isNull(_cursorIndexOfNewsBlocksCount)) {
              _tmpNewsBlocksCount = null;
            } else {
              _tmpNewsBlocksCount = _cursor.getInt(_cursorIndexOfNewsBlocksCount);
            }
            _result = new AdsConfig(_tmpId,_tmpAdsUrl,_tmpGoogleAnalyticsCode,_tmpEventBlocksCount,_tmpNewsBlocksCount);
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
  public LiveData<AdsConfig> getAdsConfig() {
    final String _sql = "SELECT * FROM ads_config WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observers get a fresh AdsConfig, or null, each time ads_config changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ads_config"}, false, new Callable<AdsConfig>() {
      @Override
      public AdsConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ads_url");
          final int _cursorIndexOfGoogleAnalyticsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "google_analytics_code");
          final int _cursorIndexOfEventBlocksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "event_blocks_count");
          final int _cursorIndexOfNewsBlocksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "news_blocks_count");
          final AdsConfig _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAdsUrl;
            if (_cursor.isNull(_cursorIndexOfAdsUrl)) {
              _tmpAdsUrl = null;
            } else {
              _tmpAdsUrl = _cursor.getString(_cursorIndexOfAdsUrl);
            }
            final String _tmpGoogleAnalyticsCode;
            if (_cursor.isNull(_cursorIndexOfGoogleAnalyticsCode)) {
              _tmpGoogleAnalyticsCode = null;
            } else {
              _tmpGoogleAnalyticsCode = _cursor.getString(_cursorIndexOfGoogleAnalyticsCode);
            }
            final Integer _tmpEventBlocksCount;
            if (_cursor.isNull(_cursorIndexOfEventBlocksCount)) {
              _tmpEventBlocksCount = null;
            } else {
              _tmpEventBlocksCount = _cursor.getInt(_cursorIndexOfEventBlocksCount);
            }
            final Integer _tmpNewsBlocksCount;
            if (_cursor.isNull(_cursorIndexOfNewsBlocksCount)) {
              _tmpNewsBlocksCount = null;
            } else {
              _tmpNewsBlocksCount = _cursor.getInt(_cursorIndexOfNewsBlocksCount);
            }
            _result = new AdsConfig(_tmpId,_tmpAdsUrl,_tmpGoogleAnalyticsCode,_tmpEventBlocksCount,_tmpNewsBlocksCount);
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
        // This statement is tied to the callable's lifetime, as in the other LiveData getters.
        _statement.release();
      }
    });
  }

  @Override
  public Object markAppMenuItemsDirtyFlag(final int flag, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement when it is free. The finally block below
        // returns it even if the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAppMenuItemsDirtyFlag.acquire();
        int _argIndex = 1;
        // The flag is bound before the transaction starts, and that one value is applied to every
        // row.
        _stmt.bindLong(_argIndex, flag);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of changed rows, which is not used here.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfMarkAppMenuItemsDirtyFlag.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAllDirtyMenuItems(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Example: after marking, a menu holding rows with flags 1, 0 and 0 keeps only the two
        // rows with 0.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllDirtyMenuItems.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAllDirtyMenuItems.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<AppMenuItem>> getAppMenuItems() {
    // Rows are sorted by position ascending and capped at five. SQLite sorts NULL first, so
    // positions NULL, 4, 1, 6, 2, 3, 5 come back as NULL, 1, 2, 3, 4, and the rows at 5 and 6 are
    // left out.
    final String _sql = "SELECT * FROM app_menu ORDER BY position ASC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"app_menu"}, false, new Callable<List<AppMenuItem>>() {
      @Override
      public List<AppMenuItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          // The list is sized from the cursor's row count, at most five here; an empty table gives
          // an empty list, not null.
          final List<AppMenuItem> _result = new ArrayList<AppMenuItem>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, including the
          // first.
          while(_cursor.moveToNext()) {
            final AppMenuItem _item;
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final Boolean _tmpFlag;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFlag);
            }
            // Any non-zero stored value reads as true, 0 reads as false, and NULL reads as null.
            _tmpFlag = _tmp == null ? null : _tmp != 0;
            _item = new AppMenuItem(_tmpLink,_tmpTitle,_tmpIconUrl,_tmpPosition,_tmpFlag);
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
  public Object getPushLocations(final Continuation<? super List<PushLocation>> continuation) {
    // There is no ORDER BY, so the SQL sets no order for the returned locations.
    final String _sql = "SELECT * FROM push_locations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PushLocation>>() {
      @Override
      public List<PushLocation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfLocationAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAddress");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          // An empty table gives an empty list, not null.
          final List<PushLocation> _result = new ArrayList<PushLocation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PushLocation _item;
            final Long _tmpId;
            // The id is nullable here, unlike the config tables, and a NULL stays null instead of
            // being read as 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpTopicName;
            if (_cursor.isNull(_cursorIndexOfTopicName)) {
              _tmpTopicName = null;
            } else {
              _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
            }
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            }
            final String _tmpLocationAddress;
            if (_cursor.isNull(_cursorIndexOfLocationAddress)) {
              _tmpLocationAddress = null;
            } else {
              _tmpLocationAddress = _cursor.getString(_cursorIndexOfLocationAddress);
            }
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLon;
            if (_cursor.isNull(_cursorIndexOfLon)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            }
            final Double _tmpRadius;
            if (_cursor.isNull(_cursorIndexOfRadius)) {
              _tmpRadius = null;
            } else {
              _tmpRadius = _cursor.getDouble(_cursorIndexOfRadius);
            }
            // Arguments follow the column order; lat, lon and radius are all Doubles, so swapping
            // two would still compile.
            _item = new PushLocation(_tmpId,_tmpTopicName,_tmpLocationName,_tmpLocationAddress,_tmpLat,_tmpLon,_tmpRadius);
            _result.add(_item);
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
  public Object clearPushLocations(final Continuation<? super Unit> continuation) {
    // All rows are removed in a transaction of their own, separate from any later
    // insertPushLocations call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPushLocations.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearPushLocations.release(_stmt);
        }
      }
    }, continuation);
  }

  // Room asks for converters that callers must supply. None are needed, because this class creates
  // its own DBConverter field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
