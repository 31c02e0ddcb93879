package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.PhotoMetadataDao;

public final class PhotoMetadataDaoFactory implements nu.e_2<PhotoMetadataDao> {
  private final AppModule module;

  private final yv.a_2<AppDatabase> databaseProvider;

  public PhotoMetadataDaoFactory(AppModule module,
      yv.a_2<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static PhotoMetadataDaoFactory create(AppModule module,
      yv.a_2<AppDatabase> databaseProvider) {
    return new PhotoMetadataDaoFactory(module, databaseProvider);
  }

  public static PhotoMetadataDao providePhotoMetadataDao(AppModule instance,
      AppDatabase databaseProvider) {
    // As in DeviceInfoDaoFactory, the DAO is taken from the AppDatabase. get() resolves the
    // database provider on every call, so the DAO follows whichever database it supplies.
    return nu.j_2.e(instance.providePhotoMetadataDao(databaseProvider));
  }

  @Override
  public PhotoMetadataDao get() {
    return providePhotoMetadataDao(module, databaseProvider.get());
  }
}
