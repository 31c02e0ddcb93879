// Stand-in for the map SDK's JNI module class of WKTGeometryReader, which is missing from the tree: the
// native entry points that WKTGeometryReader.java calls. No job of the app reaches them, so the stand-in
// native library (stubs/native/rallevia_mobile_sdk.c) does not implement them.
package com.rallevia.geometry;

public class WKTGeometryReaderModuleJNI {
  public final static native long WKTGeometryReader_readGeometry(long jarg1, WKTGeometryReader jarg1_, String jarg2);
  public final static native void delete_WKTGeometryReader(long jarg1);
  public final static native long new_WKTGeometryReader();
}
