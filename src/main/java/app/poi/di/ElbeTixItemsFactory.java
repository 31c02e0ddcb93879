package app.poi.di;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import yv.a_2;

import app.fragment.ReferenceCache;

import nu.e_2;
import nu.j_2;

import contextmenu.ContextMenuStream;

/**
 * Unlike the sibling factories, the value comes from ContextMenuStreamProvider.contextMenuStream,
 * not a constructor. Whether get() yields a new stream therefore depends on that method.
 */
public final class ElbeTixItemsFactory implements e_2<ContextMenuStream<IBaseElbeTixItem>> {
  private final a_2<ReferenceCache> menuItemsProvider;

  public ElbeTixItemsFactory(a_2<ReferenceCache> menuItemsProvider) {
    this.menuItemsProvider = menuItemsProvider;
  }

  public static ElbeTixItemsFactory create(a_2<ReferenceCache> menuItemsProvider) {
    return new ElbeTixItemsFactory(menuItemsProvider);
  }

  /**
   * The stream passes through j_2.e before it is returned.
   */
  public static ContextMenuStream<IBaseElbeTixItem> newInstance(ReferenceCache menuItemsCache) {
    return j_2.e(ContextMenuStreamProvider.contextMenuStream(menuItemsCache));
  }

  @Override
  public ContextMenuStream<IBaseElbeTixItem> get() {
    return newInstance(menuItemsProvider.get());
  }
}
