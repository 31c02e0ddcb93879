/*
 * Assembles a PoiSubItemFactory from eight sub-item producers: nitrogen status, emergence
 * analysis, RenmeVex, SyteLix, other disease, pheromone trap, white cloth and suggestion-based
 * points of interest. The constructor and create only keep the eight providers. get() resolves
 * them in a fixed order and passes the results positionally to newInstance, which forwards them
 * unchanged to the PoiSubItemFactory constructor. Seven of the eight types are produced by
 * factories in this package; each of those is itself a Provider and can be passed straight in.
 * Each get() builds a new PoiSubItemFactory.
 */
package di.factories;

import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadarPoiListProviderFactory implements Factory<PoiSubItemFactory> {

    private final Provider<NitrogenStatusSubItemBuilder> nitrogenStatusSubItemFactoryProvider;

    private final Provider<EmergenceAnalysisSubItemBuilder> emergenceAnalysisSubItemFactoryProvider;

    /**
     * Provider of RenmeVexSubItemFactory. In this package, SessionProviderFactory is the class
     * that builds that type.
     */
    private final Provider<RenmeVexSubItemFactory> renmeVexSubItemFactoryProvider;

    /**
     * Holds a provider of SyteLixSubItemBuilder, the builder that SyteLixSubItemBuilder_Factory
     * assembles with its ordering strategy and suggestion factory.
     */
    private final Provider<SyteLixSubItemBuilder> syteLixIdentificationSubItemFactoryProvider;

    /**
     * Holds a provider of OtherDiseaseSubItemBuilder, which OtherDiseaseSubItemBuilder_Factory can
     * supply.
     */
    private final Provider<OtherDiseaseSubItemBuilder> diseaseIdentificationSubItemFactoryProvider;

    private final Provider<PheromoneTrapSubItemFactory> pheromoneTrapSubItemFactoryProvider;

    private final Provider<WhiteClothSubItemFactory> whiteClothSubItemFactoryProvider;

    /**
     * Java generics are invariant, so the bound provider must yield exactly
     * SuggestionSubItemFactory<PointOfInterest.SuggestionBasedPointOfInterest<?>>. A factory typed
     * to one concrete parameterization, such as a specific type argument instead of the wildcard,
     * is not assignable here.
     */
    private final Provider<SuggestionSubItemFactory<PointOfInterest.SuggestionBasedPointOfInterest<?>>> suggestionBasedSubItemFactoryProvider;

    public RadarPoiListProviderFactory(Provider<NitrogenStatusSubItemBuilder> nitrogenStatusSubItemFactoryProvider,
        Provider<EmergenceAnalysisSubItemBuilder> emergenceAnalysisSubItemFactoryProvider,
        Provider<RenmeVexSubItemFactory> renmeVexSubItemFactoryProvider, Provider<SyteLixSubItemBuilder> syteLixIdentificationSubItemFactoryProvider,
        Provider<OtherDiseaseSubItemBuilder> diseaseIdentificationSubItemFactoryProvider,
        Provider<PheromoneTrapSubItemFactory> pheromoneTrapSubItemFactoryProvider,
        Provider<WhiteClothSubItemFactory> whiteClothSubItemFactoryProvider,
        Provider<SuggestionSubItemFactory<PointOfInterest.SuggestionBasedPointOfInterest<?>>> suggestionBasedSubItemFactoryProvider) {

        this.nitrogenStatusSubItemFactoryProvider = nitrogenStatusSubItemFactoryProvider;
        this.emergenceAnalysisSubItemFactoryProvider = emergenceAnalysisSubItemFactoryProvider;
        this.renmeVexSubItemFactoryProvider = renmeVexSubItemFactoryProvider;
        this.syteLixIdentificationSubItemFactoryProvider = syteLixIdentificationSubItemFactoryProvider;
        this.diseaseIdentificationSubItemFactoryProvider = diseaseIdentificationSubItemFactoryProvider;
        this.pheromoneTrapSubItemFactoryProvider = pheromoneTrapSubItemFactoryProvider;
        this.whiteClothSubItemFactoryProvider = whiteClothSubItemFactoryProvider;
        this.suggestionBasedSubItemFactoryProvider = suggestionBasedSubItemFactoryProvider;
    }

    public static RadarPoiListProviderFactory create(Provider<NitrogenStatusSubItemBuilder> nitrogenStatusSubItemFactoryProvider,
        Provider<EmergenceAnalysisSubItemBuilder> emergenceAnalysisSubItemFactoryProvider,
        Provider<RenmeVexSubItemFactory> renmeVexSubItemFactoryProvider, Provider<SyteLixSubItemBuilder> syteLixIdentificationSubItemFactoryProvider,
        Provider<OtherDiseaseSubItemBuilder> diseaseIdentificationSubItemFactoryProvider,
        Provider<PheromoneTrapSubItemFactory> pheromoneTrapSubItemFactoryProvider,
        Provider<WhiteClothSubItemFactory> whiteClothSubItemFactoryProvider,
        Provider<SuggestionSubItemFactory<PointOfInterest.SuggestionBasedPointOfInterest<?>>> suggestionBasedSubItemFactoryProvider) {

        return new RadarPoiListProviderFactory(nitrogenStatusSubItemFactoryProvider, emergenceAnalysisSubItemFactoryProvider, renmeVexSubItemFactoryProvider, syteLixIdentificationSubItemFactoryProvider,
            diseaseIdentificationSubItemFactoryProvider, pheromoneTrapSubItemFactoryProvider, whiteClothSubItemFactoryProvider, suggestionBasedSubItemFactoryProvider);
    }

    /**
     * The eight parameter types all differ, so a misplaced argument in get() is rejected by the
     * compiler. The order here must still mirror the PoiSubItemFactory constructor exactly.
     */
    public static PoiSubItemFactory newInstance(NitrogenStatusSubItemBuilder nitrogenStatusSubItemFactory,
        EmergenceAnalysisSubItemBuilder emergenceAnalysisSubItemFactory, RenmeVexSubItemFactory renmeVexSubItemFactory,
        SyteLixSubItemBuilder syteLixIdentificationSubItemFactory, OtherDiseaseSubItemBuilder diseaseIdentificationSubItemFactory,
        PheromoneTrapSubItemFactory pheromoneTrapSubItemFactory, WhiteClothSubItemFactory whiteClothSubItemFactory,
        SuggestionSubItemFactory<PointOfInterest.SuggestionBasedPointOfInterest<?>> suggestionBasedSubItemFactory) {

        return new PoiSubItemFactory(nitrogenStatusSubItemFactory, emergenceAnalysisSubItemFactory, renmeVexSubItemFactory, syteLixIdentificationSubItemFactory,
            diseaseIdentificationSubItemFactory, pheromoneTrapSubItemFactory, whiteClothSubItemFactory, suggestionBasedSubItemFactory);
    }

    @Override
    public PoiSubItemFactory get() {
        // Providers are resolved left to right. If one throws, the providers after it are never
        // asked and no PoiSubItemFactory is created.
        return newInstance(nitrogenStatusSubItemFactoryProvider.get(), emergenceAnalysisSubItemFactoryProvider.get(), renmeVexSubItemFactoryProvider.get(),
            syteLixIdentificationSubItemFactoryProvider.get(), diseaseIdentificationSubItemFactoryProvider.get(), pheromoneTrapSubItemFactoryProvider.get(), whiteClothSubItemFactoryProvider.get(),
            suggestionBasedSubItemFactoryProvider.get());
    }
}
