package app.sytelix;

import app.fragment.ReferenceCache;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

public final class ContextMenuItemsFactory implements nu.e_2<wv.b_2<IBaseElbeTixItem>> {
  private final yv.a_2<ReferenceCache> itemsProvider;

  public ContextMenuItemsFactory(yv.a_2<ReferenceCache> itemsProvider) {
    this.itemsProvider = itemsProvider;
  }

  public static ContextMenuItemsFactory create(yv.a_2<ReferenceCache> itemsProvider) {
    return new ContextMenuItemsFactory(itemsProvider);
  }

  /**
   * The ReferenceCache comes from itemsProvider on each get(), and getContextMenuStream runs again
   * every time. Nothing is kept between calls.
   */
  public static wv.b_2<IBaseElbeTixItem> newInstance(ReferenceCache items) {
    return nu.j_2.e(SyteLixIdentificationFactory.getContextMenuStream(items));
  }

  @Override
  public wv.b_2<IBaseElbeTixItem> get() {
    return newInstance(itemsProvider.get());
  }
}
