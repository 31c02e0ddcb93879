/*
 * Dagger factory that yields an AccountSyncEventQueueDao. It takes an AppDatabase from its
 * provider and passes it to AppModule.provideAccountSyncEventQueueDao. get() delegates to the
 * public static provide method, which can also be called without a factory instance.
 */
package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.AccountSyncEventQueueDao;

public final class AccountSyncEventQueueDaoFactory implements dagger.internal.Factory<AccountSyncEventQueueDao> {
  private final AppModule module;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public AccountSyncEventQueueDaoFactory(AppModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AccountSyncEventQueueDao get() {
    return provideAccountSyncEventQueueDao(module, databaseProvider.get());
  }

  public static AccountSyncEventQueueDao provideAccountSyncEventQueueDao(AppModule instance,
      AppDatabase db) {
    // checkNotNullFromProvides makes a null from the module method fail here, when the DAO is
    // provided, rather than later where it is used.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAccountSyncEventQueueDao(db));
  }

  public static AccountSyncEventQueueDaoFactory create(AppModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new AccountSyncEventQueueDaoFactory(module, databaseProvider);
  }
}
