/*
 * Stores and reads news items, their links to sports and categories, and category rows in a SQLite
 * database managed by the Room library. Writes go through four insertion adapters built once in
 * the constructor, and each write runs inside a transaction on Room's coroutine path. Reads bind
 * arguments to a pooled RoomSQLiteQuery and turn cursor rows into News, SportItem,
 * SportItemWithSingleNews or NewsWithPages objects. There are three read styles: suspend lookups
 * that run once and release their statement, LiveData queries rerun whenever a listed table
 * changes, and paging factories that load the result in LIMIT/OFFSET pages. One DBConverter turns
 * dates and times into stored values and back.
 */
package digital.wmt.mobile.android.kuathletics.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import digital.wmt.mobile.android.kuathletics.data.News;
import digital.wmt.mobile.android.kuathletics.data.NewsCategory;
import digital.wmt.mobile.android.kuathletics.data.NewsCategoryCrossRef;
import digital.wmt.mobile.android.kuathletics.data.NewsImage;
import digital.wmt.mobile.android.kuathletics.data.NewsSportItemCrossRef;
import digital.wmt.mobile.android.kuathletics.data.NewsVideo;
import digital.wmt.mobile.android.kuathletics.data.NewsWithPages;
import digital.wmt.mobile.android.kuathletics.data.SportItem;
import digital.wmt.mobile.android.kuathletics.data.SportItemWithSingleNews;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/**
 * Implements NewsDao against one RoomDatabase. Every field is final and set in the constructor, so
 * every method call on an instance uses the same adapters and converter. Each query method builds
 * and binds its own statement on every call, so two calls never share bound arguments.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsDao_Impl implements NewsDao {
  // The database that every statement, transaction and invalidation tracker in this class uses.
  // Writes made through the insertion adapters go to this same instance, which is why they can
  // rerun the LiveData queries and invalidate the paging sources created from it.
  private final RoomDatabase __db;

  // Writes whole News objects into the news table. The nested image and video objects are
  // flattened into prefixed columns (image_*, video_*) rather than stored in their own tables.
  private final EntityInsertionAdapter<News> __insertionAdapterOfNews;

  // Writes rows that link one news id to one sport id in news_sport. The group and paging queries
  // join through this table, so news without a link row here never appear in any sport's results.
  private final EntityInsertionAdapter<NewsSportItemCrossRef> __insertionAdapterOfNewsSportItemCrossRef;

  // Writes category rows (id, slug, name) into news_categories. Only the category-filtered queries
  // read this table.
  private final EntityInsertionAdapter<NewsCategory> __insertionAdapterOfNewsCategory;

  // Writes rows that link one news id to one category id in news_category. Every group query
  // except getNewsGroupsForSelectedSports() inner-joins this table, so news without a category
  // link are left out of those results.
  private final EntityInsertionAdapter<NewsCategoryCrossRef> __insertionAdapterOfNewsCategoryCrossRef;

  // Turns LocalDate into a Long and LocalTime into a String for storage, and back again on read.
  // The insert binding and every row mapping use this one instance, so the stored form written by
  // the adapter is exactly what the readers decode.
  private final DBConverter __dBConverter = new DBConverter();

  // Builds the four insertion adapters against the given database. Nothing is written here; rows
  // are only stored when one of the insert methods runs an adapter.
  public NewsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery fixes the bind positions used below: 1 newsId, 2 title, 3
    // excerpt, 4 date, 5 time, 6 permalink, 7 post_format, 8 and 9 image, 10 to 12 video. Adding
    // or moving a column means changing the list and every bind index after it.
    this.__insertionAdapterOfNews = new EntityInsertionAdapter<News>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose key clashes with a stored row replaces that row instead of
        // failing the insert. Inserting a freshly fetched list of news therefore updates existing
        // items in place.
        return "INSERT OR REPLACE INTO `news` (`newsId`,`title`,`excerpt`,`date`,`time`,`permalink`,`post_format`,`image_image`,`image_alt`,`video_url`,`video_type`,`video_excerpt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, News value) {
        // The id is a primitive long, so it is bound directly. Every other field goes through a
        // null check and binds SQL NULL when absent, so a News with only an id still inserts.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getExcerpt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExcerpt());
        }
        final Long _tmp;
        // The converter produces the stored date value. A null result, for example from a News
        // without a date, is bound as SQL NULL, and reads later pass that null back to
        // localDateFromTimestamp.
        _tmp = __dBConverter.timestampFromLocalDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final String _tmp_1;
        // Time is stored as text, unlike the date, using whatever string the converter returns.
        // The readers hand that same string to localTimeFromTimestamp, so the two converter
        // methods have to stay inverse to each other.
        _tmp_1 = __dBConverter.timestampFromLocalTime(value.getTime());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getPermalink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPermalink());
        }
        if (value.getPost_format() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPost_format());
        }
        // The image object is flattened: its image field goes to image_image and its alt field to
        // image_alt. When the object itself is null, both columns are bound NULL.
        final NewsImage _tmpImage = value.getImage();
        if (_tmpImage != null) {
          if (_tmpImage.getImage() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpImage.getImage());
          }
          if (_tmpImage.getAlt() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpImage.getAlt());
          }
        } else {
          // Binding NULL at both positions keeps every parameter set for each row. On read, two
          // NULL image columns produce a null image, so a NewsImage whose two fields are both null
          // is read back as no image at all.
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // Video fields fill positions 10 to 12 with the same rule as the image. For example
        // NewsVideo(null, null, null) is stored as three NULLs and read back as a null video,
        // while NewsVideo(null, "x", null) is read back as an object.
        final NewsVideo _tmpVideo = value.getVideo();
        if (_tmpVideo != null) {
          if (_tmpVideo.getUrl() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpVideo.getUrl());
          }
          if (_tmpVideo.getType() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpVideo.getType());
          }
          if (_tmpVideo.getExcerpt() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpVideo.getExcerpt());
          }
        } else {
          // All three video positions are bound NULL when there is no video object, matching the
          // readers' all-NULL test for a missing video.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    // Link rows hold two primitive ids, so neither position can be null and no null branch is
    // needed. A pair whose key clashes with a stored row replaces it under OR REPLACE.
    this.__insertionAdapterOfNewsSportItemCrossRef = new EntityInsertionAdapter<NewsSportItemCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `news_sport` (`newsId`,`sportId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsSportItemCrossRef value) {
        // Position 1 is the news id and position 2 the sport id, matching the column order in the
        // statement above.
        stmt.bindLong(1, value.getNewsId());
        stmt.bindLong(2, value.getSportId());
      }
    };
    // Category rows carry an id plus a nullable slug and name; the id is bound as a primitive and
    // the two text columns bind NULL when missing.
    this.__insertionAdapterOfNewsCategory = new EntityInsertionAdapter<NewsCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `news_categories` (`newsCategoryId`,`slug`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsCategory value) {
        // The category id fills newsCategoryId, the column the filtered queries match against
        // their IN lists.
        stmt.bindLong(1, value.getId());
        if (value.getSlug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSlug());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    // Links a news id to a category id. The filtered group and paging queries match newsCategoryId
    // in these rows against the caller's category list.
    this.__insertionAdapterOfNewsCategoryCrossRef = new EntityInsertionAdapter<NewsCategoryCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `news_category` (`newsId`,`newsCategoryId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsCategoryCrossRef value) {
        // Position 1 is the news id and position 2 the category id.
        stmt.bindLong(1, value.getNewsId());
        stmt.bindLong(2, value.getNewsCategoryId());
      }
    };
  }

  // Inserts or replaces the given news. CoroutinesRoom.execute with inTransaction true runs the
  // callable off the caller's thread, and the explicit begin, success and end calls make the whole
  // list one transaction, so a failure on any element rolls back every earlier row of this call.
  // An empty list commits a transaction that writes nothing.
  @Override
  public Object insertNews(final List<News> data,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // beginTransaction comes before the try so that endTransaction in the finally block only
        // runs for a transaction that was actually opened.
        __db.beginTransaction();
        try {
          // The adapter binds and executes one INSERT OR REPLACE per element of the list, in list
          // order.
          __insertionAdapterOfNews.insert(data);
          // Marking the transaction successful only after every insert returns is what makes
          // endTransaction commit. If insert throws, this line is skipped and the transaction
          // rolls back.
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value the suspend function resumes with, since the interface
          // method returns nothing.
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs on every path; it commits when the success mark was set and
          // otherwise rolls back, then the exception from insert, if any, propagates to the
          // coroutine.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes news-to-sport links with the same single-transaction shape as insertNews. After the
  // commit, every LiveData and paging query in this class reruns or invalidates, since all of them
  // list news_sport among their tables.
  @Override
  public Object insertNewsSportCrossRefs(final List<NewsSportItemCrossRef> data,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts each link pair in list order; a duplicated pair in the same list is simply
          // written twice, the second replacing the first if they clash on a key.
          __insertionAdapterOfNewsSportItemCrossRef.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes category rows in one transaction. Only three queries list news_categories as a watched
  // table: both category-filtered getAllNewsGroups and getNewsGroupsForSelectedSports overloads,
  // and the category-filtered getNewsForSport, so only their observers react to this write.
  @Override
  public Object insertNewsCategories(final List<NewsCategory> data,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each category is bound with its id, slug and name in list order.
          __insertionAdapterOfNewsCategory.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes news-to-category links in one transaction. news_category is watched by every LiveData
  // and paging query in this class except getNewsGroupsForSelectedSports() without arguments,
  // which does not join that table.
  @Override
  public Object insertNewsCategoryCrossRef(final List<NewsCategoryCrossRef> data,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each link row is inserted in list order inside the transaction opened above.
          __insertionAdapterOfNewsCategoryCrossRef.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Looks up one news item by id. The lookup runs once with inTransaction false, and the
  // CancellationSignal lets a cancelled coroutine abort the running query. When no row has the id,
  // the call resumes with null instead of throwing.
  @Override
  public Object getNewsById(final long newsId, Continuation<? super News> continuation) {
    final String _sql = "SELECT * FROM news WHERE newsId = ?";
    // acquire hands out a pooled statement sized for one argument; release in the finally block
    // gives it back after the single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the only placeholder, newsId = ?, at position 1.
    _statement.bindLong(_argIndex, newsId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<News>() {
      @Override
      public News call() throws Exception {
        // The cursor is read directly and closed in the finally block below; the null argument
        // means no cancellation signal is passed to this query call itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before reading, not per row. A missing
          // column throws IllegalArgumentException at once rather than mapping the wrong value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
          final int _cursorIndexOfPostFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "post_format");
          final int _cursorIndexOfImageImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image_image");
          final int _cursorIndexOfImageAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "image_alt");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
          final int _cursorIndexOfVideoExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "video_excerpt");
          final News _result;
          // moveToFirst returning false means no row matched; only the first row is ever read,
          // which is enough for a lookup by a single id.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            // The id column is read as a primitive long without a null check; text columns below
            // each use isNull first so SQL NULL becomes a Java null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpExcerpt;
            if (_cursor.isNull(_cursorIndexOfExcerpt)) {
              _tmpExcerpt = null;
            } else {
              _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
            }
            // The date is read as a nullable Long and passed to the shared converter, which builds
            // the LocalDate; a NULL column passes null in.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            final LocalDate _tmpDate;
            _tmpDate = __dBConverter.localDateFromTimestamp(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTime);
            }
            final LocalTime _tmpTime;
            // The time column holds the converter's text form, so it is read with getString and
            // decoded by localTimeFromTimestamp.
            _tmpTime = __dBConverter.localTimeFromTimestamp(_tmp_1);
            final String _tmpPermalink;
            if (_cursor.isNull(_cursorIndexOfPermalink)) {
              _tmpPermalink = null;
            } else {
              _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
            }
            final String _tmpPost_format;
            if (_cursor.isNull(_cursorIndexOfPostFormat)) {
              _tmpPost_format = null;
            } else {
              _tmpPost_format = _cursor.getString(_cursorIndexOfPostFormat);
            }
            final NewsImage _tmpImage;
            // An image object is built only when at least one of its two columns has a value. For
            // example image_image NULL and image_alt "Logo" gives NewsImage(null, "Logo"), while
            // both NULL gives a null image.
            if (!(_cursor.isNull(_cursorIndexOfImageImage) && _cursor.isNull(_cursorIndexOfImageAlt))) {
              final String _tmpImage_2;
              if (_cursor.isNull(_cursorIndexOfImageImage)) {
                _tmpImage_2 = null;
              } else {
                _tmpImage_2 = _cursor.getString(_cursorIndexOfImageImage);
              }
              final String _tmpAlt;
              if (_cursor.isNull(_cursorIndexOfImageAlt)) {
                _tmpAlt = null;
              } else {
                _tmpAlt = _cursor.getString(_cursorIndexOfImageAlt);
              }
              _tmpImage = new NewsImage(_tmpImage_2,_tmpAlt);
            }  else  {
              _tmpImage = null;
            }
            final NewsVideo _tmpVideo;
            // A video object is built when any of its three columns has a value; only the case of
            // all three NULL yields a null video, mirroring how the insertion adapter writes a
            // missing video.
            if (!(_cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoExcerpt))) {
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfVideoType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfVideoType);
              }
              final String _tmpExcerpt_1;
              if (_cursor.isNull(_cursorIndexOfVideoExcerpt)) {
                _tmpExcerpt_1 = null;
              } else {
                _tmpExcerpt_1 = _cursor.getString(_cursorIndexOfVideoExcerpt);
              }
              _tmpVideo = new NewsVideo(_tmpUrl,_tmpType,_tmpExcerpt_1);
            }  else  {
              _tmpVideo = null;
            }
            // The News constructor takes image before post_format, unlike the column order, so
            // arguments here follow the constructor and not the table.
            _result = new News(_tmpId,_tmpTitle,_tmpExcerpt,_tmpDate,_tmpTime,_tmpPermalink,_tmpImage,_tmpPost_format,_tmpVideo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the statement in finally returns both on every
          // path, including when a mapping step throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a LiveData list with one entry per sport that has a non-null name and at least one
  // news item in one of the given categories, ordered by sports.position ascending. The SQL is
  // built at call time because the IN list needs one placeholder per category id.
  @Override
  public LiveData<List<SportItemWithSingleNews>> getAllNewsGroups(List<Long> categories) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The inner news_categories subquery keeps only the chosen ids and renames name to nc_name, so
    // the joined row has a single column called name, which the mapping below reads as the sport's
    // name.
    _stringBuilder.append("SELECT *, COUNT(*) as count FROM sports INNER JOIN news_sport ON sports.sportId = news_sport.sportId INNER JOIN (SELECT * FROM news ORDER BY news.date DESC, news.time DESC) AS news ON news.newsId = news_sport.newsId INNER JOIN news_category ON news.newsId = news_category.newsId INNER JOIN (SELECT news_categories.newsCategoryId, news_categories.name AS nc_name FROM news_categories WHERE news_categories.newsCategoryId IN (");
    final int _inputSize = categories.size();
    // appendPlaceholders writes one question mark per id, separated by commas: categories [4, 7]
    // give IN (?,?). An empty list gives IN (), which SQLite evaluates as false for every row, so
    // the LiveData then emits an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // GROUP BY sports.sportId collapses every matching row of a sport into one output row, and
    // COUNT(*) counts the joined rows. A news item linked to two chosen categories is joined
    // twice, so it adds 2 to its sport's count.
    _stringBuilder.append(")) AS news_categories ON news_category.newsCategoryId = news_categories.newsCategoryId WHERE sports.name IS NOT NULL GROUP BY sports.sportId ORDER BY sports.position ASC");
    final String _sql = _stringBuilder.toString();
    // No fixed argument precedes the list, hence 0 plus the list size; categories [4, 7] give two
    // arguments bound at positions 1 and 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : categories) {
      // A null element binds SQL NULL. newsCategoryId IN (NULL) is never true, so a null id
      // matches no category while the other ids still work.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The table names decide which writes rerun the query: any insert through this class into
    // sports-related or news tables listed here makes the LiveData recompute. The statement bound
    // above is reused for every rerun, so the category list is fixed for the life of this
    // LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sports","news_sport","news","news_category","news_categories"}, false, new Callable<List<SportItemWithSingleNews>>() {
      @Override
      public List<SportItemWithSingleNews> call() throws Exception {
        // Each invalidation calls this method again on the same bound statement; only the cursor
        // is opened and closed per run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // sportId is looked up twice and newsId three times by the same name, so each set of
          // variables resolves to the same index and reads the same column.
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
          final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfSportId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfNewsId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
          final int _cursorIndexOfPostFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "post_format");
          final int _cursorIndexOfImageImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image_image");
          final int _cursorIndexOfImageAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "image_alt");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
          final int _cursorIndexOfVideoExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "video_excerpt");
          final int _cursorIndexOfNewsId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          // count is the alias given to COUNT(*) in the SQL text; renaming it there means renaming
          // it here.
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          // The list is sized from the cursor's row count, which equals the number of grouped
          // sports.
          final List<SportItemWithSingleNews> _result = new ArrayList<SportItemWithSingleNews>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty result skips the loop and returns
          // an empty list rather than null.
          while(_cursor.moveToNext()) {
            final SportItemWithSingleNews _item_1;
            final SportItem _tmpSport;
            // A SportItem is skipped only when every sport column is NULL. The WHERE clause
            // requires sports.name to be non-null, so that test can never pass here and the sport
            // is always built.
            if (!(_cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfSplashImageUrl) && _cursor.isNull(_cursorIndexOfIsHasRoster) && _cursor.isNull(_cursorIndexOfIsHasSchedule) && _cursor.isNull(_cursorIndexOfDefaultSeasonId) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfNotificationsOn) && _cursor.isNull(_cursorIndexOfStatsLink) && _cursor.isNull(_cursorIndexOfTopic) && _cursor.isNull(_cursorIndexOfSportId_1))) {
              final long _tmpSportId;
              _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
              // position is a nullable Integer: the isNull check keeps a missing position as null
              // rather than reading a number from a NULL column.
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
              // Booleans are stored as integers: 0 reads as false, any other value such as 1 reads
              // as true, and NULL stays null.
              _tmpIsHasRoster = _tmp == null ? null : _tmp != 0;
              final Boolean _tmpIsHasSchedule;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsHasSchedule)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsHasSchedule);
              }
              _tmpIsHasSchedule = _tmp_1 == null ? null : _tmp_1 != 0;
              // default_season_id is a nullable Long, so a sport without a stored season keeps
              // null rather than a number.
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
              final long _tmpSportId_1;
              _tmpSportId_1 = _cursor.getLong(_cursorIndexOfSportId_1);
              // SportItem takes fourteen values in the order of the sport columns above; the join
              // columns read after topic are not part of it.
              _tmpSport = new SportItem(_tmpSportId,_tmpPosition,_tmpName,_tmpCode,_tmpUrl,_tmpIconUrl,_tmpSplashImageUrl,_tmpIsHasRoster,_tmpIsHasSchedule,_tmpDefaultSeasonId,_tmpIsSelected,_tmpNotificationsOn,_tmpStatsLink,_tmpTopic);
            }  else  {
              _tmpSport = null;
            }
            final News _tmpNews;
            // News is left null only when every news column is NULL. The join condition
            // news.newsId = news_sport.newsId rejects a NULL id, so each row here has an id and
            // the news is always built.
            if (!(_cursor.isNull(_cursorIndexOfNewsId) && _cursor.isNull(_cursorIndexOfNewsId_1) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfExcerpt) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfPermalink) && _cursor.isNull(_cursorIndexOfPostFormat) && _cursor.isNull(_cursorIndexOfNewsId_2) && _cursor.isNull(_cursorIndexOfImageImage) && _cursor.isNull(_cursorIndexOfImageAlt) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoExcerpt))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfNewsId);
              final long _tmpNewsId;
              _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId_1);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpExcerpt;
              if (_cursor.isNull(_cursorIndexOfExcerpt)) {
                _tmpExcerpt = null;
              } else {
                _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
              }
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfDate);
              }
              final LocalDate _tmpDate;
              // Date and time go through the shared converter, the same one the insertion adapter
              // used to write them.
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfTime);
              }
              final LocalTime _tmpTime;
              _tmpTime = __dBConverter.localTimeFromTimestamp(_tmp_5);
              final String _tmpPermalink;
              if (_cursor.isNull(_cursorIndexOfPermalink)) {
                _tmpPermalink = null;
              } else {
                _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
              }
              final String _tmpPost_format;
              if (_cursor.isNull(_cursorIndexOfPostFormat)) {
                _tmpPost_format = null;
              } else {
                _tmpPost_format = _cursor.getString(_cursorIndexOfPostFormat);
              }
              final long _tmpNewsId_1;
              _tmpNewsId_1 = _cursor.getLong(_cursorIndexOfNewsId_2);
              final NewsImage _tmpImage;
              // The image rule matches getNewsById: an object is built when either image column
              // has a value.
              if (!(_cursor.isNull(_cursorIndexOfImageImage) && _cursor.isNull(_cursorIndexOfImageAlt))) {
                final String _tmpImage_1;
                if (_cursor.isNull(_cursorIndexOfImageImage)) {
                  _tmpImage_1 = null;
                } else {
                  _tmpImage_1 = _cursor.getString(_cursorIndexOfImageImage);
                }
                final String _tmpAlt;
                if (_cursor.isNull(_cursorIndexOfImageAlt)) {
                  _tmpAlt = null;
                } else {
                  _tmpAlt = _cursor.getString(_cursorIndexOfImageAlt);
                }
                _tmpImage = new NewsImage(_tmpImage_1,_tmpAlt);
              }  else  {
                _tmpImage = null;
              }
              final NewsVideo _tmpVideo;
              // A video object is built unless all three video columns are NULL.
              if (!(_cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoExcerpt))) {
                final String _tmpUrl_1;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                  _tmpUrl_1 = null;
                } else {
                  _tmpUrl_1 = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfVideoType);
                }
                final String _tmpExcerpt_1;
                if (_cursor.isNull(_cursorIndexOfVideoExcerpt)) {
                  _tmpExcerpt_1 = null;
                } else {
                  _tmpExcerpt_1 = _cursor.getString(_cursorIndexOfVideoExcerpt);
                }
                _tmpVideo = new NewsVideo(_tmpUrl_1,_tmpType,_tmpExcerpt_1);
              }  else  {
                _tmpVideo = null;
              }
              _tmpNews = new News(_tmpId,_tmpTitle,_tmpExcerpt,_tmpDate,_tmpTime,_tmpPermalink,_tmpImage,_tmpPost_format,_tmpVideo);
            }  else  {
              _tmpNews = null;
            }
            final int _tmpCount;
            // The grouped COUNT(*) value is read as an int and stored on the result item next to
            // its sport and news.
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item_1 = new SportItemWithSingleNews(_tmpSport,_tmpNews,_tmpCount);
            _result.add(_item_1);
          }
          // The finished list is what the LiveData emits for this run; a later table change
          // produces a new list rather than changing this one.
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must survive for later reruns.
          _cursor.close();
        }
      }

      // The statement is released when this callable is finalized rather than after a run, since
      // the LiveData may rerun the callable any number of times with the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same grouping as the category-filtered overload, but the SQL is a constant with no arguments.
  // news_category is still joined, so only news with at least one category link count, and each
  // link adds one to COUNT(*): a news item in three categories adds 3.
  @Override
  public LiveData<List<SportItemWithSingleNews>> getAllNewsGroups() {
    // Without the category subquery, the joined tables are sports, news_sport, news and
    // news_category; none of them is renamed, so the mapping below reads the same column names as
    // the filtered overload.
    final String _sql = "SELECT *, COUNT(*) as count FROM sports INNER JOIN news_sport ON sports.sportId = news_sport.sportId INNER JOIN (SELECT * FROM news ORDER BY news.date DESC, news.time DESC) AS news ON news.newsId = news_sport.newsId INNER JOIN news_category ON news.newsId = news_category.newsId WHERE sports.name IS NOT NULL GROUP BY sports.sportId ORDER BY sports.position ASC";
    // The statement is acquired with zero arguments since the SQL contains no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Four tables are watched here; writes to news_categories do not rerun this query because its
    // SQL never reads that table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sports","news_sport","news","news_category"}, false, new Callable<List<SportItemWithSingleNews>>() {
      @Override
      public List<SportItemWithSingleNews> call() throws Exception {
        // Each rerun opens a fresh cursor on the shared statement and closes it before returning.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfSportId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfNewsId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
          final int _cursorIndexOfPostFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "post_format");
          final int _cursorIndexOfImageImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image_image");
          final int _cursorIndexOfImageAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "image_alt");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
          final int _cursorIndexOfVideoExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "video_excerpt");
          final int _cursorIndexOfNewsId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          // One list element per sport group, sized from the row count.
          final List<SportItemWithSingleNews> _result = new ArrayList<SportItemWithSingleNews>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportItemWithSingleNews _item;
            final SportItem _tmpSport;
            // As in the filtered overload, sports.name IS NOT NULL in the WHERE clause makes the
            // sport branch always taken.
            if (!(_cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfSplashImageUrl) && _cursor.isNull(_cursorIndexOfIsHasRoster) && _cursor.isNull(_cursorIndexOfIsHasSchedule) && _cursor.isNull(_cursorIndexOfDefaultSeasonId) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfNotificationsOn) && _cursor.isNull(_cursorIndexOfStatsLink) && _cursor.isNull(_cursorIndexOfTopic) && _cursor.isNull(_cursorIndexOfSportId_1))) {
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
              // is_has_roster uses the integer-to-Boolean rule: 0 false, non-zero true, NULL null.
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
              // notifications_on follows the same rule; a sport row storing 1 yields true.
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
              final long _tmpSportId_1;
              _tmpSportId_1 = _cursor.getLong(_cursorIndexOfSportId_1);
              _tmpSport = new SportItem(_tmpSportId,_tmpPosition,_tmpName,_tmpCode,_tmpUrl,_tmpIconUrl,_tmpSplashImageUrl,_tmpIsHasRoster,_tmpIsHasSchedule,_tmpDefaultSeasonId,_tmpIsSelected,_tmpNotificationsOn,_tmpStatsLink,_tmpTopic);
            }  else  {
              _tmpSport = null;
            }
            final News _tmpNews;
            // The news branch is always taken because the join on newsId excludes rows whose id is
            // NULL.
            if (!(_cursor.isNull(_cursorIndexOfNewsId) && _cursor.isNull(_cursorIndexOfNewsId_1) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfExcerpt) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfPermalink) && _cursor.isNull(_cursorIndexOfPostFormat) && _cursor.isNull(_cursorIndexOfNewsId_2) && _cursor.isNull(_cursorIndexOfImageImage) && _cursor.isNull(_cursorIndexOfImageAlt) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoExcerpt))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfNewsId);
              final long _tmpNewsId;
              _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId_1);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpExcerpt;
              if (_cursor.isNull(_cursorIndexOfExcerpt)) {
                _tmpExcerpt = null;
              } else {
                _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
              }
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfDate);
              }
              final LocalDate _tmpDate;
              // The date decode relies on the shared converter; a NULL date column yields whatever
              // localDateFromTimestamp returns for null.
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfTime);
              }
              final LocalTime _tmpTime;
              _tmpTime = __dBConverter.localTimeFromTimestamp(_tmp_5);
              final String _tmpPermalink;
              if (_cursor.isNull(_cursorIndexOfPermalink)) {
                _tmpPermalink = null;
              } else {
                _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
              }
              final String _tmpPost_format;
              if (_cursor.isNull(_cursorIndexOfPostFormat)) {
                _tmpPost_format = null;
              } else {
                _tmpPost_format = _cursor.getString(_cursorIndexOfPostFormat);
              }
              final long _tmpNewsId_1;
              _tmpNewsId_1 = _cursor.getLong(_cursorIndexOfNewsId_2);
              final NewsImage _tmpImage;
              if (!(_cursor.isNull(_cursorIndexOfImageImage) && _cursor.isNull(_cursorIndexOfImageAlt))) {
                final String _tmpImage_1;
                if (_cursor.isNull(_cursorIndexOfImageImage)) {
                  _tmpImage_1 = null;
                } else {
                  _tmpImage_1 = _cursor.getString(_cursorIndexOfImageImage);
                }
                final String _tmpAlt;
                if (_cursor.isNull(_cursorIndexOfImageAlt)) {
                  _tmpAlt = null;
                } else {
                  _tmpAlt = _cursor.getString(_cursorIndexOfImageAlt);
                }
                _tmpImage = new NewsImage(_tmpImage_1,_tmpAlt);
              }  else  {
                _tmpImage = null;
              }
              final NewsVideo _tmpVideo;
              if (!(_cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoExcerpt))) {
                final String _tmpUrl_1;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                  _tmpUrl_1 = null;
                } else {
                  _tmpUrl_1 = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfVideoType);
                }
                final String _tmpExcerpt_1;
                if (_cursor.isNull(_cursorIndexOfVideoExcerpt)) {
                  _tmpExcerpt_1 = null;
                } else {
                  _tmpExcerpt_1 = _cursor.getString(_cursorIndexOfVideoExcerpt);
                }
                _tmpVideo = new NewsVideo(_tmpUrl_1,_tmpType,_tmpExcerpt_1);
              }  else  {
                _tmpVideo = null;
              }
              // The image and video built above are passed into News with image before
              // post_format, following the constructor order.
              _tmpNews = new News(_tmpId,_tmpTitle,_tmpExcerpt,_tmpDate,_tmpTime,_tmpPermalink,_tmpImage,_tmpPost_format,_tmpVideo);
            }  else  {
              _tmpNews = null;
            }
            final int _tmpCount;
            // count is the COUNT(*) per sport, which here counts news-to-category link rows.
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item = new SportItemWithSingleNews(_tmpSport,_tmpNews,_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor but keeps the statement for later reruns.
          _cursor.close();
        }
      }

      // Finalization releases the zero-argument statement once the LiveData's callable is no
      // longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists one group per sport whose is_selected column equals 1 and whose name is non-null,
  // ordered by position. Unlike the other group queries it does not join news_category, so
  // COUNT(*) counts news_sport links: a sport with 5 linked news items gets count 5, whatever
  // their categories.
  @Override
  public LiveData<List<SportItemWithSingleNews>> getNewsGroupsForSelectedSports() {
    // is_selected = 1 compares with the integer 1 exactly, while the mapping below turns any
    // non-zero integer into true.
    final String _sql = "SELECT *, COUNT(*) as count FROM sports INNER JOIN news_sport ON sports.sportId = news_sport.sportId INNER JOIN (SELECT * FROM news ORDER BY news.date DESC, news.time DESC) AS news ON news.newsId = news_sport.newsId WHERE sports.name IS NOT NULL AND sports.is_selected = 1 GROUP BY sports.sportId ORDER BY sports.position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only sports, news_sport and news are watched; writes to either category table do not rerun
    // this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sports","news_sport","news"}, false, new Callable<List<SportItemWithSingleNews>>() {
      @Override
      public List<SportItemWithSingleNews> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // With news_category not joined, newsId appears in news_sport and news only, which is
          // why this mapping has one fewer newsId lookup than the other group queries.
          final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfSportId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfNewsId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
          final int _cursorIndexOfPostFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "post_format");
          final int _cursorIndexOfImageImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image_image");
          final int _cursorIndexOfImageAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "image_alt");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
          final int _cursorIndexOfVideoExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "video_excerpt");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          // One element per selected sport that has at least one linked news item.
          final List<SportItemWithSingleNews> _result = new ArrayList<SportItemWithSingleNews>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportItemWithSingleNews _item;
            final SportItem _tmpSport;
            if (!(_cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfSplashImageUrl) && _cursor.isNull(_cursorIndexOfIsHasRoster) && _cursor.isNull(_cursorIndexOfIsHasSchedule) && _cursor.isNull(_cursorIndexOfDefaultSeasonId) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfNotificationsOn) && _cursor.isNull(_cursorIndexOfStatsLink) && _cursor.isNull(_cursorIndexOfTopic) && _cursor.isNull(_cursorIndexOfSportId_1))) {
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
              // For rows returned by this query the stored is_selected is 1, so this Boolean reads
              // as true.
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
              final long _tmpSportId_1;
              _tmpSportId_1 = _cursor.getLong(_cursorIndexOfSportId_1);
              _tmpSport = new SportItem(_tmpSportId,_tmpPosition,_tmpName,_tmpCode,_tmpUrl,_tmpIconUrl,_tmpSplashImageUrl,_tmpIsHasRoster,_tmpIsHasSchedule,_tmpDefaultSeasonId,_tmpIsSelected,_tmpNotificationsOn,_tmpStatsLink,_tmpTopic);
            }  else  {
              _tmpSport = null;
            }
            final News _tmpNews;
            // Same all-NULL test as elsewhere, minus the third newsId lookup; the join still keeps
            // the id non-null, so news is always built.
            if (!(_cursor.isNull(_cursorIndexOfNewsId) && _cursor.isNull(_cursorIndexOfNewsId_1) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfExcerpt) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfPermalink) && _cursor.isNull(_cursorIndexOfPostFormat) && _cursor.isNull(_cursorIndexOfImageImage) && _cursor.isNull(_cursorIndexOfImageAlt) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoExcerpt))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfNewsId);
              final long _tmpNewsId;
              _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId_1);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpExcerpt;
              if (_cursor.isNull(_cursorIndexOfExcerpt)) {
                _tmpExcerpt = null;
              } else {
                _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
              }
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfDate);
              }
              final LocalDate _tmpDate;
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfTime);
              }
              final LocalTime _tmpTime;
              _tmpTime = __dBConverter.localTimeFromTimestamp(_tmp_5);
              final String _tmpPermalink;
              if (_cursor.isNull(_cursorIndexOfPermalink)) {
                _tmpPermalink = null;
              } else {
                _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
              }
              final String _tmpPost_format;
              if (_cursor.isNull(_cursorIndexOfPostFormat)) {
                _tmpPost_format = null;
              } else {
                _tmpPost_format = _cursor.getString(_cursorIndexOfPostFormat);
              }
              final NewsImage _tmpImage;
              if (!(_cursor.isNull(_cursorIndexOfImageImage) && _cursor.isNull(_cursorIndexOfImageAlt))) {
                final String _tmpImage_1;
                if (_cursor.isNull(_cursorIndexOfImageImage)) {
                  _tmpImage_1 = null;
                } else {
                  _tmpImage_1 = _cursor.getString(_cursorIndexOfImageImage);
                }
                final String _tmpAlt;
                if (_cursor.isNull(_cursorIndexOfImageAlt)) {
                  _tmpAlt = null;
                } else {
                  _tmpAlt = _cursor.getString(_cursorIndexOfImageAlt);
                }
                _tmpImage = new NewsImage(_tmpImage_1,_tmpAlt);
              }  else  {
                _tmpImage = null;
              }
              final NewsVideo _tmpVideo;
              if (!(_cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoExcerpt))) {
                final String _tmpUrl_1;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                  _tmpUrl_1 = null;
                } else {
                  _tmpUrl_1 = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfVideoType);
                }
                final String _tmpExcerpt_1;
                if (_cursor.isNull(_cursorIndexOfVideoExcerpt)) {
                  _tmpExcerpt_1 = null;
                } else {
                  _tmpExcerpt_1 = _cursor.getString(_cursorIndexOfVideoExcerpt);
                }
                _tmpVideo = new NewsVideo(_tmpUrl_1,_tmpType,_tmpExcerpt_1);
              }  else  {
                _tmpVideo = null;
              }
              _tmpNews = new News(_tmpId,_tmpTitle,_tmpExcerpt,_tmpDate,_tmpTime,_tmpPermalink,_tmpImage,_tmpPost_format,_tmpVideo);
            }  else  {
              _tmpNews = null;
            }
            final int _tmpCount;
            // count here is the number of news_sport rows for the sport.
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item = new SportItemWithSingleNews(_tmpSport,_tmpNews,_tmpCount);
            _result.add(_item);
          }
          // An empty selection, or selected sports with no linked news, gives an empty list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalization because the LiveData reuses this statement for every rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Combines both filters: only sports with is_selected = 1 and only news in the given categories.
  // Built at call time for the IN list, and watched over all five tables, so a change to
  // categories or their links reruns it.
  @Override
  public LiveData<List<SportItemWithSingleNews>> getNewsGroupsForSelectedSports(
      List<Long> categories) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The renamed nc_name column keeps sports.name as the only column named name, as in the
    // unselected variant.
    _stringBuilder.append("SELECT *, COUNT(*) as count FROM sports INNER JOIN news_sport ON sports.sportId = news_sport.sportId INNER JOIN (SELECT * FROM news ORDER BY news.date DESC, news.time DESC) AS news ON news.newsId = news_sport.newsId INNER JOIN news_category ON news.newsId = news_category.newsId INNER JOIN (SELECT news_categories.newsCategoryId, news_categories.name AS nc_name FROM news_categories WHERE news_categories.newsCategoryId IN (");
    final int _inputSize = categories.size();
    // categories [4, 7, 9] give IN (?,?,?); an empty list gives IN (), and the LiveData then emits
    // an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // is_selected = 1 sits alongside the non-null name test in the WHERE clause, so both must hold
    // for a sport's rows to be grouped.
    _stringBuilder.append(")) AS news_categories ON news_category.newsCategoryId = news_categories.newsCategoryId WHERE sports.name IS NOT NULL AND sports.is_selected = 1 GROUP BY sports.sportId ORDER BY sports.position ASC");
    final String _sql = _stringBuilder.toString();
    // Only the category ids are arguments, bound from position 1 in list order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : categories) {
      // A null id binds SQL NULL, which matches no category in the IN list.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The five watched tables are the same as for the category-filtered getAllNewsGroups.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sports","news_sport","news","news_category","news_categories"}, false, new Callable<List<SportItemWithSingleNews>>() {
      @Override
      public List<SportItemWithSingleNews> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfSportId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfNewsId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
          final int _cursorIndexOfPostFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "post_format");
          final int _cursorIndexOfImageImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image_image");
          final int _cursorIndexOfImageAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "image_alt");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
          final int _cursorIndexOfVideoExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "video_excerpt");
          final int _cursorIndexOfNewsId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          // One element per selected sport with news in at least one given category.
          final List<SportItemWithSingleNews> _result = new ArrayList<SportItemWithSingleNews>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportItemWithSingleNews _item_1;
            final SportItem _tmpSport;
            // The sport branch is always taken since the WHERE clause requires a non-null
            // sports.name.
            if (!(_cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfSplashImageUrl) && _cursor.isNull(_cursorIndexOfIsHasRoster) && _cursor.isNull(_cursorIndexOfIsHasSchedule) && _cursor.isNull(_cursorIndexOfDefaultSeasonId) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfNotificationsOn) && _cursor.isNull(_cursorIndexOfStatsLink) && _cursor.isNull(_cursorIndexOfTopic) && _cursor.isNull(_cursorIndexOfSportId_1))) {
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
              // is_selected reads true for every row here, as the WHERE clause keeps only stored
              // value 1.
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
              final long _tmpSportId_1;
              _tmpSportId_1 = _cursor.getLong(_cursorIndexOfSportId_1);
              _tmpSport = new SportItem(_tmpSportId,_tmpPosition,_tmpName,_tmpCode,_tmpUrl,_tmpIconUrl,_tmpSplashImageUrl,_tmpIsHasRoster,_tmpIsHasSchedule,_tmpDefaultSeasonId,_tmpIsSelected,_tmpNotificationsOn,_tmpStatsLink,_tmpTopic);
            }  else  {
              _tmpSport = null;
            }
            final News _tmpNews;
            // The news branch is always taken because rows with a NULL newsId fail the join.
            if (!(_cursor.isNull(_cursorIndexOfNewsId) && _cursor.isNull(_cursorIndexOfNewsId_1) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfExcerpt) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfPermalink) && _cursor.isNull(_cursorIndexOfPostFormat) && _cursor.isNull(_cursorIndexOfNewsId_2) && _cursor.isNull(_cursorIndexOfImageImage) && _cursor.isNull(_cursorIndexOfImageAlt) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoExcerpt))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfNewsId);
              final long _tmpNewsId;
              _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId_1);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpExcerpt;
              if (_cursor.isNull(_cursorIndexOfExcerpt)) {
                _tmpExcerpt = null;
              } else {
                _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
              }
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfDate);
              }
              final LocalDate _tmpDate;
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfTime);
              }
              final LocalTime _tmpTime;
              _tmpTime = __dBConverter.localTimeFromTimestamp(_tmp_5);
              final String _tmpPermalink;
              if (_cursor.isNull(_cursorIndexOfPermalink)) {
                _tmpPermalink = null;
              } else {
                _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
              }
              final String _tmpPost_format;
              if (_cursor.isNull(_cursorIndexOfPostFormat)) {
                _tmpPost_format = null;
              } else {
                _tmpPost_format = _cursor.getString(_cursorIndexOfPostFormat);
              }
              final long _tmpNewsId_1;
              _tmpNewsId_1 = _cursor.getLong(_cursorIndexOfNewsId_2);
              final NewsImage _tmpImage;
              if (!(_cursor.isNull(_cursorIndexOfImageImage) && _cursor.isNull(_cursorIndexOfImageAlt))) {
                final String _tmpImage_1;
                if (_cursor.isNull(_cursorIndexOfImageImage)) {
                  _tmpImage_1 = null;
                } else {
                  _tmpImage_1 = _cursor.getString(_cursorIndexOfImageImage);
                }
                final String _tmpAlt;
                if (_cursor.isNull(_cursorIndexOfImageAlt)) {
                  _tmpAlt = null;
                } else {
                  _tmpAlt = _cursor.getString(_cursorIndexOfImageAlt);
                }
                _tmpImage = new NewsImage(_tmpImage_1,_tmpAlt);
              }  else  {
                _tmpImage = null;
              }
              final NewsVideo _tmpVideo;
              if (!(_cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoExcerpt))) {
                final String _tmpUrl_1;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                  _tmpUrl_1 = null;
                } else {
                  _tmpUrl_1 = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfVideoType);
                }
                final String _tmpExcerpt_1;
                if (_cursor.isNull(_cursorIndexOfVideoExcerpt)) {
                  _tmpExcerpt_1 = null;
                } else {
                  _tmpExcerpt_1 = _cursor.getString(_cursorIndexOfVideoExcerpt);
                }
                _tmpVideo = new NewsVideo(_tmpUrl_1,_tmpType,_tmpExcerpt_1);
              }  else  {
                _tmpVideo = null;
              }
              _tmpNews = new News(_tmpId,_tmpTitle,_tmpExcerpt,_tmpDate,_tmpTime,_tmpPermalink,_tmpImage,_tmpPost_format,_tmpVideo);
            }  else  {
              _tmpNews = null;
            }
            final int _tmpCount;
            // count is COUNT(*) over the sport's joined rows, one per news item and matching
            // category pair.
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item_1 = new SportItemWithSingleNews(_tmpSport,_tmpNews,_tmpCount);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run.
          _cursor.close();
        }
      }

      // The statement lives until this callable is finalized, as the LiveData may rerun it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a paging factory over one sport's news, restricted to the given categories and sorted
  // by stored date, then stored time, both descending. Each row also carries page and totalPages
  // from the pagination table rows whose query_type matches the given value.
  @Override
  public DataSource.Factory<Integer, NewsWithPages> getNewsForSport(long sport_id,
      List<Long> categories, String query_type) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The category subquery keeps only the chosen ids; news in none of them are dropped by the
    // inner join.
    _stringBuilder.append("SELECT * FROM news INNER JOIN news_sport ON news.newsId = news_sport.newsId INNER JOIN news_category ON news.newsId = news_category.newsId INNER JOIN (SELECT news_categories.newsCategoryId FROM news_categories WHERE news_categories.newsCategoryId IN (");
    final int _inputSize = categories.size();
    // categories [4, 7] give IN (?,?); an empty list gives IN (), so the paged list is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // LEFT JOIN keeps news with no pagination row for this query_type; those rows get null page
    // and totalPages instead of being dropped.
    _stringBuilder.append(")) AS news_categories ON news_category.newsCategoryId = news_categories.newsCategoryId LEFT JOIN (SELECT * FROM pagination WHERE pagination.query_type = ");
    // The query_type placeholder is written after the category placeholders, so its bind position
    // depends on the list length.
    _stringBuilder.append("?");
    _stringBuilder.append(") AS pagination ON pagination.object_id = news.newsId WHERE news_sport.sportId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY news.date DESC, news.time DESC");
    final String _sql = _stringBuilder.toString();
    // For categories [4, 7], positions 1 and 2 hold the ids, 3 holds query_type and 4 holds
    // sport_id, so the count is 1 + 2 + 1 = 4.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : categories) {
      // A null category id binds SQL NULL and matches no category.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Positions are recomputed from the list size rather than taken from the loop counter,
    // matching the placeholder order in the SQL text.
    _argIndex = 1 + _inputSize;
    // A null query_type binds NULL, and pagination.query_type = NULL is never true, so every row
    // then comes back with null page fields.
    if (query_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query_type);
    }
    // sport_id takes the last position because its placeholder is the last one written.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, sport_id);
    // Each create() call builds a fresh data source on the same bound statement, which is how the
    // paging library obtains a new source after a change to a listed table invalidates the old
    // one.
    return new DataSource.Factory<Integer, NewsWithPages>() {
      @Override
      public LimitOffsetDataSource<NewsWithPages> create() {
        // The trailing names are the tables whose changes invalidate the source; they match every
        // table the SQL reads, including pagination.
        return new LimitOffsetDataSource<NewsWithPages>(__db, _statement, false, true, "news","news_sport","news_category","news_categories","pagination") {
          @Override
          protected List<NewsWithPages> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "newsId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(cursor, "excerpt");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(cursor, "permalink");
            final int _cursorIndexOfPostFormat = CursorUtil.getColumnIndexOrThrow(cursor, "post_format");
            final int _cursorIndexOfImageImage = CursorUtil.getColumnIndexOrThrow(cursor, "image_image");
            final int _cursorIndexOfImageAlt = CursorUtil.getColumnIndexOrThrow(cursor, "image_alt");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "video_url");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(cursor, "video_type");
            final int _cursorIndexOfVideoExcerpt = CursorUtil.getColumnIndexOrThrow(cursor, "video_excerpt");
            final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(cursor, "newsId");
            final int _cursorIndexOfNewsId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "newsId");
            // page and totalPages come from the pagination table and are NULL whenever the LEFT
            // JOIN found no row for this news item.
            final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(cursor, "page");
            final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(cursor, "totalPages");
            // The list holds one item per row of the page, so its size equals the page's row
            // count.
            final List<NewsWithPages> _result = new ArrayList<NewsWithPages>(cursor.getCount());
            while(cursor.moveToNext()) {
              final NewsWithPages _item_1;
              final News _tmpNews;
              // News is built unless every news column is NULL; since the inner join on newsId
              // rejects NULL ids, each row produces a News.
              if (!(cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfTitle) && cursor.isNull(_cursorIndexOfExcerpt) && cursor.isNull(_cursorIndexOfDate) && cursor.isNull(_cursorIndexOfTime) && cursor.isNull(_cursorIndexOfPermalink) && cursor.isNull(_cursorIndexOfPostFormat) && cursor.isNull(_cursorIndexOfNewsId) && cursor.isNull(_cursorIndexOfNewsId_1) && cursor.isNull(_cursorIndexOfImageImage) && cursor.isNull(_cursorIndexOfImageAlt) && cursor.isNull(_cursorIndexOfVideoUrl) && cursor.isNull(_cursorIndexOfVideoType) && cursor.isNull(_cursorIndexOfVideoExcerpt))) {
                final long _tmpId;
                _tmpId = cursor.getLong(_cursorIndexOfId);
                final String _tmpTitle;
                if (cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpExcerpt;
                if (cursor.isNull(_cursorIndexOfExcerpt)) {
                  _tmpExcerpt = null;
                } else {
                  _tmpExcerpt = cursor.getString(_cursorIndexOfExcerpt);
                }
                final Long _tmp;
                if (cursor.isNull(_cursorIndexOfDate)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getLong(_cursorIndexOfDate);
                }
                final LocalDate _tmpDate;
                // The date goes through the shared converter, matching the insertion adapter's
                // encoding.
                _tmpDate = __dBConverter.localDateFromTimestamp(_tmp);
                final String _tmp_1;
                if (cursor.isNull(_cursorIndexOfTime)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getString(_cursorIndexOfTime);
                }
                final LocalTime _tmpTime;
                _tmpTime = __dBConverter.localTimeFromTimestamp(_tmp_1);
                final String _tmpPermalink;
                if (cursor.isNull(_cursorIndexOfPermalink)) {
                  _tmpPermalink = null;
                } else {
                  _tmpPermalink = cursor.getString(_cursorIndexOfPermalink);
                }
                final String _tmpPost_format;
                if (cursor.isNull(_cursorIndexOfPostFormat)) {
                  _tmpPost_format = null;
                } else {
                  _tmpPost_format = cursor.getString(_cursorIndexOfPostFormat);
                }
                final long _tmpNewsId;
                _tmpNewsId = cursor.getLong(_cursorIndexOfNewsId);
                final long _tmpNewsId_1;
                _tmpNewsId_1 = cursor.getLong(_cursorIndexOfNewsId_1);
                final NewsImage _tmpImage;
                if (!(cursor.isNull(_cursorIndexOfImageImage) && cursor.isNull(_cursorIndexOfImageAlt))) {
                  final String _tmpImage_1;
                  if (cursor.isNull(_cursorIndexOfImageImage)) {
                    _tmpImage_1 = null;
                  } else {
                    _tmpImage_1 = cursor.getString(_cursorIndexOfImageImage);
                  }
                  final String _tmpAlt;
                  if (cursor.isNull(_cursorIndexOfImageAlt)) {
                    _tmpAlt = null;
                  } else {
                    _tmpAlt = cursor.getString(_cursorIndexOfImageAlt);
                  }
                  // An image object is built when either image column has a value.
                  _tmpImage = new NewsImage(_tmpImage_1,_tmpAlt);
                }  else  {
                  _tmpImage = null;
                }
                final NewsVideo _tmpVideo;
                if (!(cursor.isNull(_cursorIndexOfVideoUrl) && cursor.isNull(_cursorIndexOfVideoType) && cursor.isNull(_cursorIndexOfVideoExcerpt))) {
                  final String _tmpUrl;
                  if (cursor.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpUrl = null;
                  } else {
                    _tmpUrl = cursor.getString(_cursorIndexOfVideoUrl);
                  }
                  final String _tmpType;
                  if (cursor.isNull(_cursorIndexOfVideoType)) {
                    _tmpType = null;
                  } else {
                    _tmpType = cursor.getString(_cursorIndexOfVideoType);
                  }
                  final String _tmpExcerpt_1;
                  if (cursor.isNull(_cursorIndexOfVideoExcerpt)) {
                    _tmpExcerpt_1 = null;
                  } else {
                    _tmpExcerpt_1 = cursor.getString(_cursorIndexOfVideoExcerpt);
                  }
                  // A video object is built unless all three video columns are NULL.
                  _tmpVideo = new NewsVideo(_tmpUrl,_tmpType,_tmpExcerpt_1);
                }  else  {
                  _tmpVideo = null;
                }
                _tmpNews = new News(_tmpId,_tmpTitle,_tmpExcerpt,_tmpDate,_tmpTime,_tmpPermalink,_tmpImage,_tmpPost_format,_tmpVideo);
              }  else  {
                _tmpNews = null;
              }
              // page is a nullable Long, so a missing pagination row leaves it null rather than 0.
              final Long _tmpPage;
              if (cursor.isNull(_cursorIndexOfPage)) {
                _tmpPage = null;
              } else {
                _tmpPage = cursor.getLong(_cursorIndexOfPage);
              }
              final Long _tmpTotalPages;
              if (cursor.isNull(_cursorIndexOfTotalPages)) {
                _tmpTotalPages = null;
              } else {
                _tmpTotalPages = cursor.getLong(_cursorIndexOfTotalPages);
              }
              // NewsWithPages pairs the news with its two page values; each may be null on its
              // own.
              _item_1 = new NewsWithPages(_tmpNews,_tmpPage,_tmpTotalPages);
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paging factory over one sport's news without a category filter. news_category is still
  // inner-joined, so news without a category link are left out and a news item linked to
  // categories 4 and 7 fills two rows of the paged list.
  @Override
  public DataSource.Factory<Integer, NewsWithPages> getNewsForSport(long sport_id,
      String query_type) {
    // The SQL has only two placeholders, both fixed, so it is a constant string instead of a built
    // one.
    final String _sql = "SELECT * FROM news INNER JOIN news_sport ON news.newsId = news_sport.newsId INNER JOIN news_category ON news.newsId = news_category.newsId LEFT JOIN (SELECT * FROM pagination WHERE pagination.query_type = ?) AS pagination ON pagination.object_id = news.newsId WHERE news_sport.sportId = ? ORDER BY news.date DESC, news.time DESC";
    // Position 1 is query_type inside the pagination subquery, position 2 is sport_id in the WHERE
    // clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null query_type binds NULL, which no pagination row matches, so page fields stay null for
    // every row.
    if (query_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query_type);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, sport_id);
    return new DataSource.Factory<Integer, NewsWithPages>() {
      @Override
      public LimitOffsetDataSource<NewsWithPages> create() {
        // Four watched tables; news_categories is not read by this SQL, so it is not listed.
        return new LimitOffsetDataSource<NewsWithPages>(__db, _statement, false, true, "news","news_sport","news_category","pagination") {
          @Override
          protected List<NewsWithPages> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "newsId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(cursor, "excerpt");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(cursor, "permalink");
            final int _cursorIndexOfPostFormat = CursorUtil.getColumnIndexOrThrow(cursor, "post_format");
            final int _cursorIndexOfImageImage = CursorUtil.getColumnIndexOrThrow(cursor, "image_image");
            final int _cursorIndexOfImageAlt = CursorUtil.getColumnIndexOrThrow(cursor, "image_alt");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "video_url");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(cursor, "video_type");
            final int _cursorIndexOfVideoExcerpt = CursorUtil.getColumnIndexOrThrow(cursor, "video_excerpt");
            final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(cursor, "newsId");
            final int _cursorIndexOfNewsId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "newsId");
            final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(cursor, "page");
            final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(cursor, "totalPages");
            // One NewsWithPages per row in the page, including the repeated rows for news in
            // several categories.
            final List<NewsWithPages> _result = new ArrayList<NewsWithPages>(cursor.getCount());
            while(cursor.moveToNext()) {
              final NewsWithPages _item;
              final News _tmpNews;
              // A News is always built here, since the join on newsId leaves no row whose id is
              // NULL.
              if (!(cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfTitle) && cursor.isNull(_cursorIndexOfExcerpt) && cursor.isNull(_cursorIndexOfDate) && cursor.isNull(_cursorIndexOfTime) && cursor.isNull(_cursorIndexOfPermalink) && cursor.isNull(_cursorIndexOfPostFormat) && cursor.isNull(_cursorIndexOfNewsId) && cursor.isNull(_cursorIndexOfNewsId_1) && cursor.isNull(_cursorIndexOfImageImage) && cursor.isNull(_cursorIndexOfImageAlt) && cursor.isNull(_cursorIndexOfVideoUrl) && cursor.isNull(_cursorIndexOfVideoType) && cursor.isNull(_cursorIndexOfVideoExcerpt))) {
                final long _tmpId;
                _tmpId = cursor.getLong(_cursorIndexOfId);
                final String _tmpTitle;
                if (cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpExcerpt;
                if (cursor.isNull(_cursorIndexOfExcerpt)) {
                  _tmpExcerpt = null;
                } else {
                  _tmpExcerpt = cursor.getString(_cursorIndexOfExcerpt);
                }
                final Long _tmp;
                if (cursor.isNull(_cursorIndexOfDate)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getLong(_cursorIndexOfDate);
                }
                final LocalDate _tmpDate;
                _tmpDate = __dBConverter.localDateFromTimestamp(_tmp);
                final String _tmp_1;
                if (cursor.isNull(_cursorIndexOfTime)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getString(_cursorIndexOfTime);
                }
                final LocalTime _tmpTime;
                _tmpTime = __dBConverter.localTimeFromTimestamp(_tmp_1);
                final String _tmpPermalink;
                if (cursor.isNull(_cursorIndexOfPermalink)) {
                  _tmpPermalink = null;
                } else {
                  _tmpPermalink = cursor.getString(_cursorIndexOfPermalink);
                }
                final String _tmpPost_format;
                if (cursor.isNull(_cursorIndexOfPostFormat)) {
                  _tmpPost_format = null;
                } else {
                  _tmpPost_format = cursor.getString(_cursorIndexOfPostFormat);
                }
                final long _tmpNewsId;
                _tmpNewsId = cursor.getLong(_cursorIndexOfNewsId);
                final long _tmpNewsId_1;
                _tmpNewsId_1 = cursor.getLong(_cursorIndexOfNewsId_1);
                final NewsImage _tmpImage;
                if (!(cursor.isNull(_cursorIndexOfImageImage) && cursor.isNull(_cursorIndexOfImageAlt))) {
                  final String _tmpImage_1;
                  if (cursor.isNull(_cursorIndexOfImageImage)) {
                    _tmpImage_1 = null;
                  } else {
                    _tmpImage_1 = cursor.getString(_cursorIndexOfImageImage);
                  }
                  final String _tmpAlt;
                  if (cursor.isNull(_cursorIndexOfImageAlt)) {
                    _tmpAlt = null;
                  } else {
                    _tmpAlt = cursor.getString(_cursorIndexOfImageAlt);
                  }
                  _tmpImage = new NewsImage(_tmpImage_1,_tmpAlt);
                }  else  {
                  _tmpImage = null;
                }
                final NewsVideo _tmpVideo;
                if (!(cursor.isNull(_cursorIndexOfVideoUrl) && cursor.isNull(_cursorIndexOfVideoType) && cursor.isNull(_cursorIndexOfVideoExcerpt))) {
                  final String _tmpUrl;
                  if (cursor.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpUrl = null;
                  } else {
                    _tmpUrl = cursor.getString(_cursorIndexOfVideoUrl);
                  }
                  final String _tmpType;
                  if (cursor.isNull(_cursorIndexOfVideoType)) {
                    _tmpType = null;
                  } else {
                    _tmpType = cursor.getString(_cursorIndexOfVideoType);
                  }
                  final String _tmpExcerpt_1;
                  if (cursor.isNull(_cursorIndexOfVideoExcerpt)) {
                    _tmpExcerpt_1 = null;
                  } else {
                    _tmpExcerpt_1 = cursor.getString(_cursorIndexOfVideoExcerpt);
                  }
                  _tmpVideo = new NewsVideo(_tmpUrl,_tmpType,_tmpExcerpt_1);
                }  else  {
                  _tmpVideo = null;
                }
                _tmpNews = new News(_tmpId,_tmpTitle,_tmpExcerpt,_tmpDate,_tmpTime,_tmpPermalink,_tmpImage,_tmpPost_format,_tmpVideo);
              }  else  {
                _tmpNews = null;
              }
              final Long _tmpPage;
              // A NULL page column keeps page null.
              if (cursor.isNull(_cursorIndexOfPage)) {
                _tmpPage = null;
              } else {
                _tmpPage = cursor.getLong(_cursorIndexOfPage);
              }
              final Long _tmpTotalPages;
              if (cursor.isNull(_cursorIndexOfTotalPages)) {
                _tmpTotalPages = null;
              } else {
                _tmpTotalPages = cursor.getLong(_cursorIndexOfTotalPages);
              }
              // Each row yields one item; nothing merges repeated rows of the same news.
              _item = new NewsWithPages(_tmpNews,_tmpPage,_tmpTotalPages);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Finds the newest news item for one sport whose category is in categories and whose id is not
  // in excludedIds, and resumes with it paired with the sport, or with null when nothing
  // qualifies. The lookup runs once and may be cancelled with its coroutine.
  @Override
  public Object getNewsGroupsForSportExcludeIds(List<Long> categories, long sport_id,
      List<Long> excludedIds,
      Continuation<? super SportItemWithSingleNews> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // 3 as count puts the literal 3 into every result's count. There is no GROUP BY or COUNT in
    // this query, so the number does not depend on how many rows match.
    _stringBuilder.append("SELECT *, 3 as count FROM sports INNER JOIN news_sport ON sports.sportId = news_sport.sportId INNER JOIN news ON news.newsId = news_sport.newsId INNER JOIN news_category ON news.newsId = news_category.newsId WHERE sports.name IS NOT NULL AND sports.sportId = ");
    _stringBuilder.append("?");
    // The category filter applies to news_category directly rather than through a subquery, so
    // news_categories is not read.
    _stringBuilder.append(" AND news_category.newsCategoryId IN (");
    final int _inputSize = categories.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // NOT IN with excludedIds drops those news ids. An empty list gives NOT IN (), which SQLite
    // treats as true, so nothing is excluded.
    _stringBuilder.append(") AND news.newsId NOT IN (");
    final int _inputSize_1 = excludedIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // The top-level ORDER BY makes the first cursor row the news with the greatest stored date,
    // then the greatest stored time. All rows share one sport, so sports.position only breaks
    // exact ties.
    _stringBuilder.append(") ORDER BY news.date DESC, news.time DESC, sports.position ASC");
    final String _sql = _stringBuilder.toString();
    // For categories [4, 7] and excludedIds [10, 11, 12]: sport_id at 1, categories at 2 and 3,
    // excluded ids at 4 to 6, so the count is 1 + 2 + 3 = 6.
    final int _argCount = 1 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // sport_id takes position 1 because its placeholder comes first in the SQL text.
    _statement.bindLong(_argIndex, sport_id);
    _argIndex = 2;
    for (Long _item : categories) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The excluded ids start right after the categories; with 2 categories they begin at position
    // 4.
    _argIndex = 2 + _inputSize;
    for (Long _item_1 : excludedIds) {
      // A null in excludedIds makes NOT IN yield NULL for every id not otherwise listed, so no row
      // passes and the call resumes with null.
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // The signal ties the query to the coroutine, so cancelling the caller can abort the query
    // while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SportItemWithSingleNews>() {
      @Override
      public SportItemWithSingleNews call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfSportId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfNewsId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
          final int _cursorIndexOfPostFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "post_format");
          final int _cursorIndexOfImageImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image_image");
          final int _cursorIndexOfImageAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "image_alt");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
          final int _cursorIndexOfVideoExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "video_excerpt");
          final int _cursorIndexOfNewsId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final SportItemWithSingleNews _result;
          // Only the first row is mapped; when the filters leave no rows, the suspend call resumes
          // with null.
          if(_cursor.moveToFirst()) {
            final SportItem _tmpSport;
            // The sport branch is always taken because the WHERE clause requires a non-null
            // sports.name.
            if (!(_cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfSplashImageUrl) && _cursor.isNull(_cursorIndexOfIsHasRoster) && _cursor.isNull(_cursorIndexOfIsHasSchedule) && _cursor.isNull(_cursorIndexOfDefaultSeasonId) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfNotificationsOn) && _cursor.isNull(_cursorIndexOfStatsLink) && _cursor.isNull(_cursorIndexOfTopic) && _cursor.isNull(_cursorIndexOfSportId_1))) {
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
              // is_has_roster: 0 false, non-zero true, NULL null.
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
              final long _tmpSportId_1;
              _tmpSportId_1 = _cursor.getLong(_cursorIndexOfSportId_1);
              _tmpSport = new SportItem(_tmpSportId,_tmpPosition,_tmpName,_tmpCode,_tmpUrl,_tmpIconUrl,_tmpSplashImageUrl,_tmpIsHasRoster,_tmpIsHasSchedule,_tmpDefaultSeasonId,_tmpIsSelected,_tmpNotificationsOn,_tmpStatsLink,_tmpTopic);
            }  else  {
              _tmpSport = null;
            }
            final News _tmpNews;
            // The news branch is always taken, as the join on newsId rejects NULL ids.
            if (!(_cursor.isNull(_cursorIndexOfNewsId) && _cursor.isNull(_cursorIndexOfNewsId_1) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfExcerpt) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfPermalink) && _cursor.isNull(_cursorIndexOfPostFormat) && _cursor.isNull(_cursorIndexOfNewsId_2) && _cursor.isNull(_cursorIndexOfImageImage) && _cursor.isNull(_cursorIndexOfImageAlt) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoExcerpt))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfNewsId);
              final long _tmpNewsId;
              _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId_1);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpExcerpt;
              if (_cursor.isNull(_cursorIndexOfExcerpt)) {
                _tmpExcerpt = null;
              } else {
                _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
              }
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfDate);
              }
              final LocalDate _tmpDate;
              // The date is decoded by the same converter that encoded it on insert.
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfTime);
              }
              final LocalTime _tmpTime;
              _tmpTime = __dBConverter.localTimeFromTimestamp(_tmp_5);
              final String _tmpPermalink;
              if (_cursor.isNull(_cursorIndexOfPermalink)) {
                _tmpPermalink = null;
              } else {
                _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
              }
              final String _tmpPost_format;
              if (_cursor.isNull(_cursorIndexOfPostFormat)) {
                _tmpPost_format = null;
              } else {
                _tmpPost_format = _cursor.getString(_cursorIndexOfPostFormat);
              }
              final long _tmpNewsId_1;
              _tmpNewsId_1 = _cursor.getLong(_cursorIndexOfNewsId_2);
              final NewsImage _tmpImage;
              if (!(_cursor.isNull(_cursorIndexOfImageImage) && _cursor.isNull(_cursorIndexOfImageAlt))) {
                final String _tmpImage_1;
                if (_cursor.isNull(_cursorIndexOfImageImage)) {
                  _tmpImage_1 = null;
                } else {
                  _tmpImage_1 = _cursor.getString(_cursorIndexOfImageImage);
                }
                final String _tmpAlt;
                if (_cursor.isNull(_cursorIndexOfImageAlt)) {
                  _tmpAlt = null;
                } else {
                  _tmpAlt = _cursor.getString(_cursorIndexOfImageAlt);
                }
                _tmpImage = new NewsImage(_tmpImage_1,_tmpAlt);
              }  else  {
                _tmpImage = null;
              }
              final NewsVideo _tmpVideo;
              if (!(_cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoExcerpt))) {
                final String _tmpUrl_1;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                  _tmpUrl_1 = null;
                } else {
                  _tmpUrl_1 = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfVideoType);
                }
                final String _tmpExcerpt_1;
                if (_cursor.isNull(_cursorIndexOfVideoExcerpt)) {
                  _tmpExcerpt_1 = null;
                } else {
                  _tmpExcerpt_1 = _cursor.getString(_cursorIndexOfVideoExcerpt);
                }
                _tmpVideo = new NewsVideo(_tmpUrl_1,_tmpType,_tmpExcerpt_1);
              }  else  {
                _tmpVideo = null;
              }
              _tmpNews = new News(_tmpId,_tmpTitle,_tmpExcerpt,_tmpDate,_tmpTime,_tmpPermalink,_tmpImage,_tmpPost_format,_tmpVideo);
            }  else  {
              _tmpNews = null;
            }
            final int _tmpCount;
            // count reads the literal 3 from the SQL, so every result of this method carries 3.
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            // The single result bundles the sport, its newest qualifying news and the fixed count.
            _result = new SportItemWithSingleNews(_tmpSport,_tmpNews,_tmpCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released right after the single run, in the same finally block that
          // closes the cursor, unlike the LiveData queries.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same as the overload above without a category filter. news_category is still inner-joined, so
  // news with no category link are never returned, and excluded ids are matched against
  // news.newsId.
  @Override
  public Object getNewsGroupsForSportExcludeIds(long sport_id, List<Long> excludedIds,
      Continuation<? super SportItemWithSingleNews> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL keeps 3 as count, so the count field is fixed at 3 here too.
    _stringBuilder.append("SELECT *, 3 as count FROM sports INNER JOIN news_sport ON sports.sportId = news_sport.sportId INNER JOIN news ON news.newsId = news_sport.newsId INNER JOIN news_category ON news.newsId = news_category.newsId WHERE sports.name IS NOT NULL AND sports.sportId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND news.newsId NOT IN (");
    final int _inputSize = excludedIds.size();
    // excludedIds [10, 11] give NOT IN (?,?); an empty list gives NOT IN (), which excludes
    // nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY news.date DESC, news.time DESC, sports.position ASC");
    final String _sql = _stringBuilder.toString();
    // sport_id at position 1 and excluded ids from 2; excludedIds [10, 11] give a count of 1 + 2 =
    // 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sport_id);
    _argIndex = 2;
    for (Long _item : excludedIds) {
      if (_item == null) {
        // A null excluded id binds NULL, and NOT IN then passes no row, so the call resumes with
        // null.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SportItemWithSingleNews>() {
      @Override
      public SportItemWithSingleNews call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfSportId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfNewsId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
          final int _cursorIndexOfPostFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "post_format");
          final int _cursorIndexOfImageImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image_image");
          final int _cursorIndexOfImageAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "image_alt");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
          final int _cursorIndexOfVideoExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "video_excerpt");
          final int _cursorIndexOfNewsId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final SportItemWithSingleNews _result;
          // Only the first row, the newest by stored date then time, becomes the result.
          if(_cursor.moveToFirst()) {
            final SportItem _tmpSport;
            // The sport branch is always taken, since sports.name must be non-null to reach this
            // row.
            if (!(_cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfSplashImageUrl) && _cursor.isNull(_cursorIndexOfIsHasRoster) && _cursor.isNull(_cursorIndexOfIsHasSchedule) && _cursor.isNull(_cursorIndexOfDefaultSeasonId) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfNotificationsOn) && _cursor.isNull(_cursorIndexOfStatsLink) && _cursor.isNull(_cursorIndexOfTopic) && _cursor.isNull(_cursorIndexOfSportId_1))) {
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
              final long _tmpSportId_1;
              _tmpSportId_1 = _cursor.getLong(_cursorIndexOfSportId_1);
              _tmpSport = new SportItem(_tmpSportId,_tmpPosition,_tmpName,_tmpCode,_tmpUrl,_tmpIconUrl,_tmpSplashImageUrl,_tmpIsHasRoster,_tmpIsHasSchedule,_tmpDefaultSeasonId,_tmpIsSelected,_tmpNotificationsOn,_tmpStatsLink,_tmpTopic);
            }  else  {
              _tmpSport = null;
            }
            final News _tmpNews;
            // The news branch is always taken; the join keeps NULL ids out.
            if (!(_cursor.isNull(_cursorIndexOfNewsId) && _cursor.isNull(_cursorIndexOfNewsId_1) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfExcerpt) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfPermalink) && _cursor.isNull(_cursorIndexOfPostFormat) && _cursor.isNull(_cursorIndexOfNewsId_2) && _cursor.isNull(_cursorIndexOfImageImage) && _cursor.isNull(_cursorIndexOfImageAlt) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoExcerpt))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfNewsId);
              final long _tmpNewsId;
              _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId_1);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpExcerpt;
              if (_cursor.isNull(_cursorIndexOfExcerpt)) {
                _tmpExcerpt = null;
              } else {
                _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
              }
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfDate);
              }
              final LocalDate _tmpDate;
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfTime);
              }
              final LocalTime _tmpTime;
              _tmpTime = __dBConverter.localTimeFromTimestamp(_tmp_5);
              final String _tmpPermalink;
              if (_cursor.isNull(_cursorIndexOfPermalink)) {
                _tmpPermalink = null;
              } else {
                _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
              }
              final String _tmpPost_format;
              if (_cursor.isNull(_cursorIndexOfPostFormat)) {
                _tmpPost_format = null;
              } else {
                _tmpPost_format = _cursor.getString(_cursorIndexOfPostFormat);
              }
              final long _tmpNewsId_1;
              _tmpNewsId_1 = _cursor.getLong(_cursorIndexOfNewsId_2);
              final NewsImage _tmpImage;
              if (!(_cursor.isNull(_cursorIndexOfImageImage) && _cursor.isNull(_cursorIndexOfImageAlt))) {
                final String _tmpImage_1;
                if (_cursor.isNull(_cursorIndexOfImageImage)) {
                  _tmpImage_1 = null;
                } else {
                  _tmpImage_1 = _cursor.getString(_cursorIndexOfImageImage);
                }
                final String _tmpAlt;
                if (_cursor.isNull(_cursorIndexOfImageAlt)) {
                  _tmpAlt = null;
                } else {
                  _tmpAlt = _cursor.getString(_cursorIndexOfImageAlt);
                }
                _tmpImage = new NewsImage(_tmpImage_1,_tmpAlt);
              }  else  {
                _tmpImage = null;
              }
              final NewsVideo _tmpVideo;
              if (!(_cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoExcerpt))) {
                final String _tmpUrl_1;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                  _tmpUrl_1 = null;
                } else {
                  _tmpUrl_1 = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfVideoType);
                }
                final String _tmpExcerpt_1;
                if (_cursor.isNull(_cursorIndexOfVideoExcerpt)) {
                  _tmpExcerpt_1 = null;
                } else {
                  _tmpExcerpt_1 = _cursor.getString(_cursorIndexOfVideoExcerpt);
                }
                _tmpVideo = new NewsVideo(_tmpUrl_1,_tmpType,_tmpExcerpt_1);
              }  else  {
                _tmpVideo = null;
              }
              _tmpNews = new News(_tmpId,_tmpTitle,_tmpExcerpt,_tmpDate,_tmpTime,_tmpPermalink,_tmpImage,_tmpPost_format,_tmpVideo);
            }  else  {
              _tmpNews = null;
            }
            final int _tmpCount;
            // The fixed 3 from the SQL becomes the count.
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _result = new SportItemWithSingleNews(_tmpSport,_tmpNews,_tmpCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after use because the statement serves exactly one run.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Newest news item for one sport in the given categories, with no exclusion list; resumes with
  // null when no news of that sport has a link to one of the categories.
  @Override
  public Object getNewsGroupsForSportNoExcluding(List<Long> categories, long sport_id,
      Continuation<? super SportItemWithSingleNews> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // count is again the literal 3 and unrelated to the matching rows.
    _stringBuilder.append("SELECT *, 3 as count FROM sports INNER JOIN news_sport ON sports.sportId = news_sport.sportId INNER JOIN news ON news.newsId = news_sport.newsId INNER JOIN news_category ON news.newsId = news_category.newsId WHERE sports.name IS NOT NULL AND sports.sportId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND news_category.newsCategoryId IN (");
    final int _inputSize = categories.size();
    // categories [4, 7] give IN (?,?); an empty list gives IN (), which matches nothing, so the
    // call resumes with null.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY news.date DESC, news.time DESC, sports.position ASC");
    final String _sql = _stringBuilder.toString();
    // sport_id plus one argument per category: categories [4, 7] give 1 + 2 = 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sport_id);
    _argIndex = 2;
    for (Long _item : categories) {
      // A null category id binds NULL and matches no link row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SportItemWithSingleNews>() {
      @Override
      public SportItemWithSingleNews call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfSportId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfNewsId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
          final int _cursorIndexOfPostFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "post_format");
          final int _cursorIndexOfImageImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image_image");
          final int _cursorIndexOfImageAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "image_alt");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
          final int _cursorIndexOfVideoExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "video_excerpt");
          final int _cursorIndexOfNewsId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final SportItemWithSingleNews _result;
          // Only the first row of the ordered result is used.
          if(_cursor.moveToFirst()) {
            final SportItem _tmpSport;
            // The sport branch is always taken because of the non-null name filter.
            if (!(_cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfSplashImageUrl) && _cursor.isNull(_cursorIndexOfIsHasRoster) && _cursor.isNull(_cursorIndexOfIsHasSchedule) && _cursor.isNull(_cursorIndexOfDefaultSeasonId) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfNotificationsOn) && _cursor.isNull(_cursorIndexOfStatsLink) && _cursor.isNull(_cursorIndexOfTopic) && _cursor.isNull(_cursorIndexOfSportId_1))) {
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
              final long _tmpSportId_1;
              _tmpSportId_1 = _cursor.getLong(_cursorIndexOfSportId_1);
              _tmpSport = new SportItem(_tmpSportId,_tmpPosition,_tmpName,_tmpCode,_tmpUrl,_tmpIconUrl,_tmpSplashImageUrl,_tmpIsHasRoster,_tmpIsHasSchedule,_tmpDefaultSeasonId,_tmpIsSelected,_tmpNotificationsOn,_tmpStatsLink,_tmpTopic);
            }  else  {
              _tmpSport = null;
            }
            final News _tmpNews;
            // The news branch is always taken because rows with a NULL newsId fail the join.
            if (!(_cursor.isNull(_cursorIndexOfNewsId) && _cursor.isNull(_cursorIndexOfNewsId_1) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfExcerpt) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfPermalink) && _cursor.isNull(_cursorIndexOfPostFormat) && _cursor.isNull(_cursorIndexOfNewsId_2) && _cursor.isNull(_cursorIndexOfImageImage) && _cursor.isNull(_cursorIndexOfImageAlt) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoExcerpt))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfNewsId);
              final long _tmpNewsId;
              _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId_1);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpExcerpt;
              if (_cursor.isNull(_cursorIndexOfExcerpt)) {
                _tmpExcerpt = null;
              } else {
                _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
              }
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfDate);
              }
              final LocalDate _tmpDate;
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfTime);
              }
              final LocalTime _tmpTime;
              _tmpTime = __dBConverter.localTimeFromTimestamp(_tmp_5);
              final String _tmpPermalink;
              if (_cursor.isNull(_cursorIndexOfPermalink)) {
                _tmpPermalink = null;
              } else {
                _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
              }
              final String _tmpPost_format;
              if (_cursor.isNull(_cursorIndexOfPostFormat)) {
                _tmpPost_format = null;
              } else {
                _tmpPost_format = _cursor.getString(_cursorIndexOfPostFormat);
              }
              final long _tmpNewsId_1;
              _tmpNewsId_1 = _cursor.getLong(_cursorIndexOfNewsId_2);
              final NewsImage _tmpImage;
              if (!(_cursor.isNull(_cursorIndexOfImageImage) && _cursor.isNull(_cursorIndexOfImageAlt))) {
                final String _tmpImage_1;
                if (_cursor.isNull(_cursorIndexOfImageImage)) {
                  _tmpImage_1 = null;
                } else {
                  _tmpImage_1 = _cursor.getString(_cursorIndexOfImageImage);
                }
                final String _tmpAlt;
                if (_cursor.isNull(_cursorIndexOfImageAlt)) {
                  _tmpAlt = null;
                } else {
                  _tmpAlt = _cursor.getString(_cursorIndexOfImageAlt);
                }
                _tmpImage = new NewsImage(_tmpImage_1,_tmpAlt);
              }  else  {
                _tmpImage = null;
              }
              final NewsVideo _tmpVideo;
              if (!(_cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoExcerpt))) {
                final String _tmpUrl_1;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                  _tmpUrl_1 = null;
                } else {
                  _tmpUrl_1 = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfVideoType);
                }
                final String _tmpExcerpt_1;
                if (_cursor.isNull(_cursorIndexOfVideoExcerpt)) {
                  _tmpExcerpt_1 = null;
                } else {
                  _tmpExcerpt_1 = _cursor.getString(_cursorIndexOfVideoExcerpt);
                }
                _tmpVideo = new NewsVideo(_tmpUrl_1,_tmpType,_tmpExcerpt_1);
              }  else  {
                _tmpVideo = null;
              }
              _tmpNews = new News(_tmpId,_tmpTitle,_tmpExcerpt,_tmpDate,_tmpTime,_tmpPermalink,_tmpImage,_tmpPost_format,_tmpVideo);
            }  else  {
              _tmpNews = null;
            }
            final int _tmpCount;
            // The literal 3 from the SQL becomes the count.
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _result = new SportItemWithSingleNews(_tmpSport,_tmpNews,_tmpCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after this one run, along with the cursor.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Newest news item for one sport with no category or exclusion filter. news_category is still
  // inner-joined, so a news item with no category link is never chosen; the call resumes with null
  // when the sport has no such news.
  @Override
  public Object getNewsGroupsForSportNoExcluding(long sport_id,
      Continuation<? super SportItemWithSingleNews> continuation) {
    // A constant SQL string with one placeholder for sport_id; count is the literal 3 as in the
    // other single-sport lookups.
    final String _sql = "SELECT *, 3 as count FROM sports INNER JOIN news_sport ON sports.sportId = news_sport.sportId INNER JOIN news ON news.newsId = news_sport.newsId INNER JOIN news_category ON news.newsId = news_category.newsId WHERE sports.name IS NOT NULL AND sports.sportId = ? ORDER BY news.date DESC, news.time DESC, sports.position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // sport_id fills the only placeholder at position 1.
    _statement.bindLong(_argIndex, sport_id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SportItemWithSingleNews>() {
      @Override
      public SportItemWithSingleNews call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfSportId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfNewsId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
          final int _cursorIndexOfPostFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "post_format");
          final int _cursorIndexOfImageImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image_image");
          final int _cursorIndexOfImageAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "image_alt");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
          final int _cursorIndexOfVideoExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "video_excerpt");
          final int _cursorIndexOfNewsId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final SportItemWithSingleNews _result;
          // Only the first row, the greatest stored date then time, is mapped.
          if(_cursor.moveToFirst()) {
            final SportItem _tmpSport;
            // The sport branch is always taken since sports.name is non-null for any returned row.
            if (!(_cursor.isNull(_cursorIndexOfSportId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfSplashImageUrl) && _cursor.isNull(_cursorIndexOfIsHasRoster) && _cursor.isNull(_cursorIndexOfIsHasSchedule) && _cursor.isNull(_cursorIndexOfDefaultSeasonId) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfNotificationsOn) && _cursor.isNull(_cursorIndexOfStatsLink) && _cursor.isNull(_cursorIndexOfTopic) && _cursor.isNull(_cursorIndexOfSportId_1))) {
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
              final long _tmpSportId_1;
              _tmpSportId_1 = _cursor.getLong(_cursorIndexOfSportId_1);
              _tmpSport = new SportItem(_tmpSportId,_tmpPosition,_tmpName,_tmpCode,_tmpUrl,_tmpIconUrl,_tmpSplashImageUrl,_tmpIsHasRoster,_tmpIsHasSchedule,_tmpDefaultSeasonId,_tmpIsSelected,_tmpNotificationsOn,_tmpStatsLink,_tmpTopic);
            }  else  {
              _tmpSport = null;
            }
            final News _tmpNews;
            // The news branch is always taken; rows with a NULL newsId never pass the join.
            if (!(_cursor.isNull(_cursorIndexOfNewsId) && _cursor.isNull(_cursorIndexOfNewsId_1) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfExcerpt) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfPermalink) && _cursor.isNull(_cursorIndexOfPostFormat) && _cursor.isNull(_cursorIndexOfNewsId_2) && _cursor.isNull(_cursorIndexOfImageImage) && _cursor.isNull(_cursorIndexOfImageAlt) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoExcerpt))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfNewsId);
              final long _tmpNewsId;
              _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId_1);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpExcerpt;
              if (_cursor.isNull(_cursorIndexOfExcerpt)) {
                _tmpExcerpt = null;
              } else {
                _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
              }
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfDate);
              }
              final LocalDate _tmpDate;
              _tmpDate = __dBConverter.localDateFromTimestamp(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfTime);
              }
              final LocalTime _tmpTime;
              _tmpTime = __dBConverter.localTimeFromTimestamp(_tmp_5);
              final String _tmpPermalink;
              if (_cursor.isNull(_cursorIndexOfPermalink)) {
                _tmpPermalink = null;
              } else {
                _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
              }
              final String _tmpPost_format;
              if (_cursor.isNull(_cursorIndexOfPostFormat)) {
                _tmpPost_format = null;
              } else {
                _tmpPost_format = _cursor.getString(_cursorIndexOfPostFormat);
              }
              final long _tmpNewsId_1;
              _tmpNewsId_1 = _cursor.getLong(_cursorIndexOfNewsId_2);
              final NewsImage _tmpImage;
              if (!(_cursor.isNull(_cursorIndexOfImageImage) && _cursor.isNull(_cursorIndexOfImageAlt))) {
                final String _tmpImage_1;
                if (_cursor.isNull(_cursorIndexOfImageImage)) {
                  _tmpImage_1 = null;
                } else {
                  _tmpImage_1 = _cursor.getString(_cursorIndexOfImageImage);
                }
                final String _tmpAlt;
                if (_cursor.isNull(_cursorIndexOfImageAlt)) {
                  _tmpAlt = null;
                } else {
                  _tmpAlt = _cursor.getString(_cursorIndexOfImageAlt);
                }
                _tmpImage = new NewsImage(_tmpImage_1,_tmpAlt);
              }  else  {
                _tmpImage = null;
              }
              final NewsVideo _tmpVideo;
              if (!(_cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoExcerpt))) {
                final String _tmpUrl_1;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                  _tmpUrl_1 = null;
                } else {
                  _tmpUrl_1 = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfVideoType);
                }
                final String _tmpExcerpt_1;
                if (_cursor.isNull(_cursorIndexOfVideoExcerpt)) {
                  _tmpExcerpt_1 = null;
                } else {
                  _tmpExcerpt_1 = _cursor.getString(_cursorIndexOfVideoExcerpt);
                }
                _tmpVideo = new NewsVideo(_tmpUrl_1,_tmpType,_tmpExcerpt_1);
              }  else  {
                _tmpVideo = null;
              }
              _tmpNews = new News(_tmpId,_tmpTitle,_tmpExcerpt,_tmpDate,_tmpTime,_tmpPermalink,_tmpImage,_tmpPost_format,_tmpVideo);
            }  else  {
              _tmpNews = null;
            }
            final int _tmpCount;
            // count is the fixed 3 written in the SQL.
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _result = new SportItemWithSingleNews(_tmpSport,_tmpNews,_tmpCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Cursor and statement are returned on every path after the single run.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists converter classes the database has to supply for this class. The list is empty because
  // DBConverter is created directly in a field here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
