package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.StaticPagesDao;

/**
 * Supplies a StaticPagesDao. Each get reads the AppDatabase provider and passes that database to
 * AppModule.provideStaticPagesDao. A null DAO from the module raises an exception.
 */
public final class StaticPagesDaoFactory implements dagger.internal.Factory<StaticPagesDao> {
  private final AppModule module;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public StaticPagesDaoFactory(AppModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static StaticPagesDaoFactory create(AppModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new StaticPagesDaoFactory(module, databaseProvider);
  }

  public static StaticPagesDao provideStaticPagesDao(AppModule instance, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideStaticPagesDao(database));
  }

  @Override
  public StaticPagesDao get() {
    // No DAO is cached here, so both the database provider and the module are asked on every call.
    return provideStaticPagesDao(module, databaseProvider.get());
  }
}
