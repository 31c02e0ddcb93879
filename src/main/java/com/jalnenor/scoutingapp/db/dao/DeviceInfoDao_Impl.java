/*
 * Saves and reads device information rows in the `device_info` table through Room. One INSERT OR
 * REPLACE adapter binds nine columns, turning an id of 0 into NULL so SQLite picks the id, and
 * insert runs it in its own transaction. getMostRecentDeviceInfo reads at most one row back by
 * column name into DeviceInfoEntity, or returns null when the table has no rows.
 */
package com.jalnenor.scoutingapp.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnenor.scoutingapp.db.entities.DeviceInfoEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceInfoDao_Impl implements DeviceInfoDao {
  // Every insert, query and transaction in this class runs against this database.
  private final RoomDatabase db;

  // Created once in the constructor and reused by each insert call.
  private final EntityInsertionAdapter<DeviceInfoEntity> insertionAdapterOfDeviceInfoEntity;

  public DeviceInfoDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfDeviceInfoEntity = new EntityInsertionAdapter<DeviceInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an entity id of 0 as NULL, for example a new entity with id 0 gets
        // an id chosen by SQLite, while id 5 is written as 5 and with OR REPLACE overwrites any
        // row already holding that key.
        return "INSERT OR REPLACE INTO `device_info` (`id`,`countryCode`,`subdivisionCode`,`deviceAppVersion`,`deviceLangKey`,`deviceOsVersion`,`deviceGpsPermission`,`deviceNotificationsPermission`,`deviceTimeZone`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInfoEntity entity) {
        // The id is always bound as a number; the SQL turns 0 into NULL, not this method.
        stmt.bindLong(1, entity.getId());
        if (entity.getCountryCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getCountryCode());
        }
        if (entity.getSubdivisionCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getSubdivisionCode());
        }
        if (entity.getDeviceAppVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getDeviceAppVersion());
        }
        if (entity.getDeviceLangKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getDeviceLangKey());
        }
        if (entity.getDeviceOsVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getDeviceOsVersion());
        }
        final int _tmp;
        // Both permission flags are stored as 1 for true and 0 for false.
        _tmp = entity.getDeviceGpsPermission() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getDeviceNotificationsPermission() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (entity.getDeviceTimeZone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getDeviceTimeZone());
        }
      }
    };
  }

  @Override
  public long insert(final DeviceInfoEntity deviceInfo) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      long _result = insertionAdapterOfDeviceInfoEntity.insertAndReturnId(deviceInfo);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public DeviceInfoEntity getMostRecentDeviceInfo() {
    final String _sql = "SELECT * FROM device_info LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfSubdivisionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subdivisionCode");
      final int _cursorIndexOfDeviceAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAppVersion");
      final int _cursorIndexOfDeviceLangKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceLangKey");
      final int _cursorIndexOfDeviceOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOsVersion");
      final int _cursorIndexOfDeviceGpsPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceGpsPermission");
      final int _cursorIndexOfDeviceNotificationsPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNotificationsPermission");
      final int _cursorIndexOfDeviceTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTimeZone");
      final DeviceInfoEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        // The id is read as a plain long with no null branch, unlike the string columns.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final String _tmpDeviceAppVersion;
        if (_cursor.isNull(_cursorIndexOfDeviceAppVersion)) {
          _tmpDeviceAppVersion = null;
        } else {
          _tmpDeviceAppVersion = _cursor.getString(_cursorIndexOfDeviceAppVersion);
        }
        final String _tmpDeviceLangKey;
        if (_cursor.isNull(_cursorIndexOfDeviceLangKey)) {
          _tmpDeviceLangKey = null;
        } else {
          _tmpDeviceLangKey = _cursor.getString(_cursorIndexOfDeviceLangKey);
        }
        final String _tmpDeviceOsVersion;
        if (_cursor.isNull(_cursorIndexOfDeviceOsVersion)) {
          _tmpDeviceOsVersion = null;
        } else {
          _tmpDeviceOsVersion = _cursor.getString(_cursorIndexOfDeviceOsVersion);
        }
        final boolean _tmpDeviceGpsPermission;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeviceGpsPermission);
        // Any non-zero stored value reads as true, the reverse of the 1/0 encoding used in bind.
        _tmpDeviceGpsPermission = _tmp != 0;
        final boolean _tmpDeviceNotificationsPermission;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeviceNotificationsPermission);
        _tmpDeviceNotificationsPermission = _tmp_1 != 0;
        final String _tmpDeviceTimeZone;
        if (_cursor.isNull(_cursorIndexOfDeviceTimeZone)) {
          _tmpDeviceTimeZone = null;
        } else {
          _tmpDeviceTimeZone = _cursor.getString(_cursorIndexOfDeviceTimeZone);
        }
        _result = new DeviceInfoEntity(_tmpId,_tmpCountryCode,_tmpSubdivisionCode,_tmpDeviceAppVersion,_tmpDeviceLangKey,_tmpDeviceOsVersion,_tmpDeviceGpsPermission,_tmpDeviceNotificationsPermission,_tmpDeviceTimeZone);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is released in finally so it goes back even if reading the cursor
      // throws.
      _statement.release();
    }
  }

  // Reports no converters for the database to supply; every column here maps to a string, long or
  // boolean directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
