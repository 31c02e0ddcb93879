/*
 * Supplies the stream of context-menu items to Dagger. get() pulls a ReferenceCache from the
 * injected provider and hands it to ContextMenuStreamProvider.contextMenuStream, and newInstance
 * checks the result before returning it.
 */
package app.poi.di;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import javax.inject.Provider;

import app.fragment.ReferenceCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class ElbeTixItemsFactory implements Factory<PublishSubject<IBaseElbeTixItem>> {
  private final Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider;

  public ElbeTixItemsFactory(Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
    this.sharedObjectsWeakRefStoreProvider = sharedObjectsWeakRefStoreProvider;
  }

  public static ElbeTixItemsFactory create(Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
    return new ElbeTixItemsFactory(sharedObjectsWeakRefStoreProvider);
  }

  /**
   * The stream passes through Preconditions.e before it is returned.
   */
  public static PublishSubject<IBaseElbeTixItem> newInstance(ReferenceCache sharedObjectsWeakRefStore) {
    // checkNotNullFromProvides throws a NullPointerException if contextMenuStream returns null, so
    // a missing stream fails here rather than at a later subscriber.
    return Preconditions.checkNotNullFromProvides(ContextMenuStreamProvider.contextMenuStream(sharedObjectsWeakRefStore));
  }

  @Override
  public PublishSubject<IBaseElbeTixItem> get() {
    return newInstance(sharedObjectsWeakRefStoreProvider.get());
  }
}
