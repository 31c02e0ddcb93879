/*
 * Supplies the SuggestionGroupModificationDao to Dagger by handing the AppDatabase from
 * databaseProvider to AppModule.provideSuggestionGroupDao. get() resolves the database when it is
 * called, and provideInstance also serves callers that already hold both arguments.
 */
package app.di5;

import app.suggestion.dao.SuggestionGroupModificationDao;
import com.jalnenor.scoutingapp.db.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppRepositoryFactory implements Factory<SuggestionGroupModificationDao> {
  private final AppModule module;
  private final Provider<AppDatabase> databaseProvider;

  public AppRepositoryFactory(AppModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static AppRepositoryFactory create(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppRepositoryFactory(module, databaseProvider);
  }

  /**
   * A null from the module throws NullPointerException, so a missing DAO fails when it is injected
   * instead of when it is first used.
   */
  public static SuggestionGroupModificationDao provideInstance(AppModule module,
      AppDatabase database) {
    return Preconditions.checkNotNull(module.provideSuggestionGroupDao(database));
  }

  @Override
  public SuggestionGroupModificationDao get() {
    return provideInstance(module, databaseProvider.get());
  }
}
