package app.crop.local;

import app.cropdata.CropDataSyncer;

import app.core.resources.SchedulerSource;

import javax.inject.Provider;


/**
 * Provider assembling a new LocalCropsDataSource on every get().
 */
public final class ScreenFactory implements Provider<LocalCropsDataSource> {

    private final Provider<CropDataSyncer> sourceProvider;

    private final Provider<ComponentCropMapper> stateProvider;

    private final Provider<CropCountryMapper> cacheProvider;

    private final Provider<CropConverter> settingsProvider;

    private final Provider<SchedulerSource> clientProvider;

    /**
     * Field names don't describe their types. Each source's position in this list alone decides
     * which dependency it supplies.
     */
    public ScreenFactory(Provider<CropDataSyncer> sourceProvider, Provider<ComponentCropMapper> stateProvider, Provider<CropCountryMapper> cacheProvider, Provider<CropConverter> settingsProvider, Provider<SchedulerSource> clientProvider) {
        this.sourceProvider = sourceProvider;
        this.stateProvider = stateProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
    }

    public static ScreenFactory create(Provider<CropDataSyncer> sourceProvider, Provider<ComponentCropMapper> stateProvider, Provider<CropCountryMapper> cacheProvider, Provider<CropConverter> settingsProvider, Provider<SchedulerSource> clientProvider) {
        return new ScreenFactory(sourceProvider,stateProvider,cacheProvider,settingsProvider,clientProvider);
    }

    public static LocalCropsDataSource newInstance(CropDataSyncer cropDataSyncer, ComponentCropMapper componentCropMapper, CropCountryMapper countryCropMapper, CropConverter cropConverter, SchedulerSource schedulerSource) {
        return new LocalCropsDataSource(cropDataSyncer,componentCropMapper,countryCropMapper,cropConverter,schedulerSource);
    }

    @Override
    public LocalCropsDataSource get() {
        // Order must match newInstance's parameters exactly; every source is asked again on each
        // call, so nothing is reused here.
        return newInstance(sourceProvider.get(),stateProvider.get(),cacheProvider.get(),settingsProvider.get(),clientProvider.get());
    }
}
