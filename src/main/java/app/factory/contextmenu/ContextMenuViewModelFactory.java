package app.factory.contextmenu;

import androidx.lifecycle.k0_2;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import wv.b_2;

import javax.inject.Provider;

/**
 * А factory for {@link ElbeTixViewModel} objects
 */
public final class ContextMenuViewModelFactory {

  private final Provider<b_2<IBaseElbeTixItem>> contextMenuStream;

  public ContextMenuViewModelFactory(
      Provider<b_2<IBaseElbeTixItem>> contextMenuStream) {
    this.contextMenuStream = contextMenuStream;
  }

  public static ContextMenuViewModelFactory create(
      Provider<b_2<IBaseElbeTixItem>> contextMenuStream) {
    return new ContextMenuViewModelFactory(contextMenuStream);
  }

  public static ElbeTixViewModel newInstance(
      b_2<IBaseElbeTixItem> contextMenuStream, k0_2 owner) {
    return new ElbeTixViewModel(contextMenuStream, owner);
  }

  /**
   * The owner is passed in at call time rather than provided, so this class cannot implement
   * Factory. The stream is resolved anew on each call.
   */
  public ElbeTixViewModel createFor(k0_2 owner) {
    return newInstance(contextMenuStream.get(), owner);
  }
}
