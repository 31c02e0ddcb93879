/*
 * Obtains a DeviceInfoDao from the AppDatabase through AppModule.provideDeviceInfoDao. Each get()
 * resolves the database provider first, so asking for the DAO also asks for the database.
 */
package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.DeviceInfoDao;

public final class DeviceInfoDaoFactory implements dagger.internal.Factory<DeviceInfoDao> {
  private final AppModule module;

  /**
   * Queried on every get(); no database reference is held between calls.
   */
  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public DeviceInfoDaoFactory(AppModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DeviceInfoDaoFactory create(AppModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new DeviceInfoDaoFactory(module, databaseProvider);
  }

  public static DeviceInfoDao provideDeviceInfoDao(AppModule instance,
      AppDatabase database) {
    // A null DAO from the module throws a NullPointerException instead of being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDeviceInfoDao(database));
  }

  @Override
  public DeviceInfoDao get() {
    return provideDeviceInfoDao(module, databaseProvider.get());
  }
}
