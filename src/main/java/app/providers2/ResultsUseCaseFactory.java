/*
 * Provides the Scheduler returned by AppSchedulers.getBackgroundScheduler() through a stateless
 * factory, whose one instance the Holder class creates on first use.
 */
package app.providers2;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultsUseCaseFactory implements Factory<Scheduler> {
  private static final class Holder {
    private static final ResultsUseCaseFactory INSTANCE = new ResultsUseCaseFactory();
  }

  public static ResultsUseCaseFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static Scheduler provideUseCase() {
    // Null from AppSchedulers becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppSchedulers.getBackgroundScheduler());
  }

  @Override
  public Scheduler get() {
    return provideUseCase();
  }
}
