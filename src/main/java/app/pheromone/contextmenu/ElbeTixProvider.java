package app.pheromone.contextmenu;

import app.fragment.ReferenceCache;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import nu.e_2;
import nu.j_2;

public final class ElbeTixProvider implements e_2<wv.b_2<IBaseElbeTixItem>> {
    private final yv.a_2<ReferenceCache> contextMenuItemsProvider;

    public ElbeTixProvider(yv.a_2<ReferenceCache> contextMenuItemsProvider) {
        this.contextMenuItemsProvider = contextMenuItemsProvider;
    }

    public static ElbeTixProvider create(yv.a_2<ReferenceCache> contextMenuItemsProvider) {
        return new ElbeTixProvider(contextMenuItemsProvider);
    }

    /**
     * Hands the given ReferenceCache to PheromoneTrapMenuProvider and passes its result through
     * j_2.e.
     */
    public static wv.b_2<IBaseElbeTixItem> provideContextMenu(
            ReferenceCache contextMenuItemsProvider) {
        return j_2.e(
                PheromoneTrapMenuProvider
                        .obtainContextMenuStream(contextMenuItemsProvider));
    }

    @Override
    public wv.b_2<IBaseElbeTixItem> get() {
        // ReferenceCache is fetched anew on each get(), so every call asks
        // PheromoneTrapMenuProvider again.
        return provideContextMenu(contextMenuItemsProvider.get());
    }
}
