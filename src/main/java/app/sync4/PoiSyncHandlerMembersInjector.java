/*
 * Static setters that put a ConnectivityMonitor and a PoiSyncRepository into two fields of an
 * existing PoiSyncHandler, the latter under poiSynchronizationProcessingService.
 */
package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.repository.PoiSyncRepository;

public final class PoiSyncHandlerMembersInjector {
    public static void setSession(PoiSyncHandler poiSyncHandler, ConnectivityMonitor connectivityMonitor) {
        poiSyncHandler.connectionDetectionService = connectivityMonitor;
    }

    public static void setCache(PoiSyncHandler poiSyncHandler, PoiSyncRepository poiSyncRepository) {
        poiSyncHandler.poiSynchronizationProcessingService = poiSyncRepository;
    }
}
