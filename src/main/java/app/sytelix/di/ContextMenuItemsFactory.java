/*
 * Supplies the PublishSubject of IBaseElbeTixItem that ContextMenuViewModelFactory consumes. Each
 * get resolves a ReferenceCache from the stored provider and passes it to the module method. The
 * null check then throws if that method returns null.
 */
package app.sytelix.di;

import app.fragment.ReferenceCache;
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;
import javax.inject.Provider;

public final class ContextMenuItemsFactory implements Factory<PublishSubject<IBaseElbeTixItem>> {
  private final Provider<ReferenceCache> referenceCacheProvider;

  public ContextMenuItemsFactory(Provider<ReferenceCache> referenceCacheProvider) {
    this.referenceCacheProvider = referenceCacheProvider;
  }

  public static ContextMenuItemsFactory create(
      Provider<ReferenceCache> referenceCacheProvider) {
    return new ContextMenuItemsFactory(referenceCacheProvider);
  }

  /**
   * The stream comes from SyteLixDetailsProviders.contextMenuStream.
   */
  public static PublishSubject<IBaseElbeTixItem> newInstance(ReferenceCache referenceCache) {
    return Preconditions.checkNotNullFromProvides(SyteLixDetailsProviders.contextMenuStream(referenceCache));
  }

  @Override
  public PublishSubject<IBaseElbeTixItem> get() {
    // Whether repeated calls share one subject is decided by SyteLixDetailsProviders and by any
    // scoping around this factory, not here.
    return newInstance(referenceCacheProvider.get());
  }
}
