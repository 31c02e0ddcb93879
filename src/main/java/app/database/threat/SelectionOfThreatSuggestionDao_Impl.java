/*
 * Reads and writes rows of the selection_of_threat_suggestion table through Room. The constructor
 * builds the insert and update adapters and three shared statements once, and the write methods
 * reuse them. Each write binds its values, runs inside a transaction, marks it successful, then
 * ends the transaction and releases any shared statement in finally. The two read methods build a
 * one-argument RoomSQLiteQuery, map only the first row of the cursor, and close the cursor and
 * release the query in finally. Each method that touches the database first calls
 * assertNotSuspendingTransaction.
 */
package app.database.threat;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import event.EventParents;

import java.util.Collections;
import java.util.List;

public final class SelectionOfThreatSuggestionDao_Impl implements ScoutingTripDao2 {
    /**
     * Used for the transaction calls and the read queries; the adapters and shared statements are
     * built on it as well.
     */
    private final RoomDatabase database;
    private final EntityDeletionOrUpdateAdapter<SelectionOfThreatSuggestion> updateAdapter;
    private final EntityInsertionAdapter<SelectionOfThreatSuggestion> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteByGroupStatement;
    private final SharedSQLiteStatement updateGroupStatement;

    public SelectionOfThreatSuggestionDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // OR REPLACE means that a row clashing with an existing one on a unique or primary key
        // replaces that row instead of raising an error. bindColumns fills all six placeholders in
        // the listed column order.
        this.insertionAdapter = new EntityInsertionAdapter<SelectionOfThreatSuggestion>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SelectionOfThreatSuggestion threatSuggestionSelection) {
                bindColumns(supportSQLiteStatement, threatSuggestionSelection);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `selection_of_threat_suggestion` (`tripId`,`photoBucketUuid`,`groupId`,`selectedEppoCode`,`timestamp`,`id`) VALUES (?,?,?,?,?,?)";
            }
        };
        // Parameters 1 to 6 follow the SET list, and 7 is the id of the row to update.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SelectionOfThreatSuggestion>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SelectionOfThreatSuggestion threatSuggestionSelection) {
                bindColumns(supportSQLiteStatement, threatSuggestionSelection);
                // A null id binds NULL to the WHERE placeholder, and id = NULL is never true in
                // SQL, so such a call changes no row.
                if (threatSuggestionSelection.getId() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, threatSuggestionSelection.getId());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail this statement with an error and undo
                // its changes, unlike the REPLACE used by the insert.
                return "UPDATE OR ABORT `selection_of_threat_suggestion` SET `tripId` = ?,`photoBucketUuid` = ?,`groupId` = ?,`selectedEppoCode` = ?,`timestamp` = ?,`id` = ? WHERE `id` = ?";
            }
        };
        // Moves rows to another group within one photo bucket: parameter 1 is the new groupId, 2
        // the current groupId and 3 the photoBucketUuid. The newlines and spaces in the text are
        // plain whitespace to SQLite.
        this.updateGroupStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE selection_of_threat_suggestion\n        SET groupId = ?\n        WHERE groupId = ? AND photoBucketUuid = ?\n        ";
            }
        };
        // Parameter 1 is the groupId and 2 the photoBucketUuid; a row is deleted only when both
        // match.
        this.deleteByGroupStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM selection_of_threat_suggestion WHERE groupId = ? AND photoBucketUuid = ?";
            }
        };
        // Takes no parameters and clears the whole table.
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM selection_of_threat_suggestion";
            }
        };
    }

    @Override
    public void deleteAll() {
        // Room's check that fails at once when this thread is inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // The shared statement handed out here goes back through release in the finally block, so
        // the next caller can reuse the compiled statement instead of preparing a new one.
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Reached only when the delete returns normally; if it throws, endTransaction runs
            // without this mark and the transaction is rolled back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }

    @Override
    public SelectionOfThreatSuggestion getById(long id) {
        // The second argument is the number of bind placeholders, here the single id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM selection_of_threat_suggestion WHERE id=?", 1);
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        SelectionOfThreatSuggestion threatSuggestionSelection = null;
        // false asks Room not to copy the cursor, and null passes no cancellation signal.
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
        try {
            // Column positions are looked up by name, so the mapping does not rely on the table's
            // column order; a missing column throws here.
            int tripIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tripId");
            int photoBucketUuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "photoBucketUuid");
            int groupIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
            int selectedEppoCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "selectedEppoCode");
            int timestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Only the first row is read; when no row has this id the method returns null.
            if (cursor.moveToFirst()) {
                // tripId, groupId and timestamp are read without an isNull check, while the two
                // strings and the id map SQL NULL to Java null.
                long tripId = cursor.getLong(tripIdIndex);
                String photoBucketUuid = cursor.isNull(photoBucketUuidIndex) ? null : cursor.getString(photoBucketUuidIndex);
                int groupId = cursor.getInt(groupIdIndex);
                String selectedEppoCode = cursor.isNull(selectedEppoCodeIndex) ? null : cursor.getString(selectedEppoCodeIndex);
                long timestamp = cursor.getLong(timestampIndex);
                threatSuggestionSelection = new SelectionOfThreatSuggestion(tripId, photoBucketUuid, groupId, selectedEppoCode, timestamp, cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
            }
            return threatSuggestionSelection;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public EventParents observeByEventId(long id) {
        // LEFT JOIN keeps the selection row even when no photo_buckets row has a matching uuid,
        // and poiId is then NULL. For example, a selection with tripId 4 whose bucket uuid matches
        // no bucket yields EventParents(4, null).
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT selection_of_threat_suggestion.tripId, photo_buckets.id AS poiId FROM selection_of_threat_suggestion\n        LEFT JOIN photo_buckets ON photo_buckets.uuid = selection_of_threat_suggestion.photoBucketUuid\n        WHERE selection_of_threat_suggestion.id = ?\n        ", 1);
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        EventParents eventParents = null;
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
        try {
            // Columns are read by position, 0 for tripId and 1 for poiId, as the SELECT lists
            // them. If several buckets share the uuid, the join gives several rows and only the
            // first is used; with no matching selection the result is null.
            if (cursor.moveToFirst()) {
                eventParents = new EventParents(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)), cursor.isNull(1) ? null : Long.valueOf(cursor.getLong(1)));
            }
            return eventParents;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Collections.emptyList gives an immutable list, so callers cannot add to it.
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public long insert(SelectionOfThreatSuggestion threatSuggestionSelection) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // insertAndReturnId binds the entity through the insertion adapter and returns the
            // SQLite row id of the written row.
            long insertAndReturnId = this.insertionAdapter.insertAndReturnId(threatSuggestionSelection);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(SelectionOfThreatSuggestion threatSuggestionSelection) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle binds the entity and runs the update; the count of changed rows that it
            // returns is dropped, so an id that matches no row passes silently.
            this.updateAdapter.handle(threatSuggestionSelection);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateEppoCode(long groupId, String photoBucketUuid) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteByGroupStatement.acquire();
        acquire.bindLong(1, groupId);
        // A null uuid binds NULL, and photoBucketUuid = NULL is never true in SQL, so no row is
        // deleted.
        if (photoBucketUuid == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, photoBucketUuid);
        }
        // Binding happens before the transaction starts; only the execution runs inside it.
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByGroupStatement.release(acquire);
        }
    }

    @Override
    public void updateSuggestion(long newGroupId, long groupId, String photoBucketUuid) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.updateGroupStatement.acquire();
        acquire.bindLong(1, newGroupId);
        acquire.bindLong(2, groupId);
        // As in the delete, a null uuid binds NULL, which matches no row, so nothing changes.
        if (photoBucketUuid == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, photoBucketUuid);
        }
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateGroupStatement.release(acquire);
        }
    }

    /** Binds the six columns, 1 tripId to 6 id, in the order that the insert and the update list them. */
    private static void bindColumns(SupportSQLiteStatement supportSQLiteStatement, SelectionOfThreatSuggestion threatSuggestionSelection) {
        supportSQLiteStatement.bindLong(1, threatSuggestionSelection.getTripId());
        // Nullable strings go through bindNull, because the SQLite string bind rejects a null
        // value.
        if (threatSuggestionSelection.getPhotoBucketUuid() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, threatSuggestionSelection.getPhotoBucketUuid());
        }
        supportSQLiteStatement.bindLong(3, threatSuggestionSelection.getGroupId());
        if (threatSuggestionSelection.getSelectedEppoCode() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, threatSuggestionSelection.getSelectedEppoCode());
        }
        supportSQLiteStatement.bindLong(5, threatSuggestionSelection.getTimestamp());
        // The id fills slot 6, so the update's SET list writes the id back along with the other
        // columns.
        if (threatSuggestionSelection.getId() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindLong(6, threatSuggestionSelection.getId());
        }
    }
}
