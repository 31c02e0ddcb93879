/*
 * Implements NotificationDao over a RoomDatabase using RxJava wrappers. Flowable queries re-run
 * whenever the notifications table changes. Single, Maybe and Completable work runs only on
 * subscription, and the remaining methods block the calling thread. bindColumns writes twelve
 * columns in one fixed order for both the insert and the update adapter, and read maps rows back
 * in the same shape. clearAll and deleteByUuid set seen = 1 rather than removing rows, which is
 * what lowers countAll.
 */
package app.notifications;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.notifications2.NotificationEntity;

import com.jalnenor.scoutingapp.db.converter.InstantConverter;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the notifications table (keyed by uuid). dateSinceVisibleForMobile is stored as
 * ISO-8601 text, so text order is time order. Inserts ignore a uuid that is already stored and
 * report -1 for it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final InstantConverter __instantConverter = new InstantConverter();

  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  private final EntityDeletionOrUpdateAdapter<NotificationEntity> __deletionAdapterOfNotificationEntity;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE leaves an existing row with the same uuid untouched, including its seen
    // flag.
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `notifications` (`uuid`,`sendStatus`,`langKey`,`imageUrl`,`message`,`subject`,`link`,`linkLabel`,`dateSinceVisibleForMobile`,`seen`,`source`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        bindColumns(stmt, value);
      }
    };
    // Rewrites a stored notification with the fetched one (mergeNotifications passes it with the stored seen flag).
    this.__deletionAdapterOfNotificationEntity = new EntityDeletionOrUpdateAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `notifications` SET `uuid` = ?,`sendStatus` = ?,`langKey` = ?,`imageUrl` = ?,`message` = ?,`subject` = ?,`link` = ?,`linkLabel` = ?,`dateSinceVisibleForMobile` = ?,`seen` = ?,`source` = ?,`type` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        // Columns 1 to 12 reuse the insert order and index 13 fills the WHERE uuid, so an entity
        // whose uuid is not stored updates nothing.
        bindColumns(stmt, value);
        stmt.bindString(13, value.getUuid());
      }
    };
  }

  // Indexes 1 to 12 must follow the column list of both SQL strings above; reordering one side
  // without the other writes values into the wrong columns. seen is stored as 1 or 0 and read back
  // as true when non-zero.
  private void bindColumns(SupportSQLiteStatement stmt, NotificationEntity value) {
    stmt.bindString(1, value.getUuid());
    stmt.bindString(2, value.getSendStatus());
    stmt.bindString(3, value.getLangKey());
    stmt.bindString(4, value.getImageUrl());
    stmt.bindString(5, value.getMessage());
    stmt.bindString(6, value.getSubject());
    stmt.bindString(7, value.getLink());
    stmt.bindString(8, value.getLinkLabel());
    stmt.bindString(9, __instantConverter.toString(value.getDateSinceVisibleForMobile()));
    stmt.bindLong(10, value.getSeen() ? 1 : 0);
    stmt.bindString(11, value.getSource());
    stmt.bindString(12, value.getType());
  }

  @Override
  public Single<Long> insert(final NotificationEntity notifications) {
    // Nothing is inserted until the Single is subscribed, and each subscription runs its own
    // transaction and emits the new row id.
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfNotificationEntity.insertAndReturnId(notifications);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<Long> insertAll(final List<NotificationEntity> notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input entity, in input order, from a single transaction, so an
      // exception rolls back every row of the batch.
      final List<Long> _result = __insertionAdapterOfNotificationEntity.insertAndReturnIdsList(notifications);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<NotificationEntity>> observeLatest(final int limit, final Instant since) {
    // Both arguments are bound once here, so the Flowable keeps the same window: rows visible at
    // or after since, newest first, at most limit of them. With four matching rows and limit 2,
    // only the two newest are emitted, both now and after each table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notifications WHERE dateSinceVisibleForMobile >= ? ORDER BY dateSinceVisibleForMobile DESC LIMIT ?", 2);
    _statement.bindString(1, __instantConverter.toString(since));
    _statement.bindLong(2, limit);
    return RxRoom.createFlowable(__db, false, new String[]{"notifications"}, new Callable<List<NotificationEntity>>() {
      @Override
      public List<NotificationEntity> call() {
        return read(DBUtil.query(__db, _statement, false, null));
      }

      // The acquired statement goes back to Room's pool only when this callable is garbage
      // collected, because the Flowable may re-run the query any number of times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Integer> countAll() {
    // Counts only unseen rows, so clearAll and deleteByUuid lower it. COUNT(*) always yields one
    // row, so the 0 fallback applies only to an empty cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM notifications WHERE seen = 0", 0);
    return RxRoom.createFlowable(__db, false, new String[]{"notifications"}, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
  public Maybe<Instant> getLastTimestamp(final String source) {
    return sourceTime("MAX", source);
  }

  @Override
  public Maybe<Instant> getLatestSourceTime(final String source) {
    return sourceTime("MIN", source);
  }

  // The newest (MAX) or oldest (MIN) visibility time of a source; empty when the source has no notification.
  private Maybe<Instant> sourceTime(final String aggregate, final String source) {
    return Maybe.fromCallable(new Callable<Instant>() {
      @Override
      public Instant call() {
        // aggregate is placed into the SQL text rather than bound; the two callers pass only MAX
        // or MIN. The statement is acquired inside call(), so each subscription gets and releases
        // its own.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT " + aggregate + "(dateSinceVisibleForMobile) FROM notifications WHERE source = ?", 1);
        _statement.bindString(1, source);
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Maybe.fromCallable completes empty instead of emitting when call() returns null.
          return _cursor.moveToFirst() ? __instantConverter.toInstant(_cursor.isNull(0) ? null : _cursor.getString(0)) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  // Keeps the newest `limit` notifications and every one visible since `since`; the rest go.
  @Override
  public Completable deleteOlderThan(final int limit, final Instant since) {
    return Completable.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() {
        // Worked case: rows are visible on days 1 to 10, since is day 6 and limit is 3. Days 6 to
        // 10 are not before since, and days 8 to 10 are the newest three, so only days 1 to 5 meet
        // both conditions and are deleted.
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM notifications WHERE dateSinceVisibleForMobile < ? AND uuid NOT IN (SELECT uuid FROM notifications ORDER BY dateSinceVisibleForMobile DESC LIMIT ?)");
        _stmt.bindString(1, __instantConverter.toString(since));
        _stmt.bindLong(2, limit);
        return executeInTransaction(_stmt);
      }
    });
  }

  @Override
  public void deleteAll() {
    // Runs at once on the calling thread, unlike the Rx variants, and removes every row in one
    // transaction.
    __db.assertNotSuspendingTransaction();
    executeInTransaction(__db.compileStatement("DELETE FROM notifications"));
  }

  @Override
  public void removeAll(final List<NotificationEntity> notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE above once per entity, matched by uuid. Stored rows are
      // overwritten with the passed values and stay in the table, and unknown uuids change
      // nothing.
      __deletionAdapterOfNotificationEntity.handleMultiple(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable clearAll() {
    return Completable.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() {
        // Because of the seen = 0 filter, the returned count is the number of rows that were
        // unseen; afterwards every row is seen and countAll emits 0.
        return executeInTransaction(__db.compileStatement("UPDATE notifications SET seen = 1 WHERE seen = 0"));
      }
    });
  }

  @Override
  public List<NotificationEntity> findByUuids(final List<String> uuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM notifications WHERE uuid IN (");
    // Adds one placeholder per uuid, bound in list order from index 1. The query has no ORDER BY,
    // so results need not follow the input order, and a repeated uuid still matches its row only
    // once.
    StringUtil.appendPlaceholders(_stringBuilder, uuids.size());
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), uuids.size());
    int _argIndex = 1;
    for (String _item : uuids) {
      _statement.bindString(_argIndex++, _item);
    }
    __db.assertNotSuspendingTransaction();
    try {
      return read(DBUtil.query(__db, _statement, false, null));
    } finally {
      _statement.release();
    }
  }

  // Emits nothing while no notification has this uuid.
  @Override
  public Flowable<NotificationEntity> observeByUuid(final String uuid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notifications WHERE uuid = ?", 1);
    _statement.bindString(1, uuid);
    return RxRoom.createFlowable(__db, false, new String[]{"notifications"}, new Callable<NotificationEntity>() {
      @Override
      public NotificationEntity call() {
        final List<NotificationEntity> _result = read(DBUtil.query(__db, _statement, false, null));
        return _result.isEmpty() ? null : _result.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable deleteByUuid(final String uuid) {
    return Completable.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() {
        // Marks the one row seen instead of deleting it, so observeLatest and findByUuids still
        // return it, and countAll drops by one if the row was unseen.
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE notifications SET seen = 1 WHERE uuid = ?");
        _stmt.bindString(1, uuid);
        return executeInTransaction(_stmt);
      }
    });
  }

  // setTransactionSuccessful is reached only when executeUpdateDelete returns, so a thrown error
  // leaves the transaction unmarked and endTransaction rolls it back. Returns the number of rows
  // changed.
  private int executeInTransaction(final SupportSQLiteStatement _stmt) {
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  private List<NotificationEntity> read(final Cursor _cursor) {
    try {
      // Column indexes are looked up once by name, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfLangKey = CursorUtil.getColumnIndexOrThrow(_cursor, "langKey");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLinkLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "linkLabel");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSinceVisibleForMobile");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The cursor starts before the first row, so moveToNext visits every row; the list is
      // presized to the row count.
      final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new NotificationEntity(
            _cursor.getString(_cursorIndexOfUuid),
            _cursor.getString(_cursorIndexOfSendStatus),
            _cursor.getString(_cursorIndexOfLangKey),
            _cursor.getString(_cursorIndexOfImageUrl),
            _cursor.getString(_cursorIndexOfMessage),
            _cursor.getString(_cursorIndexOfSubject),
            _cursor.getString(_cursorIndexOfLink),
            _cursor.getString(_cursorIndexOfLinkLabel),
            __instantConverter.toInstant(_cursor.getString(_cursorIndexOfDate)),
            _cursor.getInt(_cursorIndexOfSeen) != 0,
            _cursor.getString(_cursorIndexOfSource),
            _cursor.getString(_cursorIndexOfType)));
      }
      return _result;
    } finally {
      // The cursor is closed here in all cases, so callers hand it over and must not use it
      // afterwards.
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
