package app.scouting.photo2;

import android.database.Cursor;

import androidx.room.a1_2;
import androidx.room.e1_2;
import androidx.room.v_2;
import androidx.room.x0_2;

import c4.n_2;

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

/**
 * Room-backed DAO for the unconfirmed_photo table. Location fields pass through converters on both
 * write and read. Latitude and longitude are kept as the strings their encrypted converters
 * produce, not as numbers.
 */
public final class UnconfirmedPhotoRoomDao extends UnconfirmedPhotoDao {
   private final x0_2 database;

   private final v_2<UnconfirmedPhoto> insertAdapter;

   private final AlgorithmTypeConverter algorithmConverter = new AlgorithmTypeConverter();

   private final AccuracyTypeConverter accuracyConverter = new AccuracyTypeConverter();

   private final EncryptedLatitudeConverter latitudeConverter = new EncryptedLatitudeConverter();

   private final EncryptedLongitudeConverter longitudeConverter = new EncryptedLongitudeConverter();

   private final e1_2 deleteByTripIdStatement;

   private final e1_2 deleteAllStatement;

   public UnconfirmedPhotoRoomDao(AppDatabase appDatabase) {
      super(appDatabase);
      this.database = appDatabase;
      // Bind indices 1 to 9 follow the column list in createQuery below. Changing one without the
      // other puts values into the wrong columns.
      this.insertAdapter = new v_2<UnconfirmedPhoto>(appDatabase) {
         @Override
         public void bind(n_2 statement, UnconfirmedPhoto photo) {
            statement.s0(1, photo.getTripId());
            statement.s0(2, photo.getPhotoId());
            if (photo.getPath() == null) {
               statement.L0(3);
            } else {
               statement.k0(3, photo.getPath());
            }

            // Component goes through a converter before storage. If the converter yields null, the
            // column is left empty exactly as for a missing value.
            String value = UnconfirmedPhotoRoomDao.this.algorithmConverter.toString(photo.getComponent());
            if (value == null) {
               statement.L0(4);
            } else {
               statement.k0(4, value);
            }

            if (photo.getCropCode() == null) {
               statement.L0(5);
            } else {
               statement.k0(5, photo.getCropCode());
            }

            if (photo.getId() == null) {
               statement.L0(6);
            } else {
               statement.s0(6, photo.getId());
            }

            // A missing location empties all three location columns, so it reads back as a null
            // coordinate. A location whose three converters all yield null is stored the same way
            // and also reads back as null.
            GeoCoordinate location = photo.getLocation();
            if (location != null) {
               String accuracy = UnconfirmedPhotoRoomDao.this.accuracyConverter.toString(location.getAccuracy());
               if (accuracy == null) {
                  statement.L0(7);
               } else {
                  statement.k0(7, accuracy);
               }

               value = UnconfirmedPhotoRoomDao.this.latitudeConverter.toEncryptedString(location.getLatitude());
               if (value == null) {
                  statement.L0(8);
               } else {
                  statement.k0(8, value);
               }

               value = UnconfirmedPhotoRoomDao.this.longitudeConverter.toEncryptedString(location.getLongitude());
               if (value == null) {
                  statement.L0(9);
               } else {
                  statement.k0(9, value);
               }
            } else {
               statement.L0(7);
               statement.L0(8);
               statement.L0(9);
            }
         }

         @Override
         public String createQuery() {
            // OR ABORT makes a conflicting insert fail the statement instead of replacing or
            // skipping the existing row.
            return "INSERT OR ABORT INTO `unconfirmed_photo` (`tripId`,`photoId`,`path`,`component`,`cropCode`,`id`,`accuracy`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?)";
         }
      };
      this.deleteByTripIdStatement = new e1_2(appDatabase) {
         @Override
         public String createQuery() {
            return "DELETE FROM unconfirmed_photo WHERE tripId=?";
         }
      };
      this.deleteAllStatement = new e1_2(appDatabase) {
         @Override
         public String createQuery() {
            return "DELETE FROM unconfirmed_photo";
         }
      };
   }

   @Override
   public void deleteAllUnconfirmed() {
      this.database.assertNotSuspendingTransaction();
      // The statement is released in finally, so it is handed back even when executing it throws.
      n_2 statement = this.deleteAllStatement.acquire();
      this.database.beginTransaction();

      try {
         statement.t();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteAllStatement.release(statement);
      }
   }

   @Override
   public List<UnconfirmedPhoto> popAllUnconfirmedPhotos() {
      // The base-class work runs inside one transaction. setTransactionSuccessful is reached only
      // if that work returns normally, and endTransaction runs either way.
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
      n_2 statement = this.deleteByTripIdStatement.acquire();
      statement.s0(1, tripId);
      this.database.beginTransaction();

      try {
         statement.t();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteByTripIdStatement.release(statement);
      }
   }

   @Override
   public List<UnconfirmedPhoto> popTripUnconfirmedPhotos(long tripId) {
      // Same transaction wrapping as popAllUnconfirmedPhotos, for a single trip.
      this.database.beginTransaction();

      List<UnconfirmedPhoto> photos;
      try {
         photos = super.popTripUnconfirmedPhotos(tripId);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return photos;
   }

   @Override
   public List<UnconfirmedPhoto> getAllUnconfirmedPhotos() {
      a1_2 query = a1_2.l("SELECT * FROM unconfirmed_photo", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = a4.c_2.c(this.database, query, false, null);

      List<UnconfirmedPhoto> photos;
      try {
         int tripIdIndex = a4.b_2.e(cursor, "tripId");
         int photoIdIndex = a4.b_2.e(cursor, "photoId");
         int pathIndex = a4.b_2.e(cursor, "path");
         int componentIndex = a4.b_2.e(cursor, "component");
         int cropCodeIndex = a4.b_2.e(cursor, "cropCode");
         int idIndex = a4.b_2.e(cursor, "id");
         int accuracyIndex = a4.b_2.e(cursor, "accuracy");
         int latitudeIndex = a4.b_2.e(cursor, "latitude");
         int longitudeIndex = a4.b_2.e(cursor, "longitude");
         // Sized to the row count so the list does not grow while rows are read.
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

            // A null component column still goes through the converter, so toComponent decides
            // what a row gets for a missing component.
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
               // Without the isNull check a NULL id could not be told apart from a stored number.
               // With it, a NULL stays null in the Integer.
               id = cursor.getInt(idIndex);
            }

            // A row without any location column has no coordinate
            GeoCoordinate location;
            // If any one of the three columns holds a value, a coordinate is built and the empty
            // ones reach their converters as null. For example, a row with only latitude set
            // yields a coordinate whose accuracy and longitude come from converting null.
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

            UnconfirmedPhoto photo = new UnconfirmedPhoto(tripId, photoId, path, component, location, cropCode, id);
            photos.add(photo);
         }
      } finally {
         // Closing in finally releases the cursor even when a converter throws partway through the
         // rows.
         cursor.close();
         query.y();
      }

      return photos;
   }

   @Override
   public List<UnconfirmedPhoto> getUnconfirmedPhotosByTrip(long tripId) {
      // Same row mapping as getAllUnconfirmedPhotos, restricted to one trip. Keep the two loops in
      // step when a column changes.
      a1_2 query = a1_2.l("SELECT * FROM unconfirmed_photo WHERE tripId=?", 1);
      query.s0(1, tripId);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = a4.c_2.c(this.database, query, false, null);

      List<UnconfirmedPhoto> photos;
      try {
         int tripIdIndex = a4.b_2.e(cursor, "tripId");
         int photoIdIndex = a4.b_2.e(cursor, "photoId");
         int pathIndex = a4.b_2.e(cursor, "path");
         int componentIndex = a4.b_2.e(cursor, "component");
         int cropCodeIndex = a4.b_2.e(cursor, "cropCode");
         int idIndex = a4.b_2.e(cursor, "id");
         int accuracyIndex = a4.b_2.e(cursor, "accuracy");
         int latitudeIndex = a4.b_2.e(cursor, "latitude");
         int longitudeIndex = a4.b_2.e(cursor, "longitude");
         photos = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            // Named apart from the tripId parameter to avoid shadowing it. The WHERE clause makes
            // both hold the same value for every returned row.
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
         query.y();
      }

      return photos;
   }

   @Override
   public long insertUnconfirmedPhoto(UnconfirmedPhoto photo) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      long rowId;
      try {
         // The row id is returned only after setTransactionSuccessful. If the insert throws,
         // nothing is returned and the transaction ends without being marked successful.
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
         bundle = super.buildPhotosBundle(tripId);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return bundle;
   }

   @Override
   public void insertPhoto(PhotoWithMetadata metadata, long tripId, String path, Component component, GeoCoordinate location, String cropCode) {
      // Everything the base method writes for this photo runs in one transaction. A failure
      // partway means setTransactionSuccessful is never reached before endTransaction.
      this.database.beginTransaction();

      try {
         super.insertPhoto(metadata, tripId, path, component, location, cropCode);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   public static List<Class<?>> getEntityClasses() {
      return Collections.emptyList();
   }
}
