package app.factory.poi;

import app.fragment.ReferenceCache;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

/**
 * Each get() resolves the ReferenceCache and asks EmergenceContextMenuStreams for the menu stream
 * built from it.
 */
public final class ElbeTixFactory implements nu.e_2<wv.b_2<IBaseElbeTixItem>> {
    private final yv.a_2<ReferenceCache> menuProvider;

    public ElbeTixFactory(yv.a_2<ReferenceCache> menuProvider) {
        this.menuProvider = menuProvider;
    }

    public static ElbeTixFactory create(yv.a_2<ReferenceCache> menuProvider) {
        return new ElbeTixFactory(menuProvider);
    }

    public static wv.b_2<IBaseElbeTixItem> newContextMenu(
            ReferenceCache referenceCache) {
        // The stream goes through nu.j_2.e before return, as in PoiProviderFactory.provide.
        return nu.j_2.e(EmergenceContextMenuStreams.getEmergenceContextMenuStream(referenceCache));
    }

    @Override
    public wv.b_2<IBaseElbeTixItem> get() {
        return newContextMenu(menuProvider.get());
    }
}
