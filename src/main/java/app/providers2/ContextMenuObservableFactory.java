/*
 * Dagger provision of the BehaviorProcessor of NewPlantState returned by
 * AppSchedulers.getResultSubject(), offered both statically and through a lazily created singleton
 * factory.
 */
package app.providers2;

import io.reactivex.processors.BehaviorProcessor;
import app.di.poi2.NewPlantState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextMenuObservableFactory implements Factory<BehaviorProcessor<NewPlantState>> {
  private static final class Holder {
    private static final ContextMenuObservableFactory INSTANCE = new ContextMenuObservableFactory();
  }

  public static ContextMenuObservableFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static BehaviorProcessor<NewPlantState> provideContextMenuObservable() {
    // checkNotNullFromProvides throws a NullPointerException if AppSchedulers returns null, so
    // injection fails at once instead of handing out null.
    return Preconditions.checkNotNullFromProvides(AppSchedulers.getResultSubject());
  }

  @Override
  public BehaviorProcessor<NewPlantState> get() {
    return provideContextMenuObservable();
  }
}
