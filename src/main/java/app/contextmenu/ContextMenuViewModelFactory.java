package app.contextmenu;

import androidx.lifecycle.k0_2;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import wv.b_2;

import yv.Provider;

/**
 * Not a graph Factory. The k0_2 owner comes from the caller on each call, while the menu item
 * stream comes from the graph.
 */
public final class ContextMenuViewModelFactory {
  private final Provider<b_2<IBaseElbeTixItem>> itemsSource;

  public ContextMenuViewModelFactory(
      Provider<b_2<IBaseElbeTixItem>> itemsSource) {
    this.itemsSource = itemsSource;
  }

  public static ContextMenuViewModelFactory create(
      Provider<b_2<IBaseElbeTixItem>> itemsSource) {
    return new ContextMenuViewModelFactory(itemsSource);
  }

  public static ContextMenuViewModel provide(b_2<IBaseElbeTixItem> menuStream,
      k0_2 owner) {
    return new ContextMenuViewModel(menuStream, owner);
  }

  /**
   * Each call pulls the items stream from its provider again.
   */
  public ContextMenuViewModel get(k0_2 owner) {
    return provide(itemsSource.get(), owner);
  }
}
