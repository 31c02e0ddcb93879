package app.scouting.result;

import yv.a_2;

import app.core.resources.ResourceProvider;

import nu.e_2;

import app.factory2.PoiNoteItemFactory;
import app.factory2.PoiRadarMapItemFactory;

/**
 * Provider order matches the PoiDetailsCellBuilder constructor: note item factory, radar map item
 * factory, then resources. get() reads all three on every call and returns a new builder each
 * time.
 */
public final class ResultFactory implements e_2<PoiDetailsCellBuilder> {
  private final a_2<PoiNoteItemFactory> firstProvider;

  private final a_2<PoiRadarMapItemFactory> secondProvider;

  private final a_2<ResourceProvider> thirdProvider;

  public ResultFactory(a_2<PoiNoteItemFactory> firstProvider,
      a_2<PoiRadarMapItemFactory> secondProvider, a_2<ResourceProvider> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static ResultFactory create(a_2<PoiNoteItemFactory> firstProvider,
      a_2<PoiRadarMapItemFactory> secondProvider, a_2<ResourceProvider> thirdProvider) {
    return new ResultFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies.
   */
  public static PoiDetailsCellBuilder newInstance(PoiNoteItemFactory first, PoiRadarMapItemFactory second,
      ResourceProvider provider) {
    return new PoiDetailsCellBuilder(first, second, provider);
  }

  @Override
  public PoiDetailsCellBuilder get() {
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
