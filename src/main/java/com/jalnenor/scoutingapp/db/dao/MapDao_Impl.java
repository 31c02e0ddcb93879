/*
 * Maps MapArea, TripMapArea and MarkerEntity objects to and from the map_areas, trip_map_areas and
 * poi_results_markers SQLite tables through Room's statement, adapter and cursor helpers. The
 * constructor builds one insertion, deletion or update adapter per entity operation, plus reusable
 * statements for the bulk deletes and the availability flag. Write methods bind values, run them
 * inside a database transaction and end that transaction in a finally block, so an exception
 * leaves it unmarked and rolled back. Read methods run a query, resolve column indexes by name and
 * rebuild entities row by row, converting the type column through the one shared
 * MapAreaTypeConverter in both directions. The map-with-markers read loads the newest available
 * area first, then fills its marker list with a second query keyed by area id.
 */
package com.jalnenor.scoutingapp.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import app.mapmarkers.MapWithMarkers;
import app.mapmarkers.MarkerEntity;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.jalnenor.scoutingapp.core.model.MapAreaType;
import com.jalnenor.scoutingapp.db.converter.MapAreaTypeConverter;
import com.jalnenor.scoutingapp.db.entities.MapArea;
import com.jalnenor.scoutingapp.db.entities.TripMapArea;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.collection.LongSparseArray;
public final class MapDao_Impl implements MapDao {
    /**
     * Shared by every adapter and reader, so the string written for a MapAreaType is the same
     * string later turned back into the enum; when it yields null, the column is bound or read as
     * SQL NULL.
     */
    private final MapAreaTypeConverter __mapAreaTypeConverter = new MapAreaTypeConverter();
    /**
     * Every adapter, shared statement and query runs against this database, and every transaction
     * in this class is begun and ended on it.
     */
    private final RoomDatabase __db;
    /**
     * Insertion adapters hold an INSERT whose column order fixes the bind indexes used in their
     * bind methods.
     */
    private final EntityInsertionAdapter<MapArea> __insertionAdapterOfMapArea;
    private final EntityInsertionAdapter<TripMapArea> __insertionAdapterOfTripMapArea;
    private final EntityInsertionAdapter<MarkerEntity> __insertionAdapterOfMarkerEntity;
    /**
     * Deletion adapters bind only the entity id, so the other fields of the passed object play no
     * part in which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<MapArea> __deletionAdapterOfMapArea;
    private final EntityDeletionOrUpdateAdapter<TripMapArea> __deletionAdapterOfTripMapArea;
    /**
     * Update adapters rewrite every column of the row whose id matches the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter<MapArea> __updateAdapterOfMapArea;
    private final EntityDeletionOrUpdateAdapter<TripMapArea> __updateAdapterOfTripMapArea;
    /**
     * Each shared statement hands out one compiled statement through acquire, which each caller
     * returns through release in a finally block once the statement has run.
     */
    private final SharedSQLiteStatement __preparedStmtOfSetMapAreaAsAvailable;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllMapAreas;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllTripMapAreas;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllMarkers;

    /**
     * No SQL runs here; each adapter and shared statement only supplies its SQL through
     * createQuery, which Room compiles when the statement is first acquired.
     */
    public MapDao_Impl(RoomDatabase _db) {
        this.__db = _db;
        this.__insertionAdapterOfMapArea = new EntityInsertionAdapter<MapArea>(_db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT makes a constraint conflict fail the statement with an exception
                // instead of replacing or skipping the row; the five placeholders line up with
                // bind indexes 1 to 5 below.
                return "INSERT OR ABORT INTO `map_areas` (`id`,`bbox`,`created_timestamp`,`is_available`,`type`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MapArea entity) {
                // A MapArea with no id yet is inserted with a NULL id, which for an integer
                // primary key column lets SQLite choose the key that insertAndReturnId then
                // reports.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().longValue());
                }
                if (entity.getBbox() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getBbox());
                }
                // The timestamp is stored as a plain long, and the flag as 1 or 0; the readers map
                // it back with "!= 0", so any non-zero value reads as available.
                statement.bindLong(3, entity.getCreatedTimestamp());
                statement.bindLong(4, entity.isAvailable() ? 1L : 0L);
                // The enum goes through the shared converter; if it returns null, the type column
                // is written as NULL rather than as a string.
                String typeString = MapDao_Impl.this.__mapAreaTypeConverter.toString(entity.getType());
                if (typeString == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, typeString);
                }
            }
        };
        this.__insertionAdapterOfTripMapArea = new EntityInsertionAdapter<TripMapArea>(_db) {
            @Override
            public String createQuery() {
                // A link row joining one trip to one map area; each of its three Long fields may
                // be null and is bound as NULL in that case.
                return "INSERT OR ABORT INTO `trip_map_areas` (`id`,`trip_id`,`map_area_id`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TripMapArea entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().longValue());
                }
                if (entity.getTripId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getTripId().longValue());
                }
                if (entity.getMapAreaId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getMapAreaId().longValue());
                }
            }
        };
        this.__insertionAdapterOfMarkerEntity = new EntityInsertionAdapter<MarkerEntity>(_db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a marker created with id 0 is stored
                // without an explicit key; any other id is inserted as given and can conflict with
                // an existing row.
                return "INSERT OR ABORT INTO `poi_results_markers` (`id`,`geohash`,`hits`,`markerType`,`algorithmType`,`lat`,`lng`,`mapAreaId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MarkerEntity entity) {
                // The marker id is a primitive and always bound; the nullif in the SQL decides
                // whether it reaches the table, for example id 0 becomes NULL while id 42 is kept.
                statement.bindLong(1, entity.getId());
                if (entity.getGeohash() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getGeohash());
                }
                statement.bindLong(3, entity.getHits());
                if (entity.getMarkerType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getMarkerType());
                }
                if (entity.getAlgorithmType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAlgorithmType());
                }
                // Latitude and longitude are bound as doubles and mapAreaId as a long, so every
                // marker is tied to some area id; the relation loader below groups markers by this
                // column.
                statement.bindDouble(6, entity.getLat());
                statement.bindDouble(7, entity.getLng());
                statement.bindLong(8, entity.getMapAreaId());
            }
        };
        this.__deletionAdapterOfMapArea = new EntityDeletionOrUpdateAdapter<MapArea>(_db) {
            @Override
            public String createQuery() {
                // Only the id selects the row; a null id binds NULL, and "id = NULL" matches no
                // row in SQL, so nothing is deleted.
                return "DELETE FROM `map_areas` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MapArea entity) {
                // handle() binds just this one parameter, so an entity with correct id but stale
                // other fields still deletes the stored row.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().longValue());
                }
            }
        };
        this.__deletionAdapterOfTripMapArea = new EntityDeletionOrUpdateAdapter<TripMapArea>(_db) {
            @Override
            public String createQuery() {
                // Removes one link row by its own id, leaving the trip and the map area rows
                // untouched.
                return "DELETE FROM `trip_map_areas` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TripMapArea entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().longValue());
                }
            }
        };
        this.__updateAdapterOfMapArea = new EntityDeletionOrUpdateAdapter<MapArea>(_db) {
            @Override
            public String createQuery() {
                // The first five placeholders are the new values and the sixth is the WHERE key;
                // both id slots come from the same getter, so an update never changes a row's key.
                return "UPDATE OR ABORT `map_areas` SET `id` = ?,`bbox` = ?,`created_timestamp` = ?,`is_available` = ?,`type` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MapArea entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().longValue());
                }
                if (entity.getBbox() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getBbox());
                }
                statement.bindLong(3, entity.getCreatedTimestamp());
                statement.bindLong(4, entity.isAvailable() ? 1L : 0L);
                String typeString = MapDao_Impl.this.__mapAreaTypeConverter.toString(entity.getType());
                if (typeString == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, typeString);
                }
                // Sixth parameter is the WHERE clause's id; with a null id the update matches no
                // row and changes nothing.
                if (entity.getId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getId().longValue());
                }
            }
        };
        this.__updateAdapterOfTripMapArea = new EntityDeletionOrUpdateAdapter<TripMapArea>(_db) {
            @Override
            public String createQuery() {
                // Same pattern as the map area update: parameters 1 to 3 are the new values and
                // parameter 4 is the id that picks the row.
                return "UPDATE OR ABORT `trip_map_areas` SET `id` = ?,`trip_id` = ?,`map_area_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TripMapArea entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().longValue());
                }
                if (entity.getTripId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getTripId().longValue());
                }
                if (entity.getMapAreaId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getMapAreaId().longValue());
                }
                // Fourth parameter is the WHERE key, bound from the same id as the first, so the
                // link keeps its key.
                if (entity.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getId().longValue());
                }
            }
        };
        this.__preparedStmtOfSetMapAreaAsAvailable = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // Marks every row whose bbox equals the argument, so duplicate bbox rows are all
                // flagged; a NULL bbox matches no row.
                return "UPDATE map_areas SET is_available = 1 WHERE bbox = ?";
            }
        };
        this.__preparedStmtOfDeleteAllMapAreas = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // Empties the whole table in one statement; rows in the other two tables are left
                // as they are.
                return "DELETE FROM map_areas";
            }
        };
        this.__preparedStmtOfDeleteAllTripMapAreas = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                return "DELETE FROM trip_map_areas";
            }
        };
        this.__preparedStmtOfDeleteAllMarkers = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                return "DELETE FROM poi_results_markers";
            }
        };
    }

    /**
     * The type converter is created directly as a field here, so no converter instance has to be
     * supplied from outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(final MapArea map) {
        // Room throws here if the thread is inside a suspending (coroutine) transaction, because
        // these calls block the thread.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The number of affected rows that handle() returns is dropped; deleting an entity
            // that has no stored row completes without error.
            this.__deletionAdapterOfMapArea.handle(map);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAllMapAreas() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released only after endTransaction
        // in the finally block, so it goes back to the shared slot even when the delete throws.
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteAllMapAreas.acquire();
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllMapAreas.release(stmt);
        }
    }

    @Override
    public void deleteAllMapAreasByType(final MapAreaType type, final long... ids) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("DELETE FROM map_areas WHERE type = ");
        stringBuilder.append("?");
        stringBuilder.append(" AND id NOT IN (");
        final int idsLength = ids.length;
        // For ids {4, 7} the SQL becomes "DELETE FROM map_areas WHERE type = ? AND id NOT IN
        // (?,?)" with three parameters in all.
        StringUtil.appendPlaceholders(stringBuilder, idsLength);
        stringBuilder.append(")");
        final String _sql = stringBuilder.toString();
        // Compiled on each call rather than shared, because the number of placeholders depends on
        // how many ids are passed.
        final SupportSQLiteStatement stmt = this.__db.compileStatement(_sql);
        final String typeString = this.__mapAreaTypeConverter.toString(type);
        if (typeString == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, typeString);
        }
        // Index 1 already holds the type string, so the ids fill indexes 2 onward: with ids {4,
        // 7}, 4 goes to index 2 and 7 to index 3.
        int i = 2;
        for (long l : ids) {
            stmt.bindLong(i, l);
            i++;
        }
        this.__db.beginTransaction();
        try {
            // Runs within the transaction; if it throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the delete back.
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAllMarkers() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteAllMarkers.acquire();
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllMarkers.release(stmt);
        }
    }

    @Override
    public void deleteAllTripMapAreas() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteAllTripMapAreas.acquire();
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllTripMapAreas.release(stmt);
        }
    }

    @Override
    public List<MapArea> getAllMapAreas() {
        // No parameters, so the query is acquired with a bind count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM map_areas", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column indexes are resolved once by name before the loop; a missing column makes
            // getColumnIndexOrThrow throw instead of reading the wrong position.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfBbox = CursorUtil.getColumnIndexOrThrow(_cursor, "bbox");
            int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "created_timestamp");
            int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // The list is sized from the row count; an empty table gives an empty list, never
            // null.
            List<MapArea> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Long _tmpId;
                // id, bbox and type are read as nullable values by checking isNull first, while
                // the timestamp and flag are read as primitives.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                String _tmpBbox;
                if (_cursor.isNull(_cursorIndexOfBbox)) {
                    _tmpBbox = null;
                } else {
                    _tmpBbox = _cursor.getString(_cursorIndexOfBbox);
                }
                long _tmpCreatedTimestamp;
                _tmpCreatedTimestamp = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
                boolean _tmpIsAvailable;
                _tmpIsAvailable = _cursor.getInt(_cursorIndexOfIsAvailable) != 0;
                String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                MapAreaType _tmpType_1;
                // The stored string is turned back into the enum by the same converter that wrote
                // it, so what a NULL or unknown string becomes depends on that converter.
                _tmpType_1 = __mapAreaTypeConverter.toMapAreaType(_tmpType);
                final MapArea _item;
                _item = new MapArea(_tmpId, _tmpBbox, _tmpCreatedTimestamp, _tmpIsAvailable, _tmpType_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MapArea> getAllMapAreasByType(final MapAreaType type) {
        // The type is converted to its stored string before binding, so the match is on the exact
        // string the writers stored.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM map_areas WHERE type = ?", 1);
        final String _tmp = __mapAreaTypeConverter.toString(type);
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmp);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfBbox = CursorUtil.getColumnIndexOrThrow(_cursor, "bbox");
            int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "created_timestamp");
            int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // Returns an empty list, not null, when no area has the requested type.
            List<MapArea> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                String _tmpBbox;
                if (_cursor.isNull(_cursorIndexOfBbox)) {
                    _tmpBbox = null;
                } else {
                    _tmpBbox = _cursor.getString(_cursorIndexOfBbox);
                }
                long _tmpCreatedTimestamp;
                _tmpCreatedTimestamp = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
                boolean _tmpIsAvailable;
                _tmpIsAvailable = _cursor.getInt(_cursorIndexOfIsAvailable) != 0;
                String _tmpType_1;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType_1 = null;
                } else {
                    _tmpType_1 = _cursor.getString(_cursorIndexOfType);
                }
                MapAreaType _tmpType_2;
                _tmpType_2 = __mapAreaTypeConverter.toMapAreaType(_tmpType_1);
                final MapArea _item;
                _item = new MapArea(_tmpId, _tmpBbox, _tmpCreatedTimestamp, _tmpIsAvailable, _tmpType_2);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public MapArea getLatestAvailableMapByType(final MapAreaType type) {
        // The WHERE clause keeps only available areas of the given type, and ORDER BY
        // created_timestamp DESC with LIMIT 1 picks the newest; with timestamps 100 and 250, the
        // 250 row is returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
                + "\t\tSELECT * FROM map_areas\n"
                + "\t\tWHERE type = ? AND is_available = 1\n"
                + "\t\tORDER BY created_timestamp DESC\n"
                + "\t\tLIMIT 1\n"
                + "\t\t", 1);
        final String _tmp = __mapAreaTypeConverter.toString(type);
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmp);
        }
        this.__db.assertNotSuspendingTransaction();
        // The read runs inside a transaction, which is marked successful just before returning, so
        // an exception while building the result still ends it.
        this.__db.beginTransaction();
        try {
            final MapArea _result;
            Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
            try {
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfBbox = CursorUtil.getColumnIndexOrThrow(_cursor, "bbox");
                int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "created_timestamp");
                int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available");
                int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                // moveToFirst returns false when no area matches, and the method then returns
                // null.
                if (_cursor.moveToFirst()) {
                    Long _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    String _tmpBbox;
                    if (_cursor.isNull(_cursorIndexOfBbox)) {
                        _tmpBbox = null;
                    } else {
                        _tmpBbox = _cursor.getString(_cursorIndexOfBbox);
                    }
                    long _tmpCreatedTimestamp;
                    _tmpCreatedTimestamp = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
                    boolean _tmpIsAvailable;
                    _tmpIsAvailable = _cursor.getInt(_cursorIndexOfIsAvailable) != 0;
                    String _tmpType_1;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType_1 = null;
                    } else {
                        _tmpType_1 = _cursor.getString(_cursorIndexOfType);
                    }
                    MapAreaType _tmpType_2;
                    _tmpType_2 = __mapAreaTypeConverter.toMapAreaType(_tmpType_1);
                    _result = new MapArea(_tmpId, _tmpBbox, _tmpCreatedTimestamp, _tmpIsAvailable, _tmpType_2);
                } else {
                    _result = null;
                }
                // Marked successful only once the result has been built, so a failure in the
                // column reads falls through to endTransaction unmarked.
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public MapWithMarkers getLatestAvailableMapWithMarkersByType(final MapAreaType type) {
        // Same selection as getLatestAvailableMapByType, so both methods pick the same area for
        // the same type.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
                + "\t\tSELECT * FROM map_areas \n"
                + "\t\tWHERE type = ? AND is_available = 1\n"
                + "\t\tORDER BY created_timestamp DESC\n"
                + "\t\tLIMIT 1\n"
                + "\t\t", 1);
        final String _tmp = __mapAreaTypeConverter.toString(type);
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmp);
        }
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final MapWithMarkers _result;
            Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
            try {
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfBbox = CursorUtil.getColumnIndexOrThrow(_cursor, "bbox");
                int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "created_timestamp");
                int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available");
                int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                // Maps each area id to the list that will receive its markers, so markers can be
                // attached by key after the area rows are read.
                final LongSparseArray<ArrayList<MarkerEntity>> _collectionmarkers = new LongSparseArray<ArrayList<MarkerEntity>>();
                // First pass over the cursor only records area ids with empty lists; with LIMIT 1
                // at most one key is added, and a row with a NULL id adds none.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        ArrayList<MarkerEntity> _tmpCollection = _collectionmarkers.get(_tmpKey);
                        if (_tmpCollection == null) {
                            _tmpCollection = new ArrayList<MarkerEntity>();
                            _collectionmarkers.put(_tmpKey, _tmpCollection);
                        }
                    }
                }
                // Rewinds the cursor before the second pass, since the first pass left it after
                // the last row.
                _cursor.moveToPosition(-1);
                // Fills each list in the map in place with the markers whose mapAreaId equals its
                // key.
                __fetchRelationshippoiResultsMarkersAscomBayerScoutingappUsecaseResultsPersistenceEntitiesMarkerEntity(_collectionmarkers);
                if (_cursor.moveToFirst()) {
                    final MapArea _tmpMapArea;
                    // A MapArea is built when at least one of its five columns is non-null; only a
                    // row where all five are NULL gives a null area inside the result.
                    if ((!_cursor.isNull(_cursorIndexOfId)) || (!_cursor.isNull(_cursorIndexOfBbox)) || (!_cursor.isNull(_cursorIndexOfCreatedTimestamp)) || (!_cursor.isNull(_cursorIndexOfIsAvailable)) || (!_cursor.isNull(_cursorIndexOfType))) {
                        Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        String _tmpBbox;
                        if (_cursor.isNull(_cursorIndexOfBbox)) {
                            _tmpBbox = null;
                        } else {
                            _tmpBbox = _cursor.getString(_cursorIndexOfBbox);
                        }
                        long _tmpCreatedTimestamp;
                        _tmpCreatedTimestamp = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
                        boolean _tmpIsAvailable;
                        _tmpIsAvailable = _cursor.getInt(_cursorIndexOfIsAvailable) != 0;
                        String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        MapAreaType _tmpType_1;
                        _tmpType_1 = __mapAreaTypeConverter.toMapAreaType(_tmpType);
                        _tmpMapArea = new MapArea(_tmpId, _tmpBbox, _tmpCreatedTimestamp, _tmpIsAvailable, _tmpType_1);
                    } else {
                        _tmpMapArea = null;
                    }
                    // The markers list is taken from the map by id and replaced with an empty list
                    // when missing, so the result never holds a null marker list.
                    ArrayList<MarkerEntity> _tmpMarkersCollection = null;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                        _tmpMarkersCollection = _collectionmarkers.get(_tmpKey_1);
                    }
                    if (_tmpMarkersCollection == null) {
                        _tmpMarkersCollection = new ArrayList<MarkerEntity>();
                    }
                    _result = new MapWithMarkers(_tmpMapArea, _tmpMarkersCollection);
                } else {
                    // No matching area gives a null result rather than an object with a null area
                    // and empty markers.
                    _result = null;
                }
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public MapArea getMapAreaByBBox(final String bbox) {
        // Looks up by exact bbox string; if several rows share a bbox, only the first row the
        // cursor returns is used.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM map_areas WHERE bbox = ?", 1);
        if (bbox == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, bbox);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfBbox = CursorUtil.getColumnIndexOrThrow(_cursor, "bbox");
            int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "created_timestamp");
            int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final MapArea _result;
            if (_cursor.moveToFirst()) {
                Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                String _tmpBbox;
                if (_cursor.isNull(_cursorIndexOfBbox)) {
                    _tmpBbox = null;
                } else {
                    _tmpBbox = _cursor.getString(_cursorIndexOfBbox);
                }
                long _tmpCreatedTimestamp;
                _tmpCreatedTimestamp = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
                boolean _tmpIsAvailable;
                _tmpIsAvailable = _cursor.getInt(_cursorIndexOfIsAvailable) != 0;
                String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                MapAreaType _tmpType_1;
                _tmpType_1 = __mapAreaTypeConverter.toMapAreaType(_tmpType);
                _result = new MapArea(_tmpId, _tmpBbox, _tmpCreatedTimestamp, _tmpIsAvailable, _tmpType_1);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public MapArea getMapAreaForTrip(final long trip_id) {
        // An implicit join: a map area is returned when a trip_map_areas row with this trip_id
        // points at it by map_area_id; with several links only the first row is used, and with
        // none the result is null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT map_areas.* FROM map_areas, trip_map_areas WHERE map_areas.id = trip_map_areas.map_area_id AND trip_map_areas.trip_id = ?", 1);
        _statement.bindLong(1, trip_id);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfBbox = CursorUtil.getColumnIndexOrThrow(_cursor, "bbox");
            int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "created_timestamp");
            int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final MapArea _result;
            if (_cursor.moveToFirst()) {
                Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                String _tmpBbox;
                if (_cursor.isNull(_cursorIndexOfBbox)) {
                    _tmpBbox = null;
                } else {
                    _tmpBbox = _cursor.getString(_cursorIndexOfBbox);
                }
                long _tmpCreatedTimestamp;
                _tmpCreatedTimestamp = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
                boolean _tmpIsAvailable;
                _tmpIsAvailable = _cursor.getInt(_cursorIndexOfIsAvailable) != 0;
                String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                MapAreaType _tmpType_1;
                _tmpType_1 = __mapAreaTypeConverter.toMapAreaType(_tmpType);
                _result = new MapArea(_tmpId, _tmpBbox, _tmpCreatedTimestamp, _tmpIsAvailable, _tmpType_1);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getMapAreaTripsCount(final String mapAreaBBox) {
        // Counts link rows, not distinct trips: an area with this bbox linked from trips 3 and 8
        // gives 2, and two areas sharing the bbox both contribute.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM map_areas, trip_map_areas WHERE map_areas.bbox = ? AND map_areas.id = trip_map_areas.map_area_id", 1);
        if (mapAreaBBox == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, mapAreaBBox);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) always yields one row, so the 0 fallback only covers a cursor with no rows
            // at all.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public TripMapArea getTripMapArea(final long tripId) {
        // Returns the first link row for the trip, or null when the trip has no link.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM trip_map_areas WHERE trip_id = ?", 1);
        _statement.bindLong(1, tripId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
            int _cursorIndexOfMapAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "map_area_id");
            final TripMapArea _result;
            if (_cursor.moveToFirst()) {
                // Unlike MapArea, a TripMapArea is built empty and filled through setters, each
                // getting null when its column is NULL.
                _result = new TripMapArea();
                Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                Long _tmpTripId;
                if (_cursor.isNull(_cursorIndexOfTripId)) {
                    _tmpTripId = null;
                } else {
                    _tmpTripId = _cursor.getLong(_cursorIndexOfTripId);
                }
                _result.setTripId(_tmpTripId);
                Long _tmpMapAreaId;
                if (_cursor.isNull(_cursorIndexOfMapAreaId)) {
                    _tmpMapAreaId = null;
                } else {
                    _tmpMapAreaId = _cursor.getLong(_cursorIndexOfMapAreaId);
                }
                _result.setMapAreaId(_tmpMapAreaId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insert(final MapArea map) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // insertAndReturnId returns the new row id, which is the key SQLite assigned when the
            // id was bound as NULL.
            long _result = this.__insertionAdapterOfMapArea.insertAndReturnId(map);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertMapAreaWithMarkers(final MapArea map, final List<MarkerEntity> markers) {
        // Runs the interface's default implementation with this DAO as receiver; the inserts it
        // makes open their own transactions, which nest inside this one, so on Android an unmarked
        // inner transaction makes the whole set roll back together.
        this.__db.beginTransaction();
        try {
            MapDao.DefaultImpls.insertMapAreaWithMarkers(this, map, markers);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertMarkers(final List<MarkerEntity> markers) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list is inserted inside one transaction, so a conflict on any marker
            // throws and rolls back the markers inserted before it as well.
            this.__insertionAdapterOfMarkerEntity.insert(markers);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void replaceMarkers(final List<MarkerEntity> markers) {
        this.__db.beginTransaction();
        try {
            // Runs the interface's default replacement logic inside one transaction, so its steps
            // commit or roll back together.
            MapDao.DefaultImpls.replaceMarkers(this, markers);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void setMapAreaAsAvailable(final String bbox) {
        this.__db.assertNotSuspendingTransaction();
        // The bbox is bound to the shared statement before the transaction starts; the statement
        // is released in the finally block after endTransaction.
        SupportSQLiteStatement stmt = this.__preparedStmtOfSetMapAreaAsAvailable.acquire();
        if (bbox == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, bbox);
        }
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfSetMapAreaAsAvailable.release(stmt);
        }
    }

    @Override
    public void update(final MapArea map) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The update's row count is ignored; an entity whose id has no stored row changes
            // nothing and raises no error.
            this.__updateAdapterOfMapArea.handle(map);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final TripMapArea tripMapArea) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Deletes the link by its id only, leaving the referenced trip and map area rows in
            // place.
            this.__deletionAdapterOfTripMapArea.handle(tripMapArea);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insert(final TripMapArea tripMapArea) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the row id of the new link, or throws on a conflict because of the OR ABORT
            // insert.
            long _result = this.__insertionAdapterOfTripMapArea.insertAndReturnId(tripMapArea);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final TripMapArea tripMapArea) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Rewrites trip_id and map_area_id of the link whose id matches; a null id updates
            // nothing.
            this.__updateAdapterOfTripMapArea.handle(tripMapArea);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int getMapAreaTripsCount(final long mapAreaId) {
        // Counts link rows pointing at this area id; an id with no links, or one not present in
        // map_areas, gives 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM trip_map_areas, map_areas WHERE map_areas.id = ? AND map_areas.id = trip_map_areas.map_area_id", 1);
        _statement.bindLong(1, mapAreaId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Fills the lists already held in the map, keyed by map area id, with matching marker rows; it
     * returns nothing and adds no new keys.
     */
    private void __fetchRelationshippoiResultsMarkersAscomBayerScoutingappUsecaseResultsPersistenceEntitiesMarkerEntity(LongSparseArray<ArrayList<MarkerEntity>> map) {
        Cursor _stmt;
        // Nothing to look up, so no query is run.
        if (map.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of 999 to stay within SQLite's bind-argument limit.
        if (map.size() > 999) {
            LongSparseArray<ArrayList<MarkerEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MarkerEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            // For 2500 keys the loop calls itself with 999 keys twice and the last call in the
            // block below receives the remaining 502.
            while (_mapIndex < map.size()) {
                _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshippoiResultsMarkersAscomBayerScoutingappUsecaseResultsPersistenceEntitiesMarkerEntity(_tmpInnerMap);
                    _tmpIndex = 0;
                    _tmpInnerMap = new LongSparseArray<ArrayList<MarkerEntity>>(999);
                }
            }
            // Flushes the last partial chunk; when the key count is an exact multiple of 999, this
            // count is 0 and no extra call is made.
            if (_tmpIndex > 0) {
                __fetchRelationshippoiResultsMarkersAscomBayerScoutingappUsecaseResultsPersistenceEntitiesMarkerEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The column list is fixed, so cursor positions 0 to 7 below match id, geohash, hits,
        // markerType, algorithmType, lat, lng and mapAreaId in that order.
        _stringBuilder.append("SELECT `id`,`geohash`,`hits`,`markerType`,`algorithmType`,`lat`,`lng`,`mapAreaId` FROM `poi_results_markers` WHERE `mapAreaId` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One bind argument per key; this path only runs with at most 999 keys, so the placeholder
        // count stays within the limit.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt_1 = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the map's index order starting at parameter 1, one placeholder each.
        for (int i = 0; i < map.size(); i++) {
            final long _item = map.keyAt(i);
            _stmt_1.bindLong(_argIndex, _item);
            _argIndex++;
        }
        _stmt = DBUtil.query(this.__db, _stmt_1, false, null);
        try {
            // The loader finds the grouping column by name; when it is absent the index is -1 and
            // the method returns with every list left as it was.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_stmt, "mapAreaId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_stmt.moveToNext()) {
                // A marker row with a NULL mapAreaId belongs to no area and is skipped.
                if (_stmt.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey = _stmt.getLong(_itemKeyIndex);
                // Rows are attached only to keys present in the map; a key not found leaves the
                // row unused.
                final ArrayList<MarkerEntity> _tmpRelation = map.get(_tmpKey);
                if (_tmpRelation == null) {
                    continue;
                }
                // Values are read by fixed position rather than by name, relying on the column
                // order of the SELECT built above.
                long _tmpId = _stmt.getLong(0);
                String _tmpGeohash;
                if (_stmt.isNull(1)) {
                    _tmpGeohash = null;
                } else {
                    _tmpGeohash = _stmt.getString(1);
                }
                int _tmpHits;
                _tmpHits = _stmt.getInt(2);
                String _tmpMarkerType;
                if (_stmt.isNull(3)) {
                    _tmpMarkerType = null;
                } else {
                    _tmpMarkerType = _stmt.getString(3);
                }
                String _tmpAlgorithmType;
                if (_stmt.isNull(4)) {
                    _tmpAlgorithmType = null;
                } else {
                    _tmpAlgorithmType = _stmt.getString(4);
                }
                double _tmpLat;
                _tmpLat = _stmt.getDouble(5);
                double _tmpLng;
                _tmpLng = _stmt.getDouble(6);
                long _tmpMapAreaId;
                _tmpMapAreaId = _stmt.getLong(7);
                MarkerEntity _item_1;
                // Each marker is appended to its area's list in cursor order; no ordering is set
                // in the query, so list order follows whatever order SQLite returns.
                _item_1 = new MarkerEntity(_tmpId, _tmpGeohash, _tmpHits, _tmpMarkerType, _tmpAlgorithmType, _tmpLat, _tmpLng, _tmpMapAreaId);
                _tmpRelation.add(_item_1);
            }
        } finally {
            _stmt.close();
        }
    }
}
