/*
 * Room-style DAO for ad_display_record rows, each holding an id and a nullable poiId. Writes go
 * through one insertion adapter, built in the constructor, and run inside an explicit transaction
 * in a deferred Single. Reads bind the poiId argument when the method is called and map each
 * cursor row back to an AdDisplayRecord when the Single is subscribed. Neither Single touches the
 * database until it is subscribed.
 */
package app.ad.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AdDisplayRecordDaoImpl implements AdvertisementDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<AdDisplayRecord> insertionAdapter;

    public AdDisplayRecordDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AdDisplayRecord>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL in place of an id of 0, so a record with id 0 is
                // inserted with id NULL, while id 5 is inserted as 5. OR ABORT makes a constraint
                // conflict fail the statement with an exception.
                return "INSERT OR ABORT INTO `ad_display_record` (`id`,`poiId`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AdDisplayRecord entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getPoiId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPoiId());
                }
            }
        };
    }

    @Override
    public Single<Long> insertAdDisplayRecord(final AdDisplayRecord record) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction in
                // the finally block rolls back, so the Single errors and nothing is written. On
                // success the Single emits the row id returned by insertAndReturnId.
                database.beginTransaction();
                try {
                    long _result = insertionAdapter.insertAndReturnId(record);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<List<AdDisplayRecord>> loadAdDisplayRecords(final String poiId) {
        final String _sql = "SELECT * FROM ad_display_record WHERE poiId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The argument is bound once here, outside the callable, so every subscription reruns the
        // same bound query. A null poiId is compared with = NULL, which is never true in SQL, so
        // the result is an empty list.
        if (poiId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, poiId);
        }
        return RxRoom.createSingle(new Callable<List<AdDisplayRecord>>() {
            @Override
            public List<AdDisplayRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
                    // The list is presized to the row count, and getColumnIndexOrThrow above fails
                    // the read at once if the table lacks id or poiId.
                    final List<AdDisplayRecord> _result = new ArrayList<AdDisplayRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AdDisplayRecord _item;
                        final long _tmpRecordId;
                        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                        final String _tmpPoiId;
                        if (_cursor.isNull(_cursorIndexOfPoiId)) {
                            _tmpPoiId = null;
                        } else {
                            _tmpPoiId = _cursor.getString(_cursorIndexOfPoiId);
                        }
                        _item = new AdDisplayRecord(_tmpRecordId,_tmpPoiId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The shared statement is released only when this callable is finalized, not after
            // each query, so it stays usable for later subscriptions.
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
