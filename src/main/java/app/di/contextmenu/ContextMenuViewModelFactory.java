package app.di.contextmenu;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import io.reactivex.subjects.PublishSubject;

/**
 * Unlike the other factories here, this implements no supplier type, because get() needs the
 * caller's SavedStateHandle at call time. Items come from the holder on each call, while savedState
 * is passed straight through.
 */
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

  public static ElbeTixViewModel newInstance(
      PublishSubject<IBaseElbeTixItem> items, SavedStateHandle savedState) {
    return new ElbeTixViewModel(items, savedState);
  }

  public ElbeTixViewModel get(SavedStateHandle savedState) {
    return newInstance(itemsProvider.get(), savedState);
  }
}
