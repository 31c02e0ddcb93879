/*
 * Assembles a SubscriptionManager from seven injected collaborators plus the AppModule. The
 * constructor stores one provider per collaborator. get then reads all seven providers and hands
 * the values to AppModule.provideMapRepository in a fixed order. Nothing is cached, so each get
 * asks every provider again, and a null from the module raises an exception instead of being
 * injected.
 */
package app.di5;

import app.photobucket.filter.PhotoBucketFilterStore;
import app.repository.BoundingBoxRepository;
import app.repository.ImageFileStore;
import app.repository.SubscriptionManager;
import app.repository.UserSettings;
import app.scouting.photo2.UnconfirmedPhotoRepository;
import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.models.CartoBoundingBox;
import com.rallevia.packagemanager.CartoPackageManager;
import cropdata.CropRepository;

public final class ObservationServiceFactory implements dagger.internal.Factory<SubscriptionManager> {
  private final AppModule module;

  /**
   * Supplies the AppDatabase, the first argument after the module on every path through this
   * class.
   */
  private final javax.inject.Provider<AppDatabase> dbProvider;

  private final javax.inject.Provider<ImageFileStore> imageFileStoreProvider;

  /**
   * Supplies the UnconfirmedPhotoRepository, passed third to the module call.
   */
  private final javax.inject.Provider<UnconfirmedPhotoRepository> unconfirmedPhotoRepositoryProvider;

  private final javax.inject.Provider<UserSettings> userSettingsProvider;

  private final javax.inject.Provider<CropRepository> cropRepositoryProvider;

  /**
   * Holds the provider of a BoundingBoxRepository parameterized by CartoPackageManager and
   * CartoBoundingBox; only that exact parameterization fits this slot.
   */
  private final javax.inject.Provider<BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>> boundingBoxRepositoryProvider;

  /**
   * Supplies the PhotoBucketFilterStore, the last argument in every list here.
   */
  private final javax.inject.Provider<PhotoBucketFilterStore> photoBucketFilterStoreProvider;

  public ObservationServiceFactory(AppModule module,
      javax.inject.Provider<AppDatabase> dbProvider,
      javax.inject.Provider<ImageFileStore> imageFileStoreProvider,
      javax.inject.Provider<UnconfirmedPhotoRepository> unconfirmedPhotoRepositoryProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider,
      javax.inject.Provider<CropRepository> cropRepositoryProvider,
      javax.inject.Provider<BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>> boundingBoxRepositoryProvider,
      javax.inject.Provider<PhotoBucketFilterStore> photoBucketFilterStoreProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.imageFileStoreProvider = imageFileStoreProvider;
    this.unconfirmedPhotoRepositoryProvider = unconfirmedPhotoRepositoryProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.cropRepositoryProvider = cropRepositoryProvider;
    this.boundingBoxRepositoryProvider = boundingBoxRepositoryProvider;
    this.photoBucketFilterStoreProvider = photoBucketFilterStoreProvider;
  }

  public static ObservationServiceFactory create(AppModule module,
      javax.inject.Provider<AppDatabase> dbProvider,
      javax.inject.Provider<ImageFileStore> imageFileStoreProvider,
      javax.inject.Provider<UnconfirmedPhotoRepository> unconfirmedPhotoRepositoryProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider,
      javax.inject.Provider<CropRepository> cropRepositoryProvider,
      javax.inject.Provider<BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>> boundingBoxRepositoryProvider,
      javax.inject.Provider<PhotoBucketFilterStore> photoBucketFilterStoreProvider) {
    // create only forwards to the constructor and keeps all eight arguments in the same order.
    return new ObservationServiceFactory(module, dbProvider, imageFileStoreProvider, unconfirmedPhotoRepositoryProvider, userSettingsProvider, cropRepositoryProvider, boundingBoxRepositoryProvider, photoBucketFilterStoreProvider);
  }

  /**
   * Arguments pass straight to provideMapRepository in the order received, so both parameter lists
   * must keep the same order.
   */
  public static SubscriptionManager provideObservationService(AppModule instance, AppDatabase db,
      ImageFileStore imageFileStore, UnconfirmedPhotoRepository unconfirmedPhotoRepository, UserSettings userSettings,
      CropRepository cropRepository, BoundingBoxRepository<CartoPackageManager, CartoBoundingBox> boundingBoxRepository,
      PhotoBucketFilterStore photoBucketFilterStore) {
    // A null result from provideMapRepository makes checkNotNullFromProvides throw a
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMapRepository(db, imageFileStore, unconfirmedPhotoRepository, userSettings, cropRepository, boundingBoxRepository, photoBucketFilterStore));
  }

  @Override
  public SubscriptionManager get() {
    // Java evaluates arguments left to right, so the providers are asked in the order written. For
    // example, the database is obtained before the image file store, and any side effect of one
    // provider happens before the next is read.
    return provideObservationService(module, dbProvider.get(), imageFileStoreProvider.get(), unconfirmedPhotoRepositoryProvider.get(), userSettingsProvider.get(), cropRepositoryProvider.get(), boundingBoxRepositoryProvider.get(), photoBucketFilterStoreProvider.get());
  }
}
