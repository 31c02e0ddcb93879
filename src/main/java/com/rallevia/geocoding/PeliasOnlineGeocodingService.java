/*
 * Wraps a native geocoding service in a Java class that keeps the native address in swigCPtr and
 * forwards each query and setting to static native methods in
 * PeliasOnlineGeocodingServiceModuleJNI. The String constructor creates the native object, takes
 * ownership of it and connects this instance as its director, so native code can call back into
 * Java overrides. swigCreatePolymorphicInstance turns a raw native pointer back into a Java object
 * and reuses the connected director when there is one. Native memory is freed through delete,
 * called directly or from finalize; the ownership flag inherited from GeocodingService decides
 * whether delete actually frees it.
 */
package com.rallevia.geocoding;

import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;

/**
 * The class representing online geocoding service
 */
@DontObfuscate
@SuppressWarnings({"unused", "WeakerAccess",  "RedundantSuppression"})
public class PeliasOnlineGeocodingService extends GeocodingService {
	// Native address of the wrapped object; it is 0 after delete, and 0 tells delete there is
	// nothing left to release.
	private transient long swigCPtr;

	// The pointer is kept here as well as in the superclass, so each layer can drop its own view
	// of the same native object; cMemoryOwn true means this wrapper frees it on delete.
	public PeliasOnlineGeocodingService(long cPtr, boolean cMemoryOwn) {
		super(cPtr, cMemoryOwn);
		swigCPtr = cPtr;
	}

	// Pointer 0 gives null. A pointer whose native object already has a connected Java director
	// gives back that same Java instance. Otherwise a new wrapper of the native object's class is
	// built by reflection.
	public static PeliasOnlineGeocodingService swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
		if (cPtr == 0) {
			return null;
		}
		// Null is passed for the Java object because only the pointer is needed to find a
		// connected director.
		final Object swigDirector = PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_swigGetDirectorObject(cPtr, null);
		if(swigDirector != null) {
		  return (PeliasOnlineGeocodingService) swigDirector;
		}
		// Example: a native class name X leads to loading com.rallevia.geocoding.X below.
		String swigClassName = PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_swigGetClassName(cPtr, null);
		Class<?> swigClass = null;
		try {
			// The native class name is looked up only in com.rallevia.geocoding. That class needs a
			// (long, boolean) constructor. Any failure is logged and the method returns null.
			swigClass = Class.forName("com.rallevia.geocoding." + swigClassName);
			return (PeliasOnlineGeocodingService) swigClass.getDeclaredConstructor(new Class[] {Long.TYPE, Boolean.TYPE}).newInstance(new Object[] {cPtr, cMemoryOwn});
		} catch (Exception e) {
			Log.error("Carto Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
		}
		return null;
	}

	// Frees the native object at most once, because a second call finds swigCPtr at 0 and goes
	// straight to super.delete. The flag is cleared before the native delete runs. Synchronized so
	// that finalize and a direct call cannot interleave.
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
			swigCMemOwn = false;
				PeliasOnlineGeocodingServiceModuleJNI.delete_PeliasOnlineGeocodingService(swigCPtr);
			}
			// Cleared even when the object is not owned, so a later delete has nothing left to do.
			swigCPtr = 0;
		}
		super.delete();
	}

	// Clearing ownership first means the following delete drops the pointer without freeing the
	// native object.
	protected void swigDirectorDisconnect() {
		swigCMemOwn = false;
		delete();
	}

	// After this, delete no longer frees the native object, and change_ownership with false
	// reports the switch to the native side.
	public void swigReleaseOwnership() {
		swigCMemOwn = false;
		PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_change_ownership(this, swigCPtr, false);
	}

	// The reverse of swigReleaseOwnership: delete frees the native object again.
	public void swigTakeOwnership() {
		swigCMemOwn = true;
		PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_change_ownership(this, swigCPtr, true);
	}

	// Creates the native service for the URL with ownership true. The director connect has to come
	// after this(...) because it needs swigCPtr to be set.
	public PeliasOnlineGeocodingService(String geocodingURL) {
		this(PeliasOnlineGeocodingServiceModuleJNI.new_PeliasOnlineGeocodingService(geocodingURL), true);
		// The last argument is the weak_global flag, set to true here.
		PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_director_connect(this, swigCPtr, swigCMemOwn, true);
	}

	// A null wrapper maps to pointer 0.
	public static long getCPtr(PeliasOnlineGeocodingService obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public GeocodingResultVector calculateAddresses(GeocodingRequest request) {
		// The returned native vector is wrapped with ownership true, so the new
		// GeocodingResultVector is responsible for freeing it.
		return new GeocodingResultVector((getClass() == PeliasOnlineGeocodingService.class) ? PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_calculateAddresses(swigCPtr, this, GeocodingRequest.getCPtr(request), request) : PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_calculateAddressesSwigExplicitPeliasOnlineGeocodingService(swigCPtr, this, GeocodingRequest.getCPtr(request), request), true);
	}

	// Releases the native object when the wrapper is collected without an explicit delete.
	protected void finalize() {
		delete();
	}

    // Uses a single native entry point whatever the runtime class, unlike the language,
    // result-count and autocomplete accessors.
    public String getCustomServiceURL() {
        return PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_getCustomServiceURL(swigCPtr, this);
    }

	public String getLanguage() {
		// An instance of exactly this class uses the plain native call, and a subclass uses the
		// SwigExplicit variant. So a subclass override that calls super reaches the native
		// implementation instead of passing back through the director callback into itself.
		return (getClass() == PeliasOnlineGeocodingService.class) ? PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_getLanguage(swigCPtr, this) : PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_getLanguageSwigExplicitPeliasOnlineGeocodingService(swigCPtr, this);
	}

	public int getMaxResults() {
		return (getClass() == PeliasOnlineGeocodingService.class) ? PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_getMaxResults(swigCPtr, this) : PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_getMaxResultsSwigExplicitPeliasOnlineGeocodingService(swigCPtr, this);
	}

	public boolean isAutocomplete() {
		return (getClass() == PeliasOnlineGeocodingService.class) ? PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_isAutocomplete(swigCPtr, this) : PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_isAutocompleteSwigExplicitPeliasOnlineGeocodingService(swigCPtr, this);
	}

	public void setAutocomplete(boolean autocomplete) {
		// Same exact-class test as getLanguage, written as if/else because nothing is returned.
		if (getClass() == PeliasOnlineGeocodingService.class) PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_setAutocomplete(swigCPtr, this, autocomplete); else PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_setAutocompleteSwigExplicitPeliasOnlineGeocodingService(swigCPtr, this, autocomplete);
	}

	public void setCustomServiceURL(String serviceURL) {
	    PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_setCustomServiceURL(swigCPtr, this, serviceURL);
	}

	public void setLanguage(String language) {
		if (getClass() == PeliasOnlineGeocodingService.class) PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_setLanguage(swigCPtr, this, language); else PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_setLanguageSwigExplicitPeliasOnlineGeocodingService(swigCPtr, this, language);
	}

	public void setMaxResults(int maxResults) {
		if (getClass() == PeliasOnlineGeocodingService.class) PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_setMaxResults(swigCPtr, this, maxResults); else PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_setMaxResultsSwigExplicitPeliasOnlineGeocodingService(swigCPtr, this, maxResults);
	}

	// This method and the two after it query the object at swigCPtr; swigCreatePolymorphicInstance
	// uses the static forms of the first two with a bare pointer.
	public String swigGetClassName() {
		return PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_swigGetClassName(swigCPtr, this);
	}

	public Object swigGetDirectorObject() {
		return PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_swigGetDirectorObject(swigCPtr, this);
	}

	public long swigGetRawPtr() {
		return PeliasOnlineGeocodingServiceModuleJNI.PeliasOnlineGeocodingService_swigGetRawPtr(swigCPtr, this);
	}
}
