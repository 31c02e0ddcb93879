package app.contextmenu2;

import androidx.lifecycle.SavedStateHandle;

import io.reactivex.subjects.PublishSubject;
import javax.inject.Provider;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

/**
 * This is not a Factory: the SavedStateHandle owner is supplied by the caller, so only the items stream comes
 * from injection.
 */
public final class ContextMenuPresenterFactory {
  private final Provider<PublishSubject<IBaseElbeTixItem>> itemsProvider;

  public ContextMenuPresenterFactory(
      Provider<PublishSubject<IBaseElbeTixItem>> itemsProvider) {
    this.itemsProvider = itemsProvider;
  }

  /**
   * Each call resolves the stream again and builds a new view model.
   */
  public ElbeTixViewModel get(SavedStateHandle owner) {
    return newPresenter(itemsProvider.get(), owner);
  }

  public static ContextMenuPresenterFactory create(
      Provider<PublishSubject<IBaseElbeTixItem>> itemsProvider) {
    return new ContextMenuPresenterFactory(itemsProvider);
  }

  public static ElbeTixViewModel newPresenter(
      PublishSubject<IBaseElbeTixItem> items, SavedStateHandle owner) {
    return new ElbeTixViewModel(items, owner);
  }
}
