package com.jalnenor.scoutingapp.db;

import a4.g_2;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import c4.j_2;
import c4.k_2;

import app.ad.data.AdDisplayRecordDaoImpl;
import app.ad.data.AdvertisementDao;
import app.cropdata.CropDaoImpl;
import app.cropdata.CropDataSyncer;
import threat.SelectionOfThreatSuggestionDao;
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
 * Room implementation of AppDatabase. It builds the schema at version 44, checks an existing file
 * against that schema when it is opened, and hands out one lazily created DAO per accessor. Every
 * table appears in five places: createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables. A table added, renamed or removed in one of them
 * must be changed in all five.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set at most once, under the lock on this instance. volatile
  // lets the unlocked fast path in the accessors see a fully constructed object.
  private volatile PhotoDao _photoDao;

  private volatile PhotoMetadataDao _photoMetadataDao;

  private volatile PhotoSpacialMetadataDao _photoSpacialMetadataDao;

  private volatile NotificationDao _notificationDao;

  private volatile ScoutingTripDao _scoutingTripDao;

  private volatile PhotoBucketDao _photoBucketDao;

  private volatile CropDataSyncer _cropDao;

  private volatile SyncQueueDao _syncQueueDao;

  private volatile RecognitionDao _recognitionDao;

  private volatile SearchDao _searchDao;

  private volatile MapDao _mapDao;

  private volatile AccountSyncEventQueueDao _accountSyncEventQueueDao;

  private volatile RecommendationDao _recommendationDao;

  private volatile StaticPagesDao _staticPagesDao;

  private volatile TripsOverviewDao _tripsOverviewDao;

  private volatile SelectionOfThreatSuggestionDao _threatSuggestionEventsDao;

  private volatile SuggestionGroupModificationDao _suggestionGroupModificationDao;

  private volatile RecycleBinDao _recycleBinDao;

  private volatile UnconfirmedPhotoDao _unconfirmedPhotoDao;

  private volatile ConsentsDao _consentsDao;

  private volatile AdvertisementDao _advertisementDao;

  private volatile DeviceInfoDao _deviceInfoDao;

  private volatile EventStore _useCaseEventDao;

  @Override
  protected k_2 createOpenHelper(final DatabaseConfiguration config) {
    // 44 is the schema version. Any change to the tables below must come with a higher number. An
    // installed file at an older version then goes through migration and onValidateSchema instead
    // of createAllTables, which only runs for a file with no schema yet.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(44) {
      // Runs only for a database file with no schema yet. Every statement uses IF NOT EXISTS, so a
      // table that already exists keeps its old definition and is not changed here; only
      // onValidateSchema notices such a difference.
      @Override
      public void createAllTables(final j_2 db) {
        // photos is the parent of photos_thumbnails, photos_medium_res and photos_high_res.
        // Deleting a photo removes their rows through ON DELETE CASCADE, but only while foreign
        // keys are on. bucket_id carries no foreign key.
        db.s("CREATE TABLE IF NOT EXISTS `photos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bucket_id` INTEGER, `path` TEXT, `uploadURI` TEXT, `downloadURI` TEXT, `timestamp` INTEGER, `lowResImageBaseUrl` TEXT, `uuid` TEXT)");
        // The parent table area_measurement_shape is only created by the next statement. SQLite
        // looks up a foreign key's parent when rows are written, not when the child table is
        // created, so this order is accepted. Deleting a shape removes its points.
        db.s("CREATE TABLE IF NOT EXISTS `area_measurement_point` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `shape_id_fk` INTEGER NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `orderNumber` INTEGER NOT NULL, FOREIGN KEY(`shape_id_fk`) REFERENCES `area_measurement_shape`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // photo_id has no foreign key to photos, so removing a photo does not remove its shapes.
        // The points under a shape go only when the shape itself is deleted.
        db.s("CREATE TABLE IF NOT EXISTS `area_measurement_shape` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `photo_id` INTEGER NOT NULL, `area` REAL NOT NULL, `type` TEXT NOT NULL)");
        // photos_metadata is tied to photos only by the nullable photo_id value. Without a foreign
        // key, metadata rows stay after their photo is deleted unless removed separately.
        db.s("CREATE TABLE IF NOT EXISTS `photos_metadata` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `photo_id` INTEGER, `localCaptureDate` TEXT, `focalLength` REAL, `fovVerticalOriginal` REAL, `fovVerticalCropped` REAL, `fovHorizontalOriginal` REAL, `fovHorizontalCropped` REAL, `croppedWidth` INTEGER, `croppedHeight` INTEGER, `originalWidth` INTEGER, `originalHeight` INTEGER, `temperature` REAL, `barometer` REAL, `luminosity` REAL, `humidity` REAL, `accelerometerX` REAL, `accelerometerY` REAL, `accelerometerZ` REAL, `gyroscopeX` REAL, `gyroscopeY` REAL, `gyroscopeZ` REAL, `locationAccuracy` REAL, `locationAltitude` REAL, `deviceModel` TEXT, `osVersion` TEXT, `appVersion` TEXT)");
        // The primary key is the uuid text rather than a row counter, so writing a notification
        // with a uuid that already exists conflicts on the key.
        db.s("CREATE TABLE IF NOT EXISTS `notifications` (`uuid` TEXT NOT NULL, `sendStatus` TEXT NOT NULL, `langKey` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `message` TEXT NOT NULL, `subject` TEXT NOT NULL, `link` TEXT NOT NULL, `linkLabel` TEXT NOT NULL, `dateSinceVisibleForMobile` TEXT NOT NULL, `seen` INTEGER NOT NULL, `source` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        db.s("CREATE INDEX IF NOT EXISTS `index_notifications_dateSinceVisibleForMobile` ON `notifications` (`dateSinceVisibleForMobile`)");
        db.s("CREATE TABLE IF NOT EXISTS `scouting_trips` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `note` TEXT, `startTime` INTEGER, `modificationTime` INTEGER, `is_finished` INTEGER NOT NULL, `uuid` TEXT, `inactive` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)");
        // uuid is nullable. In a SQLite unique index every NULL counts as distinct, so any number
        // of trips without a uuid can coexist. Two trips with the same non-null uuid are rejected.
        db.s("CREATE UNIQUE INDEX IF NOT EXISTS `index_scouting_trips_uuid` ON `scouting_trips` (`uuid`)");
        // local is the only NOT NULL column here with a default. component, inactive, modified_at
        // and selected_suggestion_modified_at must be supplied on every insert. Position and
        // accuracy are stored as TEXT, not REAL.
        db.s("CREATE TABLE IF NOT EXISTS `photo_buckets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `trip_id` INTEGER, `local` INTEGER NOT NULL DEFAULT 0, `component` TEXT NOT NULL, `uuid` TEXT, `note` TEXT, `inactive` INTEGER NOT NULL, `timestamp` INTEGER, `crop_type_code` TEXT, `modified_at` INTEGER NOT NULL, `selected_suggestion_modified_at` INTEGER NOT NULL, `concatenatedSuggestions` TEXT, `shareUrl` TEXT, `accuracy` TEXT, `latitude` TEXT, `longitude` TEXT)");
        db.s("CREATE UNIQUE INDEX IF NOT EXISTS `index_photo_buckets_uuid` ON `photo_buckets` (`uuid`)");
        // AUTOINCREMENT makes ids strictly increasing and never reused, even after rows are
        // deleted. Ordering by id therefore follows insertion order.
        db.s("CREATE TABLE IF NOT EXISTS `trip_sync_queue_events` (`eventType` TEXT NOT NULL, `payload` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `syncState` TEXT NOT NULL)");
        db.s("CREATE INDEX IF NOT EXISTS `index_trip_sync_queue_events_eventType` ON `trip_sync_queue_events` (`eventType`)");
        db.s("CREATE INDEX IF NOT EXISTS `index_trip_sync_queue_events_syncState` ON `trip_sync_queue_events` (`syncState`)");
        // This table has the same columns as trip_sync_queue_events but no indices. Its validation
        // entry accordingly expects an empty index set.
        db.s("CREATE TABLE IF NOT EXISTS `account_sync_queue_events` (`eventType` TEXT NOT NULL, `payload` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `syncState` TEXT NOT NULL)");
        db.s("CREATE TABLE IF NOT EXISTS `crop_type` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `image_url` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // DEFERRABLE INITIALLY DEFERRED postpones the check to commit. Inside a transaction a
        // crop_component row may be written before its crop_type row exists, as long as both are
        // present at commit. ON DELETE NO ACTION means removing a crop_type that still has
        // components fails at commit instead of cascading.
        db.s("CREATE TABLE IF NOT EXISTS `crop_component` (`crop` TEXT NOT NULL, `component` TEXT NOT NULL, `last_selected` INTEGER NOT NULL, PRIMARY KEY(`crop`, `component`), FOREIGN KEY(`crop`) REFERENCES `crop_type`(`code`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        // A crop may be listed once per country. The crop reference is checked at commit, as in
        // crop_component.
        db.s("CREATE TABLE IF NOT EXISTS `crop_country` (`country` TEXT NOT NULL, `crop` TEXT NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`country`, `crop`), FOREIGN KEY(`crop`) REFERENCES `crop_type`(`code`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        // No foreign key links a recognition result to its photo bucket, nor its suggestions and
        // descriptions to the result. Deleting one leaves the others in place.
        db.s("CREATE TABLE IF NOT EXISTS `recognition_results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `photo_bucket_id` INTEGER, `seen` INTEGER NOT NULL DEFAULT 0, `imageURL` TEXT, `status` TEXT NOT NULL, `algorithmErrorCode` TEXT, `middlewareRecognitionStatus` TEXT)");
        // level is NOT NULL with a literal default, so an insert that omits it still succeeds. The
        // validation below expects the same default text, quotes included.
        db.s("CREATE TABLE IF NOT EXISTS `recognition_suggestions` (`recognition_suggestion_id` INTEGER PRIMARY KEY AUTOINCREMENT, `recognition_result_id` INTEGER, `eppoCode` TEXT, `count` INTEGER, `rank` INTEGER, `probability` REAL, `latinName` TEXT, `localName` TEXT, `imageUrl` TEXT, `relevant` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `groupId` INTEGER, `level` TEXT NOT NULL DEFAULT '')");
        db.s("CREATE TABLE IF NOT EXISTS `recognition_descriptions` (`recognition_description_id` INTEGER PRIMARY KEY AUTOINCREMENT, `recognition_result_id` INTEGER, `key` TEXT, `value` REAL, `unit` TEXT)");
        db.s("CREATE TABLE IF NOT EXISTS `searches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `search_query` TEXT, `searching_count` INTEGER NOT NULL, `date` INTEGER)");
        // Three columns have defaults, so a map area may be inserted with only bbox given.
        db.s("CREATE TABLE IF NOT EXISTS `map_areas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bbox` TEXT, `created_timestamp` INTEGER NOT NULL DEFAULT 0, `is_available` INTEGER NOT NULL DEFAULT 0, `type` TEXT NOT NULL DEFAULT 'POI_DETAILS')");
        db.s("CREATE TABLE IF NOT EXISTS `trip_map_areas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `trip_id` INTEGER, `map_area_id` INTEGER)");
        // Here id is declared NOT NULL, unlike most AUTOINCREMENT keys in this schema, and its
        // validation entry differs accordingly. Rows written without downloadTimestamp get the
        // literal default timestamp.
        db.s("CREATE TABLE IF NOT EXISTS `poi_recommendations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poiId` INTEGER NOT NULL, `providerCode` TEXT NOT NULL, `providerName` TEXT NOT NULL, `providerLogoUrl` TEXT NOT NULL, `url` TEXT NOT NULL, `expirationTimestamp` INTEGER NOT NULL, `countryCode` TEXT NOT NULL, `subdivisionCode` TEXT, `languageCode` TEXT NOT NULL, `labelHeadline` TEXT NOT NULL, `labelBody` TEXT NOT NULL, `recommendationUuid` TEXT NOT NULL, `downloadTimestamp` TEXT NOT NULL DEFAULT '1970-01-01T00:00:00Z', `seen` INTEGER NOT NULL DEFAULT 0)");
        db.s("CREATE TABLE IF NOT EXISTS `static_pages` (`type` TEXT NOT NULL, `url` TEXT NOT NULL, `countryCode` TEXT NOT NULL, PRIMARY KEY(`type`, `countryCode`))");
        db.s("CREATE TABLE IF NOT EXISTS `suggestion_groups` (`suggestion_group_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER, `height` REAL, `width` REAL, `x` REAL, `y` REAL, `photo_bucket_id` INTEGER, `recognition_result_id` INTEGER, `inactive` INTEGER NOT NULL, `mobileId` TEXT, `modifiedAt` INTEGER)");
        db.s("CREATE TABLE IF NOT EXISTS `photo_results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `photo_id` INTEGER, `recognition_result_id` INTEGER)");
        db.s("CREATE TABLE IF NOT EXISTS `photo_result_objects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `photo_result_id` INTEGER, `status_code` TEXT, `x` REAL, `y` REAL, `height` REAL, `width` REAL)");
        db.s("CREATE TABLE IF NOT EXISTS `photo_result_object_suggestions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `photo_result_object_id` INTEGER, `eppo_code` TEXT, `selected` INTEGER, `probability` REAL, `type` TEXT)");
        db.s("CREATE TABLE IF NOT EXISTS `selection_of_threat_suggestion` (`tripId` INTEGER NOT NULL, `photoBucketUuid` TEXT NOT NULL, `groupId` INTEGER NOT NULL, `selectedEppoCode` TEXT, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.s("CREATE INDEX IF NOT EXISTS `index_selection_of_threat_suggestion_tripId` ON `selection_of_threat_suggestion` (`tripId`)");
        // A photo bucket uuid and group id pair may appear only once. A second insert of the same
        // pair violates this index unless the statement replaces or ignores conflicting rows.
        db.s("CREATE UNIQUE INDEX IF NOT EXISTS `index_selection_of_threat_suggestion_photoBucketUuid_groupId` ON `selection_of_threat_suggestion` (`photoBucketUuid`, `groupId`)");
        // Deleting a photo removes its thumbnails. The index on fk_photoId lets that cascade, and
        // lookups by photo, find the child rows without scanning the table.
        db.s("CREATE TABLE IF NOT EXISTS `photos_thumbnails` (`fk_photoId` INTEGER NOT NULL, `path` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`fk_photoId`) REFERENCES `photos`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.s("CREATE INDEX IF NOT EXISTS `index_photos_thumbnails_fk_photoId` ON `photos_thumbnails` (`fk_photoId`)");
        db.s("CREATE TABLE IF NOT EXISTS `photos_medium_res` (`fk_photoId` INTEGER NOT NULL, `path` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`fk_photoId`) REFERENCES `photos`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The key (fk_photoId, poiId) allows one high-resolution path per photo per POI. A second
        // row for the same pair conflicts.
        db.s("CREATE TABLE IF NOT EXISTS `photos_high_res` (`fk_photoId` INTEGER NOT NULL, `poiId` INTEGER NOT NULL, `path` TEXT NOT NULL, `downloadedAt` INTEGER, PRIMARY KEY(`fk_photoId`, `poiId`), FOREIGN KEY(`fk_photoId`) REFERENCES `photos`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // path is the whole key, so a path can be listed once only.
        db.s("CREATE TABLE IF NOT EXISTS `recycle_bin` (`path` TEXT NOT NULL, PRIMARY KEY(`path`))");
        // tripId and photoId are plain values with no foreign key; removing a trip or photo leaves
        // these rows.
        db.s("CREATE TABLE IF NOT EXISTS `unconfirmed_photo` (`tripId` INTEGER NOT NULL, `photoId` INTEGER NOT NULL, `path` TEXT NOT NULL, `component` TEXT NOT NULL, `cropCode` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `accuracy` TEXT, `latitude` TEXT, `longitude` TEXT)");
        db.s("CREATE TABLE IF NOT EXISTS `suggestion_group_modification` (`poiId` INTEGER NOT NULL, `tripId` INTEGER NOT NULL, `photoBucketUuid` TEXT NOT NULL, `groupId` INTEGER NOT NULL, `mobileId` TEXT, `selectedEppoCode` TEXT, `timestamp` INTEGER NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The same one-row-per-pair rule as for selection_of_threat_suggestion applies here, keyed
        // on photoBucketUuid and groupId.
        db.s("CREATE UNIQUE INDEX IF NOT EXISTS `index_suggestion_group_modification_photoBucketUuid_groupId` ON `suggestion_group_modification` (`photoBucketUuid`, `groupId`)");
        // poiRecommendationId is both the primary key and the foreign key, so a recommendation has
        // at most one group row. Deleting the recommendation removes it.
        db.s("CREATE TABLE IF NOT EXISTS `poi_recommendation_groups` (`poiRecommendationId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, PRIMARY KEY(`poiRecommendationId`), FOREIGN KEY(`poiRecommendationId`) REFERENCES `poi_recommendations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // count defaults to 1 when not given. The rows are removed together with their
        // recommendation.
        db.s("CREATE TABLE IF NOT EXISTS `poi_recommendation_eppo_code` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poiRecommendationId` INTEGER NOT NULL, `targetEppoCode` TEXT NOT NULL, `count` INTEGER NOT NULL DEFAULT 1, FOREIGN KEY(`poiRecommendationId`) REFERENCES `poi_recommendations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Markers belong to a map area and are deleted with it.
        db.s("CREATE TABLE IF NOT EXISTS `poi_results_markers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `geohash` TEXT NOT NULL, `hits` INTEGER NOT NULL, `markerType` TEXT NOT NULL, `algorithmType` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `mapAreaId` INTEGER NOT NULL, FOREIGN KEY(`mapAreaId`) REFERENCES `map_areas`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The key is type alone, so only one consent row per type is kept whatever its version,
        // country or language.
        db.s("CREATE TABLE IF NOT EXISTS `consents` (`type` TEXT NOT NULL, `version` TEXT NOT NULL, `country` TEXT NOT NULL, `language` TEXT NOT NULL, `deviceDecisionTimestamp` INTEGER NOT NULL, `serverDecisionTimestamp` INTEGER NOT NULL, `isAccepted` INTEGER NOT NULL, `category` TEXT NOT NULL, `priority` INTEGER NOT NULL, `isRequired` INTEGER NOT NULL, `isCheckable` INTEGER NOT NULL, `checksum` TEXT NOT NULL, `displayName` TEXT NOT NULL, `displayDescription` TEXT NOT NULL, `isLibraryRequired` INTEGER NOT NULL, `defaultValue` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL, `bodyRaw` TEXT NOT NULL, `contentType` TEXT NOT NULL, PRIMARY KEY(`type`))");
        // poiId is stored as TEXT here, while the other tables that carry a poiId hold it as
        // INTEGER.
        db.s("CREATE TABLE IF NOT EXISTS `ad_display_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poiId` TEXT NOT NULL)");
        db.s("CREATE INDEX IF NOT EXISTS `index_ad_display_record_poiId` ON `ad_display_record` (`poiId`)");
        db.s("CREATE TABLE IF NOT EXISTS `device_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `countryCode` TEXT, `subdivisionCode` TEXT, `deviceAppVersion` TEXT, `deviceLangKey` TEXT, `deviceOsVersion` TEXT, `deviceGpsPermission` INTEGER NOT NULL, `deviceNotificationsPermission` INTEGER NOT NULL, `deviceTimeZone` TEXT)");
        db.s("CREATE TABLE IF NOT EXISTS `use_case_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `chapter` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `payload` TEXT NOT NULL)");
        // room_master_table is created last, after all entity tables.
        db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This single row carries the schema identity hash. It must stay identical to the first
        // hash passed to the RoomOpenHelper at the end of the delegate. A file whose stored value
        // matches neither hash given there is refused when it is opened, so the two literals must
        // change together.
        db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a49f00269d2dfc26fac6d4c3a42c763')");
      }

      @Override
      public void dropAllTables(final j_2 db) {
        // The drop list must cover every table created above. A table left out would survive a
        // destructive reset. Because createAllTables uses IF NOT EXISTS, that table would keep its
        // old definition and fail validation on the next open. room_master_table is not dropped;
        // createAllTables overwrites its single row with INSERT OR REPLACE.
        db.s("DROP TABLE IF EXISTS `photos`");
        db.s("DROP TABLE IF EXISTS `area_measurement_point`");
        db.s("DROP TABLE IF EXISTS `area_measurement_shape`");
        db.s("DROP TABLE IF EXISTS `photos_metadata`");
        db.s("DROP TABLE IF EXISTS `notifications`");
        db.s("DROP TABLE IF EXISTS `scouting_trips`");
        db.s("DROP TABLE IF EXISTS `photo_buckets`");
        db.s("DROP TABLE IF EXISTS `trip_sync_queue_events`");
        db.s("DROP TABLE IF EXISTS `account_sync_queue_events`");
        db.s("DROP TABLE IF EXISTS `crop_type`");
        db.s("DROP TABLE IF EXISTS `crop_component`");
        db.s("DROP TABLE IF EXISTS `crop_country`");
        db.s("DROP TABLE IF EXISTS `recognition_results`");
        db.s("DROP TABLE IF EXISTS `recognition_suggestions`");
        db.s("DROP TABLE IF EXISTS `recognition_descriptions`");
        db.s("DROP TABLE IF EXISTS `searches`");
        db.s("DROP TABLE IF EXISTS `map_areas`");
        db.s("DROP TABLE IF EXISTS `trip_map_areas`");
        db.s("DROP TABLE IF EXISTS `poi_recommendations`");
        db.s("DROP TABLE IF EXISTS `static_pages`");
        db.s("DROP TABLE IF EXISTS `suggestion_groups`");
        db.s("DROP TABLE IF EXISTS `photo_results`");
        db.s("DROP TABLE IF EXISTS `photo_result_objects`");
        db.s("DROP TABLE IF EXISTS `photo_result_object_suggestions`");
        db.s("DROP TABLE IF EXISTS `selection_of_threat_suggestion`");
        db.s("DROP TABLE IF EXISTS `photos_thumbnails`");
        db.s("DROP TABLE IF EXISTS `photos_medium_res`");
        db.s("DROP TABLE IF EXISTS `photos_high_res`");
        db.s("DROP TABLE IF EXISTS `recycle_bin`");
        db.s("DROP TABLE IF EXISTS `unconfirmed_photo`");
        db.s("DROP TABLE IF EXISTS `suggestion_group_modification`");
        db.s("DROP TABLE IF EXISTS `poi_recommendation_groups`");
        db.s("DROP TABLE IF EXISTS `poi_recommendation_eppo_code`");
        db.s("DROP TABLE IF EXISTS `poi_results_markers`");
        db.s("DROP TABLE IF EXISTS `consents`");
        db.s("DROP TABLE IF EXISTS `ad_display_record`");
        db.s("DROP TABLE IF EXISTS `device_info`");
        db.s("DROP TABLE IF EXISTS `use_case_events`");
        // Callbacks are optional, so the list may be null. They are told about the drop only after
        // every table is gone.
        if (mCallbacks != null) {
          // The loop reads the size once and walks by index.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(db);
          }
        }
      }

      // Only notifies the registered callbacks; the tables themselves come from createAllTables,
      // which has already run for a new file.
      @Override
      protected void onCreate(final j_2 db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(db);
          }
        }
      }

      // Order matters. mDatabase is set first, so anything reached from the tracker or the
      // callbacks uses this connection. Foreign keys are then switched on before any callback can
      // write. The invalidation tracker is initialised before the callbacks, so changes they make
      // are seen by observers.
      @Override
      public void onOpen(final j_2 db) {
        mDatabase = db;
        db.s("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final j_2 db) {
        a4.c_2.b(db);
      }

      // Nothing runs after migrations; the migrated file is then checked by onValidateSchema.
      @Override
      public void onPostMigrate(final j_2 db) {
      }

      // Checks that every one of the 38 entity tables in the file matches what this code expects.
      // That covers columns with type, NOT NULL, primary key position and default text, plus
      // foreign keys and indices. Each expected description must mirror its CREATE statement above
      // exactly.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(final j_2 db) {
        // The capacity given to each map equals the table's column count. It only sizes the map
        // and has no effect on the comparison.
        final HashMap<String, g_2.a_2> _columnsPhotos = new HashMap<String, g_2.a_2>(8);
        // In each column entry, the boolean matches whether the CREATE statement writes NOT NULL.
        // The number matches the column's place in the primary key, with 0 for columns outside it.
        // id gives false here because photos declares it INTEGER PRIMARY KEY AUTOINCREMENT without
        // NOT NULL. Tables that write NOT NULL on their id give true instead.
        _columnsPhotos.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsPhotos.put("bucket_id", new g_2.a_2("bucket_id", "INTEGER", false, 0, null, 1));
        _columnsPhotos.put("path", new g_2.a_2("path", "TEXT", false, 0, null, 1));
        _columnsPhotos.put("uploadURI", new g_2.a_2("uploadURI", "TEXT", false, 0, null, 1));
        _columnsPhotos.put("downloadURI", new g_2.a_2("downloadURI", "TEXT", false, 0, null, 1));
        _columnsPhotos.put("timestamp", new g_2.a_2("timestamp", "INTEGER", false, 0, null, 1));
        _columnsPhotos.put("lowResImageBaseUrl", new g_2.a_2("lowResImageBaseUrl", "TEXT", false, 0, null, 1));
        _columnsPhotos.put("uuid", new g_2.a_2("uuid", "TEXT", false, 0, null, 1));
        // photos declares no foreign keys and no indices. The existing table must have none either
        // to match.
        final HashSet<g_2.b_2> _foreignKeysPhotos = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesPhotos = new HashSet<g_2.d_2>(0);
        final g_2 _infoPhotos = new g_2("photos", _columnsPhotos, _foreignKeysPhotos, _indicesPhotos);
        final g_2 _existingPhotos = g_2.a(db, "photos");
        // Validation stops at the first table that differs and reports only that one. The message
        // names the table and the entity it belongs to and prints both definitions. Later tables
        // are not checked until the first mismatch is gone.
        if (!_infoPhotos.equals(_existingPhotos)) {
          return new RoomOpenHelper.ValidationResult(false, "photos(com.jalnenor.scoutingapp.db.entities.PhotoEntity).\n"
                  + " Expected:\n" + _infoPhotos + "\n"
                  + " Found:\n" + _existingPhotos);
        }
        final HashMap<String, g_2.a_2> _columnsAreaMeasurementPoint = new HashMap<String, g_2.a_2>(5);
        _columnsAreaMeasurementPoint.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsAreaMeasurementPoint.put("shape_id_fk", new g_2.a_2("shape_id_fk", "INTEGER", true, 0, null, 1));
        _columnsAreaMeasurementPoint.put("x", new g_2.a_2("x", "REAL", true, 0, null, 1));
        _columnsAreaMeasurementPoint.put("y", new g_2.a_2("y", "REAL", true, 0, null, 1));
        _columnsAreaMeasurementPoint.put("orderNumber", new g_2.a_2("orderNumber", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysAreaMeasurementPoint = new HashSet<g_2.b_2>(1);
        // The two action strings appear in the order delete, then update: CASCADE for ON DELETE
        // and NO ACTION for ON UPDATE. That is the reverse of their order in the CREATE statement.
        _foreignKeysAreaMeasurementPoint.add(new g_2.b_2("area_measurement_shape", "CASCADE", "NO ACTION", Arrays.asList("shape_id_fk"), Arrays.asList("id")));
        final HashSet<g_2.d_2> _indicesAreaMeasurementPoint = new HashSet<g_2.d_2>(0);
        final g_2 _infoAreaMeasurementPoint = new g_2("area_measurement_point", _columnsAreaMeasurementPoint, _foreignKeysAreaMeasurementPoint, _indicesAreaMeasurementPoint);
        final g_2 _existingAreaMeasurementPoint = g_2.a(db, "area_measurement_point");
        if (!_infoAreaMeasurementPoint.equals(_existingAreaMeasurementPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "area_measurement_point(com.jalnenor.scoutingapp.db.entities.areameasurement.AreaMeasurementPoint).\n"
                  + " Expected:\n" + _infoAreaMeasurementPoint + "\n"
                  + " Found:\n" + _existingAreaMeasurementPoint);
        }
        final HashMap<String, g_2.a_2> _columnsAreaMeasurementShape = new HashMap<String, g_2.a_2>(4);
        _columnsAreaMeasurementShape.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsAreaMeasurementShape.put("photo_id", new g_2.a_2("photo_id", "INTEGER", true, 0, null, 1));
        _columnsAreaMeasurementShape.put("area", new g_2.a_2("area", "REAL", true, 0, null, 1));
        _columnsAreaMeasurementShape.put("type", new g_2.a_2("type", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysAreaMeasurementShape = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesAreaMeasurementShape = new HashSet<g_2.d_2>(0);
        final g_2 _infoAreaMeasurementShape = new g_2("area_measurement_shape", _columnsAreaMeasurementShape, _foreignKeysAreaMeasurementShape, _indicesAreaMeasurementShape);
        final g_2 _existingAreaMeasurementShape = g_2.a(db, "area_measurement_shape");
        if (!_infoAreaMeasurementShape.equals(_existingAreaMeasurementShape)) {
          return new RoomOpenHelper.ValidationResult(false, "area_measurement_shape(com.jalnenor.scoutingapp.db.entities.areameasurement.AreaMeasurementShape).\n"
                  + " Expected:\n" + _infoAreaMeasurementShape + "\n"
                  + " Found:\n" + _existingAreaMeasurementShape);
        }
        final HashMap<String, g_2.a_2> _columnsPhotosMetadata = new HashMap<String, g_2.a_2>(27);
        _columnsPhotosMetadata.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsPhotosMetadata.put("photo_id", new g_2.a_2("photo_id", "INTEGER", false, 0, null, 1));
        _columnsPhotosMetadata.put("localCaptureDate", new g_2.a_2("localCaptureDate", "TEXT", false, 0, null, 1));
        _columnsPhotosMetadata.put("focalLength", new g_2.a_2("focalLength", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("fovVerticalOriginal", new g_2.a_2("fovVerticalOriginal", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("fovVerticalCropped", new g_2.a_2("fovVerticalCropped", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("fovHorizontalOriginal", new g_2.a_2("fovHorizontalOriginal", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("fovHorizontalCropped", new g_2.a_2("fovHorizontalCropped", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("croppedWidth", new g_2.a_2("croppedWidth", "INTEGER", false, 0, null, 1));
        _columnsPhotosMetadata.put("croppedHeight", new g_2.a_2("croppedHeight", "INTEGER", false, 0, null, 1));
        _columnsPhotosMetadata.put("originalWidth", new g_2.a_2("originalWidth", "INTEGER", false, 0, null, 1));
        _columnsPhotosMetadata.put("originalHeight", new g_2.a_2("originalHeight", "INTEGER", false, 0, null, 1));
        _columnsPhotosMetadata.put("temperature", new g_2.a_2("temperature", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("barometer", new g_2.a_2("barometer", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("luminosity", new g_2.a_2("luminosity", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("humidity", new g_2.a_2("humidity", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("accelerometerX", new g_2.a_2("accelerometerX", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("accelerometerY", new g_2.a_2("accelerometerY", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("accelerometerZ", new g_2.a_2("accelerometerZ", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("gyroscopeX", new g_2.a_2("gyroscopeX", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("gyroscopeY", new g_2.a_2("gyroscopeY", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("gyroscopeZ", new g_2.a_2("gyroscopeZ", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("locationAccuracy", new g_2.a_2("locationAccuracy", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("locationAltitude", new g_2.a_2("locationAltitude", "REAL", false, 0, null, 1));
        _columnsPhotosMetadata.put("deviceModel", new g_2.a_2("deviceModel", "TEXT", false, 0, null, 1));
        _columnsPhotosMetadata.put("osVersion", new g_2.a_2("osVersion", "TEXT", false, 0, null, 1));
        _columnsPhotosMetadata.put("appVersion", new g_2.a_2("appVersion", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysPhotosMetadata = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesPhotosMetadata = new HashSet<g_2.d_2>(0);
        final g_2 _infoPhotosMetadata = new g_2("photos_metadata", _columnsPhotosMetadata, _foreignKeysPhotosMetadata, _indicesPhotosMetadata);
        final g_2 _existingPhotosMetadata = g_2.a(db, "photos_metadata");
        if (!_infoPhotosMetadata.equals(_existingPhotosMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "photos_metadata(com.jalnenor.scoutingapp.db.entities.PhotoMetadata).\n"
                  + " Expected:\n" + _infoPhotosMetadata + "\n"
                  + " Found:\n" + _existingPhotosMetadata);
        }
        final HashMap<String, g_2.a_2> _columnsNotifications = new HashMap<String, g_2.a_2>(12);
        _columnsNotifications.put("uuid", new g_2.a_2("uuid", "TEXT", true, 1, null, 1));
        _columnsNotifications.put("sendStatus", new g_2.a_2("sendStatus", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("langKey", new g_2.a_2("langKey", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("imageUrl", new g_2.a_2("imageUrl", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("message", new g_2.a_2("message", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("subject", new g_2.a_2("subject", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("link", new g_2.a_2("link", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("linkLabel", new g_2.a_2("linkLabel", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("dateSinceVisibleForMobile", new g_2.a_2("dateSinceVisibleForMobile", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("seen", new g_2.a_2("seen", "INTEGER", true, 0, null, 1));
        _columnsNotifications.put("source", new g_2.a_2("source", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("type", new g_2.a_2("type", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysNotifications = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesNotifications = new HashSet<g_2.d_2>(1);
        // false marks a non-unique index, matching CREATE INDEX without UNIQUE. Each indexed
        // column is listed with ASC.
        _indicesNotifications.add(new g_2.d_2("index_notifications_dateSinceVisibleForMobile", false, Arrays.asList("dateSinceVisibleForMobile"), Arrays.asList("ASC")));
        final g_2 _infoNotifications = new g_2("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final g_2 _existingNotifications = g_2.a(db, "notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "notifications(com.jalnenor.scoutingapp.notification.data.local.entity.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        final HashMap<String, g_2.a_2> _columnsScoutingTrips = new HashMap<String, g_2.a_2>(9);
        _columnsScoutingTrips.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsScoutingTrips.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsScoutingTrips.put("note", new g_2.a_2("note", "TEXT", false, 0, null, 1));
        _columnsScoutingTrips.put("startTime", new g_2.a_2("startTime", "INTEGER", false, 0, null, 1));
        _columnsScoutingTrips.put("modificationTime", new g_2.a_2("modificationTime", "INTEGER", false, 0, null, 1));
        _columnsScoutingTrips.put("is_finished", new g_2.a_2("is_finished", "INTEGER", true, 0, null, 1));
        _columnsScoutingTrips.put("uuid", new g_2.a_2("uuid", "TEXT", false, 0, null, 1));
        _columnsScoutingTrips.put("inactive", new g_2.a_2("inactive", "INTEGER", true, 0, null, 1));
        _columnsScoutingTrips.put("modified_at", new g_2.a_2("modified_at", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysScoutingTrips = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesScoutingTrips = new HashSet<g_2.d_2>(1);
        // true matches CREATE UNIQUE INDEX on uuid.
        _indicesScoutingTrips.add(new g_2.d_2("index_scouting_trips_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final g_2 _infoScoutingTrips = new g_2("scouting_trips", _columnsScoutingTrips, _foreignKeysScoutingTrips, _indicesScoutingTrips);
        final g_2 _existingScoutingTrips = g_2.a(db, "scouting_trips");
        if (!_infoScoutingTrips.equals(_existingScoutingTrips)) {
          return new RoomOpenHelper.ValidationResult(false, "scouting_trips(com.jalnenor.scoutingapp.db.entities.ScoutingTrip).\n"
                  + " Expected:\n" + _infoScoutingTrips + "\n"
                  + " Found:\n" + _existingScoutingTrips);
        }
        final HashMap<String, g_2.a_2> _columnsPhotoBuckets = new HashMap<String, g_2.a_2>(16);
        _columnsPhotoBuckets.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsPhotoBuckets.put("trip_id", new g_2.a_2("trip_id", "INTEGER", false, 0, null, 1));
        // Defaults are compared as SQL text, so "0" here must match DEFAULT 0 in the CREATE
        // statement character for character.
        _columnsPhotoBuckets.put("local", new g_2.a_2("local", "INTEGER", true, 0, "0", 1));
        _columnsPhotoBuckets.put("component", new g_2.a_2("component", "TEXT", true, 0, null, 1));
        _columnsPhotoBuckets.put("uuid", new g_2.a_2("uuid", "TEXT", false, 0, null, 1));
        _columnsPhotoBuckets.put("note", new g_2.a_2("note", "TEXT", false, 0, null, 1));
        _columnsPhotoBuckets.put("inactive", new g_2.a_2("inactive", "INTEGER", true, 0, null, 1));
        _columnsPhotoBuckets.put("timestamp", new g_2.a_2("timestamp", "INTEGER", false, 0, null, 1));
        _columnsPhotoBuckets.put("crop_type_code", new g_2.a_2("crop_type_code", "TEXT", false, 0, null, 1));
        _columnsPhotoBuckets.put("modified_at", new g_2.a_2("modified_at", "INTEGER", true, 0, null, 1));
        _columnsPhotoBuckets.put("selected_suggestion_modified_at", new g_2.a_2("selected_suggestion_modified_at", "INTEGER", true, 0, null, 1));
        _columnsPhotoBuckets.put("concatenatedSuggestions", new g_2.a_2("concatenatedSuggestions", "TEXT", false, 0, null, 1));
        _columnsPhotoBuckets.put("shareUrl", new g_2.a_2("shareUrl", "TEXT", false, 0, null, 1));
        _columnsPhotoBuckets.put("accuracy", new g_2.a_2("accuracy", "TEXT", false, 0, null, 1));
        _columnsPhotoBuckets.put("latitude", new g_2.a_2("latitude", "TEXT", false, 0, null, 1));
        _columnsPhotoBuckets.put("longitude", new g_2.a_2("longitude", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysPhotoBuckets = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesPhotoBuckets = new HashSet<g_2.d_2>(1);
        _indicesPhotoBuckets.add(new g_2.d_2("index_photo_buckets_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final g_2 _infoPhotoBuckets = new g_2("photo_buckets", _columnsPhotoBuckets, _foreignKeysPhotoBuckets, _indicesPhotoBuckets);
        final g_2 _existingPhotoBuckets = g_2.a(db, "photo_buckets");
        if (!_infoPhotoBuckets.equals(_existingPhotoBuckets)) {
          return new RoomOpenHelper.ValidationResult(false, "photo_buckets(com.jalnenor.scoutingapp.db.entities.PhotoBucket).\n"
                  + " Expected:\n" + _infoPhotoBuckets + "\n"
                  + " Found:\n" + _existingPhotoBuckets);
        }
        final HashMap<String, g_2.a_2> _columnsTripSyncQueueEvents = new HashMap<String, g_2.a_2>(4);
        _columnsTripSyncQueueEvents.put("eventType", new g_2.a_2("eventType", "TEXT", true, 0, null, 1));
        _columnsTripSyncQueueEvents.put("payload", new g_2.a_2("payload", "TEXT", true, 0, null, 1));
        _columnsTripSyncQueueEvents.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsTripSyncQueueEvents.put("syncState", new g_2.a_2("syncState", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysTripSyncQueueEvents = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesTripSyncQueueEvents = new HashSet<g_2.d_2>(2);
        _indicesTripSyncQueueEvents.add(new g_2.d_2("index_trip_sync_queue_events_eventType", false, Arrays.asList("eventType"), Arrays.asList("ASC")));
        _indicesTripSyncQueueEvents.add(new g_2.d_2("index_trip_sync_queue_events_syncState", false, Arrays.asList("syncState"), Arrays.asList("ASC")));
        final g_2 _infoTripSyncQueueEvents = new g_2("trip_sync_queue_events", _columnsTripSyncQueueEvents, _foreignKeysTripSyncQueueEvents, _indicesTripSyncQueueEvents);
        final g_2 _existingTripSyncQueueEvents = g_2.a(db, "trip_sync_queue_events");
        if (!_infoTripSyncQueueEvents.equals(_existingTripSyncQueueEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "trip_sync_queue_events(com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent).\n"
                  + " Expected:\n" + _infoTripSyncQueueEvents + "\n"
                  + " Found:\n" + _existingTripSyncQueueEvents);
        }
        final HashMap<String, g_2.a_2> _columnsAccountSyncQueueEvents = new HashMap<String, g_2.a_2>(4);
        _columnsAccountSyncQueueEvents.put("eventType", new g_2.a_2("eventType", "TEXT", true, 0, null, 1));
        _columnsAccountSyncQueueEvents.put("payload", new g_2.a_2("payload", "TEXT", true, 0, null, 1));
        _columnsAccountSyncQueueEvents.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsAccountSyncQueueEvents.put("syncState", new g_2.a_2("syncState", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysAccountSyncQueueEvents = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesAccountSyncQueueEvents = new HashSet<g_2.d_2>(0);
        final g_2 _infoAccountSyncQueueEvents = new g_2("account_sync_queue_events", _columnsAccountSyncQueueEvents, _foreignKeysAccountSyncQueueEvents, _indicesAccountSyncQueueEvents);
        final g_2 _existingAccountSyncQueueEvents = g_2.a(db, "account_sync_queue_events");
        if (!_infoAccountSyncQueueEvents.equals(_existingAccountSyncQueueEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "account_sync_queue_events(com.jalnenor.scoutingapp.db.entities.AccountSyncEvent).\n"
                  + " Expected:\n" + _infoAccountSyncQueueEvents + "\n"
                  + " Found:\n" + _existingAccountSyncQueueEvents);
        }
        final HashMap<String, g_2.a_2> _columnsCropType = new HashMap<String, g_2.a_2>(3);
        _columnsCropType.put("code", new g_2.a_2("code", "TEXT", true, 1, null, 1));
        _columnsCropType.put("name", new g_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsCropType.put("image_url", new g_2.a_2("image_url", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysCropType = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesCropType = new HashSet<g_2.d_2>(0);
        final g_2 _infoCropType = new g_2("crop_type", _columnsCropType, _foreignKeysCropType, _indicesCropType);
        final g_2 _existingCropType = g_2.a(db, "crop_type");
        if (!_infoCropType.equals(_existingCropType)) {
          return new RoomOpenHelper.ValidationResult(false, "crop_type(com.jalnenor.scoutingapp.crop.data.local.entity.CropTypeEntity).\n"
                  + " Expected:\n" + _infoCropType + "\n"
                  + " Found:\n" + _existingCropType);
        }
        final HashMap<String, g_2.a_2> _columnsCropComponent = new HashMap<String, g_2.a_2>(3);
        // The positions 1 and 2 follow PRIMARY KEY(`crop`, `component`) in the CREATE statement.
        // Swapping the key order there means swapping these numbers too.
        _columnsCropComponent.put("crop", new g_2.a_2("crop", "TEXT", true, 1, null, 1));
        _columnsCropComponent.put("component", new g_2.a_2("component", "TEXT", true, 2, null, 1));
        _columnsCropComponent.put("last_selected", new g_2.a_2("last_selected", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysCropComponent = new HashSet<g_2.b_2>(1);
        // This entry lists only the parent table, the two actions and the column pairs. The
        // deferral clause of the CREATE statement does not appear in it.
        _foreignKeysCropComponent.add(new g_2.b_2("crop_type", "NO ACTION", "NO ACTION", Arrays.asList("crop"), Arrays.asList("code")));
        final HashSet<g_2.d_2> _indicesCropComponent = new HashSet<g_2.d_2>(0);
        final g_2 _infoCropComponent = new g_2("crop_component", _columnsCropComponent, _foreignKeysCropComponent, _indicesCropComponent);
        final g_2 _existingCropComponent = g_2.a(db, "crop_component");
        if (!_infoCropComponent.equals(_existingCropComponent)) {
          return new RoomOpenHelper.ValidationResult(false, "crop_component(com.jalnenor.scoutingapp.crop.data.local.entity.ComponentCropEntity).\n"
                  + " Expected:\n" + _infoCropComponent + "\n"
                  + " Found:\n" + _existingCropComponent);
        }
        final HashMap<String, g_2.a_2> _columnsCropCountry = new HashMap<String, g_2.a_2>(3);
        _columnsCropCountry.put("country", new g_2.a_2("country", "TEXT", true, 1, null, 1));
        // country is key position 1 and crop position 2, as in PRIMARY KEY(`country`, `crop`).
        _columnsCropCountry.put("crop", new g_2.a_2("crop", "TEXT", true, 2, null, 1));
        _columnsCropCountry.put("selected", new g_2.a_2("selected", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysCropCountry = new HashSet<g_2.b_2>(1);
        _foreignKeysCropCountry.add(new g_2.b_2("crop_type", "NO ACTION", "NO ACTION", Arrays.asList("crop"), Arrays.asList("code")));
        final HashSet<g_2.d_2> _indicesCropCountry = new HashSet<g_2.d_2>(0);
        final g_2 _infoCropCountry = new g_2("crop_country", _columnsCropCountry, _foreignKeysCropCountry, _indicesCropCountry);
        final g_2 _existingCropCountry = g_2.a(db, "crop_country");
        if (!_infoCropCountry.equals(_existingCropCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "crop_country(com.jalnenor.scoutingapp.crop.data.local.entity.CountryCropEntity).\n"
                  + " Expected:\n" + _infoCropCountry + "\n"
                  + " Found:\n" + _existingCropCountry);
        }
        final HashMap<String, g_2.a_2> _columnsRecognitionResults = new HashMap<String, g_2.a_2>(7);
        _columnsRecognitionResults.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsRecognitionResults.put("photo_bucket_id", new g_2.a_2("photo_bucket_id", "INTEGER", false, 0, null, 1));
        _columnsRecognitionResults.put("seen", new g_2.a_2("seen", "INTEGER", true, 0, "0", 1));
        _columnsRecognitionResults.put("imageURL", new g_2.a_2("imageURL", "TEXT", false, 0, null, 1));
        _columnsRecognitionResults.put("status", new g_2.a_2("status", "TEXT", true, 0, null, 1));
        _columnsRecognitionResults.put("algorithmErrorCode", new g_2.a_2("algorithmErrorCode", "TEXT", false, 0, null, 1));
        _columnsRecognitionResults.put("middlewareRecognitionStatus", new g_2.a_2("middlewareRecognitionStatus", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysRecognitionResults = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesRecognitionResults = new HashSet<g_2.d_2>(0);
        final g_2 _infoRecognitionResults = new g_2("recognition_results", _columnsRecognitionResults, _foreignKeysRecognitionResults, _indicesRecognitionResults);
        final g_2 _existingRecognitionResults = g_2.a(db, "recognition_results");
        if (!_infoRecognitionResults.equals(_existingRecognitionResults)) {
          return new RoomOpenHelper.ValidationResult(false, "recognition_results(com.jalnenor.scoutingapp.db.entities.RecognitionResult).\n"
                  + " Expected:\n" + _infoRecognitionResults + "\n"
                  + " Found:\n" + _existingRecognitionResults);
        }
        final HashMap<String, g_2.a_2> _columnsRecognitionSuggestions = new HashMap<String, g_2.a_2>(13);
        _columnsRecognitionSuggestions.put("recognition_suggestion_id", new g_2.a_2("recognition_suggestion_id", "INTEGER", false, 1, null, 1));
        _columnsRecognitionSuggestions.put("recognition_result_id", new g_2.a_2("recognition_result_id", "INTEGER", false, 0, null, 1));
        _columnsRecognitionSuggestions.put("eppoCode", new g_2.a_2("eppoCode", "TEXT", false, 0, null, 1));
        _columnsRecognitionSuggestions.put("count", new g_2.a_2("count", "INTEGER", false, 0, null, 1));
        _columnsRecognitionSuggestions.put("rank", new g_2.a_2("rank", "INTEGER", false, 0, null, 1));
        _columnsRecognitionSuggestions.put("probability", new g_2.a_2("probability", "REAL", false, 0, null, 1));
        _columnsRecognitionSuggestions.put("latinName", new g_2.a_2("latinName", "TEXT", false, 0, null, 1));
        _columnsRecognitionSuggestions.put("localName", new g_2.a_2("localName", "TEXT", false, 0, null, 1));
        _columnsRecognitionSuggestions.put("imageUrl", new g_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
        _columnsRecognitionSuggestions.put("relevant", new g_2.a_2("relevant", "INTEGER", true, 0, null, 1));
        _columnsRecognitionSuggestions.put("selected", new g_2.a_2("selected", "INTEGER", true, 0, null, 1));
        _columnsRecognitionSuggestions.put("groupId", new g_2.a_2("groupId", "INTEGER", false, 0, null, 1));
        // The expected default includes the SQL quotes exactly as written in the CREATE statement.
        // Without them this column would not match the table.
        _columnsRecognitionSuggestions.put("level", new g_2.a_2("level", "TEXT", true, 0, "''", 1));
        final HashSet<g_2.b_2> _foreignKeysRecognitionSuggestions = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesRecognitionSuggestions = new HashSet<g_2.d_2>(0);
        final g_2 _infoRecognitionSuggestions = new g_2("recognition_suggestions", _columnsRecognitionSuggestions, _foreignKeysRecognitionSuggestions, _indicesRecognitionSuggestions);
        final g_2 _existingRecognitionSuggestions = g_2.a(db, "recognition_suggestions");
        if (!_infoRecognitionSuggestions.equals(_existingRecognitionSuggestions)) {
          return new RoomOpenHelper.ValidationResult(false, "recognition_suggestions(com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion).\n"
                  + " Expected:\n" + _infoRecognitionSuggestions + "\n"
                  + " Found:\n" + _existingRecognitionSuggestions);
        }
        final HashMap<String, g_2.a_2> _columnsRecognitionDescriptions = new HashMap<String, g_2.a_2>(5);
        _columnsRecognitionDescriptions.put("recognition_description_id", new g_2.a_2("recognition_description_id", "INTEGER", false, 1, null, 1));
        _columnsRecognitionDescriptions.put("recognition_result_id", new g_2.a_2("recognition_result_id", "INTEGER", false, 0, null, 1));
        _columnsRecognitionDescriptions.put("key", new g_2.a_2("key", "TEXT", false, 0, null, 1));
        _columnsRecognitionDescriptions.put("value", new g_2.a_2("value", "REAL", false, 0, null, 1));
        _columnsRecognitionDescriptions.put("unit", new g_2.a_2("unit", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysRecognitionDescriptions = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesRecognitionDescriptions = new HashSet<g_2.d_2>(0);
        final g_2 _infoRecognitionDescriptions = new g_2("recognition_descriptions", _columnsRecognitionDescriptions, _foreignKeysRecognitionDescriptions, _indicesRecognitionDescriptions);
        final g_2 _existingRecognitionDescriptions = g_2.a(db, "recognition_descriptions");
        if (!_infoRecognitionDescriptions.equals(_existingRecognitionDescriptions)) {
          return new RoomOpenHelper.ValidationResult(false, "recognition_descriptions(com.jalnenor.scoutingapp.db.entities.RecognitionDescription).\n"
                  + " Expected:\n" + _infoRecognitionDescriptions + "\n"
                  + " Found:\n" + _existingRecognitionDescriptions);
        }
        final HashMap<String, g_2.a_2> _columnsSearches = new HashMap<String, g_2.a_2>(4);
        _columnsSearches.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsSearches.put("search_query", new g_2.a_2("search_query", "TEXT", false, 0, null, 1));
        _columnsSearches.put("searching_count", new g_2.a_2("searching_count", "INTEGER", true, 0, null, 1));
        _columnsSearches.put("date", new g_2.a_2("date", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysSearches = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesSearches = new HashSet<g_2.d_2>(0);
        final g_2 _infoSearches = new g_2("searches", _columnsSearches, _foreignKeysSearches, _indicesSearches);
        final g_2 _existingSearches = g_2.a(db, "searches");
        if (!_infoSearches.equals(_existingSearches)) {
          return new RoomOpenHelper.ValidationResult(false, "searches(com.jalnenor.scoutingapp.db.entities.Search).\n"
                  + " Expected:\n" + _infoSearches + "\n"
                  + " Found:\n" + _existingSearches);
        }
        final HashMap<String, g_2.a_2> _columnsMapAreas = new HashMap<String, g_2.a_2>(5);
        _columnsMapAreas.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsMapAreas.put("bbox", new g_2.a_2("bbox", "TEXT", false, 0, null, 1));
        _columnsMapAreas.put("created_timestamp", new g_2.a_2("created_timestamp", "INTEGER", true, 0, "0", 1));
        _columnsMapAreas.put("is_available", new g_2.a_2("is_available", "INTEGER", true, 0, "0", 1));
        // The string default is compared with its quotes, as written in the CREATE statement.
        _columnsMapAreas.put("type", new g_2.a_2("type", "TEXT", true, 0, "'POI_DETAILS'", 1));
        final HashSet<g_2.b_2> _foreignKeysMapAreas = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesMapAreas = new HashSet<g_2.d_2>(0);
        final g_2 _infoMapAreas = new g_2("map_areas", _columnsMapAreas, _foreignKeysMapAreas, _indicesMapAreas);
        final g_2 _existingMapAreas = g_2.a(db, "map_areas");
        if (!_infoMapAreas.equals(_existingMapAreas)) {
          return new RoomOpenHelper.ValidationResult(false, "map_areas(com.jalnenor.scoutingapp.db.entities.MapArea).\n"
                  + " Expected:\n" + _infoMapAreas + "\n"
                  + " Found:\n" + _existingMapAreas);
        }
        final HashMap<String, g_2.a_2> _columnsTripMapAreas = new HashMap<String, g_2.a_2>(3);
        _columnsTripMapAreas.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsTripMapAreas.put("trip_id", new g_2.a_2("trip_id", "INTEGER", false, 0, null, 1));
        _columnsTripMapAreas.put("map_area_id", new g_2.a_2("map_area_id", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysTripMapAreas = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesTripMapAreas = new HashSet<g_2.d_2>(0);
        final g_2 _infoTripMapAreas = new g_2("trip_map_areas", _columnsTripMapAreas, _foreignKeysTripMapAreas, _indicesTripMapAreas);
        final g_2 _existingTripMapAreas = g_2.a(db, "trip_map_areas");
        if (!_infoTripMapAreas.equals(_existingTripMapAreas)) {
          return new RoomOpenHelper.ValidationResult(false, "trip_map_areas(com.jalnenor.scoutingapp.db.entities.TripMapArea).\n"
                  + " Expected:\n" + _infoTripMapAreas + "\n"
                  + " Found:\n" + _existingTripMapAreas);
        }
        final HashMap<String, g_2.a_2> _columnsPoiRecommendations = new HashMap<String, g_2.a_2>(15);
        // true because this table writes NOT NULL on its id.
        _columnsPoiRecommendations.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsPoiRecommendations.put("poiId", new g_2.a_2("poiId", "INTEGER", true, 0, null, 1));
        _columnsPoiRecommendations.put("providerCode", new g_2.a_2("providerCode", "TEXT", true, 0, null, 1));
        _columnsPoiRecommendations.put("providerName", new g_2.a_2("providerName", "TEXT", true, 0, null, 1));
        _columnsPoiRecommendations.put("providerLogoUrl", new g_2.a_2("providerLogoUrl", "TEXT", true, 0, null, 1));
        _columnsPoiRecommendations.put("url", new g_2.a_2("url", "TEXT", true, 0, null, 1));
        _columnsPoiRecommendations.put("expirationTimestamp", new g_2.a_2("expirationTimestamp", "INTEGER", true, 0, null, 1));
        _columnsPoiRecommendations.put("countryCode", new g_2.a_2("countryCode", "TEXT", true, 0, null, 1));
        _columnsPoiRecommendations.put("subdivisionCode", new g_2.a_2("subdivisionCode", "TEXT", false, 0, null, 1));
        _columnsPoiRecommendations.put("languageCode", new g_2.a_2("languageCode", "TEXT", true, 0, null, 1));
        _columnsPoiRecommendations.put("labelHeadline", new g_2.a_2("labelHeadline", "TEXT", true, 0, null, 1));
        _columnsPoiRecommendations.put("labelBody", new g_2.a_2("labelBody", "TEXT", true, 0, null, 1));
        _columnsPoiRecommendations.put("recommendationUuid", new g_2.a_2("recommendationUuid", "TEXT", true, 0, null, 1));
        // The default keeps its surrounding single quotes, exactly as in the CREATE statement.
        // Changing the literal in one place and not the other makes validation fail.
        _columnsPoiRecommendations.put("downloadTimestamp", new g_2.a_2("downloadTimestamp", "TEXT", true, 0, "'1970-01-01T00:00:00Z'", 1));
        _columnsPoiRecommendations.put("seen", new g_2.a_2("seen", "INTEGER", true, 0, "0", 1));
        final HashSet<g_2.b_2> _foreignKeysPoiRecommendations = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesPoiRecommendations = new HashSet<g_2.d_2>(0);
        final g_2 _infoPoiRecommendations = new g_2("poi_recommendations", _columnsPoiRecommendations, _foreignKeysPoiRecommendations, _indicesPoiRecommendations);
        final g_2 _existingPoiRecommendations = g_2.a(db, "poi_recommendations");
        if (!_infoPoiRecommendations.equals(_existingPoiRecommendations)) {
          return new RoomOpenHelper.ValidationResult(false, "poi_recommendations(com.jalnenor.scoutingapp.db.entities.RecommendationEntity).\n"
                  + " Expected:\n" + _infoPoiRecommendations + "\n"
                  + " Found:\n" + _existingPoiRecommendations);
        }
        final HashMap<String, g_2.a_2> _columnsStaticPages = new HashMap<String, g_2.a_2>(3);
        _columnsStaticPages.put("type", new g_2.a_2("type", "TEXT", true, 1, null, 1));
        _columnsStaticPages.put("url", new g_2.a_2("url", "TEXT", true, 0, null, 1));
        // countryCode is the second key column after type, so one URL is stored per page type per
        // country.
        _columnsStaticPages.put("countryCode", new g_2.a_2("countryCode", "TEXT", true, 2, null, 1));
        final HashSet<g_2.b_2> _foreignKeysStaticPages = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesStaticPages = new HashSet<g_2.d_2>(0);
        final g_2 _infoStaticPages = new g_2("static_pages", _columnsStaticPages, _foreignKeysStaticPages, _indicesStaticPages);
        final g_2 _existingStaticPages = g_2.a(db, "static_pages");
        if (!_infoStaticPages.equals(_existingStaticPages)) {
          return new RoomOpenHelper.ValidationResult(false, "static_pages(com.jalnenor.scoutingapp.db.entities.StaticPageEntity).\n"
                  + " Expected:\n" + _infoStaticPages + "\n"
                  + " Found:\n" + _existingStaticPages);
        }
        final HashMap<String, g_2.a_2> _columnsSuggestionGroups = new HashMap<String, g_2.a_2>(11);
        // true because the CREATE statement declares suggestion_group_id NOT NULL.
        _columnsSuggestionGroups.put("suggestion_group_id", new g_2.a_2("suggestion_group_id", "INTEGER", true, 1, null, 1));
        _columnsSuggestionGroups.put("groupId", new g_2.a_2("groupId", "INTEGER", false, 0, null, 1));
        _columnsSuggestionGroups.put("height", new g_2.a_2("height", "REAL", false, 0, null, 1));
        _columnsSuggestionGroups.put("width", new g_2.a_2("width", "REAL", false, 0, null, 1));
        _columnsSuggestionGroups.put("x", new g_2.a_2("x", "REAL", false, 0, null, 1));
        _columnsSuggestionGroups.put("y", new g_2.a_2("y", "REAL", false, 0, null, 1));
        _columnsSuggestionGroups.put("photo_bucket_id", new g_2.a_2("photo_bucket_id", "INTEGER", false, 0, null, 1));
        _columnsSuggestionGroups.put("recognition_result_id", new g_2.a_2("recognition_result_id", "INTEGER", false, 0, null, 1));
        _columnsSuggestionGroups.put("inactive", new g_2.a_2("inactive", "INTEGER", true, 0, null, 1));
        _columnsSuggestionGroups.put("mobileId", new g_2.a_2("mobileId", "TEXT", false, 0, null, 1));
        _columnsSuggestionGroups.put("modifiedAt", new g_2.a_2("modifiedAt", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysSuggestionGroups = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesSuggestionGroups = new HashSet<g_2.d_2>(0);
        final g_2 _infoSuggestionGroups = new g_2("suggestion_groups", _columnsSuggestionGroups, _foreignKeysSuggestionGroups, _indicesSuggestionGroups);
        final g_2 _existingSuggestionGroups = g_2.a(db, "suggestion_groups");
        if (!_infoSuggestionGroups.equals(_existingSuggestionGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "suggestion_groups(com.jalnenor.scoutingapp.db.entities.SuggestionGroup).\n"
                  + " Expected:\n" + _infoSuggestionGroups + "\n"
                  + " Found:\n" + _existingSuggestionGroups);
        }
        final HashMap<String, g_2.a_2> _columnsPhotoResults = new HashMap<String, g_2.a_2>(3);
        _columnsPhotoResults.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsPhotoResults.put("photo_id", new g_2.a_2("photo_id", "INTEGER", false, 0, null, 1));
        _columnsPhotoResults.put("recognition_result_id", new g_2.a_2("recognition_result_id", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysPhotoResults = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesPhotoResults = new HashSet<g_2.d_2>(0);
        final g_2 _infoPhotoResults = new g_2("photo_results", _columnsPhotoResults, _foreignKeysPhotoResults, _indicesPhotoResults);
        final g_2 _existingPhotoResults = g_2.a(db, "photo_results");
        if (!_infoPhotoResults.equals(_existingPhotoResults)) {
          return new RoomOpenHelper.ValidationResult(false, "photo_results(com.jalnenor.scoutingapp.db.entities.PhotoResult).\n"
                  + " Expected:\n" + _infoPhotoResults + "\n"
                  + " Found:\n" + _existingPhotoResults);
        }
        final HashMap<String, g_2.a_2> _columnsPhotoResultObjects = new HashMap<String, g_2.a_2>(7);
        _columnsPhotoResultObjects.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsPhotoResultObjects.put("photo_result_id", new g_2.a_2("photo_result_id", "INTEGER", false, 0, null, 1));
        _columnsPhotoResultObjects.put("status_code", new g_2.a_2("status_code", "TEXT", false, 0, null, 1));
        _columnsPhotoResultObjects.put("x", new g_2.a_2("x", "REAL", false, 0, null, 1));
        _columnsPhotoResultObjects.put("y", new g_2.a_2("y", "REAL", false, 0, null, 1));
        _columnsPhotoResultObjects.put("height", new g_2.a_2("height", "REAL", false, 0, null, 1));
        _columnsPhotoResultObjects.put("width", new g_2.a_2("width", "REAL", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysPhotoResultObjects = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesPhotoResultObjects = new HashSet<g_2.d_2>(0);
        final g_2 _infoPhotoResultObjects = new g_2("photo_result_objects", _columnsPhotoResultObjects, _foreignKeysPhotoResultObjects, _indicesPhotoResultObjects);
        final g_2 _existingPhotoResultObjects = g_2.a(db, "photo_result_objects");
        if (!_infoPhotoResultObjects.equals(_existingPhotoResultObjects)) {
          return new RoomOpenHelper.ValidationResult(false, "photo_result_objects(com.jalnenor.scoutingapp.db.entities.PhotoResultObject).\n"
                  + " Expected:\n" + _infoPhotoResultObjects + "\n"
                  + " Found:\n" + _existingPhotoResultObjects);
        }
        final HashMap<String, g_2.a_2> _columnsPhotoResultObjectSuggestions = new HashMap<String, g_2.a_2>(6);
        _columnsPhotoResultObjectSuggestions.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsPhotoResultObjectSuggestions.put("photo_result_object_id", new g_2.a_2("photo_result_object_id", "INTEGER", false, 0, null, 1));
        _columnsPhotoResultObjectSuggestions.put("eppo_code", new g_2.a_2("eppo_code", "TEXT", false, 0, null, 1));
        _columnsPhotoResultObjectSuggestions.put("selected", new g_2.a_2("selected", "INTEGER", false, 0, null, 1));
        _columnsPhotoResultObjectSuggestions.put("probability", new g_2.a_2("probability", "REAL", false, 0, null, 1));
        _columnsPhotoResultObjectSuggestions.put("type", new g_2.a_2("type", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysPhotoResultObjectSuggestions = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesPhotoResultObjectSuggestions = new HashSet<g_2.d_2>(0);
        final g_2 _infoPhotoResultObjectSuggestions = new g_2("photo_result_object_suggestions", _columnsPhotoResultObjectSuggestions, _foreignKeysPhotoResultObjectSuggestions, _indicesPhotoResultObjectSuggestions);
        final g_2 _existingPhotoResultObjectSuggestions = g_2.a(db, "photo_result_object_suggestions");
        if (!_infoPhotoResultObjectSuggestions.equals(_existingPhotoResultObjectSuggestions)) {
          return new RoomOpenHelper.ValidationResult(false, "photo_result_object_suggestions(com.jalnenor.scoutingapp.db.entities.PhotoResultObjectSuggestion).\n"
                  + " Expected:\n" + _infoPhotoResultObjectSuggestions + "\n"
                  + " Found:\n" + _existingPhotoResultObjectSuggestions);
        }
        // id comes last in this table's column list but is still key position 1.
        final HashMap<String, g_2.a_2> _columnsSelectionOfThreatSuggestion = new HashMap<String, g_2.a_2>(6);
        _columnsSelectionOfThreatSuggestion.put("tripId", new g_2.a_2("tripId", "INTEGER", true, 0, null, 1));
        _columnsSelectionOfThreatSuggestion.put("photoBucketUuid", new g_2.a_2("photoBucketUuid", "TEXT", true, 0, null, 1));
        _columnsSelectionOfThreatSuggestion.put("groupId", new g_2.a_2("groupId", "INTEGER", true, 0, null, 1));
        _columnsSelectionOfThreatSuggestion.put("selectedEppoCode", new g_2.a_2("selectedEppoCode", "TEXT", false, 0, null, 1));
        _columnsSelectionOfThreatSuggestion.put("timestamp", new g_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsSelectionOfThreatSuggestion.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        final HashSet<g_2.b_2> _foreignKeysSelectionOfThreatSuggestion = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesSelectionOfThreatSuggestion = new HashSet<g_2.d_2>(2);
        _indicesSelectionOfThreatSuggestion.add(new g_2.d_2("index_selection_of_threat_suggestion_tripId", false, Arrays.asList("tripId"), Arrays.asList("ASC")));
        // Both columns of the unique index are listed in the same order as in CREATE UNIQUE INDEX,
        // each ascending.
        _indicesSelectionOfThreatSuggestion.add(new g_2.d_2("index_selection_of_threat_suggestion_photoBucketUuid_groupId", true, Arrays.asList("photoBucketUuid", "groupId"), Arrays.asList("ASC", "ASC")));
        final g_2 _infoSelectionOfThreatSuggestion = new g_2("selection_of_threat_suggestion", _columnsSelectionOfThreatSuggestion, _foreignKeysSelectionOfThreatSuggestion, _indicesSelectionOfThreatSuggestion);
        final g_2 _existingSelectionOfThreatSuggestion = g_2.a(db, "selection_of_threat_suggestion");
        if (!_infoSelectionOfThreatSuggestion.equals(_existingSelectionOfThreatSuggestion)) {
          return new RoomOpenHelper.ValidationResult(false, "selection_of_threat_suggestion(com.jalnenor.scoutingapp.usecase.poi.threatidentification.dao.SelectionOfThreatSuggestion).\n"
                  + " Expected:\n" + _infoSelectionOfThreatSuggestion + "\n"
                  + " Found:\n" + _existingSelectionOfThreatSuggestion);
        }
        final HashMap<String, g_2.a_2> _columnsPhotosThumbnails = new HashMap<String, g_2.a_2>(3);
        _columnsPhotosThumbnails.put("fk_photoId", new g_2.a_2("fk_photoId", "INTEGER", true, 0, null, 1));
        _columnsPhotosThumbnails.put("path", new g_2.a_2("path", "TEXT", true, 0, null, 1));
        // id is NOT NULL in the CREATE statement, hence true.
        _columnsPhotosThumbnails.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<g_2.b_2> _foreignKeysPhotosThumbnails = new HashSet<g_2.b_2>(1);
        _foreignKeysPhotosThumbnails.add(new g_2.b_2("photos", "CASCADE", "NO ACTION", Arrays.asList("fk_photoId"), Arrays.asList("id")));
        final HashSet<g_2.d_2> _indicesPhotosThumbnails = new HashSet<g_2.d_2>(1);
        _indicesPhotosThumbnails.add(new g_2.d_2("index_photos_thumbnails_fk_photoId", false, Arrays.asList("fk_photoId"), Arrays.asList("ASC")));
        final g_2 _infoPhotosThumbnails = new g_2("photos_thumbnails", _columnsPhotosThumbnails, _foreignKeysPhotosThumbnails, _indicesPhotosThumbnails);
        final g_2 _existingPhotosThumbnails = g_2.a(db, "photos_thumbnails");
        if (!_infoPhotosThumbnails.equals(_existingPhotosThumbnails)) {
          return new RoomOpenHelper.ValidationResult(false, "photos_thumbnails(com.jalnenor.scoutingapp.db.entities.PhotoThumbnail).\n"
                  + " Expected:\n" + _infoPhotosThumbnails + "\n"
                  + " Found:\n" + _existingPhotosThumbnails);
        }
        final HashMap<String, g_2.a_2> _columnsPhotosMediumRes = new HashMap<String, g_2.a_2>(3);
        _columnsPhotosMediumRes.put("fk_photoId", new g_2.a_2("fk_photoId", "INTEGER", true, 0, null, 1));
        _columnsPhotosMediumRes.put("path", new g_2.a_2("path", "TEXT", true, 0, null, 1));
        _columnsPhotosMediumRes.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<g_2.b_2> _foreignKeysPhotosMediumRes = new HashSet<g_2.b_2>(1);
        _foreignKeysPhotosMediumRes.add(new g_2.b_2("photos", "CASCADE", "NO ACTION", Arrays.asList("fk_photoId"), Arrays.asList("id")));
        final HashSet<g_2.d_2> _indicesPhotosMediumRes = new HashSet<g_2.d_2>(0);
        final g_2 _infoPhotosMediumRes = new g_2("photos_medium_res", _columnsPhotosMediumRes, _foreignKeysPhotosMediumRes, _indicesPhotosMediumRes);
        final g_2 _existingPhotosMediumRes = g_2.a(db, "photos_medium_res");
        if (!_infoPhotosMediumRes.equals(_existingPhotosMediumRes)) {
          return new RoomOpenHelper.ValidationResult(false, "photos_medium_res(com.jalnenor.scoutingapp.db.entities.MediumResPhoto).\n"
                  + " Expected:\n" + _infoPhotosMediumRes + "\n"
                  + " Found:\n" + _existingPhotosMediumRes);
        }
        final HashMap<String, g_2.a_2> _columnsPhotosHighRes = new HashMap<String, g_2.a_2>(4);
        // fk_photoId and poiId are key positions 1 and 2, as in PRIMARY KEY(`fk_photoId`,
        // `poiId`).
        _columnsPhotosHighRes.put("fk_photoId", new g_2.a_2("fk_photoId", "INTEGER", true, 1, null, 1));
        _columnsPhotosHighRes.put("poiId", new g_2.a_2("poiId", "INTEGER", true, 2, null, 1));
        _columnsPhotosHighRes.put("path", new g_2.a_2("path", "TEXT", true, 0, null, 1));
        _columnsPhotosHighRes.put("downloadedAt", new g_2.a_2("downloadedAt", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysPhotosHighRes = new HashSet<g_2.b_2>(1);
        _foreignKeysPhotosHighRes.add(new g_2.b_2("photos", "CASCADE", "NO ACTION", Arrays.asList("fk_photoId"), Arrays.asList("id")));
        final HashSet<g_2.d_2> _indicesPhotosHighRes = new HashSet<g_2.d_2>(0);
        final g_2 _infoPhotosHighRes = new g_2("photos_high_res", _columnsPhotosHighRes, _foreignKeysPhotosHighRes, _indicesPhotosHighRes);
        final g_2 _existingPhotosHighRes = g_2.a(db, "photos_high_res");
        if (!_infoPhotosHighRes.equals(_existingPhotosHighRes)) {
          return new RoomOpenHelper.ValidationResult(false, "photos_high_res(com.jalnenor.scoutingapp.db.entities.HighResPhoto).\n"
                  + " Expected:\n" + _infoPhotosHighRes + "\n"
                  + " Found:\n" + _existingPhotosHighRes);
        }
        final HashMap<String, g_2.a_2> _columnsRecycleBin = new HashMap<String, g_2.a_2>(1);
        _columnsRecycleBin.put("path", new g_2.a_2("path", "TEXT", true, 1, null, 1));
        final HashSet<g_2.b_2> _foreignKeysRecycleBin = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesRecycleBin = new HashSet<g_2.d_2>(0);
        final g_2 _infoRecycleBin = new g_2("recycle_bin", _columnsRecycleBin, _foreignKeysRecycleBin, _indicesRecycleBin);
        final g_2 _existingRecycleBin = g_2.a(db, "recycle_bin");
        if (!_infoRecycleBin.equals(_existingRecycleBin)) {
          return new RoomOpenHelper.ValidationResult(false, "recycle_bin(com.jalnenor.scoutingapp.db.entities.DeletedPhoto).\n"
                  + " Expected:\n" + _infoRecycleBin + "\n"
                  + " Found:\n" + _existingRecycleBin);
        }
        final HashMap<String, g_2.a_2> _columnsUnconfirmedPhoto = new HashMap<String, g_2.a_2>(9);
        _columnsUnconfirmedPhoto.put("tripId", new g_2.a_2("tripId", "INTEGER", true, 0, null, 1));
        _columnsUnconfirmedPhoto.put("photoId", new g_2.a_2("photoId", "INTEGER", true, 0, null, 1));
        _columnsUnconfirmedPhoto.put("path", new g_2.a_2("path", "TEXT", true, 0, null, 1));
        _columnsUnconfirmedPhoto.put("component", new g_2.a_2("component", "TEXT", true, 0, null, 1));
        _columnsUnconfirmedPhoto.put("cropCode", new g_2.a_2("cropCode", "TEXT", false, 0, null, 1));
        _columnsUnconfirmedPhoto.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsUnconfirmedPhoto.put("accuracy", new g_2.a_2("accuracy", "TEXT", false, 0, null, 1));
        _columnsUnconfirmedPhoto.put("latitude", new g_2.a_2("latitude", "TEXT", false, 0, null, 1));
        _columnsUnconfirmedPhoto.put("longitude", new g_2.a_2("longitude", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysUnconfirmedPhoto = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesUnconfirmedPhoto = new HashSet<g_2.d_2>(0);
        final g_2 _infoUnconfirmedPhoto = new g_2("unconfirmed_photo", _columnsUnconfirmedPhoto, _foreignKeysUnconfirmedPhoto, _indicesUnconfirmedPhoto);
        final g_2 _existingUnconfirmedPhoto = g_2.a(db, "unconfirmed_photo");
        if (!_infoUnconfirmedPhoto.equals(_existingUnconfirmedPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "unconfirmed_photo(com.jalnenor.scoutingapp.usecase.scouting.repository.dto.UnconfirmedPhoto).\n"
                  + " Expected:\n" + _infoUnconfirmedPhoto + "\n"
                  + " Found:\n" + _existingUnconfirmedPhoto);
        }
        final HashMap<String, g_2.a_2> _columnsSuggestionGroupModification = new HashMap<String, g_2.a_2>(10);
        _columnsSuggestionGroupModification.put("poiId", new g_2.a_2("poiId", "INTEGER", true, 0, null, 1));
        _columnsSuggestionGroupModification.put("tripId", new g_2.a_2("tripId", "INTEGER", true, 0, null, 1));
        _columnsSuggestionGroupModification.put("photoBucketUuid", new g_2.a_2("photoBucketUuid", "TEXT", true, 0, null, 1));
        _columnsSuggestionGroupModification.put("groupId", new g_2.a_2("groupId", "INTEGER", true, 0, null, 1));
        _columnsSuggestionGroupModification.put("mobileId", new g_2.a_2("mobileId", "TEXT", false, 0, null, 1));
        _columnsSuggestionGroupModification.put("selectedEppoCode", new g_2.a_2("selectedEppoCode", "TEXT", false, 0, null, 1));
        _columnsSuggestionGroupModification.put("timestamp", new g_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsSuggestionGroupModification.put("x", new g_2.a_2("x", "REAL", true, 0, null, 1));
        _columnsSuggestionGroupModification.put("y", new g_2.a_2("y", "REAL", true, 0, null, 1));
        _columnsSuggestionGroupModification.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<g_2.b_2> _foreignKeysSuggestionGroupModification = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesSuggestionGroupModification = new HashSet<g_2.d_2>(1);
        _indicesSuggestionGroupModification.add(new g_2.d_2("index_suggestion_group_modification_photoBucketUuid_groupId", true, Arrays.asList("photoBucketUuid", "groupId"), Arrays.asList("ASC", "ASC")));
        final g_2 _infoSuggestionGroupModification = new g_2("suggestion_group_modification", _columnsSuggestionGroupModification, _foreignKeysSuggestionGroupModification, _indicesSuggestionGroupModification);
        final g_2 _existingSuggestionGroupModification = g_2.a(db, "suggestion_group_modification");
        if (!_infoSuggestionGroupModification.equals(_existingSuggestionGroupModification)) {
          return new RoomOpenHelper.ValidationResult(false, "suggestion_group_modification(com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.SuggestionGroupModification).\n"
                  + " Expected:\n" + _infoSuggestionGroupModification + "\n"
                  + " Found:\n" + _existingSuggestionGroupModification);
        }
        final HashMap<String, g_2.a_2> _columnsPoiRecommendationGroups = new HashMap<String, g_2.a_2>(2);
        // The primary key column is also the foreign key checked in the next entry.
        _columnsPoiRecommendationGroups.put("poiRecommendationId", new g_2.a_2("poiRecommendationId", "INTEGER", true, 1, null, 1));
        _columnsPoiRecommendationGroups.put("groupId", new g_2.a_2("groupId", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysPoiRecommendationGroups = new HashSet<g_2.b_2>(1);
        _foreignKeysPoiRecommendationGroups.add(new g_2.b_2("poi_recommendations", "CASCADE", "NO ACTION", Arrays.asList("poiRecommendationId"), Arrays.asList("id")));
        final HashSet<g_2.d_2> _indicesPoiRecommendationGroups = new HashSet<g_2.d_2>(0);
        final g_2 _infoPoiRecommendationGroups = new g_2("poi_recommendation_groups", _columnsPoiRecommendationGroups, _foreignKeysPoiRecommendationGroups, _indicesPoiRecommendationGroups);
        final g_2 _existingPoiRecommendationGroups = g_2.a(db, "poi_recommendation_groups");
        if (!_infoPoiRecommendationGroups.equals(_existingPoiRecommendationGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "poi_recommendation_groups(com.jalnenor.scoutingapp.db.entities.RecommendationGroupEntity).\n"
                  + " Expected:\n" + _infoPoiRecommendationGroups + "\n"
                  + " Found:\n" + _existingPoiRecommendationGroups);
        }
        final HashMap<String, g_2.a_2> _columnsPoiRecommendationEppoCode = new HashMap<String, g_2.a_2>(4);
        _columnsPoiRecommendationEppoCode.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsPoiRecommendationEppoCode.put("poiRecommendationId", new g_2.a_2("poiRecommendationId", "INTEGER", true, 0, null, 1));
        _columnsPoiRecommendationEppoCode.put("targetEppoCode", new g_2.a_2("targetEppoCode", "TEXT", true, 0, null, 1));
        // The default "1" matches DEFAULT 1 on count.
        _columnsPoiRecommendationEppoCode.put("count", new g_2.a_2("count", "INTEGER", true, 0, "1", 1));
        final HashSet<g_2.b_2> _foreignKeysPoiRecommendationEppoCode = new HashSet<g_2.b_2>(1);
        _foreignKeysPoiRecommendationEppoCode.add(new g_2.b_2("poi_recommendations", "CASCADE", "NO ACTION", Arrays.asList("poiRecommendationId"), Arrays.asList("id")));
        final HashSet<g_2.d_2> _indicesPoiRecommendationEppoCode = new HashSet<g_2.d_2>(0);
        final g_2 _infoPoiRecommendationEppoCode = new g_2("poi_recommendation_eppo_code", _columnsPoiRecommendationEppoCode, _foreignKeysPoiRecommendationEppoCode, _indicesPoiRecommendationEppoCode);
        final g_2 _existingPoiRecommendationEppoCode = g_2.a(db, "poi_recommendation_eppo_code");
        if (!_infoPoiRecommendationEppoCode.equals(_existingPoiRecommendationEppoCode)) {
          return new RoomOpenHelper.ValidationResult(false, "poi_recommendation_eppo_code(com.jalnenor.scoutingapp.db.entities.RecommendationEppoCodeEntity).\n"
                  + " Expected:\n" + _infoPoiRecommendationEppoCode + "\n"
                  + " Found:\n" + _existingPoiRecommendationEppoCode);
        }
        final HashMap<String, g_2.a_2> _columnsJalveFenMarkers = new HashMap<String, g_2.a_2>(8);
        _columnsJalveFenMarkers.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsJalveFenMarkers.put("geohash", new g_2.a_2("geohash", "TEXT", true, 0, null, 1));
        _columnsJalveFenMarkers.put("hits", new g_2.a_2("hits", "INTEGER", true, 0, null, 1));
        _columnsJalveFenMarkers.put("markerType", new g_2.a_2("markerType", "TEXT", true, 0, null, 1));
        _columnsJalveFenMarkers.put("algorithmType", new g_2.a_2("algorithmType", "TEXT", true, 0, null, 1));
        _columnsJalveFenMarkers.put("lat", new g_2.a_2("lat", "REAL", true, 0, null, 1));
        _columnsJalveFenMarkers.put("lng", new g_2.a_2("lng", "REAL", true, 0, null, 1));
        _columnsJalveFenMarkers.put("mapAreaId", new g_2.a_2("mapAreaId", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysJalveFenMarkers = new HashSet<g_2.b_2>(1);
        _foreignKeysJalveFenMarkers.add(new g_2.b_2("map_areas", "CASCADE", "NO ACTION", Arrays.asList("mapAreaId"), Arrays.asList("id")));
        final HashSet<g_2.d_2> _indicesJalveFenMarkers = new HashSet<g_2.d_2>(0);
        final g_2 _infoJalveFenMarkers = new g_2("poi_results_markers", _columnsJalveFenMarkers, _foreignKeysJalveFenMarkers, _indicesJalveFenMarkers);
        final g_2 _existingJalveFenMarkers = g_2.a(db, "poi_results_markers");
        if (!_infoJalveFenMarkers.equals(_existingJalveFenMarkers)) {
          return new RoomOpenHelper.ValidationResult(false, "poi_results_markers(com.jalnenor.scoutingapp.usecase.results.persistence.entities.MarkerEntity).\n"
                  + " Expected:\n" + _infoJalveFenMarkers + "\n"
                  + " Found:\n" + _existingJalveFenMarkers);
        }
        final HashMap<String, g_2.a_2> _columnsConsents = new HashMap<String, g_2.a_2>(19);
        _columnsConsents.put("type", new g_2.a_2("type", "TEXT", true, 1, null, 1));
        _columnsConsents.put("version", new g_2.a_2("version", "TEXT", true, 0, null, 1));
        _columnsConsents.put("country", new g_2.a_2("country", "TEXT", true, 0, null, 1));
        _columnsConsents.put("language", new g_2.a_2("language", "TEXT", true, 0, null, 1));
        _columnsConsents.put("deviceDecisionTimestamp", new g_2.a_2("deviceDecisionTimestamp", "INTEGER", true, 0, null, 1));
        _columnsConsents.put("serverDecisionTimestamp", new g_2.a_2("serverDecisionTimestamp", "INTEGER", true, 0, null, 1));
        _columnsConsents.put("isAccepted", new g_2.a_2("isAccepted", "INTEGER", true, 0, null, 1));
        _columnsConsents.put("category", new g_2.a_2("category", "TEXT", true, 0, null, 1));
        _columnsConsents.put("priority", new g_2.a_2("priority", "INTEGER", true, 0, null, 1));
        _columnsConsents.put("isRequired", new g_2.a_2("isRequired", "INTEGER", true, 0, null, 1));
        _columnsConsents.put("isCheckable", new g_2.a_2("isCheckable", "INTEGER", true, 0, null, 1));
        _columnsConsents.put("checksum", new g_2.a_2("checksum", "TEXT", true, 0, null, 1));
        _columnsConsents.put("displayName", new g_2.a_2("displayName", "TEXT", true, 0, null, 1));
        _columnsConsents.put("displayDescription", new g_2.a_2("displayDescription", "TEXT", true, 0, null, 1));
        _columnsConsents.put("isLibraryRequired", new g_2.a_2("isLibraryRequired", "INTEGER", true, 0, null, 1));
        _columnsConsents.put("defaultValue", new g_2.a_2("defaultValue", "INTEGER", true, 0, null, 1));
        _columnsConsents.put("isEnabled", new g_2.a_2("isEnabled", "INTEGER", true, 0, null, 1));
        _columnsConsents.put("bodyRaw", new g_2.a_2("bodyRaw", "TEXT", true, 0, null, 1));
        _columnsConsents.put("contentType", new g_2.a_2("contentType", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysConsents = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesConsents = new HashSet<g_2.d_2>(0);
        final g_2 _infoConsents = new g_2("consents", _columnsConsents, _foreignKeysConsents, _indicesConsents);
        final g_2 _existingConsents = g_2.a(db, "consents");
        if (!_infoConsents.equals(_existingConsents)) {
          return new RoomOpenHelper.ValidationResult(false, "consents(com.jalnenor.scoutingapp.usecase.consents.model.entities.ConsentEntity).\n"
                  + " Expected:\n" + _infoConsents + "\n"
                  + " Found:\n" + _existingConsents);
        }
        final HashMap<String, g_2.a_2> _columnsAdDisplayRecord = new HashMap<String, g_2.a_2>(2);
        _columnsAdDisplayRecord.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsAdDisplayRecord.put("poiId", new g_2.a_2("poiId", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysAdDisplayRecord = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesAdDisplayRecord = new HashSet<g_2.d_2>(1);
        _indicesAdDisplayRecord.add(new g_2.d_2("index_ad_display_record_poiId", false, Arrays.asList("poiId"), Arrays.asList("ASC")));
        final g_2 _infoAdDisplayRecord = new g_2("ad_display_record", _columnsAdDisplayRecord, _foreignKeysAdDisplayRecord, _indicesAdDisplayRecord);
        final g_2 _existingAdDisplayRecord = g_2.a(db, "ad_display_record");
        if (!_infoAdDisplayRecord.equals(_existingAdDisplayRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "ad_display_record(com.melrera.advertisement.repository.AdDisplayRecord).\n"
                  + " Expected:\n" + _infoAdDisplayRecord + "\n"
                  + " Found:\n" + _existingAdDisplayRecord);
        }
        final HashMap<String, g_2.a_2> _columnsDeviceInfo = new HashMap<String, g_2.a_2>(9);
        _columnsDeviceInfo.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDeviceInfo.put("countryCode", new g_2.a_2("countryCode", "TEXT", false, 0, null, 1));
        _columnsDeviceInfo.put("subdivisionCode", new g_2.a_2("subdivisionCode", "TEXT", false, 0, null, 1));
        _columnsDeviceInfo.put("deviceAppVersion", new g_2.a_2("deviceAppVersion", "TEXT", false, 0, null, 1));
        _columnsDeviceInfo.put("deviceLangKey", new g_2.a_2("deviceLangKey", "TEXT", false, 0, null, 1));
        _columnsDeviceInfo.put("deviceOsVersion", new g_2.a_2("deviceOsVersion", "TEXT", false, 0, null, 1));
        _columnsDeviceInfo.put("deviceGpsPermission", new g_2.a_2("deviceGpsPermission", "INTEGER", true, 0, null, 1));
        _columnsDeviceInfo.put("deviceNotificationsPermission", new g_2.a_2("deviceNotificationsPermission", "INTEGER", true, 0, null, 1));
        _columnsDeviceInfo.put("deviceTimeZone", new g_2.a_2("deviceTimeZone", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysDeviceInfo = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesDeviceInfo = new HashSet<g_2.d_2>(0);
        final g_2 _infoDeviceInfo = new g_2("device_info", _columnsDeviceInfo, _foreignKeysDeviceInfo, _indicesDeviceInfo);
        final g_2 _existingDeviceInfo = g_2.a(db, "device_info");
        if (!_infoDeviceInfo.equals(_existingDeviceInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "device_info(com.jalnenor.scoutingapp.db.entities.DeviceInfoEntity).\n"
                  + " Expected:\n" + _infoDeviceInfo + "\n"
                  + " Found:\n" + _existingDeviceInfo);
        }
        final HashMap<String, g_2.a_2> _columnsUseCaseEvents = new HashMap<String, g_2.a_2>(5);
        _columnsUseCaseEvents.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsUseCaseEvents.put("name", new g_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsUseCaseEvents.put("chapter", new g_2.a_2("chapter", "TEXT", true, 0, null, 1));
        _columnsUseCaseEvents.put("timestamp", new g_2.a_2("timestamp", "TEXT", true, 0, null, 1));
        _columnsUseCaseEvents.put("payload", new g_2.a_2("payload", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysUseCaseEvents = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesUseCaseEvents = new HashSet<g_2.d_2>(0);
        final g_2 _infoUseCaseEvents = new g_2("use_case_events", _columnsUseCaseEvents, _foreignKeysUseCaseEvents, _indicesUseCaseEvents);
        final g_2 _existingUseCaseEvents = g_2.a(db, "use_case_events");
        if (!_infoUseCaseEvents.equals(_existingUseCaseEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "use_case_events(com.jalnenor.scoutingapp.event.processor.scouting.data.local.entity.UseCaseEventEntity).\n"
                  + " Expected:\n" + _infoUseCaseEvents + "\n"
                  + " Found:\n" + _existingUseCaseEvents);
        }
        // Reached only when all 38 tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9a49f00269d2dfc26fac6d4c3a42c763", "1932c53d2d8cccc19006475de7338ee5");
    // _openHelper is placed into the configuration handed to the factory from config. Every open
    // of the returned helper then goes through the delegate above.
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(config.b).c(config.c).b(_openHelper).a();
    final k_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  // No shadow tables and no views are registered, only the plain tables listed.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table an observer may watch must be named here. Asking the tracker to observe a table
    // missing from this list fails. A table added to createAllTables therefore needs its name
    // added here as well, spelled exactly as in the CREATE statement.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "photos","area_measurement_point","area_measurement_shape","photos_metadata","notifications","scouting_trips","photo_buckets","trip_sync_queue_events","account_sync_queue_events","crop_type","crop_component","crop_country","recognition_results","recognition_suggestions","recognition_descriptions","searches","map_areas","trip_map_areas","poi_recommendations","static_pages","suggestion_groups","photo_results","photo_result_objects","photo_result_object_suggestions","selection_of_threat_suggestion","photos_thumbnails","photos_medium_res","photos_high_res","recycle_bin","unconfirmed_photo","suggestion_group_modification","poi_recommendation_groups","poi_recommendation_eppo_code","poi_results_markers","consents","ad_display_record","device_info","use_case_events");
  }

  // Empties every table in one transaction while keeping the schema. assertNotMainThread rejects a
  // call from the main thread.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final j_2 _db = super.getOpenHelper().A0();
    try {
      // If any delete throws, setTransactionSuccessful is skipped and the whole clear is undone.
      super.beginTransaction();
      _db.s("PRAGMA defer_foreign_keys = TRUE");
      // Deleting photos already cascades into the thumbnail, medium and high-resolution tables.
      // The later deletes on those tables then find nothing left.
      _db.s("DELETE FROM `photos`");
      _db.s("DELETE FROM `area_measurement_point`");
      _db.s("DELETE FROM `area_measurement_shape`");
      _db.s("DELETE FROM `photos_metadata`");
      _db.s("DELETE FROM `notifications`");
      _db.s("DELETE FROM `scouting_trips`");
      _db.s("DELETE FROM `photo_buckets`");
      _db.s("DELETE FROM `trip_sync_queue_events`");
      _db.s("DELETE FROM `account_sync_queue_events`");
      _db.s("DELETE FROM `crop_type`");
      _db.s("DELETE FROM `crop_component`");
      _db.s("DELETE FROM `crop_country`");
      _db.s("DELETE FROM `recognition_results`");
      _db.s("DELETE FROM `recognition_suggestions`");
      _db.s("DELETE FROM `recognition_descriptions`");
      _db.s("DELETE FROM `searches`");
      _db.s("DELETE FROM `map_areas`");
      _db.s("DELETE FROM `trip_map_areas`");
      _db.s("DELETE FROM `poi_recommendations`");
      _db.s("DELETE FROM `static_pages`");
      _db.s("DELETE FROM `suggestion_groups`");
      _db.s("DELETE FROM `photo_results`");
      _db.s("DELETE FROM `photo_result_objects`");
      _db.s("DELETE FROM `photo_result_object_suggestions`");
      _db.s("DELETE FROM `selection_of_threat_suggestion`");
      _db.s("DELETE FROM `photos_thumbnails`");
      _db.s("DELETE FROM `photos_medium_res`");
      _db.s("DELETE FROM `photos_high_res`");
      _db.s("DELETE FROM `recycle_bin`");
      _db.s("DELETE FROM `unconfirmed_photo`");
      _db.s("DELETE FROM `suggestion_group_modification`");
      _db.s("DELETE FROM `poi_recommendation_groups`");
      _db.s("DELETE FROM `poi_recommendation_eppo_code`");
      _db.s("DELETE FROM `poi_results_markers`");
      _db.s("DELETE FROM `consents`");
      _db.s("DELETE FROM `ad_display_record`");
      _db.s("DELETE FROM `device_info`");
      _db.s("DELETE FROM `use_case_events`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete threw. In that case setTransactionSuccessful was
      // skipped, and every delete in the block is rolled back together. The checkpoint and VACUUM
      // below still run after such a rollback.
      super.endTransaction();
      _db.C0("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, which is why it comes after
      // endTransaction and only behind this check. VACUUM rebuilds the file so that the space
      // freed by the deletes is given back.
      if (!_db.P0()) {
        _db.s("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes reported by its implementation. Each key is
  // the type that the matching accessor below returns.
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
    _typeConvertersMap.put(SelectionOfThreatSuggestionDao.class, SelectionOfThreatSuggestionDao_Impl.getDependencies());
    _typeConvertersMap.put(SuggestionGroupModificationDao.class, SuggestionGroupModificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecycleBinDao.class, RecycleBinDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnconfirmedPhotoDao.class, UnconfirmedPhotoRoomDao.getEntityClasses());
    _typeConvertersMap.put(ConsentsDao.class, ConsentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceInfoDao.class, DeviceInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventStore.class, UseCaseEventDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AdvertisementDao.class, AdDisplayRecordDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends z3.a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends z3.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends z3.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<z3.b_2> getAutoMigrations(
      final Map<Class<? extends z3.a_2>, z3.a_2> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size list; adding to it throws
    // UnsupportedOperationException.
    final List<z3.b_2> _autoMigrations = Arrays.asList(new z3.b_2[0]);
    return _autoMigrations;
  }

  @Override
  public PhotoDao photoDao() {
    // Double-checked lazy creation. This unlocked read returns the DAO once it exists. It relies
    // on the field being volatile so that a DAO published by another thread is seen fully
    // constructed.
    if (_photoDao != null) {
      return _photoDao;
    } else {
      // All accessors lock on this same database instance. First-time creation of different DAOs
      // is therefore serialised, and so is any other code that synchronises on the instance.
      synchronized(this) {
        // The field is checked again under the lock because another thread may have created the
        // DAO while this one waited. Without the second check two instances could be made and one
        // handed out briefly.
        if(_photoDao == null) {
          _photoDao = new PhotoDao_Impl(this);
        }
        return _photoDao;
      }
    }
  }

  @Override
  public PhotoMetadataDao photoMetadataDao() {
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

  // The accessor is named cropDao, but it returns a CropDataSyncer backed by CropDaoImpl, one
  // instance per database.
  @Override
  public CropDataSyncer cropDao() {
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

  // searchSuggestionDao shares the _searchDao field; there is one SearchDao_Impl per database.
  @Override
  public SearchDao searchSuggestionDao() {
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

  // The field is named after this accessor, not after its SelectionOfThreatSuggestionDao type.
  @Override
  public SelectionOfThreatSuggestionDao threatSuggestionEventsDao() {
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

  // Backed by UnconfirmedPhotoRoomDao, stored in _unconfirmedPhotoDao; one instance per database.
  @Override
  public UnconfirmedPhotoDao photoWithoutBucketDao() {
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

  // The AdvertisementDao handed out is an AdDisplayRecordDaoImpl.
  @Override
  public AdvertisementDao advertisementDao() {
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

  // Returns an EventStore backed by UseCaseEventDaoImpl, created once like the other DAOs.
  @Override
  public EventStore useCaseEventDao() {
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
