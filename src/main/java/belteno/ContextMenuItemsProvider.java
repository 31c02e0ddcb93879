package belteno;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import app.fragment.ReferenceCache;

import belteno.Factory;

import javax.inject.Provider;

import nu.j_2;

import stream.ContextMenuStream;

/**
 * Provides the leaf damage context menu item stream, built from a ReferenceCache.
 */
public final class ContextMenuItemsProvider implements Factory<ContextMenuStream<IBaseElbeTixItem>> {
  private final Provider<ReferenceCache> itemsFactoryProvider;

  public ContextMenuItemsProvider(Provider<ReferenceCache> itemsFactoryProvider) {
    this.itemsFactoryProvider = itemsFactoryProvider;
  }

  public static ContextMenuItemsProvider create(Provider<ReferenceCache> itemsFactoryProvider) {
    return new ContextMenuItemsProvider(itemsFactoryProvider);
  }

  /**
   * The stream from BelteNoContextMenuStreams passes through j_2.e before it is returned. get()
   * rebuilds it on every call.
   */
  public static ContextMenuStream<IBaseElbeTixItem> provideItems(ReferenceCache itemsFactory) {
    return j_2.e(BelteNoContextMenuStreams.getContextMenuStream(itemsFactory));
  }

  @Override
  public ContextMenuStream<IBaseElbeTixItem> get() {
    return provideItems(itemsFactoryProvider.get());
  }
}
