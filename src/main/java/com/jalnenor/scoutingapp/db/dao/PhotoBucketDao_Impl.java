/*
 * Maps rows of the photo_buckets table to and from PhotoBucket objects and serves them as blocking
 * calls, RxJava streams and Kotlin suspend calls. Writes go through one insertion adapter, one
 * update adapter and seven reusable single-statement updates or deletes; each write runs inside a
 * database transaction and returns its statement in a finally block. Reads bind their arguments,
 * look up column positions by name, and rebuild entities field by field, passing component,
 * accuracy, latitude and longitude values through the four converter instances held as fields.
 * Stream reads keep their bound query alive and re-run it whenever a listed table changes, and
 * release it only when the callable is finalized. The PhotoBucketWithTripUUID reads join
 * scouting_trips for the trip's uuid, while getParentPoiId and getPhotoBucketPreview read the
 * photos table.
 */
package com.jalnenor.scoutingapp.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.jalnenor.scoutingapp.core.model.Component;
import com.jalnenor.scoutingapp.db.converter.AccuracyTypeConverter;
import com.jalnenor.scoutingapp.db.converter.AlgorithmTypeConverter;
import com.jalnenor.scoutingapp.db.converter.EncryptedLatitudeConverter;
import com.jalnenor.scoutingapp.db.converter.EncryptedLongitudeConverter;
import com.jalnenor.scoutingapp.db.entities.PhotoBucket;
import com.jalnenor.scoutingapp.db.models.EncryptedLatitude;
import com.jalnenor.scoutingapp.db.models.EncryptedLongitude;
import com.jalnenor.scoutingapp.db.models.PhotoBucketPreview;
import com.jalnenor.scoutingapp.db.models.PhotoBucketWithTripUUID;
import com.jalnenor.scoutingapp.models.GeoCoordinate;

import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;
/**
 * Concrete PhotoBucketDao whose every operation goes through the one RoomDatabase given to the
 * constructor; the adapters, shared statements and converters below are built once per instance
 * and reused by all calls.
 */
public final class PhotoBucketDao_Impl extends PhotoBucketDao {
  /**
   * Database every query, transaction and shared statement in this class is bound to; the blocking
   * methods call assertNotSuspendingTransaction on it before touching it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the 16-column INSERT for a whole PhotoBucket; insert relies on it to return
   * the new row id.
   */
  private final EntityInsertionAdapter<PhotoBucket> __insertionAdapterOfPhotoBucket;

  /**
   * Binds a whole PhotoBucket into a 17-placeholder UPDATE keyed on the entity's own id;
   * updatePhotoBucket drives it.
   */
  private final EntityDeletionOrUpdateAdapter<PhotoBucket> __updateAdapterOfPhotoBucket;

  /**
   * Converter instances are shared by the adapters and every read path, so a value written with
   * toString or toEncryptedString is read back with the matching toComponent, toSyncState or
   * toEncryptedDouble of the same instance type.
   */
  private final AlgorithmTypeConverter __algorithmTypeConverter = new AlgorithmTypeConverter();

  private final AccuracyTypeConverter __accuracyTypeConverter = new AccuracyTypeConverter();

  private final EncryptedLatitudeConverter __encryptedLatitudeConverter = new EncryptedLatitudeConverter();

  private final EncryptedLongitudeConverter __encryptedLongitudeConverter = new EncryptedLongitudeConverter();

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands the same statement out through
   * acquire; the caller must bind, execute and then release it so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedSuggestionLastModifiedAt;

  private final SharedSQLiteStatement __preparedStmtOfSetNote;

  private final SharedSQLiteStatement __preparedStmtOfSetUuid;

  private final SharedSQLiteStatement __preparedStmtOfSoftDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShareUrl;

  /**
   * Only wires up the adapters and shared statements; no SQL is compiled or run until a method
   * first acquires or uses one of them.
   */
  public PhotoBucketDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotoBucket = new EntityInsertionAdapter<PhotoBucket>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, abort this statement and
        // throw instead of replacing or skipping the row, so insert surfaces the failure to its
        // caller inside its transaction.
        return "INSERT OR ABORT INTO `photo_buckets` (`id`,`trip_id`,`local`,`component`,`uuid`,`note`,`inactive`,`timestamp`,`crop_type_code`,`modified_at`,`selected_suggestion_modified_at`,`concatenatedSuggestions`,`shareUrl`,`accuracy`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PhotoBucket entity) {
        // Placeholders are 1-based and must follow the column list order above; a null boxed id or
        // trip id is bound as SQL NULL rather than unboxed, which would throw.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getTripId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTripId());
        }
        // SQLite has no boolean type, so local is stored as 1 for true and 0 for false; the read
        // paths turn any non-zero integer back into true.
        final int _tmp;
        _tmp = entity.getLocal() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // The component enum is stored as the string the algorithm converter returns; a null from
        // the converter is bound as NULL rather than passed to bindString.
        final String _tmp_1 = __algorithmTypeConverter.toString(entity.getComponent());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUuid());
        }
        if (entity.getNote() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNote());
        }
        final int _tmp_2;
        _tmp_2 = entity.getInactive() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (entity.getTimestamp() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTimestamp());
        }
        if (entity.getCropTypeCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCropTypeCode());
        }
        // modifiedAt and selectedSuggestionModifiedAt are bound as plain longs with no null
        // branch, so these two columns always receive a value on insert.
        statement.bindLong(10, entity.getModifiedAt());
        statement.bindLong(11, entity.getSelectedSuggestionModifiedAt());
        if (entity.getConcatenatedSuggestions() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getConcatenatedSuggestions());
        }
        if (entity.getShareUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getShareUrl());
        }
        // The embedded location fills the last three columns; each part is turned into a string by
        // its converter first, and any part that converts to null is stored as NULL.
        final GeoCoordinate _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          final String _tmp_3 = __accuracyTypeConverter.toString(_tmpLocation.getAccuracy());
          if (_tmp_3 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_3);
          }
          final String _tmp_4 = __encryptedLatitudeConverter.toEncryptedString(_tmpLocation.getLatitude());
          if (_tmp_4 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_4);
          }
          final String _tmp_5 = __encryptedLongitudeConverter.toEncryptedString(_tmpLocation.getLongitude());
          if (_tmp_5 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_5);
          }
        } else {
          // With no location all three columns become NULL, which is exactly the case the read
          // paths map back to a null location.
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    };
    this.__updateAdapterOfPhotoBucket = new EntityDeletionOrUpdateAdapter<PhotoBucket>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats every column, including id, so the whole row is overwritten from
        // the entity; the 17th placeholder is the WHERE key.
        return "UPDATE OR ABORT `photo_buckets` SET `id` = ?,`trip_id` = ?,`local` = ?,`component` = ?,`uuid` = ?,`note` = ?,`inactive` = ?,`timestamp` = ?,`crop_type_code` = ?,`modified_at` = ?,`selected_suggestion_modified_at` = ?,`concatenatedSuggestions` = ?,`shareUrl` = ?,`accuracy` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PhotoBucket entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getTripId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTripId());
        }
        final int _tmp;
        _tmp = entity.getLocal() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final String _tmp_1 = __algorithmTypeConverter.toString(entity.getComponent());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUuid());
        }
        if (entity.getNote() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNote());
        }
        final int _tmp_2;
        _tmp_2 = entity.getInactive() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (entity.getTimestamp() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTimestamp());
        }
        if (entity.getCropTypeCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCropTypeCode());
        }
        statement.bindLong(10, entity.getModifiedAt());
        statement.bindLong(11, entity.getSelectedSuggestionModifiedAt());
        if (entity.getConcatenatedSuggestions() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getConcatenatedSuggestions());
        }
        if (entity.getShareUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getShareUrl());
        }
        final GeoCoordinate _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          final String _tmp_3 = __accuracyTypeConverter.toString(_tmpLocation.getAccuracy());
          if (_tmp_3 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_3);
          }
          final String _tmp_4 = __encryptedLatitudeConverter.toEncryptedString(_tmpLocation.getLatitude());
          if (_tmp_4 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_4);
          }
          final String _tmp_5 = __encryptedLongitudeConverter.toEncryptedString(_tmpLocation.getLongitude());
          if (_tmp_5 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_5);
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // The WHERE key is the same id bound at index 1; when the id is null, WHERE id = NULL is
        // never true in SQL, so the update touches no row and raises no error.
        if (entity.getId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getId());
        }
      }
    };
    // Writes only selected_suggestion_modified_at; modified_at is left as it was, unlike setNote,
    // which changes both.
    this.__preparedStmtOfUpdateSelectedSuggestionLastModifiedAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE photo_buckets SET selected_suggestion_modified_at = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE photo_buckets SET note = ?, modified_at = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE photo_buckets SET uuid = ? WHERE id = ?";
        return _query;
      }
    };
    // Soft delete only flips the inactive flag to 1; the row stays, other columns such as
    // modified_at are unchanged, and the trip queries drop it unless inactives are asked for.
    this.__preparedStmtOfSoftDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE photo_buckets SET inactive = 1 WHERE id = ?";
        return _query;
      }
    };
    // Removes every row of the table with no WHERE clause, active or inactive alike.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM photo_buckets";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM photo_buckets WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShareUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE photo_buckets SET shareUrl = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one bucket and returns the rowid from insertAndReturnId; the transaction means a
   * failed insert rolls back and the exception reaches the caller.
   */
  @Override
  public long insert(final PhotoBucket bucket) {
    // Room forbids blocking DAO calls while a coroutine-based transaction is running on this
    // thread and throws here instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is only reached when the insert did not throw; endTransaction in
    // the finally block then commits, or rolls back when that flag was never set.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPhotoBucket.insertAndReturnId(bucket);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row whose id matches bucket.getId() with every field of the bucket; the
   * affected-row count returned by handle is dropped, so an unknown id passes silently.
   */
  @Override
  public void updatePhotoBucket(final PhotoBucket bucket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPhotoBucket.handle(bucket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates one timestamp column of the row with this id; nothing is returned, so a missing id is
   * indistinguishable from success.
   */
  @Override
  public void updateSelectedSuggestionLastModifiedAt(final long id, final long modifiedAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedSuggestionLastModifiedAt.acquire();
    int _argIndex = 1;
    // Arguments are bound in placeholder order of the SQL, not method-parameter order: modifiedAt
    // fills index 1 in the SET clause and id fills index 2 in WHERE.
    _stmt.bindLong(_argIndex, modifiedAt);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction hands the compiled statement back for the next call;
      // skipping it would force the shared wrapper to compile a fresh statement each time it is
      // found in use.
      __preparedStmtOfUpdateSelectedSuggestionLastModifiedAt.release(_stmt);
    }
  }

  /**
   * Replaces the note and stamps modified_at in one statement, so both change together or, on
   * failure, neither does.
   */
  @Override
  public void setNote(final long id, final String newNote, final long modifiedAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetNote.acquire();
    int _argIndex = 1;
    // A null note is bound as NULL, so passing null clears the stored note.
    if (newNote == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newNote);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, modifiedAt);
    _argIndex = 3;
    // id is bound last because its placeholder sits in the WHERE clause after the two SET values.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetNote.release(_stmt);
    }
  }

  /**
   * Sets or, with a null argument, clears the uuid of one row; rows with a non-null uuid are the
   * ones loadAllUploadedPhotoBuckets returns.
   */
  @Override
  public void setUuid(final long id, final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUuid.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetUuid.release(_stmt);
    }
  }

  /**
   * Marks one row inactive through the shared soft-delete statement; an unknown id updates nothing
   * and does not throw.
   */
  @Override
  public void softDelete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSoftDelete.release(_stmt);
    }
  }

  /**
   * Empties the table inside a transaction, so a failure part way leaves all rows in place.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Physically deletes a single row by id, unlike softDelete which keeps it flagged inactive.
   */
  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Sets the share link of one row; a null argument clears it, and getShareLink streams the new
   * value after the change.
   */
  @Override
  public void updateShareUrl(final String shareUrl, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShareUrl.acquire();
    int _argIndex = 1;
    if (shareUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // The parameter order is (shareUrl, id), which happens to match placeholder order here: the
      // URL fills index 1, the id index 2.
      _stmt.bindString(_argIndex, shareUrl);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShareUrl.release(_stmt);
    }
  }

  /**
   * Returns every row that has a non-null uuid, inactive rows included, as a fully mapped list; an
   * empty table or no match gives an empty list, never null.
   */
  @Override
  public List<PhotoBucket> loadAllUploadedPhotoBuckets() {
    // The query takes no arguments, so the RoomSQLiteQuery is acquired with zero bind slots.
    final String _sql = "SELECT * FROM photo_buckets WHERE uuid IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for a plain cursor rather than a copy; the cursor and query are both
    // closed or released in the finally block once mapping ends.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and each lookup throws if
      // the column is absent from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "component");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCropTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_type_code");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
      final int _cursorIndexOfSelectedSuggestionModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_suggestion_modified_at");
      final int _cursorIndexOfConcatenatedSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "concatenatedSuggestions");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // getCount sizes the list to the row count up front, so adding each mapped row never grows
      // the backing array.
      final List<PhotoBucket> _result = new ArrayList<PhotoBucket>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhotoBucket _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getLong(_cursorIndexOfTripId);
        }
        final boolean _tmpLocal;
        final int _tmp;
        // Boolean flags are read as integers, where 0 means false and any other value means true,
        // mirroring the 1 and 0 written by the adapters.
        _tmp = _cursor.getInt(_cursorIndexOfLocal);
        _tmpLocal = _tmp != 0;
        final Component _tmpComponent;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfComponent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfComponent);
        }
        // The converter receives the raw string, or null when the column is NULL, and decides the
        // Component value for both cases.
        _tmpComponent = __algorithmTypeConverter.toComponent(_tmp_1);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final boolean _tmpInactive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInactive);
        _tmpInactive = _tmp_2 != 0;
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final String _tmpCropTypeCode;
        if (_cursor.isNull(_cursorIndexOfCropTypeCode)) {
          _tmpCropTypeCode = null;
        } else {
          _tmpCropTypeCode = _cursor.getString(_cursorIndexOfCropTypeCode);
        }
        final long _tmpModifiedAt;
        // The two modified timestamps are read with getLong without a null check, matching the
        // non-null long fields of the entity.
        _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
        final long _tmpSelectedSuggestionModifiedAt;
        _tmpSelectedSuggestionModifiedAt = _cursor.getLong(_cursorIndexOfSelectedSuggestionModifiedAt);
        final String _tmpConcatenatedSuggestions;
        if (_cursor.isNull(_cursorIndexOfConcatenatedSuggestions)) {
          _tmpConcatenatedSuggestions = null;
        } else {
          _tmpConcatenatedSuggestions = _cursor.getString(_cursorIndexOfConcatenatedSuggestions);
        }
        final String _tmpShareUrl;
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _tmpShareUrl = null;
        } else {
          _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        }
        final GeoCoordinate _tmpLocation;
        // A null location is produced only when accuracy, latitude and longitude are all NULL; if
        // any one holds a value a GeoCoordinate is built and the NULL parts are passed to their
        // converters as null.
        if (_cursor.isNull(_cursorIndexOfAccuracy) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = new GeoCoordinate();
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAccuracy)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfAccuracy);
          }
          // Accuracy is turned back into its type by the accuracy converter's toSyncState, the
          // counterpart of the toString used when binding.
          _tmpLocation.setAccuracy(__accuracyTypeConverter.toSyncState(_tmp_3));
          final EncryptedLatitude _tmp_4;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfLatitude);
          }
          _tmp_4 = __encryptedLatitudeConverter.toEncryptedDouble(_tmp_5);
          _tmpLocation.setLatitude(_tmp_4);
          final EncryptedLongitude _tmp_6;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfLongitude);
          }
          _tmp_6 = __encryptedLongitudeConverter.toEncryptedDouble(_tmp_7);
          _tmpLocation.setLongitude(_tmp_6);
        }
        // The entity is built with its no-argument constructor and filled through setters, so
        // every field read above ends up on the object.
        _item = new PhotoBucket();
        _item.setId(_tmpId);
        _item.setTripId(_tmpTripId);
        _item.setLocal(_tmpLocal);
        _item.setComponent(_tmpComponent);
        _item.setUuid(_tmpUuid);
        _item.setNote(_tmpNote);
        _item.setInactive(_tmpInactive);
        _item.setTimestamp(_tmpTimestamp);
        _item.setCropTypeCode(_tmpCropTypeCode);
        _item.setModifiedAt(_tmpModifiedAt);
        _item.setSelectedSuggestionModifiedAt(_tmpSelectedSuggestionModifiedAt);
        _item.setConcatenatedSuggestions(_tmpConcatenatedSuggestions);
        _item.setShareUrl(_tmpShareUrl);
        _item.setLocation(_tmpLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even when mapping throws, so neither
      // leaks on a bad row.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the buckets of one trip. The inactive placeholder makes the filter switch:
   * withInactives true binds 1, giving inactive = 1 OR inactive = 0, so both kinds are returned;
   * false binds 0, giving inactive = 0 OR inactive = 0, so only active rows remain.
   */
  @Override
  public List<PhotoBucket> loadAllPhotoBuckets(final long tripId, final boolean withInactives) {
    final String _sql = "SELECT * FROM photo_buckets WHERE trip_id = ? AND (inactive = ? OR inactive = 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripId);
    _argIndex = 2;
    final int _tmp;
    // The flag becomes 1 or 0 to match how inactive is stored, because SQLite compares it as an
    // integer.
    _tmp = withInactives ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, which is why assertNotSuspendingTransaction
    // precedes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "component");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCropTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_type_code");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
      final int _cursorIndexOfSelectedSuggestionModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_suggestion_modified_at");
      final int _cursorIndexOfConcatenatedSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "concatenatedSuggestions");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final List<PhotoBucket> _result = new ArrayList<PhotoBucket>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhotoBucket _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getLong(_cursorIndexOfTripId);
        }
        final boolean _tmpLocal;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLocal);
        _tmpLocal = _tmp_1 != 0;
        final Component _tmpComponent;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfComponent)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfComponent);
        }
        _tmpComponent = __algorithmTypeConverter.toComponent(_tmp_2);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final boolean _tmpInactive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfInactive);
        _tmpInactive = _tmp_3 != 0;
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final String _tmpCropTypeCode;
        if (_cursor.isNull(_cursorIndexOfCropTypeCode)) {
          _tmpCropTypeCode = null;
        } else {
          _tmpCropTypeCode = _cursor.getString(_cursorIndexOfCropTypeCode);
        }
        final long _tmpModifiedAt;
        _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
        final long _tmpSelectedSuggestionModifiedAt;
        _tmpSelectedSuggestionModifiedAt = _cursor.getLong(_cursorIndexOfSelectedSuggestionModifiedAt);
        final String _tmpConcatenatedSuggestions;
        if (_cursor.isNull(_cursorIndexOfConcatenatedSuggestions)) {
          _tmpConcatenatedSuggestions = null;
        } else {
          _tmpConcatenatedSuggestions = _cursor.getString(_cursorIndexOfConcatenatedSuggestions);
        }
        final String _tmpShareUrl;
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _tmpShareUrl = null;
        } else {
          _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        }
        final GeoCoordinate _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfAccuracy) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = new GeoCoordinate();
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAccuracy)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfAccuracy);
          }
          _tmpLocation.setAccuracy(__accuracyTypeConverter.toSyncState(_tmp_4));
          final EncryptedLatitude _tmp_5;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfLatitude);
          }
          _tmp_5 = __encryptedLatitudeConverter.toEncryptedDouble(_tmp_6);
          _tmpLocation.setLatitude(_tmp_5);
          final EncryptedLongitude _tmp_7;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfLongitude);
          }
          _tmp_7 = __encryptedLongitudeConverter.toEncryptedDouble(_tmp_8);
          _tmpLocation.setLongitude(_tmp_7);
        }
        _item = new PhotoBucket();
        _item.setId(_tmpId);
        _item.setTripId(_tmpTripId);
        _item.setLocal(_tmpLocal);
        _item.setComponent(_tmpComponent);
        _item.setUuid(_tmpUuid);
        _item.setNote(_tmpNote);
        _item.setInactive(_tmpInactive);
        _item.setTimestamp(_tmpTimestamp);
        _item.setCropTypeCode(_tmpCropTypeCode);
        _item.setModifiedAt(_tmpModifiedAt);
        _item.setSelectedSuggestionModifiedAt(_tmpSelectedSuggestionModifiedAt);
        _item.setConcatenatedSuggestions(_tmpConcatenatedSuggestions);
        _item.setShareUrl(_tmpShareUrl);
        _item.setLocation(_tmpLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a bucket by its uuid and returns null when none matches; if several rows share the uuid
   * only the first row the cursor returns is mapped.
   */
  @Override
  public PhotoBucket getBucketByUuid(final String uuid) {
    final String _sql = "SELECT * FROM photo_buckets WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as NULL, and uuid = NULL never matches in SQL, so a null argument
    // always yields null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "component");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCropTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_type_code");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
      final int _cursorIndexOfSelectedSuggestionModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_suggestion_modified_at");
      final int _cursorIndexOfConcatenatedSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "concatenatedSuggestions");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final PhotoBucket _result;
      // moveToFirst is false for an empty result, which sends control to the null branch below
      // instead of reading an absent row.
      if (_cursor.moveToFirst()) {
        final PhotoBucket _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getLong(_cursorIndexOfTripId);
        }
        final boolean _tmpLocal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLocal);
        _tmpLocal = _tmp != 0;
        final Component _tmpComponent;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfComponent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfComponent);
        }
        _tmpComponent = __algorithmTypeConverter.toComponent(_tmp_1);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final boolean _tmpInactive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInactive);
        _tmpInactive = _tmp_2 != 0;
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final String _tmpCropTypeCode;
        if (_cursor.isNull(_cursorIndexOfCropTypeCode)) {
          _tmpCropTypeCode = null;
        } else {
          _tmpCropTypeCode = _cursor.getString(_cursorIndexOfCropTypeCode);
        }
        final long _tmpModifiedAt;
        _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
        final long _tmpSelectedSuggestionModifiedAt;
        _tmpSelectedSuggestionModifiedAt = _cursor.getLong(_cursorIndexOfSelectedSuggestionModifiedAt);
        final String _tmpConcatenatedSuggestions;
        if (_cursor.isNull(_cursorIndexOfConcatenatedSuggestions)) {
          _tmpConcatenatedSuggestions = null;
        } else {
          _tmpConcatenatedSuggestions = _cursor.getString(_cursorIndexOfConcatenatedSuggestions);
        }
        final String _tmpShareUrl;
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _tmpShareUrl = null;
        } else {
          _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        }
        final GeoCoordinate _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfAccuracy) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = new GeoCoordinate();
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAccuracy)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfAccuracy);
          }
          _tmpLocation.setAccuracy(__accuracyTypeConverter.toSyncState(_tmp_3));
          final EncryptedLatitude _tmp_4;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfLatitude);
          }
          _tmp_4 = __encryptedLatitudeConverter.toEncryptedDouble(_tmp_5);
          _tmpLocation.setLatitude(_tmp_4);
          final EncryptedLongitude _tmp_6;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfLongitude);
          }
          _tmp_6 = __encryptedLongitudeConverter.toEncryptedDouble(_tmp_7);
          _tmpLocation.setLongitude(_tmp_6);
        }
        _item = new PhotoBucket();
        _item.setId(_tmpId);
        _item.setTripId(_tmpTripId);
        _item.setLocal(_tmpLocal);
        _item.setComponent(_tmpComponent);
        _item.setUuid(_tmpUuid);
        _item.setNote(_tmpNote);
        _item.setInactive(_tmpInactive);
        _item.setTimestamp(_tmpTimestamp);
        _item.setCropTypeCode(_tmpCropTypeCode);
        _item.setModifiedAt(_tmpModifiedAt);
        _item.setSelectedSuggestionModifiedAt(_tmpSelectedSuggestionModifiedAt);
        _item.setConcatenatedSuggestions(_tmpConcatenatedSuggestions);
        _item.setShareUrl(_tmpShareUrl);
        _item.setLocation(_tmpLocation);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Streams whether a row with this id exists. SELECT EXISTS yields a single row holding 1 or 0,
   * and LIMIT 1 lets the inner scan stop at the first match.
   */
  @Override
  public Flowable<Integer> existsAsFlowable(final long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM photo_buckets WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // RxRoom re-runs the callable each time the photo_buckets table is invalidated by a write, so
    // subscribers receive a fresh 1 or 0 after inserts and deletes.
    return RxRoom.createFlowable(__db, false, new String[] {"photo_buckets"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // EXISTS returns 0 or 1 rather than NULL, so in practice the null branch is not taken;
            // the boxed Integer still covers it.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is re-run on every table change, so it is released only once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Stream form of loadAllPhotoBuckets with the same inactive switch: withInactives true yields
   * active and inactive rows of the trip, false only active ones; a new list is emitted after each
   * change to photo_buckets.
   */
  @Override
  public Flowable<List<PhotoBucket>> loadAllPhotoBucketsAsFlowable(final long tripId,
      final boolean withInactives) {
    final String _sql = "SELECT * FROM photo_buckets WHERE trip_id = ? AND (inactive = ? OR inactive = 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripId);
    _argIndex = 2;
    final int _tmp;
    // The arguments are bound once, before the Flowable is built, so every re-run of the query
    // uses the tripId and flag given at this call.
    _tmp = withInactives ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return RxRoom.createFlowable(__db, false, new String[] {"photo_buckets"}, new Callable<List<PhotoBucket>>() {
      @Override
      public List<PhotoBucket> call() throws Exception {
        // Each run opens and closes its own cursor, but the bound statement stays untouched
        // because the next table change runs it again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
          final int _cursorIndexOfComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "component");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfCropTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_type_code");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfSelectedSuggestionModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_suggestion_modified_at");
          final int _cursorIndexOfConcatenatedSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "concatenatedSuggestions");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final List<PhotoBucket> _result = new ArrayList<PhotoBucket>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PhotoBucket _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getLong(_cursorIndexOfTripId);
            }
            final boolean _tmpLocal;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLocal);
            _tmpLocal = _tmp_1 != 0;
            final Component _tmpComponent;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfComponent)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfComponent);
            }
            _tmpComponent = __algorithmTypeConverter.toComponent(_tmp_2);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final boolean _tmpInactive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfInactive);
            _tmpInactive = _tmp_3 != 0;
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final String _tmpCropTypeCode;
            if (_cursor.isNull(_cursorIndexOfCropTypeCode)) {
              _tmpCropTypeCode = null;
            } else {
              _tmpCropTypeCode = _cursor.getString(_cursorIndexOfCropTypeCode);
            }
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final long _tmpSelectedSuggestionModifiedAt;
            _tmpSelectedSuggestionModifiedAt = _cursor.getLong(_cursorIndexOfSelectedSuggestionModifiedAt);
            final String _tmpConcatenatedSuggestions;
            if (_cursor.isNull(_cursorIndexOfConcatenatedSuggestions)) {
              _tmpConcatenatedSuggestions = null;
            } else {
              _tmpConcatenatedSuggestions = _cursor.getString(_cursorIndexOfConcatenatedSuggestions);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final GeoCoordinate _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfAccuracy) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = new GeoCoordinate();
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfAccuracy)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfAccuracy);
              }
              _tmpLocation.setAccuracy(__accuracyTypeConverter.toSyncState(_tmp_4));
              final EncryptedLatitude _tmp_5;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfLatitude);
              }
              _tmp_5 = __encryptedLatitudeConverter.toEncryptedDouble(_tmp_6);
              _tmpLocation.setLatitude(_tmp_5);
              final EncryptedLongitude _tmp_7;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfLongitude);
              }
              _tmp_7 = __encryptedLongitudeConverter.toEncryptedDouble(_tmp_8);
              _tmpLocation.setLongitude(_tmp_7);
            }
            _item = new PhotoBucket();
            _item.setId(_tmpId);
            _item.setTripId(_tmpTripId);
            _item.setLocal(_tmpLocal);
            _item.setComponent(_tmpComponent);
            _item.setUuid(_tmpUuid);
            _item.setNote(_tmpNote);
            _item.setInactive(_tmpInactive);
            _item.setTimestamp(_tmpTimestamp);
            _item.setCropTypeCode(_tmpCropTypeCode);
            _item.setModifiedAt(_tmpModifiedAt);
            _item.setSelectedSuggestionModifiedAt(_tmpSelectedSuggestionModifiedAt);
            _item.setConcatenatedSuggestions(_tmpConcatenatedSuggestions);
            _item.setShareUrl(_tmpShareUrl);
            _item.setLocation(_tmpLocation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // call() closes only its cursor and leaves the bound query for later runs, so the query goes
      // back to Room's pool here, once the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads one bucket together with the uuid of its trip; returns null when no bucket has this id.
   */
  @Override
  public PhotoBucketWithTripUUID getById(final long bucketId) {
    // The LEFT JOIN keeps the bucket even when its trip_id matches no trip; the trip's uuid is
    // aliased trip_uuid so it does not clash with the bucket's own uuid column from pb.*.
    final String _sql = "SELECT pb.*, st.uuid trip_uuid FROM photo_buckets pb LEFT JOIN scouting_trips st ON st.id = pb.trip_id WHERE pb.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bucketId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "component");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCropTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_type_code");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
      final int _cursorIndexOfSelectedSuggestionModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_suggestion_modified_at");
      final int _cursorIndexOfConcatenatedSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "concatenatedSuggestions");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // trip_uuid comes from the joined trip row and is read separately because it is not one of
      // the photo_buckets columns.
      final int _cursorIndexOfTripUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_uuid");
      final PhotoBucketWithTripUUID _result;
      if (_cursor.moveToFirst()) {
        final PhotoBucketWithTripUUID _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getLong(_cursorIndexOfTripId);
        }
        final boolean _tmpLocal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLocal);
        _tmpLocal = _tmp != 0;
        final Component _tmpComponent;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfComponent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfComponent);
        }
        _tmpComponent = __algorithmTypeConverter.toComponent(_tmp_1);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final boolean _tmpInactive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInactive);
        _tmpInactive = _tmp_2 != 0;
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final String _tmpCropTypeCode;
        if (_cursor.isNull(_cursorIndexOfCropTypeCode)) {
          _tmpCropTypeCode = null;
        } else {
          _tmpCropTypeCode = _cursor.getString(_cursorIndexOfCropTypeCode);
        }
        final long _tmpModifiedAt;
        _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
        final long _tmpSelectedSuggestionModifiedAt;
        _tmpSelectedSuggestionModifiedAt = _cursor.getLong(_cursorIndexOfSelectedSuggestionModifiedAt);
        final String _tmpConcatenatedSuggestions;
        if (_cursor.isNull(_cursorIndexOfConcatenatedSuggestions)) {
          _tmpConcatenatedSuggestions = null;
        } else {
          _tmpConcatenatedSuggestions = _cursor.getString(_cursorIndexOfConcatenatedSuggestions);
        }
        final String _tmpShareUrl;
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _tmpShareUrl = null;
        } else {
          _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        }
        final GeoCoordinate _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfAccuracy) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = new GeoCoordinate();
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAccuracy)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfAccuracy);
          }
          _tmpLocation.setAccuracy(__accuracyTypeConverter.toSyncState(_tmp_3));
          final EncryptedLatitude _tmp_4;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfLatitude);
          }
          _tmp_4 = __encryptedLatitudeConverter.toEncryptedDouble(_tmp_5);
          _tmpLocation.setLatitude(_tmp_4);
          final EncryptedLongitude _tmp_6;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfLongitude);
          }
          _tmp_6 = __encryptedLongitudeConverter.toEncryptedDouble(_tmp_7);
          _tmpLocation.setLongitude(_tmp_6);
        }
        _item = new PhotoBucketWithTripUUID();
        _item.setId(_tmpId);
        _item.setTripId(_tmpTripId);
        _item.setLocal(_tmpLocal);
        _item.setComponent(_tmpComponent);
        _item.setUuid(_tmpUuid);
        _item.setNote(_tmpNote);
        _item.setInactive(_tmpInactive);
        _item.setTimestamp(_tmpTimestamp);
        _item.setCropTypeCode(_tmpCropTypeCode);
        _item.setModifiedAt(_tmpModifiedAt);
        _item.setSelectedSuggestionModifiedAt(_tmpSelectedSuggestionModifiedAt);
        _item.setConcatenatedSuggestions(_tmpConcatenatedSuggestions);
        _item.setShareUrl(_tmpShareUrl);
        final String _tmpTripUuid;
        // trip_uuid is NULL both when the trip has no uuid and when no trip row matched the join,
        // and both cases give a null tripUuid.
        if (_cursor.isNull(_cursorIndexOfTripUuid)) {
          _tmpTripUuid = null;
        } else {
          _tmpTripUuid = _cursor.getString(_cursorIndexOfTripUuid);
        }
        _item.setTripUuid(_tmpTripUuid);
        _item.setLocation(_tmpLocation);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Stream form of getById; for a missing bucket call returns null, which RxJava cannot carry as
   * an item, so subscribers see emissions only while the row exists.
   */
  @Override
  public Flowable<PhotoBucketWithTripUUID> getByIdAsFlowable(final long bucketId) {
    final String _sql = "SELECT pb.*, st.uuid trip_uuid FROM photo_buckets pb LEFT JOIN scouting_trips st ON st.id = pb.trip_id WHERE pb.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bucketId);
    // Both joined tables are observed, so a change to the trip's uuid also triggers a new
    // emission, not only changes to the bucket.
    return RxRoom.createFlowable(__db, false, new String[] {"photo_buckets","scouting_trips"}, new Callable<PhotoBucketWithTripUUID>() {
      @Override
      public PhotoBucketWithTripUUID call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
          final int _cursorIndexOfComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "component");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfCropTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_type_code");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfSelectedSuggestionModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_suggestion_modified_at");
          final int _cursorIndexOfConcatenatedSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "concatenatedSuggestions");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTripUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_uuid");
          final PhotoBucketWithTripUUID _result;
          if (_cursor.moveToFirst()) {
            final PhotoBucketWithTripUUID _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getLong(_cursorIndexOfTripId);
            }
            final boolean _tmpLocal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocal);
            _tmpLocal = _tmp != 0;
            final Component _tmpComponent;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfComponent)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfComponent);
            }
            _tmpComponent = __algorithmTypeConverter.toComponent(_tmp_1);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final boolean _tmpInactive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfInactive);
            _tmpInactive = _tmp_2 != 0;
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final String _tmpCropTypeCode;
            if (_cursor.isNull(_cursorIndexOfCropTypeCode)) {
              _tmpCropTypeCode = null;
            } else {
              _tmpCropTypeCode = _cursor.getString(_cursorIndexOfCropTypeCode);
            }
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final long _tmpSelectedSuggestionModifiedAt;
            _tmpSelectedSuggestionModifiedAt = _cursor.getLong(_cursorIndexOfSelectedSuggestionModifiedAt);
            final String _tmpConcatenatedSuggestions;
            if (_cursor.isNull(_cursorIndexOfConcatenatedSuggestions)) {
              _tmpConcatenatedSuggestions = null;
            } else {
              _tmpConcatenatedSuggestions = _cursor.getString(_cursorIndexOfConcatenatedSuggestions);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final GeoCoordinate _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfAccuracy) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = new GeoCoordinate();
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAccuracy)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfAccuracy);
              }
              _tmpLocation.setAccuracy(__accuracyTypeConverter.toSyncState(_tmp_3));
              final EncryptedLatitude _tmp_4;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfLatitude);
              }
              _tmp_4 = __encryptedLatitudeConverter.toEncryptedDouble(_tmp_5);
              _tmpLocation.setLatitude(_tmp_4);
              final EncryptedLongitude _tmp_6;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfLongitude);
              }
              _tmp_6 = __encryptedLongitudeConverter.toEncryptedDouble(_tmp_7);
              _tmpLocation.setLongitude(_tmp_6);
            }
            _item = new PhotoBucketWithTripUUID();
            _item.setId(_tmpId);
            _item.setTripId(_tmpTripId);
            _item.setLocal(_tmpLocal);
            _item.setComponent(_tmpComponent);
            _item.setUuid(_tmpUuid);
            _item.setNote(_tmpNote);
            _item.setInactive(_tmpInactive);
            _item.setTimestamp(_tmpTimestamp);
            _item.setCropTypeCode(_tmpCropTypeCode);
            _item.setModifiedAt(_tmpModifiedAt);
            _item.setSelectedSuggestionModifiedAt(_tmpSelectedSuggestionModifiedAt);
            _item.setConcatenatedSuggestions(_tmpConcatenatedSuggestions);
            _item.setShareUrl(_tmpShareUrl);
            final String _tmpTripUuid;
            if (_cursor.isNull(_cursorIndexOfTripUuid)) {
              _tmpTripUuid = null;
            } else {
              _tmpTripUuid = _cursor.getString(_cursorIndexOfTripUuid);
            }
            _item.setTripUuid(_tmpTripUuid);
            _item.setLocation(_tmpLocation);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query bound once for this stream; call() does not release it because it runs
      // again after each change to either observed table.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads the bucket_id of a photo from the photos table, returning null when no photo has this id
   * or when its bucket_id is NULL.
   */
  @Override
  public Long getParentPoiId(final long photoId) {
    final String _sql = "\n"
            + "\t\tSELECT bucket_id FROM photos WHERE photos.id = ?\n"
            + "\t\t";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, photoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // The single selected column is read by position 0, since the query returns exactly one
      // column.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds a preview of a bucket from one of its photos; the Single fails with
   * EmptyResultSetException when the bucket does not exist or has no photos, since the INNER JOIN
   * then produces no row.
   */
  @Override
  public Single<PhotoBucketPreview> getPhotoBucketPreview(final long photoBucketId) {
    // COALESCE replaces a NULL photo path with its fallback so imagePath is not read back as null
    // from this column; LIMIT 1 keeps only one joined row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT photo_buckets.id AS id, photos.id as photoId, photo_buckets.component AS component, COALESCE(photos.path, \"\") AS imagePath\n        FROM photo_buckets\n\t\tINNER JOIN photos ON photo_buckets.id = photos.bucket_id\n\t\tWHERE photo_buckets.id = ?\n        LIMIT 1\n        ", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, photoBucketId);
    // createSingle defers the work until subscription, so the query runs on whatever scheduler the
    // caller subscribes on, and once per subscription.
    return RxRoom.createSingle(new Callable<PhotoBucketPreview>() {
      @Override
      public PhotoBucketPreview call() throws Exception {
        // The read runs inside a transaction and only marks it successful after a row was found;
        // the error path leaves through endTransaction unmarked.
        __db.beginTransaction();
        try {
          final PhotoBucketPreview _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            if (_cursor.moveToFirst()) {
              final long _tmpId;
              // Columns are read by position in the order of the SELECT list: id, photoId,
              // component, imagePath. id and photoId need no null check because the INNER JOIN on
              // these ids only returns rows where both are present.
              _tmpId = _cursor.getLong(0);
              final long _tmpPhotoId;
              _tmpPhotoId = _cursor.getLong(1);
              final Component _tmpComponent;
              final String _tmp;
              if (_cursor.isNull(2)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(2);
              }
              _tmpComponent = __algorithmTypeConverter.toComponent(_tmp);
              final String _tmpImagePath;
              if (_cursor.isNull(3)) {
                _tmpImagePath = null;
              } else {
                _tmpImagePath = _cursor.getString(3);
              }
              _result = new PhotoBucketPreview(_tmpId,_tmpPhotoId,_tmpComponent,_tmpImagePath);
            } else {
              _result = null;
            }
            // An empty result is turned into an exception rather than a null because a Single must
            // end with either a value or an error.
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound query lives as long as the callable so that a resubscription can run it again;
      // it is returned to the pool when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Streams the share link of one row, re-read after every change to photo_buckets; a NULL link or
   * a missing row makes call return null, which the stream cannot emit as an item.
   */
  @Override
  public Flowable<String> getShareLink(final long poiId) {
    final String _sql = "SELECT shareUrl FROM photo_buckets WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poiId);
    return RxRoom.createFlowable(__db, false, new String[] {"photo_buckets"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  /**
   * Kotlin suspend form: it returns Object because the result either arrives through $completion
   * or is returned directly, following Kotlin's continuation-passing convention. The callable
   * yields the stored Component or null when no row has this id.
   */
  @Override
  public Object getComponent(final long photoBucketId,
      final Continuation<? super Component> $completion) {
    final String _sql = "SELECT component FROM photo_buckets WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, photoBucketId);
    // The cancellation signal lets Room abort the running query if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument states the query needs no transaction; CoroutinesRoom then runs the
    // callable off the caller's thread and resumes the coroutine with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Component>() {
      @Override
      public Component call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Component _result;
          if (_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = __algorithmTypeConverter.toComponent(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Here the statement is released inside call() itself, because a suspend query runs once
          // and is never re-executed.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns up to limit active buckets that have both coordinate columns filled, newest timestamp
   * first. For example limit 5 over eight matching rows returns the five with the highest
   * timestamp.
   */
  @Override
  public Object getLatestActivePhotoBucketsWithCoordinates(final int limit,
      final Continuation<? super List<? extends PhotoBucket>> $completion) {
    // A NULL latitude or longitude makes its != comparison NULL, so such rows are dropped too.
    // SQLite sorts NULL timestamps as smallest, which places them last under DESC.
    final String _sql = "SELECT photo_buckets.* FROM photo_buckets WHERE inactive == 0 AND latitude != '' AND longitude != '' ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite treats a negative LIMIT as no upper bound, so passing a negative limit returns every
    // matching row.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends PhotoBucket>>() {
      @Override
      public List<? extends PhotoBucket> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
          final int _cursorIndexOfComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "component");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfCropTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_type_code");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfSelectedSuggestionModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_suggestion_modified_at");
          final int _cursorIndexOfConcatenatedSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "concatenatedSuggestions");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          // The list is declared as PhotoBucket but returned through the wildcard type the suspend
          // signature expects; every element is a plain PhotoBucket built below.
          final List<PhotoBucket> _result = new ArrayList<PhotoBucket>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PhotoBucket _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getLong(_cursorIndexOfTripId);
            }
            final boolean _tmpLocal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocal);
            _tmpLocal = _tmp != 0;
            final Component _tmpComponent;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfComponent)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfComponent);
            }
            _tmpComponent = __algorithmTypeConverter.toComponent(_tmp_1);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final boolean _tmpInactive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfInactive);
            _tmpInactive = _tmp_2 != 0;
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final String _tmpCropTypeCode;
            if (_cursor.isNull(_cursorIndexOfCropTypeCode)) {
              _tmpCropTypeCode = null;
            } else {
              _tmpCropTypeCode = _cursor.getString(_cursorIndexOfCropTypeCode);
            }
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final long _tmpSelectedSuggestionModifiedAt;
            _tmpSelectedSuggestionModifiedAt = _cursor.getLong(_cursorIndexOfSelectedSuggestionModifiedAt);
            final String _tmpConcatenatedSuggestions;
            if (_cursor.isNull(_cursorIndexOfConcatenatedSuggestions)) {
              _tmpConcatenatedSuggestions = null;
            } else {
              _tmpConcatenatedSuggestions = _cursor.getString(_cursorIndexOfConcatenatedSuggestions);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final GeoCoordinate _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfAccuracy) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = new GeoCoordinate();
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAccuracy)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfAccuracy);
              }
              _tmpLocation.setAccuracy(__accuracyTypeConverter.toSyncState(_tmp_3));
              final EncryptedLatitude _tmp_4;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfLatitude);
              }
              _tmp_4 = __encryptedLatitudeConverter.toEncryptedDouble(_tmp_5);
              _tmpLocation.setLatitude(_tmp_4);
              final EncryptedLongitude _tmp_6;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfLongitude);
              }
              _tmp_6 = __encryptedLongitudeConverter.toEncryptedDouble(_tmp_7);
              _tmpLocation.setLongitude(_tmp_6);
            }
            _item = new PhotoBucket();
            _item.setId(_tmpId);
            _item.setTripId(_tmpTripId);
            _item.setLocal(_tmpLocal);
            _item.setComponent(_tmpComponent);
            _item.setUuid(_tmpUuid);
            _item.setNote(_tmpNote);
            _item.setInactive(_tmpInactive);
            _item.setTimestamp(_tmpTimestamp);
            _item.setCropTypeCode(_tmpCropTypeCode);
            _item.setModifiedAt(_tmpModifiedAt);
            _item.setSelectedSuggestionModifiedAt(_tmpSelectedSuggestionModifiedAt);
            _item.setConcatenatedSuggestions(_tmpConcatenatedSuggestions);
            _item.setShareUrl(_tmpShareUrl);
            _item.setLocation(_tmpLocation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because every converter used here is instantiated as a field of this
   * class rather than supplied by the database from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
