/*
 * Supplies Dagger with a PublishSubject of IBaseElbeTixItem, obtained by passing a ReferenceCache
 * to PheromoneTrapMenuProvider.obtainContextMenuStream. get pulls the cache from its provider on
 * every call and repeats that lookup. Whether callers share one subject depends on what
 * obtainContextMenuStream returns for the same cache.
 */
package app.pheromone.contextmenu;

import app.fragment.ReferenceCache;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElbeTixProvider implements Factory<io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>> {
    private final javax.inject.Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider;

    public ElbeTixProvider(javax.inject.Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
        this.sharedObjectsWeakRefStoreProvider = sharedObjectsWeakRefStoreProvider;
    }

    public static ElbeTixProvider create(javax.inject.Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
        return new ElbeTixProvider(sharedObjectsWeakRefStoreProvider);
    }

    /**
     * Hands the given ReferenceCache to PheromoneTrapMenuProvider and passes its result through
     * Preconditions.e.
     */
    public static io.reactivex.subjects.PublishSubject<IBaseElbeTixItem> provideContextMenu(
            ReferenceCache sharedObjectsWeakRefStore) {
        // Throws NullPointerException when obtainContextMenuStream returns null, so injected code
        // never receives a null subject.
        return Preconditions.checkNotNullFromProvides(
                PheromoneTrapMenuProvider
                        .obtainContextMenuStream(sharedObjectsWeakRefStore));
    }

    @Override
    public io.reactivex.subjects.PublishSubject<IBaseElbeTixItem> get() {
        return provideContextMenu(sharedObjectsWeakRefStoreProvider.get());
    }
}
