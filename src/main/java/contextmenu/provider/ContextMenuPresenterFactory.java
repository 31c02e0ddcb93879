package contextmenu.provider;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import javax.inject.Provider;

import io.reactivex.subjects.PublishSubject;

/**
 * Builds the context menu view model from two inputs: a stream taken from an injected provider and
 * a SavedStateHandle that the caller supplies. Only the stream is injected; the state handle must
 * come from whoever creates the view model.
 */
public final class ContextMenuPresenterFactory {
  private final Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider;

  public ContextMenuPresenterFactory(
      Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider) {
    this.contextMenuStreamProvider = contextMenuStreamProvider;
  }

  public static ContextMenuPresenterFactory create(
      Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider) {
    return new ContextMenuPresenterFactory(contextMenuStreamProvider);
  }

  public static ContextMenuStreamViewModel newInstance(
      PublishSubject<IBaseElbeTixItem> contextMenuStream, SavedStateHandle state) {
    return new ContextMenuStreamViewModel(contextMenuStream, state);
  }

  /**
   * Fetches the stream from the provider on every call, then builds a new view model with the
   * state handle passed in.
   */
  public ContextMenuStreamViewModel createPresenter(SavedStateHandle state) {
    return newInstance(contextMenuStreamProvider.get(), state);
  }
}
