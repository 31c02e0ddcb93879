package app.sytelix;

import io.reactivex.Scheduler;

/**
 * This shares its io.reactivex.Scheduler type with SuggestionModule and ViewModelFactory, so tell them apart by
 * factory, not by type.
 */
public final class ContextMenuModule implements dagger.internal.Factory<Scheduler> {
  private static final class SingletonHolder {
    private static final ContextMenuModule instance = new ContextMenuModule();
  }

  public static ContextMenuModule getInstance() {
    return SingletonHolder.instance;
  }

  public static Scheduler newInstance() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SyteLixIdentificationFactory.createBackgroundScheduler());
  }

  @Override
  public Scheduler get() {
    return newInstance();
  }
}
