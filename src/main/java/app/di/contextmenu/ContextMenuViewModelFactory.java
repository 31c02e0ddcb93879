package app.di.contextmenu;

import androidx.lifecycle.k0_2;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import stream.ContextMenuStream;

/**
 * Unlike the other factories here, this implements no supplier type, because get() needs the
 * caller's k0_2 at call time. Items come from the holder on each call, while ownerStore is passed
 * straight through.
 */
public final class ContextMenuViewModelFactory {
  private final yv.a_2<ContextMenuStream<IBaseElbeTixItem>> itemsProvider;

  public ContextMenuViewModelFactory(
      yv.a_2<ContextMenuStream<IBaseElbeTixItem>> itemsProvider) {
    this.itemsProvider = itemsProvider;
  }

  public static ContextMenuViewModelFactory create(
      yv.a_2<ContextMenuStream<IBaseElbeTixItem>> itemsProvider) {
    return new ContextMenuViewModelFactory(itemsProvider);
  }

  public static ElbeTixViewModel newInstance(
      ContextMenuStream<IBaseElbeTixItem> items, k0_2 ownerStore) {
    return new ElbeTixViewModel(items, ownerStore);
  }

  public ElbeTixViewModel get(k0_2 ownerStore) {
    return newInstance(itemsProvider.get(), ownerStore);
  }
}
