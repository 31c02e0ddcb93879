/*
 * Exposes a PublishSubject of IBaseElbeTixItem values obtained from EmergenceContextMenuStreams
 * for a given ReferenceCache. get() reads the cache from its provider and delegates to
 * newContextMenu. That method throws a NullPointerException if the stream lookup returns null,
 * rather than handing back null.
 */
package app.factory.poi;

import app.fragment.ReferenceCache;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

public final class ElbeTixFactory implements dagger.internal.Factory<io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>> {
    private final javax.inject.Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider;

    public ElbeTixFactory(javax.inject.Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
        this.sharedObjectsWeakRefStoreProvider = sharedObjectsWeakRefStoreProvider;
    }

    public static ElbeTixFactory create(javax.inject.Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
        return new ElbeTixFactory(sharedObjectsWeakRefStoreProvider);
    }

    /**
     * Creates no subject itself; whether callers share one depends on what the lookup returns for
     * the cache passed in.
     */
    public static io.reactivex.subjects.PublishSubject<IBaseElbeTixItem> newContextMenu(
            ReferenceCache sharedObjectsWeakRefStore) {
        // The stream goes through dagger.internal.Preconditions.checkNotNullFromProvides before return, as in PoiProviderFactory.provide.
        return dagger.internal.Preconditions.checkNotNullFromProvides(EmergenceContextMenuStreams.getEmergenceContextMenuStream(sharedObjectsWeakRefStore));
    }

    @Override
    public io.reactivex.subjects.PublishSubject<IBaseElbeTixItem> get() {
        return newContextMenu(sharedObjectsWeakRefStoreProvider.get());
    }
}
