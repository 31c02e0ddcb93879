/*
 * Provides the Scheduler returned by AppSchedulers.getComputationScheduler() through a stateless
 * factory, whose single instance the Holder class creates lazily.
 */
package app.providers2;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsUseCaseFactory implements Factory<Scheduler> {
  private static final class Holder {
    private static final SettingsUseCaseFactory INSTANCE = new SettingsUseCaseFactory();
  }

  public static SettingsUseCaseFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static Scheduler provideUseCase() {
    // A null scheduler from AppSchedulers throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppSchedulers.getComputationScheduler());
  }

  @Override
  public Scheduler get() {
    return provideUseCase();
  }
}
