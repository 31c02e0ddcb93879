/*
 * Reads and removes entries of the recycle_bin table, each identified only by its path. Removal
 * goes through a deletion adapter inside a transaction. Reads are exposed as a Flowable that runs
 * the query again whenever recycle_bin is reported changed.
 */
package com.jalnenor.scoutingapp.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.jalnenor.scoutingapp.db.entities.DeletedPhoto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
public final class RecycleBinDao_Impl implements RecycleBinDao {
    private final RoomDatabase __db;

    private final EntityDeletionOrUpdateAdapter<DeletedPhoto> __deletionAdapterOfDeletedPhoto;

    public RecycleBinDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__deletionAdapterOfDeletedPhoto = new EntityDeletionOrUpdateAdapter<DeletedPhoto>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by path. A DeletedPhoto with a null path binds NULL, and since
                // "= NULL" matches nothing in SQL, it deletes no row.
                return "DELETE FROM `recycle_bin` WHERE `path` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeletedPhoto entityValue) {
                if (entityValue.getPath() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entityValue.getPath());
                }
            }
        };
    }

    @Override
    public void deleteEntry(final DeletedPhoto deletedPhoto) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfDeletedPhoto.handle(deletedPhoto);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<List<DeletedPhoto>> getDeletedPhotos() {
        // LIMIT 1 caps the result, so the list holds at most one DeletedPhoto, or none when the
        // bin is empty.
        final String _sql = "SELECT * FROM recycle_bin LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, false, new String[]{"recycle_bin"}, new Callable<List<DeletedPhoto>>() {
            @Override
            public List<DeletedPhoto> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    final List<DeletedPhoto> _result = new ArrayList<DeletedPhoto>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DeletedPhoto _item;
                        final String _tmpPath;
                        if (_cursor.isNull(_cursorIndexOfPath)) {
                            _tmpPath = null;
                        } else {
                            _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        }
                        _item = new DeletedPhoto(_tmpPath);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement has no arguments but is reused for every re-query, so it is
                // released only when the callable is finalized.
                _statement.release();
            }
        });
    }

    /**
     * Reports no extra converter classes; path is the only column read, and it is read as a plain
     * string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
