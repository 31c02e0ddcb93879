package app.contextmenu;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

/**
 * Not a graph Factory. The SavedStateHandle savedState comes from the caller on each call, while the menu item
 * stream comes from the graph.
 */
public final class ContextMenuViewModelFactory {
  private final Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider;

  public ContextMenuViewModelFactory(
      Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider) {
    this.contextMenuStreamProvider = contextMenuStreamProvider;
  }

  public static ContextMenuViewModelFactory create(
      Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider) {
    return new ContextMenuViewModelFactory(contextMenuStreamProvider);
  }

  public static ContextMenuViewModel provide(PublishSubject<IBaseElbeTixItem> menuStream,
      SavedStateHandle savedState) {
    return new ContextMenuViewModel(menuStream, savedState);
  }

  /**
   * Each call pulls the items stream from its provider again.
   */
  public ContextMenuViewModel get(SavedStateHandle savedState) {
    return provide(contextMenuStreamProvider.get(), savedState);
  }
}
