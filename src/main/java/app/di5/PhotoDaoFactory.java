package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.PhotoDao;

public final class PhotoDaoFactory implements nu.e_2<PhotoDao> {
  private final AppModule module;

  private final yv.a_2<AppDatabase> databaseProvider;

  public PhotoDaoFactory(AppModule module, yv.a_2<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static PhotoDaoFactory create(AppModule module,
      yv.a_2<AppDatabase> databaseProvider) {
    return new PhotoDaoFactory(module, databaseProvider);
  }

  /**
   * Delegates to AppModule.providePhotoDao with the given database.
   */
  public static PhotoDao providePhotoDao(AppModule instance, AppDatabase database) {
    return nu.j_2.e(instance.providePhotoDao(database));
  }

  /**
   * The database provider is read on every call. The module is fixed at construction.
   */
  @Override
  public PhotoDao get() {
    return providePhotoDao(module, databaseProvider.get());
  }
}
