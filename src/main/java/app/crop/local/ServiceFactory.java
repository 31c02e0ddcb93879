/*
 * Creates a new ComponentCropMapper on each get() by pulling a CropConverter from the stored
 * provider and passing it to newInstance(); create() and the constructor only store that provider.
 */
package app.crop.local;

import javax.inject.Provider;


public final class ServiceFactory implements Provider<ComponentCropMapper> {

    private final Provider<CropConverter> cropTypeEntityConverterProvider;

    public ServiceFactory(Provider<CropConverter> cropTypeEntityConverterProvider) {
        this.cropTypeEntityConverterProvider = cropTypeEntityConverterProvider;
    }

    public static ServiceFactory create(Provider<CropConverter> cropTypeEntityConverterProvider) {
        return new ServiceFactory(cropTypeEntityConverterProvider);
    }

    public static ComponentCropMapper newInstance(CropConverter cropConverter) {
        return new ComponentCropMapper(cropConverter);
    }

    @Override
    public ComponentCropMapper get() {
        // A null provider given at construction surfaces here as a NullPointerException.
        return newInstance(cropTypeEntityConverterProvider.get());
    }
}
