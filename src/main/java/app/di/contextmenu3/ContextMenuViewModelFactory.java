/*
 * Builds ContextMenuViewModel objects, which need an injected PublishSubject of context menu items
 * plus a SavedStateHandle known only at creation time. The subject provider is stored once.
 * createViewModel fetches the subject on each call and passes it with the handle to newInstance.
 */
package app.di.contextmenu3;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

/**
 * Factory of context menu view models.
 * */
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

  /**
   * The first parameter is the subject itself, already taken from the provider.
   */
  public static ContextMenuViewModel newInstance(
      PublishSubject<IBaseElbeTixItem> itemsProvider, SavedStateHandle handle) {
    return new ContextMenuViewModel(itemsProvider, handle);
  }

  public ContextMenuViewModel createViewModel(SavedStateHandle handle) {
    // Whether successive view models share one subject depends on the provider's binding.
    return newInstance(itemsProvider.get(), handle);
  }
}
