/*
 * Creates, checks and serves the app's on-device SQLite database on top of AppDatabase.
 * createOpenHelper hands a RoomOpenHelper delegate to the configured SQLite helper factory, and
 * RoomOpenHelper then calls the delegate's methods. It calls createAllTables on a new file,
 * dropAllTables on a destructive migration, onOpen on every open and onValidateSchema after create
 * or migrate. That last call rejects a file whose tables, columns, keys or indices differ from the
 * expectations written out here. The four table lists in createAllTables, dropAllTables,
 * createInvalidationTracker and clearAllTables name the same tables in the same order. Each DAO
 * accessor builds one implementation bound to this database on first use and caches it in a
 * volatile field.
 */
package com.jalnenor.scoutingapp.db;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.ad.data.AdDisplayRecordDaoImpl;
import app.ad.data.AdvertisementDao;
import app.cropdata.CropDaoImpl;
import app.cropdata.CropDataSyncer;
import app.database.threat.ScoutingTripDao2;
import app.database.threat.SelectionOfThreatSuggestionDao_Impl;
import app.events.data.EventStore;
import app.events.data.UseCaseEventDaoImpl;
import app.notifications.NotificationDao;
import app.notifications.NotificationDao_Impl;
import app.scouting.photo2.UnconfirmedPhotoDao;
import app.scouting.photo2.UnconfirmedPhotoRoomDao;
import app.suggestion.dao.SuggestionGroupModificationDao;
import app.suggestion.dao.SuggestionGroupModificationDao_Impl;

import com.jalnenor.scoutingapp.db.dao.AccountSyncEventQueueDao;
import com.jalnenor.scoutingapp.db.dao.AccountSyncEventQueueDao_Impl;
import com.jalnenor.scoutingapp.db.dao.ConsentsDao;
import com.jalnenor.scoutingapp.db.dao.ConsentsDao_Impl;
import com.jalnenor.scoutingapp.db.dao.DeviceInfoDao;
import com.jalnenor.scoutingapp.db.dao.DeviceInfoDao_Impl;
import com.jalnenor.scoutingapp.db.dao.MapDao;
import com.jalnenor.scoutingapp.db.dao.MapDao_Impl;
import com.jalnenor.scoutingapp.db.dao.PhotoBucketDao;
import com.jalnenor.scoutingapp.db.dao.PhotoBucketDao_Impl;
import com.jalnenor.scoutingapp.db.dao.PhotoDao;
import com.jalnenor.scoutingapp.db.dao.PhotoDao_Impl;
import com.jalnenor.scoutingapp.db.dao.PhotoMetadataDao;
import com.jalnenor.scoutingapp.db.dao.PhotoMetadataDao_Impl;
import com.jalnenor.scoutingapp.db.dao.PhotoSpacialMetadataDao;
import com.jalnenor.scoutingapp.db.dao.PhotoSpacialMetadataDao_Impl;
import com.jalnenor.scoutingapp.db.dao.RecognitionDao;
import com.jalnenor.scoutingapp.db.dao.RecognitionDao_Impl;
import com.jalnenor.scoutingapp.db.dao.RecommendationDao;
import com.jalnenor.scoutingapp.db.dao.RecommendationDao_Impl;
import com.jalnenor.scoutingapp.db.dao.RecycleBinDao;
import com.jalnenor.scoutingapp.db.dao.RecycleBinDao_Impl;
import com.jalnenor.scoutingapp.db.dao.ScoutingTripDao;
import com.jalnenor.scoutingapp.db.dao.ScoutingTripDao_Impl;
import com.jalnenor.scoutingapp.db.dao.SearchDao;
import com.jalnenor.scoutingapp.db.dao.SearchDao_Impl;
import com.jalnenor.scoutingapp.db.dao.StaticPagesDao;
import com.jalnenor.scoutingapp.db.dao.StaticPagesDao_Impl;
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao;
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao_Impl;
import com.jalnenor.scoutingapp.db.dao.TripsOverviewDao;
import com.jalnenor.scoutingapp.db.dao.TripsOverviewDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's builder finds this class by appending _Impl to AppDatabase's name, so the class name has
 * to keep that form. Unchecked and deprecation warnings are silenced for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the single PhotoDao_Impl that photoDao() creates on first call. The field is volatile so
  // that a thread taking the unlocked fast path there sees a fully constructed object rather than
  // a partly initialised one. The same holds for every cached DAO field below.
  private volatile PhotoDao _photoDao;

  // Holds the PhotoMetadataDao_Impl built by photoMetadataDao(). It stays null until that accessor
  // runs once, and after that it is never reassigned.
  private volatile PhotoMetadataDao _photoMetadataDao;

  // Holds the PhotoSpacialMetadataDao_Impl built by photoSpacialMetadataDao(). Like every field
  // here, it is written only inside the synchronized block of its accessor.
  private volatile PhotoSpacialMetadataDao _photoSpacialMetadataDao;

  // Holds the NotificationDao_Impl built by notificationDao(). That DAO works on the notifications
  // table, whose primary key is the text uuid column.
  private volatile NotificationDao _notificationDao;

  // Holds the ScoutingTripDao_Impl built by scoutingTripDao().
  private volatile ScoutingTripDao _scoutingTripDao;

  // Holds the PhotoBucketDao_Impl built by photoBucketDao().
  private volatile PhotoBucketDao _photoBucketDao;

  // Declared as CropDataSyncer, but cropDao() fills it with a CropDaoImpl. The type converter map
  // also keys that implementation's converters under CropDataSyncer.class.
  private volatile CropDataSyncer _cropDao;

  // Holds the SyncQueueDao_Impl built by syncQueueDao().
  private volatile SyncQueueDao _syncQueueDao;

  // Holds the RecognitionDao_Impl built by recognitionDao().
  private volatile RecognitionDao _recognitionDao;

  // Filled by the accessor named searchSuggestionDao(), not searchDao(). It holds a
  // SearchDao_Impl.
  private volatile SearchDao _searchDao;

  // Holds the MapDao_Impl built by mapDao().
  private volatile MapDao _mapDao;

  // Filled by accountSyncQueueDao() with an AccountSyncEventQueueDao_Impl.
  private volatile AccountSyncEventQueueDao _accountSyncEventQueueDao;

  // Filled by recommendationsDao() with a RecommendationDao_Impl.
  private volatile RecommendationDao _recommendationDao;

  // Holds the StaticPagesDao_Impl built by staticPagesDao().
  private volatile StaticPagesDao _staticPagesDao;

  // Holds the TripsOverviewDao_Impl built by tripsOverviewDao().
  private volatile TripsOverviewDao _tripsOverviewDao;

  // Typed as ScoutingTripDao2, but the object stored here is a
  // SelectionOfThreatSuggestionDao_Impl.
  private volatile ScoutingTripDao2 _threatSuggestionEventsDao;

  // Holds the SuggestionGroupModificationDao_Impl built by suggestionGroupModificationDao().
  private volatile SuggestionGroupModificationDao _suggestionGroupModificationDao;

  // Holds the RecycleBinDao_Impl built by recycleBinDao().
  private volatile RecycleBinDao _recycleBinDao;

  // Filled by photoWithoutBucketDao() with an UnconfirmedPhotoRoomDao. The accessor's name differs
  // from the field's and from the field's type.
  private volatile UnconfirmedPhotoDao _unconfirmedPhotoDao;

  // Holds the ConsentsDao_Impl built by consentsDao().
  private volatile ConsentsDao _consentsDao;

  // Typed as AdvertisementDao; advertisementDao() fills it with an AdDisplayRecordDaoImpl.
  private volatile AdvertisementDao _advertisementDao;

  // Holds the DeviceInfoDao_Impl built by deviceInfoDao().
  private volatile DeviceInfoDao _deviceInfoDao;

  // Typed as EventStore; useCaseEventDao() fills it with a UseCaseEventDaoImpl.
  private volatile EventStore _useCaseEventDao;

  // Builds the open helper that RoomDatabase uses for every connection. The delegate below carries
  // the schema logic. RoomOpenHelper compares the identity hash in room_master_table with the
  // first of the two hash strings given after the delegate, and treats a mismatch as a schema that
  // cannot be used. The result is a platform helper from config.sqliteOpenHelperFactory with
  // RoomOpenHelper as its callback.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 44 is the schema version. RoomOpenHelper checks it against the file's stored version. A
    // lower stored version leads to the migrations registered in config, or, if the configuration
    // allows destructive fallback, to dropAllTables followed by createAllTables. The delegate's
    // SQL, its validation maps and the hash passed after it have to change together whenever this
    // number changes.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(44) {
      // Runs only when the file has no schema yet. Every statement uses IF NOT EXISTS, so running
      // it against a partly built file skips existing tables instead of failing. Each CREATE here
      // has to match, column for column, the TableInfo that onValidateSchema expects for the same
      // table.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The id column is written without NOT NULL, so validation expects notNull false for it,
        // while tables that spell out NOT NULL expect true. AUTOINCREMENT stops SQLite from
        // reusing the id of a deleted photo. The thumbnail, medium-res and high-res tables cascade
        // their rows away when a photo row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `photos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bucket_id` INTEGER, `path` TEXT, `uploadURI` TEXT, `downloadURI` TEXT, `timestamp` INTEGER, `lowResImageBaseUrl` TEXT, `uuid` TEXT)");
        // The foreign key names area_measurement_shape, which is only created on the next line.
        // SQLite resolves foreign key targets when rows are written, not when the table is
        // created, so this order works. Deleting a shape removes its points, but only on
        // connections where onOpen has turned foreign keys on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `area_measurement_point` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `shape_id_fk` INTEGER NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `orderNumber` INTEGER NOT NULL, FOREIGN KEY(`shape_id_fk`) REFERENCES `area_measurement_shape`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // photo_id is NOT NULL but carries no foreign key. Deleting a photo therefore leaves its
        // shapes in place, unlike the photo thumbnail tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `area_measurement_shape` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `photo_id` INTEGER NOT NULL, `area` REAL NOT NULL, `type` TEXT NOT NULL)");
        // Every column except the key is nullable. The table is a flat record of capture details
        // keyed by the nullable photo_id, which has no foreign key. Its 27 columns match the 27
        // entries expected at the matching validation block.
        db.execSQL("CREATE TABLE IF NOT EXISTS `photos_metadata` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `photo_id` INTEGER, `localCaptureDate` TEXT, `focalLength` REAL, `fovVerticalOriginal` REAL, `fovVerticalCropped` REAL, `fovHorizontalOriginal` REAL, `fovHorizontalCropped` REAL, `croppedWidth` INTEGER, `croppedHeight` INTEGER, `originalWidth` INTEGER, `originalHeight` INTEGER, `temperature` REAL, `barometer` REAL, `luminosity` REAL, `humidity` REAL, `accelerometerX` REAL, `accelerometerY` REAL, `accelerometerZ` REAL, `gyroscopeX` REAL, `gyroscopeY` REAL, `gyroscopeZ` REAL, `locationAccuracy` REAL, `locationAltitude` REAL, `deviceModel` TEXT, `osVersion` TEXT, `appVersion` TEXT)");
        // The primary key is the text uuid, not a rowid alias. A second row with a uuid already
        // present violates the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`uuid` TEXT NOT NULL, `sendStatus` TEXT NOT NULL, `langKey` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `message` TEXT NOT NULL, `subject` TEXT NOT NULL, `link` TEXT NOT NULL, `linkLabel` TEXT NOT NULL, `dateSinceVisibleForMobile` TEXT NOT NULL, `seen` INTEGER NOT NULL, `source` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // This is a non-unique index on a TEXT column, so range queries and ORDER BY on
        // dateSinceVisibleForMobile compare text, not numbers.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_dateSinceVisibleForMobile` ON `notifications` (`dateSinceVisibleForMobile`)");
        // is_finished, inactive and modified_at are NOT NULL with no default. Every insert has to
        // supply them or SQLite rejects the row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scouting_trips` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `note` TEXT, `startTime` INTEGER, `modificationTime` INTEGER, `is_finished` INTEGER NOT NULL, `uuid` TEXT, `inactive` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)");
        // The unique index permits many rows whose uuid is NULL, because SQLite treats NULLs as
        // distinct in unique indices. Two rows with the same non-null uuid cannot coexist.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scouting_trips_uuid` ON `scouting_trips` (`uuid`)");
        // local is the only column with a default, 0, so an insert that leaves it out still passes
        // NOT NULL. accuracy, latitude and longitude are stored as TEXT, not REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `photo_buckets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `trip_id` INTEGER, `local` INTEGER NOT NULL DEFAULT 0, `component` TEXT NOT NULL, `uuid` TEXT, `note` TEXT, `inactive` INTEGER NOT NULL, `timestamp` INTEGER, `crop_type_code` TEXT, `modified_at` INTEGER NOT NULL, `selected_suggestion_modified_at` INTEGER NOT NULL, `concatenatedSuggestions` TEXT, `shareUrl` TEXT, `accuracy` TEXT, `latitude` TEXT, `longitude` TEXT)");
        // Same rule as the trip uuid index: the index rejects duplicate non-null bucket uuids, and
        // NULLs may repeat.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_photo_buckets_uuid` ON `photo_buckets` (`uuid`)");
        // The id column comes third in the column list. Validation compares columns by name
        // through a map, so the position in this statement does not matter. syncState and
        // eventType are both NOT NULL and indexed just below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `trip_sync_queue_events` (`eventType` TEXT NOT NULL, `payload` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `syncState` TEXT NOT NULL)");
        // Makes lookups by eventType use an index. The index is not unique, so many queued events
        // may share a type.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_trip_sync_queue_events_eventType` ON `trip_sync_queue_events` (`eventType`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_trip_sync_queue_events_syncState` ON `trip_sync_queue_events` (`syncState`)");
        // Same columns as trip_sync_queue_events but created without indices. The validation block
        // for this table expects an empty index set, so adding an index here means changing that
        // block too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `account_sync_queue_events` (`eventType` TEXT NOT NULL, `payload` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `syncState` TEXT NOT NULL)");
        // crop_type is the parent of crop_component and crop_country. Its text code is the key
        // their crop columns point at.
        db.execSQL("CREATE TABLE IF NOT EXISTS `crop_type` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `image_url` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // The composite key (crop, component) allows one row per pair. The foreign key is
        // DEFERRABLE INITIALLY DEFERRED, so within a transaction a component row may be written
        // before its crop_type row, as long as both exist at commit.
        db.execSQL("CREATE TABLE IF NOT EXISTS `crop_component` (`crop` TEXT NOT NULL, `component` TEXT NOT NULL, `last_selected` INTEGER NOT NULL, PRIMARY KEY(`crop`, `component`), FOREIGN KEY(`crop`) REFERENCES `crop_type`(`code`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        // Keyed by (country, crop), with the same deferred foreign key to crop_type as
        // crop_component.
        db.execSQL("CREATE TABLE IF NOT EXISTS `crop_country` (`country` TEXT NOT NULL, `crop` TEXT NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`country`, `crop`), FOREIGN KEY(`crop`) REFERENCES `crop_type`(`code`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        // seen defaults to 0 and status is NOT NULL without a default. An insert that omits seen
        // is accepted, one that omits status is not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recognition_results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `photo_bucket_id` INTEGER, `seen` INTEGER NOT NULL DEFAULT 0, `imageURL` TEXT, `status` TEXT NOT NULL, `algorithmErrorCode` TEXT, `middlewareRecognitionStatus` TEXT)");
        // The key is named recognition_suggestion_id instead of id. level is NOT NULL with a
        // literal default, and validation expects that default exactly as written here, quotes
        // included.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recognition_suggestions` (`recognition_suggestion_id` INTEGER PRIMARY KEY AUTOINCREMENT, `recognition_result_id` INTEGER, `eppoCode` TEXT, `count` INTEGER, `rank` INTEGER, `probability` REAL, `latinName` TEXT, `localName` TEXT, `imageUrl` TEXT, `relevant` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `groupId` INTEGER, `level` TEXT NOT NULL DEFAULT '')");
        // Holds key, value and unit rows linked by recognition_result_id, with no foreign key, so
        // removing a result does not remove these rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recognition_descriptions` (`recognition_description_id` INTEGER PRIMARY KEY AUTOINCREMENT, `recognition_result_id` INTEGER, `key` TEXT, `value` REAL, `unit` TEXT)");
        // searching_count must be present on insert. The search_query text and date may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `searches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `search_query` TEXT, `searching_count` INTEGER NOT NULL, `date` INTEGER)");
        // created_timestamp, is_available and type all carry defaults, so a row inserted with only
        // bbox is valid. Marker rows in poi_results_markers cascade from this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `map_areas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bbox` TEXT, `created_timestamp` INTEGER NOT NULL DEFAULT 0, `is_available` INTEGER NOT NULL DEFAULT 0, `type` TEXT NOT NULL DEFAULT 'POI_DETAILS')");
        // A link table between trips and map areas with no foreign keys or indices. Rows stay
        // behind when either side is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `trip_map_areas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `trip_id` INTEGER, `map_area_id` INTEGER)");
        // Unlike most tables here, id is declared NOT NULL explicitly, so its validation entry
        // uses notNull true. poi_recommendation_groups and poi_recommendation_eppo_code rows
        // cascade when a recommendation is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `poi_recommendations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poiId` INTEGER NOT NULL, `providerCode` TEXT NOT NULL, `providerName` TEXT NOT NULL, `providerLogoUrl` TEXT NOT NULL, `url` TEXT NOT NULL, `expirationTimestamp` INTEGER NOT NULL, `countryCode` TEXT NOT NULL, `subdivisionCode` TEXT, `languageCode` TEXT NOT NULL, `labelHeadline` TEXT NOT NULL, `labelBody` TEXT NOT NULL, `recommendationUuid` TEXT NOT NULL, `downloadTimestamp` TEXT NOT NULL DEFAULT '1970-01-01T00:00:00Z', `seen` INTEGER NOT NULL DEFAULT 0)");
        // The primary key (type, countryCode) allows one url for each page type in each country.
        db.execSQL("CREATE TABLE IF NOT EXISTS `static_pages` (`type` TEXT NOT NULL, `url` TEXT NOT NULL, `countryCode` TEXT NOT NULL, PRIMARY KEY(`type`, `countryCode`))");
        // suggestion_group_id is declared NOT NULL. The other columns are nullable, except
        // inactive.
        db.execSQL("CREATE TABLE IF NOT EXISTS `suggestion_groups` (`suggestion_group_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER, `height` REAL, `width` REAL, `x` REAL, `y` REAL, `photo_bucket_id` INTEGER, `recognition_result_id` INTEGER, `inactive` INTEGER NOT NULL, `mobileId` TEXT, `modifiedAt` INTEGER)");
        // Links photo_id to recognition_result_id. With photo_result_objects and
        // photo_result_object_suggestions it forms a three-level chain joined only by id columns,
        // without foreign keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `photo_results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `photo_id` INTEGER, `recognition_result_id` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `photo_result_objects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `photo_result_id` INTEGER, `status_code` TEXT, `x` REAL, `y` REAL, `height` REAL, `width` REAL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `photo_result_object_suggestions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `photo_result_object_id` INTEGER, `eppo_code` TEXT, `selected` INTEGER, `probability` REAL, `type` TEXT)");
        // id is the last column and nullable in declaration. tripId, photoBucketUuid, groupId and
        // timestamp must be supplied on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `selection_of_threat_suggestion` (`tripId` INTEGER NOT NULL, `photoBucketUuid` TEXT NOT NULL, `groupId` INTEGER NOT NULL, `selectedEppoCode` TEXT, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // A non-unique index, so a trip may have any number of selections.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_selection_of_threat_suggestion_tripId` ON `selection_of_threat_suggestion` (`tripId`)");
        // The unique pair (photoBucketUuid, groupId) permits only one selection row for a given
        // group within a bucket. A second insert with the same pair violates the index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_selection_of_threat_suggestion_photoBucketUuid_groupId` ON `selection_of_threat_suggestion` (`photoBucketUuid`, `groupId`)");
        // The only photo child table that also gets an index on its foreign key column, created on
        // the next line. The medium-res and high-res tables rely on the foreign key alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS `photos_thumbnails` (`fk_photoId` INTEGER NOT NULL, `path` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`fk_photoId`) REFERENCES `photos`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_photos_thumbnails_fk_photoId` ON `photos_thumbnails` (`fk_photoId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `photos_medium_res` (`fk_photoId` INTEGER NOT NULL, `path` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`fk_photoId`) REFERENCES `photos`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The composite key (fk_photoId, poiId) allows one high-res path per photo for each poiId.
        // downloadedAt is the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `photos_high_res` (`fk_photoId` INTEGER NOT NULL, `poiId` INTEGER NOT NULL, `path` TEXT NOT NULL, `downloadedAt` INTEGER, PRIMARY KEY(`fk_photoId`, `poiId`), FOREIGN KEY(`fk_photoId`) REFERENCES `photos`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The file path itself is the primary key, so the same path can be recorded only once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recycle_bin` (`path` TEXT NOT NULL, PRIMARY KEY(`path`))");
        // tripId, photoId, path and component are required. cropCode and the location fields may
        // be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `unconfirmed_photo` (`tripId` INTEGER NOT NULL, `photoId` INTEGER NOT NULL, `path` TEXT NOT NULL, `component` TEXT NOT NULL, `cropCode` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `accuracy` TEXT, `latitude` TEXT, `longitude` TEXT)");
        // The unique index on the next line lets only one modification row exist for a
        // (photoBucketUuid, groupId) pair, the same rule selection_of_threat_suggestion keeps.
        db.execSQL("CREATE TABLE IF NOT EXISTS `suggestion_group_modification` (`poiId` INTEGER NOT NULL, `tripId` INTEGER NOT NULL, `photoBucketUuid` TEXT NOT NULL, `groupId` INTEGER NOT NULL, `mobileId` TEXT, `selectedEppoCode` TEXT, `timestamp` INTEGER NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_suggestion_group_modification_photoBucketUuid_groupId` ON `suggestion_group_modification` (`photoBucketUuid`, `groupId`)");
        // poiRecommendationId is both the primary key and the foreign key, so a recommendation has
        // at most one group row. The row is removed with its recommendation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `poi_recommendation_groups` (`poiRecommendationId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, PRIMARY KEY(`poiRecommendationId`), FOREIGN KEY(`poiRecommendationId`) REFERENCES `poi_recommendations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // count defaults to 1, and validation expects that default text as "1". The rows cascade
        // from poi_recommendations.
        db.execSQL("CREATE TABLE IF NOT EXISTS `poi_recommendation_eppo_code` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poiRecommendationId` INTEGER NOT NULL, `targetEppoCode` TEXT NOT NULL, `count` INTEGER NOT NULL DEFAULT 1, FOREIGN KEY(`poiRecommendationId`) REFERENCES `poi_recommendations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Every marker must name a map area through mapAreaId. Deleting the map area removes its
        // markers while foreign keys are on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `poi_results_markers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `geohash` TEXT NOT NULL, `hits` INTEGER NOT NULL, `markerType` TEXT NOT NULL, `algorithmType` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `mapAreaId` INTEGER NOT NULL, FOREIGN KEY(`mapAreaId`) REFERENCES `map_areas`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by type alone, so only one consent row per type can exist whatever its version,
        // country or language. All 19 columns are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `consents` (`type` TEXT NOT NULL, `version` TEXT NOT NULL, `country` TEXT NOT NULL, `language` TEXT NOT NULL, `deviceDecisionTimestamp` INTEGER NOT NULL, `serverDecisionTimestamp` INTEGER NOT NULL, `isAccepted` INTEGER NOT NULL, `category` TEXT NOT NULL, `priority` INTEGER NOT NULL, `isRequired` INTEGER NOT NULL, `isCheckable` INTEGER NOT NULL, `checksum` TEXT NOT NULL, `displayName` TEXT NOT NULL, `displayDescription` TEXT NOT NULL, `isLibraryRequired` INTEGER NOT NULL, `defaultValue` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL, `bodyRaw` TEXT NOT NULL, `contentType` TEXT NOT NULL, PRIMARY KEY(`type`))");
        // poiId here is TEXT, whereas the poiId columns in other tables are INTEGER. It is indexed
        // on the next line without uniqueness, so a poi may have many records.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ad_display_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poiId` TEXT NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ad_display_record_poiId` ON `ad_display_record` (`poiId`)");
        // The two permission flags are the only required columns besides id. Every text field may
        // be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `device_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `countryCode` TEXT, `subdivisionCode` TEXT, `deviceAppVersion` TEXT, `deviceLangKey` TEXT, `deviceOsVersion` TEXT, `deviceGpsPermission` INTEGER NOT NULL, `deviceNotificationsPermission` INTEGER NOT NULL, `deviceTimeZone` TEXT)");
        // timestamp is stored as TEXT, so ordering by it is text ordering.
        db.execSQL("CREATE TABLE IF NOT EXISTS `use_case_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `chapter` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `payload` TEXT NOT NULL)");
        // room_master_table is not an entity. It is absent from the drop, clear and invalidation
        // lists, so it survives dropAllTables and clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id makes INSERT OR REPLACE overwrite the one existing row instead of
        // adding another. The stored hash has to equal the identity hash passed to RoomOpenHelper
        // after the delegate, or the next open treats the file as having a different schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a49f00269d2dfc26fac6d4c3a42c763')");
      }

      // Called by RoomOpenHelper when it falls back to destroying data during a version change. IF
      // EXISTS keeps it from failing on tables the old file never had. room_master_table is not
      // dropped because createAllTables overwrites its row anyway.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `photos`");
        db.execSQL("DROP TABLE IF EXISTS `area_measurement_point`");
        db.execSQL("DROP TABLE IF EXISTS `area_measurement_shape`");
        db.execSQL("DROP TABLE IF EXISTS `photos_metadata`");
        db.execSQL("DROP TABLE IF EXISTS `notifications`");
        db.execSQL("DROP TABLE IF EXISTS `scouting_trips`");
        db.execSQL("DROP TABLE IF EXISTS `photo_buckets`");
        db.execSQL("DROP TABLE IF EXISTS `trip_sync_queue_events`");
        db.execSQL("DROP TABLE IF EXISTS `account_sync_queue_events`");
        db.execSQL("DROP TABLE IF EXISTS `crop_type`");
        db.execSQL("DROP TABLE IF EXISTS `crop_component`");
        db.execSQL("DROP TABLE IF EXISTS `crop_country`");
        db.execSQL("DROP TABLE IF EXISTS `recognition_results`");
        db.execSQL("DROP TABLE IF EXISTS `recognition_suggestions`");
        db.execSQL("DROP TABLE IF EXISTS `recognition_descriptions`");
        db.execSQL("DROP TABLE IF EXISTS `searches`");
        db.execSQL("DROP TABLE IF EXISTS `map_areas`");
        db.execSQL("DROP TABLE IF EXISTS `trip_map_areas`");
        db.execSQL("DROP TABLE IF EXISTS `poi_recommendations`");
        db.execSQL("DROP TABLE IF EXISTS `static_pages`");
        db.execSQL("DROP TABLE IF EXISTS `suggestion_groups`");
        db.execSQL("DROP TABLE IF EXISTS `photo_results`");
        db.execSQL("DROP TABLE IF EXISTS `photo_result_objects`");
        db.execSQL("DROP TABLE IF EXISTS `photo_result_object_suggestions`");
        db.execSQL("DROP TABLE IF EXISTS `selection_of_threat_suggestion`");
        db.execSQL("DROP TABLE IF EXISTS `photos_thumbnails`");
        db.execSQL("DROP TABLE IF EXISTS `photos_medium_res`");
        db.execSQL("DROP TABLE IF EXISTS `photos_high_res`");
        db.execSQL("DROP TABLE IF EXISTS `recycle_bin`");
        db.execSQL("DROP TABLE IF EXISTS `unconfirmed_photo`");
        db.execSQL("DROP TABLE IF EXISTS `suggestion_group_modification`");
        db.execSQL("DROP TABLE IF EXISTS `poi_recommendation_groups`");
        db.execSQL("DROP TABLE IF EXISTS `poi_recommendation_eppo_code`");
        db.execSQL("DROP TABLE IF EXISTS `poi_results_markers`");
        db.execSQL("DROP TABLE IF EXISTS `consents`");
        db.execSQL("DROP TABLE IF EXISTS `ad_display_record`");
        db.execSQL("DROP TABLE IF EXISTS `device_info`");
        db.execSQL("DROP TABLE IF EXISTS `use_case_events`");
        // Callbacks come from the database configuration and mCallbacks may be null. Each loop in
        // this delegate is guarded, and registered callbacks hear of the destructive migration
        // only after every table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file and passes the event to each registered
      // callback in list order.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs for every opened connection, including after create and migrate. The order matters:
      // mDatabase is set first, then foreign keys are enabled, then invalidation tracking starts,
      // and user callbacks run last on a connection already in that state.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Stores the connection on RoomDatabase, so its helpers can use it from here on.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection, so that writes made through it can
        // be reported to observers of the tables listed in createInvalidationTracker.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step. It removes FTS sync triggers so migrations can alter
      // tables without those triggers firing.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs restoring after a migration, so this hook is empty.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Compares each table's live structure with the expectations built here, in creation order,
      // and stops at the first mismatch. TableInfo.read inspects the file. TableInfo.equals
      // compares columns by name, foreign keys and indices. A false result carries
      // "table(entity).", the expected description and the found description, and RoomOpenHelper
      // then refuses the database. Only when every table matches is a success result returned.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Arguments per column are name, declared type, notNull, position in the primary key (0
        // when not part of it) and default value as SQL text. For example, id here is INTEGER,
        // nullable as declared, first in the key, with no default. The map's initial capacity
        // equals the column count.
        final HashMap<String, TableInfo.Column> _columnsPhotos = new HashMap<String, TableInfo.Column>(8);
        _columnsPhotos.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPhotos.put("bucket_id", new TableInfo.Column("bucket_id", "INTEGER", false, 0, null, 1));
        _columnsPhotos.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        _columnsPhotos.put("uploadURI", new TableInfo.Column("uploadURI", "TEXT", false, 0, null, 1));
        _columnsPhotos.put("downloadURI", new TableInfo.Column("downloadURI", "TEXT", false, 0, null, 1));
        _columnsPhotos.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
        _columnsPhotos.put("lowResImageBaseUrl", new TableInfo.Column("lowResImageBaseUrl", "TEXT", false, 0, null, 1));
        _columnsPhotos.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        // photos has neither foreign keys nor indices, so both expected sets are empty. Any index
        // added to the file by other means would then fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotos = new TableInfo("photos", _columnsPhotos, _foreignKeysPhotos, _indicesPhotos);
        // Reads the table's real columns, keys and indices from the open file. This is what the
        // expectation above is checked against.
        final TableInfo _existingPhotos = TableInfo.read(db, "photos");
        // Any difference makes the method return immediately, so tables after this one are not
        // checked in that call.
        if (!_infoPhotos.equals(_existingPhotos)) {
          return new RoomOpenHelper.ValidationResult(false, "photos(com.jalnenor.scoutingapp.db.entities.PhotoEntity).\n"
                  + " Expected:\n" + _infoPhotos + "\n"
                  + " Found:\n" + _existingPhotos);
        }
        // Foreign key arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns. Hence "CASCADE", "NO ACTION"
        // matches ON DELETE CASCADE, ON UPDATE NO ACTION in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAreaMeasurementPoint = new HashMap<String, TableInfo.Column>(5);
        _columnsAreaMeasurementPoint.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsAreaMeasurementPoint.put("shape_id_fk", new TableInfo.Column("shape_id_fk", "INTEGER", true, 0, null, 1));
        _columnsAreaMeasurementPoint.put("x", new TableInfo.Column("x", "REAL", true, 0, null, 1));
        _columnsAreaMeasurementPoint.put("y", new TableInfo.Column("y", "REAL", true, 0, null, 1));
        _columnsAreaMeasurementPoint.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAreaMeasurementPoint = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAreaMeasurementPoint.add(new TableInfo.ForeignKey("area_measurement_shape", "CASCADE", "NO ACTION", Arrays.asList("shape_id_fk"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAreaMeasurementPoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAreaMeasurementPoint = new TableInfo("area_measurement_point", _columnsAreaMeasurementPoint, _foreignKeysAreaMeasurementPoint, _indicesAreaMeasurementPoint);
        final TableInfo _existingAreaMeasurementPoint = TableInfo.read(db, "area_measurement_point");
        if (!_infoAreaMeasurementPoint.equals(_existingAreaMeasurementPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "area_measurement_point(com.jalnenor.scoutingapp.db.entities.areameasurement.AreaMeasurementPoint).\n"
                  + " Expected:\n" + _infoAreaMeasurementPoint + "\n"
                  + " Found:\n" + _existingAreaMeasurementPoint);
        }
        // No foreign key is expected for shapes, matching the CREATE statement, which links
        // photo_id to nothing.
        final HashMap<String, TableInfo.Column> _columnsAreaMeasurementShape = new HashMap<String, TableInfo.Column>(4);
        _columnsAreaMeasurementShape.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsAreaMeasurementShape.put("photo_id", new TableInfo.Column("photo_id", "INTEGER", true, 0, null, 1));
        _columnsAreaMeasurementShape.put("area", new TableInfo.Column("area", "REAL", true, 0, null, 1));
        _columnsAreaMeasurementShape.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAreaMeasurementShape = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAreaMeasurementShape = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAreaMeasurementShape = new TableInfo("area_measurement_shape", _columnsAreaMeasurementShape, _foreignKeysAreaMeasurementShape, _indicesAreaMeasurementShape);
        final TableInfo _existingAreaMeasurementShape = TableInfo.read(db, "area_measurement_shape");
        if (!_infoAreaMeasurementShape.equals(_existingAreaMeasurementShape)) {
          return new RoomOpenHelper.ValidationResult(false, "area_measurement_shape(com.jalnenor.scoutingapp.db.entities.areameasurement.AreaMeasurementShape).\n"
                  + " Expected:\n" + _infoAreaMeasurementShape + "\n"
                  + " Found:\n" + _existingAreaMeasurementShape);
        }
        // All 27 columns are expected nullable apart from the key's own entry, which is also
        // nullable because its declaration omits NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPhotosMetadata = new HashMap<String, TableInfo.Column>(27);
        _columnsPhotosMetadata.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPhotosMetadata.put("photo_id", new TableInfo.Column("photo_id", "INTEGER", false, 0, null, 1));
        _columnsPhotosMetadata.put("localCaptureDate", new TableInfo.Column("localCaptureDate", "TEXT", false, 0, null, 1));
        _columnsPhotosMetadata.put("focalLength", new TableInfo.Column("focalLength", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("fovVerticalOriginal", new TableInfo.Column("fovVerticalOriginal", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("fovVerticalCropped", new TableInfo.Column("fovVerticalCropped", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("fovHorizontalOriginal", new TableInfo.Column("fovHorizontalOriginal", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("fovHorizontalCropped", new TableInfo.Column("fovHorizontalCropped", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("croppedWidth", new TableInfo.Column("croppedWidth", "INTEGER", false, 0, null, 1));
        _columnsPhotosMetadata.put("croppedHeight", new TableInfo.Column("croppedHeight", "INTEGER", false, 0, null, 1));
        _columnsPhotosMetadata.put("originalWidth", new TableInfo.Column("originalWidth", "INTEGER", false, 0, null, 1));
        _columnsPhotosMetadata.put("originalHeight", new TableInfo.Column("originalHeight", "INTEGER", false, 0, null, 1));
        _columnsPhotosMetadata.put("temperature", new TableInfo.Column("temperature", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("barometer", new TableInfo.Column("barometer", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("luminosity", new TableInfo.Column("luminosity", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("humidity", new TableInfo.Column("humidity", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("accelerometerX", new TableInfo.Column("accelerometerX", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("accelerometerY", new TableInfo.Column("accelerometerY", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("accelerometerZ", new TableInfo.Column("accelerometerZ", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("gyroscopeX", new TableInfo.Column("gyroscopeX", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("gyroscopeY", new TableInfo.Column("gyroscopeY", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("gyroscopeZ", new TableInfo.Column("gyroscopeZ", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("locationAccuracy", new TableInfo.Column("locationAccuracy", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("locationAltitude", new TableInfo.Column("locationAltitude", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", false, 0, null, 1));
        _columnsPhotosMetadata.put("osVersion", new TableInfo.Column("osVersion", "TEXT", false, 0, null, 1));
        _columnsPhotosMetadata.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotosMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotosMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotosMetadata = new TableInfo("photos_metadata", _columnsPhotosMetadata, _foreignKeysPhotosMetadata, _indicesPhotosMetadata);
        final TableInfo _existingPhotosMetadata = TableInfo.read(db, "photos_metadata");
        if (!_infoPhotosMetadata.equals(_existingPhotosMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "photos_metadata(com.jalnenor.scoutingapp.db.entities.PhotoMetadata).\n"
                  + " Expected:\n" + _infoPhotosMetadata + "\n"
                  + " Found:\n" + _existingPhotosMetadata);
        }
        // uuid is expected as notNull true with key position 1, because the CREATE statement
        // declares it NOT NULL and PRIMARY KEY(uuid).
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(12);
        _columnsNotifications.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsNotifications.put("sendStatus", new TableInfo.Column("sendStatus", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("langKey", new TableInfo.Column("langKey", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("linkLabel", new TableInfo.Column("linkLabel", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("dateSinceVisibleForMobile", new TableInfo.Column("dateSinceVisibleForMobile", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, 1));
        _columnsNotifications.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(1);
        // Index arguments are the name, uniqueness, columns and sort orders. The CREATE INDEX
        // statement gives no order, and ascending is what SQLite uses in that case.
        _indicesNotifications.add(new TableInfo.Index("index_notifications_dateSinceVisibleForMobile", false, Arrays.asList("dateSinceVisibleForMobile"), Arrays.asList("ASC")));
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(db, "notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "notifications(com.jalnenor.scoutingapp.notification.data.local.entity.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // modified_at, inactive and is_finished are the columns expected to be notNull true,
        // matching their NOT NULL declarations.
        final HashMap<String, TableInfo.Column> _columnsScoutingTrips = new HashMap<String, TableInfo.Column>(9);
        _columnsScoutingTrips.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsScoutingTrips.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsScoutingTrips.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        _columnsScoutingTrips.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, 1));
        _columnsScoutingTrips.put("modificationTime", new TableInfo.Column("modificationTime", "INTEGER", false, 0, null, 1));
        _columnsScoutingTrips.put("is_finished", new TableInfo.Column("is_finished", "INTEGER", true, 0, null, 1));
        _columnsScoutingTrips.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsScoutingTrips.put("inactive", new TableInfo.Column("inactive", "INTEGER", true, 0, null, 1));
        _columnsScoutingTrips.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScoutingTrips = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScoutingTrips = new HashSet<TableInfo.Index>(1);
        // Unlike the notifications index, this one is expected unique, so a file whose uuid index
        // lost its uniqueness would fail validation.
        _indicesScoutingTrips.add(new TableInfo.Index("index_scouting_trips_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoScoutingTrips = new TableInfo("scouting_trips", _columnsScoutingTrips, _foreignKeysScoutingTrips, _indicesScoutingTrips);
        final TableInfo _existingScoutingTrips = TableInfo.read(db, "scouting_trips");
        if (!_infoScoutingTrips.equals(_existingScoutingTrips)) {
          return new RoomOpenHelper.ValidationResult(false, "scouting_trips(com.jalnenor.scoutingapp.db.entities.ScoutingTrip).\n"
                  + " Expected:\n" + _infoScoutingTrips + "\n"
                  + " Found:\n" + _existingScoutingTrips);
        }
        // local expects the default text "0" and must match the SQL default exactly, so changing
        // the DEFAULT clause without this entry breaks validation.
        final HashMap<String, TableInfo.Column> _columnsPhotoBuckets = new HashMap<String, TableInfo.Column>(16);
        _columnsPhotoBuckets.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPhotoBuckets.put("trip_id", new TableInfo.Column("trip_id", "INTEGER", false, 0, null, 1));
        _columnsPhotoBuckets.put("local", new TableInfo.Column("local", "INTEGER", true, 0, "0", 1));
        _columnsPhotoBuckets.put("component", new TableInfo.Column("component", "TEXT", true, 0, null, 1));
        _columnsPhotoBuckets.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsPhotoBuckets.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        _columnsPhotoBuckets.put("inactive", new TableInfo.Column("inactive", "INTEGER", true, 0, null, 1));
        _columnsPhotoBuckets.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
        _columnsPhotoBuckets.put("crop_type_code", new TableInfo.Column("crop_type_code", "TEXT", false, 0, null, 1));
        _columnsPhotoBuckets.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", true, 0, null, 1));
        _columnsPhotoBuckets.put("selected_suggestion_modified_at", new TableInfo.Column("selected_suggestion_modified_at", "INTEGER", true, 0, null, 1));
        _columnsPhotoBuckets.put("concatenatedSuggestions", new TableInfo.Column("concatenatedSuggestions", "TEXT", false, 0, null, 1));
        _columnsPhotoBuckets.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, 1));
        _columnsPhotoBuckets.put("accuracy", new TableInfo.Column("accuracy", "TEXT", false, 0, null, 1));
        _columnsPhotoBuckets.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsPhotoBuckets.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoBuckets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotoBuckets = new HashSet<TableInfo.Index>(1);
        _indicesPhotoBuckets.add(new TableInfo.Index("index_photo_buckets_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoPhotoBuckets = new TableInfo("photo_buckets", _columnsPhotoBuckets, _foreignKeysPhotoBuckets, _indicesPhotoBuckets);
        final TableInfo _existingPhotoBuckets = TableInfo.read(db, "photo_buckets");
        if (!_infoPhotoBuckets.equals(_existingPhotoBuckets)) {
          return new RoomOpenHelper.ValidationResult(false, "photo_buckets(com.jalnenor.scoutingapp.db.entities.PhotoBucket).\n"
                  + " Expected:\n" + _infoPhotoBuckets + "\n"
                  + " Found:\n" + _existingPhotoBuckets);
        }
        // Columns are stored in a map keyed by name, so id appearing third both here and in the
        // CREATE statement has no effect on the comparison.
        final HashMap<String, TableInfo.Column> _columnsTripSyncQueueEvents = new HashMap<String, TableInfo.Column>(4);
        _columnsTripSyncQueueEvents.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, 1));
        _columnsTripSyncQueueEvents.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
        _columnsTripSyncQueueEvents.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsTripSyncQueueEvents.put("syncState", new TableInfo.Column("syncState", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripSyncQueueEvents = new HashSet<TableInfo.ForeignKey>(0);
        // Two non-unique indices are expected, one per indexed column, matching the two CREATE
        // INDEX statements for this table.
        final HashSet<TableInfo.Index> _indicesTripSyncQueueEvents = new HashSet<TableInfo.Index>(2);
        _indicesTripSyncQueueEvents.add(new TableInfo.Index("index_trip_sync_queue_events_eventType", false, Arrays.asList("eventType"), Arrays.asList("ASC")));
        _indicesTripSyncQueueEvents.add(new TableInfo.Index("index_trip_sync_queue_events_syncState", false, Arrays.asList("syncState"), Arrays.asList("ASC")));
        final TableInfo _infoTripSyncQueueEvents = new TableInfo("trip_sync_queue_events", _columnsTripSyncQueueEvents, _foreignKeysTripSyncQueueEvents, _indicesTripSyncQueueEvents);
        final TableInfo _existingTripSyncQueueEvents = TableInfo.read(db, "trip_sync_queue_events");
        if (!_infoTripSyncQueueEvents.equals(_existingTripSyncQueueEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "trip_sync_queue_events(com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent).\n"
                  + " Expected:\n" + _infoTripSyncQueueEvents + "\n"
                  + " Found:\n" + _existingTripSyncQueueEvents);
        }
        // Same column set as the trip sync queue, but the expected index set is empty.
        final HashMap<String, TableInfo.Column> _columnsAccountSyncQueueEvents = new HashMap<String, TableInfo.Column>(4);
        _columnsAccountSyncQueueEvents.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, 1));
        _columnsAccountSyncQueueEvents.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
        _columnsAccountSyncQueueEvents.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsAccountSyncQueueEvents.put("syncState", new TableInfo.Column("syncState", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountSyncQueueEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountSyncQueueEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountSyncQueueEvents = new TableInfo("account_sync_queue_events", _columnsAccountSyncQueueEvents, _foreignKeysAccountSyncQueueEvents, _indicesAccountSyncQueueEvents);
        final TableInfo _existingAccountSyncQueueEvents = TableInfo.read(db, "account_sync_queue_events");
        if (!_infoAccountSyncQueueEvents.equals(_existingAccountSyncQueueEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "account_sync_queue_events(com.jalnenor.scoutingapp.db.entities.AccountSyncEvent).\n"
                  + " Expected:\n" + _infoAccountSyncQueueEvents + "\n"
                  + " Found:\n" + _existingAccountSyncQueueEvents);
        }
        // code is the only key column, and every column is expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCropType = new HashMap<String, TableInfo.Column>(3);
        _columnsCropType.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
        _columnsCropType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCropType.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCropType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCropType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCropType = new TableInfo("crop_type", _columnsCropType, _foreignKeysCropType, _indicesCropType);
        final TableInfo _existingCropType = TableInfo.read(db, "crop_type");
        if (!_infoCropType.equals(_existingCropType)) {
          return new RoomOpenHelper.ValidationResult(false, "crop_type(com.jalnenor.scoutingapp.crop.data.local.entity.CropTypeEntity).\n"
                  + " Expected:\n" + _infoCropType + "\n"
                  + " Found:\n" + _existingCropType);
        }
        // Key positions 1 and 2 follow the order inside PRIMARY KEY(crop, component). The foreign
        // key entry records only the table, actions and columns. The DEFERRABLE INITIALLY DEFERRED
        // clause is not one of its arguments.
        final HashMap<String, TableInfo.Column> _columnsCropComponent = new HashMap<String, TableInfo.Column>(3);
        _columnsCropComponent.put("crop", new TableInfo.Column("crop", "TEXT", true, 1, null, 1));
        _columnsCropComponent.put("component", new TableInfo.Column("component", "TEXT", true, 2, null, 1));
        _columnsCropComponent.put("last_selected", new TableInfo.Column("last_selected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCropComponent = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCropComponent.add(new TableInfo.ForeignKey("crop_type", "NO ACTION", "NO ACTION", Arrays.asList("crop"), Arrays.asList("code")));
        final HashSet<TableInfo.Index> _indicesCropComponent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCropComponent = new TableInfo("crop_component", _columnsCropComponent, _foreignKeysCropComponent, _indicesCropComponent);
        final TableInfo _existingCropComponent = TableInfo.read(db, "crop_component");
        if (!_infoCropComponent.equals(_existingCropComponent)) {
          return new RoomOpenHelper.ValidationResult(false, "crop_component(com.jalnenor.scoutingapp.crop.data.local.entity.ComponentCropEntity).\n"
                  + " Expected:\n" + _infoCropComponent + "\n"
                  + " Found:\n" + _existingCropComponent);
        }
        // country is key position 1 and crop is position 2, again following the PRIMARY KEY
        // clause.
        final HashMap<String, TableInfo.Column> _columnsCropCountry = new HashMap<String, TableInfo.Column>(3);
        _columnsCropCountry.put("country", new TableInfo.Column("country", "TEXT", true, 1, null, 1));
        _columnsCropCountry.put("crop", new TableInfo.Column("crop", "TEXT", true, 2, null, 1));
        _columnsCropCountry.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCropCountry = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCropCountry.add(new TableInfo.ForeignKey("crop_type", "NO ACTION", "NO ACTION", Arrays.asList("crop"), Arrays.asList("code")));
        final HashSet<TableInfo.Index> _indicesCropCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCropCountry = new TableInfo("crop_country", _columnsCropCountry, _foreignKeysCropCountry, _indicesCropCountry);
        final TableInfo _existingCropCountry = TableInfo.read(db, "crop_country");
        if (!_infoCropCountry.equals(_existingCropCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "crop_country(com.jalnenor.scoutingapp.crop.data.local.entity.CountryCropEntity).\n"
                  + " Expected:\n" + _infoCropCountry + "\n"
                  + " Found:\n" + _existingCropCountry);
        }
        // seen expects the default "0" and status expects notNull true with no default.
        final HashMap<String, TableInfo.Column> _columnsRecognitionResults = new HashMap<String, TableInfo.Column>(7);
        _columnsRecognitionResults.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsRecognitionResults.put("photo_bucket_id", new TableInfo.Column("photo_bucket_id", "INTEGER", false, 0, null, 1));
        _columnsRecognitionResults.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, "0", 1));
        _columnsRecognitionResults.put("imageURL", new TableInfo.Column("imageURL", "TEXT", false, 0, null, 1));
        _columnsRecognitionResults.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsRecognitionResults.put("algorithmErrorCode", new TableInfo.Column("algorithmErrorCode", "TEXT", false, 0, null, 1));
        _columnsRecognitionResults.put("middlewareRecognitionStatus", new TableInfo.Column("middlewareRecognitionStatus", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecognitionResults = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecognitionResults = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecognitionResults = new TableInfo("recognition_results", _columnsRecognitionResults, _foreignKeysRecognitionResults, _indicesRecognitionResults);
        final TableInfo _existingRecognitionResults = TableInfo.read(db, "recognition_results");
        if (!_infoRecognitionResults.equals(_existingRecognitionResults)) {
          return new RoomOpenHelper.ValidationResult(false, "recognition_results(com.jalnenor.scoutingapp.db.entities.RecognitionResult).\n"
                  + " Expected:\n" + _infoRecognitionResults + "\n"
                  + " Found:\n" + _existingRecognitionResults);
        }
        // The level default is written as a quoted SQL literal, matching the DEFAULT clause text
        // character for character.
        final HashMap<String, TableInfo.Column> _columnsRecognitionSuggestions = new HashMap<String, TableInfo.Column>(13);
        _columnsRecognitionSuggestions.put("recognition_suggestion_id", new TableInfo.Column("recognition_suggestion_id", "INTEGER", false, 1, null, 1));
        _columnsRecognitionSuggestions.put("recognition_result_id", new TableInfo.Column("recognition_result_id", "INTEGER", false, 0, null, 1));
        _columnsRecognitionSuggestions.put("eppoCode", new TableInfo.Column("eppoCode", "TEXT", false, 0, null, 1));
        _columnsRecognitionSuggestions.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
        _columnsRecognitionSuggestions.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        _columnsRecognitionSuggestions.put("probability", new TableInfo.Column("probability", "REAL", false, 0, null, 1));
        _columnsRecognitionSuggestions.put("latinName", new TableInfo.Column("latinName", "TEXT", false, 0, null, 1));
        _columnsRecognitionSuggestions.put("localName", new TableInfo.Column("localName", "TEXT", false, 0, null, 1));
        _columnsRecognitionSuggestions.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsRecognitionSuggestions.put("relevant", new TableInfo.Column("relevant", "INTEGER", true, 0, null, 1));
        _columnsRecognitionSuggestions.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        _columnsRecognitionSuggestions.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, 1));
        _columnsRecognitionSuggestions.put("level", new TableInfo.Column("level", "TEXT", true, 0, "''", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecognitionSuggestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecognitionSuggestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecognitionSuggestions = new TableInfo("recognition_suggestions", _columnsRecognitionSuggestions, _foreignKeysRecognitionSuggestions, _indicesRecognitionSuggestions);
        final TableInfo _existingRecognitionSuggestions = TableInfo.read(db, "recognition_suggestions");
        if (!_infoRecognitionSuggestions.equals(_existingRecognitionSuggestions)) {
          return new RoomOpenHelper.ValidationResult(false, "recognition_suggestions(com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion).\n"
                  + " Expected:\n" + _infoRecognitionSuggestions + "\n"
                  + " Found:\n" + _existingRecognitionSuggestions);
        }
        // Every column is nullable, and no foreign key to recognition_results is expected.
        final HashMap<String, TableInfo.Column> _columnsRecognitionDescriptions = new HashMap<String, TableInfo.Column>(5);
        _columnsRecognitionDescriptions.put("recognition_description_id", new TableInfo.Column("recognition_description_id", "INTEGER", false, 1, null, 1));
        _columnsRecognitionDescriptions.put("recognition_result_id", new TableInfo.Column("recognition_result_id", "INTEGER", false, 0, null, 1));
        _columnsRecognitionDescriptions.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsRecognitionDescriptions.put("value", new TableInfo.Column("value", "REAL", false, 0, null, 1));
        _columnsRecognitionDescriptions.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecognitionDescriptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecognitionDescriptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecognitionDescriptions = new TableInfo("recognition_descriptions", _columnsRecognitionDescriptions, _foreignKeysRecognitionDescriptions, _indicesRecognitionDescriptions);
        final TableInfo _existingRecognitionDescriptions = TableInfo.read(db, "recognition_descriptions");
        if (!_infoRecognitionDescriptions.equals(_existingRecognitionDescriptions)) {
          return new RoomOpenHelper.ValidationResult(false, "recognition_descriptions(com.jalnenor.scoutingapp.db.entities.RecognitionDescription).\n"
                  + " Expected:\n" + _infoRecognitionDescriptions + "\n"
                  + " Found:\n" + _existingRecognitionDescriptions);
        }
        // Only searching_count is expected NOT NULL besides nothing else. The key is nullable by
        // declaration.
        final HashMap<String, TableInfo.Column> _columnsSearches = new HashMap<String, TableInfo.Column>(4);
        _columnsSearches.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSearches.put("search_query", new TableInfo.Column("search_query", "TEXT", false, 0, null, 1));
        _columnsSearches.put("searching_count", new TableInfo.Column("searching_count", "INTEGER", true, 0, null, 1));
        _columnsSearches.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearches = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearches = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearches = new TableInfo("searches", _columnsSearches, _foreignKeysSearches, _indicesSearches);
        final TableInfo _existingSearches = TableInfo.read(db, "searches");
        if (!_infoSearches.equals(_existingSearches)) {
          return new RoomOpenHelper.ValidationResult(false, "searches(com.jalnenor.scoutingapp.db.entities.Search).\n"
                  + " Expected:\n" + _infoSearches + "\n"
                  + " Found:\n" + _existingSearches);
        }
        // Three defaults are expected: "0" twice and a quoted text literal for type. Each is
        // compared as SQL text.
        final HashMap<String, TableInfo.Column> _columnsMapAreas = new HashMap<String, TableInfo.Column>(5);
        _columnsMapAreas.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsMapAreas.put("bbox", new TableInfo.Column("bbox", "TEXT", false, 0, null, 1));
        _columnsMapAreas.put("created_timestamp", new TableInfo.Column("created_timestamp", "INTEGER", true, 0, "0", 1));
        _columnsMapAreas.put("is_available", new TableInfo.Column("is_available", "INTEGER", true, 0, "0", 1));
        _columnsMapAreas.put("type", new TableInfo.Column("type", "TEXT", true, 0, "'POI_DETAILS'", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapAreas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapAreas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapAreas = new TableInfo("map_areas", _columnsMapAreas, _foreignKeysMapAreas, _indicesMapAreas);
        final TableInfo _existingMapAreas = TableInfo.read(db, "map_areas");
        if (!_infoMapAreas.equals(_existingMapAreas)) {
          return new RoomOpenHelper.ValidationResult(false, "map_areas(com.jalnenor.scoutingapp.db.entities.MapArea).\n"
                  + " Expected:\n" + _infoMapAreas + "\n"
                  + " Found:\n" + _existingMapAreas);
        }
        // Expects a plain link table with no keys beyond its own id and no indices.
        final HashMap<String, TableInfo.Column> _columnsTripMapAreas = new HashMap<String, TableInfo.Column>(3);
        _columnsTripMapAreas.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsTripMapAreas.put("trip_id", new TableInfo.Column("trip_id", "INTEGER", false, 0, null, 1));
        _columnsTripMapAreas.put("map_area_id", new TableInfo.Column("map_area_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripMapAreas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripMapAreas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripMapAreas = new TableInfo("trip_map_areas", _columnsTripMapAreas, _foreignKeysTripMapAreas, _indicesTripMapAreas);
        final TableInfo _existingTripMapAreas = TableInfo.read(db, "trip_map_areas");
        if (!_infoTripMapAreas.equals(_existingTripMapAreas)) {
          return new RoomOpenHelper.ValidationResult(false, "trip_map_areas(com.jalnenor.scoutingapp.db.entities.TripMapArea).\n"
                  + " Expected:\n" + _infoTripMapAreas + "\n"
                  + " Found:\n" + _existingTripMapAreas);
        }
        // id is expected notNull true here, unlike photos, because this CREATE statement spells
        // out NOT NULL after AUTOINCREMENT.
        final HashMap<String, TableInfo.Column> _columnsPoiRecommendations = new HashMap<String, TableInfo.Column>(15);
        _columnsPoiRecommendations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPoiRecommendations.put("poiId", new TableInfo.Column("poiId", "INTEGER", true, 0, null, 1));
        _columnsPoiRecommendations.put("providerCode", new TableInfo.Column("providerCode", "TEXT", true, 0, null, 1));
        _columnsPoiRecommendations.put("providerName", new TableInfo.Column("providerName", "TEXT", true, 0, null, 1));
        _columnsPoiRecommendations.put("providerLogoUrl", new TableInfo.Column("providerLogoUrl", "TEXT", true, 0, null, 1));
        _columnsPoiRecommendations.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsPoiRecommendations.put("expirationTimestamp", new TableInfo.Column("expirationTimestamp", "INTEGER", true, 0, null, 1));
        _columnsPoiRecommendations.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, 1));
        _columnsPoiRecommendations.put("subdivisionCode", new TableInfo.Column("subdivisionCode", "TEXT", false, 0, null, 1));
        _columnsPoiRecommendations.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 0, null, 1));
        _columnsPoiRecommendations.put("labelHeadline", new TableInfo.Column("labelHeadline", "TEXT", true, 0, null, 1));
        _columnsPoiRecommendations.put("labelBody", new TableInfo.Column("labelBody", "TEXT", true, 0, null, 1));
        _columnsPoiRecommendations.put("recommendationUuid", new TableInfo.Column("recommendationUuid", "TEXT", true, 0, null, 1));
        // The default is compared as the quoted literal written in the CREATE statement, so the
        // quotes are part of the expected value.
        _columnsPoiRecommendations.put("downloadTimestamp", new TableInfo.Column("downloadTimestamp", "TEXT", true, 0, "'1970-01-01T00:00:00Z'", 1));
        _columnsPoiRecommendations.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoiRecommendations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoiRecommendations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoiRecommendations = new TableInfo("poi_recommendations", _columnsPoiRecommendations, _foreignKeysPoiRecommendations, _indicesPoiRecommendations);
        final TableInfo _existingPoiRecommendations = TableInfo.read(db, "poi_recommendations");
        if (!_infoPoiRecommendations.equals(_existingPoiRecommendations)) {
          return new RoomOpenHelper.ValidationResult(false, "poi_recommendations(com.jalnenor.scoutingapp.db.entities.RecommendationEntity).\n"
                  + " Expected:\n" + _infoPoiRecommendations + "\n"
                  + " Found:\n" + _existingPoiRecommendations);
        }
        // url sits between type and countryCode, yet countryCode is key position 2. Key positions
        // follow PRIMARY KEY(type, countryCode), not the column order.
        final HashMap<String, TableInfo.Column> _columnsStaticPages = new HashMap<String, TableInfo.Column>(3);
        _columnsStaticPages.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, 1));
        _columnsStaticPages.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsStaticPages.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStaticPages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStaticPages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStaticPages = new TableInfo("static_pages", _columnsStaticPages, _foreignKeysStaticPages, _indicesStaticPages);
        final TableInfo _existingStaticPages = TableInfo.read(db, "static_pages");
        if (!_infoStaticPages.equals(_existingStaticPages)) {
          return new RoomOpenHelper.ValidationResult(false, "static_pages(com.jalnenor.scoutingapp.db.entities.StaticPageEntity).\n"
                  + " Expected:\n" + _infoStaticPages + "\n"
                  + " Found:\n" + _existingStaticPages);
        }
        // suggestion_group_id is expected notNull true with key position 1, matching its explicit
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSuggestionGroups = new HashMap<String, TableInfo.Column>(11);
        _columnsSuggestionGroups.put("suggestion_group_id", new TableInfo.Column("suggestion_group_id", "INTEGER", true, 1, null, 1));
        _columnsSuggestionGroups.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, 1));
        _columnsSuggestionGroups.put("height", new TableInfo.Column("height", "REAL", false, 0, null, 1));
        _columnsSuggestionGroups.put("width", new TableInfo.Column("width", "REAL", false, 0, null, 1));
        _columnsSuggestionGroups.put("x", new TableInfo.Column("x", "REAL", false, 0, null, 1));
        _columnsSuggestionGroups.put("y", new TableInfo.Column("y", "REAL", false, 0, null, 1));
        _columnsSuggestionGroups.put("photo_bucket_id", new TableInfo.Column("photo_bucket_id", "INTEGER", false, 0, null, 1));
        _columnsSuggestionGroups.put("recognition_result_id", new TableInfo.Column("recognition_result_id", "INTEGER", false, 0, null, 1));
        _columnsSuggestionGroups.put("inactive", new TableInfo.Column("inactive", "INTEGER", true, 0, null, 1));
        _columnsSuggestionGroups.put("mobileId", new TableInfo.Column("mobileId", "TEXT", false, 0, null, 1));
        _columnsSuggestionGroups.put("modifiedAt", new TableInfo.Column("modifiedAt", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSuggestionGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSuggestionGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSuggestionGroups = new TableInfo("suggestion_groups", _columnsSuggestionGroups, _foreignKeysSuggestionGroups, _indicesSuggestionGroups);
        final TableInfo _existingSuggestionGroups = TableInfo.read(db, "suggestion_groups");
        if (!_infoSuggestionGroups.equals(_existingSuggestionGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "suggestion_groups(com.jalnenor.scoutingapp.db.entities.SuggestionGroup).\n"
                  + " Expected:\n" + _infoSuggestionGroups + "\n"
                  + " Found:\n" + _existingSuggestionGroups);
        }
        // The photo result chain expects no foreign keys at any of its three levels, matching the
        // CREATE statements.
        final HashMap<String, TableInfo.Column> _columnsPhotoResults = new HashMap<String, TableInfo.Column>(3);
        _columnsPhotoResults.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPhotoResults.put("photo_id", new TableInfo.Column("photo_id", "INTEGER", false, 0, null, 1));
        _columnsPhotoResults.put("recognition_result_id", new TableInfo.Column("recognition_result_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoResults = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotoResults = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotoResults = new TableInfo("photo_results", _columnsPhotoResults, _foreignKeysPhotoResults, _indicesPhotoResults);
        final TableInfo _existingPhotoResults = TableInfo.read(db, "photo_results");
        if (!_infoPhotoResults.equals(_existingPhotoResults)) {
          return new RoomOpenHelper.ValidationResult(false, "photo_results(com.jalnenor.scoutingapp.db.entities.PhotoResult).\n"
                  + " Expected:\n" + _infoPhotoResults + "\n"
                  + " Found:\n" + _existingPhotoResults);
        }
        final HashMap<String, TableInfo.Column> _columnsPhotoResultObjects = new HashMap<String, TableInfo.Column>(7);
        _columnsPhotoResultObjects.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPhotoResultObjects.put("photo_result_id", new TableInfo.Column("photo_result_id", "INTEGER", false, 0, null, 1));
        _columnsPhotoResultObjects.put("status_code", new TableInfo.Column("status_code", "TEXT", false, 0, null, 1));
        _columnsPhotoResultObjects.put("x", new TableInfo.Column("x", "REAL", false, 0, null, 1));
        _columnsPhotoResultObjects.put("y", new TableInfo.Column("y", "REAL", false, 0, null, 1));
        _columnsPhotoResultObjects.put("height", new TableInfo.Column("height", "REAL", false, 0, null, 1));
        _columnsPhotoResultObjects.put("width", new TableInfo.Column("width", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoResultObjects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotoResultObjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotoResultObjects = new TableInfo("photo_result_objects", _columnsPhotoResultObjects, _foreignKeysPhotoResultObjects, _indicesPhotoResultObjects);
        final TableInfo _existingPhotoResultObjects = TableInfo.read(db, "photo_result_objects");
        if (!_infoPhotoResultObjects.equals(_existingPhotoResultObjects)) {
          return new RoomOpenHelper.ValidationResult(false, "photo_result_objects(com.jalnenor.scoutingapp.db.entities.PhotoResultObject).\n"
                  + " Expected:\n" + _infoPhotoResultObjects + "\n"
                  + " Found:\n" + _existingPhotoResultObjects);
        }
        // selected is nullable here, whereas recognition_suggestions declares its selected column
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPhotoResultObjectSuggestions = new HashMap<String, TableInfo.Column>(6);
        _columnsPhotoResultObjectSuggestions.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPhotoResultObjectSuggestions.put("photo_result_object_id", new TableInfo.Column("photo_result_object_id", "INTEGER", false, 0, null, 1));
        _columnsPhotoResultObjectSuggestions.put("eppo_code", new TableInfo.Column("eppo_code", "TEXT", false, 0, null, 1));
        _columnsPhotoResultObjectSuggestions.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, 1));
        _columnsPhotoResultObjectSuggestions.put("probability", new TableInfo.Column("probability", "REAL", false, 0, null, 1));
        _columnsPhotoResultObjectSuggestions.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoResultObjectSuggestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotoResultObjectSuggestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotoResultObjectSuggestions = new TableInfo("photo_result_object_suggestions", _columnsPhotoResultObjectSuggestions, _foreignKeysPhotoResultObjectSuggestions, _indicesPhotoResultObjectSuggestions);
        final TableInfo _existingPhotoResultObjectSuggestions = TableInfo.read(db, "photo_result_object_suggestions");
        if (!_infoPhotoResultObjectSuggestions.equals(_existingPhotoResultObjectSuggestions)) {
          return new RoomOpenHelper.ValidationResult(false, "photo_result_object_suggestions(com.jalnenor.scoutingapp.db.entities.PhotoResultObjectSuggestion).\n"
                  + " Expected:\n" + _infoPhotoResultObjectSuggestions + "\n"
                  + " Found:\n" + _existingPhotoResultObjectSuggestions);
        }
        // Expects the two indices created for this table: tripId non-unique and (photoBucketUuid,
        // groupId) unique.
        final HashMap<String, TableInfo.Column> _columnsSelectionOfThreatSuggestion = new HashMap<String, TableInfo.Column>(6);
        _columnsSelectionOfThreatSuggestion.put("tripId", new TableInfo.Column("tripId", "INTEGER", true, 0, null, 1));
        _columnsSelectionOfThreatSuggestion.put("photoBucketUuid", new TableInfo.Column("photoBucketUuid", "TEXT", true, 0, null, 1));
        _columnsSelectionOfThreatSuggestion.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
        _columnsSelectionOfThreatSuggestion.put("selectedEppoCode", new TableInfo.Column("selectedEppoCode", "TEXT", false, 0, null, 1));
        _columnsSelectionOfThreatSuggestion.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsSelectionOfThreatSuggestion.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectionOfThreatSuggestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectionOfThreatSuggestion = new HashSet<TableInfo.Index>(2);
        _indicesSelectionOfThreatSuggestion.add(new TableInfo.Index("index_selection_of_threat_suggestion_tripId", false, Arrays.asList("tripId"), Arrays.asList("ASC")));
        // Column order inside a composite index matters. Listing groupId before photoBucketUuid
        // would not match the created index.
        _indicesSelectionOfThreatSuggestion.add(new TableInfo.Index("index_selection_of_threat_suggestion_photoBucketUuid_groupId", true, Arrays.asList("photoBucketUuid", "groupId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSelectionOfThreatSuggestion = new TableInfo("selection_of_threat_suggestion", _columnsSelectionOfThreatSuggestion, _foreignKeysSelectionOfThreatSuggestion, _indicesSelectionOfThreatSuggestion);
        final TableInfo _existingSelectionOfThreatSuggestion = TableInfo.read(db, "selection_of_threat_suggestion");
        if (!_infoSelectionOfThreatSuggestion.equals(_existingSelectionOfThreatSuggestion)) {
          return new RoomOpenHelper.ValidationResult(false, "selection_of_threat_suggestion(com.jalnenor.scoutingapp.usecase.poi.threatidentification.dao.SelectionOfThreatSuggestion).\n"
                  + " Expected:\n" + _infoSelectionOfThreatSuggestion + "\n"
                  + " Found:\n" + _existingSelectionOfThreatSuggestion);
        }
        // id is expected notNull true because the CREATE statement declares it NOT NULL. The
        // foreign key to photos and the index on fk_photoId are both expected.
        final HashMap<String, TableInfo.Column> _columnsPhotosThumbnails = new HashMap<String, TableInfo.Column>(3);
        _columnsPhotosThumbnails.put("fk_photoId", new TableInfo.Column("fk_photoId", "INTEGER", true, 0, null, 1));
        _columnsPhotosThumbnails.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsPhotosThumbnails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotosThumbnails = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPhotosThumbnails.add(new TableInfo.ForeignKey("photos", "CASCADE", "NO ACTION", Arrays.asList("fk_photoId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPhotosThumbnails = new HashSet<TableInfo.Index>(1);
        _indicesPhotosThumbnails.add(new TableInfo.Index("index_photos_thumbnails_fk_photoId", false, Arrays.asList("fk_photoId"), Arrays.asList("ASC")));
        final TableInfo _infoPhotosThumbnails = new TableInfo("photos_thumbnails", _columnsPhotosThumbnails, _foreignKeysPhotosThumbnails, _indicesPhotosThumbnails);
        final TableInfo _existingPhotosThumbnails = TableInfo.read(db, "photos_thumbnails");
        if (!_infoPhotosThumbnails.equals(_existingPhotosThumbnails)) {
          return new RoomOpenHelper.ValidationResult(false, "photos_thumbnails(com.jalnenor.scoutingapp.db.entities.PhotoThumbnail).\n"
                  + " Expected:\n" + _infoPhotosThumbnails + "\n"
                  + " Found:\n" + _existingPhotosThumbnails);
        }
        // Same foreign key as the thumbnails, but the expected index set is empty because no index
        // is created for this table.
        final HashMap<String, TableInfo.Column> _columnsPhotosMediumRes = new HashMap<String, TableInfo.Column>(3);
        _columnsPhotosMediumRes.put("fk_photoId", new TableInfo.Column("fk_photoId", "INTEGER", true, 0, null, 1));
        _columnsPhotosMediumRes.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsPhotosMediumRes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotosMediumRes = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPhotosMediumRes.add(new TableInfo.ForeignKey("photos", "CASCADE", "NO ACTION", Arrays.asList("fk_photoId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPhotosMediumRes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotosMediumRes = new TableInfo("photos_medium_res", _columnsPhotosMediumRes, _foreignKeysPhotosMediumRes, _indicesPhotosMediumRes);
        final TableInfo _existingPhotosMediumRes = TableInfo.read(db, "photos_medium_res");
        if (!_infoPhotosMediumRes.equals(_existingPhotosMediumRes)) {
          return new RoomOpenHelper.ValidationResult(false, "photos_medium_res(com.jalnenor.scoutingapp.db.entities.MediumResPhoto).\n"
                  + " Expected:\n" + _infoPhotosMediumRes + "\n"
                  + " Found:\n" + _existingPhotosMediumRes);
        }
        // fk_photoId and poiId carry key positions 1 and 2, so the file must keep that composite
        // key order.
        final HashMap<String, TableInfo.Column> _columnsPhotosHighRes = new HashMap<String, TableInfo.Column>(4);
        _columnsPhotosHighRes.put("fk_photoId", new TableInfo.Column("fk_photoId", "INTEGER", true, 1, null, 1));
        _columnsPhotosHighRes.put("poiId", new TableInfo.Column("poiId", "INTEGER", true, 2, null, 1));
        _columnsPhotosHighRes.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsPhotosHighRes.put("downloadedAt", new TableInfo.Column("downloadedAt", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotosHighRes = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPhotosHighRes.add(new TableInfo.ForeignKey("photos", "CASCADE", "NO ACTION", Arrays.asList("fk_photoId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPhotosHighRes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotosHighRes = new TableInfo("photos_high_res", _columnsPhotosHighRes, _foreignKeysPhotosHighRes, _indicesPhotosHighRes);
        final TableInfo _existingPhotosHighRes = TableInfo.read(db, "photos_high_res");
        if (!_infoPhotosHighRes.equals(_existingPhotosHighRes)) {
          return new RoomOpenHelper.ValidationResult(false, "photos_high_res(com.jalnenor.scoutingapp.db.entities.HighResPhoto).\n"
                  + " Expected:\n" + _infoPhotosHighRes + "\n"
                  + " Found:\n" + _existingPhotosHighRes);
        }
        // A single-column table whose only column, path, is the primary key.
        final HashMap<String, TableInfo.Column> _columnsRecycleBin = new HashMap<String, TableInfo.Column>(1);
        _columnsRecycleBin.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecycleBin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecycleBin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecycleBin = new TableInfo("recycle_bin", _columnsRecycleBin, _foreignKeysRecycleBin, _indicesRecycleBin);
        final TableInfo _existingRecycleBin = TableInfo.read(db, "recycle_bin");
        if (!_infoRecycleBin.equals(_existingRecycleBin)) {
          return new RoomOpenHelper.ValidationResult(false, "recycle_bin(com.jalnenor.scoutingapp.db.entities.DeletedPhoto).\n"
                  + " Expected:\n" + _infoRecycleBin + "\n"
                  + " Found:\n" + _existingRecycleBin);
        }
        // id is position 1 of the key and nullable by declaration. The four required columns are
        // expected notNull true.
        final HashMap<String, TableInfo.Column> _columnsUnconfirmedPhoto = new HashMap<String, TableInfo.Column>(9);
        _columnsUnconfirmedPhoto.put("tripId", new TableInfo.Column("tripId", "INTEGER", true, 0, null, 1));
        _columnsUnconfirmedPhoto.put("photoId", new TableInfo.Column("photoId", "INTEGER", true, 0, null, 1));
        _columnsUnconfirmedPhoto.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsUnconfirmedPhoto.put("component", new TableInfo.Column("component", "TEXT", true, 0, null, 1));
        _columnsUnconfirmedPhoto.put("cropCode", new TableInfo.Column("cropCode", "TEXT", false, 0, null, 1));
        _columnsUnconfirmedPhoto.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsUnconfirmedPhoto.put("accuracy", new TableInfo.Column("accuracy", "TEXT", false, 0, null, 1));
        _columnsUnconfirmedPhoto.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsUnconfirmedPhoto.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnconfirmedPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnconfirmedPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnconfirmedPhoto = new TableInfo("unconfirmed_photo", _columnsUnconfirmedPhoto, _foreignKeysUnconfirmedPhoto, _indicesUnconfirmedPhoto);
        final TableInfo _existingUnconfirmedPhoto = TableInfo.read(db, "unconfirmed_photo");
        if (!_infoUnconfirmedPhoto.equals(_existingUnconfirmedPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "unconfirmed_photo(com.jalnenor.scoutingapp.usecase.scouting.repository.dto.UnconfirmedPhoto).\n"
                  + " Expected:\n" + _infoUnconfirmedPhoto + "\n"
                  + " Found:\n" + _existingUnconfirmedPhoto);
        }
        // id is expected notNull true at key position 1. The unique (photoBucketUuid, groupId)
        // index is the only index expected.
        final HashMap<String, TableInfo.Column> _columnsSuggestionGroupModification = new HashMap<String, TableInfo.Column>(10);
        _columnsSuggestionGroupModification.put("poiId", new TableInfo.Column("poiId", "INTEGER", true, 0, null, 1));
        _columnsSuggestionGroupModification.put("tripId", new TableInfo.Column("tripId", "INTEGER", true, 0, null, 1));
        _columnsSuggestionGroupModification.put("photoBucketUuid", new TableInfo.Column("photoBucketUuid", "TEXT", true, 0, null, 1));
        _columnsSuggestionGroupModification.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
        _columnsSuggestionGroupModification.put("mobileId", new TableInfo.Column("mobileId", "TEXT", false, 0, null, 1));
        _columnsSuggestionGroupModification.put("selectedEppoCode", new TableInfo.Column("selectedEppoCode", "TEXT", false, 0, null, 1));
        _columnsSuggestionGroupModification.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsSuggestionGroupModification.put("x", new TableInfo.Column("x", "REAL", true, 0, null, 1));
        _columnsSuggestionGroupModification.put("y", new TableInfo.Column("y", "REAL", true, 0, null, 1));
        _columnsSuggestionGroupModification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSuggestionGroupModification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSuggestionGroupModification = new HashSet<TableInfo.Index>(1);
        _indicesSuggestionGroupModification.add(new TableInfo.Index("index_suggestion_group_modification_photoBucketUuid_groupId", true, Arrays.asList("photoBucketUuid", "groupId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSuggestionGroupModification = new TableInfo("suggestion_group_modification", _columnsSuggestionGroupModification, _foreignKeysSuggestionGroupModification, _indicesSuggestionGroupModification);
        final TableInfo _existingSuggestionGroupModification = TableInfo.read(db, "suggestion_group_modification");
        if (!_infoSuggestionGroupModification.equals(_existingSuggestionGroupModification)) {
          return new RoomOpenHelper.ValidationResult(false, "suggestion_group_modification(com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.SuggestionGroupModification).\n"
                  + " Expected:\n" + _infoSuggestionGroupModification + "\n"
                  + " Found:\n" + _existingSuggestionGroupModification);
        }
        // poiRecommendationId appears both as the key column and as the foreign key's local
        // column.
        final HashMap<String, TableInfo.Column> _columnsPoiRecommendationGroups = new HashMap<String, TableInfo.Column>(2);
        _columnsPoiRecommendationGroups.put("poiRecommendationId", new TableInfo.Column("poiRecommendationId", "INTEGER", true, 1, null, 1));
        _columnsPoiRecommendationGroups.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoiRecommendationGroups = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPoiRecommendationGroups.add(new TableInfo.ForeignKey("poi_recommendations", "CASCADE", "NO ACTION", Arrays.asList("poiRecommendationId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPoiRecommendationGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoiRecommendationGroups = new TableInfo("poi_recommendation_groups", _columnsPoiRecommendationGroups, _foreignKeysPoiRecommendationGroups, _indicesPoiRecommendationGroups);
        final TableInfo _existingPoiRecommendationGroups = TableInfo.read(db, "poi_recommendation_groups");
        if (!_infoPoiRecommendationGroups.equals(_existingPoiRecommendationGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "poi_recommendation_groups(com.jalnenor.scoutingapp.db.entities.RecommendationGroupEntity).\n"
                  + " Expected:\n" + _infoPoiRecommendationGroups + "\n"
                  + " Found:\n" + _existingPoiRecommendationGroups);
        }
        // count expects default "1", so an insert without a count stores 1.
        final HashMap<String, TableInfo.Column> _columnsPoiRecommendationEppoCode = new HashMap<String, TableInfo.Column>(4);
        _columnsPoiRecommendationEppoCode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPoiRecommendationEppoCode.put("poiRecommendationId", new TableInfo.Column("poiRecommendationId", "INTEGER", true, 0, null, 1));
        _columnsPoiRecommendationEppoCode.put("targetEppoCode", new TableInfo.Column("targetEppoCode", "TEXT", true, 0, null, 1));
        _columnsPoiRecommendationEppoCode.put("count", new TableInfo.Column("count", "INTEGER", true, 0, "1", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoiRecommendationEppoCode = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPoiRecommendationEppoCode.add(new TableInfo.ForeignKey("poi_recommendations", "CASCADE", "NO ACTION", Arrays.asList("poiRecommendationId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPoiRecommendationEppoCode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoiRecommendationEppoCode = new TableInfo("poi_recommendation_eppo_code", _columnsPoiRecommendationEppoCode, _foreignKeysPoiRecommendationEppoCode, _indicesPoiRecommendationEppoCode);
        final TableInfo _existingPoiRecommendationEppoCode = TableInfo.read(db, "poi_recommendation_eppo_code");
        if (!_infoPoiRecommendationEppoCode.equals(_existingPoiRecommendationEppoCode)) {
          return new RoomOpenHelper.ValidationResult(false, "poi_recommendation_eppo_code(com.jalnenor.scoutingapp.db.entities.RecommendationEppoCodeEntity).\n"
                  + " Expected:\n" + _infoPoiRecommendationEppoCode + "\n"
                  + " Found:\n" + _existingPoiRecommendationEppoCode);
        }
        // The JalveFen-named variables describe the poi_results_markers table. The expected
        // foreign key to map_areas cascades on delete, and no index is expected.
        final HashMap<String, TableInfo.Column> _columnsJalveFenMarkers = new HashMap<String, TableInfo.Column>(8);
        _columnsJalveFenMarkers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsJalveFenMarkers.put("geohash", new TableInfo.Column("geohash", "TEXT", true, 0, null, 1));
        _columnsJalveFenMarkers.put("hits", new TableInfo.Column("hits", "INTEGER", true, 0, null, 1));
        _columnsJalveFenMarkers.put("markerType", new TableInfo.Column("markerType", "TEXT", true, 0, null, 1));
        _columnsJalveFenMarkers.put("algorithmType", new TableInfo.Column("algorithmType", "TEXT", true, 0, null, 1));
        _columnsJalveFenMarkers.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsJalveFenMarkers.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        _columnsJalveFenMarkers.put("mapAreaId", new TableInfo.Column("mapAreaId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJalveFenMarkers = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysJalveFenMarkers.add(new TableInfo.ForeignKey("map_areas", "CASCADE", "NO ACTION", Arrays.asList("mapAreaId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesJalveFenMarkers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJalveFenMarkers = new TableInfo("poi_results_markers", _columnsJalveFenMarkers, _foreignKeysJalveFenMarkers, _indicesJalveFenMarkers);
        final TableInfo _existingJalveFenMarkers = TableInfo.read(db, "poi_results_markers");
        if (!_infoJalveFenMarkers.equals(_existingJalveFenMarkers)) {
          return new RoomOpenHelper.ValidationResult(false, "poi_results_markers(com.jalnenor.scoutingapp.usecase.results.persistence.entities.MarkerEntity).\n"
                  + " Expected:\n" + _infoJalveFenMarkers + "\n"
                  + " Found:\n" + _existingJalveFenMarkers);
        }
        // 19 NOT NULL columns are expected, keyed by type alone.
        final HashMap<String, TableInfo.Column> _columnsConsents = new HashMap<String, TableInfo.Column>(19);
        _columnsConsents.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, 1));
        _columnsConsents.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, 1));
        _columnsConsents.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
        _columnsConsents.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        _columnsConsents.put("deviceDecisionTimestamp", new TableInfo.Column("deviceDecisionTimestamp", "INTEGER", true, 0, null, 1));
        _columnsConsents.put("serverDecisionTimestamp", new TableInfo.Column("serverDecisionTimestamp", "INTEGER", true, 0, null, 1));
        _columnsConsents.put("isAccepted", new TableInfo.Column("isAccepted", "INTEGER", true, 0, null, 1));
        _columnsConsents.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsConsents.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
        _columnsConsents.put("isRequired", new TableInfo.Column("isRequired", "INTEGER", true, 0, null, 1));
        _columnsConsents.put("isCheckable", new TableInfo.Column("isCheckable", "INTEGER", true, 0, null, 1));
        _columnsConsents.put("checksum", new TableInfo.Column("checksum", "TEXT", true, 0, null, 1));
        _columnsConsents.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        _columnsConsents.put("displayDescription", new TableInfo.Column("displayDescription", "TEXT", true, 0, null, 1));
        _columnsConsents.put("isLibraryRequired", new TableInfo.Column("isLibraryRequired", "INTEGER", true, 0, null, 1));
        _columnsConsents.put("defaultValue", new TableInfo.Column("defaultValue", "INTEGER", true, 0, null, 1));
        _columnsConsents.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, 1));
        _columnsConsents.put("bodyRaw", new TableInfo.Column("bodyRaw", "TEXT", true, 0, null, 1));
        _columnsConsents.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsents = new TableInfo("consents", _columnsConsents, _foreignKeysConsents, _indicesConsents);
        final TableInfo _existingConsents = TableInfo.read(db, "consents");
        if (!_infoConsents.equals(_existingConsents)) {
          return new RoomOpenHelper.ValidationResult(false, "consents(com.jalnenor.scoutingapp.usecase.consents.model.entities.ConsentEntity).\n"
                  + " Expected:\n" + _infoConsents + "\n"
                  + " Found:\n" + _existingConsents);
        }
        // Expects poiId as TEXT with a non-unique index, matching the CREATE statements.
        final HashMap<String, TableInfo.Column> _columnsAdDisplayRecord = new HashMap<String, TableInfo.Column>(2);
        _columnsAdDisplayRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAdDisplayRecord.put("poiId", new TableInfo.Column("poiId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdDisplayRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdDisplayRecord = new HashSet<TableInfo.Index>(1);
        _indicesAdDisplayRecord.add(new TableInfo.Index("index_ad_display_record_poiId", false, Arrays.asList("poiId"), Arrays.asList("ASC")));
        final TableInfo _infoAdDisplayRecord = new TableInfo("ad_display_record", _columnsAdDisplayRecord, _foreignKeysAdDisplayRecord, _indicesAdDisplayRecord);
        final TableInfo _existingAdDisplayRecord = TableInfo.read(db, "ad_display_record");
        if (!_infoAdDisplayRecord.equals(_existingAdDisplayRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "ad_display_record(com.melrera.advertisement.repository.AdDisplayRecord).\n"
                  + " Expected:\n" + _infoAdDisplayRecord + "\n"
                  + " Found:\n" + _existingAdDisplayRecord);
        }
        // Only id and the two permission flags are expected notNull true.
        final HashMap<String, TableInfo.Column> _columnsDeviceInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsDeviceInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDeviceInfo.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
        _columnsDeviceInfo.put("subdivisionCode", new TableInfo.Column("subdivisionCode", "TEXT", false, 0, null, 1));
        _columnsDeviceInfo.put("deviceAppVersion", new TableInfo.Column("deviceAppVersion", "TEXT", false, 0, null, 1));
        _columnsDeviceInfo.put("deviceLangKey", new TableInfo.Column("deviceLangKey", "TEXT", false, 0, null, 1));
        _columnsDeviceInfo.put("deviceOsVersion", new TableInfo.Column("deviceOsVersion", "TEXT", false, 0, null, 1));
        _columnsDeviceInfo.put("deviceGpsPermission", new TableInfo.Column("deviceGpsPermission", "INTEGER", true, 0, null, 1));
        _columnsDeviceInfo.put("deviceNotificationsPermission", new TableInfo.Column("deviceNotificationsPermission", "INTEGER", true, 0, null, 1));
        _columnsDeviceInfo.put("deviceTimeZone", new TableInfo.Column("deviceTimeZone", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceInfo = new TableInfo("device_info", _columnsDeviceInfo, _foreignKeysDeviceInfo, _indicesDeviceInfo);
        final TableInfo _existingDeviceInfo = TableInfo.read(db, "device_info");
        if (!_infoDeviceInfo.equals(_existingDeviceInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "device_info(com.jalnenor.scoutingapp.db.entities.DeviceInfoEntity).\n"
                  + " Expected:\n" + _infoDeviceInfo + "\n"
                  + " Found:\n" + _existingDeviceInfo);
        }
        // Every column, timestamp included, is expected NOT NULL, and no foreign key or index.
        final HashMap<String, TableInfo.Column> _columnsUseCaseEvents = new HashMap<String, TableInfo.Column>(5);
        _columnsUseCaseEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUseCaseEvents.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsUseCaseEvents.put("chapter", new TableInfo.Column("chapter", "TEXT", true, 0, null, 1));
        _columnsUseCaseEvents.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, 1));
        _columnsUseCaseEvents.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUseCaseEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUseCaseEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUseCaseEvents = new TableInfo("use_case_events", _columnsUseCaseEvents, _foreignKeysUseCaseEvents, _indicesUseCaseEvents);
        final TableInfo _existingUseCaseEvents = TableInfo.read(db, "use_case_events");
        if (!_infoUseCaseEvents.equals(_existingUseCaseEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "use_case_events(com.jalnenor.scoutingapp.event.processor.scouting.data.local.entity.UseCaseEventEntity).\n"
                  + " Expected:\n" + _infoUseCaseEvents + "\n"
                  + " Found:\n" + _existingUseCaseEvents);
        }
        // Reached only after every table above has matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9a49f00269d2dfc26fac6d4c3a42c763", "1932c53d2d8cccc19006475de7338ee5");
    // Wires _openHelper in as the callback, so the platform helper's create, upgrade and open
    // events reach the delegate. The file name and context come from the caller's configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
    // The helper is created but not opened here. The first request for a readable or writable
    // database opens the file and runs the callbacks.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The shadow-table and view maps are empty, so only the listed tables are tracked. A table left
  // off this list would not notify observers when it changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the SQL table names exactly. Observers register by these strings.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "photos","area_measurement_point","area_measurement_shape","photos_metadata","notifications","scouting_trips","photo_buckets","trip_sync_queue_events","account_sync_queue_events","crop_type","crop_component","crop_country","recognition_results","recognition_suggestions","recognition_descriptions","searches","map_areas","trip_map_areas","poi_recommendations","static_pages","suggestion_groups","photo_results","photo_result_objects","photo_result_object_suggestions","selection_of_threat_suggestion","photos_thumbnails","photos_medium_res","photos_high_res","recycle_bin","unconfirmed_photo","suggestion_group_modification","poi_recommendation_groups","poi_recommendation_eppo_code","poi_results_markers","consents","ad_display_record","device_info","use_case_events");
  }

  // Deletes every row of every entity table while keeping the schema, then shrinks the file. All
  // deletions share one transaction, so any failing statement rolls back the whole set.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's transaction methods instead of calling the connection directly, so
      // RoomDatabase's own bookkeeping around transactions runs too.
      super.beginTransaction();
      // Defers foreign key checks to commit. Deleting crop_type before crop_component would
      // otherwise break the NO ACTION key at once. With the check deferred, both tables are empty
      // by commit and it passes.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // photos is emptied before its child tables. The CASCADE keys would remove the photo
      // children anyway, and the later DELETE statements then find nothing left to remove.
      _db.execSQL("DELETE FROM `photos`");
      _db.execSQL("DELETE FROM `area_measurement_point`");
      _db.execSQL("DELETE FROM `area_measurement_shape`");
      _db.execSQL("DELETE FROM `photos_metadata`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `scouting_trips`");
      _db.execSQL("DELETE FROM `photo_buckets`");
      _db.execSQL("DELETE FROM `trip_sync_queue_events`");
      _db.execSQL("DELETE FROM `account_sync_queue_events`");
      _db.execSQL("DELETE FROM `crop_type`");
      _db.execSQL("DELETE FROM `crop_component`");
      _db.execSQL("DELETE FROM `crop_country`");
      _db.execSQL("DELETE FROM `recognition_results`");
      _db.execSQL("DELETE FROM `recognition_suggestions`");
      _db.execSQL("DELETE FROM `recognition_descriptions`");
      _db.execSQL("DELETE FROM `searches`");
      _db.execSQL("DELETE FROM `map_areas`");
      _db.execSQL("DELETE FROM `trip_map_areas`");
      _db.execSQL("DELETE FROM `poi_recommendations`");
      _db.execSQL("DELETE FROM `static_pages`");
      _db.execSQL("DELETE FROM `suggestion_groups`");
      _db.execSQL("DELETE FROM `photo_results`");
      _db.execSQL("DELETE FROM `photo_result_objects`");
      _db.execSQL("DELETE FROM `photo_result_object_suggestions`");
      _db.execSQL("DELETE FROM `selection_of_threat_suggestion`");
      _db.execSQL("DELETE FROM `photos_thumbnails`");
      _db.execSQL("DELETE FROM `photos_medium_res`");
      _db.execSQL("DELETE FROM `photos_high_res`");
      _db.execSQL("DELETE FROM `recycle_bin`");
      _db.execSQL("DELETE FROM `unconfirmed_photo`");
      _db.execSQL("DELETE FROM `suggestion_group_modification`");
      _db.execSQL("DELETE FROM `poi_recommendation_groups`");
      _db.execSQL("DELETE FROM `poi_recommendation_eppo_code`");
      _db.execSQL("DELETE FROM `poi_results_markers`");
      _db.execSQL("DELETE FROM `consents`");
      _db.execSQL("DELETE FROM `ad_display_record`");
      _db.execSQL("DELETE FROM `device_info`");
      _db.execSQL("DELETE FROM `use_case_events`");
      // Not reached if a DELETE throws. endTransaction then rolls back and no table is left half
      // cleared.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether setTransactionSuccessful ran.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deleted pages are written to the main file. The
      // returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If this method was called within an outer
      // transaction, the connection is still in one here and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports. The key is the
  // interface, not the implementation, so CropDataSyncer.class maps to CropDaoImpl's list.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PhotoDao.class, PhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotoMetadataDao.class, PhotoMetadataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotoSpacialMetadataDao.class, PhotoSpacialMetadataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScoutingTripDao.class, ScoutingTripDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotoBucketDao.class, PhotoBucketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CropDataSyncer.class, CropDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SyncQueueDao.class, SyncQueueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecognitionDao.class, RecognitionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchDao.class, SearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapDao.class, MapDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountSyncEventQueueDao.class, AccountSyncEventQueueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecommendationDao.class, RecommendationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StaticPagesDao.class, StaticPagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TripsOverviewDao.class, TripsOverviewDao_Impl.getRequiredConverters());
    // The list for ScoutingTripDao2 comes from
    // SelectionOfThreatSuggestionDao_Impl.getDependencies() instead of a getRequiredConverters()
    // method.
    _typeConvertersMap.put(ScoutingTripDao2.class, SelectionOfThreatSuggestionDao_Impl.getDependencies());
    _typeConvertersMap.put(SuggestionGroupModificationDao.class, SuggestionGroupModificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecycleBinDao.class, RecycleBinDao_Impl.getRequiredConverters());
    // The list for UnconfirmedPhotoDao comes from UnconfirmedPhotoRoomDao.getEntityClasses().
    _typeConvertersMap.put(UnconfirmedPhotoDao.class, UnconfirmedPhotoRoomDao.getEntityClasses());
    _typeConvertersMap.put(ConsentsDao.class, ConsentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceInfoDao.class, DeviceInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventStore.class, UseCaseEventDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AdvertisementDao.class, AdDisplayRecordDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty, modifiable set because no auto-migration needs a spec class.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size empty list, so callers cannot add
    // migrations to it.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public PhotoDao photoDao() {
    // Double-checked lazy creation. The unlocked check returns the cached DAO without locking once
    // it exists. If two threads both see null, the first to lock builds PhotoDao_Impl and the
    // second re-checks inside the lock, finds it set and returns the same instance. Every accessor
    // below follows this pattern and locks on this database object.
    if (_photoDao != null) {
      return _photoDao;
    } else {
      synchronized(this) {
        // The re-check under the lock stops a thread that lost the race from replacing an instance
        // another thread already handed out.
        if(_photoDao == null) {
          _photoDao = new PhotoDao_Impl(this);
        }
        return _photoDao;
      }
    }
  }

  @Override
  public PhotoMetadataDao photoMetadataDao() {
    // Same lazy, double-checked creation, yielding one PhotoMetadataDao_Impl per database
    // instance.
    if (_photoMetadataDao != null) {
      return _photoMetadataDao;
    } else {
      synchronized(this) {
        if(_photoMetadataDao == null) {
          _photoMetadataDao = new PhotoMetadataDao_Impl(this);
        }
        return _photoMetadataDao;
      }
    }
  }

  @Override
  public PhotoSpacialMetadataDao photoSpacialMetadataDao() {
    // Builds PhotoSpacialMetadataDao_Impl at most once and then returns the cached object without
    // locking.
    if (_photoSpacialMetadataDao != null) {
      return _photoSpacialMetadataDao;
    } else {
      synchronized(this) {
        if(_photoSpacialMetadataDao == null) {
          _photoSpacialMetadataDao = new PhotoSpacialMetadataDao_Impl(this);
        }
        return _photoSpacialMetadataDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    // Builds NotificationDao_Impl at most once under this object's lock.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public ScoutingTripDao scoutingTripDao() {
    // Builds ScoutingTripDao_Impl at most once. Because all accessors lock this same object,
    // first-time creation of different DAOs runs one at a time.
    if (_scoutingTripDao != null) {
      return _scoutingTripDao;
    } else {
      synchronized(this) {
        if(_scoutingTripDao == null) {
          _scoutingTripDao = new ScoutingTripDao_Impl(this);
        }
        return _scoutingTripDao;
      }
    }
  }

  @Override
  public PhotoBucketDao photoBucketDao() {
    // Builds PhotoBucketDao_Impl at most once.
    if (_photoBucketDao != null) {
      return _photoBucketDao;
    } else {
      synchronized(this) {
        if(_photoBucketDao == null) {
          _photoBucketDao = new PhotoBucketDao_Impl(this);
        }
        return _photoBucketDao;
      }
    }
  }

  @Override
  public CropDataSyncer cropDao() {
    // Returns the CropDataSyncer view of a CropDaoImpl, created on first call and reused
    // afterwards.
    if (_cropDao != null) {
      return _cropDao;
    } else {
      synchronized(this) {
        if(_cropDao == null) {
          _cropDao = new CropDaoImpl(this);
        }
        return _cropDao;
      }
    }
  }

  @Override
  public SyncQueueDao syncQueueDao() {
    // Builds SyncQueueDao_Impl at most once.
    if (_syncQueueDao != null) {
      return _syncQueueDao;
    } else {
      synchronized(this) {
        if(_syncQueueDao == null) {
          _syncQueueDao = new SyncQueueDao_Impl(this);
        }
        return _syncQueueDao;
      }
    }
  }

  @Override
  public RecognitionDao recognitionDao() {
    // Builds RecognitionDao_Impl at most once.
    if (_recognitionDao != null) {
      return _recognitionDao;
    } else {
      synchronized(this) {
        if(_recognitionDao == null) {
          _recognitionDao = new RecognitionDao_Impl(this);
        }
        return _recognitionDao;
      }
    }
  }

  @Override
  public SearchDao searchSuggestionDao() {
    // searchSuggestionDao() caches its SearchDao_Impl in _searchDao. The accessor name and the
    // field name differ, but they refer to the same object.
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }

  @Override
  public MapDao mapDao() {
    // Builds MapDao_Impl at most once.
    if (_mapDao != null) {
      return _mapDao;
    } else {
      synchronized(this) {
        if(_mapDao == null) {
          _mapDao = new MapDao_Impl(this);
        }
        return _mapDao;
      }
    }
  }

  @Override
  public AccountSyncEventQueueDao accountSyncQueueDao() {
    // accountSyncQueueDao() caches an AccountSyncEventQueueDao_Impl in _accountSyncEventQueueDao.
    if (_accountSyncEventQueueDao != null) {
      return _accountSyncEventQueueDao;
    } else {
      synchronized(this) {
        if(_accountSyncEventQueueDao == null) {
          _accountSyncEventQueueDao = new AccountSyncEventQueueDao_Impl(this);
        }
        return _accountSyncEventQueueDao;
      }
    }
  }

  @Override
  public RecommendationDao recommendationsDao() {
    // recommendationsDao() caches a RecommendationDao_Impl in _recommendationDao.
    if (_recommendationDao != null) {
      return _recommendationDao;
    } else {
      synchronized(this) {
        if(_recommendationDao == null) {
          _recommendationDao = new RecommendationDao_Impl(this);
        }
        return _recommendationDao;
      }
    }
  }

  @Override
  public StaticPagesDao staticPagesDao() {
    // Builds StaticPagesDao_Impl at most once.
    if (_staticPagesDao != null) {
      return _staticPagesDao;
    } else {
      synchronized(this) {
        if(_staticPagesDao == null) {
          _staticPagesDao = new StaticPagesDao_Impl(this);
        }
        return _staticPagesDao;
      }
    }
  }

  @Override
  public TripsOverviewDao tripsOverviewDao() {
    // Builds TripsOverviewDao_Impl at most once.
    if (_tripsOverviewDao != null) {
      return _tripsOverviewDao;
    } else {
      synchronized(this) {
        if(_tripsOverviewDao == null) {
          _tripsOverviewDao = new TripsOverviewDao_Impl(this);
        }
        return _tripsOverviewDao;
      }
    }
  }

  // The field is named after this accessor, not after its ScoutingTripDao2 type.
  @Override
  public ScoutingTripDao2 threatSuggestionEventsDao() {
    // Hands out a SelectionOfThreatSuggestionDao_Impl as a ScoutingTripDao2, created on first call
    // under the shared lock.
    if (_threatSuggestionEventsDao != null) {
      return _threatSuggestionEventsDao;
    } else {
      synchronized(this) {
        if(_threatSuggestionEventsDao == null) {
          _threatSuggestionEventsDao = new SelectionOfThreatSuggestionDao_Impl(this);
        }
        return _threatSuggestionEventsDao;
      }
    }
  }

  @Override
  public SuggestionGroupModificationDao suggestionGroupModificationDao() {
    // Builds SuggestionGroupModificationDao_Impl at most once.
    if (_suggestionGroupModificationDao != null) {
      return _suggestionGroupModificationDao;
    } else {
      synchronized(this) {
        if(_suggestionGroupModificationDao == null) {
          _suggestionGroupModificationDao = new SuggestionGroupModificationDao_Impl(this);
        }
        return _suggestionGroupModificationDao;
      }
    }
  }

  @Override
  public RecycleBinDao recycleBinDao() {
    // Builds RecycleBinDao_Impl at most once.
    if (_recycleBinDao != null) {
      return _recycleBinDao;
    } else {
      synchronized(this) {
        if(_recycleBinDao == null) {
          _recycleBinDao = new RecycleBinDao_Impl(this);
        }
        return _recycleBinDao;
      }
    }
  }

  @Override
  public UnconfirmedPhotoDao photoWithoutBucketDao() {
    // photoWithoutBucketDao() caches an UnconfirmedPhotoRoomDao, exposed as UnconfirmedPhotoDao.
    if (_unconfirmedPhotoDao != null) {
      return _unconfirmedPhotoDao;
    } else {
      synchronized(this) {
        if(_unconfirmedPhotoDao == null) {
          _unconfirmedPhotoDao = new UnconfirmedPhotoRoomDao(this);
        }
        return _unconfirmedPhotoDao;
      }
    }
  }

  @Override
  public ConsentsDao consentsDao() {
    // Builds ConsentsDao_Impl at most once.
    if (_consentsDao != null) {
      return _consentsDao;
    } else {
      synchronized(this) {
        if(_consentsDao == null) {
          _consentsDao = new ConsentsDao_Impl(this);
        }
        return _consentsDao;
      }
    }
  }

  @Override
  public AdvertisementDao advertisementDao() {
    // Exposes an AdDisplayRecordDaoImpl as AdvertisementDao, built on first call.
    if (_advertisementDao != null) {
      return _advertisementDao;
    } else {
      synchronized(this) {
        if(_advertisementDao == null) {
          _advertisementDao = new AdDisplayRecordDaoImpl(this);
        }
        return _advertisementDao;
      }
    }
  }

  @Override
  public DeviceInfoDao deviceInfoDao() {
    // Builds DeviceInfoDao_Impl at most once.
    if (_deviceInfoDao != null) {
      return _deviceInfoDao;
    } else {
      synchronized(this) {
        if(_deviceInfoDao == null) {
          _deviceInfoDao = new DeviceInfoDao_Impl(this);
        }
        return _deviceInfoDao;
      }
    }
  }

  @Override
  public EventStore useCaseEventDao() {
    // Exposes a UseCaseEventDaoImpl as EventStore, built on first call and reused afterwards.
    if (_useCaseEventDao != null) {
      return _useCaseEventDao;
    } else {
      synchronized(this) {
        if(_useCaseEventDao == null) {
          _useCaseEventDao = new UseCaseEventDaoImpl(this);
        }
        return _useCaseEventDao;
      }
    }
  }
}
