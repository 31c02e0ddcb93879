package app.factory.contextmenu;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

/**
 * А factory for {@link ElbeTixViewModel} objects
 */
public final class ContextMenuViewModelFactory {

  private final Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStream;

  public ContextMenuViewModelFactory(
      Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStream) {
    this.contextMenuStream = contextMenuStream;
  }

  public static ContextMenuViewModelFactory create(
      Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStream) {
    return new ContextMenuViewModelFactory(contextMenuStream);
  }

  public static ElbeTixViewModel newInstance(
      PublishSubject<IBaseElbeTixItem> contextMenuStream, SavedStateHandle owner) {
    return new ElbeTixViewModel(contextMenuStream, owner);
  }

  /**
   * The owner is passed in at call time rather than provided, so this class cannot implement
   * Factory. The stream is resolved anew on each call.
   */
  public ElbeTixViewModel createFor(SavedStateHandle owner) {
    return newInstance(contextMenuStream.get(), owner);
  }
}
