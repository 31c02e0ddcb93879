/*
 * Turns geometries into WKB BinaryData through a native writer. The big-endian and Z flags are
 * stored on the native writer, not in Java fields, and the getters read them back from there.
 */
package com.rallevia.geometry;

import com.rallevia.core.BinaryData;

public class WKBGeometryWriter {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public WKBGeometryWriter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Ownership is cleared before the native delete, so a later finalize only zeroes the handle
   * instead of freeing a second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        com.rallevia.geometry.WKBGeometryWriterModuleJNI.delete_WKBGeometryWriter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public BinaryData writeGeometry(Geometry geom) {
    long cPtr = com.rallevia.geometry.WKBGeometryWriterModuleJNI.WKBGeometryWriter_writeGeometry(swigCPtr, this, Geometry.getCPtr(geom), geom);
    // A 0 from native gives null; otherwise the new BinaryData is given ownership of the native
    // result.
    return (cPtr == 0) ? null : new BinaryData(cPtr, true);
  }
  
  public WKBGeometryWriter() {
    this(com.rallevia.geometry.WKBGeometryWriterModuleJNI.new_WKBGeometryWriter(), true);
  }
  
  /**
   * Returns 0 for null, or for a writer whose delete has already run.
   */
  public static long getCPtr(WKBGeometryWriter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
      delete();
  }
  
  public boolean getBigEndian() {
    return com.rallevia.geometry.WKBGeometryWriterModuleJNI.WKBGeometryWriter_getBigEndian(swigCPtr, this);
  }
  
  public boolean getZ() {
    return com.rallevia.geometry.WKBGeometryWriterModuleJNI.WKBGeometryWriter_getZ(swigCPtr, this);
  }
  
  public void setBigEndian(boolean bigEndian) {
    com.rallevia.geometry.WKBGeometryWriterModuleJNI.WKBGeometryWriter_setBigEndian(swigCPtr, this, bigEndian);
  }
  
  public void setZ(boolean z) {
    com.rallevia.geometry.WKBGeometryWriterModuleJNI.WKBGeometryWriter_setZ(swigCPtr, this, z);
  }
}
