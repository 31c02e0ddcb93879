package app.crop.local;

import javax.inject.Provider;


/**
 * Provider that builds a new ComponentCropMapper on every get(), fetching its CropConverter
 * freshly from the source each time.
 */
public final class ServiceFactory implements Provider<ComponentCropMapper> {

    private final Provider<CropConverter> provider;

    public ServiceFactory(Provider<CropConverter> provider) {
        this.provider = provider;
    }

    public static ServiceFactory create(Provider<CropConverter> provider) {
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
