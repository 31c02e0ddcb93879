/*
 * Dagger factory for the PublishSubject of IBaseElbeTixItem values obtained from
 * RenmeVexContextMenuStreams.getContextMenuStream for a ReferenceCache. The cache is pulled from
 * its provider on every get call, so whether callers share one subject depends on what
 * getContextMenuStream does with that cache and on component scoping.
 */
package app.renmevex;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import app.fragment.ReferenceCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextMenuItemsProvider implements Factory<io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>> {
  /**
   * Held as a provider, so the cache is resolved only when get runs, not at construction.
   */
  private final javax.inject.Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider;

  public ContextMenuItemsProvider(javax.inject.Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
    this.sharedObjectsWeakRefStoreProvider = sharedObjectsWeakRefStoreProvider;
  }

  @Override
  public io.reactivex.subjects.PublishSubject<IBaseElbeTixItem> get() {
    return provide(sharedObjectsWeakRefStoreProvider.get());
  }

  public static ContextMenuItemsProvider create(javax.inject.Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
    return new ContextMenuItemsProvider(sharedObjectsWeakRefStoreProvider);
  }

  public static io.reactivex.subjects.PublishSubject<IBaseElbeTixItem> provide(ReferenceCache sharedObjectsWeakRefStore) {
    // A null stream throws NullPointerException here, before any subscriber can receive it.
    return Preconditions.checkNotNullFromProvides(RenmeVexContextMenuStreams.getContextMenuStream(sharedObjectsWeakRefStore));
  }
}
