package app.scouting.result;

import yv.a_2;

import app.core.resources.ResourceProvider;

import nu.e_2;

import app.factory2.CachedSummaryItemFactory;
import app.factory2.PhotoBucketSceneBuilderCompact;
import app.factory2.PoiMapItemFactory;
import app.factory2.PoiNoteItemFactory;

/**
 * Assembles a PoiSceneCellBuilder from five providers named only by position: photo bucket scene
 * builder, cached summary, note item, map item, then resources. The positions must match the
 * constructor, and since all five types differ, a swap fails to compile.
 */
public final class CompositeResultFactory implements e_2<PoiSceneCellBuilder> {
  private final a_2<PhotoBucketSceneBuilderCompact> firstProvider;

  private final a_2<CachedSummaryItemFactory> secondProvider;

  private final a_2<PoiNoteItemFactory> thirdProvider;

  private final a_2<PoiMapItemFactory> fourthProvider;

  private final a_2<ResourceProvider> fifthProvider;

  public CompositeResultFactory(a_2<PhotoBucketSceneBuilderCompact> firstProvider,
      a_2<CachedSummaryItemFactory> secondProvider, a_2<PoiNoteItemFactory> thirdProvider,
      a_2<PoiMapItemFactory> fourthProvider, a_2<ResourceProvider> fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  public static CompositeResultFactory create(a_2<PhotoBucketSceneBuilderCompact> firstProvider,
      a_2<CachedSummaryItemFactory> secondProvider, a_2<PoiNoteItemFactory> thirdProvider,
      a_2<PoiMapItemFactory> fourthProvider, a_2<ResourceProvider> fifthProvider) {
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
