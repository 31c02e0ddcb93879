/*
 * Stores and reads UnconfirmedPhoto records in the unconfirmed_photo table through Room, on top of
 * the abstract UnconfirmedPhotoDao. One insert, two deletes and two selects run here on reusable
 * statements and pooled queries. The pop, bundle and insertPhoto calls hand their work to the
 * superclass inside one database transaction, so it commits or rolls back as a unit. Rows map to
 * objects column by column: the component goes through algorithmConverter, and a photo's
 * GeoCoordinate is split into accuracy, latitude and longitude text columns on write and
 * reassembled from them on read.
 */
package app.scouting.photo2;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnenor.scoutingapp.core.model.Component;
import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.converter.AccuracyTypeConverter;
import com.jalnenor.scoutingapp.db.converter.AlgorithmTypeConverter;
import com.jalnenor.scoutingapp.db.converter.EncryptedLatitudeConverter;
import com.jalnenor.scoutingapp.db.converter.EncryptedLongitudeConverter;
import com.jalnenor.scoutingapp.models.GeoCoordinate;
import com.jalnenor.scoutingapp.models.PhotoWithMetadata;
import com.jalnenor.scoutingapp.usecase.scouting.repository.dto.UnconfirmedPhoto;
import com.jalnenor.scoutingapp.usecase.scouting.repository.dto.UnconfirmedPhotosBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UnconfirmedPhotoRoomDao extends UnconfirmedPhotoDao {
   /**
    * Drives every transaction and query below.
    */
   private final RoomDatabase database;

   /**
    * Binds one UnconfirmedPhoto to the nine placeholders of the INSERT in createQuery. Parameter
    * numbers 1 to 9 follow its column list: tripId, photoId, path, component, cropCode, id,
    * accuracy, latitude, longitude.
    */
   private final EntityInsertionAdapter<UnconfirmedPhoto> insertAdapter;

   /**
    * Converts a Component with toString on write and toComponent on read; the same instance serves
    * every row.
    */
   private final AlgorithmTypeConverter algorithmConverter = new AlgorithmTypeConverter();

   private final AccuracyTypeConverter accuracyConverter = new AccuracyTypeConverter();

   /**
    * Latitude is stored as the String from toEncryptedString and read back with toEncryptedDouble;
    * longitudeConverter below does the same for longitude.
    */
   private final EncryptedLatitudeConverter latitudeConverter = new EncryptedLatitudeConverter();

   private final EncryptedLongitudeConverter longitudeConverter = new EncryptedLongitudeConverter();

   /**
    * Compiled once and reused: acquire hands out the statement and release returns it, so every
    * use must release it, as the delete methods do in their finally blocks.
    */
   private final SharedSQLiteStatement deleteByTripIdStatement;

   private final SharedSQLiteStatement deleteAllStatement;

   public UnconfirmedPhotoRoomDao(AppDatabase appDatabase) {
      super(appDatabase);
      this.database = appDatabase;
      this.insertAdapter = new EntityInsertionAdapter<UnconfirmedPhoto>(appDatabase) {
         @Override
         public void bind(SupportSQLiteStatement statement, UnconfirmedPhoto photo) {
            // tripId and photoId are primitive longs and are always bound. The other seven columns
            // become NULL whenever their value, or its converted string, is null.
            statement.bindLong(1, photo.getTripId());
            statement.bindLong(2, photo.getPhotoId());
            if (photo.getPath() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, photo.getPath());
            }

            // The converter's result, not the component itself, decides NULL here, so a component
            // that converts to null is stored as NULL.
            String value = UnconfirmedPhotoRoomDao.this.algorithmConverter.toString(photo.getComponent());
            if (value == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value);
            }

            if (photo.getCropCode() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, photo.getCropCode());
            }

            // A null id is bound as NULL rather than left out, because the statement always lists
            // all nine columns.
            if (photo.getId() == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, photo.getId());
            }

            // With no location, columns 7 to 9 are all NULL. Reading treats a row with all three
            // NULL as having no location, so a null location round-trips as null.
            GeoCoordinate location = photo.getLocation();
            if (location != null) {
               String accuracy = UnconfirmedPhotoRoomDao.this.accuracyConverter.toString(location.getAccuracy());
               if (accuracy == null) {
                  statement.bindNull(7);
               } else {
                  statement.bindString(7, accuracy);
               }

               // value is reused here after holding the component string; each bind consumes it
               // before it is overwritten.
               value = UnconfirmedPhotoRoomDao.this.latitudeConverter.toEncryptedString(location.getLatitude());
               if (value == null) {
                  statement.bindNull(8);
               } else {
                  statement.bindString(8, value);
               }

               value = UnconfirmedPhotoRoomDao.this.longitudeConverter.toEncryptedString(location.getLongitude());
               if (value == null) {
                  statement.bindNull(9);
               } else {
                  statement.bindString(9, value);
               }
            } else {
               statement.bindNull(7);
               statement.bindNull(8);
               statement.bindNull(9);
            }
         }

         @Override
         public String createQuery() {
            // OR ABORT makes a constraint violation abort the statement and throw. That skips
            // setTransactionSuccessful in insertUnconfirmedPhoto, so its transaction rolls back.
            return "INSERT OR ABORT INTO `unconfirmed_photo` (`tripId`,`photoId`,`path`,`component`,`cropCode`,`id`,`accuracy`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?)";
         }
      };
      this.deleteByTripIdStatement = new SharedSQLiteStatement(appDatabase) {
         @Override
         public String createQuery() {
            // Bound by deleteUnconfirmedByTrip; for example, tripId 7 removes every row of trip 7
            // and no other rows.
            return "DELETE FROM unconfirmed_photo WHERE tripId=?";
         }
      };
      this.deleteAllStatement = new SharedSQLiteStatement(appDatabase) {
         @Override
         public String createQuery() {
            return "DELETE FROM unconfirmed_photo";
         }
      };
   }

   @Override
   public void deleteAllUnconfirmed() {
      // Room's check against a blocking call inside a suspending transaction runs first, before
      // the statement is acquired or a transaction begins.
      this.database.assertNotSuspendingTransaction();
      // The statement is acquired before the transaction and released after endTransaction in the
      // finally, so it returns to the shared pool even when the delete throws.
      SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteAllStatement.release(statement);
      }
   }

   @Override
   public List<UnconfirmedPhoto> popAllUnconfirmedPhotos() {
      // Everything the superclass does here shares one transaction. beginTransaction sits before
      // try, so endTransaction only runs for a transaction that was begun. If super throws,
      // setTransactionSuccessful is skipped, endTransaction rolls the work back, and the exception
      // propagates with no list returned.
      this.database.beginTransaction();

      List<UnconfirmedPhoto> photos;
      try {
         photos = super.popAllUnconfirmedPhotos();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return photos;
   }

   @Override
   public void deleteUnconfirmedByTrip(long tripId) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.deleteByTripIdStatement.acquire();
      // The trip id is bound before the transaction begins; binding touches only the statement,
      // not the database.
      statement.bindLong(1, tripId);
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteByTripIdStatement.release(statement);
      }
   }

   @Override
   public List<UnconfirmedPhoto> popTripUnconfirmedPhotos(long tripId) {
      this.database.beginTransaction();

      List<UnconfirmedPhoto> photos;
      try {
         // Same transaction wrapper as popAllUnconfirmedPhotos, with tripId passed through
         // unchanged.
         photos = super.popTripUnconfirmedPhotos(tripId);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return photos;
   }

   @Override
   public List<UnconfirmedPhoto> getAllUnconfirmedPhotos() {
      // 0 because the SQL has no placeholders; acquire takes the query object from Room's pool,
      // which is why release runs in the finally.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM unconfirmed_photo", 0);
      this.database.assertNotSuspendingTransaction();
      // false asks DBUtil not to copy the cursor and null gives no cancellation signal; the cursor
      // is read fully and closed within this method.
      Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);

      List<UnconfirmedPhoto> photos;
      try {
         // Indexes are looked up by name once, before the loop; a missing column throws here
         // rather than yielding misread rows.
         int tripIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tripId");
         int photoIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "photoId");
         int pathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "path");
         int componentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "component");
         int cropCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cropCode");
         int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int accuracyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "accuracy");
         int latitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
         int longitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
         // Sized from the row count, so an empty table yields an empty list, not null.
         photos = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            long tripId = cursor.getLong(tripIdIndex);
            long photoId = cursor.getLong(photoIdIndex);
            String path;
            if (cursor.isNull(pathIndex)) {
               path = null;
            } else {
               path = cursor.getString(pathIndex);
            }

            String componentValue;
            if (cursor.isNull(componentIndex)) {
               componentValue = null;
            } else {
               componentValue = cursor.getString(componentIndex);
            }

            // toComponent also receives null when the column is NULL, so the converter decides
            // what a missing component becomes.
            Component component = this.algorithmConverter.toComponent(componentValue);
            String cropCode;
            if (cursor.isNull(cropCodeIndex)) {
               cropCode = null;
            } else {
               cropCode = cursor.getString(cropCodeIndex);
            }

            Integer id;
            // isNull is tested first so a NULL id stays null instead of whatever getInt returns
            // for NULL.
            if (cursor.isNull(idIndex)) {
               id = null;
            } else {
               id = cursor.getInt(idIndex);
            }

            // A row without any location column has no coordinate
            GeoCoordinate location;
            // One non-NULL column is enough to build a GeoCoordinate. The other two then pass null
            // into their converters; for example, latitude set but accuracy NULL calls
            // toSyncState(null).
            if (!cursor.isNull(accuracyIndex) || !cursor.isNull(latitudeIndex) || !cursor.isNull(longitudeIndex)) {
               GeoCoordinate coordinate = new GeoCoordinate();
               String value;
               if (cursor.isNull(accuracyIndex)) {
                  value = null;
               } else {
                  value = cursor.getString(accuracyIndex);
               }

               // Accuracy text written by accuracyConverter.toString is turned back here with
               // toSyncState.
               coordinate.setAccuracy(this.accuracyConverter.toSyncState(value));
               if (cursor.isNull(latitudeIndex)) {
                  value = null;
               } else {
                  value = cursor.getString(latitudeIndex);
               }

               coordinate.setLatitude(this.latitudeConverter.toEncryptedDouble(value));
               if (cursor.isNull(longitudeIndex)) {
                  value = null;
               } else {
                  value = cursor.getString(longitudeIndex);
               }

               coordinate.setLongitude(this.longitudeConverter.toEncryptedDouble(value));
               location = coordinate;
            } else {
               location = null;
            }

            // Constructor order differs from column order: location comes before cropCode and id.
            UnconfirmedPhoto photo = new UnconfirmedPhoto(tripId, photoId, path, component, location, cropCode, id);
            photos.add(photo);
         }
      } finally {
         // Runs even when a column lookup or converter throws, so neither the cursor nor the
         // pooled query is left open.
         cursor.close();
         query.release();
      }

      return photos;
   }

   @Override
   public List<UnconfirmedPhoto> getUnconfirmedPhotosByTrip(long tripId) {
      // One placeholder, bound with the requested trip id at index 1.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM unconfirmed_photo WHERE tripId=?", 1);
      query.bindLong(1, tripId);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);

      List<UnconfirmedPhoto> photos;
      try {
         int tripIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tripId");
         int photoIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "photoId");
         int pathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "path");
         int componentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "component");
         int cropCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cropCode");
         int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int accuracyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "accuracy");
         int latitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
         int longitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
         photos = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            // Named rowTripId to avoid clashing with the parameter; the WHERE clause makes it
            // equal tripId.
            long rowTripId = cursor.getLong(tripIdIndex);
            long photoId = cursor.getLong(photoIdIndex);
            String path;
            if (cursor.isNull(pathIndex)) {
               path = null;
            } else {
               path = cursor.getString(pathIndex);
            }

            String componentValue;
            if (cursor.isNull(componentIndex)) {
               componentValue = null;
            } else {
               componentValue = cursor.getString(componentIndex);
            }

            Component component = this.algorithmConverter.toComponent(componentValue);
            String cropCode;
            if (cursor.isNull(cropCodeIndex)) {
               cropCode = null;
            } else {
               cropCode = cursor.getString(cropCodeIndex);
            }

            Integer id;
            if (cursor.isNull(idIndex)) {
               id = null;
            } else {
               id = cursor.getInt(idIndex);
            }

            // A row without any location column has no coordinate
            GeoCoordinate location;
            // Same location rule and conversions as in getAllUnconfirmedPhotos.
            if (!cursor.isNull(accuracyIndex) || !cursor.isNull(latitudeIndex) || !cursor.isNull(longitudeIndex)) {
               GeoCoordinate coordinate = new GeoCoordinate();
               String value;
               if (cursor.isNull(accuracyIndex)) {
                  value = null;
               } else {
                  value = cursor.getString(accuracyIndex);
               }

               coordinate.setAccuracy(this.accuracyConverter.toSyncState(value));
               if (cursor.isNull(latitudeIndex)) {
                  value = null;
               } else {
                  value = cursor.getString(latitudeIndex);
               }

               coordinate.setLatitude(this.latitudeConverter.toEncryptedDouble(value));
               if (cursor.isNull(longitudeIndex)) {
                  value = null;
               } else {
                  value = cursor.getString(longitudeIndex);
               }

               coordinate.setLongitude(this.longitudeConverter.toEncryptedDouble(value));
               location = coordinate;
            } else {
               location = null;
            }

            UnconfirmedPhoto photo = new UnconfirmedPhoto(rowTripId, photoId, path, component, location, cropCode, id);
            photos.add(photo);
         }
      } finally {
         cursor.close();
         query.release();
      }

      return photos;
   }

   @Override
   public long insertUnconfirmedPhoto(UnconfirmedPhoto photo) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      long rowId;
      try {
         // Returns the row id SQLite assigns to the new row; the surrounding transaction commits
         // only if the insert returns normally.
         rowId = this.insertAdapter.insertAndReturnId(photo);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return rowId;
   }

   @Override
   public UnconfirmedPhotosBundle buildPhotosBundle(long tripId) {
      this.database.beginTransaction();

      UnconfirmedPhotosBundle bundle;
      try {
         // The bundle is built inside one transaction, so all reads super makes for this trip see
         // the same database state.
         bundle = super.buildPhotosBundle(tripId);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return bundle;
   }

   @Override
   public void insertPhoto(PhotoWithMetadata metadata, long tripId, String path, Component component, GeoCoordinate location, String cropCode) {
      this.database.beginTransaction();

      try {
         // Whatever database work super does with the metadata, path, component, location and
         // cropCode commits together or not at all.
         super.insertPhoto(metadata, tripId, path, component, location, cropCode);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   public static List<Class<?>> getEntityClasses() {
      // Collections.emptyList is immutable, so callers get no entity classes and cannot add to the
      // list.
      return Collections.emptyList();
   }
}
