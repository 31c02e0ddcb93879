/*
 * Stores and queries a queue of account sync events in the account_sync_queue_events table through
 * Room, using the columns eventType, payload, id and syncState. Two converter instances turn the
 * event type and the sync state into text on write and back on read, and every type filter binds
 * the converter's text. Writes run inside a transaction that commits only when the statement
 * finishes without throwing; the two bulk updates reuse shared prepared statements that are
 * acquired, executed and released on each call. Reads return the NEW events of one type in id
 * order, or only their count, and cancelAll and restartUnfinished move events between states by
 * literal state names.
 */
package com.jalnenor.scoutingapp.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.jalnenor.scoutingapp.db.converter.AccountSyncEventTypeConverter;
import com.jalnenor.scoutingapp.db.converter.SyncStateConverter;
import com.jalnenor.scoutingapp.db.entities.AccountSyncEvent;
import com.jalnenor.scoutingapp.models.enums.synchronization.AccountSyncEventType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AccountSyncEventQueueDao_Impl implements AccountSyncEventQueueDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccountSyncEvent> __insertionAdapterOfAccountSyncEvent;

  private final AccountSyncEventTypeConverter __accountSyncEventTypeConverter = new AccountSyncEventTypeConverter();

  private final SyncStateConverter __syncStateConverter = new SyncStateConverter();

  private final EntityDeletionOrUpdateAdapter<AccountSyncEvent> __updateAdapterOfAccountSyncEvent;

  private final SharedSQLiteStatement __preparedStmtOfCancelAll;

  private final SharedSQLiteStatement __preparedStmtOfRestartUnfinished;

  public AccountSyncEventQueueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert uses OR ABORT, so a constraint conflict aborts the statement and throws instead
    // of replacing a row.
    this.__insertionAdapterOfAccountSyncEvent = new EntityInsertionAdapter<AccountSyncEvent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `account_sync_queue_events` (`eventType`,`payload`,`id`,`syncState`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountSyncEvent value) {
        // Each nullable value binds NULL instead of a value, in the same parameter order as the
        // column list: 1 eventType, 2 payload, 3 id, 4 syncState.
        String _tmp = __accountSyncEventTypeConverter.toString(value.getEventType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getPayload() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPayload());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        final String _tmp_1 = __syncStateConverter.toString(value.getSyncState());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    // Rewrites all four columns of the row whose id matches parameter 5; an event with a null id
    // binds NULL there, and id = NULL matches no row, so nothing is updated.
    this.__updateAdapterOfAccountSyncEvent = new EntityDeletionOrUpdateAdapter<AccountSyncEvent>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `account_sync_queue_events` SET `eventType` = ?,`payload` = ?,`id` = ?,`syncState` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountSyncEvent value) {
        String _tmp = __accountSyncEventTypeConverter.toString(value.getEventType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getPayload() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPayload());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        final String _tmp_1 = __syncStateConverter.toString(value.getSyncState());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfCancelAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row not already SENT becomes CANCELLED, including rows already cancelled; a row
        // whose syncState is NULL is skipped, because NULL <> 'SENT' is not true in SQL. These
        // literals match only if SyncStateConverter stores exactly these texts.
        final String _query = "UPDATE account_sync_queue_events SET syncState = 'CANCELLED' WHERE syncState <> 'SENT'";
        return _query;
      }
    };
    this.__preparedStmtOfRestartUnfinished = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resets events of one type that were left IN_PROGRESS back to NEW, so loadNewWithType
        // returns them again; other states and types are untouched.
        final String _query = "UPDATE account_sync_queue_events SET syncState = 'NEW' WHERE syncState = 'IN_PROGRESS' AND eventType = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final AccountSyncEvent event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new row; if the insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the transaction back.
      long _result = __insertionAdapterOfAccountSyncEvent.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AccountSyncEvent event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows from handle is discarded, so a missing row goes unreported.
      __updateAdapterOfAccountSyncEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void cancelAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction, in
    // finally, so it returns to the shared slot even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfCancelAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCancelAll.release(_stmt);
    }
  }

  @Override
  public void restartUnfinished(final AccountSyncEventType eventType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRestartUnfinished.acquire();
    // If the converter gives null, NULL is bound, and eventType = NULL matches no row, so the
    // update changes nothing.
    String _tmp = __accountSyncEventTypeConverter.toString(eventType);
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRestartUnfinished.release(_stmt);
    }
  }

  @Override
  public List<AccountSyncEvent> loadNewWithType(final AccountSyncEventType eventType) {
    // Rows come back in ascending id order; a null type converts to a NULL parameter and yields no
    // rows.
    final String _sql = "SELECT * FROM account_sync_queue_events WHERE syncState = 'NEW' AND eventType = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    String _tmp = __accountSyncEventTypeConverter.toString(eventType);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, and the lookup throws if a
      // column is absent, so the loop can read by index.
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      // Sized from the row count; an empty result returns an empty list, never null.
      final List<AccountSyncEvent> _result = new ArrayList<AccountSyncEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountSyncEvent _item;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEventType);
        }
        final AccountSyncEventType _tmpEventType = __accountSyncEventTypeConverter.toSyncEventType(_tmp_1);
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        // Only eventType and payload go through the constructor; id and syncState are applied
        // afterwards with setters.
        _item = new AccountSyncEvent(_tmpEventType,_tmpPayload);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSyncState);
        }
        _item.setSyncState(__syncStateConverter.toSyncState(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query object are released in finally, even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countOfNewEventsOfType(final AccountSyncEventType eventType) {
    final String _sql = "SELECT COUNT(*) FROM account_sync_queue_events WHERE syncState = 'NEW' AND eventType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    String _tmp = __accountSyncEventTypeConverter.toString(eventType);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row; the fallback of 0 covers a cursor that has no row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converters are supplied from outside; the two converters used here are created as fields
    // of this class.
    return Collections.emptyList();
  }
}
