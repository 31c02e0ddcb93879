// Stand-in for the map SDK's JNI module class of WKTGeometryWriter, which is missing from the tree: the
// native entry points that WKTGeometryWriter.java calls. No job of the app reaches them, so the stand-in
// native library (stubs/native/rallevia_mobile_sdk.c) does not implement them.
package com.rallevia.geometry;

public class WKTGeometryWriterModuleJNI {
  public final static native boolean WKTGeometryWriter_getZ(long jarg1, WKTGeometryWriter jarg1_);
  public final static native void WKTGeometryWriter_setZ(long jarg1, WKTGeometryWriter jarg1_, boolean jarg2);
  public final static native String WKTGeometryWriter_writeGeometry(long jarg1, WKTGeometryWriter jarg1_, long jarg2, Geometry jarg2_);
  public final static native void delete_WKTGeometryWriter(long jarg1);
  public final static native long new_WKTGeometryWriter();
}
