/*
 * Writes and reads static_pages rows (page type, URL, country code) for StaticPagesDao, storing
 * each type as the name of its enum constant. replaceStaticPages runs the superclass
 * implementation inside one transaction, so the writes it makes commit together. insertStaticPages
 * and deleteAll each open their own transaction around an insert adapter or a shared DELETE
 * statement. loadStaticPage returns a Single that runs the lookup on subscription and fails with
 * EmptyResultSetException when no row matches.
 */
package com.jalnenor.scoutingapp.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnenor.scoutingapp.db.entities.StaticPageEntity;
import com.jalnenor.scoutingapp.networking.dto.enums.StaticPageType;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the static_pages table (type, url, countryCode; type and countryCode form the
 * key). The page type is stored under its enum name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StaticPagesDao_Impl extends StaticPagesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StaticPageEntity> __insertionAdapterOfStaticPageEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StaticPagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStaticPageEntity = new EntityInsertionAdapter<StaticPageEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE: a page whose key is already stored is skipped silently, so the
        // existing url is kept and no error is raised.
        return "INSERT OR IGNORE INTO `static_pages` (`type`,`url`,`countryCode`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaticPageEntity value) {
        // name() stores the constant's name, and loadStaticPage turns it back with valueOf. If a
        // constant is renamed, rows stored under the old name make valueOf throw
        // IllegalArgumentException.
        stmt.bindString(1, value.getType().name());
        stmt.bindString(2, value.getUrl());
        stmt.bindString(3, value.getCountryCode());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM static_pages";
      }
    };
  }

  @Override
  public void replaceStaticPages(final List<StaticPageEntity> staticPages) {
    // The transaction covers everything super.replaceStaticPages writes. If it throws,
    // setTransactionSuccessful is skipped and endTransaction rolls all of it back.
    __db.beginTransaction();
    try {
      super.replaceStaticPages(staticPages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertStaticPages(final List<StaticPageEntity> staticPages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the shared INSERT once per list element inside this one transaction; rows
      // that conflict are skipped and do not stop the batch.
      __insertionAdapterOfStaticPageEntity.insert(staticPages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is released in finally after endTransaction, whether or not the delete
    // succeeds.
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
  public Single<StaticPageEntity> loadStaticPage(final StaticPageType type, final String countryCode) {
    final String _sql = "SELECT * FROM static_pages WHERE type = ? AND countryCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // type.name() matches the form the insert adapter writes, so the lookup compares like with
    // like.
    _statement.bindString(1, type.name());
    _statement.bindString(2, countryCode);
    // The arguments are bound now, but the query runs on each subscription. An empty result ends
    // the Single with an error rather than delivering a null item.
    return RxRoom.createSingle(new Callable<StaticPageEntity>() {
      @Override
      public StaticPageEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (!_cursor.moveToFirst()) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // Only the first matching row is read; any further rows under the same type and country
          // code are ignored.
          return new StaticPageEntity(
              StaticPageType.valueOf(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "type"))),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "url")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode")));
        } finally {
          _cursor.close();
        }
      }

      // The query is kept for as long as the Single may be subscribed and is released only when
      // the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
