/*
 * Dagger factory supplying a RecommendationDao by passing the AppDatabase to
 * AppModule.provideRecommendationDao; get() resolves the database and delegates to the static
 * provideRecommendationDao.
 */
package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.RecommendationDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecommendationDaoFactory implements Factory<RecommendationDao> {
  private final AppModule moduleInstance;

  private final Provider<AppDatabase> databaseProvider;

  public RecommendationDaoFactory(AppModule moduleInstance,
      Provider<AppDatabase> databaseProvider) {
    this.moduleInstance = moduleInstance;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecommendationDao get() {
    return provideRecommendationDao(moduleInstance, databaseProvider.get());
  }

  public static RecommendationDaoFactory create(AppModule moduleInstance,
      Provider<AppDatabase> databaseProvider) {
    return new RecommendationDaoFactory(moduleInstance, databaseProvider);
  }

  public static RecommendationDao provideRecommendationDao(AppModule moduleInstance,
      AppDatabase database) {
    // The database is fetched on every get() and nothing is cached here; checkNotNullFromProvides
    // throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(moduleInstance.provideRecommendationDao(database));
  }
}
