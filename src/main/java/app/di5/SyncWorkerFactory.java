package app.di5;

import app.factory.holder.AccountApi;
import app.sync2.PhysicalLocationSyncTask;
import com.jalnenor.scoutingapp.db.AppDatabase;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Assembles a SyncWorker from the sync API, the database and Gson. All three providers are
 * resolved on each get().
 */
public final class SyncWorkerFactory implements Factory<PhysicalLocationSyncTask> {
  private final AppModule module;
  private final Provider<AccountApi> queueProvider;
  private final Provider<AppDatabase> databaseProvider;
  private final Provider<Gson> gsonProvider;

  public SyncWorkerFactory(AppModule module, Provider<AccountApi> queueProvider,
      Provider<AppDatabase> databaseProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.queueProvider = queueProvider;
    this.databaseProvider = databaseProvider;
    this.gsonProvider = gsonProvider;
  }

  public static SyncWorkerFactory create(AppModule module, Provider<AccountApi> queueProvider,
      Provider<AppDatabase> databaseProvider, Provider<Gson> gsonProvider) {
    return new SyncWorkerFactory(module, queueProvider, databaseProvider, gsonProvider);
  }

  public static PhysicalLocationSyncTask provideInstance(AppModule module, AccountApi syncQueue,
      AppDatabase database, Gson gson) {
    // Arguments go to provideAccountSyncWorker in parameter order. A null worker throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideAccountSyncWorker(syncQueue, database, gson));
  }

  @Override
  public PhysicalLocationSyncTask get() {
    return provideInstance(module, queueProvider.get(), databaseProvider.get(), gsonProvider.get());
  }
}
