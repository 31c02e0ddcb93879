/*
 * Stores and reads point-of-interest recommendations, their eppo-code rows and their group links
 * in three SQLite tables through Room. Writes go through insertion adapters or shared prepared
 * statements, and each write runs in its own transaction that commits only if no exception is
 * thrown. Reads come in three forms: a suspend list, Flowables that re-query when any of the three
 * tables changes, and a one-shot Single. The join reads make two passes over a cursor. The first
 * pass gathers keys, a batched IN query then fills in the related rows, and the second pass builds
 * the result objects. One InstantConverter instance turns download timestamps into strings on
 * insert and back into Instants on every read path.
 */
package com.jalnenor.scoutingapp.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnenor.scoutingapp.db.converter.InstantConverter;
import com.jalnenor.scoutingapp.db.entities.RecommendationEntity;
import com.jalnenor.scoutingapp.db.entities.RecommendationEppoCodeEntity;
import com.jalnenor.scoutingapp.db.entities.RecommendationGroupEntity;
import com.jalnenor.scoutingapp.db.entities.RecommendationGroupWithRecommendation;
import com.jalnenor.scoutingapp.db.entities.RecommendationWithEppoCodes;

import io.reactivex.Single;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import io.reactivex.Flowable;
/**
 * Implements the abstract RecommendationDao against the RoomDatabase passed to the constructor.
 * The two replace methods delegate to the superclass so that its logic runs inside a transaction
 * opened here.
 */
public final class RecommendationDao_Impl extends RecommendationDao {
  /**
   * Every transaction, query and prepared statement in this class runs on this single database
   * instance.
   */
  private final RoomDatabase __db;

  /**
   * Shared by the insert binding and the three cursor readers, so a timestamp is written and read
   * back through the same conversion.
   */
  private final InstantConverter __instantConverter = new InstantConverter();

  /**
   * Writes the fifteen columns of poi_recommendations. insertRecommendations and
   * insertRecommendation both use it.
   */
  private final EntityInsertionAdapter<RecommendationEntity> __insertionAdapterOfRecommendationEntity;

  /**
   * Writes rows into poi_recommendation_eppo_code, each tied to a recommendation through
   * poiRecommendationId.
   */
  private final EntityInsertionAdapter<RecommendationEppoCodeEntity> __insertionAdapterOfRecommendationEppoCodeEntity;

  /**
   * Writes the (poiRecommendationId, groupId) link rows that the group-based queries join on.
   */
  private final EntityInsertionAdapter<RecommendationGroupEntity> __insertionAdapterOfRecommendationGroupEntity;

  /**
   * The fields from here to __preparedStmtOfDeleteAll hold one SharedSQLiteStatement per fixed
   * update or delete. Each must be acquired and then released, and a released statement can be
   * reused by a later call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByPoiId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecommendationsWithoutGroupByPoiId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecommendationsByPoiIdAndGroupId;

  private final SharedSQLiteStatement __preparedStmtOfInvalidateRecommendationsWithoutGroupByPoiId;

  private final SharedSQLiteStatement __preparedStmtOfInvalidateRecommendationsByPoiIdAndGroupId;

  private final SharedSQLiteStatement __preparedStmtOfSetAsSeen;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the statement holders. No SQL runs until a DAO method acquires one of them.
   */
  public RecommendationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecommendationEntity = new EntityInsertionAdapter<RecommendationEntity>(__db) {
      @Override
      public String createQuery() {
        // If the entity's id is 0, nullif sends NULL instead, so the database chooses the key; any
        // other id is stored as given. For example, an entity built with id 0 gets the next key,
        // while one with id 12 is written as 12. OR ABORT makes a constraint clash throw, which
        // rolls back the caller's transaction.
        return "INSERT OR ABORT INTO `poi_recommendations` (`id`,`poiId`,`providerCode`,`providerName`,`providerLogoUrl`,`url`,`expirationTimestamp`,`countryCode`,`subdivisionCode`,`languageCode`,`labelHeadline`,`labelBody`,`recommendationUuid`,`downloadTimestamp`,`seen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RecommendationEntity entity) {
        // Each bind index is the position of that column in the INSERT list above. Adding or
        // reordering a column means renumbering both lists together.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPoiId());
        // Nullable string fields are bound as SQL NULL instead of being passed to bindString,
        // which does not accept a null value.
        if (entity.getProviderCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProviderCode());
        }
        if (entity.getProviderName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProviderName());
        }
        if (entity.getProviderLogoUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProviderLogoUrl());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrl());
        }
        // The expiry is a primitive long, so it is always bound with no null check. The invalidate
        // statements later overwrite it with 0.
        statement.bindLong(7, entity.getExpirationTimestamp());
        if (entity.getCountryCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCountryCode());
        }
        if (entity.getSubdivisionCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSubdivisionCode());
        }
        if (entity.getLanguageCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLanguageCode());
        }
        if (entity.getLabelHeadline() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLabelHeadline());
        }
        if (entity.getLabelBody() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLabelBody());
        }
        if (entity.getRecommendationUuid() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRecommendationUuid());
        }
        // The Instant is turned into text before binding. A null string from the converter is
        // stored as NULL, and the readers pass that NULL back into toInstant.
        final String _tmp = __instantConverter.toString(entity.getDownloadTimestamp());
        if (_tmp == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp);
        }
        // SQLite has no boolean type, so seen is stored as 1 or 0. The readers treat any non-zero
        // value as true.
        final int _tmp_1 = entity.getSeen() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
      }
    };
    this.__insertionAdapterOfRecommendationEppoCodeEntity = new EntityInsertionAdapter<RecommendationEppoCodeEntity>(__db) {
      @Override
      public String createQuery() {
        // Uses the same nullif(?, 0) key rule as the recommendation insert, so eppo-code entities
        // built with id 0 receive a key from the database.
        return "INSERT OR ABORT INTO `poi_recommendation_eppo_code` (`id`,`poiRecommendationId`,`targetEppoCode`,`count`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RecommendationEppoCodeEntity entity) {
        // The parent key in index 2 must match a recommendation id, because the relation loader
        // groups these rows by poiRecommendationId.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPoiRecommendationId());
        if (entity.getTargetEppoCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTargetEppoCode());
        }
        statement.bindLong(4, entity.getCount());
      }
    };
    this.__insertionAdapterOfRecommendationGroupEntity = new EntityInsertionAdapter<RecommendationGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here. Both columns are bound exactly as given, so the caller must
        // supply a real recommendation id and group id.
        return "INSERT OR ABORT INTO `poi_recommendation_groups` (`poiRecommendationId`,`groupId`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RecommendationGroupEntity entity) {
        statement.bindLong(1, entity.getPoiRecommendationId());
        statement.bindLong(2, entity.getGroupId());
      }
    };
    this.__preparedStmtOfDeleteAllByPoiId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every recommendation of one poiId, whether it is grouped or not.
        return "DELETE FROM poi_recommendations WHERE poiId = ?";
      }
    };
    this.__preparedStmtOfDeleteRecommendationsWithoutGroupByPoiId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The LEFT JOIN keeps recommendations that have no group row, and the IS NULL filter keeps
        // only those. For example, if poiId 7 owns recommendations 1, 2 and 3 and only 2 has a
        // group link, rows 1 and 3 are deleted. The poiId placeholder appears twice, so callers
        // must bind it in both positions.
        return "\n"
                + "\t\tDELETE FROM poi_recommendations \n"
                + "\t\tWHERE poiId = ? AND id IN \n"
                + "\t\t\t(\n"
                + "\t\t\t\tSELECT id FROM poi_recommendations \n"
                + "\t\t\t\tLEFT JOIN poi_recommendation_groups ON id = poi_recommendation_groups.poiRecommendationId \n"
                + "\t\t\t\tWHERE poiId = ? AND poi_recommendation_groups.poiRecommendationId IS NULL\n"
                + "\t\t\t)\n"
                + "\t\t\t";
      }
    };
    this.__preparedStmtOfDeleteRecommendationsByPoiIdAndGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Selects recommendations of the poiId that have a link row for the given group. For
        // example, recommendation 2 linked to groups 4 and 5 is deleted when groupId is 4. It
        // takes three parameters in order: poiId, poiId, groupId.
        return "\n"
                + "\t\tDELETE FROM poi_recommendations \n"
                + "\t\tWHERE poiId = ? AND id IN \n"
                + "\t\t\t(\n"
                + "\t\t\t\tSELECT id FROM poi_recommendations \n"
                + "\t\t\t\tLEFT JOIN poi_recommendation_groups ON id = poi_recommendation_groups.poiRecommendationId \n"
                + "\t\t\t\tWHERE poiId = ? AND poi_recommendation_groups.groupId = ?\n"
                + "\t\t\t)\n"
                + "\t\t\t";
      }
    };
    this.__preparedStmtOfInvalidateRecommendationsWithoutGroupByPoiId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the same recommendations as the ungrouped delete but, instead of removing them,
        // sets expirationTimestamp to zero. The rows then read back with an expiry of 0.
        return "\n"
                + "\t\tUPDATE poi_recommendations SET expirationTimestamp = '0' \n"
                + "\t\tWHERE poiId = ? AND id IN \n"
                + "\t\t\t(\n"
                + "\t\t\t\tSELECT id FROM poi_recommendations\n"
                + "\t\t\t\tLEFT JOIN poi_recommendation_groups ON id = poi_recommendation_groups.poiRecommendationId\n"
                + "\t\t\t\tWHERE poiId = ? AND poi_recommendation_groups.poiRecommendationId IS NULL\n"
                + "\t\t\t)\n"
                + "\t\t\t";
      }
    };
    this.__preparedStmtOfInvalidateRecommendationsByPoiIdAndGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Group-filtered counterpart of the statement above. It zeroes the expiry of one poiId's
        // recommendations that are linked to the given group and leaves the rows in place.
        return "\n"
                + "\t\tUPDATE poi_recommendations SET expirationTimestamp = '0' \n"
                + "\t\tWHERE poiId = ? AND id IN \n"
                + "\t\t\t(\n"
                + "\t\t\t\tSELECT id FROM poi_recommendations \n"
                + "\t\t\t\tLEFT JOIN poi_recommendation_groups ON id = poi_recommendation_groups.poiRecommendationId \n"
                + "\t\t\t\tWHERE poiId = ? AND poi_recommendation_groups.groupId = ?\n"
                + "\t\t\t)\n"
                + "\t\t\t";
      }
    };
    this.__preparedStmtOfSetAsSeen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The seen = '0' condition means a second call for the same id matches no row and changes
        // nothing.
        return "\n"
                + "\t\tUPDATE poi_recommendations SET seen = '1'\n"
                + "\t\tWHERE id = ? AND seen = '0'\n"
                + "\t";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole poi_recommendations table for every poiId.
        final String _query = "DELETE FROM poi_recommendations";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so if any insert throws, every row in the list is
   * rolled back. The returned ids follow the list order.
   */
  @Override
  public List<Long> insertRecommendations(final List<RecommendationEntity> recommendations) {
    // Room rejects a blocking call made from inside a suspending transaction by throwing, so this
    // check fails fast instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element of the result is the key the database assigned to the entity at the same
      // position, which matters when an entity was sent with id 0.
      List<Long> _result = __insertionAdapterOfRecommendationEntity.insertAndReturnIdsList(recommendations);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs whether or not the insert succeeded. Without a prior setTransactionSuccessful, ending
      // the transaction rolls it back.
      __db.endTransaction();
    }
  }

  /**
   * Single-row form of insertRecommendations. The returned key can serve as poiRecommendationId
   * for the eppo-code and group rows inserted afterwards.
   */
  @Override
  public long insertRecommendation(final RecommendationEntity recommendation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRecommendationEntity.insertAndReturnId(recommendation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all eppo-code rows atomically. Their poiRecommendationId values should be keys
   * returned by the recommendation inserts.
   */
  @Override
  public List<Long> insertRecommendationEppoCodes(
      final List<RecommendationEppoCodeEntity> recommendationEppoCodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfRecommendationEppoCodeEntity.insertAndReturnIdsList(recommendationEppoCodes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds one group link. Because OR ABORT is used, a link that breaks a table constraint throws
   * instead of being skipped.
   */
  @Override
  public void insertRecommendationGroup(final RecommendationGroupEntity recommendationGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecommendationGroupEntity.insert(recommendationGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the superclass implementation in one transaction, so the delete and insert calls it
   * makes commit or roll back together. It has no assertNotSuspendingTransaction, unlike the
   * single-statement methods.
   */
  @Override
  public void replaceRecommendations(final long poiId,
      final List<RecommendationWithEppoCodes> recommendations) {
    __db.beginTransaction();
    try {
      super.replaceRecommendations(poiId, recommendations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transactional wrapper as replaceRecommendations, for the superclass logic that replaces
   * one group's recommendations of a poiId.
   */
  @Override
  public void replaceRecommendationsForGroupId(final long poiId, final int groupId,
      final List<RecommendationWithEppoCodes> recommendations) {
    __db.beginTransaction();
    try {
      super.replaceRecommendationsForGroupId(poiId, groupId, recommendations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes a poiId's recommendations that have no group link and leaves grouped ones alone.
   */
  @Override
  public void deleteRecommendationsWithoutGroupByPoiId(final long poiId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be released in the finally block
    // below, or it cannot be reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecommendationsWithoutGroupByPoiId.acquire();
    int _argIndex = 1;
    // The same poiId fills both placeholders: the outer WHERE and the one inside the subquery.
    _stmt.bindLong(_argIndex, poiId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, poiId);
    // Parameters are bound before the transaction opens. Only the execution itself sits inside the
    // transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, including when executeUpdateDelete
      // throws.
      __preparedStmtOfDeleteRecommendationsWithoutGroupByPoiId.release(_stmt);
    }
  }

  /**
   * Deletes the poiId's recommendations that are linked to groupId. Recommendations in other
   * groups are kept.
   */
  @Override
  public void deleteRecommendationsByPoiIdAndGroupId(final long poiId, final int groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecommendationsByPoiIdAndGroupId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, poiId);
    _argIndex = 2;
    // Binding order follows the SQL: poiId twice, then groupId in the third slot.
    _stmt.bindLong(_argIndex, poiId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, groupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecommendationsByPoiIdAndGroupId.release(_stmt);
    }
  }

  /**
   * Zeroes the expiry of ungrouped recommendations for poiId without deleting them, so a later
   * read still returns the rows.
   */
  @Override
  public void invalidateRecommendationsWithoutGroupByPoiId(final long poiId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInvalidateRecommendationsWithoutGroupByPoiId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, poiId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, poiId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInvalidateRecommendationsWithoutGroupByPoiId.release(_stmt);
    }
  }

  /**
   * Zeroes the expiry of the poiId's recommendations linked to groupId. It binds the same three
   * parameters in the same order as the matching delete.
   */
  @Override
  public void invalidateRecommendationsByPoiIdAndGroupId(final long poiId, final int groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInvalidateRecommendationsByPoiIdAndGroupId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, poiId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, poiId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, groupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInvalidateRecommendationsByPoiIdAndGroupId.release(_stmt);
    }
  }

  /**
   * Suspend function. Room runs the callable on its own executor and resumes the continuation with
   * Unit when the update finishes.
   */
  @Override
  public Object setAsSeen(final long recommendationId, final Continuation<? super Unit> $completion) {
    // The true argument asks Room to run the callable in a transaction context. The callable also
    // opens its own transaction around the update.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired inside the callable, so acquiring, executing and releasing all
        // happen on Room's worker thread.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetAsSeen.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, recommendationId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Unit is returned even when no row changed, for example when the id does not exist or
          // the row is already marked seen.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetAsSeen.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes one poiId's recommendations with a single statement in a single transaction.
   */
  @Override
  public void deleteAllByPoiId(final long poiId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByPoiId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, poiId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByPoiId.release(_stmt);
    }
  }

  /**
   * Clears poi_recommendations for all poiIds. No parameters are bound.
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
   * Suspend read of the bare recommendation rows of one poiId, without eppo codes or group links.
   */
  @Override
  public Object getRecommendationsForPoi(final long poiId,
      final Continuation<? super List<RecommendationEntity>> $completion) {
    // The query has no ORDER BY, so the result list follows whatever order SQLite returns the rows
    // in.
    final String _sql = "\n"
            + "\t\tSELECT * FROM poi_recommendations\n"
            + "\t\tWHERE poiId = ?\n"
            + "\t";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poiId);
    // Cancelling the calling coroutine signals this object, which lets the running query be
    // aborted.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means no transaction is opened. This is a single query with no relation
    // loading.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecommendationEntity>>() {
      @Override
      public List<RecommendationEntity> call() throws Exception {
        // The cursor is not copied. It is read once, from front to back.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so a missing column throws immediately instead of reading
          // the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
          final int _cursorIndexOfProviderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "providerCode");
          final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "providerName");
          final int _cursorIndexOfProviderLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "providerLogoUrl");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfExpirationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTimestamp");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfSubdivisionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subdivisionCode");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfLabelHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "labelHeadline");
          final int _cursorIndexOfLabelBody = CursorUtil.getColumnIndexOrThrow(_cursor, "labelBody");
          final int _cursorIndexOfRecommendationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendationUuid");
          final int _cursorIndexOfDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTimestamp");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          // Pre-sizing from getCount avoids regrowing the list. An empty cursor gives an empty
          // list, not null.
          final List<RecommendationEntity> _result = new ArrayList<RecommendationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecommendationEntity _item;
            final long _tmpId;
            // The id, poiId and expiry columns are read with getLong and no null check, so a NULL
            // there would be read as 0.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPoiId;
            _tmpPoiId = _cursor.getLong(_cursorIndexOfPoiId);
            final String _tmpProviderCode;
            if (_cursor.isNull(_cursorIndexOfProviderCode)) {
              _tmpProviderCode = null;
            } else {
              _tmpProviderCode = _cursor.getString(_cursorIndexOfProviderCode);
            }
            final String _tmpProviderName;
            if (_cursor.isNull(_cursorIndexOfProviderName)) {
              _tmpProviderName = null;
            } else {
              _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
            }
            final String _tmpProviderLogoUrl;
            if (_cursor.isNull(_cursorIndexOfProviderLogoUrl)) {
              _tmpProviderLogoUrl = null;
            } else {
              _tmpProviderLogoUrl = _cursor.getString(_cursorIndexOfProviderLogoUrl);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final long _tmpExpirationTimestamp;
            _tmpExpirationTimestamp = _cursor.getLong(_cursorIndexOfExpirationTimestamp);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpSubdivisionCode;
            if (_cursor.isNull(_cursorIndexOfSubdivisionCode)) {
              _tmpSubdivisionCode = null;
            } else {
              _tmpSubdivisionCode = _cursor.getString(_cursorIndexOfSubdivisionCode);
            }
            final String _tmpLanguageCode;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguageCode = null;
            } else {
              _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            final String _tmpLabelHeadline;
            if (_cursor.isNull(_cursorIndexOfLabelHeadline)) {
              _tmpLabelHeadline = null;
            } else {
              _tmpLabelHeadline = _cursor.getString(_cursorIndexOfLabelHeadline);
            }
            final String _tmpLabelBody;
            if (_cursor.isNull(_cursorIndexOfLabelBody)) {
              _tmpLabelBody = null;
            } else {
              _tmpLabelBody = _cursor.getString(_cursorIndexOfLabelBody);
            }
            final String _tmpRecommendationUuid;
            if (_cursor.isNull(_cursorIndexOfRecommendationUuid)) {
              _tmpRecommendationUuid = null;
            } else {
              _tmpRecommendationUuid = _cursor.getString(_cursorIndexOfRecommendationUuid);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDownloadTimestamp);
            }
            final Instant _tmpDownloadTimestamp;
            // The text column goes through toInstant even when it is null. The converter decides
            // what a missing timestamp becomes.
            _tmpDownloadTimestamp = __instantConverter.toInstant(_tmp);
            final boolean _tmpSeen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
            // Any non-zero stored value reads as seen. This matches the 1/0 binding on insert.
            _tmpSeen = _tmp_1 != 0;
            _item = new RecommendationEntity(_tmpId,_tmpPoiId,_tmpProviderCode,_tmpProviderName,_tmpProviderLogoUrl,_tmpUrl,_tmpExpirationTimestamp,_tmpCountryCode,_tmpSubdivisionCode,_tmpLanguageCode,_tmpLabelHeadline,_tmpLabelBody,_tmpRecommendationUuid,_tmpDownloadTimestamp,_tmpSeen);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both the cursor and the pooled query object are given back even if building an entity
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Observable list of one poiId's recommendations that are linked to groupId, each paired with
   * its eppo codes.
   */
  @Override
  public Flowable<List<RecommendationWithEppoCodes>> getByPoiIdAndGroupId(final long poiId,
      final int groupId) {
    final String _sql = "\n"
            + "\t\tSELECT * FROM poi_recommendations \n"
            + "\t\tINNER JOIN poi_recommendation_groups ON poi_recommendations.id = poiRecommendationId \n"
            + "\t\tWHERE poiId = ? AND groupId = ?\n"
            + "\t\t";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poiId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    // The Flowable re-runs the callable whenever any of these three tables changes, because the
    // result draws on all three. The true argument marks the query as run in a transaction.
    return RxRoom.createFlowable(__db, true, new String[] {"poi_recommendation_eppo_code","poi_recommendations","poi_recommendation_groups"}, new Callable<List<RecommendationWithEppoCodes>>() {
      @Override
      public List<RecommendationWithEppoCodes> call() throws Exception {
        // The main query and the eppo-code query run in one transaction, so both read the same
        // state of the database.
        __db.beginTransaction();
        try {
          // The true flag lets Room copy the rows into memory when needed. The cursor is traversed
          // twice and a second query runs in between.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
            final int _cursorIndexOfProviderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "providerCode");
            final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "providerName");
            final int _cursorIndexOfProviderLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "providerLogoUrl");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfExpirationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTimestamp");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfSubdivisionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subdivisionCode");
            final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
            final int _cursorIndexOfLabelHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "labelHeadline");
            final int _cursorIndexOfLabelBody = CursorUtil.getColumnIndexOrThrow(_cursor, "labelBody");
            final int _cursorIndexOfRecommendationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendationUuid");
            final int _cursorIndexOfDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTimestamp");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            // Maps each recommendation id to an empty list. The relation loader appends eppo codes
            // into these same list objects.
            final LongSparseArray<ArrayList<RecommendationEppoCodeEntity>> _collectionRecommendationEppoCodes = new LongSparseArray<ArrayList<RecommendationEppoCodeEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RecommendationEppoCodeEntity> _tmpRecommendationEppoCodesCollection = _collectionRecommendationEppoCodes.get(_tmpKey);
              if (_tmpRecommendationEppoCodesCollection == null) {
                _tmpRecommendationEppoCodesCollection = new ArrayList<RecommendationEppoCodeEntity>();
                _collectionRecommendationEppoCodes.put(_tmpKey, _tmpRecommendationEppoCodesCollection);
              }
            }
            // Rewinds to before the first row, so the building loop below starts again from row 0.
            _cursor.moveToPosition(-1);
            // Fills the lists in the map with every eppo-code row whose poiRecommendationId is one
            // of the collected ids.
            __fetchRelationshippoiRecommendationEppoCodeAscomBayerScoutingappDbEntitiesRecommendationEppoCodeEntity(_collectionRecommendationEppoCodes);
            // One result item is built per joined row, so the size is known from the cursor.
            final List<RecommendationWithEppoCodes> _result = new ArrayList<RecommendationWithEppoCodes>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RecommendationWithEppoCodes _item;
              final RecommendationEntity _tmpRecommendation;
              // A recommendation object is built unless every one of its columns is NULL. In that
              // case the item carries a null recommendation.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPoiId) && _cursor.isNull(_cursorIndexOfProviderCode) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfProviderLogoUrl) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfExpirationTimestamp) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfSubdivisionCode) && _cursor.isNull(_cursorIndexOfLanguageCode) && _cursor.isNull(_cursorIndexOfLabelHeadline) && _cursor.isNull(_cursorIndexOfLabelBody) && _cursor.isNull(_cursorIndexOfRecommendationUuid) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfSeen))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpPoiId;
                _tmpPoiId = _cursor.getLong(_cursorIndexOfPoiId);
                final String _tmpProviderCode;
                if (_cursor.isNull(_cursorIndexOfProviderCode)) {
                  _tmpProviderCode = null;
                } else {
                  _tmpProviderCode = _cursor.getString(_cursorIndexOfProviderCode);
                }
                final String _tmpProviderName;
                if (_cursor.isNull(_cursorIndexOfProviderName)) {
                  _tmpProviderName = null;
                } else {
                  _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
                }
                final String _tmpProviderLogoUrl;
                if (_cursor.isNull(_cursorIndexOfProviderLogoUrl)) {
                  _tmpProviderLogoUrl = null;
                } else {
                  _tmpProviderLogoUrl = _cursor.getString(_cursorIndexOfProviderLogoUrl);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final long _tmpExpirationTimestamp;
                _tmpExpirationTimestamp = _cursor.getLong(_cursorIndexOfExpirationTimestamp);
                final String _tmpCountryCode;
                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                  _tmpCountryCode = null;
                } else {
                  _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                }
                final String _tmpSubdivisionCode;
                if (_cursor.isNull(_cursorIndexOfSubdivisionCode)) {
                  _tmpSubdivisionCode = null;
                } else {
                  _tmpSubdivisionCode = _cursor.getString(_cursorIndexOfSubdivisionCode);
                }
                final String _tmpLanguageCode;
                if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
                  _tmpLanguageCode = null;
                } else {
                  _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
                }
                final String _tmpLabelHeadline;
                if (_cursor.isNull(_cursorIndexOfLabelHeadline)) {
                  _tmpLabelHeadline = null;
                } else {
                  _tmpLabelHeadline = _cursor.getString(_cursorIndexOfLabelHeadline);
                }
                final String _tmpLabelBody;
                if (_cursor.isNull(_cursorIndexOfLabelBody)) {
                  _tmpLabelBody = null;
                } else {
                  _tmpLabelBody = _cursor.getString(_cursorIndexOfLabelBody);
                }
                final String _tmpRecommendationUuid;
                if (_cursor.isNull(_cursorIndexOfRecommendationUuid)) {
                  _tmpRecommendationUuid = null;
                } else {
                  _tmpRecommendationUuid = _cursor.getString(_cursorIndexOfRecommendationUuid);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDownloadTimestamp)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfDownloadTimestamp);
                }
                final Instant _tmpDownloadTimestamp;
                _tmpDownloadTimestamp = __instantConverter.toInstant(_tmp);
                final boolean _tmpSeen;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
                _tmpSeen = _tmp_1 != 0;
                _tmpRecommendation = new RecommendationEntity(_tmpId,_tmpPoiId,_tmpProviderCode,_tmpProviderName,_tmpProviderLogoUrl,_tmpUrl,_tmpExpirationTimestamp,_tmpCountryCode,_tmpSubdivisionCode,_tmpLanguageCode,_tmpLabelHeadline,_tmpLabelBody,_tmpRecommendationUuid,_tmpDownloadTimestamp,_tmpSeen);
              } else {
                _tmpRecommendation = null;
              }
              ArrayList<RecommendationEppoCodeEntity> _tmpRecommendationEppoCodesCollection_1;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // Looks up the list filled earlier. A missing key falls back to a new empty list, so
              // the item never holds a null list.
              _tmpRecommendationEppoCodesCollection_1 = _collectionRecommendationEppoCodes.get(_tmpKey_1);
              if (_tmpRecommendationEppoCodesCollection_1 == null) {
                _tmpRecommendationEppoCodesCollection_1 = new ArrayList<RecommendationEppoCodeEntity>();
              }
              // Items sharing an id reuse the same eppo-code list object.
              _item = new RecommendationWithEppoCodes(_tmpRecommendation,_tmpRecommendationEppoCodesCollection_1);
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

      // The pooled query is released only when the callable object is finalized, because the
      // Flowable may run the query again on each table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of the poiId's recommendations that have no group link, each with its eppo
   * codes.
   */
  @Override
  public Flowable<List<RecommendationWithEppoCodes>> getRecommendationsWithoutGroupByPoiId(
      final long poiId) {
    // The LEFT JOIN with poiRecommendationId IS NULL keeps only recommendations that have no row
    // in poi_recommendation_groups.
    final String _sql = "\n"
            + "\t\tSELECT * FROM poi_recommendations \n"
            + "\t\tLEFT JOIN poi_recommendation_groups ON poi_recommendations.id = poiRecommendationId \n"
            + "\t\tWHERE poiId = ? AND poiRecommendationId IS NULL\n"
            + "\t\t";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poiId);
    // The watched tables are the same as in getByPoiIdAndGroupId, so adding a group link makes the
    // recommendation drop out of the next emission.
    return RxRoom.createFlowable(__db, true, new String[] {"poi_recommendation_eppo_code","poi_recommendations","poi_recommendation_groups"}, new Callable<List<RecommendationWithEppoCodes>>() {
      @Override
      public List<RecommendationWithEppoCodes> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
            final int _cursorIndexOfProviderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "providerCode");
            final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "providerName");
            final int _cursorIndexOfProviderLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "providerLogoUrl");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfExpirationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTimestamp");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfSubdivisionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subdivisionCode");
            final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
            final int _cursorIndexOfLabelHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "labelHeadline");
            final int _cursorIndexOfLabelBody = CursorUtil.getColumnIndexOrThrow(_cursor, "labelBody");
            final int _cursorIndexOfRecommendationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendationUuid");
            final int _cursorIndexOfDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTimestamp");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            final LongSparseArray<ArrayList<RecommendationEppoCodeEntity>> _collectionRecommendationEppoCodes = new LongSparseArray<ArrayList<RecommendationEppoCodeEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RecommendationEppoCodeEntity> _tmpRecommendationEppoCodesCollection = _collectionRecommendationEppoCodes.get(_tmpKey);
              if (_tmpRecommendationEppoCodesCollection == null) {
                _tmpRecommendationEppoCodesCollection = new ArrayList<RecommendationEppoCodeEntity>();
                _collectionRecommendationEppoCodes.put(_tmpKey, _tmpRecommendationEppoCodesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshippoiRecommendationEppoCodeAscomBayerScoutingappDbEntitiesRecommendationEppoCodeEntity(_collectionRecommendationEppoCodes);
            final List<RecommendationWithEppoCodes> _result = new ArrayList<RecommendationWithEppoCodes>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RecommendationWithEppoCodes _item;
              final RecommendationEntity _tmpRecommendation;
              // Same all-NULL test as the grouped read. A row with at least one non-NULL
              // recommendation column yields a full entity.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPoiId) && _cursor.isNull(_cursorIndexOfProviderCode) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfProviderLogoUrl) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfExpirationTimestamp) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfSubdivisionCode) && _cursor.isNull(_cursorIndexOfLanguageCode) && _cursor.isNull(_cursorIndexOfLabelHeadline) && _cursor.isNull(_cursorIndexOfLabelBody) && _cursor.isNull(_cursorIndexOfRecommendationUuid) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfSeen))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpPoiId;
                _tmpPoiId = _cursor.getLong(_cursorIndexOfPoiId);
                final String _tmpProviderCode;
                if (_cursor.isNull(_cursorIndexOfProviderCode)) {
                  _tmpProviderCode = null;
                } else {
                  _tmpProviderCode = _cursor.getString(_cursorIndexOfProviderCode);
                }
                final String _tmpProviderName;
                if (_cursor.isNull(_cursorIndexOfProviderName)) {
                  _tmpProviderName = null;
                } else {
                  _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
                }
                final String _tmpProviderLogoUrl;
                if (_cursor.isNull(_cursorIndexOfProviderLogoUrl)) {
                  _tmpProviderLogoUrl = null;
                } else {
                  _tmpProviderLogoUrl = _cursor.getString(_cursorIndexOfProviderLogoUrl);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final long _tmpExpirationTimestamp;
                _tmpExpirationTimestamp = _cursor.getLong(_cursorIndexOfExpirationTimestamp);
                final String _tmpCountryCode;
                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                  _tmpCountryCode = null;
                } else {
                  _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                }
                final String _tmpSubdivisionCode;
                if (_cursor.isNull(_cursorIndexOfSubdivisionCode)) {
                  _tmpSubdivisionCode = null;
                } else {
                  _tmpSubdivisionCode = _cursor.getString(_cursorIndexOfSubdivisionCode);
                }
                final String _tmpLanguageCode;
                if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
                  _tmpLanguageCode = null;
                } else {
                  _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
                }
                final String _tmpLabelHeadline;
                if (_cursor.isNull(_cursorIndexOfLabelHeadline)) {
                  _tmpLabelHeadline = null;
                } else {
                  _tmpLabelHeadline = _cursor.getString(_cursorIndexOfLabelHeadline);
                }
                final String _tmpLabelBody;
                if (_cursor.isNull(_cursorIndexOfLabelBody)) {
                  _tmpLabelBody = null;
                } else {
                  _tmpLabelBody = _cursor.getString(_cursorIndexOfLabelBody);
                }
                final String _tmpRecommendationUuid;
                if (_cursor.isNull(_cursorIndexOfRecommendationUuid)) {
                  _tmpRecommendationUuid = null;
                } else {
                  _tmpRecommendationUuid = _cursor.getString(_cursorIndexOfRecommendationUuid);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDownloadTimestamp)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfDownloadTimestamp);
                }
                final Instant _tmpDownloadTimestamp;
                _tmpDownloadTimestamp = __instantConverter.toInstant(_tmp);
                final boolean _tmpSeen;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
                _tmpSeen = _tmp_1 != 0;
                _tmpRecommendation = new RecommendationEntity(_tmpId,_tmpPoiId,_tmpProviderCode,_tmpProviderName,_tmpProviderLogoUrl,_tmpUrl,_tmpExpirationTimestamp,_tmpCountryCode,_tmpSubdivisionCode,_tmpLanguageCode,_tmpLabelHeadline,_tmpLabelBody,_tmpRecommendationUuid,_tmpDownloadTimestamp,_tmpSeen);
              } else {
                _tmpRecommendation = null;
              }
              ArrayList<RecommendationEppoCodeEntity> _tmpRecommendationEppoCodesCollection_1;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpRecommendationEppoCodesCollection_1 = _collectionRecommendationEppoCodes.get(_tmpKey_1);
              if (_tmpRecommendationEppoCodesCollection_1 == null) {
                _tmpRecommendationEppoCodesCollection_1 = new ArrayList<RecommendationEppoCodeEntity>();
              }
              _item = new RecommendationWithEppoCodes(_tmpRecommendation,_tmpRecommendationEppoCodesCollection_1);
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

      // Released on finalization for the same reason as in getByPoiIdAndGroupId: the Flowable
      // keeps reusing the statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot read of every group link of a poiId. Each link is paired with its recommendation and
   * that recommendation's eppo codes.
   */
  @Override
  public Single<List<RecommendationGroupWithRecommendation>> getByPoiId(final long poiId) {
    final String _sql = "\n"
            + "\t\tSELECT * FROM poi_recommendation_groups \n"
            + "\t\tINNER JOIN poi_recommendations ON poi_recommendations.id = poiRecommendationId\n"
            + "\t\tWHERE poiId = ?\n"
            + "\t\t";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poiId);
    // A Single runs the query once per subscription and does not watch the tables.
    return RxRoom.createSingle(new Callable<List<RecommendationGroupWithRecommendation>>() {
      @Override
      public List<RecommendationGroupWithRecommendation> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfPoiRecommendationId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiRecommendationId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            // Maps each linked recommendation id to a value that starts as null. The
            // recommendation loader replaces each null with the loaded object.
            final LongSparseArray<RecommendationWithEppoCodes> _collectionPoiRecommendations = new LongSparseArray<RecommendationWithEppoCodes>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfPoiRecommendationId);
              // A recommendation in several groups appears on several rows, but it is stored and
              // loaded only once.
              if (!_collectionPoiRecommendations.containsKey(_tmpKey)) {
                _collectionPoiRecommendations.put(_tmpKey, null);
              }
            }
            // Rewinds after the key pass so the building loop sees every row again.
            _cursor.moveToPosition(-1);
            // Loads the recommendations and, nested inside that call, their eppo codes, all within
            // the transaction opened above.
            __fetchRelationshippoiRecommendationsAscomBayerScoutingappDbEntitiesRecommendationWithEppoCodes(_collectionPoiRecommendations);
            final List<RecommendationGroupWithRecommendation> _result = new ArrayList<RecommendationGroupWithRecommendation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RecommendationGroupWithRecommendation _item;
              final RecommendationGroupEntity _tmpRecommendationGroup;
              // A group entity is built unless both of its columns are NULL.
              if (!(_cursor.isNull(_cursorIndexOfPoiRecommendationId) && _cursor.isNull(_cursorIndexOfGroupId))) {
                final long _tmpPoiRecommendationId;
                _tmpPoiRecommendationId = _cursor.getLong(_cursorIndexOfPoiRecommendationId);
                final int _tmpGroupId;
                _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                _tmpRecommendationGroup = new RecommendationGroupEntity(_tmpPoiRecommendationId,_tmpGroupId);
              } else {
                _tmpRecommendationGroup = null;
              }
              final RecommendationWithEppoCodes _tmpPoiRecommendations;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfPoiRecommendationId);
              // Returns null if no recommendation row was found for this link's id.
              _tmpPoiRecommendations = _collectionPoiRecommendations.get(_tmpKey_1);
              _item = new RecommendationGroupWithRecommendation(_tmpRecommendationGroup,_tmpPoiRecommendations);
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

      // Also releases the query at finalization, matching the two Flowable methods.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This DAO declares no converters that must be supplied from outside. InstantConverter is
   * created directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Batch loader for eppo-code rows. It appends each loaded row to the list mapped to its
   * poiRecommendationId. It fills the lists already in the map, so callers see the result through
   * their own list objects.
   */
  private void __fetchRelationshippoiRecommendationEppoCodeAscomBayerScoutingappDbEntitiesRecommendationEppoCodeEntity(
      final LongSparseArray<ArrayList<RecommendationEppoCodeEntity>> _map) {
    // An empty map would produce an empty IN () list, so the method returns before building any
    // SQL.
    if (_map.isEmpty()) {
      return;
    }
    // Keeps the number of bound parameters within SQLite's limit by splitting the keys into
    // chunks. For example, with a limit of 999, 2,100 keys become chunks of 999, 999 and 102, and
    // each chunk is loaded by a recursive call.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RecommendationEppoCodeEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RecommendationEppoCodeEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the very same list objects as the full map, so a recursive call fills
        // the caller's lists directly and nothing needs copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk is full it is loaded at once, and a fresh chunk is started for the
        // remaining keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippoiRecommendationEppoCodeAscomBayerScoutingappDbEntitiesRecommendationEppoCodeEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RecommendationEppoCodeEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the last, partly filled chunk. When the key count is an exact multiple of the limit,
      // this step is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshippoiRecommendationEppoCodeAscomBayerScoutingappDbEntitiesRecommendationEppoCodeEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Lists the columns explicitly so their positions are fixed, which is why the indexes further
    // down can be constants.
    _stringBuilder.append("SELECT `id`,`poiRecommendationId`,`targetEppoCode`,`count` FROM `poi_recommendation_eppo_code` WHERE `poiRecommendationId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Needs exactly one parameter per key, since the builder above wrote one placeholder per key.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map order. The order does not matter for IN, only the count does.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No copy is requested, because this cursor is read once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result lacks the key column, no rows can be matched, so the lists are left as they
      // were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "poiRecommendationId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indexes are the positions of the four columns in the SELECT list above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfPoiRecommendationId = 1;
      final int _cursorIndexOfTargetEppoCode = 2;
      final int _cursorIndexOfCount = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows are grouped under their parent key. A key that is not in the map is skipped instead
        // of causing an error.
        final ArrayList<RecommendationEppoCodeEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RecommendationEppoCodeEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpPoiRecommendationId;
          _tmpPoiRecommendationId = _cursor.getLong(_cursorIndexOfPoiRecommendationId);
          final String _tmpTargetEppoCode;
          if (_cursor.isNull(_cursorIndexOfTargetEppoCode)) {
            _tmpTargetEppoCode = null;
          } else {
            _tmpTargetEppoCode = _cursor.getString(_cursorIndexOfTargetEppoCode);
          }
          final int _tmpCount;
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          _item_1 = new RecommendationEppoCodeEntity(_tmpId,_tmpPoiRecommendationId,_tmpTargetEppoCode,_tmpCount);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Batch loader for whole recommendations. It replaces each value in the map with the
   * recommendation whose id is that key, together with that recommendation's eppo codes. Keys with
   * no matching row keep their null value.
   */
  private void __fetchRelationshippoiRecommendationsAscomBayerScoutingappDbEntitiesRecommendationWithEppoCodes(
      final LongSparseArray<RecommendationWithEppoCodes> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits the keys into chunks within the bind-parameter limit, in the same way as the
    // eppo-code loader.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<RecommendationWithEppoCodes> _tmpInnerMap = new LongSparseArray<RecommendationWithEppoCodes>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The values are fresh objects, not shared lists. Each chunk therefore starts with nulls
        // and its results are copied back into the full map afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippoiRecommendationsAscomBayerScoutingappDbEntitiesRecommendationWithEppoCodes(_tmpInnerMap);
          // Copies the loaded chunk back over the null entries of the full map. Without this the
          // caller would see only nulls.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<RecommendationWithEppoCodes>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshippoiRecommendationsAscomBayerScoutingappDbEntitiesRecommendationWithEppoCodes(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects all fifteen columns by name, so their positions match the constant indexes assigned
    // further down.
    _stringBuilder.append("SELECT `id`,`poiId`,`providerCode`,`providerName`,`providerLogoUrl`,`url`,`expirationTimestamp`,`countryCode`,`subdivisionCode`,`languageCode`,`labelHeadline`,`labelBody`,`recommendationUuid`,`downloadTimestamp`,`seen` FROM `poi_recommendations` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Copying is allowed here because the cursor is rewound and another query runs before the
    // second pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // With no id column in the result there is nothing to match, so every value in the map stays
      // null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Collects the loaded recommendation ids as keys with empty lists for the nested eppo-code
      // load.
      final LongSparseArray<ArrayList<RecommendationEppoCodeEntity>> _collectionRecommendationEppoCodes = new LongSparseArray<ArrayList<RecommendationEppoCodeEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Column 0 is id, given the explicit SELECT list above.
        _tmpKey = _cursor.getLong(0);
        ArrayList<RecommendationEppoCodeEntity> _tmpRecommendationEppoCodesCollection = _collectionRecommendationEppoCodes.get(_tmpKey);
        if (_tmpRecommendationEppoCodesCollection == null) {
          _tmpRecommendationEppoCodesCollection = new ArrayList<RecommendationEppoCodeEntity>();
          _collectionRecommendationEppoCodes.put(_tmpKey, _tmpRecommendationEppoCodesCollection);
        }
      }
      // Rewinds so the building loop reads the same rows again after the nested query.
      _cursor.moveToPosition(-1);
      // Fills the eppo-code lists before any RecommendationWithEppoCodes is created, so each
      // object receives a completed list.
      __fetchRelationshippoiRecommendationEppoCodeAscomBayerScoutingappDbEntitiesRecommendationEppoCodeEntity(_collectionRecommendationEppoCodes);
      // These constants follow the column order of the SELECT statement. Reordering that list
      // without updating them would misread every field.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfPoiId = 1;
      final int _cursorIndexOfProviderCode = 2;
      final int _cursorIndexOfProviderName = 3;
      final int _cursorIndexOfProviderLogoUrl = 4;
      final int _cursorIndexOfUrl = 5;
      final int _cursorIndexOfExpirationTimestamp = 6;
      final int _cursorIndexOfCountryCode = 7;
      final int _cursorIndexOfSubdivisionCode = 8;
      final int _cursorIndexOfLanguageCode = 9;
      final int _cursorIndexOfLabelHeadline = 10;
      final int _cursorIndexOfLabelBody = 11;
      final int _cursorIndexOfRecommendationUuid = 12;
      final int _cursorIndexOfDownloadTimestamp = 13;
      final int _cursorIndexOfSeen = 14;
      while (_cursor.moveToNext()) {
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // Only ids that were requested are stored, so the map never gains keys the caller did not
        // ask for.
        if (_map.containsKey(_tmpKey_1)) {
          final RecommendationWithEppoCodes _item_1;
          final RecommendationEntity _tmpRecommendation;
          // Same all-NULL test as in the Flowable readers. A row matched by id normally has a
          // non-NULL id, so an entity is built.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPoiId) && _cursor.isNull(_cursorIndexOfProviderCode) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfProviderLogoUrl) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfExpirationTimestamp) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfSubdivisionCode) && _cursor.isNull(_cursorIndexOfLanguageCode) && _cursor.isNull(_cursorIndexOfLabelHeadline) && _cursor.isNull(_cursorIndexOfLabelBody) && _cursor.isNull(_cursorIndexOfRecommendationUuid) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfSeen))) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPoiId;
            _tmpPoiId = _cursor.getLong(_cursorIndexOfPoiId);
            final String _tmpProviderCode;
            if (_cursor.isNull(_cursorIndexOfProviderCode)) {
              _tmpProviderCode = null;
            } else {
              _tmpProviderCode = _cursor.getString(_cursorIndexOfProviderCode);
            }
            final String _tmpProviderName;
            if (_cursor.isNull(_cursorIndexOfProviderName)) {
              _tmpProviderName = null;
            } else {
              _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
            }
            final String _tmpProviderLogoUrl;
            if (_cursor.isNull(_cursorIndexOfProviderLogoUrl)) {
              _tmpProviderLogoUrl = null;
            } else {
              _tmpProviderLogoUrl = _cursor.getString(_cursorIndexOfProviderLogoUrl);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final long _tmpExpirationTimestamp;
            _tmpExpirationTimestamp = _cursor.getLong(_cursorIndexOfExpirationTimestamp);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpSubdivisionCode;
            if (_cursor.isNull(_cursorIndexOfSubdivisionCode)) {
              _tmpSubdivisionCode = null;
            } else {
              _tmpSubdivisionCode = _cursor.getString(_cursorIndexOfSubdivisionCode);
            }
            final String _tmpLanguageCode;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguageCode = null;
            } else {
              _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            final String _tmpLabelHeadline;
            if (_cursor.isNull(_cursorIndexOfLabelHeadline)) {
              _tmpLabelHeadline = null;
            } else {
              _tmpLabelHeadline = _cursor.getString(_cursorIndexOfLabelHeadline);
            }
            final String _tmpLabelBody;
            if (_cursor.isNull(_cursorIndexOfLabelBody)) {
              _tmpLabelBody = null;
            } else {
              _tmpLabelBody = _cursor.getString(_cursorIndexOfLabelBody);
            }
            final String _tmpRecommendationUuid;
            if (_cursor.isNull(_cursorIndexOfRecommendationUuid)) {
              _tmpRecommendationUuid = null;
            } else {
              _tmpRecommendationUuid = _cursor.getString(_cursorIndexOfRecommendationUuid);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDownloadTimestamp);
            }
            final Instant _tmpDownloadTimestamp;
            _tmpDownloadTimestamp = __instantConverter.toInstant(_tmp);
            final boolean _tmpSeen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
            _tmpSeen = _tmp_1 != 0;
            _tmpRecommendation = new RecommendationEntity(_tmpId,_tmpPoiId,_tmpProviderCode,_tmpProviderName,_tmpProviderLogoUrl,_tmpUrl,_tmpExpirationTimestamp,_tmpCountryCode,_tmpSubdivisionCode,_tmpLanguageCode,_tmpLabelHeadline,_tmpLabelBody,_tmpRecommendationUuid,_tmpDownloadTimestamp,_tmpSeen);
          } else {
            _tmpRecommendation = null;
          }
          ArrayList<RecommendationEppoCodeEntity> _tmpRecommendationEppoCodesCollection_1;
          final long _tmpKey_2;
          // The id is read again from its column to find this row's eppo codes. A missing list is
          // replaced with an empty one.
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          _tmpRecommendationEppoCodesCollection_1 = _collectionRecommendationEppoCodes.get(_tmpKey_2);
          if (_tmpRecommendationEppoCodesCollection_1 == null) {
            _tmpRecommendationEppoCodesCollection_1 = new ArrayList<RecommendationEppoCodeEntity>();
          }
          _item_1 = new RecommendationWithEppoCodes(_tmpRecommendation,_tmpRecommendationEppoCodesCollection_1);
          // Overwrites the placeholder null for this key. The caller then reads the object back
          // through the same map.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
