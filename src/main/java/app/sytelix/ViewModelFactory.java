package app.sytelix;

import app.fragment.ReferenceCache;

import io.reactivex.Scheduler;

/**
 * This is the third io.reactivex.Scheduler producer here, besides ContextMenuModule and SuggestionModule. Unlike
 * them, it needs a ReferenceCache, which is resolved on every get().
 */
public final class ViewModelFactory implements dagger.internal.Factory<Scheduler> {
  private final javax.inject.Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider;

  public ViewModelFactory(javax.inject.Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
    this.sharedObjectsWeakRefStoreProvider = sharedObjectsWeakRefStoreProvider;
  }

  public static ViewModelFactory create(javax.inject.Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
    return new ViewModelFactory(sharedObjectsWeakRefStoreProvider);
  }

  public static Scheduler newInstance(ReferenceCache sharedObjectsWeakRefStore) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SyteLixIdentificationFactory.getUserActionsScheduler(sharedObjectsWeakRefStore));
  }

  @Override
  public Scheduler get() {
    return newInstance(sharedObjectsWeakRefStoreProvider.get());
  }
}
