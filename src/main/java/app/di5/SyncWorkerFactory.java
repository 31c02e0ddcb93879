package app.di5;

import app.factory.holder.SyncApi;
import app.sync.SyncWorker;
import com.jalnenor.scoutingapp.db.AppDatabase;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Assembles a SyncWorker from the sync API, the database and Gson. All three providers are
 * resolved on each get().
 */
public final class SyncWorkerFactory implements Factory<SyncWorker> {
  private final AppModule module;
  private final Provider<SyncApi> queueProvider;
  private final Provider<AppDatabase> databaseProvider;
  private final Provider<Gson> gsonProvider;

  public SyncWorkerFactory(AppModule module, Provider<SyncApi> queueProvider,
      Provider<AppDatabase> databaseProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.queueProvider = queueProvider;
    this.databaseProvider = databaseProvider;
    this.gsonProvider = gsonProvider;
  }

  public static SyncWorkerFactory create(AppModule module, Provider<SyncApi> queueProvider,
      Provider<AppDatabase> databaseProvider, Provider<Gson> gsonProvider) {
    return new SyncWorkerFactory(module, queueProvider, databaseProvider, gsonProvider);
  }

  public static SyncWorker provideInstance(AppModule module, SyncApi syncQueue,
      AppDatabase database, Gson gson) {
    // Arguments go to provideAccountSyncWorker in parameter order. A null worker throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideAccountSyncWorker(syncQueue, database, gson));
  }

  @Override
  public SyncWorker get() {
    return provideInstance(module, queueProvider.get(), databaseProvider.get(), gsonProvider.get());
  }
}
