/*
 * Provides the Scheduler returned by AppSchedulers.getSingleThreadScheduler() through a stateless
 * factory whose single instance is created lazily by the Holder class.
 */
package app.providers2;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PoiUseCaseFactory implements Factory<Scheduler> {
  private static final class Holder {
    private static final PoiUseCaseFactory INSTANCE = new PoiUseCaseFactory();
  }

  public static PoiUseCaseFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static Scheduler provideUseCase() {
    // Null from AppSchedulers becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppSchedulers.getSingleThreadScheduler());
  }

  @Override
  public Scheduler get() {
    return provideUseCase();
  }
}
