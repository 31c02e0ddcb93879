/*
 * Dagger factory producing a BoundingBoxRepository typed by CartoPackageManager and
 * CartoBoundingBox, built by AppModule.provideCartoPackageManager from an OfflineMapManager. get()
 * resolves the manager and delegates to the static providePackageManager, which null-checks the
 * result.
 */
package app.di5;

import com.jalnenor.scoutingapp.models.CartoBoundingBox;
import com.rallevia.packagemanager.CartoPackageManager;
import app.repository.BoundingBoxRepository;
import app.scouting.OfflineMapManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PackageManagerFactory implements Factory<BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>> {
  private final AppModule moduleInstance;

  private final Provider<OfflineMapManager> mapProvider;

  public PackageManagerFactory(AppModule moduleInstance,
      Provider<OfflineMapManager> mapProvider) {
    this.moduleInstance = moduleInstance;
    this.mapProvider = mapProvider;
  }

  @Override
  public BoundingBoxRepository<CartoPackageManager, CartoBoundingBox> get() {
    return providePackageManager(moduleInstance, mapProvider.get());
  }

  public static PackageManagerFactory create(AppModule moduleInstance,
      Provider<OfflineMapManager> mapProvider) {
    return new PackageManagerFactory(moduleInstance, mapProvider);
  }

  public static BoundingBoxRepository<CartoPackageManager, CartoBoundingBox> providePackageManager(
      AppModule moduleInstance, OfflineMapManager fourthProvider) {
    return Preconditions.checkNotNullFromProvides(moduleInstance.provideCartoPackageManager(fourthProvider));
  }
}
