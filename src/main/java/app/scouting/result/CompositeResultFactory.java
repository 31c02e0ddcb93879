package app.scouting.result;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

import app.factory2.CachedSummaryItemFactory;
import app.factory2.PhotoBucketSceneBuilderCompact;
import app.factory2.PoiMapItemFactory;
import app.factory2.PoiNoteItemFactory;

/**
 * Assembles a PoiSceneCellBuilder from five providers named only by position: photo bucket scene
 * builder, cached summary, note item, map item, then resources. The positions must match the
 * constructor, and since all five types differ, a swap fails to compile.
 */
public final class CompositeResultFactory implements Factory<PoiSceneCellBuilder> {
  private final Provider<PhotoBucketSceneBuilderCompact> firstProvider;

  private final Provider<CachedSummaryItemFactory> secondProvider;

  private final Provider<PoiNoteItemFactory> thirdProvider;

  private final Provider<PoiMapItemFactory> fourthProvider;

  private final Provider<ResourceProvider> fifthProvider;

  public CompositeResultFactory(Provider<PhotoBucketSceneBuilderCompact> firstProvider,
      Provider<CachedSummaryItemFactory> secondProvider, Provider<PoiNoteItemFactory> thirdProvider,
      Provider<PoiMapItemFactory> fourthProvider, Provider<ResourceProvider> fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  public static CompositeResultFactory create(Provider<PhotoBucketSceneBuilderCompact> firstProvider,
      Provider<CachedSummaryItemFactory> secondProvider, Provider<PoiNoteItemFactory> thirdProvider,
      Provider<PoiMapItemFactory> fourthProvider, Provider<ResourceProvider> fifthProvider) {
    return new CompositeResultFactory(firstProvider, secondProvider, thirdProvider, fourthProvider,
            fifthProvider);
  }

  public static PoiSceneCellBuilder newInstance(PhotoBucketSceneBuilderCompact first,
      CachedSummaryItemFactory second, PoiNoteItemFactory third, PoiMapItemFactory fourth, ResourceProvider provider) {
    return new PoiSceneCellBuilder(first, second, third, fourth, provider);
  }

  /**
   * Reads every provider on each call, so each get() yields a new builder.
   */
  @Override
  public PoiSceneCellBuilder get() {
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }
}
