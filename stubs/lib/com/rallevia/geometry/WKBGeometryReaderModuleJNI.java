// Stand-in for the map SDK's JNI module class of WKBGeometryReader, which is missing from the tree: the
// native entry points that WKBGeometryReader.java calls. No job of the app reaches them, so the stand-in
// native library (stubs/native/rallevia_mobile_sdk.c) does not implement them.
package com.rallevia.geometry;

import com.rallevia.core.BinaryData;

public class WKBGeometryReaderModuleJNI {
  public final static native long WKBGeometryReader_readGeometry(long jarg1, WKBGeometryReader jarg1_, long jarg2, BinaryData jarg2_);
  public final static native void delete_WKBGeometryReader(long jarg1);
  public final static native long new_WKBGeometryReader();
}
