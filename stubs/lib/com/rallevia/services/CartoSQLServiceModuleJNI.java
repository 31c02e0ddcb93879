// Stand-in for the map SDK's JNI module class of CartoSQLService, which is missing from the tree: the
// native entry points that CartoSQLService.java calls. No job of the app reaches them, so the stand-in
// native library (stubs/native/rallevia_mobile_sdk.c) does not implement them.
package com.rallevia.services;

import com.rallevia.projections.Projection;

public class CartoSQLServiceModuleJNI {
  public final static native String CartoSQLService_getAPIKey(long jarg1, CartoSQLService jarg1_);
  public final static native String CartoSQLService_getAPITemplate(long jarg1, CartoSQLService jarg1_);
  public final static native String CartoSQLService_getUsername(long jarg1, CartoSQLService jarg1_);
  public final static native long CartoSQLService_queryData(long jarg1, CartoSQLService jarg1_, String jarg2);
  public final static native long CartoSQLService_queryFeatures(long jarg1, CartoSQLService jarg1_, String jarg2, long jarg3, Projection jarg3_);
  public final static native void CartoSQLService_setAPIKey(long jarg1, CartoSQLService jarg1_, String jarg2);
  public final static native void CartoSQLService_setAPITemplate(long jarg1, CartoSQLService jarg1_, String jarg2);
  public final static native void CartoSQLService_setUsername(long jarg1, CartoSQLService jarg1_, String jarg2);
  public final static native long CartoSQLService_swigGetRawPtr(long jarg1, CartoSQLService jarg1_);
  public final static native void delete_CartoSQLService(long jarg1);
  public final static native long new_CartoSQLService();
}
