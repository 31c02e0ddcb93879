/*
 * Stores, updates and reads rows of the searches table for the SearchDao interface, using the
 * RoomDatabase passed to the constructor. Each write runs in its own transaction through an
 * insertion adapter, an update adapter or a shared delete statement, all built once in the
 * constructor. The insert and update adapters share bindSearch for the first four parameters. Each
 * blocking read acquires a pooled RoomSQLiteQuery, binds its arguments and hands it to query,
 * which maps the rows through read and then releases the query. loadAllSearches keeps its query
 * alive for a Flowable that runs it again each time the searches table changes.
 */
package com.jalnenor.scoutingapp.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnenor.scoutingapp.db.entities.Search;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the searches table (id, search_query, searching_count, date). The date column
 * holds the time a search was last used, so the recent searches are ordered by it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDao_Impl implements SearchDao {
  private final RoomDatabase __db;

  // INSERT OR ABORT: a row that conflicts with an existing key makes the insert throw instead of
  // replacing the stored row.
  private final EntityInsertionAdapter<Search> __insertionAdapterOfSearch;

  // Parameters 1 to 4 set every column and parameter 5 picks the row by id, so the entity's own id
  // is both written back and matched.
  private final EntityDeletionOrUpdateAdapter<Search> __updateAdapterOfSearch;

  // One compiled DELETE, handed out by acquire and given back by release on each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearch = new EntityInsertionAdapter<Search>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `searches` (`id`,`search_query`,`searching_count`,`date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Search value) {
        bindSearch(stmt, value);
      }
    };
    this.__updateAdapterOfSearch = new EntityDeletionOrUpdateAdapter<Search>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `searches` SET `id` = ?,`search_query` = ?,`searching_count` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Search value) {
        bindSearch(stmt, value);
        // A null id binds NULL into the WHERE clause, and id = NULL is never true in SQL, so such
        // an update changes no row.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM searches";
      }
    };
  }

  // Parameter order matches the column list of both the INSERT and the UPDATE: id, search_query,
  // searching_count, date. searching_count is always bound as a long; the other three bind NULL
  // when the getter returns null.
  private static void bindSearch(SupportSQLiteStatement stmt, Search value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.getSearchQuery() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getSearchQuery());
    }
    stmt.bindLong(3, value.getSearchingCount());
    if (value.getDate() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getDate());
    }
  }

  @Override
  public long insert(final Search search) {
    // Refuses to run inside a suspending transaction, then performs the insert and reads back its
    // id within one transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row. If the insert conflicts, it throws here,
      // setTransactionSuccessful is skipped and endTransaction rolls the write back.
      long _result = __insertionAdapterOfSearch.insertAndReturnId(search);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Search search) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE once; an entity whose id matches no row changes nothing and raises
      // no error.
      __updateAdapterOfSearch.handle(search);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Search getById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM searches WHERE id = ?", 1);
    _statement.bindLong(1, id);
    final List<Search> _result = query(_statement);
    // Gives null when no row has this id; otherwise the first row read.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public Search getBySearchQuery(final String searchQuery) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM searches WHERE search_query = ?", 1);
    // = compares the whole stored string, unlike the LIKE in findBySearchQuery, so "park" does not
    // match "Park" or "parks".
    _statement.bindString(1, searchQuery);
    final List<Search> _result = query(_statement);
    // If several rows share the query text, only the first one read is returned; no match gives
    // null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<Search> findBySearchQuery(final String searchQuery, final int limit) {
    // The argument is used as a LIKE pattern exactly as given, so the caller supplies any % or _
    // wildcards (for example "par%" matches "park"). Without ORDER BY, SQLite decides which
    // matches survive the LIMIT.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM searches WHERE search_query LIKE ? LIMIT ?", 2);
    _statement.bindString(1, searchQuery);
    _statement.bindLong(2, limit);
    return query(_statement);
  }

  @Override
  public List<Search> loadMostRecentSearches(final int limit) {
    // Newest date first; rows with a NULL date sort last under DESC. In SQLite a negative limit
    // removes the cap.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM searches ORDER BY date DESC LIMIT ?", 1);
    _statement.bindLong(1, limit);
    return query(_statement);
  }

  @Override
  public Flowable<List<Search>> loadAllSearches() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM searches ORDER BY date DESC", 0);
    // RxRoom runs the callable again whenever the searches table is invalidated and emits the
    // fresh list; false means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"searches"}, new Callable<List<Search>>() {
      @Override
      public List<Search> call() {
        return read(DBUtil.query(__db, _statement, false, null));
      }

      // The query stays bound for the Flowable's whole life and goes back to the pool only when
      // the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read on the calling thread. The pooled query is released in finally even when reading
  // throws, so every caller must acquire a fresh statement each time.
  private List<Search> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    try {
      return read(DBUtil.query(__db, _statement, false, null));
    } finally {
      _statement.release();
    }
  }

  // Column indices are looked up by name once, before the loop. The cursor is closed in finally
  // whether the mapping succeeds or throws.
  private static List<Search> read(final Cursor _cursor) {
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "search_query");
      final int _cursorIndexOfSearchingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "searching_count");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<Search> _result = new ArrayList<Search>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Search _item = new Search();
        // id, search_query and date turn SQL NULL into a Java null; searching_count is read
        // straight as a long.
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
        _item.setSearchQuery(_cursor.isNull(_cursorIndexOfSearchQuery) ? null : _cursor.getString(_cursorIndexOfSearchQuery));
        _item.setSearchingCount(_cursor.getLong(_cursorIndexOfSearchingCount));
        _item.setDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Empty because every column maps to a string, a long or a boxed Long, so no type converter is
  // involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
