/*
 * Static setters that fill five fields of an existing PhotoUploadSyncHandler; each writes its own
 * field with no checks, so they can run in any order.
 */
package app.sync4;

import analytics.events.AnalyticsEventTracker;
import app.connectivity.ConnectivityMonitor;
import app.factory.holder.TripsApi;
import app.repository.AuthRepository;
import app.repository.PhotoRepository;

public final class PhotoUploadSyncHandlerMembersInjector {
    /**
     * The AuthRepository is stored in authRepository, while the PhotoRepository goes to
     * photoBucketsRepository below.
     */
    public static void setAnalytics(PhotoUploadSyncHandler photoUploadSyncHandler, AuthRepository authRepository) {
        photoUploadSyncHandler.authRepository = authRepository;
    }

    /**
     * The ConnectivityMonitor is kept in connectionDetectionService.
     */
    public static void setSession(PhotoUploadSyncHandler photoUploadSyncHandler, ConnectivityMonitor connectivityMonitor) {
        photoUploadSyncHandler.connectionDetectionService = connectivityMonitor;
    }

    public static void setRepository(PhotoUploadSyncHandler photoUploadSyncHandler, PhotoRepository photoRepository) {
        photoUploadSyncHandler.photoBucketsRepository = photoRepository;
    }

    /**
     * The TripsApi is kept in restTripsClient.
     */
    public static void setClock(PhotoUploadSyncHandler photoUploadSyncHandler, TripsApi tripsApi) {
        photoUploadSyncHandler.restTripsClient = tripsApi;
    }

    /**
     * The AnalyticsEventTracker is kept in mediaService, while PhotoBucketSyncHandler keeps the
     * same type in analytics.
     */
    public static void setLogger(PhotoUploadSyncHandler photoUploadSyncHandler, AnalyticsEventTracker analyticsEventTracker) {
        photoUploadSyncHandler.mediaService = analyticsEventTracker;
    }
}
