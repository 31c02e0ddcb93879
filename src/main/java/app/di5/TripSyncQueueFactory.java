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
  private final Provider<io.reactivex.subjects.BehaviorSubject<Integer>> limitProvider;
  private final Provider<io.reactivex.subjects.BehaviorSubject<Integer>> offsetProvider;
  private final Provider<SyncQueueDao> daoProvider;

  public TripSyncQueueFactory(AppModule module,
      Provider<io.reactivex.subjects.BehaviorSubject<Integer>> limitProvider,
      Provider<io.reactivex.subjects.BehaviorSubject<Integer>> offsetProvider, Provider<SyncQueueDao> daoProvider) {
    this.module = module;
    this.limitProvider = limitProvider;
    this.offsetProvider = offsetProvider;
    this.daoProvider = daoProvider;
  }

  public static TripSyncQueueFactory create(AppModule module,
      Provider<io.reactivex.subjects.BehaviorSubject<Integer>> limitProvider,
      Provider<io.reactivex.subjects.BehaviorSubject<Integer>> offsetProvider, Provider<SyncQueueDao> daoProvider) {
    return new TripSyncQueueFactory(module, limitProvider, offsetProvider, daoProvider);
  }

  public static SyncExecutor<TripSyncQueueEvent> provideInstance(AppModule module,
      io.reactivex.subjects.BehaviorSubject<Integer> limitSubject, io.reactivex.subjects.BehaviorSubject<Integer> offsetSubject,
      SyncQueueDao queueDao) {
    // limitSubject and offsetSubject have the same type, so swapping them still compiles. Keep the
    // order of provideTripSyncQueue.
    return Preconditions.checkNotNull(module.provideTripSyncQueue(limitSubject, offsetSubject, queueDao));
  }

  @Override
  public SyncExecutor<TripSyncQueueEvent> get() {
    // The order of the two provider.get() calls must match the parameter order above.
    return provideInstance(module, limitProvider.get(), offsetProvider.get(), daoProvider.get());
  }
}
