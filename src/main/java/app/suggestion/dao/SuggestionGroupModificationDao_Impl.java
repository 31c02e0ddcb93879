/*
 * Stores SuggestionGroupModification rows in the suggestion_group_modification table through Room.
 * save and saveAndGetId upsert one entity, getById reads one row back, and deleteAll clears the
 * table. The insertion adapter and the delete statement are built once per DAO against the same
 * RoomDatabase and reused for every call. Each write runs inside its own transaction. Every method
 * is blocking and first asserts it is not running inside a suspending transaction.
 */
package app.suggestion.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class SuggestionGroupModificationDao_Impl implements SuggestionGroupModificationDao {
  private final RoomDatabase database;

  /**
   * Shared by save and saveAndGetId, so both write with the same insert-or-replace statement and
   * the same bindings.
   */
  private final EntityInsertionAdapter<SuggestionGroupModification> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public SuggestionGroupModificationDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<SuggestionGroupModification>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a write that conflicts with an existing row overwrite it.
        // nullif(?, 0) turns an id of 0 into NULL. For example, an entity with id 0 binds NULL for
        // the id, while one with id 42 binds 42 and replaces any conflicting row.
        return "INSERT OR REPLACE INTO `suggestion_group_modification` (`poiId`,`tripId`,`photoBucketUuid`,`groupId`,`mobileId`,`selectedEppoCode`,`timestamp`,`x`,`y`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          SuggestionGroupModification entity) {
        // Bind indices 1 to 10 follow the column list in createQuery. Reordering either side
        // without the other would store values in the wrong columns.
        statement.bindLong(1, entity.getPoiId());
        statement.bindLong(2, entity.getTripId());
        // Nullable text columns are bound as NULL explicitly, because bindString rejects a null
        // value.
        if (entity.getPhotoBucketUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPhotoBucketUuid());
        }
        statement.bindLong(4, entity.getGroupId());
        if (entity.getMobileId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMobileId());
        }
        if (entity.getSelectedEppoCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSelectedEppoCode());
        }
        statement.bindLong(7, entity.getTimestamp());
        // x and y are written with bindDouble but read back with getFloat in getById, so they
        // round-trip as floats.
        statement.bindDouble(8, entity.getX());
        statement.bindDouble(9, entity.getY());
        // The id is bound last to fill the nullif placeholder.
        statement.bindLong(10, entity.getId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM suggestion_group_modification";
      }
    };
  }

  @Override
  public void save(SuggestionGroupModification suggestionGroupModification) {
    database.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached. If
    // insert throws, the write is rolled back.
    database.beginTransaction();
    try {
      // Inserts the row, replacing any row with the entity's id.
      insertionAdapter.insert(suggestionGroupModification);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public SuggestionGroupModification getById(long id) {
    // Looks up one row by id. An id with no row yields null rather than an exception.
    final String _sql = "SELECT * FROM suggestion_group_modification WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    // The false flag asks DBUtil not to copy the cursor, and null means no cancellation signal.
    // The cursor must therefore be closed here.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indices are resolved by name before any row is read. A table missing any of these
      // columns throws even when no row matches.
      final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      final int _cursorIndexOfPhotoBucketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "photoBucketUuid");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileId");
      final int _cursorIndexOfSelectedEppoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedEppoCode");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SuggestionGroupModification _result;
      // Only the first row is read. An empty cursor leaves the result null.
      if (_cursor.moveToFirst()) {
        final long _tmpPoiId;
        _tmpPoiId = _cursor.getLong(_cursorIndexOfPoiId);
        final long _tmpTripId;
        _tmpTripId = _cursor.getLong(_cursorIndexOfTripId);
        final String _tmpPhotoBucketUuid;
        // Each nullable text column is checked for NULL first, so the entity receives null instead
        // of a converted value.
        if (_cursor.isNull(_cursorIndexOfPhotoBucketUuid)) {
          _tmpPhotoBucketUuid = null;
        } else {
          _tmpPhotoBucketUuid = _cursor.getString(_cursorIndexOfPhotoBucketUuid);
        }
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        final String _tmpMobileId;
        if (_cursor.isNull(_cursorIndexOfMobileId)) {
          _tmpMobileId = null;
        } else {
          _tmpMobileId = _cursor.getString(_cursorIndexOfMobileId);
        }
        final String _tmpSelectedEppoCode;
        if (_cursor.isNull(_cursorIndexOfSelectedEppoCode)) {
          _tmpSelectedEppoCode = null;
        } else {
          _tmpSelectedEppoCode = _cursor.getString(_cursorIndexOfSelectedEppoCode);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final float _tmpX;
        _tmpX = _cursor.getFloat(_cursorIndexOfX);
        final float _tmpY;
        _tmpY = _cursor.getFloat(_cursorIndexOfY);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Constructor arguments follow the same order as the insert column list, with id last.
        _result = new SuggestionGroupModification(_tmpPoiId,_tmpTripId,_tmpPhotoBucketUuid,_tmpGroupId,_tmpMobileId,_tmpSelectedEppoCode,_tmpTimestamp,_tmpX,_tmpY,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled RoomSQLiteQuery released even if reading throws. After
      // release, _statement must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long saveAndGetId(SuggestionGroupModification suggestionGroupModification) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row. This is how a caller learns the
      // key of an entity saved with id 0.
      long _result = insertionAdapter.insertAndReturnId(suggestionGroupModification);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and handed back in finally,
    // even if the delete fails.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // Removes every row. On an already empty table this changes nothing but still commits.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * An empty list, since every bound column is a long, double or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
