package app.factory.poi;

import app.collection.diff.DiffCallbackFactory;

import app.poi.adapter.PoiDetailsAdapter;

public final class PoiProviderFactory implements nu.e_2<PoiDetailsAdapter> {
    /**
     * Static only: the adapter is built from the two given differ factories, not from providers.
     */
    public static PoiDetailsAdapter provide(PoiDiffCallbackFactory poiDiffCallbackFactory,
            DiffCallbackFactory diffCallbackFactory) {
        return nu.j_2.e(poiDiffCallbackFactory.createPoiDetailsDiffer(diffCallbackFactory));
    }
}
