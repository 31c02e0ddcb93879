/*
 * Builds ElbeTixViewModel objects from a SavedStateHandle plus a PublishSubject of context-menu
 * items taken from a provider. ContextMenuFactoryAdapter calls createFor, while newInstance is the
 * static path for callers that already hold both values.
 */
package app.factory.contextmenu;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

/**
 * А factory for {@link ElbeTixViewModel} objects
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

  public static ElbeTixViewModel newInstance(
      PublishSubject<IBaseElbeTixItem> contextMenuStream, SavedStateHandle savedState) {
    return new ElbeTixViewModel(contextMenuStream, savedState);
  }

  public ElbeTixViewModel createFor(SavedStateHandle owner) {
    // The subject is fetched at each call, so whether several view models share one stream depends
    // on how the provider is scoped.
    return newInstance(contextMenuStreamProvider.get(), owner);
  }
}
