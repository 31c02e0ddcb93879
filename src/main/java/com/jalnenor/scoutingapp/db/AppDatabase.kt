package com.jalnenor.scoutingapp.db

import androidx.room.RoomDatabase

import com.jalnenor.scoutingapp.db.dao.AccountSyncEventQueueDao
import com.jalnenor.scoutingapp.db.dao.ConsentsDao
import com.jalnenor.scoutingapp.db.dao.DeviceInfoDao
import com.jalnenor.scoutingapp.db.dao.MapDao
import com.jalnenor.scoutingapp.db.dao.PhotoBucketDao
import com.jalnenor.scoutingapp.db.dao.PhotoDao
import com.jalnenor.scoutingapp.db.dao.PhotoMetadataDao
import com.jalnenor.scoutingapp.db.dao.PhotoSpacialMetadataDao
import com.jalnenor.scoutingapp.db.dao.RecognitionDao
import com.jalnenor.scoutingapp.db.dao.RecommendationDao
import com.jalnenor.scoutingapp.db.dao.RecycleBinDao
import com.jalnenor.scoutingapp.db.dao.ScoutingTripDao
import com.jalnenor.scoutingapp.db.dao.SearchDao
import com.jalnenor.scoutingapp.db.dao.StaticPagesDao
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao
import com.jalnenor.scoutingapp.db.dao.TripsOverviewDao
import app.ad.data.AdvertisementDao
import app.cropdata.CropDataSyncer
import app.events.data.EventStore
import app.notifications.NotificationDao
import app.scouting.photo2.UnconfirmedPhotoDao
import app.suggestion.dao.SuggestionGroupModificationDao
import app.database.threat.ScoutingTripDao2

/**
 * Application database
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * DAO to read/write device information
     */
    abstract fun deviceInfoDao(): DeviceInfoDao

    /**
     * DAO to update recommendations
     */
    abstract fun recommendationsDao(): RecommendationDao

    /**
     * DAO to update suggestion groups
     */
    abstract fun suggestionGroupModificationDao(): SuggestionGroupModificationDao

    /**
     * DAO to update search suggestions
     */
    abstract fun searchSuggestionDao(): SearchDao

    /**
     * DAO to update threat suggestions events
     */
    abstract fun threatSuggestionEventsDao(): ScoutingTripDao2

    /**
     * DAO for TripsOverview
     */
    abstract fun tripsOverviewDao(): TripsOverviewDao

    /**
     * DAO for map data
     */
    abstract fun mapDao(): MapDao

    /**
     * DAO for syncing data with cloud
     */
    abstract fun syncQueueDao(): SyncQueueDao

    /**
     * DAO for photos taken by the app
     */
    abstract fun photoDao(): PhotoDao

    /**
     * DAO for photo metadata
     */
    abstract fun photoMetadataDao(): PhotoMetadataDao

    /**
     * DAO for interacting with photo spatial related metadata, e.g. buckets, for a photo
     */
    abstract fun photoSpacialMetadataDao(): PhotoSpacialMetadataDao

    /**
     * DAO for interacting with photo without bucket spatial data
     */
    abstract fun photoWithoutBucketDao(): UnconfirmedPhotoDao

    /**
     * DAO for interacting with photo bucket spatial data
     */
    abstract fun photoBucketDao(): PhotoBucketDao

    /**
     * DAO for use case events
     */
    abstract fun useCaseEventDao(): EventStore

    /**
     * DAO for scouting trips
     */
    abstract fun scoutingTripDao(): ScoutingTripDao

    /**
     * DAO for recycle bin
     */
    abstract fun recycleBinDao(): RecycleBinDao

    /**
     * DAO for events on account
     */
    abstract fun accountSyncQueueDao(): AccountSyncEventQueueDao

    /**
     * DAO to receive current crop data
     */
    abstract fun cropDao(): CropDataSyncer

    /**
     * DAO for interacting with recognition related data
     */
    abstract fun recognitionDao(): RecognitionDao

    /**
     * DAO for interacting with static pages
     */
    abstract fun staticPagesDao(): StaticPagesDao

    /**
     * DAO for notifications.
     */
    abstract fun notificationDao(): NotificationDao
    /**
     * DAO for advertisements.
     */
    abstract fun advertisementDao(): AdvertisementDao

    /**
     * DAO for interacting with consent details
     */
    abstract fun consentsDao(): ConsentsDao

    /**
     * DATABASE_NAME names the Room database file. Changing it points the app at a different,
     * initially empty database, and data already stored under the old name is no longer read.
     */
    companion object {
        /** Room database name */
        const val DATABASE_NAME = "bsa_android"
    }
}
