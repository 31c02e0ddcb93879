/*
 * Static setters that fill four fields of an existing PhotoBucketSyncHandler, each writing its own
 * field with no checks, so they can run in any order.
 */
package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.factory.holder.TripsApi;
import app.repository.PhotoRepository;
import analytics.events.AnalyticsEventTracker;

public final class PhotoBucketSyncHandlerMembersInjector {
    public static void setSession(PhotoBucketSyncHandler photoBucketSyncHandler, ConnectivityMonitor connectivityMonitor) {
        photoBucketSyncHandler.connectionDetectionService = connectivityMonitor;
    }

    public static void setRepository(PhotoBucketSyncHandler photoBucketSyncHandler, PhotoRepository photoRepository) {
        photoBucketSyncHandler.photoBucketsRepository = photoRepository;
    }

    /**
     * The TripsApi is kept in restTripsClient.
     */
    public static void setClock(PhotoBucketSyncHandler photoBucketSyncHandler, TripsApi tripsApi) {
        photoBucketSyncHandler.restTripsClient = tripsApi;
    }

    /**
     * The AnalyticsEventTracker is kept in analytics; PhotoUploadSyncHandler keeps the same type
     * in mediaService instead.
     */
    public static void setLogger(PhotoBucketSyncHandler photoBucketSyncHandler, AnalyticsEventTracker analyticsEventTracker) {
        photoBucketSyncHandler.analytics = analyticsEventTracker;
    }
}
