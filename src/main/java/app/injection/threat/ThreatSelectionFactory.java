package app.injection.threat;

import app.core.resources.ResourceProvider;
import app.factory2.PoiRadarMapItemFactory;
import app.poi.cell.OtherPersonalizedResultCell;
import app.poi.cell.ProductRecommendationCell;
import app.poi.cell.ResultsHeaderCell;

import dagger.internal.Factory;

/**
 * Supplies SuggestionItemFactory from seven providers, and each get builds a new one.
 */
public final class ThreatSelectionFactory implements Factory<SuggestionItemFactory> {
    private final javax.inject.Provider<PoiRadarMapItemFactory> mapperProvider;
    private final javax.inject.Provider<ProductRecommendationCell.Factory> pageProvider;
    private final javax.inject.Provider<ResultsHeaderCell.ConfirmResultsHeaderCell> selectionSourceProvider;
    private final javax.inject.Provider<ResultsHeaderCell.PersonalizedResultsHeaderCell> sourceProvider;
    private final javax.inject.Provider<OtherPersonalizedResultCell> suggestionSourceProvider;
    private final javax.inject.Provider<ResultsHeaderCell.OtherResultsHeaderCell> tripRepositoryProvider;
    private final javax.inject.Provider<ResourceProvider> useCaseProvider;

    /**
     * The positional order here, in create and in newInstance is the same and matches the
     * SuggestionItemFactory constructor. The field declaration order is unrelated to it.
     */
    public ThreatSelectionFactory(javax.inject.Provider<OtherPersonalizedResultCell> provider, javax.inject.Provider<ResultsHeaderCell.OtherResultsHeaderCell> provider2, javax.inject.Provider<ResultsHeaderCell.ConfirmResultsHeaderCell> provider3, javax.inject.Provider<ResultsHeaderCell.PersonalizedResultsHeaderCell> provider4, javax.inject.Provider<PoiRadarMapItemFactory> provider5, javax.inject.Provider<ResourceProvider> provider6, javax.inject.Provider<ProductRecommendationCell.Factory> provider7) {
        this.suggestionSourceProvider = provider;
        this.tripRepositoryProvider = provider2;
        this.selectionSourceProvider = provider3;
        this.sourceProvider = provider4;
        this.mapperProvider = provider5;
        this.useCaseProvider = provider6;
        this.pageProvider = provider7;
    }

    @Override
    public SuggestionItemFactory get() {
        // All seven providers are resolved on every call, in constructor order.
        return newInstance(this.suggestionSourceProvider.get(), this.tripRepositoryProvider.get(), this.selectionSourceProvider.get(), this.sourceProvider.get(), this.mapperProvider.get(), this.useCaseProvider.get(), this.pageProvider.get());
    }

    /**
     * Every parameter has a distinct type, so reordering arguments is caught at compile time
     * instead of silently passing one header cell where another is expected.
     */
    public static SuggestionItemFactory newInstance(OtherPersonalizedResultCell suggestionSource, ResultsHeaderCell.OtherResultsHeaderCell tripRepository, ResultsHeaderCell.ConfirmResultsHeaderCell selectionSource, ResultsHeaderCell.PersonalizedResultsHeaderCell source, PoiRadarMapItemFactory mapper, ResourceProvider useCase, ProductRecommendationCell.Factory page) {
        return new SuggestionItemFactory(suggestionSource, tripRepository, selectionSource, source, mapper, useCase, page);
    }

    /**
     * Equivalent to the constructor, with the same argument order.
     */
    public static ThreatSelectionFactory create(javax.inject.Provider<OtherPersonalizedResultCell> suggestionSourceProvider, javax.inject.Provider<ResultsHeaderCell.OtherResultsHeaderCell> tripRepositoryProvider, javax.inject.Provider<ResultsHeaderCell.ConfirmResultsHeaderCell> selectionSourceProvider, javax.inject.Provider<ResultsHeaderCell.PersonalizedResultsHeaderCell> sourceProvider, javax.inject.Provider<PoiRadarMapItemFactory> mapperProvider, javax.inject.Provider<ResourceProvider> useCaseProvider, javax.inject.Provider<ProductRecommendationCell.Factory> pageProvider) {
        return new ThreatSelectionFactory(suggestionSourceProvider, tripRepositoryProvider, selectionSourceProvider, sourceProvider, mapperProvider, useCaseProvider, pageProvider);
    }
}
