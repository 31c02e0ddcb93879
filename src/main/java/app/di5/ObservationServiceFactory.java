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
public final class ObservationServiceFactory implements nu.e_2<SubscriptionManager> {
  private final AppModule module;

  private final yv.a_2<AppDatabase> databaseProvider;

  private final yv.a_2<ImageFileStore> trackingProvider;

  private final yv.a_2<UnconfirmedPhotoRepository> locationProvider;

  private final yv.a_2<UserSettings> measurementProvider;

  private final yv.a_2<CropRepository> cropProvider;

  private final yv.a_2<BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>> packageProvider;

  private final yv.a_2<PhotoBucketFilterStore> syncProvider;

  /**
   * The providers are only stored here. Nothing is resolved until get() runs.
   */
  public ObservationServiceFactory(AppModule module,
      yv.a_2<AppDatabase> databaseProvider,
      yv.a_2<ImageFileStore> trackingProvider,
      yv.a_2<UnconfirmedPhotoRepository> locationProvider,
      yv.a_2<UserSettings> measurementProvider,
      yv.a_2<CropRepository> cropProvider,
      yv.a_2<BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>> packageProvider,
      yv.a_2<PhotoBucketFilterStore> syncProvider) {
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
      yv.a_2<AppDatabase> databaseProvider,
      yv.a_2<ImageFileStore> trackingProvider,
      yv.a_2<UnconfirmedPhotoRepository> locationProvider,
      yv.a_2<UserSettings> measurementProvider,
      yv.a_2<CropRepository> cropProvider,
      yv.a_2<BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>> packageProvider,
      yv.a_2<PhotoBucketFilterStore> syncProvider) {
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
    return nu.j_2.e(instance.provideMapRepository(marker, file, tracking, location, measurement, crop, packageManager));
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
