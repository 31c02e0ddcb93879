/*
 * Supplies a PublishSubject of IBaseElbeTixItem taken from
 * DiseaseIdentificationSharedFactory.getContextMenuStream for a ReferenceCache. get resolves the
 * cache again on every call and passes it in. A null return throws NullPointerException from
 * checkNotNullFromProvides. As a PublishSubject, it delivers to each subscriber only the items
 * pushed after that subscriber joined.
 */
package app.di.poi3;

import app.fragment.ReferenceCache;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElbeTixItemsProvider implements Factory<PublishSubject<IBaseElbeTixItem>> {
  private final Provider<ReferenceCache> sourceProvider;

  public ElbeTixItemsProvider(Provider<ReferenceCache> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ElbeTixItemsProvider create(Provider<ReferenceCache> sourceProvider) {
    return new ElbeTixItemsProvider(sourceProvider);
  }

  public static PublishSubject<IBaseElbeTixItem> provideItems(ReferenceCache source) {
    return Preconditions.checkNotNullFromProvides(DiseaseIdentificationSharedFactory.getContextMenuStream(source));
  }

  @Override
  public PublishSubject<IBaseElbeTixItem> get() {
    return provideItems(sourceProvider.get());
  }
}
