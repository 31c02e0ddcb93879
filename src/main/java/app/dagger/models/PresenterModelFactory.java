/*
 * Builds a PoiSceneCellBuilder from eight inputs: an OtherPersonalizedResultCell, three kinds of
 * results header cell, note and radar-map item factories, a ResourceProvider and a
 * ProductRecommendationCell.Factory. The constructor and create() only store one Provider per
 * input, and nothing is read until get(). get() pulls one value from each Provider and passes them
 * to newInstance, the single place the builder is constructed. The fields, constructor, create(),
 * newInstance and get() must list the inputs in the same positions, so adding or reordering a
 * dependency means changing all five together.
 */
package app.dagger.models;

import app.core.resources.ResourceProvider;
import app.factory2.PoiNoteItemFactory;
import app.factory2.PoiRadarMapItemFactory;
import app.poi.cell.OtherPersonalizedResultCell;
import app.poi.cell.ProductRecommendationCell;
import app.poi.cell.ResultsHeaderCell;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterModelFactory implements Factory<PoiSceneCellBuilder> {
  private final Provider<OtherPersonalizedResultCell> otherPersonalizedResultProvider;
  /**
   * The three header sources are different nested types of ResultsHeaderCell, each held in its own
   * field and passed in its own slot, second to fourth.
   */
  private final Provider<ResultsHeaderCell.TopMatchResultsHeaderCell> topMatchResultsTitleProvider;
  private final Provider<ResultsHeaderCell.OtherResultsHeaderCell> otherResultsTitleProvider;
  private final Provider<ResultsHeaderCell.PersonalizedResultsHeaderCell> personalizedResultsTitleProvider;
  private final Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider;
  /**
   * This holds a PoiRadarMapItemFactory, a different type from the PoiMapItemFactory that
   * RepositoryFactory passes on.
   */
  private final Provider<PoiRadarMapItemFactory> poiMapCellFactoryProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<ProductRecommendationCell.Factory> productRecommendationFactoryProvider;

  /**
   * Only stores the Providers; no Provider is called here, so every dependency is resolved later,
   * on each get().
   */
  public PresenterModelFactory(Provider<OtherPersonalizedResultCell> otherPersonalizedResultProvider,
      Provider<ResultsHeaderCell.TopMatchResultsHeaderCell> topMatchResultsTitleProvider,
      Provider<ResultsHeaderCell.OtherResultsHeaderCell> otherResultsTitleProvider,
      Provider<ResultsHeaderCell.PersonalizedResultsHeaderCell> personalizedResultsTitleProvider,
      Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider,
      Provider<PoiRadarMapItemFactory> poiMapCellFactoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ProductRecommendationCell.Factory> productRecommendationFactoryProvider) {
    this.otherPersonalizedResultProvider = otherPersonalizedResultProvider;
    this.topMatchResultsTitleProvider = topMatchResultsTitleProvider;
    this.otherResultsTitleProvider = otherResultsTitleProvider;
    this.personalizedResultsTitleProvider = personalizedResultsTitleProvider;
    this.poiNoteCellFactoryProvider = poiNoteCellFactoryProvider;
    this.poiMapCellFactoryProvider = poiMapCellFactoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.productRecommendationFactoryProvider = productRecommendationFactoryProvider;
  }

  /**
   * This is a static alternative to the constructor, with the same parameter order, and it adds no
   * checks.
   */
  public static PresenterModelFactory create(
      Provider<OtherPersonalizedResultCell> otherPersonalizedResultProvider,
      Provider<ResultsHeaderCell.TopMatchResultsHeaderCell> topMatchResultsTitleProvider,
      Provider<ResultsHeaderCell.OtherResultsHeaderCell> otherResultsTitleProvider,
      Provider<ResultsHeaderCell.PersonalizedResultsHeaderCell> personalizedResultsTitleProvider,
      Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider,
      Provider<PoiRadarMapItemFactory> poiMapCellFactoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ProductRecommendationCell.Factory> productRecommendationFactoryProvider) {
    return new PresenterModelFactory(otherPersonalizedResultProvider, topMatchResultsTitleProvider, otherResultsTitleProvider, personalizedResultsTitleProvider, poiNoteCellFactoryProvider, poiMapCellFactoryProvider, resourceProviderProvider, productRecommendationFactoryProvider);
  }

  /**
   * The parameter order mirrors the PoiSceneCellBuilder constructor argument for argument, and
   * every value, null included, is passed through unchanged.
   */
  public static PoiSceneCellBuilder newInstance(
      OtherPersonalizedResultCell otherPersonalizedResult,
      ResultsHeaderCell.TopMatchResultsHeaderCell topMatchResultsHeaderCell,
      ResultsHeaderCell.OtherResultsHeaderCell otherResultsHeaderCell,
      ResultsHeaderCell.PersonalizedResultsHeaderCell personalizedResultsHeaderCell,
      PoiNoteItemFactory poiNoteCellFactory, PoiRadarMapItemFactory poiMapCellFactory,
      ResourceProvider resourceProvider,
      ProductRecommendationCell.Factory productRecommendationCellFactory) {
    return new PoiSceneCellBuilder(otherPersonalizedResult, topMatchResultsHeaderCell, otherResultsHeaderCell, personalizedResultsHeaderCell, poiNoteCellFactory, poiMapCellFactory, resourceProvider, productRecommendationCellFactory);
  }

  /**
   * Returns a new PoiSceneCellBuilder on every call and caches nothing. Two calls give two
   * distinct builders even when the Providers return the same objects.
   */
  @Override
  public PoiSceneCellBuilder get() {
    // Each source is read once per call, left to right in constructor order.
    return newInstance(otherPersonalizedResultProvider.get(), topMatchResultsTitleProvider.get(), otherResultsTitleProvider.get(), personalizedResultsTitleProvider.get(), poiNoteCellFactoryProvider.get(), poiMapCellFactoryProvider.get(), resourceProviderProvider.get(), productRecommendationFactoryProvider.get());
  }
}
