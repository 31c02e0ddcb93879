package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.PhotoBucketDao;

/**
 * Supplies the PhotoBucketDao from AppModule.providePhotoBucketDao with the current database.
 */
public final class PhotoBucketDaoFactory implements nu.e_2<PhotoBucketDao> {
  private final AppModule module;

  private final yv.a_2<AppDatabase> databaseProvider;

  public PhotoBucketDaoFactory(AppModule module, yv.a_2<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static PhotoBucketDaoFactory create(AppModule module,
      yv.a_2<AppDatabase> databaseProvider) {
    return new PhotoBucketDaoFactory(module, databaseProvider);
  }

  public static PhotoBucketDao providePhotoBucketDao(AppModule instance, AppDatabase database) {
    return nu.j_2.e(instance.providePhotoBucketDao(database));
  }

  /**
   * The database provider is read on every call. The module stays fixed from construction.
   */
  @Override
  public PhotoBucketDao get() {
    return providePhotoBucketDao(module, databaseProvider.get());
  }
}
