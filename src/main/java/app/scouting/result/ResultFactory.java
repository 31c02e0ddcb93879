package app.scouting.result;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

import app.factory2.PoiNoteItemFactory;
import app.factory2.PoiRadarMapItemFactory;

/**
 * Provider order matches the PoiDetailsCellBuilder constructor: note item factory, radar map item
 * factory, then resources. get() reads all three on every call and returns a new builder each
 * time.
 */
public final class ResultFactory implements Factory<PoiDetailsCellBuilder> {
  private final Provider<PoiNoteItemFactory> firstProvider;

  private final Provider<PoiRadarMapItemFactory> secondProvider;

  private final Provider<ResourceProvider> thirdProvider;

  public ResultFactory(Provider<PoiNoteItemFactory> firstProvider,
      Provider<PoiRadarMapItemFactory> secondProvider, Provider<ResourceProvider> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static ResultFactory create(Provider<PoiNoteItemFactory> firstProvider,
      Provider<PoiRadarMapItemFactory> secondProvider, Provider<ResourceProvider> thirdProvider) {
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
