package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.factory.holder.TripsApi;
import app.suggestion.dao.SuggestionGroupModificationDao;
import javax.inject.Provider;

/**
 * Builds a new SuggestionGroupSyncHandler2 on each get(), resolving its three providers at call
 * time.
 */
public final class SuggestionGroupSyncHandler2Factory implements dagger.internal.Factory<SuggestionGroupSyncHandler2> {
    private final Provider<ConnectivityMonitor> sessionProvider;
    /**
     * storeProvider yields the SuggestionGroupModificationDao and clockProvider the TripsApi; the
     * names do not reflect the types.
     */
    private final Provider<SuggestionGroupModificationDao> storeProvider;
    private final Provider<TripsApi> clockProvider;

    public SuggestionGroupSyncHandler2Factory(Provider<ConnectivityMonitor> sessionProvider, Provider<SuggestionGroupModificationDao> storeProvider, Provider<TripsApi> clockProvider) {
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
    }

    public static SuggestionGroupSyncHandler2Factory create(Provider<ConnectivityMonitor> sessionProvider, Provider<SuggestionGroupModificationDao> storeProvider, Provider<TripsApi> clockProvider) {
        return new SuggestionGroupSyncHandler2Factory(sessionProvider, storeProvider, clockProvider);
    }

    /**
     * The DAO comes second, before TripsApi; keep get() in the same order.
     */
    public static SuggestionGroupSyncHandler2 newInstance(ConnectivityMonitor connectivityMonitor, SuggestionGroupModificationDao suggestionGroupModificationDao, TripsApi tripsApi) {
        return new SuggestionGroupSyncHandler2(connectivityMonitor, suggestionGroupModificationDao, tripsApi);
    }

    @Override
    public SuggestionGroupSyncHandler2 get() {
        return newInstance(this.sessionProvider.get(), this.storeProvider.get(), this.clockProvider.get());
    }
}
