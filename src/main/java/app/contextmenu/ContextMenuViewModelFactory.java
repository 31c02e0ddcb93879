package app.contextmenu;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

/**
 * Not a graph Factory. The SavedStateHandle owner comes from the caller on each call, while the menu item
 * stream comes from the graph.
 */
public final class ContextMenuViewModelFactory {
  private final Provider<PublishSubject<IBaseElbeTixItem>> itemsSource;

  public ContextMenuViewModelFactory(
      Provider<PublishSubject<IBaseElbeTixItem>> itemsSource) {
    this.itemsSource = itemsSource;
  }

  public static ContextMenuViewModelFactory create(
      Provider<PublishSubject<IBaseElbeTixItem>> itemsSource) {
    return new ContextMenuViewModelFactory(itemsSource);
  }

  public static ContextMenuViewModel provide(PublishSubject<IBaseElbeTixItem> menuStream,
      SavedStateHandle owner) {
    return new ContextMenuViewModel(menuStream, owner);
  }

  /**
   * Each call pulls the items stream from its provider again.
   */
  public ContextMenuViewModel get(SavedStateHandle owner) {
    return provide(itemsSource.get(), owner);
  }
}
