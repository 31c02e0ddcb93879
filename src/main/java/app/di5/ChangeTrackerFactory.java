/*
 * Supplies a CropDataSyncer by reading the AppDatabase provider and handing that database to
 * AppModule.provideCropDao. A null result from the module raises an exception instead of being
 * injected.
 */
package app.di5;

import app.cropdata.CropDataSyncer;
import com.jalnenor.scoutingapp.db.AppDatabase;

public final class ChangeTrackerFactory implements dagger.internal.Factory<CropDataSyncer> {
  private final AppModule module;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public ChangeTrackerFactory(AppModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ChangeTrackerFactory create(AppModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new ChangeTrackerFactory(module, databaseProvider);
  }

  public static CropDataSyncer provideChangeTracker(AppModule instance, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCropDao(database));
  }

  @Override
  public CropDataSyncer get() {
    // The database provider is read on every call, so whether the same database comes back depends
    // on that provider.
    return provideChangeTracker(module, databaseProvider.get());
  }
}
