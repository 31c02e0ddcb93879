/*
 * Builds ContextMenuViewModel instances that need an injected PublishSubject of IBaseElbeTixItem
 * and a SavedStateHandle belonging to one screen. The subject comes from the stored provider at
 * each createViewModel call, while the handle is passed in by the caller, as
 * ContextMenuFactoryAdapter does.
 */
package app.elbetix.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import io.reactivex.subjects.PublishSubject;
import javax.inject.Provider;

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

  public static ContextMenuViewModel newInstance(
      PublishSubject<IBaseElbeTixItem> contextMenuStream, SavedStateHandle savedState) {
    return new ContextMenuViewModel(contextMenuStream, savedState);
  }

  public ContextMenuViewModel createViewModel(SavedStateHandle owner) {
    // The provider is read on every call, so two view models share one subject only if the
    // provider returns the same object.
    return newInstance(contextMenuStreamProvider.get(), owner);
  }
}
