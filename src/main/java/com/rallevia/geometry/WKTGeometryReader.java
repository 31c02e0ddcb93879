/*
 * Parses WKT strings into Geometry objects through a native reader, which delete or finalize
 * releases while it is owned.
 */
package com.rallevia.geometry;

public class WKTGeometryReader {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public WKTGeometryReader(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        com.rallevia.geometry.WKTGeometryReaderModuleJNI.delete_WKTGeometryReader(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * The string is passed to native as is. A 0 result becomes null, and any other pointer becomes
   * the matching Geometry subclass, which owns the native geometry.
   */
  public Geometry readGeometry(String geomWKT) {
    long cPtr = com.rallevia.geometry.WKTGeometryReaderModuleJNI.WKTGeometryReader_readGeometry(swigCPtr, this, geomWKT);
    if (cPtr == 0) {
      return null;
    } else {
      return Geometry.swigCreatePolymorphicInstance(cPtr, true);
    }
  }
  
  public WKTGeometryReader() {
    this(com.rallevia.geometry.WKTGeometryReaderModuleJNI.new_WKTGeometryReader(), true);
  }
  
  /**
   * Gives 0 for null or for a reader that has been deleted.
   */
  public static long getCPtr(WKTGeometryReader obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
      delete();
  }
}
