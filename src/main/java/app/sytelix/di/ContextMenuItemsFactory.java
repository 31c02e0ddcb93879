package app.sytelix.di;

import app.fragment.ReferenceCache;
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import nu.e_2;
import nu.j_2;
import wv.ContextMenuStream;
import yv.a_2;

public final class ContextMenuItemsFactory implements e_2<ContextMenuStream<IBaseElbeTixItem>> {
  private final a_2<ReferenceCache> dataSourceProvider;

  public ContextMenuItemsFactory(a_2<ReferenceCache> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static ContextMenuItemsFactory create(
      a_2<ReferenceCache> dataSourceProvider) {
    return new ContextMenuItemsFactory(dataSourceProvider);
  }

  /**
   * The parameter named fragment is a ReferenceCache. The stream comes from
   * SyteLixDetailsProviders.contextMenuStream.
   */
  public static ContextMenuStream<IBaseElbeTixItem> newInstance(ReferenceCache fragment) {
    return j_2.e(SyteLixDetailsProviders.contextMenuStream(fragment));
  }

  @Override
  public ContextMenuStream<IBaseElbeTixItem> get() {
    // Fetches the cache every time, so contextMenuStream is invoked again on each call.
    return newInstance(dataSourceProvider.get());
  }
}
