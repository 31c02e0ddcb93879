package app.dagger.models;

import app.core.resources.ResourceProvider;
import app.factory2.PoiMapItemFactory;
import app.factory2.PoiNoteItemFactory;
import app.factory2.PoiPhotoItemFactory;
import app.factory2.PoiSummaryItemFactory;
import app.poi.cell.ProductRecommendationCell;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PoiSceneCellsProvider on each get() from seven held sources.
 */
public final class RepositoryFactory implements Factory<PoiSceneCellsProvider> {
  private final Provider<PoiSummaryItemFactory> dataSourceProvider;
  private final Provider<PoiPhotoItemFactory> mapperProvider;
  private final Provider<PoiNoteItemFactory> ruleProvider;
  private final Provider<PoiMapItemFactory> cacheProvider;
  /**
   * The only plain String input; it fills the poiId parameter, so whatever String this source
   * yields is taken as the POI id.
   */
  private final Provider<String> keyProvider;
  private final Provider<ResourceProvider> gatewayProvider;
  private final Provider<ProductRecommendationCell.Factory> routerProvider;

  public RepositoryFactory(Provider<PoiSummaryItemFactory> dataSourceProvider,
      Provider<PoiPhotoItemFactory> mapperProvider,
      Provider<PoiNoteItemFactory> ruleProvider,
      Provider<PoiMapItemFactory> cacheProvider, Provider<String> keyProvider,
      Provider<ResourceProvider> gatewayProvider,
      Provider<ProductRecommendationCell.Factory> routerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.ruleProvider = ruleProvider;
    this.cacheProvider = cacheProvider;
    this.keyProvider = keyProvider;
    this.gatewayProvider = gatewayProvider;
    this.routerProvider = routerProvider;
  }

  public static RepositoryFactory create(
      Provider<PoiSummaryItemFactory> dataSourceProvider,
      Provider<PoiPhotoItemFactory> mapperProvider,
      Provider<PoiNoteItemFactory> ruleProvider,
      Provider<PoiMapItemFactory> cacheProvider, Provider<String> keyProvider,
      Provider<ResourceProvider> gatewayProvider,
      Provider<ProductRecommendationCell.Factory> routerProvider) {
    return new RepositoryFactory(dataSourceProvider, mapperProvider, ruleProvider, cacheProvider, keyProvider, gatewayProvider, routerProvider);
  }

  /**
   * Parameter names do not match the types: poiPhotoDataSource is a PoiPhotoItemFactory and
   * poiRadarMapDataSource a PoiMapItemFactory.
   */
  public static PoiSceneCellsProvider newInstance(PoiSummaryItemFactory summaryItemFactory,
      PoiPhotoItemFactory poiPhotoDataSource, PoiNoteItemFactory poiNoteDataSource,
      PoiMapItemFactory poiRadarMapDataSource, String poiId, ResourceProvider strings,
      ProductRecommendationCell.Factory productRecommendationModelFactory) {
    return new PoiSceneCellsProvider(summaryItemFactory, poiPhotoDataSource, poiNoteDataSource, poiRadarMapDataSource, poiId, strings, productRecommendationModelFactory);
  }

  @Override
  public PoiSceneCellsProvider get() {
    // Order mirrors the constructor; all seven types differ, so a misordering fails to compile.
    return newInstance(dataSourceProvider.get(), mapperProvider.get(), ruleProvider.get(), cacheProvider.get(), keyProvider.get(), gatewayProvider.get(), routerProvider.get());
  }
}
