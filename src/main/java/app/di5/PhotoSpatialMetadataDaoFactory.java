/*
 * Yields the PhotoSpacialMetadataDao by handing the AppDatabase from its provider to
 * AppModule.providePhotoSpacialMetadataDao, with get() resolving the database first.
 */
package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.PhotoSpacialMetadataDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PhotoSpatialMetadataDaoFactory implements Factory<PhotoSpacialMetadataDao> {
  private final AppModule component;

  /**
   * Read only inside get(), so the database is obtained when the DAO is requested and not when the
   * factory is constructed.
   */
  private final Provider<AppDatabase> databaseProvider;

  public PhotoSpatialMetadataDaoFactory(AppModule component,
      Provider<AppDatabase> databaseProvider) {
    this.component = component;
    this.databaseProvider = databaseProvider;
  }

  public static PhotoSpatialMetadataDaoFactory create(AppModule component,
      Provider<AppDatabase> databaseProvider) {
    return new PhotoSpatialMetadataDaoFactory(component, databaseProvider);
  }

  public static PhotoSpacialMetadataDao provideInstance(AppModule component,
      AppDatabase database) {
    // A null DAO throws NullPointerException here.
    return Preconditions.checkNotNull(component.providePhotoSpacialMetadataDao(database));
  }

  @Override
  public PhotoSpacialMetadataDao get() {
    return provideInstance(component, databaseProvider.get());
  }
}
