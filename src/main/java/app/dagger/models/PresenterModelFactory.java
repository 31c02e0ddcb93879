package app.dagger.models;

import app.core.resources.ResourceProvider;
import app.factory2.PoiNoteItemFactory;
import app.factory2.PoiRadarMapItemFactory;
import app.poi.cell.OtherPersonalizedResultCell;
import app.poi.cell.ProductRecommendationCell;
import app.poi.cell.ResultsHeaderCell;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PoiSceneCellBuilder on each get() from eight held sources; nothing is kept between
 * calls.
 */
public final class PresenterModelFactory implements Factory<PoiSceneCellBuilder> {
  private final Provider<OtherPersonalizedResultCell> presenterProvider;
  /**
   * The three header cells are distinct nested types of ResultsHeaderCell, so each slot accepts
   * only its own kind.
   */
  private final Provider<ResultsHeaderCell.TopMatchResultsHeaderCell> stateProvider;
  private final Provider<ResultsHeaderCell.OtherResultsHeaderCell> actionProvider;
  private final Provider<ResultsHeaderCell.PersonalizedResultsHeaderCell> eventProvider;
  private final Provider<PoiNoteItemFactory> navigatorProvider;
  private final Provider<PoiRadarMapItemFactory> resolverProvider;
  private final Provider<ResourceProvider> loaderProvider;
  private final Provider<ProductRecommendationCell.Factory> routerProvider;

  public PresenterModelFactory(Provider<OtherPersonalizedResultCell> presenterProvider,
      Provider<ResultsHeaderCell.TopMatchResultsHeaderCell> stateProvider,
      Provider<ResultsHeaderCell.OtherResultsHeaderCell> actionProvider,
      Provider<ResultsHeaderCell.PersonalizedResultsHeaderCell> eventProvider,
      Provider<PoiNoteItemFactory> navigatorProvider,
      Provider<PoiRadarMapItemFactory> resolverProvider,
      Provider<ResourceProvider> loaderProvider,
      Provider<ProductRecommendationCell.Factory> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.stateProvider = stateProvider;
    this.actionProvider = actionProvider;
    this.eventProvider = eventProvider;
    this.navigatorProvider = navigatorProvider;
    this.resolverProvider = resolverProvider;
    this.loaderProvider = loaderProvider;
    this.routerProvider = routerProvider;
  }

  public static PresenterModelFactory create(
      Provider<OtherPersonalizedResultCell> presenterProvider,
      Provider<ResultsHeaderCell.TopMatchResultsHeaderCell> stateProvider,
      Provider<ResultsHeaderCell.OtherResultsHeaderCell> actionProvider,
      Provider<ResultsHeaderCell.PersonalizedResultsHeaderCell> eventProvider,
      Provider<PoiNoteItemFactory> navigatorProvider,
      Provider<PoiRadarMapItemFactory> resolverProvider,
      Provider<ResourceProvider> loaderProvider,
      Provider<ProductRecommendationCell.Factory> routerProvider) {
    return new PresenterModelFactory(presenterProvider, stateProvider, actionProvider, eventProvider, navigatorProvider, resolverProvider, loaderProvider, routerProvider);
  }

  /**
   * Parameter order must match the PoiSceneCellBuilder constructor exactly; every type is
   * distinct, so a mismatch fails at compile time.
   */
  public static PoiSceneCellBuilder newInstance(
      OtherPersonalizedResultCell personalizedResultsPresenter,
      ResultsHeaderCell.TopMatchResultsHeaderCell topMatchResultsHeaderCell,
      ResultsHeaderCell.OtherResultsHeaderCell otherResultsHeaderCell,
      ResultsHeaderCell.PersonalizedResultsHeaderCell personalizedResultsHeaderCell,
      PoiNoteItemFactory noteModelFactory, PoiRadarMapItemFactory radarMapModelFactory,
      ResourceProvider strings,
      ProductRecommendationCell.Factory productRecommendationCellFactory) {
    return new PoiSceneCellBuilder(personalizedResultsPresenter, topMatchResultsHeaderCell, otherResultsHeaderCell, personalizedResultsHeaderCell, noteModelFactory, radarMapModelFactory, strings, productRecommendationCellFactory);
  }

  @Override
  public PoiSceneCellBuilder get() {
    // Each source is read once per call, left to right in constructor order. Names such as
    // presenterProvider or loaderProvider do not name what they supply; go by the generic type.
    return newInstance(presenterProvider.get(), stateProvider.get(), actionProvider.get(), eventProvider.get(), navigatorProvider.get(), resolverProvider.get(), loaderProvider.get(), routerProvider.get());
  }
}
