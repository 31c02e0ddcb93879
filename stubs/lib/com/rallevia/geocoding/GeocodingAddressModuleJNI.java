// Stand-in for the map SDK's JNI module class of GeocodingAddress, which is missing from the tree: the
// native entry points that GeocodingAddress.java calls. No job of the app reaches them, so the stand-in
// native library (stubs/native/rallevia_mobile_sdk.c) does not implement them.
package com.rallevia.geocoding;

import com.rallevia.core.StringVector;

public class GeocodingAddressModuleJNI {
  public final static native long GeocodingAddress_SWIGUpcast(long jarg1);
  public final static native long GeocodingAddress_swigGetRawPtr(long jarg1, GeocodingAddress jarg1_);
  public final static native void delete_GeocodingAddress(long jarg1);
  public final static native long new_GeocodingAddress__SWIG_0();
  public final static native long new_GeocodingAddress__SWIG_1(String jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7, String jarg8, String jarg9, long jarg10, StringVector jarg10_);
}
