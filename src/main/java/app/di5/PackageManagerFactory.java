package app.di5;

import com.jalnenor.scoutingapp.models.CartoBoundingBox;
import com.rallevia.packagemanager.CartoPackageManager;
import app.repository.BoundingBoxRepository;
import app.scouting.OfflineMapManager;
import nu.e_2;
import nu.j_2;
import yv.a_2;

/**
 * Yields a bounding-box repository typed to CartoPackageManager and CartoBoundingBox, built from
 * the OfflineMapManager through the module on each get().
 */
public final class PackageManagerFactory implements e_2<BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>> {
  private final AppModule moduleInstance;

  private final a_2<OfflineMapManager> mapProvider;

  public PackageManagerFactory(AppModule moduleInstance,
      a_2<OfflineMapManager> mapProvider) {
    this.moduleInstance = moduleInstance;
    this.mapProvider = mapProvider;
  }

  @Override
  public BoundingBoxRepository<CartoPackageManager, CartoBoundingBox> get() {
    return providePackageManager(moduleInstance, mapProvider.get());
  }

  public static PackageManagerFactory create(AppModule moduleInstance,
      a_2<OfflineMapManager> mapProvider) {
    return new PackageManagerFactory(moduleInstance, mapProvider);
  }

  /**
   * The parameter named fourthProvider is the resolved OfflineMapManager, not a provider.
   */
  public static BoundingBoxRepository<CartoPackageManager, CartoBoundingBox> providePackageManager(
      AppModule moduleInstance, OfflineMapManager fourthProvider) {
    return j_2.e(moduleInstance.provideCartoPackageManager(fourthProvider));
  }
}
