package app.results;

import com.jalnenor.scoutingapp.db.dao.TripsOverviewDao;

import app.core.resources.SchedulerProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import poi.state.PoiStateProvider;

/**
 * Nothing is cached: each get() resolves the DAO, scheduler and state providers and returns a new
 * PoiPreviewDataProvider.
 */
public final class TripsRepositoryFactory implements Factory<PoiPreviewDataProvider> {
  private final Provider<TripsOverviewDao> daoProvider;

  private final Provider<SchedulerProvider> databaseProvider;

  private final Provider<PoiStateProvider> helperProvider;

  public TripsRepositoryFactory(Provider<TripsOverviewDao> daoProvider,
      Provider<SchedulerProvider> databaseProvider,
      Provider<PoiStateProvider> helperProvider) {
    this.daoProvider = daoProvider;
    this.databaseProvider = databaseProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public PoiPreviewDataProvider get() {
    return newInstance(daoProvider.get(), databaseProvider.get(), helperProvider.get());
  }

  public static TripsRepositoryFactory create(Provider<TripsOverviewDao> daoProvider,
      Provider<SchedulerProvider> databaseProvider,
      Provider<PoiStateProvider> helperProvider) {
    return new TripsRepositoryFactory(daoProvider, databaseProvider, helperProvider);
  }

  /**
   * Arguments are matched to the PoiPreviewDataProvider constructor by position, so their order
   * here must stay the same.
   */
  public static PoiPreviewDataProvider newInstance(TripsOverviewDao dao,
      SchedulerProvider databaseProvider, PoiStateProvider helperProvider) {
    return new PoiPreviewDataProvider(dao, databaseProvider, helperProvider);
  }
}
