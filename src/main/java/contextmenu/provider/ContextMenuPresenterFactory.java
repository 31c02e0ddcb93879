package contextmenu.provider;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import javax.inject.Provider;

import stream.ContextMenuStream;

/**
 * Combines the injected item stream with a SavedStateHandle that is only known when the view model
 * is created.
 */
public final class ContextMenuPresenterFactory {
  private final Provider<ContextMenuStream<IBaseElbeTixItem>> itemsProvider;

  public ContextMenuPresenterFactory(
      Provider<ContextMenuStream<IBaseElbeTixItem>> itemsProvider) {
    this.itemsProvider = itemsProvider;
  }

  public static ContextMenuPresenterFactory create(
      Provider<ContextMenuStream<IBaseElbeTixItem>> itemsProvider) {
    return new ContextMenuPresenterFactory(itemsProvider);
  }

  public static ContextMenuStreamViewModel newInstance(
      ContextMenuStream<IBaseElbeTixItem> items, SavedStateHandle state) {
    return new ContextMenuStreamViewModel(items, state);
  }

  /**
   * The items provider is resolved on every call, so each presenter gets a stream obtained at that
   * moment.
   */
  public ContextMenuStreamViewModel createPresenter(SavedStateHandle state) {
    return newInstance(itemsProvider.get(), state);
  }
}
