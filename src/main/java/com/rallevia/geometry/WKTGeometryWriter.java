/*
 * Formats Geometry objects as WKT strings through a native writer; its Z flag is stored natively
 * and read back by getZ.
 */
package com.rallevia.geometry;

public class WKTGeometryWriter {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public WKTGeometryWriter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Freeing happens only while the wrapper owns the object. Ownership is cleared before the free,
   * so a repeated delete or finalize frees nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        com.rallevia.geometry.WKTGeometryWriterModuleJNI.delete_WKTGeometryWriter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public WKTGeometryWriter() {
    this(com.rallevia.geometry.WKTGeometryWriterModuleJNI.new_WKTGeometryWriter(), true);
  }
  
  public static long getCPtr(WKTGeometryWriter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
      delete();
  }
  
  public boolean getZ() {
    return com.rallevia.geometry.WKTGeometryWriterModuleJNI.WKTGeometryWriter_getZ(swigCPtr, this);
  }
  
  public void setZ(boolean z) {
    com.rallevia.geometry.WKTGeometryWriterModuleJNI.WKTGeometryWriter_setZ(swigCPtr, this, z);
  }
  
  /**
   * The geometry is passed both as its handle and as the object itself, the same pairing every JNI
   * call in these wrappers uses.
   */
  public String writeGeometry(Geometry geom) {
    return com.rallevia.geometry.WKTGeometryWriterModuleJNI.WKTGeometryWriter_writeGeometry(swigCPtr, this, Geometry.getCPtr(geom), geom);
  }
}
