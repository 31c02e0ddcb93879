package app.crop.local;

import inject.Provider;

import providers.PoiResultsSource;

/**
 * Provider that builds a new ComponentCropMapper on every get(), fetching its CropConverter
 * freshly from the source each time.
 */
public final class ServiceFactory implements Provider<ComponentCropMapper> {

    private final PoiResultsSource<CropConverter> provider;

    public ServiceFactory(PoiResultsSource<CropConverter> provider) {
        this.provider = provider;
    }

    public static ServiceFactory create(PoiResultsSource<CropConverter> provider) {
        return new ServiceFactory(provider);
    }

    public static ComponentCropMapper newInstance(CropConverter cropConverter) {
        return new ComponentCropMapper(cropConverter);
    }

    @Override
    public ComponentCropMapper get() {
        return newInstance(provider.get());
    }
}
