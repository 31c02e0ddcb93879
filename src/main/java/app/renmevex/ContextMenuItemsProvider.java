package app.renmevex;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import app.fragment.ReferenceCache;

import nu.e_2;
import nu.j_2;

public final class ContextMenuItemsProvider implements e_2<wv.b_2<IBaseElbeTixItem>> {
  private final yv.a_2<ReferenceCache> dataSourceProvider;

  public ContextMenuItemsProvider(yv.a_2<ReferenceCache> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public wv.b_2<IBaseElbeTixItem> get() {
    // The ReferenceCache is resolved on each get(), and every get() makes its own
    // getContextMenuStream call. Any reuse of the stream happens there.
    return provide(dataSourceProvider.get());
  }

  public static ContextMenuItemsProvider create(yv.a_2<ReferenceCache> dataSourceProvider) {
    return new ContextMenuItemsProvider(dataSourceProvider);
  }

  public static wv.b_2<IBaseElbeTixItem> provide(ReferenceCache dataSourceProvider) {
    return j_2.e(RenmeVexContextMenuStreams.getContextMenuStream(dataSourceProvider));
  }
}
