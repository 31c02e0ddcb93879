package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.DeviceInfoDao;

public final class DeviceInfoDaoFactory implements nu.e_2<DeviceInfoDao> {
  private final AppModule module;

  private final yv.a_2<AppDatabase> databaseProvider;

  public DeviceInfoDaoFactory(AppModule module,
      yv.a_2<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DeviceInfoDaoFactory create(AppModule module,
      yv.a_2<AppDatabase> databaseProvider) {
    return new DeviceInfoDaoFactory(module, databaseProvider);
  }

  public static DeviceInfoDao provideDeviceInfoDao(AppModule instance,
      AppDatabase databaseProvider) {
    // The DAO is obtained from the AppDatabase by AppModule.provideDeviceInfoDao, so the database
    // binding must resolve before this DAO can be requested.
    return nu.j_2.e(instance.provideDeviceInfoDao(databaseProvider));
  }

  @Override
  public DeviceInfoDao get() {
    return provideDeviceInfoDao(module, databaseProvider.get());
  }
}
