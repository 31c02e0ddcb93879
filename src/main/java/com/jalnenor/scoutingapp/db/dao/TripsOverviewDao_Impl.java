/*
 * Reads photo buckets, photos and recognition data from a Room database to back a trips overview,
 * and offers change feeds for several tables. Each feed method wraps a one-row query in an RxRoom
 * Flowable that watches one table, so the stream runs its query again whenever Room marks that
 * table as changed. getAllPoiAsSingle runs a grouped photo-bucket query, then fills each bucket's
 * recognition results through a chain of private fetch helpers: results by bucket id, then each
 * result's descriptions, suggestions and photo results by result id. Each helper takes a
 * LongSparseArray from parent key to an empty list and fills those lists in place, splitting
 * inputs larger than 999 keys into separate queries. The whole paged read runs inside one database
 * transaction, so the nested queries read the same database state as the bucket query.
 */
package com.jalnenor.scoutingapp.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.jalnenor.scoutingapp.core.model.Component;
import com.jalnenor.scoutingapp.db.converter.AlgorithmTypeConverter;
import com.jalnenor.scoutingapp.db.converter.RecognitionResultStatusConverter;
import com.jalnenor.scoutingapp.db.converter.RecognitionStateConverter;
import com.jalnenor.scoutingapp.db.entities.PhotoResult;
import com.jalnenor.scoutingapp.db.entities.RecognitionDescription;
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion;
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.mapmarkers.PhotoRecognitionEntity;

import io.reactivex.Flowable;
/**
 * Implements TripsOverviewDao on the RoomDatabase given to the constructor. The converter fields
 * below turn stored strings into model values while rows are mapped. Statements are built inside
 * each call, so no query state is kept between calls.
 */
@SuppressWarnings("unchecked")
public final class TripsOverviewDao_Impl extends TripsOverviewDao {
  /**
   * Every query in this class runs against this database. The Flowables also use it as their
   * source of table-change notices.
   */
  private final RoomDatabase __db;

  /**
   * Converts the status string of a recognition_results row into the model's status. It is used
   * only in the recognition-results helper.
   */
  private final RecognitionResultStatusConverter __recognitionResultStatusConverter = new RecognitionResultStatusConverter();

  /**
   * Converts the middlewareRecognitionStatus column into the model's recognition state. It
   * receives null when the column is NULL.
   */
  private final RecognitionStateConverter __recognitionStateConverter = new RecognitionStateConverter();

  /**
   * Converts the photo_buckets component string into a Component for getAllPoiAsSingle.
   */
  private final AlgorithmTypeConverter __algorithmTypeConverter = new AlgorithmTypeConverter();

  /**
   * The database must hold every table named in the queries below; no other setup is needed before
   * calling any method.
   */
  public TripsOverviewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Emits once per change Room reports on photos_thumbnails. Because of LIMIT 1, each list holds
   * zero or one id, so a subscriber can use an emission only as a change signal, not as data about
   * the changed row.
   */
  @Override
  public Flowable<List<TripsOverviewDao.NotificationEntity>> getPhotoThumbnailsUpdates() {
    final String _sql = "SELECT id FROM photos_thumbnails LIMIT 1";
    // There are no bind arguments. The statement is acquired once and reused each time the
    // Flowable runs the callable again; it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each run is not wrapped in a transaction. The table array is what Room watches,
    // so a query that read another table would need that table listed here too, or its changes
    // would not trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"photos_thumbnails"},new Callable<List<TripsOverviewDao.NotificationEntity>>() {
      @Override
      public List<TripsOverviewDao.NotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount is at most 1 here because of LIMIT 1, so this list never grows past its
          // initial capacity.
          final List<TripsOverviewDao.NotificationEntity> _result = new ArrayList<TripsOverviewDao.NotificationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripsOverviewDao.NotificationEntity _item;
            final long _tmpId;
            // Column 0 is the only column selected, id.
            _tmpId = _cursor.getLong(0);
            _item = new TripsOverviewDao.NotificationEntity(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement to Room only after the callable is garbage-collected, because
      // the Flowable may run the callable any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Unlike the list-based feeds, this returns one entity: the first photo_buckets id, or null when
   * the table is empty. RxRoom runs the callable through a Maybe, so a null result produces no
   * emission instead of a null item.
   */
  @Override
  public Flowable<TripsOverviewDao.NotificationEntity> getPhotoBucketUpdates() {
    final String _sql = "SELECT id FROM photo_buckets LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"photo_buckets"},new Callable<TripsOverviewDao.NotificationEntity>() {
      @Override
      public TripsOverviewDao.NotificationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final TripsOverviewDao.NotificationEntity _result;
          // moveToFirst fails only when the result is empty, which is the case that leads to the
          // null branch.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            _result = new TripsOverviewDao.NotificationEntity(_tmpId);
          } else {
            _result = null;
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
   * The id in each entity is a photo_bucket_id taken from recognition_results, not that row's own
   * id. As with the other feeds, only the fact that something was emitted carries meaning.
   */
  @Override
  public Flowable<List<TripsOverviewDao.NotificationEntity>> getRecognitionResultsUpdates() {
    final String _sql = "SELECT photo_bucket_id AS id FROM recognition_results LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"recognition_results"},new Callable<List<TripsOverviewDao.NotificationEntity>>() {
      @Override
      public List<TripsOverviewDao.NotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TripsOverviewDao.NotificationEntity> _result = new ArrayList<TripsOverviewDao.NotificationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripsOverviewDao.NotificationEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            _item = new TripsOverviewDao.NotificationEntity(_tmpId);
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
   * Uses the same change-signal pattern as the other list feeds, here watching scouting_trips. The
   * list holds zero or one trip id.
   */
  @Override
  public Flowable<List<TripsOverviewDao.NotificationEntity>> getScoutingTripssUpdates() {
    final String _sql = "SELECT id FROM scouting_trips LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"scouting_trips"},new Callable<List<TripsOverviewDao.NotificationEntity>>() {
      @Override
      public List<TripsOverviewDao.NotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TripsOverviewDao.NotificationEntity> _result = new ArrayList<TripsOverviewDao.NotificationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripsOverviewDao.NotificationEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            _item = new TripsOverviewDao.NotificationEntity(_tmpId);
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
   * Uses the same change-signal pattern, watching photos. An empty photos table still emits an
   * empty list on each change.
   */
  @Override
  public Flowable<List<TripsOverviewDao.NotificationEntity>> getPhotosUpdates() {
    final String _sql = "SELECT id FROM photos LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"photos"},new Callable<List<TripsOverviewDao.NotificationEntity>>() {
      @Override
      public List<TripsOverviewDao.NotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TripsOverviewDao.NotificationEntity> _result = new ArrayList<TripsOverviewDao.NotificationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripsOverviewDao.NotificationEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            _item = new TripsOverviewDao.NotificationEntity(_tmpId);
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
   * Returns one page of photo buckets, newest timestamp first, each with its recognition results
   * and their nested lists. A bucket is included only if it has at least one photo and both it and
   * its trip are active. offset is the number of rows skipped: offset 40 with limit 20 yields the
   * 41st to 60th bucket in that order. Arguments are bound now, but the query runs when the Single
   * is subscribed.
   */
  @Override
  public Single<List<PhotoRecognitionEntity>> getAllPoiAsSingle(final int offset, final int limit) {
    // The LEFT JOIN on photos keeps buckets without photos until HAVING photoCount > 0 drops them.
    // The WHERE test on scouting_trips.inactive is false when no trip row matched, so buckets
    // whose trip_id matches no trip are left out. photoPath uses the thumbnail path first, then
    // the medium-res path, then the full photo path. GROUP BY gives one row per bucket.
    final String _sql = "\n"
            + "\t\tSELECT \n"
            + "\t\t\tphoto_buckets.id AS poiId,\n"
            + "\t\t\tMAX(photos.id) AS photoId,\n"
            + "\t\t    COUNT(photos.id) AS photoCount,\n"
            + "\t\t    COALESCE(photos_thumbnails.path, photos_medium_res.path, photos.path) AS photoPath,\n"
            + "\t\t\tphoto_buckets.timestamp AS timestamp,\n"
            + "\t\t\tphoto_buckets.component AS component,\n"
            + "\t\t\tphoto_buckets.crop_type_code AS cropCode\n"
            + "\t\tFROM photo_buckets\n"
            + "\t\tLEFT JOIN photos ON photos.bucket_id = photo_buckets.id\n"
            + "\t\tLEFT JOIN scouting_trips ON scouting_trips.id = photo_buckets.trip_id\n"
            + "\t\tLEFT JOIN photos_thumbnails ON photos_thumbnails.fk_photoId = photos.id\n"
            + "\t\tLEFT JOIN photos_medium_res ON photos_medium_res.fk_photoId = photos.id\n"
            + "\t\tWHERE scouting_trips.inactive = 0 AND photo_buckets.inactive = 0\n"
            + "\t\tGROUP BY photo_buckets.id\n"
            + "\t\tHAVING photoCount > 0\n"
            + "\t\tORDER BY photo_buckets.timestamp DESC\n"
            + "\t\tLIMIT ?\n"
            + "\t\tOFFSET ?\n"
            + "\t";
    // There are two placeholders, LIMIT first and OFFSET second. So limit binds to index 1 and
    // offset to index 2, even though the method takes offset first. Swapping them would return a
    // different page without any error.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // createSingle calls this callable on subscription and emits its list once. An exception
    // thrown inside reaches the subscriber as an error.
    return RxRoom.createSingle(new Callable<List<PhotoRecognitionEntity>>() {
      @Override
      public List<PhotoRecognitionEntity> call() throws Exception {
        // The bucket query and every relation query below share this transaction, so bucket rows
        // and their nested rows come from the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // These fixed positions follow the order of the SELECT aliases: poiId, photoId,
            // photoCount, photoPath, timestamp, component, cropCode. Reordering the SQL columns
            // means changing these numbers too.
            final int _cursorIndexOfPoiId = 0;
            final int _cursorIndexOfPhotoId = 1;
            final int _cursorIndexOfPhotoCount = 2;
            final int _cursorIndexOfPath = 3;
            final int _cursorIndexOfTimestamp = 4;
            final int _cursorIndexOfComponent = 5;
            final int _cursorIndexOfCropCode = 6;
            // Keyed by bucket id. Each value starts as an empty list, and the fetch helper fills
            // it in place, so the second pass needs only one lookup per row to attach the results.
            final LongSparseArray<ArrayList<RecognitionWithResultsModel>> _collectionRecognitionResults = new LongSparseArray<ArrayList<RecognitionWithResultsModel>>();
            // The first pass only registers each bucket id with an empty list. GROUP BY makes ids
            // unique, and the null check means a repeated id would keep its existing list rather
            // than get a new one.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfPoiId);
              ArrayList<RecognitionWithResultsModel> _tmpRecognitionResultsCollection = _collectionRecognitionResults.get(_tmpKey);
              if (_tmpRecognitionResultsCollection == null) {
                _tmpRecognitionResultsCollection = new ArrayList<RecognitionWithResultsModel>();
                _collectionRecognitionResults.put(_tmpKey, _tmpRecognitionResultsCollection);
              }
            }
            // Rewinds to before the first row so the second loop sees every row again. The
            // relations have to be fetched before that loop, because the loop reads the filled
            // lists.
            _cursor.moveToPosition(-1);
            // Queries recognition_results for all collected bucket ids (in chunks of 999 when
            // there are more) and appends each result to its bucket's list.
            __fetchRelationshiprecognitionResultsAscomBayerScoutingappDbModelsRecognitionWithResultsModel(_collectionRecognitionResults);
            // The capacity is the page's row count, which is at most limit.
            final List<PhotoRecognitionEntity> _result = new ArrayList<PhotoRecognitionEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PhotoRecognitionEntity _item;
              final long _tmpPoiId;
              _tmpPoiId = _cursor.getLong(_cursorIndexOfPoiId);
              final Long _tmpPhotoId;
              // Nullable columns are checked with isNull first, so a NULL becomes a null object
              // here instead of a number.
              if (_cursor.isNull(_cursorIndexOfPhotoId)) {
                _tmpPhotoId = null;
              } else {
                _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
              }
              final int _tmpPhotoCount;
              // photoCount is read without a null check: COUNT never yields NULL, and HAVING
              // ensures it is at least 1 on every returned row.
              _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
              final String _tmpPath;
              if (_cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
              }
              final Long _tmpTimestamp;
              if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                _tmpTimestamp = null;
              } else {
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              }
              final String _tmpComponent;
              if (_cursor.isNull(_cursorIndexOfComponent)) {
                _tmpComponent = null;
              } else {
                _tmpComponent = _cursor.getString(_cursorIndexOfComponent);
              }
              final Component _tmpComponent_1;
              // The converter receives the raw string, including null. What it returns for null or
              // an unknown string is up to the converter.
              _tmpComponent_1 = __algorithmTypeConverter.toComponent(_tmpComponent);
              final String _tmpCropCode;
              if (_cursor.isNull(_cursorIndexOfCropCode)) {
                _tmpCropCode = null;
              } else {
                _tmpCropCode = _cursor.getString(_cursorIndexOfCropCode);
              }
              ArrayList<RecognitionWithResultsModel> _tmpRecognitionResultsCollection_1;
              final long _tmpKey_1;
              // Reads the key again from the current row to find the list the first pass
              // registered for this bucket.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfPoiId);
              _tmpRecognitionResultsCollection_1 = _collectionRecognitionResults.get(_tmpKey_1);
              // Every row's key was registered in the first pass, so this fallback matters only if
              // the key is missing. In that case the entity still gets a non-null, empty list.
              if (_tmpRecognitionResultsCollection_1 == null) {
                _tmpRecognitionResultsCollection_1 = new ArrayList<RecognitionWithResultsModel>();
              }
              // The argument order must match the PhotoRecognitionEntity constructor. A bucket
              // with no recognition results gets the empty list created in the first pass.
              _item = new PhotoRecognitionEntity(_tmpPoiId,_tmpPhotoId,_tmpPhotoCount,_tmpPath,_tmpTimestamp,_tmpComponent_1,_tmpCropCode,_tmpRecognitionResultsCollection_1);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row is mapped. If anything
            // above throws, this call is skipped and endTransaction discards the transaction,
            // which for these reads only ends it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before endTransaction in the outer finally runs, on both the
            // normal path and the error path.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the statement once the callable is garbage-collected. The arguments bound above
      // stay on it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * For each recognition result id in _map, fills that id's list with the matching photo_results
   * rows. The lists belong to the caller, so nothing is returned. Rows whose recognition_result_id
   * is NULL or not in _map are skipped, and an id with no rows keeps its empty list.
   */
  private void __fetchRelationshipphotoResultsAscomBayerScoutingappDbEntitiesPhotoResult(
      final LongSparseArray<ArrayList<PhotoResult>> _map) {
    // With no keys there is nothing to look up, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks of at most 999 keys
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<PhotoResult>> _tmpInnerMap = new LongSparseArray<ArrayList<PhotoResult>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as _map, so rows added during the recursive
        // call end up in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipphotoResultsAscomBayerScoutingappDbEntitiesPhotoResult(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PhotoResult>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the size is an exact multiple of 999, the counter is 0
      // here and nothing is left to send.
      if (_tmpIndex > 0) {
        __fetchRelationshipphotoResultsAscomBayerScoutingappDbEntitiesPhotoResult(_tmpInnerMap);
      }
      return;
    }
    // Builds one IN list with one placeholder per key; for 3 keys the query ends with IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`photo_id`,`recognition_result_id` FROM `photo_results` WHERE `recognition_result_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's index order starting at index 1. LongSparseArray keeps its keys
    // sorted, so the ids are bound in ascending order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the key column by name. If it were missing, no row could be matched to a key, so the
      // method returns and leaves every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "recognition_result_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfPhotoId = 1;
      final int _cursorIndexOfRecognitionResultId = 2;
      while (_cursor.moveToNext()) {
        // A row without a result id cannot belong to any key, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<PhotoResult> _tmpRelation = _map.get(_tmpKey);
        // Only keys from this call's map are filled. A row whose key is not in the map is ignored.
        if (_tmpRelation != null) {
          final PhotoResult _item_1;
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final Long _tmpPhotoId;
          if (_cursor.isNull(_cursorIndexOfPhotoId)) {
            _tmpPhotoId = null;
          } else {
            _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
          }
          final Long _tmpRecognitionResultId;
          if (_cursor.isNull(_cursorIndexOfRecognitionResultId)) {
            _tmpRecognitionResultId = null;
          } else {
            _tmpRecognitionResultId = _cursor.getLong(_cursorIndexOfRecognitionResultId);
          }
          // PhotoResult is built through setters, and each nullable column is passed as a null
          // Long when it is NULL.
          _item_1 = new PhotoResult();
          _item_1.setId(_tmpId);
          _item_1.setPhotoId(_tmpPhotoId);
          _item_1.setRecognitionResultId(_tmpRecognitionResultId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each recognition result id's list with its recognition_descriptions rows, matched on
   * recognition_result_id. It uses the same chunking, key lookup, NULL-key skipping and in-place
   * filling as the photo-results helper.
   */
  private void __fetchRelationshiprecognitionDescriptionsAscomBayerScoutingappDbEntitiesRecognitionDescription(
      final LongSparseArray<ArrayList<RecognitionDescription>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks of at most 999 keys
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
    // The five columns are selected in the order that the fixed indexes 0 to 4 below depend on.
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
      // Returns without filling anything if the key column is absent, which leaves the caller's
      // lists empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "recognition_result_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRecognitionDescriptionId = 0;
      final int _cursorIndexOfRecognitionResultId = 1;
      final int _cursorIndexOfKey = 2;
      final int _cursorIndexOfValue = 3;
      final int _cursorIndexOfUnit = 4;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<RecognitionDescription> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RecognitionDescription _item_1;
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfRecognitionDescriptionId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfRecognitionDescriptionId);
          }
          final Long _tmpRecognitionResultId;
          if (_cursor.isNull(_cursorIndexOfRecognitionResultId)) {
            _tmpRecognitionResultId = null;
          } else {
            _tmpRecognitionResultId = _cursor.getLong(_cursorIndexOfRecognitionResultId);
          }
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
          }
          // value is numeric and read with getDouble. A NULL becomes a null Double rather than
          // 0.0.
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
          }
          final String _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
          }
          // A description is added only to the list of the result whose id matched, so each result
          // gets only its own key/value/unit rows.
          _item_1 = new RecognitionDescription();
          _item_1.setId(_tmpId);
          _item_1.setRecognitionResultId(_tmpRecognitionResultId);
          _item_1.setKey(_tmpKey_1);
          _item_1.setValue(_tmpValue);
          _item_1.setUnit(_tmpUnit);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each photo bucket's list in _map with its recognition_results rows. Before building
   * them, it loads three child lists per result: descriptions, suggestions and photo results, each
   * looked up by the result's own id. With more than 999 bucket ids, each chunk runs its three
   * child fetches only for the results in that chunk.
   */
  private void __fetchRelationshiprecognitionResultsAscomBayerScoutingappDbModelsRecognitionWithResultsModel(
      final LongSparseArray<ArrayList<RecognitionWithResultsModel>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks of at most 999 keys
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<RecognitionWithResultsModel>> _tmpInnerMap = new LongSparseArray<ArrayList<RecognitionWithResultsModel>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiprecognitionResultsAscomBayerScoutingappDbModelsRecognitionWithResultsModel(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RecognitionWithResultsModel>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiprecognitionResultsAscomBayerScoutingappDbModelsRecognitionWithResultsModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Here the parent key is photo_bucket_id, not recognition_result_id as in the child helpers.
    _stringBuilder.append("SELECT `id`,`photo_bucket_id`,`imageURL`,`seen`,`status`,`algorithmErrorCode`,`middlewareRecognitionStatus` FROM `recognition_results` WHERE `photo_bucket_id` IN (");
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
    // The cursor is read twice, once to collect result ids and once to build models, so it stays
    // open across both the child fetches and the rewind.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Returns if the key column is missing, which leaves every bucket's list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "photo_bucket_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Three maps keyed by recognition result id (column 0), one for each child table. The first
      // pass fills them with empty lists, and the child helpers then add the child rows.
      final LongSparseArray<ArrayList<RecognitionDescription>> _collectionDescriptions = new LongSparseArray<ArrayList<RecognitionDescription>>();
      final LongSparseArray<ArrayList<RecognitionSuggestion>> _collectionSuggestions = new LongSparseArray<ArrayList<RecognitionSuggestion>>();
      final LongSparseArray<ArrayList<PhotoResult>> _collectionPhotoResults = new LongSparseArray<ArrayList<PhotoResult>>();
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        // A result row with a NULL id cannot have children looked up, so it gets no key here. Its
        // model ends up with empty child lists below.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RecognitionDescription> _tmpDescriptionsCollection = _collectionDescriptions.get(_tmpKey);
          if (_tmpDescriptionsCollection == null) {
            _tmpDescriptionsCollection = new ArrayList<RecognitionDescription>();
            _collectionDescriptions.put(_tmpKey, _tmpDescriptionsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RecognitionSuggestion> _tmpSuggestionsCollection = _collectionSuggestions.get(_tmpKey_1);
          if (_tmpSuggestionsCollection == null) {
            _tmpSuggestionsCollection = new ArrayList<RecognitionSuggestion>();
            _collectionSuggestions.put(_tmpKey_1, _tmpSuggestionsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<PhotoResult> _tmpPhotoResultsCollection = _collectionPhotoResults.get(_tmpKey_2);
          if (_tmpPhotoResultsCollection == null) {
            _tmpPhotoResultsCollection = new ArrayList<PhotoResult>();
            _collectionPhotoResults.put(_tmpKey_2, _tmpPhotoResultsCollection);
          }
        }
      }
      // Rewinds so the second loop reads every result row again. The three child fetches must
      // finish before that loop, because it reads their filled lists.
      _cursor.moveToPosition(-1);
      // Each of the three calls reads a different table and fills only its own map, so their
      // relative order does not change the result.
      __fetchRelationshiprecognitionDescriptionsAscomBayerScoutingappDbEntitiesRecognitionDescription(_collectionDescriptions);
      __fetchRelationshiprecognitionSuggestionsAscomBayerScoutingappDbEntitiesRecognitionSuggestion(_collectionSuggestions);
      __fetchRelationshipphotoResultsAscomBayerScoutingappDbEntitiesPhotoResult(_collectionPhotoResults);
      // These fixed indexes follow the order of the seven selected columns, starting at id.
      final int _cursorIndexOfId_1 = 0;
      final int _cursorIndexOfPhotoBucketId = 1;
      final int _cursorIndexOfImageURL = 2;
      final int _cursorIndexOfSeen = 3;
      final int _cursorIndexOfStatus = 4;
      final int _cursorIndexOfAlgorithmErrorCode = 5;
      final int _cursorIndexOfMiddlewareRecognitionStatus = 6;
      while (_cursor.moveToNext()) {
        // Each result is appended to the list of the bucket named in its photo_bucket_id. A bucket
        // id not in _map is skipped.
        final ArrayList<RecognitionWithResultsModel> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final RecognitionWithResultsModel _item_1;
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId_1);
          }
          final Long _tmpPhotoBucketId;
          if (_cursor.isNull(_cursorIndexOfPhotoBucketId)) {
            _tmpPhotoBucketId = null;
          } else {
            _tmpPhotoBucketId = _cursor.getLong(_cursorIndexOfPhotoBucketId);
          }
          final String _tmpImageURL;
          if (_cursor.isNull(_cursorIndexOfImageURL)) {
            _tmpImageURL = null;
          } else {
            _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
          }
          final boolean _tmpSeen;
          final int _tmp;
          // seen is stored as an integer; any nonzero value reads as true, so 1 gives true and 0
          // gives false.
          _tmp = _cursor.getInt(_cursorIndexOfSeen);
          _tmpSeen = _tmp != 0;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpAlgorithmErrorCode;
          if (_cursor.isNull(_cursorIndexOfAlgorithmErrorCode)) {
            _tmpAlgorithmErrorCode = null;
          } else {
            _tmpAlgorithmErrorCode = _cursor.getString(_cursorIndexOfAlgorithmErrorCode);
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfMiddlewareRecognitionStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfMiddlewareRecognitionStatus);
          }
          ArrayList<RecognitionDescription> _tmpDescriptionsCollection_1;
          // Child lists are looked up by this row's id. A NULL id, or an id with no child rows,
          // falls back to a fresh empty list, so a model's child lists are never null.
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpDescriptionsCollection_1 = null;
          } else {
            _tmpDescriptionsCollection_1 = _collectionDescriptions.get(_cursor.getLong(_cursorIndexOfId_1));
          }
          if (_tmpDescriptionsCollection_1 == null) {
            _tmpDescriptionsCollection_1 = new ArrayList<RecognitionDescription>();
          }
          ArrayList<RecognitionSuggestion> _tmpSuggestionsCollection_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpSuggestionsCollection_1 = null;
          } else {
            _tmpSuggestionsCollection_1 = _collectionSuggestions.get(_cursor.getLong(_cursorIndexOfId_1));
          }
          if (_tmpSuggestionsCollection_1 == null) {
            _tmpSuggestionsCollection_1 = new ArrayList<RecognitionSuggestion>();
          }
          ArrayList<PhotoResult> _tmpPhotoResultsCollection_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpPhotoResultsCollection_1 = null;
          } else {
            _tmpPhotoResultsCollection_1 = _collectionPhotoResults.get(_cursor.getLong(_cursorIndexOfId_1));
          }
          if (_tmpPhotoResultsCollection_1 == null) {
            _tmpPhotoResultsCollection_1 = new ArrayList<PhotoResult>();
          }
          _item_1 = new RecognitionWithResultsModel();
          _item_1.setId(_tmpId);
          _item_1.setPhotoBucketId(_tmpPhotoBucketId);
          _item_1.setImageURL(_tmpImageURL);
          _item_1.setSeen(_tmpSeen);
          // The status strings are converted at this point. Each converter receives null when its
          // column is NULL.
          _item_1.setStatus(__recognitionResultStatusConverter.toRecognitionStatus(_tmp_1));
          _item_1.setAlgorithmErrorCode(_tmpAlgorithmErrorCode);
          _item_1.setMiddlewareRecognitionStatus(__recognitionStateConverter.toRecognitionState(_tmp_2));
          _item_1.setDescriptions(_tmpDescriptionsCollection_1);
          _item_1.setSuggestions(_tmpSuggestionsCollection_1);
          _item_1.setPhotoResults(_tmpPhotoResultsCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each recognition result id's list with its recognition_suggestions rows, matched on
   * recognition_result_id. It uses the same 999-key chunking, NULL-key skipping and in-place
   * filling as the other child helpers.
   */
  private void __fetchRelationshiprecognitionSuggestionsAscomBayerScoutingappDbEntitiesRecognitionSuggestion(
      final LongSparseArray<ArrayList<RecognitionSuggestion>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks of at most 999 keys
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
    // The thirteen columns are selected in the order that the fixed indexes 0 to 12 below depend
    // on. Adding or moving a column means updating those indexes.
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
      // Returns without filling anything if the key column is absent, which leaves each suggestion
      // list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "recognition_result_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRecognitionSuggestionId = 0;
      final int _cursorIndexOfRecognitionResultId = 1;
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
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<RecognitionSuggestion> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RecognitionSuggestion _item_1;
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfRecognitionSuggestionId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfRecognitionSuggestionId);
          }
          final Long _tmpRecognitionResultId;
          if (_cursor.isNull(_cursorIndexOfRecognitionResultId)) {
            _tmpRecognitionResultId = null;
          } else {
            _tmpRecognitionResultId = _cursor.getLong(_cursorIndexOfRecognitionResultId);
          }
          final String _tmpEppoCode;
          if (_cursor.isNull(_cursorIndexOfEppoCode)) {
            _tmpEppoCode = null;
          } else {
            _tmpEppoCode = _cursor.getString(_cursorIndexOfEppoCode);
          }
          // count, rank and groupId are nullable Integers, so a NULL stays null instead of
          // becoming 0.
          final Integer _tmpCount;
          if (_cursor.isNull(_cursorIndexOfCount)) {
            _tmpCount = null;
          } else {
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          }
          final Integer _tmpRank;
          if (_cursor.isNull(_cursorIndexOfRank)) {
            _tmpRank = null;
          } else {
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
          }
          final Double _tmpProbability;
          if (_cursor.isNull(_cursorIndexOfProbability)) {
            _tmpProbability = null;
          } else {
            _tmpProbability = _cursor.getDouble(_cursorIndexOfProbability);
          }
          final String _tmpLatinName;
          if (_cursor.isNull(_cursorIndexOfLatinName)) {
            _tmpLatinName = null;
          } else {
            _tmpLatinName = _cursor.getString(_cursorIndexOfLatinName);
          }
          final String _tmpLocalName;
          if (_cursor.isNull(_cursorIndexOfLocalName)) {
            _tmpLocalName = null;
          } else {
            _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final boolean _tmpRelevant;
          final int _tmp;
          // relevant and selected are read as integers without a null check and turned into
          // booleans by a nonzero test, so 1 gives true and 0 gives false.
          _tmp = _cursor.getInt(_cursorIndexOfRelevant);
          _tmpRelevant = _tmp != 0;
          final boolean _tmpSelected;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
          _tmpSelected = _tmp_1 != 0;
          final Integer _tmpGroupId;
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
          }
          final String _tmpLevel;
          if (_cursor.isNull(_cursorIndexOfLevel)) {
            _tmpLevel = null;
          } else {
            _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
          }
          // Each suggestion is built through setters and added only to the list of the result
          // whose id matched.
          _item_1 = new RecognitionSuggestion();
          _item_1.setId(_tmpId);
          _item_1.setRecognitionResultId(_tmpRecognitionResultId);
          _item_1.setEppoCode(_tmpEppoCode);
          _item_1.setCount(_tmpCount);
          _item_1.setRank(_tmpRank);
          _item_1.setProbability(_tmpProbability);
          _item_1.setLatinName(_tmpLatinName);
          _item_1.setLocalName(_tmpLocalName);
          _item_1.setImageUrl(_tmpImageUrl);
          _item_1.setRelevant(_tmpRelevant);
          _item_1.setSelected(_tmpSelected);
          _item_1.setGroupId(_tmpGroupId);
          _item_1.setLevel(_tmpLevel);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list, so no converter instances need to be supplied from outside for this
   * DAO. The three converters it uses are created as fields of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
