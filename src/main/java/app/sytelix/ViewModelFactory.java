package app.sytelix;

import app.fragment.ReferenceCache;

import io.reactivex.Scheduler;

/**
 * This is the third io.reactivex.Scheduler producer here, besides ContextMenuModule and SuggestionModule. Unlike
 * them, it needs a ReferenceCache, which is resolved on every get().
 */
public final class ViewModelFactory implements dagger.internal.Factory<Scheduler> {
  private final javax.inject.Provider<ReferenceCache> appProvider;

  public ViewModelFactory(javax.inject.Provider<ReferenceCache> appProvider) {
    this.appProvider = appProvider;
  }

  public static ViewModelFactory create(javax.inject.Provider<ReferenceCache> appProvider) {
    return new ViewModelFactory(appProvider);
  }

  public static Scheduler newInstance(ReferenceCache app) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SyteLixIdentificationFactory.getUserActionsScheduler(app));
  }

  @Override
  public Scheduler get() {
    return newInstance(appProvider.get());
  }
}
