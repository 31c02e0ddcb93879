package app.di5;

import app.cropdata.CropDataSyncer;
import com.jalnenor.scoutingapp.db.AppDatabase;

/**
 * Supplies a CropDataSyncer from AppModule.provideCropDao with the current database.
 */
public final class ChangeTrackerFactory implements nu.e_2<CropDataSyncer> {
  private final AppModule module;

  private final yv.a_2<AppDatabase> databaseProvider;

  public ChangeTrackerFactory(AppModule module, yv.a_2<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ChangeTrackerFactory create(AppModule module,
      yv.a_2<AppDatabase> databaseProvider) {
    return new ChangeTrackerFactory(module, databaseProvider);
  }

  public static CropDataSyncer provideChangeTracker(AppModule instance, AppDatabase database) {
    return nu.j_2.e(instance.provideCropDao(database));
  }

  /**
   * The database provider is read on every call. The module stays fixed from construction.
   */
  @Override
  public CropDataSyncer get() {
    return provideChangeTracker(module, databaseProvider.get());
  }
}
