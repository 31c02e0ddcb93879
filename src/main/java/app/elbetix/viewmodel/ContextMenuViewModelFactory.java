package app.elbetix.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import io.reactivex.subjects.PublishSubject;
import javax.inject.Provider;

/**
 * The SavedStateHandle is known only when the view model is requested, so it is passed per call
 * instead of coming from a provider.
 */
public final class ContextMenuViewModelFactory {
  private final Provider<PublishSubject<IBaseElbeTixItem>> itemsProvider;

  public ContextMenuViewModelFactory(
      Provider<PublishSubject<IBaseElbeTixItem>> itemsProvider) {
    this.itemsProvider = itemsProvider;
  }

  public static ContextMenuViewModelFactory create(
      Provider<PublishSubject<IBaseElbeTixItem>> itemsProvider) {
    return new ContextMenuViewModelFactory(itemsProvider);
  }

  public static ContextMenuViewModel newInstance(
      PublishSubject<IBaseElbeTixItem> contextSource, SavedStateHandle owner) {
    return new ContextMenuViewModel(contextSource, owner);
  }

  public ContextMenuViewModel createViewModel(SavedStateHandle owner) {
    // Fetches the menu item stream on every call and always returns a new view model.
    return newInstance(itemsProvider.get(), owner);
  }
}
