/*
 * Provides the Scheduler returned by AppSchedulers.getIoScheduler() through a stateless factory,
 * whose single instance is created lazily by the Holder class.
 */
package app.providers2;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncUseCaseFactory implements Factory<Scheduler> {
  private static final class Holder {
    private static final SyncUseCaseFactory INSTANCE = new SyncUseCaseFactory();
  }

  public static SyncUseCaseFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static Scheduler provideUseCase() {
    // Null from AppSchedulers becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppSchedulers.getIoScheduler());
  }

  @Override
  public Scheduler get() {
    return provideUseCase();
  }
}
