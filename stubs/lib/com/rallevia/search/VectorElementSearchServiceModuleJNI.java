// Stand-in for the map SDK's JNI module class of VectorElementSearchService, which is missing from the tree: the
// native entry points that VectorElementSearchService.java calls. No job of the app reaches them, so the stand-in
// native library (stubs/native/rallevia_mobile_sdk.c) does not implement them.
package com.rallevia.search;

import com.rallevia.datasources.VectorDataSource;

public class VectorElementSearchServiceModuleJNI {
  public final static native void VectorElementSearchService_change_ownership(VectorElementSearchService jarg1, long jarg2, boolean jarg3);
  public final static native void VectorElementSearchService_director_connect(VectorElementSearchService jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native long VectorElementSearchService_findElements(long jarg1, VectorElementSearchService jarg1_, long jarg2, SearchRequest jarg2_);
  public final static native long VectorElementSearchService_findElementsSwigExplicitVectorElementSearchService(long jarg1, VectorElementSearchService jarg1_, long jarg2, SearchRequest jarg2_);
  public final static native long VectorElementSearchService_getDataSource(long jarg1, VectorElementSearchService jarg1_);
  public final static native int VectorElementSearchService_getMaxResults(long jarg1, VectorElementSearchService jarg1_);
  public final static native void VectorElementSearchService_setMaxResults(long jarg1, VectorElementSearchService jarg1_, int jarg2);
  public final static native String VectorElementSearchService_swigGetClassName(long jarg1, VectorElementSearchService jarg1_);
  public final static native Object VectorElementSearchService_swigGetDirectorObject(long jarg1, VectorElementSearchService jarg1_);
  public final static native long VectorElementSearchService_swigGetRawPtr(long jarg1, VectorElementSearchService jarg1_);
  public final static native void delete_VectorElementSearchService(long jarg1);
  public final static native long new_VectorElementSearchService(long jarg1, VectorDataSource jarg1_);
}
