/*
 * Reads geometries from WKB bytes through a native reader, whose handle is freed by delete or
 * finalize only while this wrapper owns it.
 */
package com.rallevia.geometry;

import com.rallevia.core.BinaryData;

public class WKBGeometryReader {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public WKBGeometryReader(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        com.rallevia.geometry.WKBGeometryReaderModuleJNI.delete_WKBGeometryReader(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * A 0 from native means no geometry was produced and maps to null. Any other pointer becomes the
   * matching Geometry subclass wrapper, which owns the native geometry.
   */
  public Geometry readGeometry(BinaryData data) {
    long cPtr = com.rallevia.geometry.WKBGeometryReaderModuleJNI.WKBGeometryReader_readGeometry(swigCPtr, this, BinaryData.getCPtr(data), data);
    if (cPtr == 0) {
      return null;
    } else {
      return Geometry.swigCreatePolymorphicInstance(cPtr, true);
    }
  }
  
  public WKBGeometryReader() {
    this(com.rallevia.geometry.WKBGeometryReaderModuleJNI.new_WKBGeometryReader(), true);
  }
  
  public static long getCPtr(WKBGeometryReader obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
      delete();
  }
}
