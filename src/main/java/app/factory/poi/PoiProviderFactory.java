package app.factory.poi;

import app.collection.diff.DiffCallbackFactory;

import app.poi.adapter.PoiDetailsAdapter;

public final class PoiProviderFactory implements dagger.internal.Factory<PoiDetailsAdapter> {
    /**
     * Static only: the adapter is built from the two given differ factories, not from providers.
     */
    public static PoiDetailsAdapter provide(PoiDiffCallbackFactory poiDiffCallbackFactory,
            DiffCallbackFactory diffCallbackFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(poiDiffCallbackFactory.createPoiDetailsDiffer(diffCallbackFactory));
    }
}
