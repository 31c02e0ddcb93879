package app.di.poi;

import app.core.resources.ResourceProvider;

import app.factory2.PoiMapItemFactory;
import app.factory2.PoiNoteItemFactory;
import app.factory2.PoiPhotoItemFactory;
import app.factory2.PoiSummaryItemFactory;

import app.poi.cell.ProductRecommendationCell;

import dagger.internal.Factory;

/**
 * Builds a DefaultRecognitionSuggestionsCellBuilder from seven holders, creating a new builder on
 * every get().
 */
public final class PoiViewModelFactory implements Factory<DefaultRecognitionSuggestionsCellBuilder> {
  private final javax.inject.Provider<PoiSummaryItemFactory> configProvider;

  private final javax.inject.Provider<PoiPhotoItemFactory> repositoryProvider;

  private final javax.inject.Provider<PoiNoteItemFactory> mapperProvider;

  private final javax.inject.Provider<PoiMapItemFactory> detailsProvider;

  /**
   * The name is a plain String, so whatever String reaches this holder is used. Its type alone
   * cannot catch a wrong binding.
   */
  private final javax.inject.Provider<String> nameProvider;

  private final javax.inject.Provider<ResourceProvider> settingsProvider;

  private final javax.inject.Provider<ProductRecommendationCell.Factory> stateProvider;

  public PoiViewModelFactory(javax.inject.Provider<PoiSummaryItemFactory> configProvider2,
      javax.inject.Provider<PoiPhotoItemFactory> repositoryProvider2,
      javax.inject.Provider<PoiNoteItemFactory> mapperProvider2,
      javax.inject.Provider<PoiMapItemFactory> detailsProvider2, javax.inject.Provider<String> nameProvider2,
      javax.inject.Provider<ResourceProvider> settingsProvider2,
      javax.inject.Provider<ProductRecommendationCell.Factory> stateProvider2) {
    configProvider = configProvider2;
    repositoryProvider = repositoryProvider2;
    mapperProvider = mapperProvider2;
    detailsProvider = detailsProvider2;
    nameProvider = nameProvider2;
    settingsProvider = settingsProvider2;
    stateProvider = stateProvider2;
  }

  public static PoiViewModelFactory create(javax.inject.Provider<PoiSummaryItemFactory> configProvider2,
      javax.inject.Provider<PoiPhotoItemFactory> repositoryProvider2,
      javax.inject.Provider<PoiNoteItemFactory> mapperProvider2,
      javax.inject.Provider<PoiMapItemFactory> detailsProvider2, javax.inject.Provider<String> nameProvider2,
      javax.inject.Provider<ResourceProvider> settingsProvider2,
      javax.inject.Provider<ProductRecommendationCell.Factory> stateProvider2) {
    return new PoiViewModelFactory(configProvider2, repositoryProvider2, mapperProvider2, detailsProvider2, nameProvider2, settingsProvider2, stateProvider2);
  }

  /**
   * Arguments pass positionally to the builder's constructor. When changing dependencies, keep
   * this order aligned with the fields, constructor, create and get().
   */
  public static DefaultRecognitionSuggestionsCellBuilder newInstance(
      PoiSummaryItemFactory config, PoiPhotoItemFactory repository, PoiNoteItemFactory mapper,
      PoiMapItemFactory details, String name, ResourceProvider settings,
      ProductRecommendationCell.Factory state) {
    return new DefaultRecognitionSuggestionsCellBuilder(config, repository, mapper, details, name, settings, state);
  }

  @Override
  public DefaultRecognitionSuggestionsCellBuilder get() {
    return newInstance(configProvider.get(), repositoryProvider.get(), mapperProvider.get(), detailsProvider.get(), nameProvider.get(), settingsProvider.get(), stateProvider.get());
  }
}
