/*
 * Java proxy for a native search service over one vector data source, returning the vector
 * elements that match a request. It holds a native pointer and an ownership flag. delete frees the
 * native object only while it is owned and then zeroes the pointer, and finalize calls delete. The
 * constructor connects the proxy as a director so a Java subclass can override findElements.
 */
package com.rallevia.search;

import com.rallevia.datasources.VectorDataSource;
import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;
import com.rallevia.vectorelements.VectorElementVector;

/**
 * Searches vector elements matching the given criteria.
 */
@DontObfuscate
public class VectorElementSearchService {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public VectorElementSearchService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Zero yields null, and an existing Java director object is returned as is. Any other pointer
   * becomes a proxy of the class named by native code. Reflection failures are logged and give
   * null.
   */
  public static VectorElementSearchService swigCreatePolymorphicInstance(long cPtr,
      boolean cMemoryOwn) {
    VectorElementSearchService result = null;
    if (cPtr == 0) {
      return null;
    }

    Object director = VectorElementSearchServiceModuleJNI
        .VectorElementSearchService_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (VectorElementSearchService) director;
    }

    String sname = VectorElementSearchServiceModuleJNI
        .VectorElementSearchService_swigGetClassName(cPtr, null);
    try {
      // Only class names in com.rallevia.search are resolved.
      Class<?> swigClass = Class.forName("com.rallevia.search." + sname);
      java.lang.reflect.Constructor<?> ctr =
          swigClass.getDeclaredConstructor(new Class<?>[] {long.class, boolean.class});
      Object proxy = ctr.newInstance(new Object[] {cPtr, cMemoryOwn});
      result = (VectorElementSearchService) proxy;
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + sname + " error: "
          + e.getMessage());
    }
    return result;
  }

  /**
   * swigCMemOwn is cleared before the native delete and swigCPtr is zeroed afterwards. Together
   * these make repeated calls do nothing, such as a call from finalize after an explicit delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorElementSearchServiceModuleJNI.delete_VectorElementSearchService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VectorDataSource getDataSource() {
    long cPtr =
        VectorElementSearchServiceModuleJNI.VectorElementSearchService_getDataSource(swigCPtr, this);
    // Zero maps to null. Otherwise the proxy may be a subclass picked from the native class name,
    // and it owns its pointer.
    return cPtr == 0 ? null : VectorDataSource.swigCreatePolymorphicInstance(cPtr, true);
  }

  /**
   * Only the pointer is dropped, because ownership is cleared before delete runs.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    VectorElementSearchServiceModuleJNI.VectorElementSearchService_change_ownership(this, swigCPtr,
        false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    VectorElementSearchServiceModuleJNI.VectorElementSearchService_change_ownership(this, swigCPtr,
        true);
  }

  /**
   * Creates an owned native service for the data source. It then links that service to this Java
   * object so native calls to findElements can reach an override.
   */
  public VectorElementSearchService(VectorDataSource dataSource) {
    this(VectorElementSearchServiceModuleJNI.new_VectorElementSearchService(
        VectorDataSource.getCPtr(dataSource), dataSource), true);
    VectorElementSearchServiceModuleJNI.VectorElementSearchService_director_connect(this, swigCPtr,
        swigCMemOwn, true);
  }

  public static long getCPtr(VectorElementSearchService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Finds vector elements matching the search request.
   * 
   * @param conditions The search parameters defined by the user.
   * @return List of elements matching the search request.
   */
  public VectorElementVector findElements(SearchRequest conditions) {
    // Subclasses call the explicit variant so super.findElements() from an override does not loop
    // back into Java. The result is wrapped without a zero check, so a new owning vector is always
    // returned and never null.
    return new VectorElementVector(
        (getClass() == VectorElementSearchService.class ? VectorElementSearchServiceModuleJNI
            .VectorElementSearchService_findElements(swigCPtr, this,
                SearchRequest.getCPtr(conditions), conditions)
            : VectorElementSearchServiceModuleJNI
                .VectorElementSearchService_findElementsSwigExplicitVectorElementSearchService(
                    swigCPtr, this, SearchRequest.getCPtr(conditions), conditions)), true);
  }

  public int getMaxResults() {
    return VectorElementSearchServiceModuleJNI.VectorElementSearchService_getMaxResults(swigCPtr,
        this);
  }

  /**
   * The value goes to native code unchanged, with no range check on the Java side.
   */
  public void setMaxResults(int maxResults) {
    VectorElementSearchServiceModuleJNI.VectorElementSearchService_setMaxResults(swigCPtr, this,
        maxResults);
  }

  public String swigGetClassName() {
    return VectorElementSearchServiceModuleJNI.VectorElementSearchService_swigGetClassName(
        swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return VectorElementSearchServiceModuleJNI.VectorElementSearchService_swigGetDirectorObject(
        swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return VectorElementSearchServiceModuleJNI.VectorElementSearchService_swigGetRawPtr(swigCPtr,
        this);
  }

}
