/*
 * Reads and writes photo rows in SQLite through Room, together with the thumbnail,
 * medium-resolution and high-resolution path rows that point at them by fk_photoId. Writes go
 * through insertion, deletion and update adapters or shared prepared statements, all built once in
 * the constructor; each write runs in its own transaction, which commits only if the statement
 * returns without throwing. Reads bind a RoomSQLiteQuery, walk a cursor and copy each column into
 * an entity or model, either at once or inside RxJava Single, Maybe and Flowable sources that run
 * the query on subscription. The Flowable sources run again whenever one of their listed tables
 * changes. The queries that return PhotoWithResults first read photo rows and collect their bucket
 * ids, then call the private relation loader at the end of the class to fill recognition results
 * by bucket id in a second query, inside one transaction.
 */
package com.jalnenor.scoutingapp.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnenor.scoutingapp.db.converter.RecognitionResultStatusConverter;
import com.jalnenor.scoutingapp.db.converter.RecognitionStateConverter;
import com.jalnenor.scoutingapp.db.entities.HighResPhoto;
import com.jalnenor.scoutingapp.db.entities.MediumResPhoto;
import com.jalnenor.scoutingapp.db.entities.PhotoEntity;
import com.jalnenor.scoutingapp.db.entities.PhotoThumbnail;
import com.jalnenor.scoutingapp.db.entities.RecognitionResult;
import com.jalnenor.scoutingapp.db.models.PhotoEx;
import com.jalnenor.scoutingapp.db.models.PhotoWithResults;

import app.factory.misc.FullScreenPhotoModel;

import event.EventParents;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.collection.LongSparseArray;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * One instance holds a single database handle plus the adapters and shared statements that every
 * call reuses, so the instance should live as long as its database; the unchecked-warning
 * suppression covers the whole class.
 */
@SuppressWarnings("unchecked")
public final class PhotoDao_Impl implements PhotoDao {
  /**
   * Every adapter, shared statement and query below runs on this handle, and the
   * begin/set-successful/end calls in each method work on its transaction.
   */
  private final RoomDatabase __db;

  /**
   * Inserts a whole photos row; on a key or constraint conflict the statement aborts and an
   * exception reaches the caller of insert.
   */
  private final EntityInsertionAdapter<PhotoEntity> __insertionAdapterOfPhotoEntity;

  /**
   * Inserts a photos_thumbnails row; an id of 0 is turned into NULL by the SQL, see its
   * createQuery.
   */
  private final EntityInsertionAdapter<PhotoThumbnail> __insertionAdapterOfPhotoThumbnail;

  /**
   * Inserts a photos_medium_res row with the same id handling as the thumbnail adapter.
   */
  private final EntityInsertionAdapter<MediumResPhoto> __insertionAdapterOfMediumResPhoto;

  /**
   * Inserts a photos_high_res row and skips it, without throwing, when it conflicts with an
   * existing row.
   */
  private final EntityInsertionAdapter<HighResPhoto> __insertionAdapterOfHighResPhoto;

  /**
   * Deletes one photos row matched by its id.
   */
  private final EntityDeletionOrUpdateAdapter<PhotoEntity> __deletionAdapterOfPhotoEntity;

  /**
   * Deletes one photos_high_res row matched by the pair fk_photoId and poiId, which this class
   * uses as that table's key.
   */
  private final EntityDeletionOrUpdateAdapter<HighResPhoto> __deletionAdapterOfHighResPhoto;

  /**
   * Rewrites every column of the photos_high_res row that has the same fk_photoId and poiId as the
   * given object.
   */
  private final EntityDeletionOrUpdateAdapter<HighResPhoto> __updateAdapterOfHighResPhoto;

  /**
   * Rewrites every column of the photos row whose id equals the given entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<PhotoEntity> __updateAdapterOfPhotoEntity;

  /**
   * Each shared statement keeps one compiled statement for reuse: a caller must acquire it, bind
   * its arguments, execute it and then release it, or the next caller has to compile a new
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteHighResPreviewsOlderThan;

  /**
   * Sets lowResImageBaseUrl for one photo id; bind order is URL first, id second.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLowResImageUrl;

  /**
   * Sets path to NULL for one photo id and leaves the rest of the row as it is.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearPhotoPath;

  /**
   * Deletes by a raw id, for callers that hold an id and no PhotoEntity.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Empties the photos table; it takes no arguments, so nothing is bound before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Turns the stored status text of a recognition result back into its status type; only the
   * relation loader reads it.
   */
  private final RecognitionResultStatusConverter __recognitionResultStatusConverter = new RecognitionResultStatusConverter();

  /**
   * Turns the stored middleware recognition state text back into its state type; only the relation
   * loader reads it.
   */
  private final RecognitionStateConverter __recognitionStateConverter = new RecognitionStateConverter();

  /**
   * Wires every adapter and shared statement to the given database. The SQL text of each is
   * supplied through createQuery, which Room calls when the statement is first used, so building
   * the DAO does not touch the database.
   */
  public PhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotoEntity = new EntityInsertionAdapter<PhotoEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes bind positions 1 to 8 used in bind below, so a new or reordered
        // column must change both together. OR ABORT makes a duplicate key throw instead of
        // replacing the stored row.
        return "INSERT OR ABORT INTO `photos` (`id`,`bucket_id`,`path`,`uploadURI`,`downloadURI`,`timestamp`,`lowResImageBaseUrl`,`uuid`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PhotoEntity value) {
        // Each boxed field is checked for null before binding, because unboxing a null Long for
        // bindLong would throw a NullPointerException; a null field is stored as SQL NULL.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getBucketId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getBucketId());
        }
        if (value.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPath());
        }
        if (value.getUploadURI() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUploadURI());
        }
        if (value.getDownloadURI() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDownloadURI());
        }
        if (value.getTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getTimestamp());
        }
        if (value.getLowResImageBaseUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getLowResImageBaseUrl());
        }
        if (value.getUuid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getUuid());
        }
      }
    };
    this.__insertionAdapterOfPhotoThumbnail = new EntityInsertionAdapter<PhotoThumbnail>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when the bound id is 0 and stores any other id unchanged, so an
        // object whose id was never set reaches the table as NULL rather than 0.
        return "INSERT OR ABORT INTO `photos_thumbnails` (`fk_photoId`,`path`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PhotoThumbnail value) {
        // fk_photoId and id are read as primitives and bound with no null check; path is the only
        // nullable value in this table.
        statement.bindLong(1, value.getFk_photoId());
        if (value.getPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPath());
        }
        statement.bindLong(3, value.getId());
      }
    };
    this.__insertionAdapterOfMediumResPhoto = new EntityInsertionAdapter<MediumResPhoto>(__db) {
      @Override
      public String createQuery() {
        // Same id handling as the thumbnail adapter: a bound id of 0 becomes NULL and any other id
        // is kept.
        return "INSERT OR ABORT INTO `photos_medium_res` (`fk_photoId`,`path`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MediumResPhoto value) {
        statement.bindLong(1, value.getFk_photoId());
        if (value.getPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPath());
        }
        statement.bindLong(3, value.getId());
      }
    };
    this.__insertionAdapterOfHighResPhoto = new EntityInsertionAdapter<HighResPhoto>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a conflicting row silently, so inserting a high-res entry that already
        // exists leaves the stored path and downloadedAt as they were; use updateHighResPhoto to
        // change them.
        return "INSERT OR IGNORE INTO `photos_high_res` (`fk_photoId`,`poiId`,`path`,`downloadedAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HighResPhoto value) {
        // Positions 1 and 2 are the pair that the delete and update adapters match on; a null
        // downloadedAt is stored as NULL.
        statement.bindLong(1, value.getFk_photoId());
        statement.bindLong(2, value.getPoiId());
        if (value.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPath());
        }
        if (value.getDownloadedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getDownloadedAt());
        }
      }
    };
    this.__deletionAdapterOfPhotoEntity = new EntityDeletionOrUpdateAdapter<PhotoEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses only id, so all other fields of the passed entity are ignored when
        // deleting.
        return "DELETE FROM `photos` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PhotoEntity value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting an entity that
        // has no id removes no row.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__deletionAdapterOfHighResPhoto = new EntityDeletionOrUpdateAdapter<HighResPhoto>(__db) {
      @Override
      public String createQuery() {
        // Both key parts must match; a row with the same fk_photoId but another poiId is kept.
        return "DELETE FROM `photos_high_res` WHERE `fk_photoId` = ? AND `poiId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HighResPhoto value) {
        statement.bindLong(1, value.getFk_photoId());
        statement.bindLong(2, value.getPoiId());
      }
    };
    this.__updateAdapterOfHighResPhoto = new EntityDeletionOrUpdateAdapter<HighResPhoto>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders: positions 1 to 4 are the new values and positions 5 and 6 choose the
        // row to change.
        return "UPDATE OR ABORT `photos_high_res` SET `fk_photoId` = ?,`poiId` = ?,`path` = ?,`downloadedAt` = ? WHERE `fk_photoId` = ? AND `poiId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HighResPhoto value) {
        statement.bindLong(1, value.getFk_photoId());
        statement.bindLong(2, value.getPoiId());
        if (value.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPath());
        }
        if (value.getDownloadedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getDownloadedAt());
        }
        // The WHERE key comes from the same object as the SET values, so the key columns are
        // rewritten to their current values and in effect only path and downloadedAt change.
        statement.bindLong(5, value.getFk_photoId());
        statement.bindLong(6, value.getPoiId());
      }
    };
    this.__updateAdapterOfPhotoEntity = new EntityDeletionOrUpdateAdapter<PhotoEntity>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: 1 to 8 are the new column values and 9 picks the row by id.
        return "UPDATE OR ABORT `photos` SET `id` = ?,`bucket_id` = ?,`path` = ?,`uploadURI` = ?,`downloadURI` = ?,`timestamp` = ?,`lowResImageBaseUrl` = ?,`uuid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PhotoEntity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getBucketId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getBucketId());
        }
        if (value.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPath());
        }
        if (value.getUploadURI() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUploadURI());
        }
        if (value.getDownloadURI() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDownloadURI());
        }
        if (value.getTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getTimestamp());
        }
        if (value.getLowResImageBaseUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getLowResImageBaseUrl());
        }
        if (value.getUuid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getUuid());
        }
        // Position 9 repeats the id from position 1; a null id matches no row, so the update
        // changes nothing.
        if (value.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteHighResPreviewsOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose downloadedAt is NULL are never deleted, because a comparison with NULL is not
        // true.
        return "DELETE FROM photos_high_res WHERE downloadedAt < ?";
      }
    };
    this.__preparedStmtOfUpdateLowResImageUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The URL placeholder comes first and the id second, which the bind order in
        // updateLowResImageUrl must follow.
        return "UPDATE photos SET lowResImageBaseUrl = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfClearPhotoPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only path is cleared; the photo row and the rows that point at it stay in place.
        return "UPDATE photos SET path = NULL WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as delete(PhotoEntity) but keyed by a plain long, so a missing id cannot
        // occur here.
        return "DELETE FROM photos WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the photos table is named here, so this statement itself deletes no thumbnail,
        // medium-res or high-res rows.
        return "DELETE FROM photos";
      }
    };
  }

  /**
   * Returns an empty list; the two converter fields are created directly in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the row id that SQLite reports for the new row; a conflict throws and the transaction
   * rolls back.
   */
  @Override
  public long insert(final PhotoEntity photoEntity) {
    // Throws at once if the calling thread is inside a suspending Room transaction, in which this
    // blocking call must not run.
    __db.assertNotSuspendingTransaction();
    // The begin/try/set-successful/finally-end pattern commits only if the insert returns; an
    // exception skips setTransactionSuccessful, so endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPhotoEntity.insertAndReturnId(photoEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id of the new thumbnail row; when the object's id was 0 this is the id the
   * database chose.
   */
  @Override
  public long insertThumbnail(final PhotoThumbnail thumbnail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPhotoThumbnail.insertAndReturnId(thumbnail);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same flow as insertThumbnail but for photos_medium_res, returning the new row id.
   */
  @Override
  public long insertMediumResPhoto(final MediumResPhoto photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMediumResPhoto.insertAndReturnId(photo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the OR IGNORE insert in its own transaction; when the pair already exists no row is
   * written and the value returned reflects that no insert took place.
   */
  @Override
  public long insertHighResPhoto(final HighResPhoto photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfHighResPhoto.insertAndReturnId(photo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns nothing, so a caller cannot tell whether a row matched; a missing or null id simply
   * deletes nothing.
   */
  @Override
  public void delete(final PhotoEntity photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPhotoEntity.handle(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by fk_photoId and poiId only; path and downloadedAt on the passed object play no part.
   */
  @Override
  public void deleteHighResPhoto(final HighResPhoto photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHighResPhoto.handle(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed: 1 when a row with this fk_photoId and poiId exists, 0 when
   * none does.
   */
  @Override
  public int updateHighResPhoto(final HighResPhoto photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the count of affected rows, which is added to the running total and
      // returned after the commit.
      _total +=__updateAdapterOfHighResPhoto.handle(photo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites all eight columns of the matching photos row with the entity's values, nulls
   * included, so a partly filled entity clears the columns it leaves null.
   */
  @Override
  public void update(final PhotoEntity photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPhotoEntity.handle(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were deleted. Example: with timestamp 1000, rows with downloadedAt 900
   * and 999 are removed, and rows with 1000 or NULL stay, giving a result of 2.
   */
  @Override
  public int deleteHighResPreviewsOlderThan(final long timestamp) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts; release in the
    // finally block returns it for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHighResPreviewsOlderThan.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timestamp);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction so the statement is handed back only once the
      // transaction has closed.
      __preparedStmtOfDeleteHighResPreviewsOlderThan.release(_stmt);
    }
  }

  /**
   * Returns every high-res row still lacking a download time, in no set order, as a new list; the
   * list is empty when none match.
   */
  @Override
  public List<HighResPhoto> getHighResPhotosToDownload() {
    final String _sql = "SELECT * FROM photos_high_res WHERE downloadedAt IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop; a missing column throws here
      // rather than on each row.
      final int _cursorIndexOfFkPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_photoId");
      final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfDownloadedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedAt");
      // The cursor count is used only as the starting capacity of the list.
      final List<HighResPhoto> _result = new ArrayList<HighResPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HighResPhoto _item;
        final long _tmpFk_photoId;
        _tmpFk_photoId = _cursor.getLong(_cursorIndexOfFkPhotoId);
        final long _tmpPoiId;
        _tmpPoiId = _cursor.getLong(_cursorIndexOfPoiId);
        final String _tmpPath;
        // path and downloadedAt can be NULL and are kept as null; fk_photoId and poiId are read as
        // primitive longs.
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final Long _tmpDownloadedAt;
        if (_cursor.isNull(_cursorIndexOfDownloadedAt)) {
          _tmpDownloadedAt = null;
        } else {
          _tmpDownloadedAt = _cursor.getLong(_cursorIndexOfDownloadedAt);
        }
        _item = new HighResPhoto(_tmpFk_photoId,_tmpPoiId,_tmpPath,_tmpDownloadedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Resolves to true when at least one high-res row for this photo has a download time, and false
   * otherwise.
   */
  @Override
  public Single<Boolean> highResPhotoAvailable(final long photoId) {
    // COUNT(*) always returns exactly one row, so the query yields 1 or 0, never an empty result.
    final String _sql = "\n        SELECT COUNT(*) > 0 FROM photos_high_res\n        WHERE fk_photoId == ? AND photos_high_res.downloadedAt IS NOT NULL\n        ";
    // The query is bound once here and reused by every subscription of the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, photoId);
    // The callable runs on each subscription, so every subscriber reads the current state rather
    // than a cached answer.
    return RxRoom.createSingle(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // A non-zero integer maps to true and 0 to false; for example a count of 3 rows gives
            // 1, which gives true.
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          // Single cannot carry null, so a missing row or a NULL value is reported as an
          // EmptyResultSetException naming the SQL.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is given back to Room's pool only when the callable is garbage collected,
      // because any later subscription may still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the stored medium-resolution path for a photo, or completes empty when there is none.
   */
  @Override
  public Maybe<String> getMediumResPhotoPath(final long photoId) {
    final String _sql = "SELECT path FROM photos_medium_res WHERE fk_photoId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, photoId);
    // Maybe.fromCallable completes without a value when the callable returns null, so a missing
    // row and a NULL path both end as an empty Maybe.
    return Maybe.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first row is read; if several medium-res rows point at the same photo, which
          // one comes first is not fixed because the SQL has no ORDER BY.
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
   * Emits the thumbnail path of a photo and emits again after each change to photos_thumbnails.
   */
  @Override
  public Flowable<String> getThumbnailPathForPhoto(final long photoId) {
    final String _sql = "SELECT photos_thumbnails.path FROM photos_thumbnails WHERE photos_thumbnails.fk_photoId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, photoId);
    // The false argument runs the query outside a transaction; the table array lists the tables
    // whose changes make Room run the callable again.
    return RxRoom.createFlowable(__db, false, new String[]{"photos_thumbnails"}, new Callable<String>() {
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
   * Returns the first photos row whose path equals the argument, or null when none does.
   */
  @Override
  public PhotoEntity getByPath(final String photoPath) {
    final String _sql = "SELECT * FROM photos WHERE path = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and `path = NULL` matches nothing, so passing null always
    // returns null.
    if (photoPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, photoPath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name because the query selects *, so the column order of
      // the table does not matter here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUploadURI = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadURI");
      final int _cursorIndexOfDownloadURI = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadURI");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLowResImageBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lowResImageBaseUrl");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final PhotoEntity _result;
      // Only the first matching row is mapped; further rows with the same path are ignored.
      if (_cursor.moveToFirst()) {
        _result = new PhotoEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpBucketId;
        if (_cursor.isNull(_cursorIndexOfBucketId)) {
          _tmpBucketId = null;
        } else {
          _tmpBucketId = _cursor.getLong(_cursorIndexOfBucketId);
        }
        _result.setBucketId(_tmpBucketId);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmpUploadURI;
        if (_cursor.isNull(_cursorIndexOfUploadURI)) {
          _tmpUploadURI = null;
        } else {
          _tmpUploadURI = _cursor.getString(_cursorIndexOfUploadURI);
        }
        _result.setUploadURI(_tmpUploadURI);
        final String _tmpDownloadURI;
        if (_cursor.isNull(_cursorIndexOfDownloadURI)) {
          _tmpDownloadURI = null;
        } else {
          _tmpDownloadURI = _cursor.getString(_cursorIndexOfDownloadURI);
        }
        _result.setDownloadURI(_tmpDownloadURI);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpLowResImageBaseUrl;
        if (_cursor.isNull(_cursorIndexOfLowResImageBaseUrl)) {
          _tmpLowResImageBaseUrl = null;
        } else {
          _tmpLowResImageBaseUrl = _cursor.getString(_cursorIndexOfLowResImageBaseUrl);
        }
        _result.setLowResImageBaseUrl(_tmpLowResImageBaseUrl);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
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
   * Same mapping as getByPath but matches on uuid; a null uuid argument also returns null, because
   * `uuid = NULL` is never true.
   */
  @Override
  public PhotoEntity getByUuid(final String photoUuid) {
    final String _sql = "SELECT * FROM photos WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (photoUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, photoUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUploadURI = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadURI");
      final int _cursorIndexOfDownloadURI = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadURI");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLowResImageBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lowResImageBaseUrl");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final PhotoEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new PhotoEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpBucketId;
        if (_cursor.isNull(_cursorIndexOfBucketId)) {
          _tmpBucketId = null;
        } else {
          _tmpBucketId = _cursor.getLong(_cursorIndexOfBucketId);
        }
        _result.setBucketId(_tmpBucketId);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmpUploadURI;
        if (_cursor.isNull(_cursorIndexOfUploadURI)) {
          _tmpUploadURI = null;
        } else {
          _tmpUploadURI = _cursor.getString(_cursorIndexOfUploadURI);
        }
        _result.setUploadURI(_tmpUploadURI);
        final String _tmpDownloadURI;
        if (_cursor.isNull(_cursorIndexOfDownloadURI)) {
          _tmpDownloadURI = null;
        } else {
          _tmpDownloadURI = _cursor.getString(_cursorIndexOfDownloadURI);
        }
        _result.setDownloadURI(_tmpDownloadURI);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpLowResImageBaseUrl;
        if (_cursor.isNull(_cursorIndexOfLowResImageBaseUrl)) {
          _tmpLowResImageBaseUrl = null;
        } else {
          _tmpLowResImageBaseUrl = _cursor.getString(_cursorIndexOfLowResImageBaseUrl);
        }
        _result.setLowResImageBaseUrl(_tmpLowResImageBaseUrl);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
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
   * Emits the photo with the greatest timestamp together with the recognition results of its
   * bucket, and emits again when photos, thumbnails or recognition results change.
   */
  @Override
  public Flowable<PhotoWithResults> loadLatestPhoto() {
    // COALESCE uses the thumbnail path when a thumbnail row exists and the original path
    // otherwise; lowResImageBaseUrl is not selected, so it stays unset on the result.
    final String _sql = "\n        SELECT photos.id, photos.bucket_id, COALESCE(photos_thumbnails.path, photos.path) AS path, photos.uploadURI, photos.downloadURI, photos.timestamp, photos.uuid\n        FROM photos\n        LEFT JOIN photos_thumbnails ON photos.id = photos_thumbnails.fk_photoId\n\t\tORDER BY photos.timestamp DESC\n        LIMIT 1\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing true makes Room run the callable inside a transaction, so the photo row and its
    // results come from one consistent state.
    return RxRoom.createFlowable(__db, true, new String[]{"recognition_results","photos","photos_thumbnails"}, new Callable<PhotoWithResults>() {
      @Override
      public PhotoWithResults call() throws Exception {
        // The explicit transaction spans both the photo query and the recognition-result query run
        // by the relation loader.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Maps each bucket id to the list that will receive its results; filling it is a first
            // pass over the rows, before any object is built.
            final LongSparseArray<ArrayList<RecognitionResult>> _collectionRecognitionResults = new LongSparseArray<ArrayList<RecognitionResult>>();
            while (_cursor.moveToNext()) {
              // Column 1 is bucket_id; rows without a bucket add no key and later get an empty
              // list.
              if (!_cursor.isNull(1)) {
                final long _key = _cursor.getLong(1);
                if (_collectionRecognitionResults.get(_key) == null) {
                  _collectionRecognitionResults.put(_key, new ArrayList<RecognitionResult>());
                }
              }
            }
            // Rewinds to before the first row so the second pass can walk all rows again.
            _cursor.moveToPosition(-1);
            // Fills the lists in the map in place with one query over all collected bucket ids.
            __fetchRelationshiprecognitionResultsAscomBayerScoutingappDbEntitiesRecognitionResult(_collectionRecognitionResults);
            final PhotoWithResults _result;
            // With LIMIT 1 at most one row exists; when the photos table is empty the result is
            // null and the Flowable emits nothing for that run.
            if (_cursor.moveToFirst()) {
              final ArrayList<RecognitionResult> _tmpRecognitionResultsCollection;
              // Looks up the list by bucket id; photos in the same bucket receive the same list
              // instance.
              if (!_cursor.isNull(1)) {
                final long _tmpKey_1 = _cursor.getLong(1);
                _tmpRecognitionResultsCollection = _collectionRecognitionResults.get(_tmpKey_1);
              } else {
                _tmpRecognitionResultsCollection = null;
              }
              final ArrayList<RecognitionResult> _tmpRecognitionResults;
              // A photo without a bucket id gets a fresh empty list, so the results field is never
              // null.
              if (_tmpRecognitionResultsCollection == null) {
                _tmpRecognitionResults = new ArrayList<RecognitionResult>();
              } else {
                _tmpRecognitionResults = _tmpRecognitionResultsCollection;
              }
              _result = new PhotoWithResults();
              final Long _tmpId;
              if (_cursor.isNull(0)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(0);
              }
              _result.setId(_tmpId);
              final Long _tmpBucketId;
              if (_cursor.isNull(1)) {
                _tmpBucketId = null;
              } else {
                _tmpBucketId = _cursor.getLong(1);
              }
              _result.setBucketId(_tmpBucketId);
              final String _tmpPath;
              if (_cursor.isNull(2)) {
                _tmpPath = null;
              } else {
                _tmpPath = _cursor.getString(2);
              }
              _result.setPath(_tmpPath);
              final String _tmpUploadURI;
              if (_cursor.isNull(3)) {
                _tmpUploadURI = null;
              } else {
                _tmpUploadURI = _cursor.getString(3);
              }
              _result.setUploadURI(_tmpUploadURI);
              final String _tmpDownloadURI;
              if (_cursor.isNull(4)) {
                _tmpDownloadURI = null;
              } else {
                _tmpDownloadURI = _cursor.getString(4);
              }
              _result.setDownloadURI(_tmpDownloadURI);
              final Long _tmpTimestamp;
              if (_cursor.isNull(5)) {
                _tmpTimestamp = null;
              } else {
                _tmpTimestamp = _cursor.getLong(5);
              }
              _result.setTimestamp(_tmpTimestamp);
              final String _tmpUuid;
              if (_cursor.isNull(6)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(6);
              }
              _result.setUuid(_tmpUuid);
              _result.setRecognitionResults(_tmpRecognitionResults);
            } else {
              _result = null;
            }
            // The transaction only reads, but it is marked successful so endTransaction ends it
            // normally instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query is released only when the callable is collected, because each table change
      // reruns it with the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every photos row that passes the id filter as a list of PhotoEntity; the list is empty
   * when no row does.
   */
  @Override
  public List<PhotoEntity> loadAllPhotos() {
    // The literal '0' is written as text inside the SQL, and no argument is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM photos WHERE id > '0'", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PhotoEntity> _result = new ArrayList<PhotoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhotoEntity _item = new PhotoEntity();
        // Column indexes are looked up by name again for each field of each row; id, bucket_id and
        // timestamp are null-checked before their getLong calls.
        _item.setId(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "id")) ? null : _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        _item.setBucketId(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_id")) ? null : _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_id")));
        _item.setPath(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "path")));
        _item.setUploadURI(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "uploadURI")));
        _item.setDownloadURI(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "downloadURI")));
        _item.setTimestamp(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp")) ? null : _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp")));
        _item.setLowResImageBaseUrl(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "lowResImageBaseUrl")));
        _item.setUuid(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "uuid")));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every photos row whose bucket_id equals the argument, all eight columns included, in
   * no set order.
   */
  @Override
  public List<PhotoEntity> loadPhotosForBucket(final long bucketId) {
    final String _sql = "SELECT * FROM photos WHERE bucket_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bucketId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUploadURI = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadURI");
      final int _cursorIndexOfDownloadURI = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadURI");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLowResImageBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lowResImageBaseUrl");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      // An empty bucket yields an empty list, never null.
      final List<PhotoEntity> _result = new ArrayList<PhotoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhotoEntity _item;
        _item = new PhotoEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpBucketId;
        if (_cursor.isNull(_cursorIndexOfBucketId)) {
          _tmpBucketId = null;
        } else {
          _tmpBucketId = _cursor.getLong(_cursorIndexOfBucketId);
        }
        _item.setBucketId(_tmpBucketId);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpUploadURI;
        if (_cursor.isNull(_cursorIndexOfUploadURI)) {
          _tmpUploadURI = null;
        } else {
          _tmpUploadURI = _cursor.getString(_cursorIndexOfUploadURI);
        }
        _item.setUploadURI(_tmpUploadURI);
        final String _tmpDownloadURI;
        if (_cursor.isNull(_cursorIndexOfDownloadURI)) {
          _tmpDownloadURI = null;
        } else {
          _tmpDownloadURI = _cursor.getString(_cursorIndexOfDownloadURI);
        }
        _item.setDownloadURI(_tmpDownloadURI);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpLowResImageBaseUrl;
        if (_cursor.isNull(_cursorIndexOfLowResImageBaseUrl)) {
          _tmpLowResImageBaseUrl = null;
        } else {
          _tmpLowResImageBaseUrl = _cursor.getString(_cursorIndexOfLowResImageBaseUrl);
        }
        _item.setLowResImageBaseUrl(_tmpLowResImageBaseUrl);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking form of the bucket query: returns each photo of the bucket with the recognition
   * results of that bucket attached.
   */
  @Override
  public List<PhotoWithResults> loadPhotosForBucketWithResults(final long bucketId) {
    // The LEFT JOIN yields one row per matching thumbnail, so a photo with several thumbnail rows
    // appears once per thumbnail; with none, path falls back to the original path.
    final String _sql = "\n        SELECT photos.id, photos.bucket_id, COALESCE(photos_thumbnails.path, photos.path) AS path, photos.uploadURI, photos.downloadURI, photos.timestamp, photos.uuid\n        FROM photos\n        LEFT JOIN photos_thumbnails ON photos.id = photos_thumbnails.fk_photoId\n        WHERE bucket_id = ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bucketId);
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the photo query and the recognition-result query consistent with each
    // other; it is committed only after both cursors have been read.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final LongSparseArray<ArrayList<RecognitionResult>> _collectionRecognitionResults = new LongSparseArray<ArrayList<RecognitionResult>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(1)) {
            final long _key = _cursor.getLong(1);
            if (_collectionRecognitionResults.get(_key) == null) {
              _collectionRecognitionResults.put(_key, new ArrayList<RecognitionResult>());
            }
          }
        }
        // Rewinding is needed because the first pass left the cursor after the last row.
        _cursor.moveToPosition(-1);
        __fetchRelationshiprecognitionResultsAscomBayerScoutingappDbEntitiesRecognitionResult(_collectionRecognitionResults);
        // As every row here carries the argument as its bucket_id, the map holds one key and every
        // item shares one results list.
        final List<PhotoWithResults> _result = new ArrayList<PhotoWithResults>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PhotoWithResults _item;
          final ArrayList<RecognitionResult> _tmpRecognitionResultsCollection;
          if (!_cursor.isNull(1)) {
            final long _tmpKey_1 = _cursor.getLong(1);
            _tmpRecognitionResultsCollection = _collectionRecognitionResults.get(_tmpKey_1);
          } else {
            _tmpRecognitionResultsCollection = null;
          }
          final ArrayList<RecognitionResult> _tmpRecognitionResults;
          if (_tmpRecognitionResultsCollection == null) {
            _tmpRecognitionResults = new ArrayList<RecognitionResult>();
          } else {
            _tmpRecognitionResults = _tmpRecognitionResultsCollection;
          }
          _item = new PhotoWithResults();
          final Long _tmpId;
          if (_cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(0);
          }
          _item.setId(_tmpId);
          final Long _tmpBucketId;
          if (_cursor.isNull(1)) {
            _tmpBucketId = null;
          } else {
            _tmpBucketId = _cursor.getLong(1);
          }
          _item.setBucketId(_tmpBucketId);
          final String _tmpPath;
          if (_cursor.isNull(2)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(2);
          }
          _item.setPath(_tmpPath);
          final String _tmpUploadURI;
          if (_cursor.isNull(3)) {
            _tmpUploadURI = null;
          } else {
            _tmpUploadURI = _cursor.getString(3);
          }
          _item.setUploadURI(_tmpUploadURI);
          final String _tmpDownloadURI;
          if (_cursor.isNull(4)) {
            _tmpDownloadURI = null;
          } else {
            _tmpDownloadURI = _cursor.getString(4);
          }
          _item.setDownloadURI(_tmpDownloadURI);
          final Long _tmpTimestamp;
          if (_cursor.isNull(5)) {
            _tmpTimestamp = null;
          } else {
            _tmpTimestamp = _cursor.getLong(5);
          }
          _item.setTimestamp(_tmpTimestamp);
          final String _tmpUuid;
          if (_cursor.isNull(6)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(6);
          }
          _item.setUuid(_tmpUuid);
          _item.setRecognitionResults(_tmpRecognitionResults);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Here the query is released right away, because unlike the reactive versions it is never
        // run again.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reactive form of loadPhotosForBucketWithResults with the same SQL and mapping; it emits a new
   * list after each change to photos, thumbnails or recognition results.
   */
  @Override
  public Flowable<List<PhotoWithResults>> loadPhotosForBucketWithResultsAsFlowable(final long bucketId) {
    final String _sql = "\n        SELECT photos.id, photos.bucket_id, COALESCE(photos_thumbnails.path, photos.path) AS path, photos.uploadURI, photos.downloadURI, photos.timestamp, photos.uuid\n        FROM photos\n        LEFT JOIN photos_thumbnails ON photos.id = photos_thumbnails.fk_photoId\n        WHERE bucket_id = ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bucketId);
    // The first argument true runs each rerun in a transaction; the callable also opens one itself
    // so the relation query joins it.
    return RxRoom.createFlowable(__db, true, new String[]{"recognition_results","photos","photos_thumbnails"}, new Callable<List<PhotoWithResults>>() {
      @Override
      public List<PhotoWithResults> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final LongSparseArray<ArrayList<RecognitionResult>> _collectionRecognitionResults = new LongSparseArray<ArrayList<RecognitionResult>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(1)) {
                final long _key = _cursor.getLong(1);
                if (_collectionRecognitionResults.get(_key) == null) {
                  _collectionRecognitionResults.put(_key, new ArrayList<RecognitionResult>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiprecognitionResultsAscomBayerScoutingappDbEntitiesRecognitionResult(_collectionRecognitionResults);
            final List<PhotoWithResults> _result = new ArrayList<PhotoWithResults>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PhotoWithResults _item;
              final ArrayList<RecognitionResult> _tmpRecognitionResultsCollection;
              if (!_cursor.isNull(1)) {
                final long _tmpKey_1 = _cursor.getLong(1);
                _tmpRecognitionResultsCollection = _collectionRecognitionResults.get(_tmpKey_1);
              } else {
                _tmpRecognitionResultsCollection = null;
              }
              final ArrayList<RecognitionResult> _tmpRecognitionResults;
              if (_tmpRecognitionResultsCollection == null) {
                _tmpRecognitionResults = new ArrayList<RecognitionResult>();
              } else {
                _tmpRecognitionResults = _tmpRecognitionResultsCollection;
              }
              _item = new PhotoWithResults();
              final Long _tmpId;
              if (_cursor.isNull(0)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(0);
              }
              _item.setId(_tmpId);
              final Long _tmpBucketId;
              if (_cursor.isNull(1)) {
                _tmpBucketId = null;
              } else {
                _tmpBucketId = _cursor.getLong(1);
              }
              _item.setBucketId(_tmpBucketId);
              final String _tmpPath;
              if (_cursor.isNull(2)) {
                _tmpPath = null;
              } else {
                _tmpPath = _cursor.getString(2);
              }
              _item.setPath(_tmpPath);
              final String _tmpUploadURI;
              if (_cursor.isNull(3)) {
                _tmpUploadURI = null;
              } else {
                _tmpUploadURI = _cursor.getString(3);
              }
              _item.setUploadURI(_tmpUploadURI);
              final String _tmpDownloadURI;
              if (_cursor.isNull(4)) {
                _tmpDownloadURI = null;
              } else {
                _tmpDownloadURI = _cursor.getString(4);
              }
              _item.setDownloadURI(_tmpDownloadURI);
              final Long _tmpTimestamp;
              if (_cursor.isNull(5)) {
                _tmpTimestamp = null;
              } else {
                _tmpTimestamp = _cursor.getLong(5);
              }
              _item.setTimestamp(_tmpTimestamp);
              final String _tmpUuid;
              if (_cursor.isNull(6)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(6);
              }
              _item.setUuid(_tmpUuid);
              _item.setRecognitionResults(_tmpRecognitionResults);
              _result.add(_item);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the photos of a trip found through its buckets; unlike
   * loadPhotosForTripWithRecognitionResults it applies no filter on photo_buckets.inactive.
   */
  @Override
  public List<PhotoEntity> loadPhotosForTripIncludeDeleted(final long tripId) {
    // The WHERE test on st.id drops any photo whose bucket or trip does not match, so only photos
    // reachable through a bucket of that trip are returned.
    final String _sql = "SELECT p.* FROM photos p LEFT JOIN photo_buckets pb on pb.id = p.bucket_id LEFT JOIN scouting_trips st on pb.trip_id = st.id  WHERE st.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUploadURI = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadURI");
      final int _cursorIndexOfDownloadURI = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadURI");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLowResImageBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lowResImageBaseUrl");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final List<PhotoEntity> _result = new ArrayList<PhotoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhotoEntity _item;
        _item = new PhotoEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpBucketId;
        if (_cursor.isNull(_cursorIndexOfBucketId)) {
          _tmpBucketId = null;
        } else {
          _tmpBucketId = _cursor.getLong(_cursorIndexOfBucketId);
        }
        _item.setBucketId(_tmpBucketId);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpUploadURI;
        if (_cursor.isNull(_cursorIndexOfUploadURI)) {
          _tmpUploadURI = null;
        } else {
          _tmpUploadURI = _cursor.getString(_cursorIndexOfUploadURI);
        }
        _item.setUploadURI(_tmpUploadURI);
        final String _tmpDownloadURI;
        if (_cursor.isNull(_cursorIndexOfDownloadURI)) {
          _tmpDownloadURI = null;
        } else {
          _tmpDownloadURI = _cursor.getString(_cursorIndexOfDownloadURI);
        }
        _item.setDownloadURI(_tmpDownloadURI);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpLowResImageBaseUrl;
        if (_cursor.isNull(_cursorIndexOfLowResImageBaseUrl)) {
          _tmpLowResImageBaseUrl = null;
        } else {
          _tmpLowResImageBaseUrl = _cursor.getString(_cursorIndexOfLowResImageBaseUrl);
        }
        _item.setLowResImageBaseUrl(_tmpLowResImageBaseUrl);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits a trip's photos, oldest first, each with the recognition results of its bucket, and
   * emits again after changes to any of the five observed tables.
   */
  @Override
  public Flowable<List<PhotoWithResults>> loadPhotosForTripWithRecognitionResults(final long tripId) {
    // Only buckets with inactive = 0 are included; rows whose timestamp is NULL sort first under
    // ASC in SQLite.
    final String _sql = "\n            SELECT \n                photos.id, \n                photos.bucket_id, \n                COALESCE(photos_thumbnails.path, photos.path) AS path, \n                photos.uploadURI, \n                photos.downloadURI, \n                photos.timestamp, \n                photos.uuid \n            FROM photos\n            LEFT JOIN photos_thumbnails ON photos.id = photos_thumbnails.fk_photoId\n            LEFT JOIN photo_buckets ON photo_buckets.id = photos.bucket_id\n\t\t\tLEFT JOIN scouting_trips on photo_buckets.trip_id = scouting_trips.id\n\t\t\tWHERE scouting_trips.id = ? AND photo_buckets.inactive = 0\n\t\t\tORDER BY photos.timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripId);
    // photo_buckets and scouting_trips are observed too, so marking a bucket inactive or changing
    // the trip makes the list be read again.
    return RxRoom.createFlowable(__db, true, new String[]{"recognition_results","photos","photos_thumbnails","photo_buckets","scouting_trips"}, new Callable<List<PhotoWithResults>>() {
      @Override
      public List<PhotoWithResults> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final LongSparseArray<ArrayList<RecognitionResult>> _collectionRecognitionResults = new LongSparseArray<ArrayList<RecognitionResult>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(1)) {
                final long _key = _cursor.getLong(1);
                if (_collectionRecognitionResults.get(_key) == null) {
                  _collectionRecognitionResults.put(_key, new ArrayList<RecognitionResult>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiprecognitionResultsAscomBayerScoutingappDbEntitiesRecognitionResult(_collectionRecognitionResults);
            final List<PhotoWithResults> _result = new ArrayList<PhotoWithResults>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PhotoWithResults _item;
              final ArrayList<RecognitionResult> _tmpRecognitionResultsCollection;
              if (!_cursor.isNull(1)) {
                final long _tmpKey_1 = _cursor.getLong(1);
                _tmpRecognitionResultsCollection = _collectionRecognitionResults.get(_tmpKey_1);
              } else {
                _tmpRecognitionResultsCollection = null;
              }
              final ArrayList<RecognitionResult> _tmpRecognitionResults;
              if (_tmpRecognitionResultsCollection == null) {
                _tmpRecognitionResults = new ArrayList<RecognitionResult>();
              } else {
                _tmpRecognitionResults = _tmpRecognitionResultsCollection;
              }
              _item = new PhotoWithResults();
              final Long _tmpId;
              if (_cursor.isNull(0)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(0);
              }
              _item.setId(_tmpId);
              final Long _tmpBucketId;
              if (_cursor.isNull(1)) {
                _tmpBucketId = null;
              } else {
                _tmpBucketId = _cursor.getLong(1);
              }
              _item.setBucketId(_tmpBucketId);
              final String _tmpPath;
              if (_cursor.isNull(2)) {
                _tmpPath = null;
              } else {
                _tmpPath = _cursor.getString(2);
              }
              _item.setPath(_tmpPath);
              final String _tmpUploadURI;
              if (_cursor.isNull(3)) {
                _tmpUploadURI = null;
              } else {
                _tmpUploadURI = _cursor.getString(3);
              }
              _item.setUploadURI(_tmpUploadURI);
              final String _tmpDownloadURI;
              if (_cursor.isNull(4)) {
                _tmpDownloadURI = null;
              } else {
                _tmpDownloadURI = _cursor.getString(4);
              }
              _item.setDownloadURI(_tmpDownloadURI);
              final Long _tmpTimestamp;
              if (_cursor.isNull(5)) {
                _tmpTimestamp = null;
              } else {
                _tmpTimestamp = _cursor.getLong(5);
              }
              _item.setTimestamp(_tmpTimestamp);
              final String _tmpUuid;
              if (_cursor.isNull(6)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(6);
              }
              _item.setUuid(_tmpUuid);
              _item.setRecognitionResults(_tmpRecognitionResults);
              _result.add(_item);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the shared path-clearing statement for one id; a missing id changes no row and raises no
   * error.
   */
  @Override
  public void clearPhotoPath(final long photoId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPhotoPath.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, photoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPhotoPath.release(_stmt);
    }
  }

  /**
   * Writes a new lowResImageBaseUrl, or NULL when the argument is null, to one photo.
   */
  @Override
  public void updateLowResImageUrl(final long photoId, final String lowResImageUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLowResImageUrl.acquire();
    int _argIndex = 1;
    if (lowResImageUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lowResImageUrl);
    }
    // Index 2 is the id in the WHERE clause; swapping the two binds would write the id as the URL
    // and match on the URL.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, photoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLowResImageUrl.release(_stmt);
    }
  }

  /**
   * Deletes the photos row with this id; the number of deleted rows is not returned.
   */
  @Override
  public void deleteById(final long photoId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, photoId);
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
   * Removes every row of photos in one statement and one transaction.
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
   * Emits the four stored paths of one photo, original through thumbnail, and emits again when any
   * of the four tables changes.
   */
  @Override
  public Flowable<FullScreenPhotoModel> getFullScreenPhoto(final long id) {
    // Each LEFT JOIN keeps the photo row when that size is missing, leaving that path NULL;
    // several high-res rows for one photo produce several result rows.
    final String _sql = "\n        SELECT \n            photos.path AS originalSizePath,\n            photos_high_res.path AS highResPath,\n            photos_medium_res.path AS mediumResPath,\n            photos_thumbnails.path AS thumbnailPath\n        FROM photos\n        LEFT JOIN photos_high_res ON photos_high_res.fk_photoId = photos.id\n        LEFT JOIN photos_medium_res ON photos_medium_res.fk_photoId = photos.id\n        LEFT JOIN photos_thumbnails ON photos_thumbnails.fk_photoId = photos.id\n        WHERE photos.id = ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Returning null for an unknown id gives that run no emission, since RxRoom passes the result
    // through a Maybe.
    return RxRoom.createFlowable(__db, false, new String[]{"photos","photos_high_res","photos_medium_res","photos_thumbnails"}, new Callable<FullScreenPhotoModel>() {
      @Override
      public FullScreenPhotoModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final FullScreenPhotoModel _result;
          // Only the first row is mapped, so with several joined rows the chosen high-res path
          // depends on row order, which no ORDER BY fixes.
          if (_cursor.moveToFirst()) {
            final String _tmpOriginalSizePath;
            if (_cursor.isNull(0)) {
              _tmpOriginalSizePath = null;
            } else {
              _tmpOriginalSizePath = _cursor.getString(0);
            }
            final String _tmpHighResPath;
            if (_cursor.isNull(1)) {
              _tmpHighResPath = null;
            } else {
              _tmpHighResPath = _cursor.getString(1);
            }
            final String _tmpMediumResPath;
            if (_cursor.isNull(2)) {
              _tmpMediumResPath = null;
            } else {
              _tmpMediumResPath = _cursor.getString(2);
            }
            final String _tmpThumbnailPath;
            if (_cursor.isNull(3)) {
              _tmpThumbnailPath = null;
            } else {
              _tmpThumbnailPath = _cursor.getString(3);
            }
            _result = new FullScreenPhotoModel(_tmpOriginalSizePath,_tmpHighResPath,_tmpMediumResPath,_tmpThumbnailPath);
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
   * Returns one photo together with the uuid of its bucket, or null when the id does not exist.
   */
  @Override
  public PhotoEx getById(final long photoId) {
    // The bucket uuid is aliased bucket_uuid so it does not clash with the photo's own uuid column
    // selected by p.*.
    final String _sql = "SELECT p.*,pb.uuid bucket_uuid from photos p LEFT JOIN photo_buckets pb on pb.id = p.bucket_id WHERE p.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, photoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUploadURI = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadURI");
      final int _cursorIndexOfDownloadURI = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadURI");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLowResImageBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lowResImageBaseUrl");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      // With the LEFT JOIN, a photo whose bucket row is missing still comes back, with bucket_uuid
      // read as null.
      final int _cursorIndexOfBucketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_uuid");
      final PhotoEx _result;
      if (_cursor.moveToFirst()) {
        _result = new PhotoEx();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpBucketId;
        if (_cursor.isNull(_cursorIndexOfBucketId)) {
          _tmpBucketId = null;
        } else {
          _tmpBucketId = _cursor.getLong(_cursorIndexOfBucketId);
        }
        _result.setBucketId(_tmpBucketId);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmpUploadURI;
        if (_cursor.isNull(_cursorIndexOfUploadURI)) {
          _tmpUploadURI = null;
        } else {
          _tmpUploadURI = _cursor.getString(_cursorIndexOfUploadURI);
        }
        _result.setUploadURI(_tmpUploadURI);
        final String _tmpDownloadURI;
        if (_cursor.isNull(_cursorIndexOfDownloadURI)) {
          _tmpDownloadURI = null;
        } else {
          _tmpDownloadURI = _cursor.getString(_cursorIndexOfDownloadURI);
        }
        _result.setDownloadURI(_tmpDownloadURI);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpLowResImageBaseUrl;
        if (_cursor.isNull(_cursorIndexOfLowResImageBaseUrl)) {
          _tmpLowResImageBaseUrl = null;
        } else {
          _tmpLowResImageBaseUrl = _cursor.getString(_cursorIndexOfLowResImageBaseUrl);
        }
        _result.setLowResImageBaseUrl(_tmpLowResImageBaseUrl);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final String _tmpBucketUuid;
        if (_cursor.isNull(_cursorIndexOfBucketUuid)) {
          _tmpBucketUuid = null;
        } else {
          _tmpBucketUuid = _cursor.getString(_cursorIndexOfBucketUuid);
        }
        _result.setBucketUuid(_tmpBucketUuid);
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
   * Returns the trip id and bucket id above a photo, or null when no photo has that id.
   */
  @Override
  public EventParents getPhotoParents(final long photoId) {
    // The bucket id is returned under the name poiId, and the trip id is read from the bucket row.
    final String _sql = "\n\t\tSELECT photo_buckets.trip_id AS tripId, photo_buckets.id AS poiId FROM photos\n\t\tLEFT JOIN photo_buckets ON photo_buckets.id = photos.bucket_id\n\t\tWHERE photos.id = ?\n\t\t";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, photoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final EventParents _result;
      // A photo whose bucket is missing still yields a row, so the result is EventParents(null,
      // null) rather than null; only a missing photo gives null.
      if (_cursor.moveToFirst()) {
        final Long _tmpTripId;
        if (_cursor.isNull(0)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getLong(0);
        }
        final Long _tmpPoiId;
        if (_cursor.isNull(1)) {
          _tmpPoiId = null;
        } else {
          _tmpPoiId = _cursor.getLong(1);
        }
        _result = new EventParents(_tmpTripId,_tmpPoiId);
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
   * Returns the photos of a bucket, each path picked in the order medium-res, then original, then
   * thumbnail. Example: no medium-res row and original path a.jpg give a.jpg.
   */
  @Override
  public List<PhotoEntity> getPhotosForPoiDetails(final long bucketId) {
    // DISTINCT drops joined rows that end up identical; rows that differ in the chosen path are
    // kept.
    final String _sql = "\n        SELECT DISTINCT\n\t\t\tphotos.id, \n\t\t\tphotos.bucket_id, \n\t\t\tCOALESCE(photos_medium_res.path, photos.path, photos_thumbnails.path) AS path, \n\t\t\tphotos.uploadURI, \n\t\t\tphotos.downloadURI, \n\t\t\tphotos.timestamp, \n\t\t\tphotos.uuid\n\t\tFROM photos\n        LEFT JOIN photos_medium_res ON photos_medium_res.fk_photoId = photos.id\n        LEFT JOIN photos_thumbnails ON photos_thumbnails.fk_photoId = photos.id\n        WHERE photos.bucket_id = ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bucketId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by position, which follows the SELECT list; lowResImageBaseUrl is not
      // selected and stays unset on each entity.
      final List<PhotoEntity> _result = new ArrayList<PhotoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhotoEntity _item;
        _item = new PhotoEntity();
        final Long _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(0);
        }
        _item.setId(_tmpId);
        final Long _tmpBucketId;
        if (_cursor.isNull(1)) {
          _tmpBucketId = null;
        } else {
          _tmpBucketId = _cursor.getLong(1);
        }
        _item.setBucketId(_tmpBucketId);
        final String _tmpPath;
        if (_cursor.isNull(2)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(2);
        }
        _item.setPath(_tmpPath);
        final String _tmpUploadURI;
        if (_cursor.isNull(3)) {
          _tmpUploadURI = null;
        } else {
          _tmpUploadURI = _cursor.getString(3);
        }
        _item.setUploadURI(_tmpUploadURI);
        final String _tmpDownloadURI;
        if (_cursor.isNull(4)) {
          _tmpDownloadURI = null;
        } else {
          _tmpDownloadURI = _cursor.getString(4);
        }
        _item.setDownloadURI(_tmpDownloadURI);
        final Long _tmpTimestamp;
        if (_cursor.isNull(5)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(5);
        }
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpUuid;
        if (_cursor.isNull(6)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(6);
        }
        _item.setUuid(_tmpUuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reactive form of getPhotosForPoiDetails: the same SQL and mapping, run again after changes to
   * photos, medium-res or thumbnail rows.
   */
  @Override
  public Flowable<List<PhotoEntity>> getPhotosForPoiDetailsFlowable(final long poiId) {
    final String _sql = "\n        SELECT DISTINCT\n\t\t\tphotos.id, \n\t\t\tphotos.bucket_id, \n\t\t\tCOALESCE(photos_medium_res.path, photos.path, photos_thumbnails.path) AS path, \n\t\t\tphotos.uploadURI, \n\t\t\tphotos.downloadURI, \n\t\t\tphotos.timestamp, \n\t\t\tphotos.uuid\n\t\tFROM photos\n        LEFT JOIN photos_medium_res ON photos_medium_res.fk_photoId = photos.id\n        LEFT JOIN photos_thumbnails ON photos_thumbnails.fk_photoId = photos.id\n        WHERE photos.bucket_id = ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poiId);
    // Runs without a transaction, as it reads one query and no relation.
    return RxRoom.createFlowable(__db, false, new String[]{"photos","photos_medium_res","photos_thumbnails"}, new Callable<List<PhotoEntity>>() {
      @Override
      public List<PhotoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PhotoEntity> _result = new ArrayList<PhotoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PhotoEntity _item;
            _item = new PhotoEntity();
            final Long _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(0);
            }
            _item.setId(_tmpId);
            final Long _tmpBucketId;
            if (_cursor.isNull(1)) {
              _tmpBucketId = null;
            } else {
              _tmpBucketId = _cursor.getLong(1);
            }
            _item.setBucketId(_tmpBucketId);
            final String _tmpPath;
            if (_cursor.isNull(2)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(2);
            }
            _item.setPath(_tmpPath);
            final String _tmpUploadURI;
            if (_cursor.isNull(3)) {
              _tmpUploadURI = null;
            } else {
              _tmpUploadURI = _cursor.getString(3);
            }
            _item.setUploadURI(_tmpUploadURI);
            final String _tmpDownloadURI;
            if (_cursor.isNull(4)) {
              _tmpDownloadURI = null;
            } else {
              _tmpDownloadURI = _cursor.getString(4);
            }
            _item.setDownloadURI(_tmpDownloadURI);
            final Long _tmpTimestamp;
            if (_cursor.isNull(5)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(5);
            }
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpUuid;
            if (_cursor.isNull(6)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(6);
            }
            _item.setUuid(_tmpUuid);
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

  /**
   * Fills the lists in the given map, keyed by bucket id, with matching recognition_results rows;
   * it returns nothing and works only by adding to those lists.
   */
  private void __fetchRelationshiprecognitionResultsAscomBayerScoutingappDbEntitiesRecognitionResult(
      final LongSparseArray<ArrayList<RecognitionResult>> _map) {
    // No keys means no query; the lists stay empty.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters, so large key sets are fetched in chunks of 999
    if (_map.size() > 999) {
      // Each chunk map holds the same list objects as the full map, so results found for a chunk
      // land in the caller's lists. Example: 2100 keys give chunks of 999, 999 and 102.
      LongSparseArray<ArrayList<RecognitionResult>> _tmpInnerMap = new LongSparseArray<ArrayList<RecognitionResult>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When the chunk reaches 999 keys it is fetched by a recursive call, which takes the
        // branch below as its size is not above 999, and a new chunk is started.
        if (_tmpIndex == 999) {
          __fetchRelationshiprecognitionResultsAscomBayerScoutingappDbEntitiesRecognitionResult(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RecognitionResult>>(999);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk; _tmpIndex is 0 only when the key count is an exact
      // multiple of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshiprecognitionResultsAscomBayerScoutingappDbEntitiesRecognitionResult(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The fixed indexes set below rely on this exact column order, so adding or moving a column
    // here means changing them too.
    _stringBuilder.append("SELECT `id`,`photo_bucket_id`,`seen`,`imageURL`,`status`,`algorithmErrorCode`,`middlewareRecognitionStatus` FROM `recognition_results` WHERE `photo_bucket_id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, separated by commas; for 3 keys the clause ends as IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key and no other arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's ascending key order, positions starting at 1.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // This index is looked up by name to match rows to keys; if the column were absent the
      // loader would add nothing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "photo_bucket_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The remaining columns are read by fixed positions that follow the SELECT list above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfPhotoBucketId = 1;
      final int _cursorIndexOfSeen = 2;
      final int _cursorIndexOfImageURL = 3;
      final int _cursorIndexOfStatus = 4;
      final int _cursorIndexOfAlgorithmErrorCode = 5;
      final int _cursorIndexOfMiddlewareRecognitionStatus = 6;
      while (_cursor.moveToNext()) {
        // A result row whose bucket id is NULL cannot be matched to any key and is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<RecognitionResult> _tmpRelation = _map.get(_tmpKey);
          // A row whose bucket id is not in this map is skipped, so each result lands only in its
          // own bucket's list.
          if (_tmpRelation != null) {
            final RecognitionResult _item_1;
            _item_1 = new RecognitionResult();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final Long _tmpPhotoBucketId;
            if (_cursor.isNull(_cursorIndexOfPhotoBucketId)) {
              _tmpPhotoBucketId = null;
            } else {
              _tmpPhotoBucketId = _cursor.getLong(_cursorIndexOfPhotoBucketId);
            }
            _item_1.setPhotoBucketId(_tmpPhotoBucketId);
            final boolean _tmpSeen;
            final int _tmp;
            // seen is read as an integer with no null check; any non-zero value becomes true, and
            // 0 becomes false.
            _tmp = _cursor.getInt(_cursorIndexOfSeen);
            _tmpSeen = _tmp != 0;
            _item_1.setSeen(_tmpSeen);
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            _item_1.setImageURL(_tmpImageURL);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            // The status text, possibly null, is passed to the converter as it is; how null is
            // handled is up to that converter.
            _item_1.setStatus(__recognitionResultStatusConverter.toRecognitionStatus(_tmp_1));
            final String _tmpAlgorithmErrorCode;
            if (_cursor.isNull(_cursorIndexOfAlgorithmErrorCode)) {
              _tmpAlgorithmErrorCode = null;
            } else {
              _tmpAlgorithmErrorCode = _cursor.getString(_cursorIndexOfAlgorithmErrorCode);
            }
            _item_1.setAlgorithmErrorCode(_tmpAlgorithmErrorCode);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMiddlewareRecognitionStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMiddlewareRecognitionStatus);
            }
            // The middleware state text goes through the second converter the same way, null
            // included.
            _item_1.setMiddlewareRecognitionStatus(__recognitionStateConverter.toRecognitionState(_tmp_2));
            // Appending to the shared list makes the result visible to every photo that holds this
            // bucket's list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
