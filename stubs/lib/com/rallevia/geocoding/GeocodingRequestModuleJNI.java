// Stand-in for the map SDK's JNI module class of GeocodingRequest, which is missing from the tree: the
// native entry points that GeocodingRequest.java calls. No job of the app reaches them, so the stand-in
// native library (stubs/native/rallevia_mobile_sdk.c) does not implement them.
package com.rallevia.geocoding;

import com.rallevia.core.MapPos;
import com.rallevia.core.Variant;
import com.rallevia.projections.Projection;

public class GeocodingRequestModuleJNI {
  public final static native long GeocodingRequest_getCustomParameter(long jarg1, GeocodingRequest jarg1_, String jarg2);
  public final static native long GeocodingRequest_getLocation(long jarg1, GeocodingRequest jarg1_);
  public final static native float GeocodingRequest_getLocationRadius(long jarg1, GeocodingRequest jarg1_);
  public final static native long GeocodingRequest_getProjection(long jarg1, GeocodingRequest jarg1_);
  public final static native String GeocodingRequest_getQuery(long jarg1, GeocodingRequest jarg1_);
  public final static native void GeocodingRequest_setCustomParameter(long jarg1, GeocodingRequest jarg1_, String jarg2, long jarg3, Variant jarg3_);
  public final static native void GeocodingRequest_setLocation(long jarg1, GeocodingRequest jarg1_, long jarg2, MapPos jarg2_);
  public final static native void GeocodingRequest_setLocationRadius(long jarg1, GeocodingRequest jarg1_, float jarg2);
  public final static native long GeocodingRequest_swigGetRawPtr(long jarg1, GeocodingRequest jarg1_);
  public final static native String GeocodingRequest_toString(long jarg1, GeocodingRequest jarg1_);
  public final static native void delete_GeocodingRequest(long jarg1);
  public final static native long new_GeocodingRequest(long jarg1, Projection jarg1_, String jarg2);
}
