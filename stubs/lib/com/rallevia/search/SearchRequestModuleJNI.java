// Stand-in for the map SDK's JNI module class of SearchRequest, which is missing from the tree: the
// native entry points that SearchRequest.java calls. No job of the app reaches them, so the stand-in
// native library (stubs/native/rallevia_mobile_sdk.c) does not implement them.
package com.rallevia.search;

import com.rallevia.geometry.Geometry;
import com.rallevia.projections.Projection;

public class SearchRequestModuleJNI {
  public final static native String SearchRequest_getFilterExpression(long jarg1, SearchRequest jarg1_);
  public final static native long SearchRequest_getGeometry(long jarg1, SearchRequest jarg1_);
  public final static native long SearchRequest_getProjection(long jarg1, SearchRequest jarg1_);
  public final static native String SearchRequest_getRegexFilter(long jarg1, SearchRequest jarg1_);
  public final static native float SearchRequest_getSearchRadius(long jarg1, SearchRequest jarg1_);
  public final static native void SearchRequest_setFilterExpression(long jarg1, SearchRequest jarg1_, String jarg2);
  public final static native void SearchRequest_setGeometry(long jarg1, SearchRequest jarg1_, long jarg2, Geometry jarg2_);
  public final static native void SearchRequest_setProjection(long jarg1, SearchRequest jarg1_, long jarg2, Projection jarg2_);
  public final static native void SearchRequest_setRegexFilter(long jarg1, SearchRequest jarg1_, String jarg2);
  public final static native void SearchRequest_setSearchRadius(long jarg1, SearchRequest jarg1_, float jarg2);
  public final static native long SearchRequest_swigGetRawPtr(long jarg1, SearchRequest jarg1_);
  public final static native String SearchRequest_toString(long jarg1, SearchRequest jarg1_);
  public final static native void delete_SearchRequest(long jarg1);
  public final static native long new_SearchRequest();
}
