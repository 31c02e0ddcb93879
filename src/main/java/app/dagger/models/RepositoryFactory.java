/*
 * Builds a PoiSceneCellsProvider from seven inputs: summary, photo, note and map item factories, a
 * String image resource, a ResourceProvider and a ProductRecommendationCell.Factory. The
 * constructor and create() keep one Provider per input. get() reads each of them once, in
 * declaration order, and then newInstance calls the PoiSceneCellsProvider constructor. Some field
 * names differ from the matching newInstance parameter names, such as
 * headerOfRecognitionSuggestions against summaryItemFactory and poiDelete against the map factory,
 * so match inputs by position, not by name.
 */
package app.dagger.models;

import app.core.resources.ResourceProvider;
import app.factory2.PoiMapItemFactory;
import app.factory2.PoiNoteItemFactory;
import app.factory2.PoiPhotoItemFactory;
import app.factory2.PoiSummaryItemFactory;
import app.poi.cell.ProductRecommendationCell;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<PoiSceneCellsProvider> {
  /**
   * Feeds the first argument, which newInstance calls summaryItemFactory.
   */
  private final Provider<PoiSummaryItemFactory> headerOfRecognitionSuggestionsFactoryProvider;
  private final Provider<PoiPhotoItemFactory> topImageCellFactoryProvider;
  private final Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider;
  /**
   * Feeds the fourth argument, the PoiMapItemFactory slot that newInstance calls
   * poiDeleteCellFactory.
   */
  private final Provider<PoiMapItemFactory> poiDeleteCellFactoryProvider;
  /**
   * The only plain String input; it fills the otherWeedImageResource parameter.
   */
  private final Provider<String> otherWeedImageResourceProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<ProductRecommendationCell.Factory> productRecommendationFactoryProvider;

  /**
   * Only stores the seven Providers; none of them is read until get().
   */
  public RepositoryFactory(Provider<PoiSummaryItemFactory> headerOfRecognitionSuggestionsFactoryProvider,
      Provider<PoiPhotoItemFactory> topImageCellFactoryProvider,
      Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider,
      Provider<PoiMapItemFactory> poiDeleteCellFactoryProvider, Provider<String> otherWeedImageResourceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ProductRecommendationCell.Factory> productRecommendationFactoryProvider) {
    this.headerOfRecognitionSuggestionsFactoryProvider = headerOfRecognitionSuggestionsFactoryProvider;
    this.topImageCellFactoryProvider = topImageCellFactoryProvider;
    this.poiNoteCellFactoryProvider = poiNoteCellFactoryProvider;
    this.poiDeleteCellFactoryProvider = poiDeleteCellFactoryProvider;
    this.otherWeedImageResourceProvider = otherWeedImageResourceProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.productRecommendationFactoryProvider = productRecommendationFactoryProvider;
  }

  public static RepositoryFactory create(
      Provider<PoiSummaryItemFactory> headerOfRecognitionSuggestionsFactoryProvider,
      Provider<PoiPhotoItemFactory> topImageCellFactoryProvider,
      Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider,
      Provider<PoiMapItemFactory> poiDeleteCellFactoryProvider, Provider<String> otherWeedImageResourceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ProductRecommendationCell.Factory> productRecommendationFactoryProvider) {
    return new RepositoryFactory(headerOfRecognitionSuggestionsFactoryProvider, topImageCellFactoryProvider, poiNoteCellFactoryProvider, poiDeleteCellFactoryProvider, otherWeedImageResourceProvider, resourceProviderProvider, productRecommendationFactoryProvider);
  }

  /**
   * The argument order mirrors the PoiSceneCellsProvider constructor, and every value, null
   * included, goes through unchanged with no checks.
   */
  public static PoiSceneCellsProvider newInstance(PoiSummaryItemFactory summaryItemFactory,
      PoiPhotoItemFactory topImageCellFactory, PoiNoteItemFactory poiNoteCellFactory,
      PoiMapItemFactory poiDeleteCellFactory, String otherWeedImageResource, ResourceProvider resourceProvider,
      ProductRecommendationCell.Factory productRecommendationFactory) {
    return new PoiSceneCellsProvider(summaryItemFactory, topImageCellFactory, poiNoteCellFactory, poiDeleteCellFactory, otherWeedImageResource, resourceProvider, productRecommendationFactory);
  }

  /**
   * Builds a new PoiSceneCellsProvider on each call. The String Provider is read again every time,
   * so its value at that moment is the one used.
   */
  @Override
  public PoiSceneCellsProvider get() {
    return newInstance(headerOfRecognitionSuggestionsFactoryProvider.get(), topImageCellFactoryProvider.get(), poiNoteCellFactoryProvider.get(), poiDeleteCellFactoryProvider.get(), otherWeedImageResourceProvider.get(), resourceProviderProvider.get(), productRecommendationFactoryProvider.get());
  }
}
