package di.factories;

import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Assembles PoiSubItemFactory from seven per-type sub-item builders plus the suggestion factory.
 * PoiItemListProviderFactory consumes the result.
 */
public final class RadarPoiListProviderFactory implements Factory<PoiSubItemFactory> {

    /**
     * Field names do not match what the fields hold. pheromoneProvider supplies the
     * EmergenceAnalysisSubItemBuilder, sessionProvider the RenmeVexSubItemFactory,
     * identificationProvider the OtherDiseaseSubItemBuilder, and renmeVexProvider the
     * PheromoneTrapSubItemFactory. Go by the types.
     */
    private final Provider<NitrogenStatusSubItemBuilder> nitrogenProvider;

    private final Provider<EmergenceAnalysisSubItemBuilder> pheromoneProvider;

    private final Provider<RenmeVexSubItemFactory> sessionProvider;

    private final Provider<SyteLixSubItemBuilder> clusteringProvider;

    private final Provider<OtherDiseaseSubItemBuilder> identificationProvider;

    private final Provider<PheromoneTrapSubItemFactory> renmeVexProvider;

    private final Provider<WhiteClothSubItemFactory> whiteClothProvider;

    private final Provider<SuggestionSubItemFactory<PointOfInterest.SuggestionBasedPointOfInterest<?>>> poiProvider;

    public RadarPoiListProviderFactory(Provider<NitrogenStatusSubItemBuilder> nitrogenProvider,
        Provider<EmergenceAnalysisSubItemBuilder> pheromoneProvider,
        Provider<RenmeVexSubItemFactory> sessionProvider, Provider<SyteLixSubItemBuilder> clusteringProvider,
        Provider<OtherDiseaseSubItemBuilder> identificationProvider,
        Provider<PheromoneTrapSubItemFactory> renmeVexProvider,
        Provider<WhiteClothSubItemFactory> whiteClothProvider,
        Provider<SuggestionSubItemFactory<PointOfInterest.SuggestionBasedPointOfInterest<?>>> poiProvider) {

        this.nitrogenProvider = nitrogenProvider;
        this.pheromoneProvider = pheromoneProvider;
        this.sessionProvider = sessionProvider;
        this.clusteringProvider = clusteringProvider;
        this.identificationProvider = identificationProvider;
        this.renmeVexProvider = renmeVexProvider;
        this.whiteClothProvider = whiteClothProvider;
        this.poiProvider = poiProvider;
    }

    public static RadarPoiListProviderFactory create(Provider<NitrogenStatusSubItemBuilder> nitrogenProvider,
        Provider<EmergenceAnalysisSubItemBuilder> pheromoneProvider,
        Provider<RenmeVexSubItemFactory> sessionProvider, Provider<SyteLixSubItemBuilder> clusteringProvider,
        Provider<OtherDiseaseSubItemBuilder> identificationProvider,
        Provider<PheromoneTrapSubItemFactory> renmeVexProvider,
        Provider<WhiteClothSubItemFactory> whiteClothProvider,
        Provider<SuggestionSubItemFactory<PointOfInterest.SuggestionBasedPointOfInterest<?>>> poiProvider) {

        return new RadarPoiListProviderFactory(nitrogenProvider, pheromoneProvider, sessionProvider, clusteringProvider,
            identificationProvider, renmeVexProvider, whiteClothProvider, poiProvider);
    }

    public static PoiSubItemFactory newInstance(NitrogenStatusSubItemBuilder nitrogenProvider,
        EmergenceAnalysisSubItemBuilder pheromoneProvider, RenmeVexSubItemFactory sessionProvider,
        SyteLixSubItemBuilder clusteringProvider, OtherDiseaseSubItemBuilder identificationProvider,
        PheromoneTrapSubItemFactory renmeVexProvider, WhiteClothSubItemFactory whiteClothProvider,
        SuggestionSubItemFactory<PointOfInterest.SuggestionBasedPointOfInterest<?>> poiProvider) {

        // Arguments are matched by position. All eight types differ, so mixing up two arguments
        // here fails to compile rather than silently swapping builders.
        return new PoiSubItemFactory(nitrogenProvider, pheromoneProvider, sessionProvider, clusteringProvider,
            identificationProvider, renmeVexProvider, whiteClothProvider, poiProvider);
    }

    @Override
    public PoiSubItemFactory get() {
        // Every provider is resolved on each call, and each call returns a new PoiSubItemFactory.
        return newInstance(nitrogenProvider.get(), pheromoneProvider.get(), sessionProvider.get(),
            clusteringProvider.get(), identificationProvider.get(), renmeVexProvider.get(), whiteClothProvider.get(),
            poiProvider.get());
    }
}
