package app.pheromone.contextmenu;

import app.fragment.ReferenceCache;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElbeTixProvider implements Factory<io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>> {
    private final javax.inject.Provider<ReferenceCache> contextMenuItemsProvider;

    public ElbeTixProvider(javax.inject.Provider<ReferenceCache> contextMenuItemsProvider) {
        this.contextMenuItemsProvider = contextMenuItemsProvider;
    }

    public static ElbeTixProvider create(javax.inject.Provider<ReferenceCache> contextMenuItemsProvider) {
        return new ElbeTixProvider(contextMenuItemsProvider);
    }

    /**
     * Hands the given ReferenceCache to PheromoneTrapMenuProvider and passes its result through
     * Preconditions.e.
     */
    public static io.reactivex.subjects.PublishSubject<IBaseElbeTixItem> provideContextMenu(
            ReferenceCache contextMenuItemsProvider) {
        return Preconditions.checkNotNullFromProvides(
                PheromoneTrapMenuProvider
                        .obtainContextMenuStream(contextMenuItemsProvider));
    }

    @Override
    public io.reactivex.subjects.PublishSubject<IBaseElbeTixItem> get() {
        // ReferenceCache is fetched anew on each get(), so every call asks
        // PheromoneTrapMenuProvider again.
        return provideContextMenu(contextMenuItemsProvider.get());
    }
}
