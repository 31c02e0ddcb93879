/*
 * Declares the native entry points behind FeatureCollectionSearchService, each taking the raw
 * native pointer together with its Java proxy. It also holds a static hook that native code calls
 * when a director-connected native object runs findFeatures. The static initializer runs
 * swig_module_init once when the class loads, before any native method here can be used.
 */
package com.rallevia.search;

import com.rallevia.geometry.FeatureCollection;
import com.rallevia.projections.Projection;
import com.rallevia.utils.DontObfuscate;

@DontObfuscate
public class FeatureCollectionSearchServiceModuleJNI {
  static {
    FeatureCollectionSearchServiceModuleJNI.swig_module_init();
  }

  public final static native void delete_FeatureCollectionSearchService(long jarg0);

  public final static native long FeatureCollectionSearchService_findFeatures(long jarg0,
      FeatureCollectionSearchService jarg0_, long jarg1, SearchRequest jarg1_);

  public final static native long FeatureCollectionSearchService_findFeaturesSwigExplicitFeatureCollectionSearchService(
      long jarg0, FeatureCollectionSearchService jarg0_, long jarg1, SearchRequest jarg1_);

  public final static native long FeatureCollectionSearchService_getFeatureCollection(long jarg0,
      FeatureCollectionSearchService jarg0_);

  public final static native long FeatureCollectionSearchService_getProjection(long jarg0,
      FeatureCollectionSearchService jarg0_);

  public final static native int FeatureCollectionSearchService_getMaxResults(long jarg0,
      FeatureCollectionSearchService jarg0_);

  public final static native void FeatureCollectionSearchService_setMaxResults(long jarg0,
      FeatureCollectionSearchService jarg0_, int jarg1);

  /**
   * take_or_release is true when the proxy takes ownership and false when it releases it, matching
   * what swigTakeOwnership and swigReleaseOwnership pass.
   */
  public final static native void FeatureCollectionSearchService_change_ownership(
      FeatureCollectionSearchService obj, long cptr, boolean take_or_release);

  /**
   * mem_own mirrors the proxy's ownership flag, and the proxy constructor passes true for
   * weak_global.
   */
  public final static native void FeatureCollectionSearchService_director_connect(
      FeatureCollectionSearchService obj, long cptr, boolean mem_own, boolean weak_global);

  public final static native long new_FeatureCollectionSearchService(long jarg0,
      Projection jarg0_, long jarg1, FeatureCollection jarg1_);

  public final static native String FeatureCollectionSearchService_swigGetClassName(long jarg0,
      FeatureCollectionSearchService jarg0_);

  public final static native Object FeatureCollectionSearchService_swigGetDirectorObject(
      long jarg0, FeatureCollectionSearchService jarg0_);

  public final static native long FeatureCollectionSearchService_swigGetRawPtr(long jarg0,
      FeatureCollectionSearchService jarg0_);

  /**
   * Native code calls this to run a Java findFeatures override. The request pointer is wrapped in
   * a SearchRequest proxy marked as owner. The result proxy is reduced to its raw pointer, and a
   * null result becomes zero.
   */
  public static long SwigDirector_FeatureCollectionSearchService_findFeatures(
      FeatureCollectionSearchService self, long request) {
    return FeatureCollection.getCPtr(self.findFeatures(new SearchRequest(request, true)));
  }

  private final static native void swig_module_init();
}
