/*
 * Builds PoiItemListMapper objects from a PoiItemFactory and a PoiSubItemFactory. The second is
 * the type RadarPoiListProviderFactory produces, so an instance of that class can be passed as the
 * second provider. Each get() returns a new mapper.
 */
package di.factories;

import com.jalnenor.scoutingapp.usecase.radar.presentation.model.PoiItemFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiItemListProviderFactory implements Factory<PoiItemListMapper> {

    private final Provider<PoiItemFactory> poiItemFactoryProvider;

    private final Provider<PoiSubItemFactory> poiSubItemFactoryProvider;

    public PoiItemListProviderFactory(Provider<PoiItemFactory> poiItemFactoryProvider,
        Provider<PoiSubItemFactory> poiSubItemFactoryProvider) {

        this.poiItemFactoryProvider = poiItemFactoryProvider;
        this.poiSubItemFactoryProvider = poiSubItemFactoryProvider;
    }

    public static PoiItemListProviderFactory create(Provider<PoiItemFactory> poiItemFactoryProvider,
        Provider<PoiSubItemFactory> poiSubItemFactoryProvider) {

        return new PoiItemListProviderFactory(poiItemFactoryProvider, poiSubItemFactoryProvider);
    }

    public static PoiItemListMapper newInstance(PoiItemFactory poiItemFactory,
        PoiSubItemFactory poiSubItemFactory) {

        return new PoiItemListMapper(poiItemFactory, poiSubItemFactory);
    }

    @Override
    public PoiItemListMapper get() {
        // The item factory is resolved first, then the sub-item factory, and only then is the
        // mapper constructed. If either provider throws, no mapper is built.
        return newInstance(poiItemFactoryProvider.get(), poiSubItemFactoryProvider.get());
    }
}
