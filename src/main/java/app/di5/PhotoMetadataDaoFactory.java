/*
 * Obtains a PhotoMetadataDao from the AppDatabase through AppModule.providePhotoMetadataDao. get()
 * resolves the database on every call and passes it, with the module, to the static
 * providePhotoMetadataDao.
 */
package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.PhotoMetadataDao;

public final class PhotoMetadataDaoFactory implements dagger.internal.Factory<PhotoMetadataDao> {
  private final AppModule module;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public PhotoMetadataDaoFactory(AppModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static PhotoMetadataDaoFactory create(AppModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new PhotoMetadataDaoFactory(module, databaseProvider);
  }

  public static PhotoMetadataDao providePhotoMetadataDao(AppModule instance,
      AppDatabase database) {
    // A null DAO throws a NullPointerException here; DaoRepositoryFactory takes this type as its
    // second DAO argument.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePhotoMetadataDao(database));
  }

  @Override
  public PhotoMetadataDao get() {
    return providePhotoMetadataDao(module, databaseProvider.get());
  }
}
