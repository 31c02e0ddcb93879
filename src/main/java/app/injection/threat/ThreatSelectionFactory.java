package app.injection.threat;

import app.core.resources.ResourceProvider;
import app.factory2.PoiRadarMapItemFactory;
import app.poi.cell.OtherPersonalizedResultCell;
import app.poi.cell.ProductRecommendationCell;
import app.poi.cell.ResultsHeaderCell;

import nu.e_2;

/**
 * Supplies SuggestionItemFactory from seven providers, and each get builds a new one.
 */
public final class ThreatSelectionFactory implements e_2<SuggestionItemFactory> {
    private final yv.a_2<PoiRadarMapItemFactory> mapperProvider;
    private final yv.a_2<ProductRecommendationCell.Factory> pageProvider;
    private final yv.a_2<ResultsHeaderCell.ConfirmResultsHeaderCell> selectionSourceProvider;
    private final yv.a_2<ResultsHeaderCell.PersonalizedResultsHeaderCell> sourceProvider;
    private final yv.a_2<OtherPersonalizedResultCell> suggestionSourceProvider;
    private final yv.a_2<ResultsHeaderCell.OtherResultsHeaderCell> tripRepositoryProvider;
    private final yv.a_2<ResourceProvider> useCaseProvider;

    /**
     * The positional order here, in create and in newInstance is the same and matches the
     * SuggestionItemFactory constructor. The field declaration order is unrelated to it.
     */
    public ThreatSelectionFactory(yv.a_2<OtherPersonalizedResultCell> provider, yv.a_2<ResultsHeaderCell.OtherResultsHeaderCell> provider2, yv.a_2<ResultsHeaderCell.ConfirmResultsHeaderCell> provider3, yv.a_2<ResultsHeaderCell.PersonalizedResultsHeaderCell> provider4, yv.a_2<PoiRadarMapItemFactory> provider5, yv.a_2<ResourceProvider> provider6, yv.a_2<ProductRecommendationCell.Factory> provider7) {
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
    public static ThreatSelectionFactory create(yv.a_2<OtherPersonalizedResultCell> suggestionSourceProvider, yv.a_2<ResultsHeaderCell.OtherResultsHeaderCell> tripRepositoryProvider, yv.a_2<ResultsHeaderCell.ConfirmResultsHeaderCell> selectionSourceProvider, yv.a_2<ResultsHeaderCell.PersonalizedResultsHeaderCell> sourceProvider, yv.a_2<PoiRadarMapItemFactory> mapperProvider, yv.a_2<ResourceProvider> useCaseProvider, yv.a_2<ProductRecommendationCell.Factory> pageProvider) {
        return new ThreatSelectionFactory(suggestionSourceProvider, tripRepositoryProvider, selectionSourceProvider, sourceProvider, mapperProvider, useCaseProvider, pageProvider);
    }
}
