package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.RecommendationDao;
import nu.e_2;
import nu.j_2;
import yv.a_2;

/**
 * Produces the RecommendationDao from AppDatabase through the module. get() asks databaseProvider
 * each time, so whether the database is shared rests with that provider.
 */
public final class RecommendationDaoFactory implements e_2<RecommendationDao> {
  private final AppModule moduleInstance;

  private final a_2<AppDatabase> databaseProvider;

  public RecommendationDaoFactory(AppModule moduleInstance,
      a_2<AppDatabase> databaseProvider) {
    this.moduleInstance = moduleInstance;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecommendationDao get() {
    return provideRecommendationDao(moduleInstance, databaseProvider.get());
  }

  public static RecommendationDaoFactory create(AppModule moduleInstance,
      a_2<AppDatabase> databaseProvider) {
    return new RecommendationDaoFactory(moduleInstance, databaseProvider);
  }

  /**
   * Static entry for callers that already hold the database.
   */
  public static RecommendationDao provideRecommendationDao(AppModule moduleInstance,
      AppDatabase database) {
    return j_2.e(moduleInstance.provideRecommendationDao(database));
  }
}
