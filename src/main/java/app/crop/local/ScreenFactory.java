/*
 * Builds LocalCropsDataSource objects from five injected sources. create() or the constructor only
 * stores the providers. Each get() pulls one value from every provider and passes them to
 * newInstance(), which calls the data source constructor. Nothing is cached, so every get() yields
 * a new data source, while whether its dependencies are shared depends on what the stored
 * providers return.
 */
package app.crop.local;

import app.cropdata.CropDataSyncer;

import app.core.resources.SchedulerSource;

import javax.inject.Provider;


public final class ScreenFactory implements Provider<LocalCropsDataSource> {

    private final Provider<CropDataSyncer> cropDaoProvider;

    private final Provider<ComponentCropMapper> componentCropEntityConverterProvider;

    private final Provider<CropCountryMapper> countryCropEntityConverterProvider;

    private final Provider<CropConverter> cropTypeEntityConverterProvider;

    private final Provider<SchedulerSource> dispatcherProviderProvider;

    /**
     * Each source's position in this list alone decides which dependency it supplies.
     */
    public ScreenFactory(Provider<CropDataSyncer> cropDaoProvider, Provider<ComponentCropMapper> componentCropEntityConverterProvider, Provider<CropCountryMapper> countryCropEntityConverterProvider, Provider<CropConverter> cropTypeEntityConverterProvider, Provider<SchedulerSource> dispatcherProviderProvider) {
        this.cropDaoProvider = cropDaoProvider;
        this.componentCropEntityConverterProvider = componentCropEntityConverterProvider;
        this.countryCropEntityConverterProvider = countryCropEntityConverterProvider;
        this.cropTypeEntityConverterProvider = cropTypeEntityConverterProvider;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
    }

    /**
     * Static alternative to the constructor that adds no checks, so a null provider is accepted
     * here and fails only when get() dereferences it.
     */
    public static ScreenFactory create(Provider<CropDataSyncer> cropDaoProvider, Provider<ComponentCropMapper> componentCropEntityConverterProvider, Provider<CropCountryMapper> countryCropEntityConverterProvider, Provider<CropConverter> cropTypeEntityConverterProvider, Provider<SchedulerSource> dispatcherProviderProvider) {
        return new ScreenFactory(cropDaoProvider,componentCropEntityConverterProvider,countryCropEntityConverterProvider,cropTypeEntityConverterProvider,dispatcherProviderProvider);
    }

    /**
     * Builds the data source directly from ready values without any providers, and its argument
     * order must match the LocalCropsDataSource constructor.
     */
    public static LocalCropsDataSource newInstance(CropDataSyncer cropDataSyncer, ComponentCropMapper componentCropMapper, CropCountryMapper countryCropMapper, CropConverter cropConverter, SchedulerSource schedulerSource) {
        return new LocalCropsDataSource(cropDataSyncer,componentCropMapper,countryCropMapper,cropConverter,schedulerSource);
    }

    @Override
    public LocalCropsDataSource get() {
        // Providers are read left to right in constructor order, so a provider with side effects
        // runs in that order on every call.
        return newInstance(cropDaoProvider.get(),componentCropEntityConverterProvider.get(),countryCropEntityConverterProvider.get(),cropTypeEntityConverterProvider.get(),dispatcherProviderProvider.get());
    }
}
