/*
 * Builds an ElbeTixStore from a PublishSubject of IBaseElbeTixItem values and a SavedStateHandle
 * passed on each call. createViewModel resolves the subject provider and hands both values to
 * newInstance, which calls the ElbeTixStore constructor.
 */
package app.di.contextmenu2;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import io.reactivex.subjects.PublishSubject;

public final class ContextMenuViewModelFactory {
  private final javax.inject.Provider<PublishSubject<IBaseElbeTixItem>> itemsProvider;

  public ContextMenuViewModelFactory(
      javax.inject.Provider<PublishSubject<IBaseElbeTixItem>> itemsProvider) {
    this.itemsProvider = itemsProvider;
  }

  public static ContextMenuViewModelFactory create(
      javax.inject.Provider<PublishSubject<IBaseElbeTixItem>> itemsProvider) {
    return new ContextMenuViewModelFactory(itemsProvider);
  }

  public static ElbeTixStore newInstance(PublishSubject<IBaseElbeTixItem> contextMenuStream,
      SavedStateHandle savedState) {
    return new ElbeTixStore(contextMenuStream,
            savedState);
  }

  public ElbeTixStore createViewModel(SavedStateHandle savedState) {
    // Each call builds a new store. Whether the stores share one subject depends on how
    // itemsProvider is bound.
    return newInstance(itemsProvider.get(), savedState);
  }
}
