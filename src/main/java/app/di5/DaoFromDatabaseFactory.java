/*
 * Dagger factory supplying an UnconfirmedPhotoDao: get() takes an AppDatabase from its provider
 * and passes it through provideDao.
 */
package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;

import app.scouting.photo2.UnconfirmedPhotoDao;

public final class DaoFromDatabaseFactory implements dagger.internal.Factory<UnconfirmedPhotoDao> {
  private final AppModule module;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public DaoFromDatabaseFactory(AppModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UnconfirmedPhotoDao get() {
    return provideDao(module, databaseProvider.get());
  }

  public static UnconfirmedPhotoDao provideDao(AppModule instance, AppDatabase database) {
    // Although this method is named provideDao, the work is done by the module's
    // provideWithoutBucketDao. A null result from that method fails the null check here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideWithoutBucketDao(database));
  }

  public static DaoFromDatabaseFactory create(AppModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new DaoFromDatabaseFactory(module, databaseProvider);
  }
}
