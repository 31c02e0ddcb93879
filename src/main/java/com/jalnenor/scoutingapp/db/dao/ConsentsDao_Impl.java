/*
 * Stores consent records in the `consents` table through Room and maps them back to ConsentEntity
 * objects. All writes of whole entities go through one INSERT OR REPLACE adapter that binds
 * nineteen columns in a fixed order, and the three read paths map the same nineteen columns back
 * by name into the ConsentEntity constructor. Category values pass through a single
 * ConsentCategoryConverter as text in both directions, and booleans are stored as 1 or 0. Reads
 * come as a re-emitting Flowable, a one-shot Single or a blocking lookup by type; writes come as a
 * blocking insert, a lazy Completable bulk upsert, a blocking delete-all and a transactional
 * acceptance update.
 */
package com.jalnenor.scoutingapp.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnenor.scoutingapp.db.converter.ConsentCategoryConverter;
import com.jalnenor.scoutingapp.usecase.common.model.ConsentCategory;
import com.jalnenor.scoutingapp.usecase.consents.model.entities.ConsentEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConsentsDao_Impl implements ConsentsDao {
  // Every statement, query and transaction in this class runs against this database, and the
  // Flowable read also uses it to learn when the `consents` table changes.
  private final RoomDatabase db;

  // Built once in the constructor and shared by insert and insertOrUpdateAll, so both write paths
  // use the same column order and the same conflict rule.
  private final EntityInsertionAdapter<ConsentEntity> insertionAdapterOfConsentEntity;

  // One instance serves both bind and the three readers, so category text written here is turned
  // back into a ConsentCategory by the same mapping.
  private final ConsentCategoryConverter consentCategoryConverter = new ConsentCategoryConverter();

  // Reused by each deleteAll call through acquire and release rather than being rebuilt per call.
  private final SharedSQLiteStatement deleteAllStatement;

  // Only wires the insertion adapter and the delete statement to the database; no SQL runs until a
  // DAO method is called.
  public ConsentsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfConsentEntity = new EntityInsertionAdapter<ConsentEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing key is removed and the new one
        // written, so insertOrUpdateAll can push the same consents again without a constraint
        // error. The column order here fixes placeholder indexes 1 to 19 used by bind.
        return "INSERT OR REPLACE INTO `consents` (`type`,`version`,`country`,`language`,`deviceDecisionTimestamp`,`serverDecisionTimestamp`,`isAccepted`,`category`,`priority`,`isRequired`,`isCheckable`,`checksum`,`displayName`,`displayDescription`,`isLibraryRequired`,`defaultValue`,`isEnabled`,`bodyRaw`,`contentType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsentEntity entity) {
        if (entity.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getType());
        }
        if (entity.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getVersion());
        }
        if (entity.getCountry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getCountry());
        }
        if (entity.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getLanguage());
        }
        // The two timestamps are bound as integers with no null branch, unlike the string columns.
        stmt.bindLong(5, entity.getDeviceDecisionTimestamp());
        stmt.bindLong(6, entity.getServerDecisionTimestamp());
        final int _tmp;
        // Booleans go in as 1 for true and 0 for false; the readers below treat any non-zero value
        // as true.
        _tmp = entity.isAccepted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // The category is turned into text before binding; if the converter yields null, column 8
        // is stored as NULL, and reading it back hands null to toConsentCategory.
        final String _tmp_1 = consentCategoryConverter.toString(entity.getCategory());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, entity.getPriority());
        final int _tmp_2;
        _tmp_2 = entity.isRequired() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isCheckable() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        if (entity.getChecksum() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getChecksum());
        }
        if (entity.getDisplayName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getDisplayName());
        }
        if (entity.getDisplayDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getDisplayDescription());
        }
        final int _tmp_4;
        _tmp_4 = entity.isLibraryRequired() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        final int _tmp_5;
        // The default value flag uses the same 1/0 encoding as the other booleans, only its getter
        // is named differently.
        _tmp_5 = entity.getDefaultValue() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.isEnabled() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        if (entity.getBodyRaw() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getBodyRaw());
        }
        if (entity.getContentType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getContentType());
        }
      }
    };
    // No WHERE clause, so each call empties the whole table.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM consents";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ConsentEntity consent) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      long _result = insertionAdapterOfConsentEntity.insertAndReturnId(consent);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Completable insertOrUpdateAll(final List<ConsentEntity> consents) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapterOfConsentEntity.insert(consents);
          db.setTransactionSuccessful();
          // A Callable<Void> has to return something; Completable ignores the value and only
          // signals completion or the thrown error.
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released only after the transaction has ended, so the statement is not handed to another
      // caller while it may still be in use here.
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ConsentEntity>> getAllConsents() {
    final String _sql = "SELECT * FROM consents";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(db, false, new String[]{"consents"}, new Callable<List<ConsentEntity>>() {
      @Override
      public List<ConsentEntity> call() throws Exception {
        // Each run opens a new cursor and closes it in finally, so a mapping error does not leave
        // the cursor open.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the table's physical column
          // order does not matter, and a column missing from the result throws instead of reading
          // the wrong field.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfDeviceDecisionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDecisionTimestamp");
          final int _cursorIndexOfServerDecisionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "serverDecisionTimestamp");
          final int _cursorIndexOfIsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAccepted");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfIsCheckable = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckable");
          final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfDisplayDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDescription");
          final int _cursorIndexOfIsLibraryRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isLibraryRequired");
          final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultValue");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfBodyRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyRaw");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<ConsentEntity> _result = new ArrayList<ConsentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsentEntity _item;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final long _tmpDeviceDecisionTimestamp;
            _tmpDeviceDecisionTimestamp = _cursor.getLong(_cursorIndexOfDeviceDecisionTimestamp);
            final long _tmpServerDecisionTimestamp;
            _tmpServerDecisionTimestamp = _cursor.getLong(_cursorIndexOfServerDecisionTimestamp);
            final boolean _tmpIsAccepted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAccepted);
            // Any non-zero value counts as true, so a stored 2 reads as true and only 0 reads as
            // false.
            _tmpIsAccepted = _tmp != 0;
            final ConsentCategory _tmpCategory;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategory);
            }
            // The category text, which may be null, is handed to the converter; what null maps to
            // depends on the converter.
            _tmpCategory = consentCategoryConverter.toConsentCategory(_tmp_1);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final boolean _tmpIsRequired;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRequired);
            _tmpIsRequired = _tmp_2 != 0;
            final boolean _tmpIsCheckable;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCheckable);
            _tmpIsCheckable = _tmp_3 != 0;
            final String _tmpChecksum;
            if (_cursor.isNull(_cursorIndexOfChecksum)) {
              _tmpChecksum = null;
            } else {
              _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpDisplayDescription;
            if (_cursor.isNull(_cursorIndexOfDisplayDescription)) {
              _tmpDisplayDescription = null;
            } else {
              _tmpDisplayDescription = _cursor.getString(_cursorIndexOfDisplayDescription);
            }
            final boolean _tmpIsLibraryRequired;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsLibraryRequired);
            _tmpIsLibraryRequired = _tmp_4 != 0;
            final boolean _tmpDefaultValue;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDefaultValue);
            _tmpDefaultValue = _tmp_5 != 0;
            final boolean _tmpIsEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp_6 != 0;
            final String _tmpBodyRaw;
            if (_cursor.isNull(_cursorIndexOfBodyRaw)) {
              _tmpBodyRaw = null;
            } else {
              _tmpBodyRaw = _cursor.getString(_cursorIndexOfBodyRaw);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            // Arguments are positional and must follow the ConsentEntity constructor's order,
            // which here matches the column order used by bind.
            _item = new ConsentEntity(_tmpType,_tmpVersion,_tmpCountry,_tmpLanguage,_tmpDeviceDecisionTimestamp,_tmpServerDecisionTimestamp,_tmpIsAccepted,_tmpCategory,_tmpPriority,_tmpIsRequired,_tmpIsCheckable,_tmpChecksum,_tmpDisplayName,_tmpDisplayDescription,_tmpIsLibraryRequired,_tmpDefaultValue,_tmpIsEnabled,_tmpBodyRaw,_tmpContentType);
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

  @Override
  public Single<List<ConsentEntity>> getAllEnabledConsents() {
    final String _sql = "SELECT * FROM consents WHERE isEnabled = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ConsentEntity>>() {
      @Override
      public List<ConsentEntity> call() throws Exception {
        // The cursor is opened and closed per run; the statement itself is released only in
        // finalize below, as in getAllConsents.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfDeviceDecisionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDecisionTimestamp");
          final int _cursorIndexOfServerDecisionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "serverDecisionTimestamp");
          final int _cursorIndexOfIsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAccepted");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfIsCheckable = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckable");
          final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfDisplayDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDescription");
          final int _cursorIndexOfIsLibraryRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isLibraryRequired");
          final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultValue");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfBodyRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyRaw");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final List<ConsentEntity> _result = new ArrayList<ConsentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsentEntity _item;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final long _tmpDeviceDecisionTimestamp;
            _tmpDeviceDecisionTimestamp = _cursor.getLong(_cursorIndexOfDeviceDecisionTimestamp);
            final long _tmpServerDecisionTimestamp;
            _tmpServerDecisionTimestamp = _cursor.getLong(_cursorIndexOfServerDecisionTimestamp);
            final boolean _tmpIsAccepted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAccepted);
            _tmpIsAccepted = _tmp != 0;
            final ConsentCategory _tmpCategory;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = consentCategoryConverter.toConsentCategory(_tmp_1);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final boolean _tmpIsRequired;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRequired);
            _tmpIsRequired = _tmp_2 != 0;
            final boolean _tmpIsCheckable;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCheckable);
            _tmpIsCheckable = _tmp_3 != 0;
            final String _tmpChecksum;
            if (_cursor.isNull(_cursorIndexOfChecksum)) {
              _tmpChecksum = null;
            } else {
              _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpDisplayDescription;
            if (_cursor.isNull(_cursorIndexOfDisplayDescription)) {
              _tmpDisplayDescription = null;
            } else {
              _tmpDisplayDescription = _cursor.getString(_cursorIndexOfDisplayDescription);
            }
            final boolean _tmpIsLibraryRequired;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsLibraryRequired);
            _tmpIsLibraryRequired = _tmp_4 != 0;
            final boolean _tmpDefaultValue;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDefaultValue);
            _tmpDefaultValue = _tmp_5 != 0;
            final boolean _tmpIsEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp_6 != 0;
            final String _tmpBodyRaw;
            if (_cursor.isNull(_cursorIndexOfBodyRaw)) {
              _tmpBodyRaw = null;
            } else {
              _tmpBodyRaw = _cursor.getString(_cursorIndexOfBodyRaw);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            _item = new ConsentEntity(_tmpType,_tmpVersion,_tmpCountry,_tmpLanguage,_tmpDeviceDecisionTimestamp,_tmpServerDecisionTimestamp,_tmpIsAccepted,_tmpCategory,_tmpPriority,_tmpIsRequired,_tmpIsCheckable,_tmpChecksum,_tmpDisplayName,_tmpDisplayDescription,_tmpIsLibraryRequired,_tmpDefaultValue,_tmpIsEnabled,_tmpBodyRaw,_tmpContentType);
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

  @Override
  public ConsentEntity getConsentByType(final String type) {
    final String _sql = "SELECT * FROM consents WHERE type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfDeviceDecisionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDecisionTimestamp");
      final int _cursorIndexOfServerDecisionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "serverDecisionTimestamp");
      final int _cursorIndexOfIsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAccepted");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
      final int _cursorIndexOfIsCheckable = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckable");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDisplayDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDescription");
      final int _cursorIndexOfIsLibraryRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isLibraryRequired");
      final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultValue");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
      final int _cursorIndexOfBodyRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyRaw");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final ConsentEntity _result;
      // moveToFirst returns false when no row matched, and the method then returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final long _tmpDeviceDecisionTimestamp;
        _tmpDeviceDecisionTimestamp = _cursor.getLong(_cursorIndexOfDeviceDecisionTimestamp);
        final long _tmpServerDecisionTimestamp;
        _tmpServerDecisionTimestamp = _cursor.getLong(_cursorIndexOfServerDecisionTimestamp);
        final boolean _tmpIsAccepted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAccepted);
        _tmpIsAccepted = _tmp != 0;
        final ConsentCategory _tmpCategory;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCategory);
        }
        // Same category handling as the list readers: the possibly null text goes to the
        // converter.
        _tmpCategory = consentCategoryConverter.toConsentCategory(_tmp_1);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final boolean _tmpIsRequired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRequired);
        _tmpIsRequired = _tmp_2 != 0;
        final boolean _tmpIsCheckable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCheckable);
        _tmpIsCheckable = _tmp_3 != 0;
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplayDescription;
        if (_cursor.isNull(_cursorIndexOfDisplayDescription)) {
          _tmpDisplayDescription = null;
        } else {
          _tmpDisplayDescription = _cursor.getString(_cursorIndexOfDisplayDescription);
        }
        final boolean _tmpIsLibraryRequired;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsLibraryRequired);
        _tmpIsLibraryRequired = _tmp_4 != 0;
        final boolean _tmpDefaultValue;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDefaultValue);
        _tmpDefaultValue = _tmp_5 != 0;
        final boolean _tmpIsEnabled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsEnabled);
        _tmpIsEnabled = _tmp_6 != 0;
        final String _tmpBodyRaw;
        if (_cursor.isNull(_cursorIndexOfBodyRaw)) {
          _tmpBodyRaw = null;
        } else {
          _tmpBodyRaw = _cursor.getString(_cursorIndexOfBodyRaw);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        _result = new ConsentEntity(_tmpType,_tmpVersion,_tmpCountry,_tmpLanguage,_tmpDeviceDecisionTimestamp,_tmpServerDecisionTimestamp,_tmpIsAccepted,_tmpCategory,_tmpPriority,_tmpIsRequired,_tmpIsCheckable,_tmpChecksum,_tmpDisplayName,_tmpDisplayDescription,_tmpIsLibraryRequired,_tmpDefaultValue,_tmpIsEnabled,_tmpBodyRaw,_tmpContentType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled statement are released here, after the result has been
      // built, so returning early or throwing cannot leak either.
      _statement.release();
    }
  }

  @Override
  public void updateConsentAcceptance(final String type, final boolean isAccepted) {
    db.beginTransaction();
    try {
      // runs the interface's default implementation inside a transaction
      ConsentsDao.DefaultImpls.updateConsentAcceptance(this, type, isAccepted);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Reports no converters that the database must supply; this class builds its
  // ConsentCategoryConverter itself in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
