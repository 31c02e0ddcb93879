/*
 * Dagger factory that builds a SuggestionItemFactory from seven dependencies: one result cell,
 * three header cells, a map item factory, a ResourceProvider and a product recommendation factory.
 * create stores the seven providers, get resolves them on every call and hands them to
 * newInstance, which calls the SuggestionItemFactory constructor. Because newInstance uses new,
 * each get returns a separate SuggestionItemFactory. The constructor parameter order, not the
 * field declaration order, is the one that get, newInstance and create all follow.
 */
package app.injection.threat;

import app.core.resources.ResourceProvider;
import app.factory2.PoiRadarMapItemFactory;
import app.poi.cell.OtherPersonalizedResultCell;
import app.poi.cell.ProductRecommendationCell;
import app.poi.cell.ResultsHeaderCell;

import dagger.internal.Factory;

public final class ThreatSelectionFactory implements Factory<SuggestionItemFactory> {
    /**
     * The fields are declared in a different order from the constructor parameters; since each is
     * assigned by name, the declaration order has no effect.
     */
    private final javax.inject.Provider<PoiRadarMapItemFactory> poiMapCellFactoryProvider;
    private final javax.inject.Provider<ProductRecommendationCell.Factory> productRecommendationFactoryProvider;
    private final javax.inject.Provider<ResultsHeaderCell.ConfirmResultsHeaderCell> confirmResultsTitleProvider;
    private final javax.inject.Provider<ResultsHeaderCell.PersonalizedResultsHeaderCell> personalizedResultsTitleProvider;
    private final javax.inject.Provider<OtherPersonalizedResultCell> otherPersonalizedResultProvider;
    private final javax.inject.Provider<ResultsHeaderCell.OtherResultsHeaderCell> otherResultsTitleProvider;
    private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

    /**
     * Parameter order is other result cell, other header, confirm header, personalized header, map
     * item factory, resources, then product recommendation factory.
     */
    public ThreatSelectionFactory(javax.inject.Provider<OtherPersonalizedResultCell> otherPersonalizedResultProvider, javax.inject.Provider<ResultsHeaderCell.OtherResultsHeaderCell> otherResultsTitleProvider, javax.inject.Provider<ResultsHeaderCell.ConfirmResultsHeaderCell> confirmResultsTitleProvider, javax.inject.Provider<ResultsHeaderCell.PersonalizedResultsHeaderCell> personalizedResultsTitleProvider, javax.inject.Provider<PoiRadarMapItemFactory> poiMapCellFactoryProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<ProductRecommendationCell.Factory> productRecommendationFactoryProvider) {
        this.otherPersonalizedResultProvider = otherPersonalizedResultProvider;
        this.otherResultsTitleProvider = otherResultsTitleProvider;
        this.confirmResultsTitleProvider = confirmResultsTitleProvider;
        this.personalizedResultsTitleProvider = personalizedResultsTitleProvider;
        this.poiMapCellFactoryProvider = poiMapCellFactoryProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.productRecommendationFactoryProvider = productRecommendationFactoryProvider;
    }

    @Override
    public SuggestionItemFactory get() {
        // Resolves the seven providers in constructor order; a change to that order must be made
        // here, in newInstance and in create together.
        return newInstance(this.otherPersonalizedResultProvider.get(), this.otherResultsTitleProvider.get(), this.confirmResultsTitleProvider.get(), this.personalizedResultsTitleProvider.get(), this.poiMapCellFactoryProvider.get(), this.resourceProviderProvider.get(), this.productRecommendationFactoryProvider.get());
    }

    /**
     * Builds the object directly for callers that already hold all seven dependencies, passing
     * them in the SuggestionItemFactory constructor order.
     */
    public static SuggestionItemFactory newInstance(OtherPersonalizedResultCell otherPersonalizedResult, ResultsHeaderCell.OtherResultsHeaderCell otherResultsTitle, ResultsHeaderCell.ConfirmResultsHeaderCell confirmResultsTitle, ResultsHeaderCell.PersonalizedResultsHeaderCell personalizedResultsTitle, PoiRadarMapItemFactory poiMapCellFactory, ResourceProvider resourceProvider, ProductRecommendationCell.Factory productRecommendationFactory) {
        return new SuggestionItemFactory(otherPersonalizedResult, otherResultsTitle, confirmResultsTitle, personalizedResultsTitle, poiMapCellFactory, resourceProvider, productRecommendationFactory);
    }

    /**
     * Only calls the constructor with the providers in the same order; nothing is resolved until
     * get runs.
     */
    public static ThreatSelectionFactory create(javax.inject.Provider<OtherPersonalizedResultCell> otherPersonalizedResultProvider, javax.inject.Provider<ResultsHeaderCell.OtherResultsHeaderCell> otherResultsTitleProvider, javax.inject.Provider<ResultsHeaderCell.ConfirmResultsHeaderCell> confirmResultsTitleProvider, javax.inject.Provider<ResultsHeaderCell.PersonalizedResultsHeaderCell> personalizedResultsTitleProvider, javax.inject.Provider<PoiRadarMapItemFactory> poiMapCellFactoryProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<ProductRecommendationCell.Factory> productRecommendationFactoryProvider) {
        return new ThreatSelectionFactory(otherPersonalizedResultProvider, otherResultsTitleProvider, confirmResultsTitleProvider, personalizedResultsTitleProvider, poiMapCellFactoryProvider, resourceProviderProvider, productRecommendationFactoryProvider);
    }
}
