package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;

import app.scouting.photo2.UnconfirmedPhotoDao;

/**
 * Builds the UnconfirmedPhotoDao from whatever database the provider yields; this class holds no
 * built result between calls.
 */
public final class DaoFromDatabaseFactory implements nu.e_2<UnconfirmedPhotoDao> {
  private final AppModule module;

  private final yv.a_2<AppDatabase> databaseProvider;

  public DaoFromDatabaseFactory(AppModule module,
      yv.a_2<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UnconfirmedPhotoDao get() {
    // The database provider is queried on every call, so each get() repeats the module call.
    return provideDao(module, databaseProvider.get());
  }

  public static UnconfirmedPhotoDao provideDao(AppModule instance, AppDatabase database) {
    return nu.j_2.e(instance.provideWithoutBucketDao(database));
  }

  public static DaoFromDatabaseFactory create(AppModule module,
      yv.a_2<AppDatabase> databaseProvider) {
    return new DaoFromDatabaseFactory(module, databaseProvider);
  }
}
