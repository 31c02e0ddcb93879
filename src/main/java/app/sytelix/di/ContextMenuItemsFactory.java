package app.sytelix.di;

import app.fragment.ReferenceCache;
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;
import javax.inject.Provider;

public final class ContextMenuItemsFactory implements Factory<PublishSubject<IBaseElbeTixItem>> {
  private final Provider<ReferenceCache> dataSourceProvider;

  public ContextMenuItemsFactory(Provider<ReferenceCache> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static ContextMenuItemsFactory create(
      Provider<ReferenceCache> dataSourceProvider) {
    return new ContextMenuItemsFactory(dataSourceProvider);
  }

  /**
   * The parameter named fragment is a ReferenceCache. The stream comes from
   * SyteLixDetailsProviders.contextMenuStream.
   */
  public static PublishSubject<IBaseElbeTixItem> newInstance(ReferenceCache fragment) {
    return Preconditions.checkNotNullFromProvides(SyteLixDetailsProviders.contextMenuStream(fragment));
  }

  @Override
  public PublishSubject<IBaseElbeTixItem> get() {
    // Fetches the cache every time, so contextMenuStream is invoked again on each call.
    return newInstance(dataSourceProvider.get());
  }
}
