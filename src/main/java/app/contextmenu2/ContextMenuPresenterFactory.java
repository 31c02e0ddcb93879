/*
 * Builds ElbeTixViewModel instances that pair a caller-supplied SavedStateHandle with an items
 * stream taken from an injected provider, and ContextMenuPresenterProvider wraps this class to
 * expose it as a SavedStateViewModelFactory.
 */
package app.contextmenu2;

import androidx.lifecycle.SavedStateHandle;

import io.reactivex.subjects.PublishSubject;
import javax.inject.Provider;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

/**
 * This is not a Factory: the SavedStateHandle savedState is supplied by the caller, so only the items stream comes
 * from injection.
 */
public final class ContextMenuPresenterFactory {
  private final Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider;

  public ContextMenuPresenterFactory(
      Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider) {
    this.contextMenuStreamProvider = contextMenuStreamProvider;
  }

  /**
   * Resolves the stream provider again on every call, so each view model gets whatever subject the
   * binding returns at that moment, while savedState is passed through unchanged.
   */
  public ElbeTixViewModel get(SavedStateHandle savedState) {
    return newPresenter(contextMenuStreamProvider.get(), savedState);
  }

  public static ContextMenuPresenterFactory create(
      Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider) {
    return new ContextMenuPresenterFactory(contextMenuStreamProvider);
  }

  public static ElbeTixViewModel newPresenter(
      PublishSubject<IBaseElbeTixItem> items, SavedStateHandle savedState) {
    return new ElbeTixViewModel(items, savedState);
  }
}
