/*
 * get() resolves both Integer subjects and the SyncQueueDao, then hands them to
 * AppModule.provideTripSyncQueue and rejects a null executor. Both subject providers share one
 * type, so whoever calls the constructor or create must pass them in the right order.
 */
package app.di5;

import com.jalnenor.scoutingapp.db.dao.SyncQueueDao;
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.sync3.SyncExecutor;

/**
 * Builds a SyncExecutor for trip events from two io.reactivex.subjects.BehaviorSubject<Integer> values and the queue DAO.
 */
public final class TripSyncQueueFactory implements Factory<SyncExecutor<TripSyncQueueEvent>> {
  private final AppModule module;
  /**
   * Has the same type as progressSubjectProvider, so only its constructor position tells the two
   * apart; this is the first subject argument.
   */
  private final Provider<io.reactivex.subjects.BehaviorSubject<Integer>> maxProgressSubjectProvider;
  /**
   * Passed second, both to the constructor and to provideInstance.
   */
  private final Provider<io.reactivex.subjects.BehaviorSubject<Integer>> progressSubjectProvider;
  /**
   * Resolved last in get(), after both subjects.
   */
  private final Provider<SyncQueueDao> daoProvider;

  public TripSyncQueueFactory(AppModule module,
      Provider<io.reactivex.subjects.BehaviorSubject<Integer>> maxProgressSubjectProvider,
      Provider<io.reactivex.subjects.BehaviorSubject<Integer>> progressSubjectProvider, Provider<SyncQueueDao> daoProvider) {
    this.module = module;
    this.maxProgressSubjectProvider = maxProgressSubjectProvider;
    this.progressSubjectProvider = progressSubjectProvider;
    this.daoProvider = daoProvider;
  }

  public static TripSyncQueueFactory create(AppModule module,
      Provider<io.reactivex.subjects.BehaviorSubject<Integer>> maxProgressSubjectProvider,
      Provider<io.reactivex.subjects.BehaviorSubject<Integer>> progressSubjectProvider, Provider<SyncQueueDao> daoProvider) {
    return new TripSyncQueueFactory(module, maxProgressSubjectProvider, progressSubjectProvider, daoProvider);
  }

  public static SyncExecutor<TripSyncQueueEvent> provideInstance(AppModule module,
      io.reactivex.subjects.BehaviorSubject<Integer> maxProgressSubject, io.reactivex.subjects.BehaviorSubject<Integer> progressSubject,
      SyncQueueDao queueDao) {
    // maxProgressSubject and progressSubject have the same type, so swapping them still compiles. Keep the
    // order of provideTripSyncQueue.
    return Preconditions.checkNotNull(module.provideTripSyncQueue(maxProgressSubject, progressSubject, queueDao));
  }

  @Override
  public SyncExecutor<TripSyncQueueEvent> get() {
    // Providers are read left to right, so the DAO is requested only after both subjects resolve;
    // a null executor from the module throws NullPointerException in provideInstance.
    return provideInstance(module, maxProgressSubjectProvider.get(), progressSubjectProvider.get(), daoProvider.get());
  }
}
