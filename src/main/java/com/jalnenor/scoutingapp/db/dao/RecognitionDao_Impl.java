/*
 * Implements the recognition data access layer over a Room database. Recognition results,
 * suggestions, suggestion groups, descriptions and photo-result rows are written through insertion
 * and deletion adapters or shared SQL statements, and read back as plain lists, Rx streams or one
 * suspending call. Each write runs inside a transaction that commits only when
 * setTransactionSuccessful is reached, so an exception rolls it back. Nested reads collect parent
 * ids from a first cursor pass, fill per-id child lists with batched IN queries of at most 999
 * keys, then attach those lists on a second pass. Flowable queries name the tables they read so
 * Room re-runs them whenever one of those tables changes.
 */
package com.jalnenor.scoutingapp.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.jalnenor.scoutingapp.db.converter.RecognitionResultStatusConverter;
import com.jalnenor.scoutingapp.db.converter.RecognitionStateConverter;
import com.jalnenor.scoutingapp.db.converter.RecognitionSuggestionTypeConverter;
import com.jalnenor.scoutingapp.db.entities.PhotoResult;
import com.jalnenor.scoutingapp.db.entities.PhotoResultObject;
import com.jalnenor.scoutingapp.db.entities.PhotoResultObjectSuggestion;
import com.jalnenor.scoutingapp.db.entities.RecognitionDescription;
import com.jalnenor.scoutingapp.db.entities.RecognitionResult;
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion;
import com.jalnenor.scoutingapp.db.entities.SuggestionGroup;
import com.jalnenor.scoutingapp.db.models.RecentRecognitionSeed;
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel;
import com.jalnenor.scoutingapp.models.enums.RecognitionResultStatus;
import com.jalnenor.scoutingapp.networking.dto.SuggestionGroupDTO;

import app.repository.RecognitionRepository.PersonalizedSuggestionGroup;

import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.collection.LongSparseArray;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
/**
 * Concrete DAO for the abstract RecognitionDao. It holds one adapter or shared statement per fixed
 * write and builds each read query when the method is called. Apart from the pooled statements it
 * keeps no mutable state, so one instance can serve the whole database.
 */
@SuppressWarnings("unchecked")
public final class RecognitionDao_Impl extends RecognitionDao {
  /**
   * Database that every adapter, statement and query runs against. It also supplies
   * beginTransaction, setTransactionSuccessful and endTransaction for the transactional wrappers,
   * and assertNotSuspendingTransaction for the blocking calls.
   */
  private final RoomDatabase __db;

  /**
   * Turns a RecognitionResultStatus into the text stored in the status column and back. It is used
   * when binding inserts, when reading rows, and when turning status varargs into query arguments
   * for the seed queries.
   */
  private final RecognitionResultStatusConverter __recognitionResultStatusConverter = new RecognitionResultStatusConverter();

  /**
   * Turns the middleware recognition state into the text of the middlewareRecognitionStatus column
   * and back again when rows are read.
   */
  private final RecognitionStateConverter __recognitionStateConverter = new RecognitionStateConverter();

  /**
   * Turns the suggestion type of photo-result object suggestions into the text of the type column
   * and back.
   */
  private final RecognitionSuggestionTypeConverter __recognitionSuggestionTypeConverter = new RecognitionSuggestionTypeConverter();

  /**
   * Writes recognition_results rows with INSERT OR REPLACE, so a row whose key already exists is
   * removed and rewritten instead of raising a conflict.
   */
  private final EntityInsertionAdapter<RecognitionResult> __insertionAdapterOfRecognitionResult;

  /**
   * Writes recognition_suggestions rows with INSERT OR ABORT; a key or constraint clash throws,
   * and the calling method's transaction then rolls back.
   */
  private final EntityInsertionAdapter<RecognitionSuggestion> __insertionAdapterOfRecognitionSuggestion;

  /**
   * Writes suggestion_groups rows; its SQL passes the group id through nullif, so an id of 0 is
   * stored as NULL.
   */
  private final EntityInsertionAdapter<SuggestionGroup> __insertionAdapterOfSuggestionGroup;

  /**
   * Writes recognition_descriptions rows with INSERT OR ABORT.
   */
  private final EntityInsertionAdapter<RecognitionDescription> __insertionAdapterOfRecognitionDescription;

  /**
   * Writes photo_results rows with INSERT OR REPLACE, like recognition results.
   */
  private final EntityInsertionAdapter<PhotoResult> __insertionAdapterOfPhotoResult;

  /**
   * Writes photo_result_objects rows with INSERT OR ABORT.
   */
  private final EntityInsertionAdapter<PhotoResultObject> __insertionAdapterOfPhotoResultObject;

  /**
   * Writes photo_result_object_suggestions rows with INSERT OR ABORT.
   */
  private final EntityInsertionAdapter<PhotoResultObjectSuggestion> __insertionAdapterOfPhotoResultObjectSuggestion;

  /**
   * Deletes photo_results rows matched by id alone; every other field of the passed entity is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<PhotoResult> __deletionAdapterOfPhotoResult;

  /**
   * Deletes photo_result_objects rows matched by id alone.
   */
  private final EntityDeletionOrUpdateAdapter<PhotoResultObject> __deletionAdapterOfPhotoResultObject;

  /**
   * Deletes photo_result_object_suggestions rows matched by id alone.
   */
  private final EntityDeletionOrUpdateAdapter<PhotoResultObjectSuggestion> __deletionAdapterOfPhotoResultObjectSuggestion;

  /**
   * Shared statements are compiled once, handed out by acquire and must be given back with
   * release. Each method below releases in a finally block, so a failed call still leaves the
   * statement reusable.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetAllRecognitionsAsSeen;

  /**
   * Deletes the suggestions of one group; both the group id and the recognition result id must
   * match.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSuggestionsForGivenGroup;

  /**
   * Soft delete: the matching suggestion_groups row stays and only its inactive flag becomes 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfSoftDeleteSuggestionGroup;

  /**
   * Hard delete of suggestion groups matched by mobileId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCustomSuggestionGroup;

  /**
   * Deletes recognition results by their photo bucket id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteResultByPhotoBucketId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllResults;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSuggestions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDescriptions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSuggestionGroups;

  /**
   * The per-result deletes below each take one bound id and clear only their own table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSuggestionsByRecognitionResultId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSuggestionGroupsByRecognitionResultId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDescriptionByRecognitionResultId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPhotoResults;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPhotoResultObjects;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPhotoResultObjectSuggestions;

  /**
   * Writes into photo_buckets, not into a recognition table. It sets the concatenatedSuggestions
   * column of one bucket.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSuggestionFtsEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecognitionSuggestionBy;

  /**
   * Sets the selected column of one suggestion to a bound integer.
   */
  private final SharedSQLiteStatement __preparedStmtOfChangeSelectionStateOfRecognitionSuggestionBy;

  /**
   * Builds every adapter and shared statement up front. No SQL is compiled here: each statement is
   * compiled the first time it is acquired, so constructing the DAO costs no database access.
   */
  public RecognitionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds a RecognitionResult to the seven placeholders in the order the INSERT names its
    // columns. Each nullable field becomes SQL NULL rather than a default value, so absent data
    // stays distinct from zero or an empty string.
    this.__insertionAdapterOfRecognitionResult = new EntityInsertionAdapter<RecognitionResult>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecognitionResult value) {
        // The id is a boxed Long. A null binds NULL, which leaves choosing the key to the table
        // definition.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getPhotoBucketId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getPhotoBucketId());
        }
        final int _tmp;
        // seen is a primitive boolean, so it is always bound, as 1 for true and 0 for false, never
        // as NULL.
        _tmp = value.getSeen() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (value.getImageURL() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getImageURL());
        }
        final String _tmp_1;
        // The status enum goes through the converter. Whatever text the converter returns is
        // stored, and a null return stores NULL.
        _tmp_1 = __recognitionResultStatusConverter.toString(value.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (value.getAlgorithmErrorCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAlgorithmErrorCode());
        }
        final String _tmp_2;
        // The middleware state is handled the same way as the status, through its own converter.
        _tmp_2 = __recognitionStateConverter.toString(value.getMiddlewareRecognitionStatus());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE: inserting a result whose key already exists deletes the old row and stores
        // this one, so saving a fetched result again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `recognition_results` (`id`,`photo_bucket_id`,`seen`,`imageURL`,`status`,`algorithmErrorCode`,`middlewareRecognitionStatus`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    // Binds RecognitionSuggestion rows. The entity's id goes to the column named
    // recognition_suggestion_id, not to a column called id.
    this.__insertionAdapterOfRecognitionSuggestion = new EntityInsertionAdapter<RecognitionSuggestion>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecognitionSuggestion value) {
        // Thirteen placeholders are bound by position, so this order must stay in step with the
        // column list in createQuery.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getRecognitionResultId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getRecognitionResultId());
        }
        if (value.getEppoCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEppoCode());
        }
        // count and rank are boxed integers bound as longs; null keeps their absence distinct from
        // 0.
        if (value.getCount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getCount());
        }
        if (value.getRank() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getRank());
        }
        // probability is bound as a double. NULL means no value, which is different from a
        // probability of 0.0.
        if (value.getProbability() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, value.getProbability());
        }
        if (value.getLatinName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getLatinName());
        }
        if (value.getLocalName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLocalName());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getImageUrl());
        }
        // relevant and selected are primitive booleans, so they are always bound, as 1 or 0.
        final int _tmp;
        _tmp = value.getRelevant() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getSelected() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        // groupId is optional here and links the suggestion to a suggestion group by its group
        // number.
        if (value.getGroupId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getGroupId());
        }
        if (value.getLevel() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getLevel());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT: a duplicate key throws. insert(list) then stops at the failing element, and
        // because the callers wrap it in a transaction, the elements already written in that call
        // are undone as well.
        return "INSERT OR ABORT INTO `recognition_suggestions` (`recognition_suggestion_id`,`recognition_result_id`,`eppoCode`,`count`,`rank`,`probability`,`latinName`,`localName`,`imageUrl`,`relevant`,`selected`,`groupId`,`level`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds SuggestionGroup rows; eleven placeholders follow the column list in createQuery.
    this.__insertionAdapterOfSuggestionGroup = new EntityInsertionAdapter<SuggestionGroup>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SuggestionGroup value) {
        // The group's own id is a primitive long, so it is always bound. Together with nullif in
        // the SQL, a value of 0 reaches the table as NULL.
        statement.bindLong(1, value.getId());
        if (value.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getGroupId());
        }
        // Height, width, x and y are optional geometry values bound as doubles.
        if (value.getHeight() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, value.getHeight());
        }
        if (value.getWidth() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, value.getWidth());
        }
        if (value.getX() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, value.getX());
        }
        if (value.getY() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, value.getY());
        }
        // A group carries both a photo bucket id and a recognition result id. Different queries
        // below filter on one or the other.
        if (value.getPhotoBucketId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getPhotoBucketId());
        }
        if (value.getRecognitionResultId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getRecognitionResultId());
        }
        final int _tmp;
        // inactive is stored as 1 or 0. softDeleteSuggestionGroup later flips it to 1 instead of
        // removing the row.
        _tmp = value.getInactive() ? 1 : 0;
        statement.bindLong(9, _tmp);
        // mobileId is the text key that softDeleteSuggestionGroup, deleteCustomSuggestionGroup,
        // getSuggestionGroupByMobileId and alreadyExists look groups up by.
        if (value.getMobileId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getMobileId());
        }
        if (value.getModifiedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getModifiedAt());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) returns NULL when the bound id is 0 and the id otherwise. For example, id 0
        // stores NULL and id 7 stores 7.
        return "INSERT OR ABORT INTO `suggestion_groups` (`suggestion_group_id`,`groupId`,`height`,`width`,`x`,`y`,`photo_bucket_id`,`recognition_result_id`,`inactive`,`mobileId`,`modifiedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds RecognitionDescription rows: a key, a numeric value and a unit, all tied to one
    // recognition result.
    this.__insertionAdapterOfRecognitionDescription = new EntityInsertionAdapter<RecognitionDescription>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecognitionDescription value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getRecognitionResultId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getRecognitionResultId());
        }
        if (value.getKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getKey());
        }
        // The description value is numeric and bound as a double; its unit travels separately as
        // text.
        if (value.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, value.getValue());
        }
        if (value.getUnit() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getUnit());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT: a clash on recognition_description_id throws rather than overwriting.
        return "INSERT OR ABORT INTO `recognition_descriptions` (`recognition_description_id`,`recognition_result_id`,`key`,`value`,`unit`) VALUES (?,?,?,?,?)";
      }
    };
    // Binds PhotoResult rows, which link a photo id to a recognition result id.
    this.__insertionAdapterOfPhotoResult = new EntityInsertionAdapter<PhotoResult>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PhotoResult value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getPhotoId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getPhotoId());
        }
        if (value.getRecognitionResultId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getRecognitionResultId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE: writing a photo result with an existing id overwrites that row, and the
        // method returns the new row id.
        return "INSERT OR REPLACE INTO `photo_results` (`id`,`photo_id`,`recognition_result_id`) VALUES (?,?,?)";
      }
    };
    // Binds PhotoResultObject rows: a status code and an optional box given by x, y, height and
    // width, under one photo result.
    this.__insertionAdapterOfPhotoResultObject = new EntityInsertionAdapter<PhotoResultObject>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PhotoResultObject value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getPhotoResultId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getPhotoResultId());
        }
        if (value.getStatusCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getStatusCode());
        }
        // The box values are bound in the order x, y, height, width, matching the column list
        // rather than the suggestion-group order.
        if (value.getX() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, value.getX());
        }
        if (value.getY() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, value.getY());
        }
        if (value.getHeight() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, value.getHeight());
        }
        if (value.getWidth() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, value.getWidth());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT, so a duplicate id throws.
        return "INSERT OR ABORT INTO `photo_result_objects` (`id`,`photo_result_id`,`status_code`,`x`,`y`,`height`,`width`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    // Binds PhotoResultObjectSuggestion rows under one photo result object.
    this.__insertionAdapterOfPhotoResultObjectSuggestion = new EntityInsertionAdapter<PhotoResultObjectSuggestion>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PhotoResultObjectSuggestion value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getPhotoResultObjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getPhotoResultObjectId());
        }
        if (value.getEppoCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEppoCode());
        }
        // selected is a nullable Boolean, mapped to three states: null to NULL, true to 1 and
        // false to 0.
        final Integer _tmp;
        if (value.getSelected() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSelected() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (value.getProbability() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, value.getProbability());
        }
        final String _tmp_1;
        // The suggestion type goes through its converter; a null return stores NULL.
        _tmp_1 = __recognitionSuggestionTypeConverter.toString(value.getType());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT, so a duplicate id throws.
        return "INSERT OR ABORT INTO `photo_result_object_suggestions` (`id`,`photo_result_object_id`,`eppo_code`,`selected`,`probability`,`type`) VALUES (?,?,?,?,?,?)";
      }
    };
    // Delete adapters bind only the id. A null id binds NULL, and id = NULL is never true in SQL,
    // so such an entity deletes nothing.
    this.__deletionAdapterOfPhotoResult = new EntityDeletionOrUpdateAdapter<PhotoResult>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PhotoResult value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `photo_results` WHERE `id` = ?";
      }
    };
    // Same id-only delete as above, for photo_result_objects.
    this.__deletionAdapterOfPhotoResultObject = new EntityDeletionOrUpdateAdapter<PhotoResultObject>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PhotoResultObject value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `photo_result_objects` WHERE `id` = ?";
      }
    };
    // Same id-only delete as above, for photo_result_object_suggestions.
    this.__deletionAdapterOfPhotoResultObjectSuggestion = new EntityDeletionOrUpdateAdapter<PhotoResultObjectSuggestion>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PhotoResultObjectSuggestion value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `photo_result_object_suggestions` WHERE `id` = ?";
      }
    };
    // Marks every unseen recognition result as seen. The seen = 0 filter limits the update to rows
    // that actually change, so the affected count equals the number of newly seen results.
    this.__preparedStmtOfSetAllRecognitionsAsSeen = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE recognition_results SET seen = 1 WHERE seen = 0";
        return _query;
      }
    };
    // Both the group number and the recognition result id must match. Suggestions with a NULL
    // groupId never match.
    this.__preparedStmtOfDeleteSuggestionsForGivenGroup = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recognition_suggestions WHERE groupId = ? AND recognition_result_id = ?";
        return _query;
      }
    };
    // Soft delete: the row stays and only inactive becomes 1. Queries that filter on inactive = 0
    // stop returning it, while lookups by group id or mobileId still find it.
    this.__preparedStmtOfSoftDeleteSuggestionGroup = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE suggestion_groups SET inactive = 1 WHERE mobileId = ?";
        return _query;
      }
    };
    // Removes the matching groups for good, unlike the soft delete above. A NULL mobileId matches
    // no row.
    this.__preparedStmtOfDeleteCustomSuggestionGroup = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM suggestion_groups WHERE mobileId = ?";
        return _query;
      }
    };
    // Deletes the results of one photo bucket. This statement itself touches no other table.
    this.__preparedStmtOfDeleteResultByPhotoBucketId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recognition_results WHERE photo_bucket_id = ?";
        return _query;
      }
    };
    // Unconditional wipe: there is no WHERE clause, so every recognition result is removed.
    this.__preparedStmtOfDeleteAllResults = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recognition_results";
        return _query;
      }
    };
    // Unconditional wipe of every recognition suggestion.
    this.__preparedStmtOfDeleteAllSuggestions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recognition_suggestions";
        return _query;
      }
    };
    // Unconditional wipe of every recognition description.
    this.__preparedStmtOfDeleteAllDescriptions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recognition_descriptions";
        return _query;
      }
    };
    // Unconditional wipe of every suggestion group, active or inactive.
    this.__preparedStmtOfDeleteAllSuggestionGroups = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM suggestion_groups";
        return _query;
      }
    };
    // Deletes all suggestions of one recognition result.
    this.__preparedStmtOfDeleteSuggestionsByRecognitionResultId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recognition_suggestions WHERE recognition_result_id = ?";
        return _query;
      }
    };
    // Deletes all suggestion groups of one recognition result, active or inactive.
    this.__preparedStmtOfDeleteSuggestionGroupsByRecognitionResultId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM suggestion_groups WHERE recognition_result_id = ?";
        return _query;
      }
    };
    // Deletes all descriptions of one recognition result.
    this.__preparedStmtOfDeleteDescriptionByRecognitionResultId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recognition_descriptions WHERE recognition_result_id = ?";
        return _query;
      }
    };
    // Unconditional wipe of every photo result.
    this.__preparedStmtOfDeleteAllPhotoResults = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM photo_results";
        return _query;
      }
    };
    // Unconditional wipe of every photo result object.
    this.__preparedStmtOfDeleteAllPhotoResultObjects = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM photo_result_objects";
        return _query;
      }
    };
    // Unconditional wipe of every photo result object suggestion.
    this.__preparedStmtOfDeleteAllPhotoResultObjectSuggestions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM photo_result_object_suggestions";
        return _query;
      }
    };
    // Stores a joined suggestion string on one photo_buckets row. The first placeholder is the
    // text and the second is the bucket id.
    this.__preparedStmtOfUpdateSuggestionFtsEntry = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE photo_buckets SET concatenatedSuggestions = ? WHERE id = ?";
        return _query;
      }
    };
    // Deletes exactly the suggestion with this recognition_suggestion_id.
    this.__preparedStmtOfDeleteRecognitionSuggestionBy = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recognition_suggestions WHERE recognition_suggestion_id = ?";
        return _query;
      }
    };
    // The first placeholder is the new selected value and the second is the suggestion id. The
    // readers treat any nonzero value as selected, so for example 2 reads back as true.
    this.__preparedStmtOfChangeSelectionStateOfRecognitionSuggestionBy = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE recognition_suggestions SET selected = ? WHERE recognition_suggestion_id = ?";
        return _query;
      }
    };
  }

  /**
   * Fills the lists held in _map with the photo_results rows whose recognition_result_id is one of
   * the map's keys. The lists are changed in place, so callers that already hold them see the rows
   * appear. A key with no child rows keeps its empty list.
   */
  private void __fetchRelationshipphotoResultsAscomBayerScoutingappDbEntitiesPhotoResult(
      @NonNull final LongSparseArray<ArrayList<PhotoResult>> _map) {
    // Nothing to look up. Returning here also avoids building a query with an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys would exceed the 999 bound-parameter limit that SQLite has traditionally
    // enforced, so the map is split and each piece is fetched by a recursive call.
    if (_map.size() > 999) {
      // The chunk map holds the same list objects as _map, so rows added by the recursive call
      // land in the caller's lists.
      LongSparseArray<ArrayList<PhotoResult>> _tmpInnerMap = new LongSparseArray<ArrayList<PhotoResult>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Copies keys in index order; since LongSparseArray keeps keys sorted, each chunk covers a
      // contiguous range of ids.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Flushes a full chunk. For example, 2500 keys give chunks of 999 and 999 inside the loop
        // and a final 502 after it.
        if (_tmpIndex == 999) {
          __fetchRelationshipphotoResultsAscomBayerScoutingappDbEntitiesPhotoResult(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PhotoResult>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the remaining chunk of fewer than 999 keys.
      if (_tmpIndex > 0) {
        __fetchRelationshipphotoResultsAscomBayerScoutingappDbEntitiesPhotoResult(_tmpInnerMap);
      }
      // All rows were attached by the chunked calls, so this call must not also run the single
      // query below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects only the entity's columns, in a fixed order, so the positions used below can be
    // constants.
    _stringBuilder.append("SELECT `id`,`photo_id`,`recognition_result_id` FROM `photo_results` WHERE `recognition_result_id` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, comma separated; for example, 3 keys give ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key; no other parameters appear in this query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in ascending key order. The order of values in an IN list does not change
    // which rows match.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs on the caller's thread and inside whatever transaction the caller opened, so it sees
    // the same data as the parent query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The parent key column is located by name. If the result lacked it, the method would return
      // and leave every list empty.
      final int _cursorIndexOfRecognitionResultId = CursorUtil.getColumnIndex(_cursor, "recognition_result_id");
      if (_cursorIndexOfRecognitionResultId == -1) {
        return;
      }
      // These positions follow the SELECT list: id is first and photo_id is second.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfPhotoId = 1;
      while (_cursor.moveToNext()) {
        // A row with a NULL parent key cannot belong to any list and is skipped.
        if (!_cursor.isNull(_cursorIndexOfRecognitionResultId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfRecognitionResultId);
          final ArrayList<PhotoResult> _tmpRelation = _map.get(_tmpKey);
          // Only rows whose key is in this map are attached. Rows arrive in whatever order SQLite
          // returns them, since the query has no ORDER BY.
          if (_tmpRelation != null) {
            final PhotoResult _item_1;
            _item_1 = new PhotoResult();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final Long _tmpPhotoId;
            if (_cursor.isNull(_cursorIndexOfPhotoId)) {
              _tmpPhotoId = null;
            } else {
              _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
            }
            _item_1.setPhotoId(_tmpPhotoId);
            final Long _tmpRecognitionResultId;
            if (_cursor.isNull(_cursorIndexOfRecognitionResultId)) {
              _tmpRecognitionResultId = null;
            } else {
              _tmpRecognitionResultId = _cursor.getLong(_cursorIndexOfRecognitionResultId);
            }
            _item_1.setRecognitionResultId(_tmpRecognitionResultId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even when building an entity throws.
      _cursor.close();
    }
  }

  /**
   * Same batching and in-place filling as the photo-result loader, for recognition_descriptions
   * rows keyed by recognition_result_id.
   */
  private void __fetchRelationshiprecognitionDescriptionsAscomBayerScoutingappDbEntitiesRecognitionDescription(
      @NonNull final LongSparseArray<ArrayList<RecognitionDescription>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunked the same way: at most 999 keys per query, with recursive calls sharing the same list
    // objects.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<RecognitionDescription>> _tmpInnerMap = new LongSparseArray<ArrayList<RecognitionDescription>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiprecognitionDescriptionsAscomBayerScoutingappDbEntitiesRecognitionDescription(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RecognitionDescription>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiprecognitionDescriptionsAscomBayerScoutingappDbEntitiesRecognitionDescription(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order here fixes the constant positions used below.
    _stringBuilder.append("SELECT `recognition_description_id`,`recognition_result_id`,`key`,`value`,`unit` FROM `recognition_descriptions` WHERE `recognition_result_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name; a missing column ends the method with the lists left
      // empty.
      final int _cursorIndexOfRecognitionResultId = CursorUtil.getColumnIndex(_cursor, "recognition_result_id");
      if (_cursorIndexOfRecognitionResultId == -1) {
        return;
      }
      // The remaining positions come from the SELECT order. Position 1 is recognition_result_id,
      // which is read by name above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfKey = 2;
      final int _cursorIndexOfValue = 3;
      final int _cursorIndexOfUnit = 4;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfRecognitionResultId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfRecognitionResultId);
          final ArrayList<RecognitionDescription> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RecognitionDescription _item_1;
            _item_1 = new RecognitionDescription();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final Long _tmpRecognitionResultId;
            if (_cursor.isNull(_cursorIndexOfRecognitionResultId)) {
              _tmpRecognitionResultId = null;
            } else {
              _tmpRecognitionResultId = _cursor.getLong(_cursorIndexOfRecognitionResultId);
            }
            _item_1.setRecognitionResultId(_tmpRecognitionResultId);
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
            }
            _item_1.setKey(_tmpKey_1);
            // value is nullable and read as a double, matching how inserts bind it.
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            _item_1.setValue(_tmpValue);
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            _item_1.setUnit(_tmpUnit);
            // Each description is appended to the list of its recognition result.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching and in-place filling, for recognition_suggestions rows keyed by
   * recognition_result_id.
   */
  private void __fetchRelationshiprecognitionSuggestionsAscomBayerScoutingappDbEntitiesRecognitionSuggestion(
      @NonNull final LongSparseArray<ArrayList<RecognitionSuggestion>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunked to at most 999 keys per query, as in the other two loaders.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<RecognitionSuggestion>> _tmpInnerMap = new LongSparseArray<ArrayList<RecognitionSuggestion>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiprecognitionSuggestionsAscomBayerScoutingappDbEntitiesRecognitionSuggestion(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RecognitionSuggestion>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiprecognitionSuggestionsAscomBayerScoutingappDbEntitiesRecognitionSuggestion(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Thirteen columns; the constant indexes below rely on this exact order.
    _stringBuilder.append("SELECT `recognition_suggestion_id`,`recognition_result_id`,`eppoCode`,`count`,`rank`,`probability`,`latinName`,`localName`,`imageUrl`,`relevant`,`selected`,`groupId`,`level` FROM `recognition_suggestions` WHERE `recognition_result_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name; if it is missing, nothing is attached.
      final int _cursorIndexOfRecognitionResultId = CursorUtil.getColumnIndex(_cursor, "recognition_result_id");
      if (_cursorIndexOfRecognitionResultId == -1) {
        return;
      }
      // Positions 0 and 2 to 12 follow the SELECT list; position 1 is recognition_result_id.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfEppoCode = 2;
      final int _cursorIndexOfCount = 3;
      final int _cursorIndexOfRank = 4;
      final int _cursorIndexOfProbability = 5;
      final int _cursorIndexOfLatinName = 6;
      final int _cursorIndexOfLocalName = 7;
      final int _cursorIndexOfImageUrl = 8;
      final int _cursorIndexOfRelevant = 9;
      final int _cursorIndexOfSelected = 10;
      final int _cursorIndexOfGroupId = 11;
      final int _cursorIndexOfLevel = 12;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfRecognitionResultId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfRecognitionResultId);
          final ArrayList<RecognitionSuggestion> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RecognitionSuggestion _item_1;
            _item_1 = new RecognitionSuggestion();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final Long _tmpRecognitionResultId;
            if (_cursor.isNull(_cursorIndexOfRecognitionResultId)) {
              _tmpRecognitionResultId = null;
            } else {
              _tmpRecognitionResultId = _cursor.getLong(_cursorIndexOfRecognitionResultId);
            }
            _item_1.setRecognitionResultId(_tmpRecognitionResultId);
            final String _tmpEppoCode;
            if (_cursor.isNull(_cursorIndexOfEppoCode)) {
              _tmpEppoCode = null;
            } else {
              _tmpEppoCode = _cursor.getString(_cursorIndexOfEppoCode);
            }
            _item_1.setEppoCode(_tmpEppoCode);
            // count and rank are read as 32-bit integers into boxed Integer fields; a NULL stays
            // null.
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            _item_1.setCount(_tmpCount);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item_1.setRank(_tmpRank);
            final Double _tmpProbability;
            if (_cursor.isNull(_cursorIndexOfProbability)) {
              _tmpProbability = null;
            } else {
              _tmpProbability = _cursor.getDouble(_cursorIndexOfProbability);
            }
            _item_1.setProbability(_tmpProbability);
            final String _tmpLatinName;
            if (_cursor.isNull(_cursorIndexOfLatinName)) {
              _tmpLatinName = null;
            } else {
              _tmpLatinName = _cursor.getString(_cursorIndexOfLatinName);
            }
            _item_1.setLatinName(_tmpLatinName);
            final String _tmpLocalName;
            if (_cursor.isNull(_cursorIndexOfLocalName)) {
              _tmpLocalName = null;
            } else {
              _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
            }
            _item_1.setLocalName(_tmpLocalName);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item_1.setImageUrl(_tmpImageUrl);
            // relevant and selected are non-null booleans: any nonzero integer reads as true.
            final boolean _tmpRelevant;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRelevant);
            _tmpRelevant = _tmp != 0;
            _item_1.setRelevant(_tmpRelevant);
            final boolean _tmpSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_1 != 0;
            _item_1.setSelected(_tmpSelected);
            // groupId is read with getInt into an Integer, so it comes back as a 32-bit value.
            final Integer _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            }
            _item_1.setGroupId(_tmpGroupId);
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _item_1.setLevel(_tmpLevel);
            // Rows are appended in cursor order to the list owned by the parent result.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Inserts or replaces one result in its own transaction and returns the SQLite row id of the
   * written row.
   */
  @Override
  public long insertRecognition(final RecognitionResult recognitionResult) {
    // Throws if the current thread is inside a coroutine-based Room transaction, where this
    // blocking call may not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRecognitionResult.insertAndReturnId(recognitionResult);
      // Without this flag, endTransaction rolls the insert back. An exception from the insert
      // skips the flag, so a failed insert is undone.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction. With OR ABORT, a conflict on any element undoes the
   * whole call; an empty list writes nothing.
   */
  @Override
  public void insertSuggestions(final List<RecognitionSuggestion> suggestions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecognitionSuggestion.insert(suggestions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-suggestion form of the insert above; a conflict throws and the insert is rolled back.
   */
  @Override
  public void insertSuggestion(final RecognitionSuggestion suggestion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecognitionSuggestion.insert(suggestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one group and returns the row id that SQLite reports for it.
   */
  @Override
  public long insertSuggestionGroup(final SuggestionGroup suggestionGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSuggestionGroup.insertAndReturnId(suggestionGroup);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all groups in one transaction. A clash on any of them throws and undoes the rest.
   */
  @Override
  public void insertSuggestionGroups(final List<SuggestionGroup> suggestionGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSuggestionGroup.insert(suggestionGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all descriptions atomically; an empty list is a no-op.
   */
  @Override
  public void insertDescriptions(final List<RecognitionDescription> descriptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecognitionDescription.insert(descriptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * OR REPLACE insert of one photo result; returns the row id of the written row.
   */
  @Override
  public long insertPhotoResult(final PhotoResult photoResult) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPhotoResult.insertAndReturnId(photoResult);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one photo result object and returns its row id; a duplicate id throws.
   */
  @Override
  public long insertPhotoResultObject(final PhotoResultObject photoResultObject) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPhotoResultObject.insertAndReturnId(photoResultObject);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one object suggestion and returns its row id; a duplicate id throws.
   */
  @Override
  public long insertPhotoResultObjectSuggestion(
      final PhotoResultObjectSuggestion photoResultObjectSuggestion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPhotoResultObjectSuggestion.insertAndReturnId(photoResultObjectSuggestion);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed photo result by id in one transaction. Entities with a null id match
   * nothing, and an empty list deletes nothing.
   */
  @Override
  public void deletePhotoResults(final List<PhotoResult> photoResults) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPhotoResult.handleMultiple(photoResults);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the listed photo result objects by id, all or none.
   */
  @Override
  public void deletePhotoResultObjects(final List<PhotoResultObject> photoResultObjects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPhotoResultObject.handleMultiple(photoResultObjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the listed object suggestions by id, all or none.
   */
  @Override
  public void deletePhotoResultObjectSuggestions(
      final List<PhotoResultObjectSuggestion> photoResultObjectSuggestions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPhotoResultObjectSuggestion.handleMultiple(photoResultObjectSuggestions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the inherited batch update in one transaction, so its writes commit together or, on an
   * exception, none do. Unlike the single-statement methods, it does not call
   * assertNotSuspendingTransaction first.
   */
  @Override
  public void batchUpdateSuggestions(final List<RecognitionSuggestion> suggestions,
      final List<Long> firstIds, final List<Long> secondIds, final List<Long> thirdIds) {
    // beginTransaction nests: transactions the inherited code opens join this one, and it commits
    // only if every level marked success.
    __db.beginTransaction();
    try {
      super.batchUpdateSuggestions(suggestions, firstIds, secondIds, thirdIds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the inherited deleteAll in a transaction, so a failure partway leaves every table as it
   * was.
   */
  @Override
  public void deleteAll() {
    __db.beginTransaction();
    try {
      super.deleteAll();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the inherited removal of one result's photo results atomically.
   */
  @Override
  public void deletePhotoResultsForRecognitionResult(final long recognitionResultId) {
    __db.beginTransaction();
    try {
      super.deletePhotoResultsForRecognitionResult(recognitionResultId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the inherited insert of a personalized group in one transaction and returns the String it
   * produces once the transaction has committed.
   */
  @Override
  public String insertPersonalizedSuggestionGroup(final long id,
      final PersonalizedSuggestionGroup suggestionGroup) {
    __db.beginTransaction();
    try {
      final String _result = super.insertPersonalizedSuggestionGroup(id, suggestionGroup);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the inherited bulk insert of photo results and their connected rows atomically.
   */
  @Override
  public void insertPhotoResultsWithConnectedData(final List<PhotoResult> photoResults) {
    __db.beginTransaction();
    try {
      super.insertPhotoResultsWithConnectedData(photoResults);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the inherited insert of a result and all its connected rows as one unit and returns its
   * long result. If any nested insert throws, nothing from this call stays.
   */
  @Override
  public long insertRecognitionWithConnectedData(final RecognitionResult recognitionResult,
      final List<RecognitionSuggestion> suggestions, final List<RecognitionDescription> descriptions,
      final List<SuggestionGroupDTO> suggestionGroups, final List<PhotoResult> photoResults) {
    __db.beginTransaction();
    try {
      final long _result = super.insertRecognitionWithConnectedData(recognitionResult, suggestions, descriptions, suggestionGroups, photoResults);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the inherited selection change atomically, so related rows never show a half-applied
   * selection.
   */
  @Override
  public void selectRecognitionSuggestion(final RecognitionSuggestion suggestion) {
    __db.beginTransaction();
    try {
      super.selectRecognitionSuggestion(suggestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the inherited update for one id in a single transaction.
   */
  @Override
  public void updateSuggestionFts(final long id) {
    __db.beginTransaction();
    try {
      super.updateSuggestionFts(id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the suggestions of one group. The first argument is compared with groupId and the
   * second with recognition_result_id, as the SQL shows.
   */
  @Override
  public void deleteSuggestionsForGivenGroup(final long suggestionGroupId,
      final long photoBucketId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts. The statement goes back to its pool in
    // finally, after endTransaction, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSuggestionsForGivenGroup.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, suggestionGroupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, photoBucketId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSuggestionsForGivenGroup.release(_stmt);
    }
  }

  /**
   * A null mobileId binds NULL, and mobileId = NULL matches no row, so nothing is marked inactive.
   */
  @Override
  public void softDeleteSuggestionGroup(final String mobileId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeleteSuggestionGroup.acquire();
    int _argIndex = 1;
    if (mobileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobileId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSoftDeleteSuggestionGroup.release(_stmt);
    }
  }

  /**
   * Removes the group rows outright. A mobileId shared by several rows removes all of them, and
   * null removes none.
   */
  @Override
  public void deleteCustomSuggestionGroup(final String mobileId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomSuggestionGroup.acquire();
    int _argIndex = 1;
    if (mobileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobileId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCustomSuggestionGroup.release(_stmt);
    }
  }

  /**
   * Deletes all results of the bucket in one transaction; an id with no results changes nothing.
   */
  @Override
  public void deleteResultByPhotoBucketId(final long photoBucketId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResultByPhotoBucketId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, photoBucketId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteResultByPhotoBucketId.release(_stmt);
    }
  }

  /**
   * Clears recognition_results completely in one transaction.
   */
  @Override
  public void deleteAllResults() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllResults.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllResults.release(_stmt);
    }
  }

  /**
   * Clears recognition_suggestions completely.
   */
  @Override
  public void deleteAllSuggestions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSuggestions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSuggestions.release(_stmt);
    }
  }

  /**
   * Clears recognition_descriptions completely.
   */
  @Override
  public void deleteAllDescriptions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDescriptions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDescriptions.release(_stmt);
    }
  }

  /**
   * Clears suggestion_groups completely, including soft-deleted rows.
   */
  @Override
  public void deleteAllSuggestionGroups() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSuggestionGroups.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSuggestionGroups.release(_stmt);
    }
  }

  /**
   * Deletes the suggestions whose recognition_result_id equals the argument.
   */
  @Override
  public void deleteSuggestionsByRecognitionResultId(final long photoBucketId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSuggestionsByRecognitionResultId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, photoBucketId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSuggestionsByRecognitionResultId.release(_stmt);
    }
  }

  /**
   * Deletes the groups of one recognition result, active or inactive.
   */
  @Override
  public void deleteSuggestionGroupsByRecognitionResultId(final long recognitionResultId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSuggestionGroupsByRecognitionResultId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recognitionResultId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSuggestionGroupsByRecognitionResultId.release(_stmt);
    }
  }

  /**
   * Deletes the descriptions of one recognition result.
   */
  @Override
  public void deleteDescriptionByRecognitionResultId(final long recognitionResultId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDescriptionByRecognitionResultId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recognitionResultId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDescriptionByRecognitionResultId.release(_stmt);
    }
  }

  /**
   * Clears photo_results completely.
   */
  @Override
  public void deleteAllPhotoResults() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPhotoResults.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPhotoResults.release(_stmt);
    }
  }

  /**
   * Clears photo_result_objects completely.
   */
  @Override
  public void deleteAllPhotoResultObjects() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPhotoResultObjects.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPhotoResultObjects.release(_stmt);
    }
  }

  /**
   * Clears photo_result_object_suggestions completely.
   */
  @Override
  public void deleteAllPhotoResultObjectSuggestions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPhotoResultObjectSuggestions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPhotoResultObjectSuggestions.release(_stmt);
    }
  }

  /**
   * Binds the text first and the bucket id second, matching the two placeholders. A null text sets
   * the column to NULL.
   */
  @Override
  public void updateSuggestionFtsEntry(final String concatenatedSuggestions,
      final long photoBucketId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSuggestionFtsEntry.acquire();
    int _argIndex = 1;
    if (concatenatedSuggestions == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, concatenatedSuggestions);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, photoBucketId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSuggestionFtsEntry.release(_stmt);
    }
  }

  /**
   * Deletes one suggestion by its id; an unknown id changes nothing.
   */
  @Override
  public void deleteRecognitionSuggestionBy(final long suggestionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecognitionSuggestionBy.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, suggestionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecognitionSuggestionBy.release(_stmt);
    }
  }

  /**
   * Mind the bind order: selection goes to the first placeholder (SET selected) and suggestionId
   * to the second (WHERE). For example, suggestion 5 with selection 1 runs SET selected = 1 WHERE
   * recognition_suggestion_id = 5.
   */
  @Override
  public void changeSelectionStateOfRecognitionSuggestionBy(final long suggestionId,
      final int selection) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeSelectionStateOfRecognitionSuggestionBy.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, selection);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, suggestionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfChangeSelectionStateOfRecognitionSuggestionBy.release(_stmt);
    }
  }

  /**
   * Streams the results of one photo bucket. Room re-runs the query and emits a new list whenever
   * recognition_results changes.
   */
  @Override
  public Flowable<List<RecognitionResult>> loadRecognitionResults(final long poidId) {
    final String _sql = "SELECT * FROM recognition_results WHERE photo_bucket_id = ?";
    // Acquired once and captured by the callable, which may run many times. For that reason it is
    // released from finalize rather than after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poidId);
    // false: the read is not wrapped in a transaction, since it touches one table only.
    return RxRoom.createFlowable(__db, false, new String[]{"recognition_results"}, new Callable<List<RecognitionResult>>() {
      @Override
      @NonNull
      public List<RecognitionResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are required by name: a missing one throws instead of silently reading a wrong
          // index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhotoBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_bucket_id");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAlgorithmErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmErrorCode");
          final int _cursorIndexOfMiddlewareRecognitionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareRecognitionStatus");
          // Sized to the row count. No rows gives an empty list, never null.
          final List<RecognitionResult> _result = new ArrayList<RecognitionResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecognitionResult _item;
            _item = new RecognitionResult();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpPhotoBucketId;
            if (_cursor.isNull(_cursorIndexOfPhotoBucketId)) {
              _tmpPhotoBucketId = null;
            } else {
              _tmpPhotoBucketId = _cursor.getLong(_cursorIndexOfPhotoBucketId);
            }
            _item.setPhotoBucketId(_tmpPhotoBucketId);
            final boolean _tmpSeen;
            final int _tmp;
            // seen is read as an integer, and any nonzero value means true.
            _tmp = _cursor.getInt(_cursorIndexOfSeen);
            _tmpSeen = _tmp != 0;
            _item.setSeen(_tmpSeen);
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            _item.setImageURL(_tmpImageURL);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            // The stored text goes back through the converter; a NULL column is passed to it as
            // null.
            _item.setStatus(__recognitionResultStatusConverter.toRecognitionStatus(_tmp_1));
            final String _tmpAlgorithmErrorCode;
            if (_cursor.isNull(_cursorIndexOfAlgorithmErrorCode)) {
              _tmpAlgorithmErrorCode = null;
            } else {
              _tmpAlgorithmErrorCode = _cursor.getString(_cursorIndexOfAlgorithmErrorCode);
            }
            _item.setAlgorithmErrorCode(_tmpAlgorithmErrorCode);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMiddlewareRecognitionStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMiddlewareRecognitionStatus);
            }
            _item.setMiddlewareRecognitionStatus(__recognitionStateConverter.toRecognitionState(_tmp_2));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query object when the callable is garbage collected, because the stream
      // may still need it up to then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking, one-shot form of the stream above. It releases the query in finally because it runs
   * exactly once.
   */
  @Override
  public List<RecognitionResult> loadRecognitionResultsImmediately(final long poidId) {
    final String _sql = "SELECT * FROM recognition_results WHERE photo_bucket_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poidId);
    // Checked after binding but before the read touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_bucket_id");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAlgorithmErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmErrorCode");
      final int _cursorIndexOfMiddlewareRecognitionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareRecognitionStatus");
      final List<RecognitionResult> _result = new ArrayList<RecognitionResult>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecognitionResult _item;
        _item = new RecognitionResult();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpPhotoBucketId;
        if (_cursor.isNull(_cursorIndexOfPhotoBucketId)) {
          _tmpPhotoBucketId = null;
        } else {
          _tmpPhotoBucketId = _cursor.getLong(_cursorIndexOfPhotoBucketId);
        }
        _item.setPhotoBucketId(_tmpPhotoBucketId);
        final boolean _tmpSeen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSeen);
        _tmpSeen = _tmp != 0;
        _item.setSeen(_tmpSeen);
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        _item.setImageURL(_tmpImageURL);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(__recognitionResultStatusConverter.toRecognitionStatus(_tmp_1));
        final String _tmpAlgorithmErrorCode;
        if (_cursor.isNull(_cursorIndexOfAlgorithmErrorCode)) {
          _tmpAlgorithmErrorCode = null;
        } else {
          _tmpAlgorithmErrorCode = _cursor.getString(_cursorIndexOfAlgorithmErrorCode);
        }
        _item.setAlgorithmErrorCode(_tmpAlgorithmErrorCode);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMiddlewareRecognitionStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMiddlewareRecognitionStatus);
        }
        _item.setMiddlewareRecognitionStatus(__recognitionStateConverter.toRecognitionState(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every photo result of one recognition result, or an empty list.
   */
  @Override
  public List<PhotoResult> loadPhotoResultsForRecognitionResult(final long recognitionResultId) {
    final String _sql = "SELECT * FROM photo_results WHERE recognition_result_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recognitionResultId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
      final int _cursorIndexOfRecognitionResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "recognition_result_id");
      final List<PhotoResult> _result = new ArrayList<PhotoResult>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhotoResult _item;
        _item = new PhotoResult();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpPhotoId;
        if (_cursor.isNull(_cursorIndexOfPhotoId)) {
          _tmpPhotoId = null;
        } else {
          _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
        }
        _item.setPhotoId(_tmpPhotoId);
        final Long _tmpRecognitionResultId;
        if (_cursor.isNull(_cursorIndexOfRecognitionResultId)) {
          _tmpRecognitionResultId = null;
        } else {
          _tmpRecognitionResultId = _cursor.getLong(_cursorIndexOfRecognitionResultId);
        }
        _item.setRecognitionResultId(_tmpRecognitionResultId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds the IN list from the argument's size and sends the whole list in one statement, without
   * the 999-key chunking of the relationship loaders. An empty list gives IN (), which SQLite
   * treats as matching no row.
   */
  @Override
  public List<PhotoResultObject> loadPhotoResultObjectsForPhotoResults(
      final List<Long> photoResultIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM photo_result_objects WHERE photo_result_id IN (");
    final int _inputSize = photoResultIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element binds NULL, which matches no row inside IN.
    for (Long _item : photoResultIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_result_id");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "status_code");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      // Rows come in cursor order; nothing sorts them by parent id.
      final List<PhotoResultObject> _result = new ArrayList<PhotoResultObject>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhotoResultObject _item_1;
        _item_1 = new PhotoResultObject();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final Long _tmpPhotoResultId;
        if (_cursor.isNull(_cursorIndexOfPhotoResultId)) {
          _tmpPhotoResultId = null;
        } else {
          _tmpPhotoResultId = _cursor.getLong(_cursorIndexOfPhotoResultId);
        }
        _item_1.setPhotoResultId(_tmpPhotoResultId);
        final String _tmpStatusCode;
        if (_cursor.isNull(_cursorIndexOfStatusCode)) {
          _tmpStatusCode = null;
        } else {
          _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
        }
        _item_1.setStatusCode(_tmpStatusCode);
        final Double _tmpX;
        if (_cursor.isNull(_cursorIndexOfX)) {
          _tmpX = null;
        } else {
          _tmpX = _cursor.getDouble(_cursorIndexOfX);
        }
        _item_1.setX(_tmpX);
        final Double _tmpY;
        if (_cursor.isNull(_cursorIndexOfY)) {
          _tmpY = null;
        } else {
          _tmpY = _cursor.getDouble(_cursorIndexOfY);
        }
        _item_1.setY(_tmpY);
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        _item_1.setHeight(_tmpHeight);
        final Double _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        }
        _item_1.setWidth(_tmpWidth);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the suggestions of the given photo result objects. Empty and null inputs behave as in
   * loadPhotoResultObjectsForPhotoResults.
   */
  @Override
  public List<PhotoResultObjectSuggestion> loadPhotoResultObjectSuggestionsForPhotoResultObjects(
      final List<Long> photoResultObjectIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM photo_result_object_suggestions WHERE photo_result_object_id IN (");
    final int _inputSize = photoResultObjectIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : photoResultObjectIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoResultObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_result_object_id");
      final int _cursorIndexOfEppoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eppo_code");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "probability");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<PhotoResultObjectSuggestion> _result = new ArrayList<PhotoResultObjectSuggestion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhotoResultObjectSuggestion _item_1;
        _item_1 = new PhotoResultObjectSuggestion();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final Long _tmpPhotoResultObjectId;
        if (_cursor.isNull(_cursorIndexOfPhotoResultObjectId)) {
          _tmpPhotoResultObjectId = null;
        } else {
          _tmpPhotoResultObjectId = _cursor.getLong(_cursorIndexOfPhotoResultObjectId);
        }
        _item_1.setPhotoResultObjectId(_tmpPhotoResultObjectId);
        final String _tmpEppoCode;
        if (_cursor.isNull(_cursorIndexOfEppoCode)) {
          _tmpEppoCode = null;
        } else {
          _tmpEppoCode = _cursor.getString(_cursorIndexOfEppoCode);
        }
        _item_1.setEppoCode(_tmpEppoCode);
        // selected has three states: NULL stays null, 0 becomes false and any other integer
        // becomes true.
        final Boolean _tmpSelected;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSelected)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSelected);
        }
        _tmpSelected = _tmp == null ? null : _tmp != 0;
        _item_1.setSelected(_tmpSelected);
        final Double _tmpProbability;
        if (_cursor.isNull(_cursorIndexOfProbability)) {
          _tmpProbability = null;
        } else {
          _tmpProbability = _cursor.getDouble(_cursorIndexOfProbability);
        }
        _item_1.setProbability(_tmpProbability);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        // The type text goes back through the suggestion-type converter.
        _item_1.setType(__recognitionSuggestionTypeConverter.toRecognitionSuggestionType(_tmp_1));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Streams the results of one bucket with their descriptions, suggestions and photo results. All
   * four tables are watched, so a change to any child table also re-emits the list.
   */
  @Override
  public Flowable<List<RecognitionWithResultsModel>> loadRecognitionWithResults(final long id) {
    final String _sql = "SELECT * FROM recognition_results WHERE photo_bucket_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // true: each run executes in a transaction, so the parent query and the three child queries
    // see the same data.
    return RxRoom.createFlowable(__db, true, new String[]{"recognition_descriptions",
        "recognition_suggestions","photo_results","recognition_results"}, new Callable<List<RecognitionWithResultsModel>>() {
      @Override
      @NonNull
      @SuppressWarnings("unchecked")
      public List<RecognitionWithResultsModel> call() throws Exception {
        // Opened inside call, so every re-run gets its own transaction, which ends in the outer
        // finally.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPhotoBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_bucket_id");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAlgorithmErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmErrorCode");
            final int _cursorIndexOfMiddlewareRecognitionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareRecognitionStatus");
            // One map per child kind, each mapping a recognition result id to the list its
            // children are collected into.
            final LongSparseArray<ArrayList<RecognitionDescription>> _collectionDescriptions = new LongSparseArray<ArrayList<RecognitionDescription>>();
            final LongSparseArray<ArrayList<RecognitionSuggestion>> _collectionSuggestions = new LongSparseArray<ArrayList<RecognitionSuggestion>>();
            final LongSparseArray<ArrayList<PhotoResult>> _collectionPhotoResults = new LongSparseArray<ArrayList<PhotoResult>>();
            // First pass: register an empty list per parent id in each map. Repeated ids reuse the
            // existing list and NULL ids are skipped.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<RecognitionDescription> _tmpDescriptionsCollection = _collectionDescriptions.get(_tmpKey);
                if (_tmpDescriptionsCollection == null) {
                  _tmpDescriptionsCollection = new ArrayList<RecognitionDescription>();
                  _collectionDescriptions.put(_tmpKey, _tmpDescriptionsCollection);
                }
              }
              final long _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<RecognitionSuggestion> _tmpSuggestionsCollection = _collectionSuggestions.get(_tmpKey_1);
                if (_tmpSuggestionsCollection == null) {
                  _tmpSuggestionsCollection = new ArrayList<RecognitionSuggestion>();
                  _collectionSuggestions.put(_tmpKey_1, _tmpSuggestionsCollection);
                }
              }
              final long _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<PhotoResult> _tmpPhotoResultsCollection = _collectionPhotoResults.get(_tmpKey_2);
                if (_tmpPhotoResultsCollection == null) {
                  _tmpPhotoResultsCollection = new ArrayList<PhotoResult>();
                  _collectionPhotoResults.put(_tmpKey_2, _tmpPhotoResultsCollection);
                }
              }
            }
            // Rewinds to before the first row so the second pass can walk the cursor again with
            // moveToNext.
            _cursor.moveToPosition(-1);
            // The child loaders fill the lists created above on this thread and inside this
            // transaction. Each one runs at least one query, or more when there are over 999 ids.
            __fetchRelationshiprecognitionDescriptionsAscomBayerScoutingappDbEntitiesRecognitionDescription(_collectionDescriptions);
            __fetchRelationshiprecognitionSuggestionsAscomBayerScoutingappDbEntitiesRecognitionSuggestion(_collectionSuggestions);
            __fetchRelationshipphotoResultsAscomBayerScoutingappDbEntitiesPhotoResult(_collectionPhotoResults);
            // The second pass creates one model per parent row, in cursor order.
            final List<RecognitionWithResultsModel> _result = new ArrayList<RecognitionWithResultsModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RecognitionWithResultsModel _item;
              _item = new RecognitionWithResultsModel();
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Long _tmpPhotoBucketId;
              if (_cursor.isNull(_cursorIndexOfPhotoBucketId)) {
                _tmpPhotoBucketId = null;
              } else {
                _tmpPhotoBucketId = _cursor.getLong(_cursorIndexOfPhotoBucketId);
              }
              _item.setPhotoBucketId(_tmpPhotoBucketId);
              final boolean _tmpSeen;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfSeen);
              _tmpSeen = _tmp != 0;
              _item.setSeen(_tmpSeen);
              final String _tmpImageURL;
              if (_cursor.isNull(_cursorIndexOfImageURL)) {
                _tmpImageURL = null;
              } else {
                _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
              }
              _item.setImageURL(_tmpImageURL);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(__recognitionResultStatusConverter.toRecognitionStatus(_tmp_1));
              final String _tmpAlgorithmErrorCode;
              if (_cursor.isNull(_cursorIndexOfAlgorithmErrorCode)) {
                _tmpAlgorithmErrorCode = null;
              } else {
                _tmpAlgorithmErrorCode = _cursor.getString(_cursorIndexOfAlgorithmErrorCode);
              }
              _item.setAlgorithmErrorCode(_tmpAlgorithmErrorCode);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMiddlewareRecognitionStatus)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfMiddlewareRecognitionStatus);
              }
              _item.setMiddlewareRecognitionStatus(__recognitionStateConverter.toRecognitionState(_tmp_2));
              // Attaches the list collected for this id. A NULL id gets a fresh empty list, so
              // models never carry null child lists.
              final ArrayList<RecognitionDescription> _tmpDescriptionsCollection_1;
              final long _tmpKey_3;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _tmpDescriptionsCollection_1 = _collectionDescriptions.get(_tmpKey_3);
              } else {
                _tmpDescriptionsCollection_1 = null;
              }
              if (_tmpDescriptionsCollection_1 == null) {
                _item.setDescriptions(new ArrayList<RecognitionDescription>());
              } else {
                _item.setDescriptions(_tmpDescriptionsCollection_1);
              }
              final ArrayList<RecognitionSuggestion> _tmpSuggestionsCollection_1;
              final long _tmpKey_4;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
                _tmpSuggestionsCollection_1 = _collectionSuggestions.get(_tmpKey_4);
              } else {
                _tmpSuggestionsCollection_1 = null;
              }
              if (_tmpSuggestionsCollection_1 == null) {
                _item.setSuggestions(new ArrayList<RecognitionSuggestion>());
              } else {
                _item.setSuggestions(_tmpSuggestionsCollection_1);
              }
              final ArrayList<PhotoResult> _tmpPhotoResultsCollection_1;
              final long _tmpKey_5;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
                _tmpPhotoResultsCollection_1 = _collectionPhotoResults.get(_tmpKey_5);
              } else {
                _tmpPhotoResultsCollection_1 = null;
              }
              if (_tmpPhotoResultsCollection_1 == null) {
                _item.setPhotoResults(new ArrayList<PhotoResult>());
              } else {
                _item.setPhotoResults(_tmpPhotoResultsCollection_1);
              }
              _result.add(_item);
            }
            // Marked successful only after every model is built; any exception before this rolls
            // back the read transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the shared query only when the callable is collected, because each table change
      // runs it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking, single-run form of loadRecognitionWithResults. It uses the same two-pass assembly
   * and opens its own transaction here.
   */
  @Override
  public List<RecognitionWithResultsModel> loadRecognitionWithResultsImmedaitely(final long id) {
    final String _sql = "SELECT * FROM recognition_results WHERE photo_bucket_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the parent read and the three child reads consistent with each other.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPhotoBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_bucket_id");
        final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
        final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfAlgorithmErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmErrorCode");
        final int _cursorIndexOfMiddlewareRecognitionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareRecognitionStatus");
        final LongSparseArray<ArrayList<RecognitionDescription>> _collectionDescriptions = new LongSparseArray<ArrayList<RecognitionDescription>>();
        final LongSparseArray<ArrayList<RecognitionSuggestion>> _collectionSuggestions = new LongSparseArray<ArrayList<RecognitionSuggestion>>();
        final LongSparseArray<ArrayList<PhotoResult>> _collectionPhotoResults = new LongSparseArray<ArrayList<PhotoResult>>();
        // First pass again: one empty list per distinct non-null id in each of the three maps.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<RecognitionDescription> _tmpDescriptionsCollection = _collectionDescriptions.get(_tmpKey);
            if (_tmpDescriptionsCollection == null) {
              _tmpDescriptionsCollection = new ArrayList<RecognitionDescription>();
              _collectionDescriptions.put(_tmpKey, _tmpDescriptionsCollection);
            }
          }
          final long _tmpKey_1;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<RecognitionSuggestion> _tmpSuggestionsCollection = _collectionSuggestions.get(_tmpKey_1);
            if (_tmpSuggestionsCollection == null) {
              _tmpSuggestionsCollection = new ArrayList<RecognitionSuggestion>();
              _collectionSuggestions.put(_tmpKey_1, _tmpSuggestionsCollection);
            }
          }
          final long _tmpKey_2;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<PhotoResult> _tmpPhotoResultsCollection = _collectionPhotoResults.get(_tmpKey_2);
            if (_tmpPhotoResultsCollection == null) {
              _tmpPhotoResultsCollection = new ArrayList<PhotoResult>();
              _collectionPhotoResults.put(_tmpKey_2, _tmpPhotoResultsCollection);
            }
          }
        }
        // Rewind so the model-building pass starts from the first row.
        _cursor.moveToPosition(-1);
        __fetchRelationshiprecognitionDescriptionsAscomBayerScoutingappDbEntitiesRecognitionDescription(_collectionDescriptions);
        __fetchRelationshiprecognitionSuggestionsAscomBayerScoutingappDbEntitiesRecognitionSuggestion(_collectionSuggestions);
        __fetchRelationshipphotoResultsAscomBayerScoutingappDbEntitiesPhotoResult(_collectionPhotoResults);
        final List<RecognitionWithResultsModel> _result = new ArrayList<RecognitionWithResultsModel>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final RecognitionWithResultsModel _item;
          _item = new RecognitionWithResultsModel();
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          final Long _tmpPhotoBucketId;
          if (_cursor.isNull(_cursorIndexOfPhotoBucketId)) {
            _tmpPhotoBucketId = null;
          } else {
            _tmpPhotoBucketId = _cursor.getLong(_cursorIndexOfPhotoBucketId);
          }
          _item.setPhotoBucketId(_tmpPhotoBucketId);
          final boolean _tmpSeen;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSeen);
          _tmpSeen = _tmp != 0;
          _item.setSeen(_tmpSeen);
          final String _tmpImageURL;
          if (_cursor.isNull(_cursorIndexOfImageURL)) {
            _tmpImageURL = null;
          } else {
            _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
          }
          _item.setImageURL(_tmpImageURL);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
          }
          _item.setStatus(__recognitionResultStatusConverter.toRecognitionStatus(_tmp_1));
          final String _tmpAlgorithmErrorCode;
          if (_cursor.isNull(_cursorIndexOfAlgorithmErrorCode)) {
            _tmpAlgorithmErrorCode = null;
          } else {
            _tmpAlgorithmErrorCode = _cursor.getString(_cursorIndexOfAlgorithmErrorCode);
          }
          _item.setAlgorithmErrorCode(_tmpAlgorithmErrorCode);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfMiddlewareRecognitionStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfMiddlewareRecognitionStatus);
          }
          _item.setMiddlewareRecognitionStatus(__recognitionStateConverter.toRecognitionState(_tmp_2));
          final ArrayList<RecognitionDescription> _tmpDescriptionsCollection_1;
          final long _tmpKey_3;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _tmpDescriptionsCollection_1 = _collectionDescriptions.get(_tmpKey_3);
          } else {
            _tmpDescriptionsCollection_1 = null;
          }
          if (_tmpDescriptionsCollection_1 == null) {
            _item.setDescriptions(new ArrayList<RecognitionDescription>());
          } else {
            _item.setDescriptions(_tmpDescriptionsCollection_1);
          }
          final ArrayList<RecognitionSuggestion> _tmpSuggestionsCollection_1;
          final long _tmpKey_4;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            _tmpSuggestionsCollection_1 = _collectionSuggestions.get(_tmpKey_4);
          } else {
            _tmpSuggestionsCollection_1 = null;
          }
          if (_tmpSuggestionsCollection_1 == null) {
            _item.setSuggestions(new ArrayList<RecognitionSuggestion>());
          } else {
            _item.setSuggestions(_tmpSuggestionsCollection_1);
          }
          final ArrayList<PhotoResult> _tmpPhotoResultsCollection_1;
          final long _tmpKey_5;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            _tmpPhotoResultsCollection_1 = _collectionPhotoResults.get(_tmpKey_5);
          } else {
            _tmpPhotoResultsCollection_1 = null;
          }
          if (_tmpPhotoResultsCollection_1 == null) {
            _item.setPhotoResults(new ArrayList<PhotoResult>());
          } else {
            _item.setPhotoResults(_tmpPhotoResultsCollection_1);
          }
          _result.add(_item);
        }
        // Commits the read transaction; the finally blocks then close the cursor, release the
        // query and end the transaction in that order.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same assembly as loadRecognitionWithResults but for every recognition result, with no bucket
   * filter. With more than 999 results, the child loaders split their queries into chunks.
   */
  @Override
  public Flowable<List<RecognitionWithResultsModel>> loadRecognitionsWithResults() {
    final String _sql = "SELECT * FROM recognition_results";
    // No arguments: the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, true, new String[]{"recognition_descriptions",
        "recognition_suggestions","photo_results","recognition_results"}, new Callable<List<RecognitionWithResultsModel>>() {
      @Override
      @NonNull
      @SuppressWarnings("unchecked")
      public List<RecognitionWithResultsModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPhotoBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_bucket_id");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAlgorithmErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmErrorCode");
            final int _cursorIndexOfMiddlewareRecognitionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareRecognitionStatus");
            final LongSparseArray<ArrayList<RecognitionDescription>> _collectionDescriptions = new LongSparseArray<ArrayList<RecognitionDescription>>();
            final LongSparseArray<ArrayList<RecognitionSuggestion>> _collectionSuggestions = new LongSparseArray<ArrayList<RecognitionSuggestion>>();
            final LongSparseArray<ArrayList<PhotoResult>> _collectionPhotoResults = new LongSparseArray<ArrayList<PhotoResult>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<RecognitionDescription> _tmpDescriptionsCollection = _collectionDescriptions.get(_tmpKey);
                if (_tmpDescriptionsCollection == null) {
                  _tmpDescriptionsCollection = new ArrayList<RecognitionDescription>();
                  _collectionDescriptions.put(_tmpKey, _tmpDescriptionsCollection);
                }
              }
              final long _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<RecognitionSuggestion> _tmpSuggestionsCollection = _collectionSuggestions.get(_tmpKey_1);
                if (_tmpSuggestionsCollection == null) {
                  _tmpSuggestionsCollection = new ArrayList<RecognitionSuggestion>();
                  _collectionSuggestions.put(_tmpKey_1, _tmpSuggestionsCollection);
                }
              }
              final long _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<PhotoResult> _tmpPhotoResultsCollection = _collectionPhotoResults.get(_tmpKey_2);
                if (_tmpPhotoResultsCollection == null) {
                  _tmpPhotoResultsCollection = new ArrayList<PhotoResult>();
                  _collectionPhotoResults.put(_tmpKey_2, _tmpPhotoResultsCollection);
                }
              }
            }
            // Rewinds before the child loaders run so the model pass sees all rows.
            _cursor.moveToPosition(-1);
            __fetchRelationshiprecognitionDescriptionsAscomBayerScoutingappDbEntitiesRecognitionDescription(_collectionDescriptions);
            __fetchRelationshiprecognitionSuggestionsAscomBayerScoutingappDbEntitiesRecognitionSuggestion(_collectionSuggestions);
            __fetchRelationshipphotoResultsAscomBayerScoutingappDbEntitiesPhotoResult(_collectionPhotoResults);
            final List<RecognitionWithResultsModel> _result = new ArrayList<RecognitionWithResultsModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RecognitionWithResultsModel _item;
              _item = new RecognitionWithResultsModel();
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Long _tmpPhotoBucketId;
              if (_cursor.isNull(_cursorIndexOfPhotoBucketId)) {
                _tmpPhotoBucketId = null;
              } else {
                _tmpPhotoBucketId = _cursor.getLong(_cursorIndexOfPhotoBucketId);
              }
              _item.setPhotoBucketId(_tmpPhotoBucketId);
              final boolean _tmpSeen;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfSeen);
              _tmpSeen = _tmp != 0;
              _item.setSeen(_tmpSeen);
              final String _tmpImageURL;
              if (_cursor.isNull(_cursorIndexOfImageURL)) {
                _tmpImageURL = null;
              } else {
                _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
              }
              _item.setImageURL(_tmpImageURL);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(__recognitionResultStatusConverter.toRecognitionStatus(_tmp_1));
              final String _tmpAlgorithmErrorCode;
              if (_cursor.isNull(_cursorIndexOfAlgorithmErrorCode)) {
                _tmpAlgorithmErrorCode = null;
              } else {
                _tmpAlgorithmErrorCode = _cursor.getString(_cursorIndexOfAlgorithmErrorCode);
              }
              _item.setAlgorithmErrorCode(_tmpAlgorithmErrorCode);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMiddlewareRecognitionStatus)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfMiddlewareRecognitionStatus);
              }
              _item.setMiddlewareRecognitionStatus(__recognitionStateConverter.toRecognitionState(_tmp_2));
              final ArrayList<RecognitionDescription> _tmpDescriptionsCollection_1;
              final long _tmpKey_3;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _tmpDescriptionsCollection_1 = _collectionDescriptions.get(_tmpKey_3);
              } else {
                _tmpDescriptionsCollection_1 = null;
              }
              if (_tmpDescriptionsCollection_1 == null) {
                _item.setDescriptions(new ArrayList<RecognitionDescription>());
              } else {
                _item.setDescriptions(_tmpDescriptionsCollection_1);
              }
              final ArrayList<RecognitionSuggestion> _tmpSuggestionsCollection_1;
              final long _tmpKey_4;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
                _tmpSuggestionsCollection_1 = _collectionSuggestions.get(_tmpKey_4);
              } else {
                _tmpSuggestionsCollection_1 = null;
              }
              if (_tmpSuggestionsCollection_1 == null) {
                _item.setSuggestions(new ArrayList<RecognitionSuggestion>());
              } else {
                _item.setSuggestions(_tmpSuggestionsCollection_1);
              }
              final ArrayList<PhotoResult> _tmpPhotoResultsCollection_1;
              final long _tmpKey_5;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
                _tmpPhotoResultsCollection_1 = _collectionPhotoResults.get(_tmpKey_5);
              } else {
                _tmpPhotoResultsCollection_1 = null;
              }
              if (_tmpPhotoResultsCollection_1 == null) {
                _item.setPhotoResults(new ArrayList<PhotoResult>());
              } else {
                _item.setPhotoResults(_tmpPhotoResultsCollection_1);
              }
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the first selected suggestion of a group within one result, or null when none is
   * selected.
   */
  @Override
  public RecognitionSuggestion getSelectedSuggestion(final long groupId,
      final long recognitionResultId) {
    // The leading newline and tabs are only layout inside the SQL text; LIMIT 1 caps the read at
    // one row.
    final String _sql = "\n"
            + "\t\tSELECT * FROM recognition_suggestions \n"
            + "\t\tWHERE groupId = ? AND recognition_result_id = ? AND selected = 1\n"
            + "\t\tLIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recognitionResultId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "recognition_suggestion_id");
      final int _cursorIndexOfRecognitionResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "recognition_result_id");
      final int _cursorIndexOfEppoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eppoCode");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "probability");
      final int _cursorIndexOfLatinName = CursorUtil.getColumnIndexOrThrow(_cursor, "latinName");
      final int _cursorIndexOfLocalName = CursorUtil.getColumnIndexOrThrow(_cursor, "localName");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfRelevant = CursorUtil.getColumnIndexOrThrow(_cursor, "relevant");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final RecognitionSuggestion _result;
      // moveToFirst fails on an empty result, which gives null; LIMIT 1 guarantees at most one
      // row.
      if (_cursor.moveToFirst()) {
        _result = new RecognitionSuggestion();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpRecognitionResultId;
        if (_cursor.isNull(_cursorIndexOfRecognitionResultId)) {
          _tmpRecognitionResultId = null;
        } else {
          _tmpRecognitionResultId = _cursor.getLong(_cursorIndexOfRecognitionResultId);
        }
        _result.setRecognitionResultId(_tmpRecognitionResultId);
        final String _tmpEppoCode;
        if (_cursor.isNull(_cursorIndexOfEppoCode)) {
          _tmpEppoCode = null;
        } else {
          _tmpEppoCode = _cursor.getString(_cursorIndexOfEppoCode);
        }
        _result.setEppoCode(_tmpEppoCode);
        final Integer _tmpCount;
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmpCount = null;
        } else {
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        }
        _result.setCount(_tmpCount);
        final Integer _tmpRank;
        if (_cursor.isNull(_cursorIndexOfRank)) {
          _tmpRank = null;
        } else {
          _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        }
        _result.setRank(_tmpRank);
        final Double _tmpProbability;
        if (_cursor.isNull(_cursorIndexOfProbability)) {
          _tmpProbability = null;
        } else {
          _tmpProbability = _cursor.getDouble(_cursorIndexOfProbability);
        }
        _result.setProbability(_tmpProbability);
        final String _tmpLatinName;
        if (_cursor.isNull(_cursorIndexOfLatinName)) {
          _tmpLatinName = null;
        } else {
          _tmpLatinName = _cursor.getString(_cursorIndexOfLatinName);
        }
        _result.setLatinName(_tmpLatinName);
        final String _tmpLocalName;
        if (_cursor.isNull(_cursorIndexOfLocalName)) {
          _tmpLocalName = null;
        } else {
          _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
        }
        _result.setLocalName(_tmpLocalName);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result.setImageUrl(_tmpImageUrl);
        final boolean _tmpRelevant;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRelevant);
        _tmpRelevant = _tmp != 0;
        _result.setRelevant(_tmpRelevant);
        final boolean _tmpSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_1 != 0;
        _result.setSelected(_tmpSelected);
        final Integer _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        _result.setLevel(_tmpLevel);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The String argument is compared with eppoCode. With several matching rows only the first the
   * cursor returns is used, with none the result is null, and a null code matches no row.
   */
  @Override
  public RecognitionSuggestion getSuggestionByEppoCodeAndRecognitionId(final String suggestionId,
      final long resultId) {
    final String _sql = "SELECT * FROM recognition_suggestions WHERE eppoCode = ? AND recognition_result_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (suggestionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, suggestionId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, resultId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "recognition_suggestion_id");
      final int _cursorIndexOfRecognitionResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "recognition_result_id");
      final int _cursorIndexOfEppoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eppoCode");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "probability");
      final int _cursorIndexOfLatinName = CursorUtil.getColumnIndexOrThrow(_cursor, "latinName");
      final int _cursorIndexOfLocalName = CursorUtil.getColumnIndexOrThrow(_cursor, "localName");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfRelevant = CursorUtil.getColumnIndexOrThrow(_cursor, "relevant");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final RecognitionSuggestion _result;
      if (_cursor.moveToFirst()) {
        _result = new RecognitionSuggestion();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpRecognitionResultId;
        if (_cursor.isNull(_cursorIndexOfRecognitionResultId)) {
          _tmpRecognitionResultId = null;
        } else {
          _tmpRecognitionResultId = _cursor.getLong(_cursorIndexOfRecognitionResultId);
        }
        _result.setRecognitionResultId(_tmpRecognitionResultId);
        final String _tmpEppoCode;
        if (_cursor.isNull(_cursorIndexOfEppoCode)) {
          _tmpEppoCode = null;
        } else {
          _tmpEppoCode = _cursor.getString(_cursorIndexOfEppoCode);
        }
        _result.setEppoCode(_tmpEppoCode);
        final Integer _tmpCount;
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmpCount = null;
        } else {
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        }
        _result.setCount(_tmpCount);
        final Integer _tmpRank;
        if (_cursor.isNull(_cursorIndexOfRank)) {
          _tmpRank = null;
        } else {
          _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        }
        _result.setRank(_tmpRank);
        final Double _tmpProbability;
        if (_cursor.isNull(_cursorIndexOfProbability)) {
          _tmpProbability = null;
        } else {
          _tmpProbability = _cursor.getDouble(_cursorIndexOfProbability);
        }
        _result.setProbability(_tmpProbability);
        final String _tmpLatinName;
        if (_cursor.isNull(_cursorIndexOfLatinName)) {
          _tmpLatinName = null;
        } else {
          _tmpLatinName = _cursor.getString(_cursorIndexOfLatinName);
        }
        _result.setLatinName(_tmpLatinName);
        final String _tmpLocalName;
        if (_cursor.isNull(_cursorIndexOfLocalName)) {
          _tmpLocalName = null;
        } else {
          _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
        }
        _result.setLocalName(_tmpLocalName);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result.setImageUrl(_tmpImageUrl);
        final boolean _tmpRelevant;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRelevant);
        _tmpRelevant = _tmp != 0;
        _result.setRelevant(_tmpRelevant);
        final boolean _tmpSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_1 != 0;
        _result.setSelected(_tmpSelected);
        final Integer _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        _result.setLevel(_tmpLevel);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first group matching both the group number and the recognition result id, inactive
   * ones included since no inactive filter applies; null if none match.
   */
  @Override
  public SuggestionGroup getSuggestionGroupByGroupId(final long groupId,
      final long recognitionResultId) {
    final String _sql = "SELECT * FROM suggestion_groups WHERE groupId = ? AND recognition_result_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recognitionResultId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_group_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfPhotoBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_bucket_id");
      final int _cursorIndexOfRecognitionResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "recognition_result_id");
      final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive");
      final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileId");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
      final SuggestionGroup _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        // The key is read as a primitive long and passed straight to the constructor.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        }
        // Geometry is read with getFloat into Float fields, so values bound as doubles on insert
        // come back in float precision.
        final Float _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        }
        final Float _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
        }
        final Float _tmpX;
        if (_cursor.isNull(_cursorIndexOfX)) {
          _tmpX = null;
        } else {
          _tmpX = _cursor.getFloat(_cursorIndexOfX);
        }
        final Float _tmpY;
        if (_cursor.isNull(_cursorIndexOfY)) {
          _tmpY = null;
        } else {
          _tmpY = _cursor.getFloat(_cursorIndexOfY);
        }
        final Long _tmpPhotoBucketId;
        if (_cursor.isNull(_cursorIndexOfPhotoBucketId)) {
          _tmpPhotoBucketId = null;
        } else {
          _tmpPhotoBucketId = _cursor.getLong(_cursorIndexOfPhotoBucketId);
        }
        final Long _tmpRecognitionResultId;
        if (_cursor.isNull(_cursorIndexOfRecognitionResultId)) {
          _tmpRecognitionResultId = null;
        } else {
          _tmpRecognitionResultId = _cursor.getLong(_cursorIndexOfRecognitionResultId);
        }
        // inactive is read as an integer; any nonzero value means the group is soft-deleted.
        final boolean _tmpInactive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInactive);
        _tmpInactive = _tmp != 0;
        final String _tmpMobileId;
        if (_cursor.isNull(_cursorIndexOfMobileId)) {
          _tmpMobileId = null;
        } else {
          _tmpMobileId = _cursor.getString(_cursorIndexOfMobileId);
        }
        final Long _tmpModifiedAt;
        if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
          _tmpModifiedAt = null;
        } else {
          _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
        }
        // SuggestionGroup is built through its constructor, with arguments in the same order as
        // the insert's columns.
        _result = new SuggestionGroup(_tmpId,_tmpGroupId,_tmpHeight,_tmpWidth,_tmpX,_tmpY,_tmpPhotoBucketId,_tmpRecognitionResultId,_tmpInactive,_tmpMobileId,_tmpModifiedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks a group up by mobileId, active or not. LIMIT 1 picks one row if the value repeats, and a
   * null mobileId matches nothing.
   */
  @Override
  public SuggestionGroup getSuggestionGroupByMobileId(final String mobileId) {
    final String _sql = "SELECT * from suggestion_groups WHERE mobileId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mobileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobileId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_group_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfPhotoBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_bucket_id");
      final int _cursorIndexOfRecognitionResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "recognition_result_id");
      final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive");
      final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileId");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
      final SuggestionGroup _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        }
        final Float _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        }
        final Float _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
        }
        final Float _tmpX;
        if (_cursor.isNull(_cursorIndexOfX)) {
          _tmpX = null;
        } else {
          _tmpX = _cursor.getFloat(_cursorIndexOfX);
        }
        final Float _tmpY;
        if (_cursor.isNull(_cursorIndexOfY)) {
          _tmpY = null;
        } else {
          _tmpY = _cursor.getFloat(_cursorIndexOfY);
        }
        final Long _tmpPhotoBucketId;
        if (_cursor.isNull(_cursorIndexOfPhotoBucketId)) {
          _tmpPhotoBucketId = null;
        } else {
          _tmpPhotoBucketId = _cursor.getLong(_cursorIndexOfPhotoBucketId);
        }
        final Long _tmpRecognitionResultId;
        if (_cursor.isNull(_cursorIndexOfRecognitionResultId)) {
          _tmpRecognitionResultId = null;
        } else {
          _tmpRecognitionResultId = _cursor.getLong(_cursorIndexOfRecognitionResultId);
        }
        final boolean _tmpInactive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInactive);
        _tmpInactive = _tmp != 0;
        final String _tmpMobileId;
        if (_cursor.isNull(_cursorIndexOfMobileId)) {
          _tmpMobileId = null;
        } else {
          _tmpMobileId = _cursor.getString(_cursorIndexOfMobileId);
        }
        final Long _tmpModifiedAt;
        if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
          _tmpModifiedAt = null;
        } else {
          _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
        }
        _result = new SuggestionGroup(_tmpId,_tmpGroupId,_tmpHeight,_tmpWidth,_tmpX,_tmpY,_tmpPhotoBucketId,_tmpRecognitionResultId,_tmpInactive,_tmpMobileId,_tmpModifiedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the suggestion with this id, or null when the id is unknown.
   */
  @Override
  public RecognitionSuggestion getSuggestionById(final long suggestionId) {
    final String _sql = "SELECT * FROM recognition_suggestions WHERE recognition_suggestion_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, suggestionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "recognition_suggestion_id");
      final int _cursorIndexOfRecognitionResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "recognition_result_id");
      final int _cursorIndexOfEppoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eppoCode");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "probability");
      final int _cursorIndexOfLatinName = CursorUtil.getColumnIndexOrThrow(_cursor, "latinName");
      final int _cursorIndexOfLocalName = CursorUtil.getColumnIndexOrThrow(_cursor, "localName");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfRelevant = CursorUtil.getColumnIndexOrThrow(_cursor, "relevant");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final RecognitionSuggestion _result;
      if (_cursor.moveToFirst()) {
        _result = new RecognitionSuggestion();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpRecognitionResultId;
        if (_cursor.isNull(_cursorIndexOfRecognitionResultId)) {
          _tmpRecognitionResultId = null;
        } else {
          _tmpRecognitionResultId = _cursor.getLong(_cursorIndexOfRecognitionResultId);
        }
        _result.setRecognitionResultId(_tmpRecognitionResultId);
        final String _tmpEppoCode;
        if (_cursor.isNull(_cursorIndexOfEppoCode)) {
          _tmpEppoCode = null;
        } else {
          _tmpEppoCode = _cursor.getString(_cursorIndexOfEppoCode);
        }
        _result.setEppoCode(_tmpEppoCode);
        final Integer _tmpCount;
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmpCount = null;
        } else {
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        }
        _result.setCount(_tmpCount);
        final Integer _tmpRank;
        if (_cursor.isNull(_cursorIndexOfRank)) {
          _tmpRank = null;
        } else {
          _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        }
        _result.setRank(_tmpRank);
        final Double _tmpProbability;
        if (_cursor.isNull(_cursorIndexOfProbability)) {
          _tmpProbability = null;
        } else {
          _tmpProbability = _cursor.getDouble(_cursorIndexOfProbability);
        }
        _result.setProbability(_tmpProbability);
        final String _tmpLatinName;
        if (_cursor.isNull(_cursorIndexOfLatinName)) {
          _tmpLatinName = null;
        } else {
          _tmpLatinName = _cursor.getString(_cursorIndexOfLatinName);
        }
        _result.setLatinName(_tmpLatinName);
        final String _tmpLocalName;
        if (_cursor.isNull(_cursorIndexOfLocalName)) {
          _tmpLocalName = null;
        } else {
          _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
        }
        _result.setLocalName(_tmpLocalName);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result.setImageUrl(_tmpImageUrl);
        final boolean _tmpRelevant;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRelevant);
        _tmpRelevant = _tmp != 0;
        _result.setRelevant(_tmpRelevant);
        final boolean _tmpSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_1 != 0;
        _result.setSelected(_tmpSelected);
        final Integer _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        _result.setLevel(_tmpLevel);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every suggestion of one recognition result as a list, empty when there are none.
   */
  @Override
  public List<RecognitionSuggestion> getSuggestionByRecognitionResultId(final long poiId) {
    final String _sql = "SELECT * FROM recognition_suggestions WHERE recognition_result_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poiId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "recognition_suggestion_id");
      final int _cursorIndexOfRecognitionResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "recognition_result_id");
      final int _cursorIndexOfEppoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eppoCode");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "probability");
      final int _cursorIndexOfLatinName = CursorUtil.getColumnIndexOrThrow(_cursor, "latinName");
      final int _cursorIndexOfLocalName = CursorUtil.getColumnIndexOrThrow(_cursor, "localName");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfRelevant = CursorUtil.getColumnIndexOrThrow(_cursor, "relevant");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final List<RecognitionSuggestion> _result = new ArrayList<RecognitionSuggestion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecognitionSuggestion _item;
        _item = new RecognitionSuggestion();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpRecognitionResultId;
        if (_cursor.isNull(_cursorIndexOfRecognitionResultId)) {
          _tmpRecognitionResultId = null;
        } else {
          _tmpRecognitionResultId = _cursor.getLong(_cursorIndexOfRecognitionResultId);
        }
        _item.setRecognitionResultId(_tmpRecognitionResultId);
        final String _tmpEppoCode;
        if (_cursor.isNull(_cursorIndexOfEppoCode)) {
          _tmpEppoCode = null;
        } else {
          _tmpEppoCode = _cursor.getString(_cursorIndexOfEppoCode);
        }
        _item.setEppoCode(_tmpEppoCode);
        final Integer _tmpCount;
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmpCount = null;
        } else {
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        }
        _item.setCount(_tmpCount);
        final Integer _tmpRank;
        if (_cursor.isNull(_cursorIndexOfRank)) {
          _tmpRank = null;
        } else {
          _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        }
        _item.setRank(_tmpRank);
        final Double _tmpProbability;
        if (_cursor.isNull(_cursorIndexOfProbability)) {
          _tmpProbability = null;
        } else {
          _tmpProbability = _cursor.getDouble(_cursorIndexOfProbability);
        }
        _item.setProbability(_tmpProbability);
        final String _tmpLatinName;
        if (_cursor.isNull(_cursorIndexOfLatinName)) {
          _tmpLatinName = null;
        } else {
          _tmpLatinName = _cursor.getString(_cursorIndexOfLatinName);
        }
        _item.setLatinName(_tmpLatinName);
        final String _tmpLocalName;
        if (_cursor.isNull(_cursorIndexOfLocalName)) {
          _tmpLocalName = null;
        } else {
          _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
        }
        _item.setLocalName(_tmpLocalName);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final boolean _tmpRelevant;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRelevant);
        _tmpRelevant = _tmp != 0;
        _item.setRelevant(_tmpRelevant);
        final boolean _tmpSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_1 != 0;
        _item.setSelected(_tmpSelected);
        final Integer _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        _item.setLevel(_tmpLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only the active groups (inactive = 0) of a bucket, so soft-deleted groups are left
   * out.
   */
  @Override
  public List<SuggestionGroup> getSuggestionGroupsByBucketId(final long photoBucketId) {
    final String _sql = "SELECT * FROM suggestion_groups WHERE photo_bucket_id = ? AND inactive = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, photoBucketId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_group_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfPhotoBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_bucket_id");
      final int _cursorIndexOfRecognitionResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "recognition_result_id");
      final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive");
      final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileId");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
      final List<SuggestionGroup> _result = new ArrayList<SuggestionGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SuggestionGroup _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        }
        final Float _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        }
        final Float _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
        }
        final Float _tmpX;
        if (_cursor.isNull(_cursorIndexOfX)) {
          _tmpX = null;
        } else {
          _tmpX = _cursor.getFloat(_cursorIndexOfX);
        }
        final Float _tmpY;
        if (_cursor.isNull(_cursorIndexOfY)) {
          _tmpY = null;
        } else {
          _tmpY = _cursor.getFloat(_cursorIndexOfY);
        }
        final Long _tmpPhotoBucketId;
        if (_cursor.isNull(_cursorIndexOfPhotoBucketId)) {
          _tmpPhotoBucketId = null;
        } else {
          _tmpPhotoBucketId = _cursor.getLong(_cursorIndexOfPhotoBucketId);
        }
        final Long _tmpRecognitionResultId;
        if (_cursor.isNull(_cursorIndexOfRecognitionResultId)) {
          _tmpRecognitionResultId = null;
        } else {
          _tmpRecognitionResultId = _cursor.getLong(_cursorIndexOfRecognitionResultId);
        }
        final boolean _tmpInactive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInactive);
        _tmpInactive = _tmp != 0;
        final String _tmpMobileId;
        if (_cursor.isNull(_cursorIndexOfMobileId)) {
          _tmpMobileId = null;
        } else {
          _tmpMobileId = _cursor.getString(_cursorIndexOfMobileId);
        }
        final Long _tmpModifiedAt;
        if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
          _tmpModifiedAt = null;
        } else {
          _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
        }
        _item = new SuggestionGroup(_tmpId,_tmpGroupId,_tmpHeight,_tmpWidth,_tmpX,_tmpY,_tmpPhotoBucketId,_tmpRecognitionResultId,_tmpInactive,_tmpMobileId,_tmpModifiedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Stream form of the query above. It re-emits when suggestion_groups changes; a soft delete, for
   * example, produces a list without that group.
   */
  @Override
  public Flowable<List<SuggestionGroup>> getSuggestionGroupsByBucketIdAsFlowable(
      final long photoBucketId) {
    final String _sql = "SELECT * FROM suggestion_groups WHERE photo_bucket_id = ? AND inactive = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, photoBucketId);
    // Only suggestion_groups is watched, and the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"suggestion_groups"}, new Callable<List<SuggestionGroup>>() {
      @Override
      @NonNull
      public List<SuggestionGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion_group_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          final int _cursorIndexOfPhotoBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_bucket_id");
          final int _cursorIndexOfRecognitionResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "recognition_result_id");
          final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive");
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileId");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final List<SuggestionGroup> _result = new ArrayList<SuggestionGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SuggestionGroup _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            final Float _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            }
            final Float _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
            }
            final Float _tmpX;
            if (_cursor.isNull(_cursorIndexOfX)) {
              _tmpX = null;
            } else {
              _tmpX = _cursor.getFloat(_cursorIndexOfX);
            }
            final Float _tmpY;
            if (_cursor.isNull(_cursorIndexOfY)) {
              _tmpY = null;
            } else {
              _tmpY = _cursor.getFloat(_cursorIndexOfY);
            }
            final Long _tmpPhotoBucketId;
            if (_cursor.isNull(_cursorIndexOfPhotoBucketId)) {
              _tmpPhotoBucketId = null;
            } else {
              _tmpPhotoBucketId = _cursor.getLong(_cursorIndexOfPhotoBucketId);
            }
            final Long _tmpRecognitionResultId;
            if (_cursor.isNull(_cursorIndexOfRecognitionResultId)) {
              _tmpRecognitionResultId = null;
            } else {
              _tmpRecognitionResultId = _cursor.getLong(_cursorIndexOfRecognitionResultId);
            }
            final boolean _tmpInactive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInactive);
            _tmpInactive = _tmp != 0;
            final String _tmpMobileId;
            if (_cursor.isNull(_cursorIndexOfMobileId)) {
              _tmpMobileId = null;
            } else {
              _tmpMobileId = _cursor.getString(_cursorIndexOfMobileId);
            }
            final Long _tmpModifiedAt;
            if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
              _tmpModifiedAt = null;
            } else {
              _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            }
            _item = new SuggestionGroup(_tmpId,_tmpGroupId,_tmpHeight,_tmpWidth,_tmpX,_tmpY,_tmpPhotoBucketId,_tmpRecognitionResultId,_tmpInactive,_tmpMobileId,_tmpModifiedAt);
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
   * Returns the largest groupId among groups whose photo_bucket_id equals the argument, inactive
   * ones included. For example, groupIds 1, 4 and 2 give 4. MAX over no rows still yields one row
   * holding NULL, so the result is then null.
   */
  @Override
  protected Long getMaxSuggestionGroupId(final long recognitionResultId) {
    final String _sql = "SELECT MAX(groupId) FROM suggestion_groups WHERE photo_bucket_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recognitionResultId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        // Column 0 is the MAX value; a NULL there maps to null.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * COUNT(*) > 0 yields 1 or 0, and any row with this mobileId counts, active or not. A null
   * mobileId matches nothing and gives false.
   */
  @Override
  protected boolean alreadyExists(final String mobileId) {
    final String _sql = "SELECT COUNT(*) > 0 FROM suggestion_groups WHERE mobileId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mobileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobileId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // SQLite returns the comparison as the integer 1 or 0.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts unseen results whose bucket and trip are both active. A result whose bucket or trip row
   * is missing drops out of the inner joins. All three tables are watched, so deactivating a trip,
   * for example, re-emits a lower count.
   */
  @Override
  public Flowable<Integer> getUnseenRecognitionCount() {
    final String _sql = "\n"
            + "\t\tSELECT COUNT(recognition_results.id)\n"
            + "\t\tFROM recognition_results\n"
            + "\t\tINNER JOIN photo_buckets ON photo_buckets.id = recognition_results.photo_bucket_id\n"
            + "\t\tINNER JOIN scouting_trips ON photo_buckets.trip_id = scouting_trips.id\n"
            + "\t\tWHERE recognition_results.seen = 0\n"
            + "\t\tAND photo_buckets.inactive = 0\n"
            + "\t\tAND scouting_trips.inactive = 0\n"
            + "\t";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true: each count runs in its own transaction across the joined tables.
    return RxRoom.createFlowable(__db, true, new String[]{"recognition_results","photo_buckets","scouting_trips"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
              final Integer _tmp;
              // Column 0 is the count, read as an Integer.
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts active buckets modified after the given value that have no recognition_results row at
   * all; the correlated subquery gives 0 for such buckets. For example, with modifiedAfter 100, a
   * bucket at modified_at 150 with no result counts, but one at 100 does not.
   */
  @Override
  public Flowable<Integer> getNotSyncPhotoBucketsCount(final long modifiedAfter) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) \n"
            + "\t\tFROM photo_buckets \n"
            + "\t\tWHERE modified_at > ?\n"
            + "\t\t\tAND inactive = 0\n"
            + "\t\t\tAND (SELECT COUNT(*) FROM recognition_results WHERE photo_buckets.id = recognition_results.photo_bucket_id) = 0\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, modifiedAfter);
    // Watches both tables, so a new recognition result for a bucket lowers the emitted count.
    return RxRoom.createFlowable(__db, true, new String[]{"photo_buckets","recognition_results"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Finds, among results with one of the given statuses, the one whose bucket has the latest
   * timestamp, limited to active buckets and trips. Each status passes through the converter and
   * fills one placeholder.
   */
  @Override
  public Maybe<RecentRecognitionSeed> getLatestRecognitionSeed(
      final RecognitionResultStatus... statuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    // Column 0 is the result id and column 1 the bucket id. The timestamp column is selected for
    // the ordering but never read.
    _stringBuilder.append("        SELECT recognition_results.id, recognition_results.photo_bucket_id as poiId, photo_buckets.timestamp");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM recognition_results");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\tINNER JOIN photo_buckets ON photo_buckets.id = recognition_results.photo_bucket_id");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\tINNER JOIN scouting_trips ON scouting_trips.id = photo_buckets.trip_id");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\tWHERE recognition_results.status IN (");
    final int _inputSize = statuses.length;
    // One placeholder per status. An empty varargs array gives IN (), which SQLite treats as
    // matching no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND scouting_trips.inactive = 0 AND photo_buckets.inactive = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\tORDER BY photo_buckets.timestamp DESC");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\tLIMIT 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A status the converter maps to null binds NULL, which matches no row inside IN.
    for (RecognitionResultStatus _item : statuses) {
      final String _tmp = __recognitionResultStatusConverter.toString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Maybe.fromCallable runs the query once per subscription and is not re-run on table changes.
    // A null return completes the Maybe empty rather than with an error.
    return Maybe.fromCallable(new Callable<RecentRecognitionSeed>() {
      @Override
      @Nullable
      public RecentRecognitionSeed call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final RecentRecognitionSeed _result;
            if (_cursor.moveToFirst()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final long _tmpPoiId;
              _tmpPoiId = _cursor.getLong(1);
              // The seed holds only the result id and the bucket id.
              _result = new RecentRecognitionSeed(_tmpId, _tmpPoiId);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Streams a list of at most one seed: the highest-id result with a matching status whose bucket
   * is local (nonzero) and active. An empty list means none matched.
   */
  @Override
  public Flowable<List<RecentRecognitionSeed>> getRecentRecognitionSeed(
      final RecognitionResultStatus... statuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT recognition_results.id, recognition_results.photo_bucket_id as poiId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM recognition_results");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\tINNER JOIN photo_buckets ON photo_buckets.id = recognition_results.photo_bucket_id");
    _stringBuilder.append("\n");
    // Requires local to be nonzero and the bucket active; unlike the latest-seed query, the trip
    // is not checked.
    _stringBuilder.append("\t\tWHERE photo_buckets.local != 0 ");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\tAND photo_buckets.inactive = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\tAND recognition_results.status IN (");
    final int _inputSize = statuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // The newest result is chosen by result id here, not by bucket timestamp as in
    // getLatestRecognitionSeed.
    _stringBuilder.append("\t\tORDER BY recognition_results.id DESC");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\tLIMIT 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (RecognitionResultStatus _item : statuses) {
      final String _tmp = __recognitionResultStatusConverter.toString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Re-emits when recognition_results or photo_buckets change, each run inside a transaction.
    return RxRoom.createFlowable(__db, true, new String[]{"recognition_results","photo_buckets"}, new Callable<List<RecentRecognitionSeed>>() {
      @Override
      @NonNull
      public List<RecentRecognitionSeed> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<RecentRecognitionSeed> _result = new ArrayList<RecentRecognitionSeed>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final long _tmpPoiId;
              _tmpPoiId = _cursor.getLong(1);
              _result.add(new RecentRecognitionSeed(_tmpId, _tmpPoiId));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspending query called from Kotlin: the continuation belongs to the caller, and the Object
   * return is either the list or the coroutine suspension marker. It returns distinct bucket ids
   * of results with status 'SUCCESS' in buckets newer than timestamp whose component and
   * suggestion level match the literals in the SQL.
   */
  @Override
  public Object getPoiIdsWithoutLevelSince(final long timestamp,
      final Continuation<? super List<Long>> continuation) {
    // DISTINCT is needed because the join with suggestions yields one row per suggestion, so a
    // bucket would otherwise repeat once for each of them.
    final String _sql = "\n"
            + "\t\tSELECT DISTINCT photo_bucket_id FROM recognition_results AS results\n"
            + "\t\tINNER JOIN recognition_suggestions AS suggestions ON results.id = suggestions.recognition_result_id\n"
            + "\t\tINNER JOIN photo_buckets AS poi ON results.photo_bucket_id = poi.id\n"
            + "\t\tWHERE poi.timestamp > ? \n"
            + "\t\tAND poi.component = 'MULTI_WEED_IDENTIFICATION'\n"
            + "\t\tAND suggestions.level = '' \n"
            + "\t\tAND results.status = 'SUCCESS'\n"
            + "\t";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Buckets qualify only when their timestamp is strictly greater than this value.
    _statement.bindLong(_argIndex, timestamp);
    // Lets cancelling the coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: not run inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // Column 0 is photo_bucket_id; a NULL value is added to the list as null.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released inside the callable because it runs once, unlike the Flowable queries that
          // release from finalize.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the id of the first result row for the bucket, or null. With several results in one
   * bucket, which row comes first is not fixed, because the query has no ORDER BY.
   */
  @Override
  public Long getRecognitionResultIdByPoiId(final long poiId) {
    final String _sql = "SELECT id FROM recognition_results WHERE photo_bucket_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poiId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the bucket id of one result. It is null both when the id is unknown and when the
   * stored bucket id is NULL.
   */
  @Override
  public Long getPoiIdByRecognitionResultId(final long recognitionResultId) {
    final String _sql = "SELECT photo_bucket_id FROM recognition_results WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recognitionResultId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the result with this id together with its children. It fails with
   * EmptyResultSetException when the id is absent, because a Single cannot emit null.
   */
  @Override
  public Single<RecognitionWithResultsModel> getRecognitionWithResults(final long recognitionId) {
    final String _sql = "SELECT * FROM recognition_results WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recognitionId);
    // createSingle runs the callable on subscription only; it does not watch tables.
    return RxRoom.createSingle(new Callable<RecognitionWithResultsModel>() {
      @Override
      @Nullable
      @SuppressWarnings("unchecked")
      public RecognitionWithResultsModel call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPhotoBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_bucket_id");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAlgorithmErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmErrorCode");
            final int _cursorIndexOfMiddlewareRecognitionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareRecognitionStatus");
            final LongSparseArray<ArrayList<RecognitionDescription>> _collectionDescriptions = new LongSparseArray<ArrayList<RecognitionDescription>>();
            final LongSparseArray<ArrayList<RecognitionSuggestion>> _collectionSuggestions = new LongSparseArray<ArrayList<RecognitionSuggestion>>();
            final LongSparseArray<ArrayList<PhotoResult>> _collectionPhotoResults = new LongSparseArray<ArrayList<PhotoResult>>();
            // Same first pass as the list loaders, even though at most the first row is used
            // later.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<RecognitionDescription> _tmpDescriptionsCollection = _collectionDescriptions.get(_tmpKey);
                if (_tmpDescriptionsCollection == null) {
                  _tmpDescriptionsCollection = new ArrayList<RecognitionDescription>();
                  _collectionDescriptions.put(_tmpKey, _tmpDescriptionsCollection);
                }
              }
              final long _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<RecognitionSuggestion> _tmpSuggestionsCollection = _collectionSuggestions.get(_tmpKey_1);
                if (_tmpSuggestionsCollection == null) {
                  _tmpSuggestionsCollection = new ArrayList<RecognitionSuggestion>();
                  _collectionSuggestions.put(_tmpKey_1, _tmpSuggestionsCollection);
                }
              }
              final long _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<PhotoResult> _tmpPhotoResultsCollection = _collectionPhotoResults.get(_tmpKey_2);
                if (_tmpPhotoResultsCollection == null) {
                  _tmpPhotoResultsCollection = new ArrayList<PhotoResult>();
                  _collectionPhotoResults.put(_tmpKey_2, _tmpPhotoResultsCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiprecognitionDescriptionsAscomBayerScoutingappDbEntitiesRecognitionDescription(_collectionDescriptions);
            __fetchRelationshiprecognitionSuggestionsAscomBayerScoutingappDbEntitiesRecognitionSuggestion(_collectionSuggestions);
            __fetchRelationshipphotoResultsAscomBayerScoutingappDbEntitiesPhotoResult(_collectionPhotoResults);
            final RecognitionWithResultsModel _result;
            // Only the first row becomes a model; any further rows are ignored.
            if (_cursor.moveToFirst()) {
              _result = new RecognitionWithResultsModel();
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              _result.setId(_tmpId);
              final Long _tmpPhotoBucketId;
              if (_cursor.isNull(_cursorIndexOfPhotoBucketId)) {
                _tmpPhotoBucketId = null;
              } else {
                _tmpPhotoBucketId = _cursor.getLong(_cursorIndexOfPhotoBucketId);
              }
              _result.setPhotoBucketId(_tmpPhotoBucketId);
              final boolean _tmpSeen;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfSeen);
              _tmpSeen = _tmp != 0;
              _result.setSeen(_tmpSeen);
              final String _tmpImageURL;
              if (_cursor.isNull(_cursorIndexOfImageURL)) {
                _tmpImageURL = null;
              } else {
                _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
              }
              _result.setImageURL(_tmpImageURL);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
              }
              _result.setStatus(__recognitionResultStatusConverter.toRecognitionStatus(_tmp_1));
              final String _tmpAlgorithmErrorCode;
              if (_cursor.isNull(_cursorIndexOfAlgorithmErrorCode)) {
                _tmpAlgorithmErrorCode = null;
              } else {
                _tmpAlgorithmErrorCode = _cursor.getString(_cursorIndexOfAlgorithmErrorCode);
              }
              _result.setAlgorithmErrorCode(_tmpAlgorithmErrorCode);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMiddlewareRecognitionStatus)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfMiddlewareRecognitionStatus);
              }
              _result.setMiddlewareRecognitionStatus(__recognitionStateConverter.toRecognitionState(_tmp_2));
              final ArrayList<RecognitionDescription> _tmpDescriptionsCollection_1;
              final long _tmpKey_3;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _tmpDescriptionsCollection_1 = _collectionDescriptions.get(_tmpKey_3);
              } else {
                _tmpDescriptionsCollection_1 = null;
              }
              if (_tmpDescriptionsCollection_1 == null) {
                _result.setDescriptions(new ArrayList<RecognitionDescription>());
              } else {
                _result.setDescriptions(_tmpDescriptionsCollection_1);
              }
              final ArrayList<RecognitionSuggestion> _tmpSuggestionsCollection_1;
              final long _tmpKey_4;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
                _tmpSuggestionsCollection_1 = _collectionSuggestions.get(_tmpKey_4);
              } else {
                _tmpSuggestionsCollection_1 = null;
              }
              if (_tmpSuggestionsCollection_1 == null) {
                _result.setSuggestions(new ArrayList<RecognitionSuggestion>());
              } else {
                _result.setSuggestions(_tmpSuggestionsCollection_1);
              }
              final ArrayList<PhotoResult> _tmpPhotoResultsCollection_1;
              final long _tmpKey_5;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
                _tmpPhotoResultsCollection_1 = _collectionPhotoResults.get(_tmpKey_5);
              } else {
                _tmpPhotoResultsCollection_1 = null;
              }
              if (_tmpPhotoResultsCollection_1 == null) {
                _result.setPhotoResults(new ArrayList<PhotoResult>());
              } else {
                _result.setPhotoResults(_tmpPhotoResultsCollection_1);
              }
            } else {
              _result = null;
            }
            // An absent row becomes an error; the error is thrown before the success flag, so the
            // read transaction ends unmarked.
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deferred: nothing runs until the Completable is subscribed, and each subscription runs the
   * update again.
   */
  @Override
  public Completable setAllRecognitionsAsSeen() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // The statement is acquired inside call, so every subscription takes and returns its own
        // use of the shared statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllRecognitionsAsSeen.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetAllRecognitionsAsSeen.release(_stmt);
        }
      }
    });
  }

  /**
   * Builds the SQL on each run because the IN list length depends on poiIds; for example, ids 3
   * and 8 give IN (?,?). An empty array gives IN (), which updates no row.
   */
  @Override
  public Completable setPoiRecognitionsAsSeen(final long... poiIds) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE recognition_results SET seen = 1 WHERE photo_bucket_id IN (");
        final int _inputSize = poiIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND seen = 0");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on every run instead of coming from a shared statement, since its text
        // changes with the number of ids.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound in array order, one per placeholder; a repeated id simply matches the same
        // rows again.
        for (long _item : poiIds) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Reports that no type converters must be supplied when the database is built; the three
   * converters this class uses are created in the class itself.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
