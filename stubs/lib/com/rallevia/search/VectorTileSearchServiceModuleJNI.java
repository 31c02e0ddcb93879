// Stand-in for the map SDK's JNI module class of VectorTileSearchService, which is missing from the tree: the
// native entry points that VectorTileSearchService.java calls. No job of the app reaches them, so the stand-in
// native library (stubs/native/rallevia_mobile_sdk.c) does not implement them.
package com.rallevia.search;

import com.rallevia.datasources.TileDataSource;
import com.rallevia.vectortiles.VectorTileDecoder;

/**
 * Matches the SDK's signatures for the tile search service's native methods, but nothing here
 * backs them. Any call, whether to findFeatures, the zoom or result-limit accessors, the
 * constructor or delete, fails with UnsatisfiedLinkError. In the SDK those calls reach its native
 * code.
 */
public class VectorTileSearchServiceModuleJNI {
  public final static native void VectorTileSearchService_change_ownership(VectorTileSearchService jarg1, long jarg2, boolean jarg3);
  public final static native void VectorTileSearchService_director_connect(VectorTileSearchService jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native long VectorTileSearchService_findFeatures(long jarg1, VectorTileSearchService jarg1_, long jarg2, SearchRequest jarg2_);
  public final static native long VectorTileSearchService_findFeaturesSwigExplicitVectorTileSearchService(long jarg1, VectorTileSearchService jarg1_, long jarg2, SearchRequest jarg2_);
  public final static native long VectorTileSearchService_getDataSource(long jarg1, VectorTileSearchService jarg1_);
  public final static native int VectorTileSearchService_getMaxResults(long jarg1, VectorTileSearchService jarg1_);
  public final static native int VectorTileSearchService_getMaxZoom(long jarg1, VectorTileSearchService jarg1_);
  public final static native int VectorTileSearchService_getMinZoom(long jarg1, VectorTileSearchService jarg1_);
  public final static native long VectorTileSearchService_getTileDecoder(long jarg1, VectorTileSearchService jarg1_);
  public final static native void VectorTileSearchService_setMaxResults(long jarg1, VectorTileSearchService jarg1_, int jarg2);
  public final static native void VectorTileSearchService_setMaxZoom(long jarg1, VectorTileSearchService jarg1_, int jarg2);
  public final static native void VectorTileSearchService_setMinZoom(long jarg1, VectorTileSearchService jarg1_, int jarg2);
  public final static native String VectorTileSearchService_swigGetClassName(long jarg1, VectorTileSearchService jarg1_);
  public final static native Object VectorTileSearchService_swigGetDirectorObject(long jarg1, VectorTileSearchService jarg1_);
  public final static native long VectorTileSearchService_swigGetRawPtr(long jarg1, VectorTileSearchService jarg1_);
  public final static native void delete_VectorTileSearchService(long jarg1);
  public final static native long new_VectorTileSearchService(long jarg1, TileDataSource jarg1_, long jarg2, VectorTileDecoder jarg2_);
}
