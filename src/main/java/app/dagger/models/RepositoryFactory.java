package app.dagger.models;

import app.core.resources.ResourceProvider;
import app.factory2.PoiMapItemFactory;
import app.factory2.PoiNoteItemFactory;
import app.factory2.PoiPhotoItemFactory;
import app.factory2.PoiSummaryItemFactory;
import app.poi.cell.ProductRecommendationCell;

import nu.e_2;

import yv.a_2;

/**
 * Builds a new PoiSceneCellsProvider on each get() from seven held sources.
 */
public final class RepositoryFactory implements e_2<PoiSceneCellsProvider> {
  private final a_2<PoiSummaryItemFactory> dataSourceProvider;
  private final a_2<PoiPhotoItemFactory> mapperProvider;
  private final a_2<PoiNoteItemFactory> ruleProvider;
  private final a_2<PoiMapItemFactory> cacheProvider;
  /**
   * The only plain String input; it fills the poiId parameter, so whatever String this source
   * yields is taken as the POI id.
   */
  private final a_2<String> keyProvider;
  private final a_2<ResourceProvider> gatewayProvider;
  private final a_2<ProductRecommendationCell.Factory> routerProvider;

  public RepositoryFactory(a_2<PoiSummaryItemFactory> dataSourceProvider,
      a_2<PoiPhotoItemFactory> mapperProvider,
      a_2<PoiNoteItemFactory> ruleProvider,
      a_2<PoiMapItemFactory> cacheProvider, a_2<String> keyProvider,
      a_2<ResourceProvider> gatewayProvider,
      a_2<ProductRecommendationCell.Factory> routerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.ruleProvider = ruleProvider;
    this.cacheProvider = cacheProvider;
    this.keyProvider = keyProvider;
    this.gatewayProvider = gatewayProvider;
    this.routerProvider = routerProvider;
  }

  public static RepositoryFactory create(
      a_2<PoiSummaryItemFactory> dataSourceProvider,
      a_2<PoiPhotoItemFactory> mapperProvider,
      a_2<PoiNoteItemFactory> ruleProvider,
      a_2<PoiMapItemFactory> cacheProvider, a_2<String> keyProvider,
      a_2<ResourceProvider> gatewayProvider,
      a_2<ProductRecommendationCell.Factory> routerProvider) {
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
