/*
 * Builds DefaultRecognitionSuggestionsCellBuilder objects from seven dependencies: four item
 * factories (summary, photo, note and map), a String, a ResourceProvider and a
 * ProductRecommendationCell.Factory. get() reads each javax.inject.Provider in declaration order
 * and hands the values to newInstance(), which calls the constructor by position. create() is a
 * static equivalent of the constructor. A new builder is made on every get(), and the factory
 * resolves nothing before that call.
 */
package app.di.poi;

import app.core.resources.ResourceProvider;

import app.factory2.PoiMapItemFactory;
import app.factory2.PoiNoteItemFactory;
import app.factory2.PoiPhotoItemFactory;
import app.factory2.PoiSummaryItemFactory;

import app.poi.cell.ProductRecommendationCell;

import dagger.internal.Factory;

public final class PoiViewModelFactory implements Factory<DefaultRecognitionSuggestionsCellBuilder> {
  /**
   * Each holder's type, not its field name, decides which object Dagger supplies. For example,
   * headerOfRecognitionSuggestionsFactoryProvider yields a PoiSummaryItemFactory, which is passed
   * first to the builder.
   */
  private final javax.inject.Provider<PoiSummaryItemFactory> headerOfRecognitionSuggestionsFactoryProvider;

  private final javax.inject.Provider<PoiPhotoItemFactory> topImageCellFactoryProvider;

  private final javax.inject.Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider;

  private final javax.inject.Provider<PoiMapItemFactory> poiDeleteCellFactoryProvider;

  /**
   * This is the only holder typed as a bare String. Its value goes as received into the
   * otherWeedImageResource parameter, with no check here for null or empty text.
   */
  private final javax.inject.Provider<String> otherWeedImageResourceProvider;

  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  private final javax.inject.Provider<ProductRecommendationCell.Factory> productRecommendationFactoryProvider;

  /**
   * The constructor only stores the seven holders and calls no get(). Constructing the factory
   * therefore creates none of the item factories, and a null holder fails only at the first get().
   */
  public PoiViewModelFactory(javax.inject.Provider<PoiSummaryItemFactory> headerOfRecognitionSuggestionsFactoryProvider,
      javax.inject.Provider<PoiPhotoItemFactory> topImageCellFactoryProvider,
      javax.inject.Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider,
      javax.inject.Provider<PoiMapItemFactory> poiDeleteCellFactoryProvider, javax.inject.Provider<String> otherWeedImageResourceProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<ProductRecommendationCell.Factory> productRecommendationFactoryProvider) {
    this.headerOfRecognitionSuggestionsFactoryProvider = headerOfRecognitionSuggestionsFactoryProvider;
    this.topImageCellFactoryProvider = topImageCellFactoryProvider;
    this.poiNoteCellFactoryProvider = poiNoteCellFactoryProvider;
    this.poiDeleteCellFactoryProvider = poiDeleteCellFactoryProvider;
    this.otherWeedImageResourceProvider = otherWeedImageResourceProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.productRecommendationFactoryProvider = productRecommendationFactoryProvider;
  }

  public static PoiViewModelFactory create(javax.inject.Provider<PoiSummaryItemFactory> headerOfRecognitionSuggestionsFactoryProvider,
      javax.inject.Provider<PoiPhotoItemFactory> topImageCellFactoryProvider,
      javax.inject.Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider,
      javax.inject.Provider<PoiMapItemFactory> poiDeleteCellFactoryProvider, javax.inject.Provider<String> otherWeedImageResourceProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<ProductRecommendationCell.Factory> productRecommendationFactoryProvider) {
    return new PoiViewModelFactory(headerOfRecognitionSuggestionsFactoryProvider, topImageCellFactoryProvider, poiNoteCellFactoryProvider, poiDeleteCellFactoryProvider, otherWeedImageResourceProvider, resourceProviderProvider, productRecommendationFactoryProvider);
  }

  /**
   * A caller that already has the seven objects can build a builder here without any Provider. The
   * arguments go to DefaultRecognitionSuggestionsCellBuilder in the same order as the fields.
   */
  public static DefaultRecognitionSuggestionsCellBuilder newInstance(
      PoiSummaryItemFactory headerOfRecognitionSuggestionsFactory, PoiPhotoItemFactory topImageCellFactory, PoiNoteItemFactory poiNoteCellFactory,
      PoiMapItemFactory poiDeleteCellFactory, String otherWeedImageResource, ResourceProvider resourceProvider,
      ProductRecommendationCell.Factory productRecommendationFactory) {
    return new DefaultRecognitionSuggestionsCellBuilder(headerOfRecognitionSuggestionsFactory, topImageCellFactory, poiNoteCellFactory, poiDeleteCellFactory, otherWeedImageResource, resourceProvider, productRecommendationFactory);
  }

  @Override
  public DefaultRecognitionSuggestionsCellBuilder get() {
    // Arguments are evaluated left to right, so the summary item factory is requested first and
    // productRecommendationFactoryProvider last. If any get() throws, the later holders are not
    // queried and no builder is returned.
    return newInstance(headerOfRecognitionSuggestionsFactoryProvider.get(), topImageCellFactoryProvider.get(), poiNoteCellFactoryProvider.get(), poiDeleteCellFactoryProvider.get(), otherWeedImageResourceProvider.get(), resourceProviderProvider.get(), productRecommendationFactoryProvider.get());
  }
}
