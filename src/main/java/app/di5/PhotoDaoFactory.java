package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.PhotoDao;

/**
 * Supplies a PhotoDao by reading the AppDatabase provider and handing that database to
 * AppModule.providePhotoDao. A null result is rejected with an exception.
 */
public final class PhotoDaoFactory implements dagger.internal.Factory<PhotoDao> {
  private final AppModule module;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public PhotoDaoFactory(AppModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static PhotoDaoFactory create(AppModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new PhotoDaoFactory(module, databaseProvider);
  }

  public static PhotoDao providePhotoDao(AppModule instance, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePhotoDao(database));
  }

  @Override
  public PhotoDao get() {
    // No caching happens here, so every call asks the database provider and the module again.
    return providePhotoDao(module, databaseProvider.get());
  }
}
