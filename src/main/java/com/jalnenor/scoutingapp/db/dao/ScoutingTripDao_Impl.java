/*
 * Maps ScoutingTrip objects to and from the scouting_trips table through Room. The constructor
 * builds one insertion, one deletion and one update adapter, plus a shared DELETE statement. The
 * insert and update adapters both fill columns 1 to 9 through bindTrip in COLUMNS order. Write
 * methods run inside a transaction that is committed only if the statement succeeds. Row reads go
 * through query, which maps each row by column name and releases the statement, and exists returns
 * a Flowable that reruns whenever scouting_trips changes.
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

import com.jalnenor.scoutingapp.db.entities.ScoutingTrip;
import com.jalnenor.scoutingapp.db.models.DbSequence;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the scouting_trips table (id, name, note, startTime, modificationTime,
 * is_finished, uuid, inactive, modified_at). A trip is deleted softly by setting inactive.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScoutingTripDao_Impl extends ScoutingTripDao {
  // This order is the bind order of bindTrip: id is placeholder 1 and modified_at is 9.
  private static final String COLUMNS = "`id`,`name`,`note`,`startTime`,`modificationTime`,`is_finished`,`uuid`,`inactive`,`modified_at`";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScoutingTrip> __insertionAdapterOfScoutingTrip;

  private final EntityDeletionOrUpdateAdapter<ScoutingTrip> __deletionAdapterOfScoutingTrip;

  private final EntityDeletionOrUpdateAdapter<ScoutingTrip> __updateAdapterOfScoutingTrip;

  // Acquired and released on each deleteAll call, so the compiled DELETE is reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ScoutingTripDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScoutingTrip = new EntityInsertionAdapter<ScoutingTrip>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint conflict, such as an existing id, aborts the statement and
        // throws, so insertScoutingTrip's transaction is not committed.
        return "INSERT OR ABORT INTO `scouting_trips` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScoutingTrip value) {
        bindTrip(stmt, value);
      }
    };
    this.__deletionAdapterOfScoutingTrip = new EntityDeletionOrUpdateAdapter<ScoutingTrip>(__db) {
      @Override
      public String createQuery() {
        // A hard delete by id alone; the trip's other fields are not used.
        return "DELETE FROM `scouting_trips` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScoutingTrip value) {
        // A trip with a null id binds NULL, and id = NULL matches no row.
        bindNullable(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfScoutingTrip = new EntityDeletionOrUpdateAdapter<ScoutingTrip>(__db) {
      @Override
      public String createQuery() {
        // Both the SET id and the WHERE id are bound from the same getId, so the row keeps its key
        // while every other column is rewritten.
        return "UPDATE OR ABORT `scouting_trips` SET `id` = ?,`name` = ?,`note` = ?,`startTime` = ?,`modificationTime` = ?,`is_finished` = ?,`uuid` = ?,`inactive` = ?,`modified_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScoutingTrip value) {
        bindTrip(stmt, value);
        // 10 is the WHERE placeholder after the nine SET columns.
        bindNullable(stmt, 10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM scouting_trips";
      }
    };
  }

  // Null boxed values become SQL NULL instead of failing on unboxing.
  private static void bindNullable(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindTrip(SupportSQLiteStatement stmt, ScoutingTrip value) {
    bindNullable(stmt, 1, value.getId());
    bindNullable(stmt, 2, value.getName());
    bindNullable(stmt, 3, value.getNote());
    bindNullable(stmt, 4, value.getStartTime());
    bindNullable(stmt, 5, value.getModificationTime());
    // Booleans are stored as 1 or 0; query reads any non-zero value back as true.
    stmt.bindLong(6, value.isFinished() ? 1 : 0);
    bindNullable(stmt, 7, value.getUuid());
    stmt.bindLong(8, value.getInactive() ? 1 : 0);
    // modified_at is bound as a primitive, so it is never written as NULL.
    stmt.bindLong(9, value.getModifiedAt());
  }

  @Override
  public ScoutingTrip getById(final long id) {
    // With LIMIT 1 the list holds at most one trip; an empty list means no trip has this id, and
    // null is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM scouting_trips WHERE id = ? LIMIT 1", 1);
    _statement.bindLong(1, id);
    final List<ScoutingTrip> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  // 1 is emitted while scouting_trips has a row with this id, otherwise 0.
  @Override
  public Flowable<Integer> exists(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT id FROM scouting_trips WHERE id = ?)", 1);
    _statement.bindLong(1, id);
    return RxRoom.createFlowable(__db, false, new String[]{"scouting_trips"}, new Callable<Integer>() {
      @Override
      public Integer call() {
        // This runs again on each emission, so the statement must outlive the method call; it is
        // released only in finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty cursor yields 0, the same as a missing row.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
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
  public long insertScoutingTrip(final ScoutingTrip scoutingTrip) {
    // Room's check that this blocking call is not made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id; when the trip's id is null, SQLite assigns one.
      long _result = __insertionAdapterOfScoutingTrip.insertAndReturnId(scoutingTrip);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateTrip(final ScoutingTrip trip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded; a trip whose id matches no row changes nothing and
      // raises no error.
      __updateAdapterOfScoutingTrip.handle(trip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ScoutingTrip trip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScoutingTrip.handle(trip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ScoutingTrip> loadAllUnfinishedScoutingTrips() {
    // Zero arguments: this query has no placeholders.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM scouting_trips WHERE is_finished = 0 AND inactive = 0", 0));
  }

  // Passing true makes the OR always true, so inactive (deleted) trips are included.
  @Override
  public List<ScoutingTrip> loadAllScoutingTrips(final boolean withDeleted) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM scouting_trips WHERE inactive = 0 OR ?", 1);
    _statement.bindLong(1, withDeleted ? 1 : 0);
    return query(_statement);
  }

  @Override
  public long loadScoutingTripEndTime(final long tripId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT modificationTime FROM scouting_trips WHERE id = ?", 1);
    _statement.bindLong(1, tripId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing trip yields 0, so the caller cannot tell it apart from a stored 0.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ScoutingTrip getByUuid(final String uuid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM scouting_trips WHERE uuid = ?", 1);
    // uuid must not be null, as bindString rejects null. If several rows share the uuid, the first
    // row read is returned.
    _statement.bindString(1, uuid);
    final List<ScoutingTrip> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  // sqlite_sequence holds the last AUTOINCREMENT value used for scouting_trips. It has no row for
  // the table until the first insert.
  @Override
  public DbSequence getNextScoutingTripId() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT seq AS last, seq + 1 AS next FROM sqlite_sequence WHERE name = 'scouting_trips'", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (!_cursor.moveToFirst()) {
        // Before the first insert there is no sqlite_sequence row, so null is returned. For
        // example, once inserts have reached id 4, last is 4 and next is 5.
        return null;
      }
      final DbSequence _result = new DbSequence();
      // getInt narrows the stored values to int.
      _result.setLast(_cursor.getInt(0));
      _result.setNext(_cursor.getInt(1));
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, inactive or not, without the soft delete.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  private List<ScoutingTrip> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter; a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfModificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationTime");
      final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_finished");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
      // Sized to the row count, so the list does not grow while rows are added.
      final List<ScoutingTrip> _result = new ArrayList<ScoutingTrip>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ScoutingTrip _item = new ScoutingTrip();
        // Each nullable column is checked with isNull before reading, so NULL maps to null instead
        // of 0.
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setNote(_cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote));
        _item.setStartTime(_cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getLong(_cursorIndexOfStartTime));
        _item.setModificationTime(_cursor.isNull(_cursorIndexOfModificationTime) ? null : _cursor.getLong(_cursorIndexOfModificationTime));
        _item.setFinished(_cursor.getInt(_cursorIndexOfIsFinished) != 0);
        _item.setUuid(_cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid));
        _item.setInactive(_cursor.getInt(_cursorIndexOfInactive) != 0);
        _item.setModifiedAt(_cursor.getLong(_cursorIndexOfModifiedAt));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releases the statement, so it must not be used after query returns; every caller acquires
      // a fresh one.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, as every column maps to a long, int or String.
    return Collections.emptyList();
  }
}
