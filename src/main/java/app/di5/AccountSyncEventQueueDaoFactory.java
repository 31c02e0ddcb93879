package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.AccountSyncEventQueueDao;

/**
 * Supplies the AccountSyncEventQueueDao from the module, using an AppDatabase resolved at get()
 * time rather than at construction.
 */
public final class AccountSyncEventQueueDaoFactory implements nu.e_2<AccountSyncEventQueueDao> {
  private final AppModule module;

  private final yv.a_2<AppDatabase> databaseProvider;

  public AccountSyncEventQueueDaoFactory(AppModule module,
      yv.a_2<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AccountSyncEventQueueDao get() {
    // Nothing is cached here; each call resolves the database and calls the module again.
    return provideAccountSyncEventQueueDao(module, databaseProvider.get());
  }

  public static AccountSyncEventQueueDao provideAccountSyncEventQueueDao(AppModule instance,
      AppDatabase db) {
    return nu.j_2.e(instance.provideAccountSyncEventQueueDao(db));
  }

  public static AccountSyncEventQueueDaoFactory create(AppModule module,
      yv.a_2<AppDatabase> databaseProvider) {
    return new AccountSyncEventQueueDaoFactory(module, databaseProvider);
  }
}
