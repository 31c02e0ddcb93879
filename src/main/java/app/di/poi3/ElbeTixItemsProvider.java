package app.di.poi3;

import app.fragment.ReferenceCache;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import wv.b_2;

import yv.a_2;

import nu.e_2;
import nu.j_2;

/**
 * Builds the context-menu items from a ReferenceCache through DiseaseIdentificationSharedFactory.
 * The cache is fetched from its source again on every get() call.
 */
public final class ElbeTixItemsProvider implements e_2<b_2<IBaseElbeTixItem>> {
  private final a_2<ReferenceCache> sourceProvider;

  public ElbeTixItemsProvider(a_2<ReferenceCache> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ElbeTixItemsProvider create(a_2<ReferenceCache> sourceProvider) {
    return new ElbeTixItemsProvider(sourceProvider);
  }

  public static b_2<IBaseElbeTixItem> provideItems(ReferenceCache source) {
    return j_2.e(DiseaseIdentificationSharedFactory.getContextMenuStream(source));
  }

  @Override
  public b_2<IBaseElbeTixItem> get() {
    return provideItems(sourceProvider.get());
  }
}
