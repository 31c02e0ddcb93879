/*
 * Dagger factory for PoiPreviewDataProvider, combining the trips overview DAO, a SchedulerProvider
 * and a PoiStateProvider. get() resolves all three providers on each call and builds a new
 * instance. StateFactory in this package builds PoiPagingSource objects from this same type.
 */
package app.results;

import com.jalnenor.scoutingapp.db.dao.TripsOverviewDao;

import app.core.resources.SchedulerProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import poi.state.PoiStateProvider;

public final class TripsRepositoryFactory implements Factory<PoiPreviewDataProvider> {
  private final Provider<TripsOverviewDao> tripsOverviewDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<PoiStateProvider> poiStateResolverProvider;

  /**
   * Stores the three providers without calling them; create, get and newInstance all keep this
   * order.
   */
  public TripsRepositoryFactory(Provider<TripsOverviewDao> tripsOverviewDaoProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<PoiStateProvider> poiStateResolverProvider) {
    this.tripsOverviewDaoProvider = tripsOverviewDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.poiStateResolverProvider = poiStateResolverProvider;
  }

  /**
   * Arguments are evaluated left to right, so if a later provider throws, the DAO provider has
   * already been called; nothing is cached between calls.
   */
  @Override
  public PoiPreviewDataProvider get() {
    return newInstance(tripsOverviewDaoProvider.get(), schedulerProviderProvider.get(), poiStateResolverProvider.get());
  }

  public static TripsRepositoryFactory create(Provider<TripsOverviewDao> tripsOverviewDaoProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<PoiStateProvider> poiStateResolverProvider) {
    return new TripsRepositoryFactory(tripsOverviewDaoProvider, schedulerProviderProvider, poiStateResolverProvider);
  }

  public static PoiPreviewDataProvider newInstance(TripsOverviewDao tripsOverviewDao,
      SchedulerProvider schedulerProvider, PoiStateProvider poiStateResolver) {
    return new PoiPreviewDataProvider(tripsOverviewDao, schedulerProvider, poiStateResolver);
  }
}
