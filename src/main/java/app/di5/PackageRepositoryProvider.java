/*
 * Produces a TickListener through the static providePackageRepository. That method hands the trip,
 * photo, recognition, image-file and bounding-box dependencies to
 * AppModule.provideTripDataRepository. The module's result goes through checkNotNullFromProvides,
 * so a null return surfaces as an exception instead of being injected.
 */
package app.di5;

import com.jalnenor.scoutingapp.models.CartoBoundingBox;
import com.rallevia.packagemanager.CartoPackageManager;
import app.repository.BoundingBoxRepository;
import app.repository.ImageFileStore;
import app.repository.PhotoRepository;
import app.repository.RecognitionRepository;
import app.repository.TickListener;
import app.repository.TripRepository;

public final class PackageRepositoryProvider implements dagger.internal.Factory<TickListener> {
  @Override
  public TickListener get() {
    throw new UnsupportedOperationException();
  }

  /**
   * The five dependencies are passed by position to provideTripDataRepository, with the trip
   * repository first and the bounding-box repository last.
   */
  public static TickListener providePackageRepository(AppModule instance,
      TripRepository tripRepository, PhotoRepository photoRepository,
      RecognitionRepository recognitionRepository, ImageFileStore imageFileStore,
      BoundingBoxRepository<CartoPackageManager, CartoBoundingBox> boundingBoxRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTripDataRepository(tripRepository, photoRepository, recognitionRepository, imageFileStore, boundingBoxRepository));
  }
}
