package app.crop.local;

import app.cropdata.CropDataSyncer;

import app.core.resources.SchedulerSource;

import inject.Provider;

import providers.PoiResultsSource;

/**
 * Provider assembling a new LocalCropsDataSource on every get().
 */
public final class ScreenFactory implements Provider<LocalCropsDataSource> {

    private final PoiResultsSource<CropDataSyncer> sourceProvider;

    private final PoiResultsSource<ComponentCropMapper> stateProvider;

    private final PoiResultsSource<CropCountryMapper> cacheProvider;

    private final PoiResultsSource<CropConverter> settingsProvider;

    private final PoiResultsSource<SchedulerSource> clientProvider;

    /**
     * Field names don't describe their types. Each source's position in this list alone decides
     * which dependency it supplies.
     */
    public ScreenFactory(PoiResultsSource<CropDataSyncer> sourceProvider, PoiResultsSource<ComponentCropMapper> stateProvider, PoiResultsSource<CropCountryMapper> cacheProvider, PoiResultsSource<CropConverter> settingsProvider, PoiResultsSource<SchedulerSource> clientProvider) {
        this.sourceProvider = sourceProvider;
        this.stateProvider = stateProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
    }

    public static ScreenFactory create(PoiResultsSource<CropDataSyncer> sourceProvider, PoiResultsSource<ComponentCropMapper> stateProvider, PoiResultsSource<CropCountryMapper> cacheProvider, PoiResultsSource<CropConverter> settingsProvider, PoiResultsSource<SchedulerSource> clientProvider) {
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
