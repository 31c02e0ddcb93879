/*
 * Static setters that fill eleven fields of an existing RecognitionResultsHandler. Each writes a
 * distinct field with no null check, so order is free and a repeated call replaces the value.
 * Setter names rarely match the fields, so match by parameter type.
 */
package app.sync4;

import android.content.Context;

import analytics.events.AnalyticsEventTracker;
import app.connectivity.ConnectivityMonitor;
import app.repository.AuthRepository;
import app.repository.ImageFileStore;
import app.repository.PhotoRepository;
import app.repository.RecognitionRepository;
import app.factory.holder.TripsApi;
import com.jalnenor.scoutingapp.db.dao.PhotoDao;
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao;

public final class RecognitionResultsHandlerMembersInjector {
    /**
     * The AuthRepository is kept in syncRepository here, whereas PhotoUploadSyncHandler keeps it
     * in authRepository.
     */
    public static void setAnalytics(RecognitionResultsHandler recognitionResultsHandler, AuthRepository authRepository) {
        recognitionResultsHandler.syncRepository = authRepository;
    }

    public static void setSession(RecognitionResultsHandler recognitionResultsHandler, ConnectivityMonitor connectivityMonitor) {
        recognitionResultsHandler.connectionDetectionService = connectivityMonitor;
    }

    /**
     * Keeps a reference to the given Android Context for as long as the handler holds it; which
     * Context is passed is the caller's choice.
     */
    public static void setContext(RecognitionResultsHandler recognitionResultsHandler, Context context) {
        recognitionResultsHandler.context = context;
    }

    public static void setRepository(RecognitionResultsHandler recognitionResultsHandler, PhotoRepository photoRepository) {
        recognitionResultsHandler.photoBucketsRepository = photoRepository;
    }

    public static void setPhotoDao(RecognitionResultsHandler recognitionResultsHandler, PhotoDao photoDao) {
        recognitionResultsHandler.photoDao = photoDao;
    }

    /**
     * The RecognitionRepository is kept in recognitionRepository.
     */
    public static void setConfig(RecognitionResultsHandler recognitionResultsHandler, RecognitionRepository recognitionRepository) {
        recognitionResultsHandler.recognitionRepository = recognitionRepository;
    }

    /**
     * The RecognitionResultsPersistenceHelper is kept in recognitionResultsPersistenceHelper.
     */
    public static void setListener(RecognitionResultsHandler recognitionResultsHandler, RecognitionResultsPersistenceHelper recognitionResultsPersistenceHelper) {
        recognitionResultsHandler.recognitionResultsPersistenceHelper = recognitionResultsPersistenceHelper;
    }

    /**
     * The TripsApi is kept in restTripsClient.
     */
    public static void setClock(RecognitionResultsHandler recognitionResultsHandler, TripsApi tripsApi) {
        recognitionResultsHandler.restTripsClient = tripsApi;
    }

    /**
     * The ImageFileStore is kept in storageRepository.
     */
    public static void setNetwork(RecognitionResultsHandler recognitionResultsHandler, ImageFileStore imageFileStore) {
        recognitionResultsHandler.storageRepository = imageFileStore;
    }

    public static void setSyncQueue(RecognitionResultsHandler recognitionResultsHandler, SyncQueueDao syncQueueDao) {
        recognitionResultsHandler.syncQueueDao = syncQueueDao;
    }

    /**
     * The AnalyticsEventTracker is kept in dispatchers.
     */
    public static void setLogger(RecognitionResultsHandler recognitionResultsHandler, AnalyticsEventTracker analyticsEventTracker) {
        recognitionResultsHandler.dispatchers = analyticsEventTracker;
    }
}
