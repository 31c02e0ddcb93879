/*
 * Dagger factory that supplies the context menu item stream. It keeps a provider of ReferenceCache
 * and, when asked, looks the stream up from BelteNoContextMenuStreams using the cache. The result
 * goes through a non-null check before it is handed back.
 */
package belteno;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import app.fragment.ReferenceCache;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class ContextMenuItemsProvider implements Factory<PublishSubject<IBaseElbeTixItem>> {
  private final Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider;

  public ContextMenuItemsProvider(Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
    this.sharedObjectsWeakRefStoreProvider = sharedObjectsWeakRefStoreProvider;
  }

  public static ContextMenuItemsProvider create(Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
    return new ContextMenuItemsProvider(sharedObjectsWeakRefStoreProvider);
  }

  /**
   * The stream from BelteNoContextMenuStreams passes through Preconditions.e before it is returned. get()
   * rebuilds it on every call.
   */
  public static PublishSubject<IBaseElbeTixItem> provideItems(ReferenceCache sharedObjectsWeakRefStore) {
    // checkNotNullFromProvides throws if the stream lookup returns null, so consumers never
    // receive a null PublishSubject.
    return Preconditions.checkNotNullFromProvides(BelteNoContextMenuStreams.getContextMenuStream(sharedObjectsWeakRefStore));
  }

  @Override
  public PublishSubject<IBaseElbeTixItem> get() {
    return provideItems(sharedObjectsWeakRefStoreProvider.get());
  }
}
