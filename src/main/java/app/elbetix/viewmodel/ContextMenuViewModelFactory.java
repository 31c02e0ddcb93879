package app.elbetix.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import io.reactivex.subjects.ContextMenuStream;
import javax.inject.Provider;

/**
 * The SavedStateHandle is known only when the view model is requested, so it is passed per call
 * instead of coming from a provider.
 */
public final class ContextMenuViewModelFactory {
  private final Provider<ContextMenuStream<IBaseElbeTixItem>> itemsProvider;

  public ContextMenuViewModelFactory(
      Provider<ContextMenuStream<IBaseElbeTixItem>> itemsProvider) {
    this.itemsProvider = itemsProvider;
  }

  public static ContextMenuViewModelFactory create(
      Provider<ContextMenuStream<IBaseElbeTixItem>> itemsProvider) {
    return new ContextMenuViewModelFactory(itemsProvider);
  }

  public static ContextMenuViewModel newInstance(
      ContextMenuStream<IBaseElbeTixItem> contextSource, SavedStateHandle owner) {
    return new ContextMenuViewModel(contextSource, owner);
  }

  public ContextMenuViewModel createViewModel(SavedStateHandle owner) {
    // Fetches the menu item stream on every call and always returns a new view model.
    return newInstance(itemsProvider.get(), owner);
  }
}
