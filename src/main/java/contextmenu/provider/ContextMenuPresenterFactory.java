package contextmenu.provider;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import javax.inject.Provider;

import io.reactivex.subjects.PublishSubject;

/**
 * Combines the injected item stream with a SavedStateHandle that is only known when the view model
 * is created.
 */
public final class ContextMenuPresenterFactory {
  private final Provider<PublishSubject<IBaseElbeTixItem>> itemsProvider;

  public ContextMenuPresenterFactory(
      Provider<PublishSubject<IBaseElbeTixItem>> itemsProvider) {
    this.itemsProvider = itemsProvider;
  }

  public static ContextMenuPresenterFactory create(
      Provider<PublishSubject<IBaseElbeTixItem>> itemsProvider) {
    return new ContextMenuPresenterFactory(itemsProvider);
  }

  public static ContextMenuStreamViewModel newInstance(
      PublishSubject<IBaseElbeTixItem> items, SavedStateHandle state) {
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
