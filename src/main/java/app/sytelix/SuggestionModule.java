package app.sytelix;

import io.reactivex.Scheduler;

/**
 * This has the same type as ContextMenuModule; the two differ only in which
 * SyteLixIdentificationFactory method is called.
 */
public final class SuggestionModule implements dagger.internal.Factory<Scheduler> {
  private static final class SingletonHolder {
    private static final SuggestionModule instance = new SuggestionModule();
  }

  public static SuggestionModule getInstance() {
    return SingletonHolder.instance;
  }

  public static Scheduler newInstance() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SyteLixIdentificationFactory.createWorkerScheduler());
  }

  @Override
  public Scheduler get() {
    return newInstance();
  }
}
