/*
 * Serves as the base for geocoding services that are implemented either natively or by a Java
 * subclass. The protected constructor creates a native object and connects it as a director, so
 * native calls to calculateAddresses and to the language, max-results and autocomplete accessors
 * reach Java overrides through GeocodingServiceModuleJNI callbacks. swigCreatePolymorphicInstance
 * maps a native address back to its existing Java peer or to a reflectively built wrapper.
 * swigCMemOwn, delete and the ownership methods decide when the native object is freed.
 */
package com.rallevia.geocoding;

import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;

@DontObfuscate
public class GeocodingService {
  private transient long swigCPtr;
  /**
   * Is true while this wrapper must free the native object. The ownership methods change it
   * together with the native side.
   */
  protected transient boolean swigCMemOwn;
  
  public GeocodingService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns null for address 0.
   */
  public static GeocodingService swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // An already connected Java peer, such as a Java subclass instance, is returned as is, so its
    // overrides stay in use.
    GeocodingService obj = (GeocodingService)com.rallevia.geocoding.GeocodingServiceModuleJNI.GeocodingService_swigGetDirectorObject(cPtr, null);
    if (obj != null) {
      return obj;
    }
    String swigClassName = com.rallevia.geocoding.GeocodingServiceModuleJNI.GeocodingService_swigGetClassName(cPtr, null);
    try {
      // The native class name is resolved inside com.rallevia.geocoding, and that class must
      // declare a (long, boolean) constructor.
      Class<?> swigClass = Class.forName("com.rallevia.geocoding." + swigClassName);
      java.lang.reflect.Constructor<?> ctor = swigClass.getDeclaredConstructor(new Class<?>[] {Long.TYPE, Boolean.TYPE});
      obj = (GeocodingService)ctor.newInstance(new Object[] {cPtr, cMemoryOwn});
    }
    catch (Exception ex) {
      // Any reflection failure is logged and null is returned.
      Log.error("Carto Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + ex.getMessage());
    }
    return obj;
  }

  /**
   * Frees at most once. The flag is cleared before the native delete and the pointer zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        com.rallevia.geocoding.GeocodingServiceModuleJNI.delete_GeocodingService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Only subclasses can call this. The director connection needs swigCPtr, which is set by the
   * preceding this(...) call.
   */
  protected GeocodingService() {
    this(com.rallevia.geocoding.GeocodingServiceModuleJNI.new_GeocodingService(), true);
    com.rallevia.geocoding.GeocodingServiceModuleJNI.GeocodingService_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(GeocodingService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public GeocodingResultVector calculateAddresses(GeocodingRequest request) {
    // The request's raw address is passed along, with 0 for null, and the resulting vector is
    // wrapped with ownership true.
    return new GeocodingResultVector(com.rallevia.geocoding.GeocodingServiceModuleJNI.GeocodingService_calculateAddresses(swigCPtr, this, GeocodingRequest.getCPtr(request), request), true);
  }

  protected void finalize() {
    delete();
  }

  public String getLanguage() {
    return com.rallevia.geocoding.GeocodingServiceModuleJNI.GeocodingService_getLanguage(swigCPtr, this);
  }

  public int getMaxResults() {
    return com.rallevia.geocoding.GeocodingServiceModuleJNI.GeocodingService_getMaxResults(swigCPtr, this);
  }

  public boolean isAutocomplete() {
    return com.rallevia.geocoding.GeocodingServiceModuleJNI.GeocodingService_isAutocomplete(swigCPtr, this);
  }

  public void setAutocomplete(boolean autocomplete) {
    com.rallevia.geocoding.GeocodingServiceModuleJNI.GeocodingService_setAutocomplete(swigCPtr, this, autocomplete);
  }

  public void setLanguage(String language) {
    com.rallevia.geocoding.GeocodingServiceModuleJNI.GeocodingService_setLanguage(swigCPtr, this, language);
  }

  public void setMaxResults(int maxResults) {
    com.rallevia.geocoding.GeocodingServiceModuleJNI.GeocodingService_setMaxResults(swigCPtr, this, maxResults);
  }

  public String swigGetClassName() {
    return com.rallevia.geocoding.GeocodingServiceModuleJNI.GeocodingService_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return com.rallevia.geocoding.GeocodingServiceModuleJNI.GeocodingService_swigGetDirectorObject(swigCPtr, this);
  }
  
  public long swigGetRawPtr() {
    return com.rallevia.geocoding.GeocodingServiceModuleJNI.GeocodingService_swigGetRawPtr(swigCPtr, this);
  }
  
  /**
   * Runs when the native side detaches. With ownership cleared first, delete zeroes the pointer
   * without freeing native memory.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Keeps the Java flag and the native side in agreement, so exactly one of them frees the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    com.rallevia.geocoding.GeocodingServiceModuleJNI.GeocodingService_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    com.rallevia.geocoding.GeocodingServiceModuleJNI.GeocodingService_change_ownership(this, swigCPtr, true);
  }

}
