package app.di.contextmenu2;

import androidx.lifecycle.k0_2;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import wv.b_2;

public final class ContextMenuViewModelFactory {
  private final yv.a_2<b_2<IBaseElbeTixItem>> itemsProvider;

  public ContextMenuViewModelFactory(
      yv.a_2<b_2<IBaseElbeTixItem>> itemsProvider) {
    this.itemsProvider = itemsProvider;
  }

  public static ContextMenuViewModelFactory create(
      yv.a_2<b_2<IBaseElbeTixItem>> itemsProvider) {
    return new ContextMenuViewModelFactory(itemsProvider);
  }

  public static ElbeTixStore newInstance(b_2<IBaseElbeTixItem> itemsProvider,
      k0_2 lifecycleProvider) {
    return new ElbeTixStore(itemsProvider,
            lifecycleProvider);
  }

  /**
   * The lifecycle argument comes from the caller rather than from a stored source. Only the item
   * collection is fetched here, once per call.
   */
  public ElbeTixStore createViewModel(k0_2 lifecycleProvider) {
    return newInstance(itemsProvider.get(), lifecycleProvider);
  }
}
