/*
 * Persists and queries the trip synchronisation queue for SyncQueueDao. Each event has a type, a
 * string payload, an id and a sync state, and the two enums are turned into strings by
 * SyncEventTypeConverter and SyncStateConverter. Writes run in their own transaction through
 * adapters and shared statements built in the constructor; execute handles the three parameterless
 * bulk statements. Blocking reads build a query, with withList adding one placeholder per list
 * item, then query maps the rows through read and releases it. The two Flowable reads keep their
 * query and emit again whenever trip_sync_queue_events changes.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnenor.scoutingapp.db.converter.SyncEventTypeConverter;
import com.jalnenor.scoutingapp.db.converter.SyncStateConverter;
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent;
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventType;
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState;

import event.EventParents;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to trip_sync_queue_events (eventType, payload, id, syncState). syncState moves
 * between NEW, IN_PROGRESS, SENT and CANCELLED; the id grows with every insert, so ordering by it
 * gives the creation order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncQueueDao_Impl implements SyncQueueDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TripSyncQueueEvent> __insertionAdapterOfTripSyncQueueEvent;

  // The same converter both binds and reads eventType, so stored strings map back to the same enum
  // values. The hard-coded 'PHOTO_FILE_UPLOADED' below must equal its output.
  private final SyncEventTypeConverter __syncEventTypeConverter = new SyncEventTypeConverter();

  // The literal states in the SQL below ('NEW', 'IN_PROGRESS', 'SENT', 'CANCELLED') must equal the
  // strings this converter writes, or those statements match no rows.
  private final SyncStateConverter __syncStateConverter = new SyncStateConverter();

  private final EntityDeletionOrUpdateAdapter<TripSyncQueueEvent> __updateAdapterOfTripSyncQueueEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPayloadAndType;

  private final SharedSQLiteStatement __preparedStmtOfRestartUnfinished;

  private final SharedSQLiteStatement __preparedStmtOfCancelAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SyncQueueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT: a row that conflicts with an existing key makes the insert throw rather
    // than overwrite the stored event.
    this.__insertionAdapterOfTripSyncQueueEvent = new EntityInsertionAdapter<TripSyncQueueEvent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `trip_sync_queue_events` (`eventType`,`payload`,`id`,`syncState`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripSyncQueueEvent value) {
        bindEvent(stmt, value);
      }
    };
    // Parameters 1 to 4 rewrite every column and parameter 5 selects the row by the entity's
    // current id.
    this.__updateAdapterOfTripSyncQueueEvent = new EntityDeletionOrUpdateAdapter<TripSyncQueueEvent>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `trip_sync_queue_events` SET `eventType` = ?,`payload` = ?,`id` = ?,`syncState` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripSyncQueueEvent value) {
        bindEvent(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    // Deletes only exact payload matches, unlike getByPayloadAndType, which uses LIKE.
    this.__preparedStmtOfDeleteByPayloadAndType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM trip_sync_queue_events WHERE payload = ? AND eventType = ?";
      }
    };
    // Moves events left IN_PROGRESS back to NEW so getUnsyncedEvents returns them again; rows in
    // other states are not touched.
    this.__preparedStmtOfRestartUnfinished = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE trip_sync_queue_events SET syncState = 'NEW' WHERE syncState = 'IN_PROGRESS'";
      }
    };
    // Sets every row to CANCELLED whatever its current state, including SENT ones.
    this.__preparedStmtOfCancelAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE trip_sync_queue_events SET syncState = 'CANCELLED'";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM trip_sync_queue_events";
      }
    };
  }

  // Parameter order matches both column lists: eventType, payload, id, syncState. A null id binds
  // NULL, and the two enums are bound through the converters.
  private void bindEvent(SupportSQLiteStatement stmt, TripSyncQueueEvent value) {
    stmt.bindString(1, __syncEventTypeConverter.toString(value.getEventType()));
    stmt.bindString(2, value.getPayload());
    if (value.getId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getId());
    }
    stmt.bindString(4, __syncStateConverter.toString(value.getSyncState()));
  }

  // Returns the rowid of the new event. A conflict throws here and rolls back the transaction.
  @Override
  public long insert(final TripSyncQueueEvent bucket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTripSyncQueueEvent.insertAndReturnId(bucket);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TripSyncQueueEvent> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All events go in through one transaction. With ABORT, one conflicting event throws and
      // rolls back the whole list.
      __insertionAdapterOfTripSyncQueueEvent.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TripSyncQueueEvent event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTripSyncQueueEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TripSyncQueueEvent> getUnsyncedEvents() {
    // Oldest first, since ordering by id gives creation order; only rows still in state NEW are
    // returned.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM trip_sync_queue_events WHERE syncState = 'NEW' ORDER BY id ASC", 0));
  }

  /**
   * The payload of a suggestion group event is the group's mobileId; its trip and POI are those of
   * the photo bucket the group belongs to.
   */
  @Override
  public EventParents getParentsOfSuggestionGroupEvents(final String mobileId) {
    // The LEFT JOIN keeps a group even when it has no matching bucket, so tripId and poiId can
    // both be NULL. LIKE treats % and _ in mobileId as wildcards, and LIMIT 1 keeps only the first
    // match.
    final String _sql = "SELECT photo_buckets.trip_id AS tripId, photo_buckets.id AS poiId FROM suggestion_groups LEFT JOIN photo_buckets ON photo_buckets.id = suggestion_groups.photo_bucket_id WHERE suggestion_groups.mobileId LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, mobileId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (!_cursor.moveToFirst()) {
        // No matching suggestion group gives null rather than an EventParents.
        return null;
      }
      // Columns are read by position in SELECT order: 0 is tripId and 1 is poiId. Each is boxed,
      // with NULL becoming null.
      return new EventParents(_cursor.isNull(0) ? null : _cursor.getLong(0), _cursor.isNull(1) ? null : _cursor.getLong(1));
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query are released here directly, because this result is
      // not a list of events and does not go through query.
      _statement.release();
    }
  }

  @Override
  public Flowable<Integer> getIncompletePhotoUploadEventsCount() {
    // Counts photo upload events not yet SENT, so NEW, IN_PROGRESS and CANCELLED rows all count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM trip_sync_queue_events WHERE eventType = 'PHOTO_FILE_UPLOADED' AND syncState <> 'SENT'", 0);
    return RxRoom.createFlowable(__db, false, new String[]{"trip_sync_queue_events"}, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) yields one row; the fallback to 0 only covers a cursor with no row or a NULL
          // value.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : 0;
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
  public List<TripSyncQueueEvent> getByPayloadAndType(final String payload, final SyncEventType eventType) {
    // payload is a LIKE pattern, so % and _ in it act as wildcards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM trip_sync_queue_events WHERE payload LIKE ? AND eventType = ?", 2);
    _statement.bindString(1, payload);
    _statement.bindString(2, __syncEventTypeConverter.toString(eventType));
    return query(_statement);
  }

  @Override
  public List<TripSyncQueueEvent> getByPayloadAndTypes(final String payload, final List<String> eventType) {
    // The payload takes parameter 1 and the types follow. For example, with types ["A","B"] the
    // SQL ends in IN (?,?), with A bound at 2 and B at 3.
    final RoomSQLiteQuery _statement = withList("SELECT * FROM trip_sync_queue_events WHERE payload LIKE ? AND eventType IN (", eventType, ")", 1);
    _statement.bindString(1, payload);
    return query(_statement);
  }

  @Override
  public Flowable<List<TripSyncQueueEvent>> getIncompletePhotoUploadEventsWithPayload(final List<String> payloads) {
    // Every placeholder comes from the list (leadingArgs 0). The payload strings are bound once
    // when the Flowable is built, and each re-run uses those same values.
    final RoomSQLiteQuery _statement = withList("SELECT * FROM trip_sync_queue_events WHERE payload IN (", payloads, ") AND eventType = 'PHOTO_FILE_UPLOADED' AND syncState <> 'SENT'", 0);
    return RxRoom.createFlowable(__db, false, new String[]{"trip_sync_queue_events"}, new Callable<List<TripSyncQueueEvent>>() {
      @Override
      public List<TripSyncQueueEvent> call() {
        return read(DBUtil.query(__db, _statement, false, null));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public TripSyncQueueEvent getById(final Integer id) {
    // A null id binds NULL, and id = NULL never matches, so the result is then null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM trip_sync_queue_events WHERE id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    final List<TripSyncQueueEvent> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public void deleteByPayloadAndType(final String payload, final SyncEventType eventType) {
    __db.assertNotSuspendingTransaction();
    // Binds the payload and the converted type into the shared statement, which is released in
    // finally after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPayloadAndType.acquire();
    _stmt.bindString(1, payload);
    _stmt.bindString(2, __syncEventTypeConverter.toString(eventType));
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPayloadAndType.release(_stmt);
    }
  }

  @Override
  public void deleteByPayloadAndStateAndTypes(final String payload, final SyncState state, final List<String> types) {
    __db.assertNotSuspendingTransaction();
    // This statement is compiled on every call because the length of the IN list varies. syncState
    // is compared with LIKE against the converter's string.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM trip_sync_queue_events WHERE payload = ? AND syncState LIKE ? AND eventType IN (");
    StringUtil.appendPlaceholders(_stringBuilder, types.size());
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    _stmt.bindString(1, payload);
    _stmt.bindString(2, __syncStateConverter.toString(state));
    // The types bind from parameter 3 on, after the payload (1) and the state (2).
    int _argIndex = 3;
    for (String _item : types) {
      _stmt.bindString(_argIndex++, _item);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TripSyncQueueEvent> getUnsyncedEventsByEventType(final List<String> eventTypes) {
    // Unsynced events of the listed types only, oldest first; the placeholders for the type names
    // start at parameter 1.
    return query(withList("SELECT * FROM trip_sync_queue_events WHERE eventType IN (", eventTypes, ") AND syncState = 'NEW' ORDER BY id ASC", 0));
  }

  @Override
  public void restartUnfinished() {
    // restartUnfinished, cancelAll and deleteAll differ only in the shared statement they pass to
    // execute.
    execute(__preparedStmtOfRestartUnfinished);
  }

  @Override
  public void cancelAll() {
    execute(__preparedStmtOfCancelAll);
  }

  @Override
  public void deleteAll() {
    execute(__preparedStmtOfDeleteAll);
  }

  @Override
  public List<TripSyncQueueEvent> loadAll() {
    return query(RoomSQLiteQuery.acquire("SELECT * FROM trip_sync_queue_events", 0));
  }

  // Runs one parameterless shared statement in its own transaction and releases it in finally,
  // even if the update fails.
  private void execute(final SharedSQLiteStatement statement) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  /**
   * Builds "head ?,?,... tail" with one placeholder per list item; the items are bound after the
   * first arguments that the head itself holds.
   */
  private static RoomSQLiteQuery withList(final String head, final List<String> items, final String tail, final int leadingArgs) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(head);
    StringUtil.appendPlaceholders(_stringBuilder, items.size());
    _stringBuilder.append(tail);
    // Room's pooled query is sized for the leading arguments plus the items, so with leadingArgs 1
    // and two items it holds 3 arguments. The caller binds the leading ones, and the query must
    // later be released, which query does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), leadingArgs + items.size());
    int _argIndex = leadingArgs + 1;
    for (String _item : items) {
      _statement.bindString(_argIndex++, _item);
    }
    return _statement;
  }

  // Blocking read on the calling thread; the pooled query is released in finally, so each
  // statement can be used for only one read.
  private List<TripSyncQueueEvent> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    try {
      return read(DBUtil.query(__db, _statement, false, null));
    } finally {
      _statement.release();
    }
  }

  // Column indices are looked up by name once. eventType and payload go into the constructor,
  // while id (read with getInt, NULL becoming null) and syncState are set afterwards.
  private List<TripSyncQueueEvent> read(final Cursor _cursor) {
    try {
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final List<TripSyncQueueEvent> _result = new ArrayList<TripSyncQueueEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TripSyncQueueEvent _item = new TripSyncQueueEvent(
            __syncEventTypeConverter.toSyncEventType(_cursor.getString(_cursorIndexOfEventType)),
            _cursor.getString(_cursorIndexOfPayload));
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
        _item.setSyncState(__syncStateConverter.toSyncState(_cursor.getString(_cursorIndexOfSyncState)));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed whether mapping succeeds or a converter throws.
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
