package app.factory.poi;

import app.fragment.ReferenceCache;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

/**
 * Each get() resolves the ReferenceCache and asks EmergenceContextMenuStreams for the menu stream
 * built from it.
 */
public final class ElbeTixFactory implements dagger.internal.Factory<io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>> {
    private final javax.inject.Provider<ReferenceCache> menuProvider;

    public ElbeTixFactory(javax.inject.Provider<ReferenceCache> menuProvider) {
        this.menuProvider = menuProvider;
    }

    public static ElbeTixFactory create(javax.inject.Provider<ReferenceCache> menuProvider) {
        return new ElbeTixFactory(menuProvider);
    }

    public static io.reactivex.subjects.PublishSubject<IBaseElbeTixItem> newContextMenu(
            ReferenceCache referenceCache) {
        // The stream goes through dagger.internal.Preconditions.checkNotNullFromProvides before return, as in PoiProviderFactory.provide.
        return dagger.internal.Preconditions.checkNotNullFromProvides(EmergenceContextMenuStreams.getEmergenceContextMenuStream(referenceCache));
    }

    @Override
    public io.reactivex.subjects.PublishSubject<IBaseElbeTixItem> get() {
        return newContextMenu(menuProvider.get());
    }
}
