/*
 * Builds a PhysicalLocationSyncTask from an AccountApi, the AppDatabase and a Gson instance
 * through AppModule.provideAccountSyncWorker. get() resolves all three providers, then
 * provideInstance runs the module and rejects a null result.
 */
package app.di5;

import app.factory.holder.AccountApi;
import app.sync2.PhysicalLocationSyncTask;
import com.jalnenor.scoutingapp.db.AppDatabase;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SyncWorkerFactory implements Factory<PhysicalLocationSyncTask> {
  private final AppModule module;
  private final Provider<AccountApi> accountApiProvider;
  /**
   * Resolved on each get(); whether every task shares one database depends on how this provider is
   * bound.
   */
  private final Provider<AppDatabase> appDatabaseProvider;
  private final Provider<Gson> gsonProvider;

  public SyncWorkerFactory(AppModule module, Provider<AccountApi> accountApiProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.accountApiProvider = accountApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.gsonProvider = gsonProvider;
  }

  public static SyncWorkerFactory create(AppModule module, Provider<AccountApi> accountApiProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Gson> gsonProvider) {
    return new SyncWorkerFactory(module, accountApiProvider, appDatabaseProvider, gsonProvider);
  }

  public static PhysicalLocationSyncTask provideInstance(AppModule module, AccountApi accountApi,
      AppDatabase appDatabase, Gson gson) {
    return Preconditions.checkNotNull(module.provideAccountSyncWorker(accountApi, appDatabase, gson));
  }

  @Override
  public PhysicalLocationSyncTask get() {
    // Providers are read left to right, first the API, then the database, then Gson, so a binding
    // that fails stops the later ones from being resolved.
    return provideInstance(module, accountApiProvider.get(), appDatabaseProvider.get(), gsonProvider.get());
  }
}
