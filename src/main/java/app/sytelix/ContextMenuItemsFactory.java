/*
 * Supplies the PublishSubject of context menu items by passing a ReferenceCache to
 * SyteLixIdentificationFactory.getContextMenuStream on each get().
 */
package app.sytelix;

import app.fragment.ReferenceCache;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

public final class ContextMenuItemsFactory implements dagger.internal.Factory<io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>> {
  private final javax.inject.Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider;

  public ContextMenuItemsFactory(javax.inject.Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
    this.sharedObjectsWeakRefStoreProvider = sharedObjectsWeakRefStoreProvider;
  }

  public static ContextMenuItemsFactory create(javax.inject.Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
    return new ContextMenuItemsFactory(sharedObjectsWeakRefStoreProvider);
  }

  public static io.reactivex.subjects.PublishSubject<IBaseElbeTixItem> newInstance(ReferenceCache sharedObjectsWeakRefStore) {
    // checkNotNullFromProvides throws a NullPointerException if the factory method returns null,
    // so consumers never receive a null subject. Whether repeated calls share one subject is
    // decided inside getContextMenuStream, not here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SyteLixIdentificationFactory.getContextMenuStream(sharedObjectsWeakRefStore));
  }

  @Override
  public io.reactivex.subjects.PublishSubject<IBaseElbeTixItem> get() {
    return newInstance(sharedObjectsWeakRefStoreProvider.get());
  }
}
