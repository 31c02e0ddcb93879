/*
 * Dagger factory that builds a new SuggestionGroupSyncHandler2 on each get() from three providers,
 * each resolved once per call; newInstance offers the same construction from ready dependencies.
 */
package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.factory.holder.TripsApi;
import app.suggestion.dao.SuggestionGroupModificationDao;
import javax.inject.Provider;

public final class SuggestionGroupSyncHandler2Factory implements dagger.internal.Factory<SuggestionGroupSyncHandler2> {
    private final Provider<ConnectivityMonitor> connectionDetectionServiceProvider;
    /**
     * Source of the SuggestionGroupModificationDao passed to each new handler.
     */
    private final Provider<SuggestionGroupModificationDao> suggestionGroupModificationDaoProvider;
    private final Provider<TripsApi> restTripsClientProvider;

    /**
     * Providers are only stored; a null one fails with NullPointerException later, in get().
     */
    public SuggestionGroupSyncHandler2Factory(Provider<ConnectivityMonitor> connectionDetectionServiceProvider, Provider<SuggestionGroupModificationDao> suggestionGroupModificationDaoProvider, Provider<TripsApi> restTripsClientProvider) {
        this.connectionDetectionServiceProvider = connectionDetectionServiceProvider;
        this.suggestionGroupModificationDaoProvider = suggestionGroupModificationDaoProvider;
        this.restTripsClientProvider = restTripsClientProvider;
    }

    public static SuggestionGroupSyncHandler2Factory create(Provider<ConnectivityMonitor> connectionDetectionServiceProvider, Provider<SuggestionGroupModificationDao> suggestionGroupModificationDaoProvider, Provider<TripsApi> restTripsClientProvider) {
        return new SuggestionGroupSyncHandler2Factory(connectionDetectionServiceProvider, suggestionGroupModificationDaoProvider, restTripsClientProvider);
    }

    /**
     * Parameter order follows the handler constructor, with the DAO between the
     * ConnectivityMonitor and the TripsApi; the three types differ, so a swap fails to compile.
     */
    public static SuggestionGroupSyncHandler2 newInstance(ConnectivityMonitor connectionDetectionService, SuggestionGroupModificationDao suggestionGroupModificationDao, TripsApi restTripsClient) {
        return new SuggestionGroupSyncHandler2(connectionDetectionService, suggestionGroupModificationDao, restTripsClient);
    }

    @Override
    public SuggestionGroupSyncHandler2 get() {
        // Each call yields a new handler; whether the dependencies are shared between handlers
        // depends on the providers' scoping.
        return newInstance(this.connectionDetectionServiceProvider.get(), this.suggestionGroupModificationDaoProvider.get(), this.restTripsClientProvider.get());
    }
}
