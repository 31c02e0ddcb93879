package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.ConsentsDao;

public final class ConsentsDaoFactory implements nu.e_2<ConsentsDao> {
  private final AppModule module;

  private final yv.a_2<AppDatabase> databaseProvider;

  public ConsentsDaoFactory(AppModule module, yv.a_2<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConsentsDao get() {
    // Each call asks the provider for the database again and repeats the module call; nothing is
    // cached here.
    return provideConsentsDao(module, databaseProvider.get());
  }

  public static ConsentsDaoFactory create(AppModule module,
      yv.a_2<AppDatabase> databaseProvider) {
    return new ConsentsDaoFactory(module, databaseProvider);
  }

  /**
   * Static so a caller that already holds a database can skip the factory object.
   */
  public static ConsentsDao provideConsentsDao(AppModule instance, AppDatabase db) {
    return nu.j_2.e(instance.provideConsentsDao(db));
  }
}
