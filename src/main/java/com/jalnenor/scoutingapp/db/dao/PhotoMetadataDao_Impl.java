/*
 * Stores, deletes and reads one photo's metadata row in the photos_metadata table through Room.
 * Each write method wraps its single statement in a transaction on the shared RoomDatabase. The
 * two delete methods borrow a reusable compiled statement and release it in a finally block. The
 * insert path flattens a PhotoMetadata and its seven nested value objects into 27 positional
 * parameters. The read path rebuilds the same nesting from named cursor columns, leaving a nested
 * object null when all of its columns are null. There is no required call order, but none of the
 * blocking methods may run inside a suspending Room transaction.
 */
package com.jalnenor.scoutingapp.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.jalnenor.scouting.computervision.model.FieldOfView;
import com.jalnenor.scouting.computervision.model.ImageResolution;
import com.jalnenor.scouting.computervision.model.metadata.DeviceVersionMetadata;
import com.jalnenor.scoutingapp.db.entities.PhotoMetadata;

import app.sensors.AccelerometerMetadata;
import app.sensors.EnvironmentSensorsMetadata;
import app.sensors.GyroscopeMetadata;
import app.sensors.PositionMetadata;

import java.util.Collections;
import java.util.List;

/**
 * Implements PhotoMetadataDao on top of the one RoomDatabase passed to the constructor; every
 * member below shares that database and its transaction state.
 */
public final class PhotoMetadataDao_Impl implements PhotoMetadataDao {
    /**
     * Database that every statement and transaction in this class runs against.
     */
    private final RoomDatabase __db;

    /**
     * Turns one PhotoMetadata into an execution of the INSERT built below; it is created once and
     * reused for each insert call.
     */
    private final EntityInsertionAdapter<PhotoMetadata> __insertionAdapterOfPhotoMetadata;

    /**
     * Compiled DELETE for a single photo id. acquire hands it out and release returns it, so
     * repeated calls can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByPhotoId;
    /**
     * Same reuse scheme as the statement above, used for clearing the whole table.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Only builds the adapter and statements; no SQL runs here, since each query string is
     * requested later through createQuery.
     */
    public PhotoMetadataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // bind must assign exactly the 27 placeholders in the order the column list below names
        // them, so adding or moving a column means changing both the query text and every index in
        // bind.
        this.__insertionAdapterOfPhotoMetadata = new EntityInsertionAdapter<PhotoMetadata>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation, such as a duplicate key, fail this
                // statement with an exception instead of replacing or ignoring the existing row.
                return "INSERT OR ABORT INTO `photos_metadata` (`id`,`photo_id`,`localCaptureDate`,`focalLength`,`fovVerticalOriginal`,`fovVerticalCropped`,`fovHorizontalOriginal`,`fovHorizontalCropped`,`croppedWidth`,`croppedHeight`,`originalWidth`,`originalHeight`,`temperature`,`barometer`,`luminosity`,`humidity`,`accelerometerX`,`accelerometerY`,`accelerometerZ`,`gyroscopeX`,`gyroscopeY`,`gyroscopeZ`,`locationAccuracy`,`locationAltitude`,`deviceModel`,`osVersion`,`appVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PhotoMetadata value) {
                // The id is a boxed Long, so a null id is bound as SQL NULL instead of being
                // unboxed, which would throw a NullPointerException.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // Photo id follows the same rule, so a row may be stored with no photo id; the
                // photo_id = ? queries below can never match such a row, because NULL never equals
                // a value in SQL.
                if (value.getPhotoId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getPhotoId());
                }
                // The capture date is kept as text exactly as the entity holds it; no parsing or
                // formatting happens here.
                if (value.getLocalCaptureDate() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLocalCaptureDate());
                }
                // Focal length is a boxed Double and keeps its null as SQL NULL.
                if (value.getFocalLength() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindDouble(4, value.getFocalLength());
                }
                // Each nested object fills a fixed block of parameters: FieldOfView takes 5 to 8,
                // ImageResolution 9 to 12, environment 13 to 16, accelerometer 17 to 19, gyroscope
                // 20 to 22, position 23 and 24, and device version 25 to 27.
                FieldOfView _tmpFieldOfView;
                _tmpFieldOfView = value.getFieldOfView();
                // When the object is present, its four angles are bound without null checks. When
                // it is absent, all four columns become NULL, which is the pattern the read path
                // uses to restore a null FieldOfView.
                if (_tmpFieldOfView != null) {
                    stmt.bindDouble(5, _tmpFieldOfView.getFovVerticalOriginal());
                    stmt.bindDouble(6, _tmpFieldOfView.getFovVerticalCropped());
                    stmt.bindDouble(7, _tmpFieldOfView.getFovHorizontalOriginal());
                    stmt.bindDouble(8, _tmpFieldOfView.getFovHorizontalCropped());
                } else {
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                }
                // The int dimensions go through bindLong, which widens them without loss; a null
                // resolution leaves columns 9 to 12 NULL.
                ImageResolution _tmpResolution;
                _tmpResolution = value.getResolution();
                if (_tmpResolution != null) {
                    stmt.bindLong(9, _tmpResolution.getCroppedWidth());
                    stmt.bindLong(10, _tmpResolution.getCroppedHeight());
                    stmt.bindLong(11, _tmpResolution.getOriginalWidth());
                    stmt.bindLong(12, _tmpResolution.getOriginalHeight());
                } else {
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                }
                EnvironmentSensorsMetadata _tmpEnvironmentSensorsMetadata;
                _tmpEnvironmentSensorsMetadata = value.getEnvironmentSensorsMetadata();
                // Each reading is a nullable value checked on its own, so an object with only some
                // readings stores NULL just for the missing ones. If all four readings are null,
                // the row looks the same as a null object and reads back as null. For example, an
                // EnvironmentSensorsMetadata(null, null, null, null) comes back from
                // loadPhotoMetadataByPhotoId as no environment object at all.
                if (_tmpEnvironmentSensorsMetadata != null) {
                    if (_tmpEnvironmentSensorsMetadata.getTemperature() == null) {
                        stmt.bindNull(13);
                    } else {
                        // The Float is unboxed and widened to double, which Java does exactly, so
                        // reading it back as a float yields the same value.
                        stmt.bindDouble(13, _tmpEnvironmentSensorsMetadata.getTemperature());
                    }
                    if (_tmpEnvironmentSensorsMetadata.getBarometer() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindDouble(14, _tmpEnvironmentSensorsMetadata.getBarometer());
                    }
                    if (_tmpEnvironmentSensorsMetadata.getLuminosity() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindDouble(15, _tmpEnvironmentSensorsMetadata.getLuminosity());
                    }
                    if (_tmpEnvironmentSensorsMetadata.getHumidity() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindDouble(16, _tmpEnvironmentSensorsMetadata.getHumidity());
                    }
                } else {
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                }
                // The three axes are bound without null checks, so a present accelerometer object
                // always fills columns 17 to 19.
                AccelerometerMetadata _tmpAccelerometerMetadata;
                _tmpAccelerometerMetadata = value.getAccelerometerMetadata();
                if (_tmpAccelerometerMetadata != null) {
                    stmt.bindDouble(17, _tmpAccelerometerMetadata.getAccelerometerX());
                    stmt.bindDouble(18, _tmpAccelerometerMetadata.getAccelerometerY());
                    stmt.bindDouble(19, _tmpAccelerometerMetadata.getAccelerometerZ());
                } else {
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                }
                GyroscopeMetadata _tmpGyroscopeMetadata;
                _tmpGyroscopeMetadata = value.getGyroscopeMetadata();
                if (_tmpGyroscopeMetadata != null) {
                    stmt.bindDouble(20, _tmpGyroscopeMetadata.getGyroscopeX());
                    stmt.bindDouble(21, _tmpGyroscopeMetadata.getGyroscopeY());
                    stmt.bindDouble(22, _tmpGyroscopeMetadata.getGyroscopeZ());
                } else {
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                }
                // Accuracy may be null on its own, while altitude is always bound when the
                // position object exists.
                PositionMetadata _tmpPositionMetadata;
                _tmpPositionMetadata = value.getPositionMetadata();
                if (_tmpPositionMetadata != null) {
                    if (_tmpPositionMetadata.getLocationAccuracy() == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindDouble(23, _tmpPositionMetadata.getLocationAccuracy());
                    }
                    // Because altitude is always set for a present object, columns 23 and 24 are
                    // both NULL in a stored row only when the position object itself was null.
                    stmt.bindDouble(24, _tmpPositionMetadata.getLocationAltitude());
                } else {
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                }
                // As with the environment block, an object whose three strings are all null is
                // stored the same as a missing object and reads back as a null
                // DeviceVersionMetadata.
                DeviceVersionMetadata _tmpDeviceVersionMetadata;
                _tmpDeviceVersionMetadata = value.getDeviceVersionMetadata();
                if (_tmpDeviceVersionMetadata != null) {
                    if (_tmpDeviceVersionMetadata.getDeviceModel() == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, _tmpDeviceVersionMetadata.getDeviceModel());
                    }
                    if (_tmpDeviceVersionMetadata.getOsVersion() == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, _tmpDeviceVersionMetadata.getOsVersion());
                    }
                    if (_tmpDeviceVersionMetadata.getAppVersion() == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, _tmpDeviceVersionMetadata.getAppVersion());
                    }
                } else {
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                }
            }
        };
        // deleteByPhotoId fills the single placeholder, and every row with that photo id is
        // removed, not just one.
        this.__preparedStmtOfDeleteByPhotoId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM photos_metadata WHERE photo_id = ?";
                return _query;
            }
        };
        // With no WHERE clause, every row of photos_metadata is removed.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM photos_metadata";
                return _query;
            }
        };
    }

    /**
     * Returns the row id SQLite assigned to the new row, as reported by insertAndReturnId. If the
     * insert throws, for example on an OR ABORT conflict, setTransactionSuccessful is skipped.
     * endTransaction then rolls the transaction back before the exception reaches the caller.
     */
    @Override
    public long insert(final PhotoMetadata metadata) {
        // Room's check that rejects this blocking call when it is made from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Only one row is inserted per call; the adapter calls bind with this metadata and
            // then executes the statement.
            final long _result = __insertionAdapterOfPhotoMetadata.insertAndReturnId(metadata);
            // Must come after the insert and before endTransaction; without it, endTransaction
            // discards the insert.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes every metadata row for one photo. It returns nothing, so it gives no sign of whether
     * any row matched.
     */
    @Override
    public void deleteByPhotoId(final long photoId) {
        __db.assertNotSuspendingTransaction();
        // The borrowed statement must go back through release on every path, which the finally
        // block below guarantees even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPhotoId.acquire();
        int _argIndex = 1;
        // Index 1 is the only placeholder in the DELETE query; the id is bound before the
        // transaction begins.
        _stmt.bindLong(_argIndex, photoId);
        // Wrapped in a transaction so the delete is committed only once setTransactionSuccessful
        // runs.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing returns the compiled statement for reuse by the next acquire; it runs
            // after endTransaction in the same finally block.
            __preparedStmtOfDeleteByPhotoId.release(_stmt);
        }
    }

    /**
     * Empties the table in one transaction. On an already empty table it deletes nothing and
     * completes normally.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // There are no arguments to bind, so the borrowed statement runs as compiled.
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
     * Returns the first row whose photo_id equals the argument, rebuilt into a PhotoMetadata, or
     * null when no row matches. Further rows with the same photo id are ignored, because only
     * moveToFirst is used.
     */
    @Override
    public PhotoMetadata loadPhotoMetadataByPhotoId(final long photoId) {
        final String _sql = "SELECT * FROM photos_metadata WHERE photo_id = ?";
        // Borrows a pooled query object sized for one argument; it goes back to the pool through
        // release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, photoId);
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and without a cancellation signal; the calling
        // thread waits until the cursor is returned.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, so SELECT * may return them in any order. A missing
            // column throws IllegalArgumentException here, before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
            final int _cursorIndexOfLocalCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localCaptureDate");
            final int _cursorIndexOfFocalLength = CursorUtil.getColumnIndexOrThrow(_cursor, "focalLength");
            final int _cursorIndexOfFovVerticalOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "fovVerticalOriginal");
            final int _cursorIndexOfFovVerticalCropped = CursorUtil.getColumnIndexOrThrow(_cursor, "fovVerticalCropped");
            final int _cursorIndexOfFovHorizontalOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "fovHorizontalOriginal");
            final int _cursorIndexOfFovHorizontalCropped = CursorUtil.getColumnIndexOrThrow(_cursor, "fovHorizontalCropped");
            final int _cursorIndexOfCroppedWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "croppedWidth");
            final int _cursorIndexOfCroppedHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "croppedHeight");
            final int _cursorIndexOfOriginalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "originalWidth");
            final int _cursorIndexOfOriginalHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "originalHeight");
            final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
            final int _cursorIndexOfBarometer = CursorUtil.getColumnIndexOrThrow(_cursor, "barometer");
            final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
            final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
            final int _cursorIndexOfAccelerometerX = CursorUtil.getColumnIndexOrThrow(_cursor, "accelerometerX");
            final int _cursorIndexOfAccelerometerY = CursorUtil.getColumnIndexOrThrow(_cursor, "accelerometerY");
            final int _cursorIndexOfAccelerometerZ = CursorUtil.getColumnIndexOrThrow(_cursor, "accelerometerZ");
            final int _cursorIndexOfGyroscopeX = CursorUtil.getColumnIndexOrThrow(_cursor, "gyroscopeX");
            final int _cursorIndexOfGyroscopeY = CursorUtil.getColumnIndexOrThrow(_cursor, "gyroscopeY");
            final int _cursorIndexOfGyroscopeZ = CursorUtil.getColumnIndexOrThrow(_cursor, "gyroscopeZ");
            final int _cursorIndexOfLocationAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAccuracy");
            final int _cursorIndexOfLocationAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAltitude");
            final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
            final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
            // Declared final and assigned in exactly one branch, so each path sets it once.
            final PhotoMetadata _result;
            // moveToFirst is false on an empty result, which leads to the null return below.
            if (_cursor.moveToFirst()) {
                _result = new PhotoMetadata();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final Long _tmpPhotoId;
                if (_cursor.isNull(_cursorIndexOfPhotoId)) {
                    _tmpPhotoId = null;
                } else {
                    _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
                }
                _result.setPhotoId(_tmpPhotoId);
                final String _tmpLocalCaptureDate;
                if (_cursor.isNull(_cursorIndexOfLocalCaptureDate)) {
                    _tmpLocalCaptureDate = null;
                } else {
                    _tmpLocalCaptureDate = _cursor.getString(_cursorIndexOfLocalCaptureDate);
                }
                _result.setLocalCaptureDate(_tmpLocalCaptureDate);
                final Double _tmpFocalLength;
                if (_cursor.isNull(_cursorIndexOfFocalLength)) {
                    _tmpFocalLength = null;
                } else {
                    _tmpFocalLength = _cursor.getDouble(_cursorIndexOfFocalLength);
                }
                _result.setFocalLength(_tmpFocalLength);
                // an embedded object is null only when all of its columns are null
                final FieldOfView _tmpFieldOfView;
                // Inside a present FieldOfView the angles are read as primitives. If only some of
                // the four columns are NULL, getDouble still supplies values for them, and the
                // Cursor contract leaves that result to the implementation.
                if (_cursor.isNull(_cursorIndexOfFovVerticalOriginal) && _cursor.isNull(_cursorIndexOfFovVerticalCropped) && _cursor.isNull(_cursorIndexOfFovHorizontalOriginal) && _cursor.isNull(_cursorIndexOfFovHorizontalCropped)) {
                    _tmpFieldOfView = null;
                } else {
                    final double _tmpFovVerticalOriginal;
                    _tmpFovVerticalOriginal = _cursor.getDouble(_cursorIndexOfFovVerticalOriginal);
                    final double _tmpFovVerticalCropped;
                    _tmpFovVerticalCropped = _cursor.getDouble(_cursorIndexOfFovVerticalCropped);
                    final double _tmpFovHorizontalOriginal;
                    _tmpFovHorizontalOriginal = _cursor.getDouble(_cursorIndexOfFovHorizontalOriginal);
                    final double _tmpFovHorizontalCropped;
                    _tmpFovHorizontalCropped = _cursor.getDouble(_cursorIndexOfFovHorizontalCropped);
                    _tmpFieldOfView = new FieldOfView(_tmpFovVerticalOriginal,_tmpFovVerticalCropped,_tmpFovHorizontalOriginal,_tmpFovHorizontalCropped);
                }
                _result.setFieldOfView(_tmpFieldOfView);
                final ImageResolution _tmpResolution;
                // Resolution is read back with getInt, narrowing values that bind stored from ints
                // through bindLong, so they return unchanged.
                if (_cursor.isNull(_cursorIndexOfCroppedWidth) && _cursor.isNull(_cursorIndexOfCroppedHeight) && _cursor.isNull(_cursorIndexOfOriginalWidth) && _cursor.isNull(_cursorIndexOfOriginalHeight)) {
                    _tmpResolution = null;
                } else {
                    final int _tmpCroppedWidth;
                    _tmpCroppedWidth = _cursor.getInt(_cursorIndexOfCroppedWidth);
                    final int _tmpCroppedHeight;
                    _tmpCroppedHeight = _cursor.getInt(_cursorIndexOfCroppedHeight);
                    final int _tmpOriginalWidth;
                    _tmpOriginalWidth = _cursor.getInt(_cursorIndexOfOriginalWidth);
                    final int _tmpOriginalHeight;
                    _tmpOriginalHeight = _cursor.getInt(_cursorIndexOfOriginalHeight);
                    _tmpResolution = new ImageResolution(_tmpCroppedWidth,_tmpCroppedHeight,_tmpOriginalWidth,_tmpOriginalHeight);
                }
                _result.setResolution(_tmpResolution);
                final EnvironmentSensorsMetadata _tmpEnvironmentSensorsMetadata;
                // Unlike the primitive blocks, each environment reading keeps its own null. A row
                // with only temperature set yields an object whose other three readings are null.
                if (_cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfBarometer) && _cursor.isNull(_cursorIndexOfLuminosity) && _cursor.isNull(_cursorIndexOfHumidity)) {
                    _tmpEnvironmentSensorsMetadata = null;
                } else {
                    // The explicit isNull check comes first because getFloat alone cannot report
                    // SQL NULL.
                    final Float _tmpTemperature;
                    if (_cursor.isNull(_cursorIndexOfTemperature)) {
                        _tmpTemperature = null;
                    } else {
                        _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
                    }
                    final Float _tmpBarometer;
                    if (_cursor.isNull(_cursorIndexOfBarometer)) {
                        _tmpBarometer = null;
                    } else {
                        _tmpBarometer = _cursor.getFloat(_cursorIndexOfBarometer);
                    }
                    final Float _tmpLuminosity;
                    if (_cursor.isNull(_cursorIndexOfLuminosity)) {
                        _tmpLuminosity = null;
                    } else {
                        _tmpLuminosity = _cursor.getFloat(_cursorIndexOfLuminosity);
                    }
                    final Float _tmpHumidity;
                    if (_cursor.isNull(_cursorIndexOfHumidity)) {
                        _tmpHumidity = null;
                    } else {
                        _tmpHumidity = _cursor.getFloat(_cursorIndexOfHumidity);
                    }
                    _tmpEnvironmentSensorsMetadata = new EnvironmentSensorsMetadata(_tmpTemperature,_tmpBarometer,_tmpLuminosity,_tmpHumidity);
                }
                _result.setEnvironmentSensorsMetadata(_tmpEnvironmentSensorsMetadata);
                final AccelerometerMetadata _tmpAccelerometerMetadata;
                // Accelerometer and gyroscope axes were bound with bindDouble and are read back
                // with getFloat.
                if (_cursor.isNull(_cursorIndexOfAccelerometerX) && _cursor.isNull(_cursorIndexOfAccelerometerY) && _cursor.isNull(_cursorIndexOfAccelerometerZ)) {
                    _tmpAccelerometerMetadata = null;
                } else {
                    final float _tmpAccelerometerX;
                    _tmpAccelerometerX = _cursor.getFloat(_cursorIndexOfAccelerometerX);
                    final float _tmpAccelerometerY;
                    _tmpAccelerometerY = _cursor.getFloat(_cursorIndexOfAccelerometerY);
                    final float _tmpAccelerometerZ;
                    _tmpAccelerometerZ = _cursor.getFloat(_cursorIndexOfAccelerometerZ);
                    _tmpAccelerometerMetadata = new AccelerometerMetadata(_tmpAccelerometerX,_tmpAccelerometerY,_tmpAccelerometerZ);
                }
                _result.setAccelerometerMetadata(_tmpAccelerometerMetadata);
                final GyroscopeMetadata _tmpGyroscopeMetadata;
                if (_cursor.isNull(_cursorIndexOfGyroscopeX) && _cursor.isNull(_cursorIndexOfGyroscopeY) && _cursor.isNull(_cursorIndexOfGyroscopeZ)) {
                    _tmpGyroscopeMetadata = null;
                } else {
                    final float _tmpGyroscopeX;
                    _tmpGyroscopeX = _cursor.getFloat(_cursorIndexOfGyroscopeX);
                    final float _tmpGyroscopeY;
                    _tmpGyroscopeY = _cursor.getFloat(_cursorIndexOfGyroscopeY);
                    final float _tmpGyroscopeZ;
                    _tmpGyroscopeZ = _cursor.getFloat(_cursorIndexOfGyroscopeZ);
                    _tmpGyroscopeMetadata = new GyroscopeMetadata(_tmpGyroscopeX,_tmpGyroscopeY,_tmpGyroscopeZ);
                }
                _result.setGyroscopeMetadata(_tmpGyroscopeMetadata);
                final PositionMetadata _tmpPositionMetadata;
                // Inside the object, only accuracy is checked for NULL; altitude is read with
                // getFloat even when its column is NULL.
                if (_cursor.isNull(_cursorIndexOfLocationAccuracy) && _cursor.isNull(_cursorIndexOfLocationAltitude)) {
                    _tmpPositionMetadata = null;
                } else {
                    final Float _tmpLocationAccuracy;
                    if (_cursor.isNull(_cursorIndexOfLocationAccuracy)) {
                        _tmpLocationAccuracy = null;
                    } else {
                        _tmpLocationAccuracy = _cursor.getFloat(_cursorIndexOfLocationAccuracy);
                    }
                    // Altitude is a primitive float, so a NULL altitude here cannot be told apart
                    // from a stored number.
                    final float _tmpLocationAltitude;
                    _tmpLocationAltitude = _cursor.getFloat(_cursorIndexOfLocationAltitude);
                    _tmpPositionMetadata = new PositionMetadata(_tmpLocationAccuracy,_tmpLocationAltitude);
                }
                _result.setPositionMetadata(_tmpPositionMetadata);
                final DeviceVersionMetadata _tmpDeviceVersionMetadata;
                // Each string keeps its own null, mirroring the three separate checks in bind.
                if (_cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfAppVersion)) {
                    _tmpDeviceVersionMetadata = null;
                } else {
                    final String _tmpDeviceModel;
                    if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                        _tmpDeviceModel = null;
                    } else {
                        _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
                    }
                    final String _tmpOsVersion;
                    if (_cursor.isNull(_cursorIndexOfOsVersion)) {
                        _tmpOsVersion = null;
                    } else {
                        _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
                    }
                    final String _tmpAppVersion;
                    if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                        _tmpAppVersion = null;
                    } else {
                        _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                    }
                    _tmpDeviceVersionMetadata = new DeviceVersionMetadata(_tmpDeviceModel,_tmpOsVersion,_tmpAppVersion);
                }
                _result.setDeviceVersionMetadata(_tmpDeviceVersionMetadata);
            } else {
                // No matching row gives null rather than an empty PhotoMetadata, so callers must
                // handle null.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released on every path, including when a
            // column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports that this DAO needs no type converters: every column maps directly to a long,
     * double, float, int or string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
