// Stand-in for the map SDK's JNI module class of ReverseGeocodingRequest, which is missing from the tree: the
// native entry points that ReverseGeocodingRequest.java calls. No job of the app reaches them, so the stand-in
// native library (stubs/native/rallevia_mobile_sdk.c) does not implement them.
package com.rallevia.geocoding;

import com.rallevia.core.MapPos;
import com.rallevia.core.Variant;
import com.rallevia.projections.Projection;

public class ReverseGeocodingRequestModuleJNI {
  public final static native long ReverseGeocodingRequest_getCustomParameter(long jarg1, ReverseGeocodingRequest jarg1_, String jarg2);
  public final static native long ReverseGeocodingRequest_getLocation(long jarg1, ReverseGeocodingRequest jarg1_);
  public final static native long ReverseGeocodingRequest_getProjection(long jarg1, ReverseGeocodingRequest jarg1_);
  public final static native float ReverseGeocodingRequest_getSearchRadius(long jarg1, ReverseGeocodingRequest jarg1_);
  public final static native void ReverseGeocodingRequest_setCustomParameter(long jarg1, ReverseGeocodingRequest jarg1_, String jarg2, long jarg3, Variant jarg3_);
  public final static native void ReverseGeocodingRequest_setSearchRadius(long jarg1, ReverseGeocodingRequest jarg1_, float jarg2);
  public final static native long ReverseGeocodingRequest_swigGetRawPtr(long jarg1, ReverseGeocodingRequest jarg1_);
  public final static native String ReverseGeocodingRequest_toString(long jarg1, ReverseGeocodingRequest jarg1_);
  public final static native void delete_ReverseGeocodingRequest(long jarg1);
  public final static native long new_ReverseGeocodingRequest(long jarg1, Projection jarg1_, long jarg2, MapPos jarg2_);
}
