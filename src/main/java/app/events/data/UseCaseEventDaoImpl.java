/*
 * Room-style DAO for the use_case_events table, exposed as Kotlin suspend functions that take a
 * Continuation and return Object. Each row holds an id, name, Chapter, timestamp and payload.
 * Chapter is stored as its constant name through screenToString and stringToScreen, and the
 * timestamp is stored as text through a shared InstantConverter. Writes run through
 * CoroutinesRoom.execute with the transaction flag set and wrap their statement in an explicit
 * transaction. getEvents runs a plain read and releases its statement once the cursor closes.
 */
package app.events.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import analytics.events.Chapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnenor.scoutingapp.db.converter.InstantConverter;

import data.events.UseCaseEventEntity;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UseCaseEventDaoImpl implements EventStore {
    private final RoomDatabase database;

    /**
     * One converter instance serves both the insert binding and getEvents, so a timestamp is
     * converted to text and back by the same object.
     */
    private final InstantConverter instantConverter = new InstantConverter();

    private final EntityInsertionAdapter<UseCaseEventEntity> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<UseCaseEventEntity> deletionAdapter;

    public UseCaseEventDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<UseCaseEventEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL in place of an id of 0, so an event with id 0 is stored
                // with id NULL, while any other id is stored as given. OR ABORT turns a conflict
                // into an exception.
                return "INSERT OR ABORT INTO `use_case_events` (`id`,`name`,`chapter`,`timestamp`,`payload`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UseCaseEventEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getChapter() == null) {
                    statement.bindNull(3);
                } else {
                    // The chapter is written as its constant name: Chapter.RADAR binds the text
                    // RADAR, which stringToScreen reads back into the same constant.
                    statement.bindString(3, screenToString(entity.getChapter()));
                }
                final String _tmp;
                // The converter decides the text form of the timestamp. If it returns null, the
                // column is bound to NULL.
                _tmp = instantConverter.toString(entity.getTimestamp());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                if (entity.getPayload() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getPayload());
                }
            }
        };
        // Deletes one entity matched only by its id; the other columns are neither bound nor
        // compared.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<UseCaseEventEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `use_case_events` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UseCaseEventEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
    }

    @Override
    public Object deleteEvents(final long[] ids, final Continuation<? super Unit> cont) {
        // The true flag marks this as a write, so Room runs it on its transaction dispatcher. The
        // returned Object is either the Unit result or Kotlin's suspension marker.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The SQL is built on each call with one placeholder per id. For example, ids {3,
                // 7} give DELETE FROM use_case_events WHERE id in (?,?), with 3 bound at index 1
                // and 7 at index 2.
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM use_case_events WHERE id in (");
                StringUtil.appendPlaceholders(_stringBuilder, ids.length);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                for (long _item : ids) {
                    _stmt.bindLong(_argIndex, _item);
                    _argIndex++;
                }
                // If executeUpdateDelete throws, success is never marked and endTransaction rolls
                // back, so either every listed row is deleted or none is.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, cont);
    }

    @Override
    public Object getEvents(final Continuation<? super List<UseCaseEventEntity>> cont) {
        final String _sql = "SELECT * FROM use_case_events";
        // No arguments are bound. The statement serves only this call and is released in the
        // finally block below, after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<UseCaseEventEntity>>() {
            @Override
            public List<UseCaseEventEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
                    // Each column index is looked up by name once, before the loop, and
                    // getColumnIndexOrThrow fails the whole read if any of the five columns is
                    // missing.
                    final List<UseCaseEventEntity> _result = new ArrayList<UseCaseEventEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UseCaseEventEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Chapter _tmpChapter;
                        final String _tmp;
                        // Chapter gets no isNull check. stringToScreen maps a null string to null
                        // and throws for any text outside its nine names, which fails the whole
                        // read.
                        _tmp = _cursor.getString(_cursorIndexOfChapter);
                        _tmpChapter = stringToScreen(_tmp);
                        final Instant _tmpTimestamp;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfTimestamp);
                        }
                        // A NULL timestamp column reaches the converter as null, and whatever the
                        // converter returns is passed straight to the entity.
                        _tmpTimestamp = instantConverter.toInstant(_tmp_1);
                        final String _tmpPayload;
                        if (_cursor.isNull(_cursorIndexOfPayload)) {
                            _tmpPayload = null;
                        } else {
                            _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
                        }
                        _item = new UseCaseEventEntity(_tmpId,_tmpName,_tmpChapter,_tmpTimestamp,_tmpPayload);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor and the statement are both released here, so each getEvents call
                    // frees its own statement even when mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, cont);
    }

    @Override
    public Object insertEvent(final UseCaseEventEntity event, final Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The generated row id is discarded. A failure skips setTransactionSuccessful, so
                // endTransaction rolls the insert back.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(event);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, cont);
    }

    /**
     * Maps each of the nine Chapter constants to its name and returns null for null. A constant
     * not listed here reaches default and throws IllegalArgumentException.
     */
    private String screenToString(final Chapter _value) {
        if (_value == null) return null;
        switch (_value) {
            case GENERAL: return "GENERAL";
            case CAMERA: return "CAMERA";
            case LOCATION: return "LOCATION";
            case ONBOARDING: return "ONBOARDING";
            case RADAR: return "RADAR";
            case RESULTS_PAGE: return "RESULTS_PAGE";
            case SETTINGS: return "SETTINGS";
            case NOTIFICATIONS: return "NOTIFICATIONS";
            case LOGIN_SCREEN: return "LOGIN_SCREEN";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * The inverse of screenToString, and case-sensitive: "RADAR" gives Chapter.RADAR, while
     * "radar" or any other text throws IllegalArgumentException. A null string returns null.
     */
    private Chapter stringToScreen(final String _value) {
        if (_value == null) return null;
        switch (_value) {
            case "GENERAL": return Chapter.GENERAL;
            case "CAMERA": return Chapter.CAMERA;
            case "LOCATION": return Chapter.LOCATION;
            case "ONBOARDING": return Chapter.ONBOARDING;
            case "RADAR": return Chapter.RADAR;
            case "RESULTS_PAGE": return Chapter.RESULTS_PAGE;
            case "SETTINGS": return Chapter.SETTINGS;
            case "NOTIFICATIONS": return Chapter.NOTIFICATIONS;
            case "LOGIN_SCREEN": return Chapter.LOGIN_SCREEN;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Declares no custom type converters and returns an immutable empty list.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
