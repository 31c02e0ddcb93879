package app.di5;

import app.ad.data.AdvertisementDao;
import com.jalnenor.scoutingapp.db.AppDatabase;

/**
 * Supplies an AdvertisementDao. Each get reads the AppDatabase provider and hands that database to
 * AppModule.provideAdvertisementDao. A null result is rejected with an exception rather than
 * injected.
 */
public final class StorageGatewayFactory implements dagger.internal.Factory<AdvertisementDao> {
  private final AppModule module;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public StorageGatewayFactory(AppModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static StorageGatewayFactory create(AppModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new StorageGatewayFactory(module, databaseProvider);
  }

  public static AdvertisementDao provideStorageGateway(AppModule instance, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAdvertisementDao(database));
  }

  @Override
  public AdvertisementDao get() {
    // The database provider is read on every call, so this factory holds no DAO between calls.
    return provideStorageGateway(module, databaseProvider.get());
  }
}
