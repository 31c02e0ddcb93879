package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.PhotoBucketDao;

/**
 * Supplies a PhotoBucketDao. Each get reads the AppDatabase provider and passes the database to
 * AppModule.providePhotoBucketDao. A null DAO from the module raises an exception instead of being
 * injected.
 */
public final class PhotoBucketDaoFactory implements dagger.internal.Factory<PhotoBucketDao> {
  private final AppModule module;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public PhotoBucketDaoFactory(AppModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static PhotoBucketDaoFactory create(AppModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new PhotoBucketDaoFactory(module, databaseProvider);
  }

  public static PhotoBucketDao providePhotoBucketDao(AppModule instance, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePhotoBucketDao(database));
  }

  @Override
  public PhotoBucketDao get() {
    // The database provider is read again on each call; this factory keeps no DAO.
    return providePhotoBucketDao(module, databaseProvider.get());
  }
}
