package app.sytelix;

import app.fragment.ReferenceCache;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

public final class ContextMenuItemsFactory implements dagger.internal.Factory<io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>> {
  private final javax.inject.Provider<ReferenceCache> itemsProvider;

  public ContextMenuItemsFactory(javax.inject.Provider<ReferenceCache> itemsProvider) {
    this.itemsProvider = itemsProvider;
  }

  public static ContextMenuItemsFactory create(javax.inject.Provider<ReferenceCache> itemsProvider) {
    return new ContextMenuItemsFactory(itemsProvider);
  }

  /**
   * The ReferenceCache comes from itemsProvider on each get(), and getContextMenuStream runs again
   * every time. Nothing is kept between calls.
   */
  public static io.reactivex.subjects.PublishSubject<IBaseElbeTixItem> newInstance(ReferenceCache items) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SyteLixIdentificationFactory.getContextMenuStream(items));
  }

  @Override
  public io.reactivex.subjects.PublishSubject<IBaseElbeTixItem> get() {
    return newInstance(itemsProvider.get());
  }
}
