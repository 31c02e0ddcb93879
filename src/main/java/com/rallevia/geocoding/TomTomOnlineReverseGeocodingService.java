/*
 * Wraps a native reverse geocoding service in a Java class that native code can call back into.
 * The String constructor creates the native object and connects it to this instance as a director.
 * After that, every method goes through static JNI calls that use the handle held in swigCPtr.
 * Overridable methods choose their JNI entry by exact class, and delete, finalize and the
 * ownership switches decide whether the native object is freed here.
 */
package com.rallevia.geocoding;

import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;

@DontObfuscate
public class TomTomOnlineReverseGeocodingService extends ReverseGeocodingService {
    /**
     * Handle for this level of the class, kept separate from the base class's handle; delete sets
     * it to 0, after which getCPtr returns 0.
     */
    private transient long swigCPtr;

    public TomTomOnlineReverseGeocodingService(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    /**
     * A 0 pointer gives null. If the native object already has a Java director, that same Java
     * object is returned instead of a new wrapper. Otherwise the named class is built by
     * reflection through its (long, boolean) constructor, and any failure is logged and yields
     * null.
     */
    public static TomTomOnlineReverseGeocodingService swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
        if (cPtr == 0) {
            return null;
        }
        Object director = TomTomOnlineReverseGeocodingServiceModuleJNI.TomTomOnlineReverseGeocodingService_swigGetDirectorObject(cPtr, null);
        if (director != null) {
            return (TomTomOnlineReverseGeocodingService)director;
        }
        String swigClassName = TomTomOnlineReverseGeocodingServiceModuleJNI.TomTomOnlineReverseGeocodingService_swigGetClassName(cPtr, null);
        try {
            // The native class name is looked up only inside com.rallevia.geocoding, so a subclass in
            // another package cannot be built here.
            Class<?> swigClass = Class.forName("com.rallevia.geocoding." + swigClassName);
            Class[] paramTypes = new Class[] { Long.TYPE, Boolean.TYPE };
            java.lang.reflect.Constructor<?> constructor = swigClass.getDeclaredConstructor(paramTypes);
            Object[] params = new Object[] { cPtr, cMemoryOwn };
            return (TomTomOnlineReverseGeocodingService) constructor.newInstance(params);
        }
        catch (Exception e) {
            Log.error("Carto Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
        }
        return null;
    }

    /**
     * Ownership is cleared before the native delete, so a second call, or a finalize after an
     * explicit delete, frees nothing. super.delete() runs last so the base class drops its own
     * handle too.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                TomTomOnlineReverseGeocodingServiceModuleJNI.delete_TomTomOnlineReverseGeocodingService(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    protected void swigDirectorDisconnect() {
        // Clearing ownership first makes delete drop the handles without freeing the native
        // object.
        swigCMemOwn = false;
        delete();
    }

    public void swigReleaseOwnership() {
        swigCMemOwn = false;
        // The Java flag and the native ownership change together; afterwards delete and finalize
        // leave the native object alive.
        TomTomOnlineReverseGeocodingServiceModuleJNI.TomTomOnlineReverseGeocodingService_change_ownership(this, swigCPtr, false);
    }

    public void swigTakeOwnership() {
        swigCMemOwn = true;
        TomTomOnlineReverseGeocodingServiceModuleJNI.TomTomOnlineReverseGeocodingService_change_ownership(this, swigCPtr, true);
    }

    public TomTomOnlineReverseGeocodingService(String clientID) {
        this(TomTomOnlineReverseGeocodingServiceModuleJNI.new_TomTomOnlineReverseGeocodingService(clientID), true);
        // Must follow this(...), which stores swigCPtr. It links the new native object to this
        // instance so native calls to calculateAddresses, getLanguage and setLanguage can reach
        // Java overrides.
        TomTomOnlineReverseGeocodingServiceModuleJNI.TomTomOnlineReverseGeocodingService_director_connect(this, swigCPtr, swigCMemOwn, true);
    }

    public static long getCPtr(TomTomOnlineReverseGeocodingService obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public GeocodingResultVector calculateAddresses(ReverseGeocodingRequest request) {
        // An exact-class instance makes the ordinary call, while a subclass uses the explicit
        // variant. That way an override that calls super reaches the native implementation rather
        // than looping back through the director. The result vector is wrapped with ownership set
        // to true.
        return new GeocodingResultVector((getClass() == TomTomOnlineReverseGeocodingService.class) ? TomTomOnlineReverseGeocodingServiceModuleJNI.TomTomOnlineReverseGeocodingService_calculateAddresses(swigCPtr, this, ReverseGeocodingRequest.getCPtr(request), request) : TomTomOnlineReverseGeocodingServiceModuleJNI.TomTomOnlineReverseGeocodingService_calculateAddressesSwigExplicitTomTomOnlineReverseGeocodingService(swigCPtr, this, ReverseGeocodingRequest.getCPtr(request), request), true);
    }

    protected void finalize() {
        delete();
    }

    public String getCustomServiceURL() {
        return TomTomOnlineReverseGeocodingServiceModuleJNI.TomTomOnlineReverseGeocodingService_getCustomServiceURL(swigCPtr, this);
    }

    public String getLanguage() {
        return (getClass() == TomTomOnlineReverseGeocodingService.class) ? TomTomOnlineReverseGeocodingServiceModuleJNI.TomTomOnlineReverseGeocodingService_getLanguage(swigCPtr, this) : TomTomOnlineReverseGeocodingServiceModuleJNI.TomTomOnlineReverseGeocodingService_getLanguageSwigExplicitTomTomOnlineReverseGeocodingService(swigCPtr, this);
    }

    public void setCustomServiceURL(String serviceURL) {
        TomTomOnlineReverseGeocodingServiceModuleJNI.TomTomOnlineReverseGeocodingService_setCustomServiceURL(swigCPtr, this, serviceURL);
    }

    public void setLanguage(String language) {
        if (getClass() == TomTomOnlineReverseGeocodingService.class) {
            TomTomOnlineReverseGeocodingServiceModuleJNI.TomTomOnlineReverseGeocodingService_setLanguage(swigCPtr, this, language);
        }
        else {
            TomTomOnlineReverseGeocodingServiceModuleJNI.TomTomOnlineReverseGeocodingService_setLanguageSwigExplicitTomTomOnlineReverseGeocodingService(swigCPtr, this, language);
        }
    }

    public String swigGetClassName() {
        return TomTomOnlineReverseGeocodingServiceModuleJNI.TomTomOnlineReverseGeocodingService_swigGetClassName(swigCPtr, this);
    }

    public Object swigGetDirectorObject() {
        return TomTomOnlineReverseGeocodingServiceModuleJNI.TomTomOnlineReverseGeocodingService_swigGetDirectorObject(swigCPtr, this);
    }

    public long swigGetRawPtr() {
        return TomTomOnlineReverseGeocodingServiceModuleJNI.TomTomOnlineReverseGeocodingService_swigGetRawPtr(swigCPtr, this);
    }
}
