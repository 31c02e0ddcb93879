// Stand-in for the map SDK's JNI module class of WKBGeometryWriter, which is missing from the tree: the
// native entry points that WKBGeometryWriter.java calls. No job of the app reaches them, so the stand-in
// native library (stubs/native/rallevia_mobile_sdk.c) does not implement them.
package com.rallevia.geometry;

public class WKBGeometryWriterModuleJNI {
  public final static native boolean WKBGeometryWriter_getBigEndian(long jarg1, WKBGeometryWriter jarg1_);
  public final static native boolean WKBGeometryWriter_getZ(long jarg1, WKBGeometryWriter jarg1_);
  public final static native void WKBGeometryWriter_setBigEndian(long jarg1, WKBGeometryWriter jarg1_, boolean jarg2);
  public final static native void WKBGeometryWriter_setZ(long jarg1, WKBGeometryWriter jarg1_, boolean jarg2);
  public final static native long WKBGeometryWriter_writeGeometry(long jarg1, WKBGeometryWriter jarg1_, long jarg2, Geometry jarg2_);
  public final static native void delete_WKBGeometryWriter(long jarg1);
  public final static native long new_WKBGeometryWriter();
}
