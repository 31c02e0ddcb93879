/*
 * Stores and reads area measurements for photos: shapes live in area_measurement_shape and their
 * points in area_measurement_point, linked through shape_id_fk. Each write goes through an
 * insertion adapter or a reusable delete statement and runs in its own transaction, which is
 * rolled back if the step throws. Reads first select a photo's shapes and gather their ids into a
 * map. One batched point query then fills that map, and every shape is paired with its list of
 * points. The Flowable variant repeats this whenever either table changes, and a further query
 * finds photos of a given component that have no shape rows yet.
 */
package com.jalnenor.scoutingapp.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.SpacialMetadata;
import com.jalnenor.scoutingapp.core.model.Component;
import com.jalnenor.scoutingapp.db.converter.AlgorithmTypeConverter;
import com.jalnenor.scoutingapp.db.entities.areameasurement.AreaMeasurementPoint;
import com.jalnenor.scoutingapp.db.entities.areameasurement.AreaMeasurementShape;
import com.jalnenor.scoutingapp.db.entities.areameasurement.AreaMeasurementShapeWithPoints;
import com.jalnenor.scoutingapp.models.PhotoIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.collection.LongSparseArray;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
public final class PhotoSpacialMetadataDao_Impl extends PhotoSpacialMetadataDao {
    /**
     * Database handle used by every adapter, statement and query in this class; all transactions
     * begin and end on it.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<AreaMeasurementShape> __insertionAdapterOfAreaMeasurementShape;

    private final EntityInsertionAdapter<AreaMeasurementPoint> __insertionAdapterOfAreaMeasurementPoint;

    /**
     * Turns a Component into the string compared against photo_buckets.component; it is used only
     * by the missing-data query.
     */
    private final AlgorithmTypeConverter __algorithmTypeConverter = new AlgorithmTypeConverter();

    /**
     * Each delete statement is compiled once and handed out through acquire/release, so each
     * delete call must release the statement it took.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAreaMeasurementShapeByPhotoId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAreaMeasurementPointByShapeId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PhotoSpacialMetadataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAreaMeasurementShape = new EntityInsertionAdapter<AreaMeasurementShape>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT makes a constraint conflict fail the statement with an exception
                // instead of replacing or skipping the row; the placeholders follow the column
                // order id, photo_id, area, type.
                return "INSERT OR ABORT INTO `area_measurement_shape` (`id`,`photo_id`,`area`,`type`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AreaMeasurementShape entityValue) {
                // Placeholder indexes start at 1 and match the column list above; a null id or
                // type is written as SQL NULL rather than being left out, so the statement always
                // has four bound values.
                if (entityValue.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entityValue.getId());
                }
                stmt.bindLong(2, entityValue.getPhotoId());
                stmt.bindDouble(3, entityValue.getArea());
                if (entityValue.getType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entityValue.getType());
                }
            }
        };
        this.__insertionAdapterOfAreaMeasurementPoint = new EntityInsertionAdapter<AreaMeasurementPoint>(__db) {
            @Override
            public String createQuery() {
                // Each point carries its parent shape's id in shape_id_fk; orderNumber is stored
                // as given, and nothing here checks it against the other points of the same shape.
                return "INSERT OR ABORT INTO `area_measurement_point` (`id`,`shape_id_fk`,`x`,`y`,`orderNumber`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AreaMeasurementPoint entityValue) {
                if (entityValue.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entityValue.getId());
                }
                stmt.bindLong(2, entityValue.getShapeId());
                stmt.bindDouble(3, entityValue.getX());
                stmt.bindDouble(4, entityValue.getY());
                stmt.bindLong(5, entityValue.getOrderNumber());
            }
        };
        this.__preparedStmtOfDeleteAreaMeasurementShapeByPhotoId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes the shape rows of one photo; the point table is not named in this
                // statement.
                final String _query = "DELETE FROM area_measurement_shape WHERE photo_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAreaMeasurementPointByShapeId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM area_measurement_point WHERE shape_id_fk = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears area_measurement_shape only; the point table is not named in this
                // statement.
                final String _query = "DELETE FROM area_measurement_shape";
                return _query;
            }
        };
    }

    /**
     * Inserts one shape in its own transaction and returns the row id that insertAndReturnId
     * reports, which is the value points refer to through shape_id_fk.
     */
    @Override
    public long insertAreaMeasurementShape(final AreaMeasurementShape shape) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfAreaMeasurementShape.insertAndReturnId(shape);
            // Without this mark, endTransaction in the finally block rolls the insert back, so an
            // exception from the adapter leaves no row behind.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insertAreaMeasurementPoint(final AreaMeasurementPoint point) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfAreaMeasurementPoint.insertAndReturnId(point);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertSpacialMetadata(final SpacialMetadata metadata, final long photoId) {
        // Whatever the inherited implementation writes shares this one transaction, so it all
        // commits together or is rolled back if it throws; unlike the other writes, no
        // suspending-transaction check is made first.
        __db.beginTransaction();
        try {
            super.insertSpacialMetadata(metadata, photoId);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAreaMeasurementShapeByPhotoId(final long photoId) {
        __db.assertNotSuspendingTransaction();
        // The statement is taken and bound before the transaction starts and released in finally,
        // so it returns to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAreaMeasurementShapeByPhotoId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, photoId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAreaMeasurementShapeByPhotoId.release(_stmt);
        }
    }

    @Override
    public void deleteAreaMeasurementPointByShapeId(final long shapeId) {
        __db.assertNotSuspendingTransaction();
        // Same pattern as the shape delete: acquire, bind the shape id at index 1, delete in a
        // transaction, then release in finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAreaMeasurementPointByShapeId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, shapeId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAreaMeasurementPointByShapeId.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Has no parameters, so the shared statement is executed as acquired.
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
     * Makes two passes over one cursor. The first pass maps each non-null shape id to an empty
     * list, the helper fills those lists with one batched point query, and the second pass builds
     * the results. For example, shapes with ids 5 and 7 give the keys {5, 7}; the helper runs one
     * IN (?,?) query and appends each point to the list of its shape_id_fk.
     */
    @Override
    public List<AreaMeasurementShapeWithPoints> loadSpacialPhotoMetadataByPhotoId(final long photoId) {
        final String _sql = "SELECT * FROM area_measurement_shape WHERE photo_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, photoId);
        __db.assertNotSuspendingTransaction();
        // The cursor is read twice with a rewind between the passes; it and the pooled query are
        // closed and released in finally, on success or exception.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
            final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final LongSparseArray<ArrayList<AreaMeasurementPoint>> _collectionPoints = new LongSparseArray<ArrayList<AreaMeasurementPoint>>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    // A repeated id reuses the list already stored, so each shape id maps to
                    // exactly one list.
                    ArrayList<AreaMeasurementPoint> _tmpPointsCollection = _collectionPoints.get(_tmpKey);
                    if (_tmpPointsCollection == null) {
                        _tmpPointsCollection = new ArrayList<AreaMeasurementPoint>();
                        _collectionPoints.put(_tmpKey, _tmpPointsCollection);
                    }
                }
            }
            // Rewinds to before the first row so the second loop starts again at the first shape.
            _cursor.moveToPosition(-1);
            __fetchRelationshipareaMeasurementPointAscomBayerScoutingappDbEntitiesAreameasurementAreaMeasurementPoint(_collectionPoints);
            // Sized by the row count, because the second pass adds one item per shape row.
            final List<AreaMeasurementShapeWithPoints> _result = new ArrayList<AreaMeasurementShapeWithPoints>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AreaMeasurementShapeWithPoints _item;
                final AreaMeasurementShape _tmpShape;
                // A row whose four columns are all NULL yields a null shape instead of an object
                // built from empty values.
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPhotoId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfType)) {
                    _tmpShape = null;
                } else {
                    final Long _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final long _tmpPhotoId;
                    _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
                    final float _tmpArea;
                    _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
                    final String _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                    }
                    _tmpShape = new AreaMeasurementShape(_tmpId,_tmpPhotoId,_tmpArea,_tmpType);
                }
                final ArrayList<AreaMeasurementPoint> _tmpPointsCollection_1;
                // Looks up the same key as the first pass. A null id falls back to a fresh empty
                // list, so an item's points are never null; a shape with no stored points gets the
                // empty list made in the first pass.
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final long _tmpKey_1;
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    _tmpPointsCollection_1 = _collectionPoints.get(_tmpKey_1);
                } else {
                    _tmpPointsCollection_1 = null;
                }
                ArrayList<AreaMeasurementPoint> _tmpPoints = _tmpPointsCollection_1;
                if (_tmpPoints == null) {
                    _tmpPoints = new ArrayList<AreaMeasurementPoint>();
                }
                _item = new AreaMeasurementShapeWithPoints();
                _item.setShape(_tmpShape);
                _item.setPoints(_tmpPoints);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Appends every point whose shape_id_fk is a key of the map to that key's list, changing the
     * lists in place; it returns nothing and returns at once for an empty map.
     */
    private void __fetchRelationshipareaMeasurementPointAscomBayerScoutingappDbEntitiesAreameasurementAreaMeasurementPoint(
            final LongSparseArray<ArrayList<AreaMeasurementPoint>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // check if the size is too big
        if (_map.size() > 999) {
            // More than 999 keys would need more than 999 bound parameters in one IN list, the
            // traditional SQLite limit, so keys are copied in batches of 999 and each batch
            // recurses. For example, 2500 keys run three queries of 999, 999 and 502 keys. The
            // batches hold the same list objects, so the points land in the caller's map.
            LongSparseArray<ArrayList<AreaMeasurementPoint>> _tmpInnerMap = new LongSparseArray<ArrayList<AreaMeasurementPoint>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipareaMeasurementPointAscomBayerScoutingappDbEntitiesAreameasurementAreaMeasurementPoint(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<AreaMeasurementPoint>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial batch; when the size is an exact multiple of 999 the counter
            // is 0 here, and no empty query runs.
            if (_tmpIndex > 0) {
                __fetchRelationshipareaMeasurementPointAscomBayerScoutingappDbEntitiesAreameasurementAreaMeasurementPoint(_tmpInnerMap);
            }
            // Returns so the full, oversized map is not also queried directly.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`shape_id_fk`,`x`,`y`,`orderNumber` FROM `area_measurement_point` WHERE `shape_id_fk` IN (");
        final int _inputSize = _map.size();
        // Adds one ? per key, separated by commas; for example, three keys give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds the keys in map index order, which matches the order of the placeholders.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "shape_id_fk");
            // If the result has no shape_id_fk column, no point can be matched, so the lists are
            // left as they were.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed positions follow the explicit SELECT column order above, so that column
            // list and these indexes must change together.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfShapeId = 1;
            final int _cursorIndexOfX = 2;
            final int _cursorIndexOfY = 3;
            final int _cursorIndexOfOrderNumber = 4;
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<AreaMeasurementPoint> _tmpRelation = _map.get(_tmpKey);
                    // A row whose key is not in the map is ignored rather than creating a new
                    // list.
                    if (_tmpRelation != null) {
                        final AreaMeasurementPoint _item_1;
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final long _tmpShapeId;
                        _tmpShapeId = _cursor.getLong(_cursorIndexOfShapeId);
                        final float _tmpX;
                        _tmpX = _cursor.getFloat(_cursorIndexOfX);
                        final float _tmpY;
                        _tmpY = _cursor.getFloat(_cursorIndexOfY);
                        final int _tmpOrderNumber;
                        _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                        _item_1 = new AreaMeasurementPoint(_tmpId,_tmpShapeId,_tmpX,_tmpY,_tmpOrderNumber);
                        // Points are appended in cursor order; the query has no ORDER BY, so
                        // orderNumber is carried along but not used for sorting here.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Emits the same list of shapes with points as the blocking load, recomputed whenever
     * area_measurement_point or area_measurement_shape is reported changed, so adding a single
     * point also produces a new list.
     */
    @Override
    public Flowable<List<AreaMeasurementShapeWithPoints>> loadSpacialPhotoMetadataByPhotoIdAsFlowable(
            final long photoId) {
        final String _sql = "SELECT * FROM area_measurement_shape WHERE photo_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, photoId);
        return RxRoom.createFlowable(__db, false, new String[]{"area_measurement_point","area_measurement_shape"}, new Callable<List<AreaMeasurementShapeWithPoints>>() {
            @Override
            public List<AreaMeasurementShapeWithPoints> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
                    final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final LongSparseArray<ArrayList<AreaMeasurementPoint>> _collectionPoints = new LongSparseArray<ArrayList<AreaMeasurementPoint>>();
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<AreaMeasurementPoint> _tmpPointsCollection = _collectionPoints.get(_tmpKey);
                            if (_tmpPointsCollection == null) {
                                _tmpPointsCollection = new ArrayList<AreaMeasurementPoint>();
                                _collectionPoints.put(_tmpKey, _tmpPointsCollection);
                            }
                        }
                    }
                    _cursor.moveToPosition(-1);
                    // Uses the same batching helper as the blocking load, so the 999-key split
                    // applies here too.
                    __fetchRelationshipareaMeasurementPointAscomBayerScoutingappDbEntitiesAreameasurementAreaMeasurementPoint(_collectionPoints);
                    final List<AreaMeasurementShapeWithPoints> _result = new ArrayList<AreaMeasurementShapeWithPoints>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AreaMeasurementShapeWithPoints _item;
                        final AreaMeasurementShape _tmpShape;
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPhotoId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfType)) {
                            _tmpShape = null;
                        } else {
                            final Long _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                            }
                            final long _tmpPhotoId;
                            _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
                            final float _tmpArea;
                            _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
                            final String _tmpType;
                            if (_cursor.isNull(_cursorIndexOfType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _cursor.getString(_cursorIndexOfType);
                            }
                            _tmpShape = new AreaMeasurementShape(_tmpId,_tmpPhotoId,_tmpArea,_tmpType);
                        }
                        final ArrayList<AreaMeasurementPoint> _tmpPointsCollection_1;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey_1;
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                            _tmpPointsCollection_1 = _collectionPoints.get(_tmpKey_1);
                        } else {
                            _tmpPointsCollection_1 = null;
                        }
                        ArrayList<AreaMeasurementPoint> _tmpPoints = _tmpPointsCollection_1;
                        if (_tmpPoints == null) {
                            _tmpPoints = new ArrayList<AreaMeasurementPoint>();
                        }
                        _item = new AreaMeasurementShapeWithPoints();
                        _item.setShape(_tmpShape);
                        _item.setPoints(_tmpPoints);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The bound statement is reused by every re-query, so it is released only when the
            // callable is garbage-collected, not after the first read.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Finds photos in buckets of the given component whose id appears in no area_measurement_shape
     * row, and returns them as bucket uuid, photo id and photo uuid; the query runs only when the
     * Maybe is subscribed.
     */
    @Override
    public Maybe<List<PhotoIds>> getPhotoIdsWithMissingArDataForComponent(final Component component) {
        final String _sql = "\n"
                + "\t\tSELECT photo_buckets.uuid AS photoBucketUuid, photos.id AS photoId, photos.uuid AS photoUuid FROM photo_buckets\n"
                + "\t\tINNER JOIN photos ON photos.bucket_id = photo_buckets.id\n"
                + "\t\tWHERE photo_buckets.component = ? \n"
                + "\t\tAND photoId NOT IN (\n"
                + "\t\t\tSELECT photo_id FROM area_measurement_shape\n"
                + "\t\t)\n"
                + "\t\t";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The component is compared by its converted string. A null result binds NULL, and since
        // "= NULL" is never true in SQL, such a call yields an empty list.
        final String _tmp = __algorithmTypeConverter.toString(component);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        // fromCallable emits the list even when it is empty, so subscribers get an empty list
        // rather than a completion without a value.
        return Maybe.fromCallable(new Callable<List<PhotoIds>>() {
            @Override
            public List<PhotoIds> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<PhotoIds> _result = new ArrayList<PhotoIds>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PhotoIds _item;
                        final String _tmpPhotoBucketUuid;
                        // Columns are read by position in SELECT order (0 bucket uuid, 1 photo id,
                        // 2 photo uuid); the aliases are not looked up.
                        if (_cursor.isNull(0)) {
                            _tmpPhotoBucketUuid = null;
                        } else {
                            _tmpPhotoBucketUuid = _cursor.getString(0);
                        }
                        final long _tmpPhotoId;
                        _tmpPhotoId = _cursor.getLong(1);
                        final String _tmpPhotoUuid;
                        if (_cursor.isNull(2)) {
                            _tmpPhotoUuid = null;
                        } else {
                            _tmpPhotoUuid = _cursor.getString(2);
                        }
                        _item = new PhotoIds(_tmpPhotoBucketUuid,_tmpPhotoId,_tmpPhotoUuid);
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

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

}
