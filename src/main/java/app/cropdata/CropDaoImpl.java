/*
 * Stores crop types, per-country crop availability with a selected flag, and per-component crop
 * links with a last-selected timestamp in three Room tables, and reads them back as Flows. The
 * constructor builds the insert adapters and reusable statements once; each protected write then
 * runs its statement inside its own transaction. syncAll and syncCropData open an outer
 * transaction around the superclass logic, so any of these writes made during that call join it
 * and commit or roll back together. Each observe method binds its arguments into a pooled query
 * that Room re-runs whenever a listed table changes.
 */
package app.cropdata;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import app.crop.entity.CropTypeEntity;
import app.crop.entity.CountryCropEntity;
import app.crop.entity.ComponentCropEntity;

import kotlin.Unit;

/**
 * Holds no state beyond the database and the prepared objects built from it in the constructor.
 */
@SuppressWarnings("unchecked")
public final class CropDaoImpl extends CropDataSyncer {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE: a row that conflicts with an existing one replaces it, so a repeated crop
   * code takes the new name and image URL.
   */
  private final EntityInsertionAdapter<CropTypeEntity> __insertionAdapterOfCropTypeEntity;

  /**
   * Also replaces on conflict, so a conflicting country/crop row takes the newly inserted selected
   * flag.
   */
  private final EntityInsertionAdapter<CountryCropEntity> __insertionAdapterOfCountryCropEntity;

  /**
   * Unlike the other two adapters this uses INSERT OR IGNORE: a conflicting row is kept as it is,
   * so re-inserting a crop/component link never resets its stored last_selected; the update
   * statement in refreshCropTimestamp is what changes that column.
   */
  private final EntityInsertionAdapter<ComponentCropEntity> __insertionAdapterOfComponentCropEntity;

  /**
   * Shared statements are taken with acquire() and must be handed back with release() after use,
   * which the methods below do in their finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSelection;

  private final SharedSQLiteStatement __preparedStmtOfClearComponentCrops;

  private final SharedSQLiteStatement __preparedStmtOfClearCropTypes;

  private final SharedSQLiteStatement __preparedStmtOfClearCountryCrops;

  /**
   * Only builds objects here; no SQL runs until a method is called, because each createQuery is
   * compiled when its statement is first used.
   */
  @SuppressWarnings("this-escape")
  public CropDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCropTypeEntity = new EntityInsertionAdapter<CropTypeEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CropTypeEntity entity) {
        // Columns bind by position in the order of createQuery (1 code, 2 name, 3 image_url); a
        // null field is stored as SQL NULL rather than skipped.
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImageUrl());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `crop_type` (`code`,`name`,`image_url`) VALUES (?,?,?)";
      }
    };
    this.__insertionAdapterOfCountryCropEntity = new EntityInsertionAdapter<CountryCropEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CountryCropEntity entity) {
        if (entity.getCountry() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCountry());
        }
        if (entity.getCrop() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCrop());
        }
        // The boolean is stored as an integer, true as 1 and false as 0; observeCropAvailability
        // turns any non-zero value back into true, and observeCropTypes filters on it as a truth
        // value.
        final int _tmp = entity.getSelected() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `crop_country` (`country`,`crop`,`selected`) VALUES (?,?,?)";
      }
    };
    this.__insertionAdapterOfComponentCropEntity = new EntityInsertionAdapter<ComponentCropEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ComponentCropEntity entity) {
        if (entity.getCrop() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCrop());
        }
        if (entity.getComponent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getComponent());
        }
        // last_selected is a primitive long, so it is bound directly with no null branch.
        statement.bindLong(3, entity.getLastSelected());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `crop_component` (`crop`,`component`,`last_selected`) VALUES (?,?,?)";
      }
    };
    // Parameter order is timestamp, then crop, then component, and refreshCropTimestamp binds in
    // exactly that order.
    this.__preparedStmtOfUpdateSelection = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE crop_component SET last_selected = ? WHERE crop == ? AND component == ?";
        return _query;
      }
    };
    // Each of the three clear statements empties its whole table; there is no WHERE clause.
    this.__preparedStmtOfClearComponentCrops = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM crop_component";
        return _query;
      }
    };
    this.__preparedStmtOfClearCropTypes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM crop_type";
        return _query;
      }
    };
    this.__preparedStmtOfClearCountryCrops = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM crop_country";
        return _query;
      }
    };
  }

  @Override
  public void syncAll() {
    // Outer transaction around the superclass sync. Any protected write called during it opens a
    // nested transaction; if any nested one ends without being marked successful, or an exception
    // escapes, the whole sync is rolled back.
    this.__db.beginTransaction();
    try {
      super.syncAll();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void clearCountryCrops() {
    // Room's guard against running this blocking write while a coroutine-based transaction is open
    // on the database.
    this.__db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally after endTransaction, so the
    // statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCountryCrops.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCountryCrops.release(_stmt);
    }
  }

  @Override
  protected void clearComponentCrops() {
    // Same acquire, transaction and release sequence as clearCountryCrops, applied to
    // crop_component.
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearComponentCrops.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearComponentCrops.release(_stmt);
    }
  }

  @Override
  protected void clearCropTypes() {
    // Same sequence again for crop_type; a crop_type row is removed regardless of links that still
    // point to it from the other tables.
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCropTypes.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCropTypes.release(_stmt);
    }
  }

  @Override
  protected void replaceComponentCrops(@NonNull final String component,
      @NonNull final Collection<String> crops) {
    this.__db.assertNotSuspendingTransaction();
    // Builds one placeholder per crop. Example: component "X" with crops ["a","b"] gives "DELETE
    // FROM crop_component WHERE component == ? AND crop NOT IN(?,?)", binding X to 1, a to 2 and b
    // to 3; rows for X whose crop is neither a nor b are deleted.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM crop_component WHERE component == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND crop NOT IN(");
    // With an empty collection no placeholders are appended and the list is "NOT IN()", which
    // SQLite accepts and treats as true for every row, so every row for the component is deleted.
    final int _inputSize = crops.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the placeholder count follows crops.size(), which a
    // shared statement with fixed SQL could not match.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (component == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, component);
    }
    // Crop values start at index 2 because index 1 holds the component.
    _argIndex = 2;
    for (String _item : crops) {
      // A null crop binds NULL into the list; in SQL a NOT IN list containing NULL never evaluates
      // to true, so no row is deleted in that case.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void replaceCountryCrops(@NonNull final String country,
      @NonNull final Collection<String> crops) {
    // Same scheme as replaceComponentCrops applied to crop_country: rows for this country whose
    // crop is missing from crops are deleted, and an empty collection deletes all of that
    // country's rows.
    this.__db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM crop_country WHERE country == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND crop NOT IN(");
    final int _inputSize = crops.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (country == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, country);
    }
    _argIndex = 2;
    for (String _item : crops) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertComponentCrops(@NonNull final Collection<ComponentCropEntity> crops) {
    // The adapter binds and executes its insert once per entity inside this single transaction, so
    // an exception on any entity rolls back the whole batch.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __insertionAdapterOfComponentCropEntity.insert(crops);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertCountryCrops(@NonNull final Collection<CountryCropEntity> components) {
    // Same single-transaction batch as insertComponentCrops, with replace-on-conflict semantics
    // for each entity.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __insertionAdapterOfCountryCropEntity.insert(components);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertCropTypes(@NonNull final Collection<CropTypeEntity> crops) {
    // Same single-transaction batch for crop types; conflicting codes are replaced.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __insertionAdapterOfCropTypeEntity.insert(crops);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void syncCropData(@NonNull final Collection<CropTypeEntity> crops,
      @NonNull final Collection<CountryCropEntity> countries,
      @NonNull final Collection<ComponentCropEntity> components) {
    // Outer transaction like syncAll, so the nested writes made while the superclass applies the
    // three collections commit together or not at all.
    this.__db.beginTransaction();
    try {
      super.syncCropData(crops, countries, components);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object refreshCropTimestamp(final String crop, final String component,
      final long timestamp, final Continuation<? super Unit> $completion) {
    // Suspending entry point: CoroutinesRoom.execute runs the Callable with inTransaction set to
    // true and resumes $completion with its result, so Kotlin callers see a suspend call returning
    // Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelection.acquire();
        // If no crop_component row matches the crop and component, the update changes zero rows
        // and still succeeds; it never inserts a row.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        if (crop == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, crop);
        }
        _argIndex = 3;
        if (component == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, component);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSelection.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Map<CropTypeEntity, Long>> observeComponentCounts(final String country,
      final String component) {
    // A crop appears only when it has both a crop_country row and a crop_component row that pass
    // the filters; a crop missing from either table is absent from the map.
    final String _sql = "\n\t\tSELECT crop_type.*, crop_component.last_selected AS lastSelected FROM crop_type \n"
        + "\t\tINNER JOIN crop_country ON crop_country.crop == crop_type.code\n"
        + "\t\tINNER JOIN crop_component ON crop_component.crop == crop_type.code\n"
        + "\t\tWHERE crop_country.country == ?\n"
        + "\t\tAND crop_component.component == ?";
    // Here _argIndex is the number of parameters the pooled query reserves, not a bind position.
    final int _argIndex = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argIndex);
    int _argIndex_1 = 1;
    if (component == null) {
      _statement.bindNull(_argIndex_1);
    } else {
      _statement.bindString(_argIndex_1, component);
    }
    _argIndex_1 = 2;
    if (country == null) {
      _statement.bindNull(_argIndex_1);
    } else {
      _statement.bindString(_argIndex_1, country);
    }
    // createFlow re-runs the Callable and emits a new map whenever any of these three tables is
    // invalidated; false means the query runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"crop_type",
        "crop_country",
        "crop_component"}, new Callable<Map<CropTypeEntity, Long>>() {
      @Override
      @NonNull
      public Map<CropTypeEntity, Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfLastSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSelected");
          // LinkedHashMap keeps the cursor's row order when the map is iterated.
          final Map<CropTypeEntity, Long> _result = new LinkedHashMap<CropTypeEntity, Long>();
          while (_cursor.moveToNext()) {
            final String _key;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _key = null;
            } else {
              _key = _cursor.getString(_cursorIndexOfCode);
            }
            final String _key_1;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _key_1 = null;
            } else {
              _key_1 = _cursor.getString(_cursorIndexOfName);
            }
            final String _key_2;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _key_2 = null;
            } else {
              _key_2 = _cursor.getString(_cursorIndexOfImageUrl);
            }
            // Map lookups below rely on CropTypeEntity's equals and hashCode for this key.
            final CropTypeEntity _key_3 = new CropTypeEntity(_key, _key_1, _key_2);
            // A NULL lastSelected always overwrites, while a non-null value is only stored if the
            // key is new. Example: rows (A,5),(A,7) give {A=5}, but rows (A,5),(A,NULL) give
            // {A=null}.
            if (_cursor.isNull(_cursorIndexOfLastSelected)) {
              _result.put(_key_3, null);
              continue;
            }
            final Long _value;
            if (_cursor.isNull(_cursorIndexOfLastSelected)) {
              _value = null;
            } else {
              _value = _cursor.getLong(_cursorIndexOfLastSelected);
            }
            if (!_result.containsKey(_key_3)) {
              _result.put(_key_3, _value);
            }
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused on every re-run of the flow, so it is only returned to Room's pool
      // when this Callable is garbage-collected, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * MAX with no GROUP BY makes one aggregate row. SQLite takes the crop_type columns from the row
   * holding the maximum. When no crop was ever selected (or nothing matches), the row's
   * lastSelected is NULL and the map stays empty.
   */
  @Override
  public Flow<Map<CropTypeEntity, Long>> observeComponentTotals(final String country,
      final String component) {
    // LIMIT 1 on an aggregate row means at most one entry results. Example: matching timestamps 3
    // and 9 give a single entry whose value is 9.
    final String _sql = "\n\t\tSELECT crop_type.*, MAX(last_selected) AS lastSelected FROM crop_type\n"
        + "\t\tINNER JOIN crop_country ON crop_country.crop == crop_type.code\n"
        + "\t\tINNER JOIN crop_component ON crop_component.crop == crop_type.code\n"
        + "\t\tWHERE crop_country.country == ?\n"
        + "\t\tAND crop_component.component == ?\n"
        + "\t\tLIMIT 1\n"
        + "\t";
    final int _argIndex = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argIndex);
    int _argIndex_1 = 1;
    if (component == null) {
      _statement.bindNull(_argIndex_1);
    } else {
      _statement.bindString(_argIndex_1, component);
    }
    _argIndex_1 = 2;
    if (country == null) {
      _statement.bindNull(_argIndex_1);
    } else {
      _statement.bindString(_argIndex_1, country);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"crop_type",
        "crop_country",
        "crop_component"}, new Callable<Map<CropTypeEntity, Long>>() {
      @Override
      @NonNull
      public Map<CropTypeEntity, Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfLastSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSelected");
          final Map<CropTypeEntity, Long> _result = new LinkedHashMap<CropTypeEntity, Long>();
          while (_cursor.moveToNext()) {
            final String _key;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _key = null;
            } else {
              _key = _cursor.getString(_cursorIndexOfCode);
            }
            final String _key_1;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _key_1 = null;
            } else {
              _key_1 = _cursor.getString(_cursorIndexOfName);
            }
            final String _key_2;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _key_2 = null;
            } else {
              _key_2 = _cursor.getString(_cursorIndexOfImageUrl);
            }
            // Unlike observeComponentCounts, a NULL lastSelected row is skipped rather than mapped
            // to null, which is what leaves the map empty.
            if (_cursor.isNull(_cursorIndexOfLastSelected)) {
              continue;
            }
            final CropTypeEntity _key_3 = new CropTypeEntity(_key, _key_1, _key_2);
            final Long _value;
            if (_cursor.isNull(_cursorIndexOfLastSelected)) {
              _value = null;
            } else {
              _value = _cursor.getLong(_cursorIndexOfLastSelected);
            }
            if (!_result.containsKey(_key_3)) {
              _result.put(_key_3, _value);
            }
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
  public Flow<Map<CropTypeEntity, Boolean>> observeCropAvailability(final String country) {
    // Includes both selected and unselected crops for the country; the map value carries the flag.
    final String _sql = "\n\t\tSELECT crop_type.*, crop_country.selected AS selected\n"
        + "\t\tFROM crop_type \n"
        + "\t\tINNER JOIN crop_country\n"
        + "\t\tON crop_country.crop == crop_type.code\n"
        + "\t\tWHERE crop_country.country == ?";
    final int _argIndex = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argIndex);
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    // Watches only crop_type and crop_country, since crop_component is not read by this query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"crop_type", "crop_country"}, new Callable<Map<CropTypeEntity, Boolean>>() {
      @Override
      @NonNull
      public Map<CropTypeEntity, Boolean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final Map<CropTypeEntity, Boolean> _result = new LinkedHashMap<CropTypeEntity, Boolean>();
          while (_cursor.moveToNext()) {
            final String _key;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _key = null;
            } else {
              _key = _cursor.getString(_cursorIndexOfCode);
            }
            final String _key_1;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _key_1 = null;
            } else {
              _key_1 = _cursor.getString(_cursorIndexOfName);
            }
            final String _key_2;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _key_2 = null;
            } else {
              _key_2 = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final CropTypeEntity _key_3 = new CropTypeEntity(_key, _key_1, _key_2);
            // A NULL selected maps the crop to null and overwrites any earlier entry; otherwise
            // the first row for a crop wins. Example: a stored 1 gives true and a stored 0 gives
            // false.
            if (_cursor.isNull(_cursorIndexOfSelected)) {
              _result.put(_key_3, null);
              continue;
            }
            final Boolean _value;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSelected)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSelected);
            }
            _value = _tmp == null ? null : _tmp != 0;
            if (!_result.containsKey(_key_3)) {
              _result.put(_key_3, _value);
            }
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
  public Flow<List<CropTypeEntity>> observeCropTypes(final String country) {
    // The bare crop_country.selected condition keeps rows whose stored integer is non-zero, such
    // as the 1 written for true; rows holding 0 or NULL are left out.
    final String _sql = "\n\t\tSELECT crop_type.*\n"
        + "\t\tFROM crop_type \n"
        + "\t\tINNER JOIN crop_country\n"
        + "\t\tON crop_country.crop == crop_type.code\n"
        + "\t\tWHERE crop_country.country == ?\n"
        + "\t\tAND crop_country.selected";
    final int _argIndex = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argIndex);
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"crop_type", "crop_country"}, new Callable<List<CropTypeEntity>>() {
      @Override
      @NonNull
      public List<CropTypeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          // Presized from the cursor count. Every row becomes one entity, with no de-duplication,
          // unlike the map-returning queries.
          final List<CropTypeEntity> _result = new ArrayList<CropTypeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CropTypeEntity _item;
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item = new CropTypeEntity(_tmpCode, _tmpName, _tmpImageUrl);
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
   * Empty because the only non-text columns are mapped by hand: selected as 1 or 0, and
   * last_selected as a plain long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
