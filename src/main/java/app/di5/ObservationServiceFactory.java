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

/**
 * Supplies a SubscriptionManager built by AppModule.provideMapRepository from the database and six
 * further stores and repositories.
 */
public final class ObservationServiceFactory implements dagger.internal.Factory<SubscriptionManager> {
  private final AppModule module;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  private final javax.inject.Provider<ImageFileStore> trackingProvider;

  private final javax.inject.Provider<UnconfirmedPhotoRepository> locationProvider;

  private final javax.inject.Provider<UserSettings> measurementProvider;

  private final javax.inject.Provider<CropRepository> cropProvider;

  private final javax.inject.Provider<BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>> packageProvider;

  private final javax.inject.Provider<PhotoBucketFilterStore> syncProvider;

  /**
   * The providers are only stored here. Nothing is resolved until get() runs.
   */
  public ObservationServiceFactory(AppModule module,
      javax.inject.Provider<AppDatabase> databaseProvider,
      javax.inject.Provider<ImageFileStore> trackingProvider,
      javax.inject.Provider<UnconfirmedPhotoRepository> locationProvider,
      javax.inject.Provider<UserSettings> measurementProvider,
      javax.inject.Provider<CropRepository> cropProvider,
      javax.inject.Provider<BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>> packageProvider,
      javax.inject.Provider<PhotoBucketFilterStore> syncProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.trackingProvider = trackingProvider;
    this.locationProvider = locationProvider;
    this.measurementProvider = measurementProvider;
    this.cropProvider = cropProvider;
    this.packageProvider = packageProvider;
    this.syncProvider = syncProvider;
  }

  public static ObservationServiceFactory create(AppModule module,
      javax.inject.Provider<AppDatabase> databaseProvider,
      javax.inject.Provider<ImageFileStore> trackingProvider,
      javax.inject.Provider<UnconfirmedPhotoRepository> locationProvider,
      javax.inject.Provider<UserSettings> measurementProvider,
      javax.inject.Provider<CropRepository> cropProvider,
      javax.inject.Provider<BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>> packageProvider,
      javax.inject.Provider<PhotoBucketFilterStore> syncProvider) {
    return new ObservationServiceFactory(module, databaseProvider, trackingProvider, locationProvider, measurementProvider, cropProvider, packageProvider, syncProvider);
  }

  /**
   * Arguments pass straight to provideMapRepository in the order received, so both parameter lists
   * must keep the same order. Match them by type and position rather than by parameter name.
   */
  public static SubscriptionManager provideObservationService(AppModule instance, AppDatabase marker,
      ImageFileStore file, UnconfirmedPhotoRepository tracking, UserSettings location,
      CropRepository measurement, BoundingBoxRepository<CartoPackageManager, CartoBoundingBox> crop,
      PhotoBucketFilterStore packageManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMapRepository(marker, file, tracking, location, measurement, crop, packageManager));
  }

  /**
   * The providers are read left to right in field order: database, image file store, unconfirmed
   * photos, user settings, crops, bounding boxes, photo bucket filter store. This happens on every
   * call.
   */
  @Override
  public SubscriptionManager get() {
    return provideObservationService(module, databaseProvider.get(), trackingProvider.get(), locationProvider.get(), measurementProvider.get(), cropProvider.get(), packageProvider.get(), syncProvider.get());
  }
}
