/*
 * Declares the native entry points and director callbacks behind
 * PeliasOnlineReverseGeocodingService, covering language, the custom service URL and address
 * calculation from a ReverseGeocodingRequest. Language and calculation each have a plain and a
 * SwigExplicit entry point, and the wrapper picks between them by whether it is exactly
 * PeliasOnlineReverseGeocodingService or a subclass. The callbacks let native code call into Java
 * methods, including overrides. The static initializer runs swig_module_init once, when the class
 * loads.
 */
package com.rallevia.geocoding;

import com.rallevia.utils.DontObfuscate;

@DontObfuscate
@SuppressWarnings({"unused", "WeakerAccess",  "RedundantSuppression"})
public class PeliasOnlineReverseGeocodingServiceModuleJNI {
	public final static native long PeliasOnlineReverseGeocodingService_SWIGSmartPtrUpcast(long cPtr);
	// true comes from swigTakeOwnership and false from swigReleaseOwnership.
	public final static native void PeliasOnlineReverseGeocodingService_change_ownership(PeliasOnlineReverseGeocodingService obj, long cPtr, boolean take_or_release);
	public final static native void PeliasOnlineReverseGeocodingService_director_connect(PeliasOnlineReverseGeocodingService obj, long cPtr, boolean swig_mem_own, boolean weak_global);
	// Returns the pointer to a new native service for the base URL; the Java constructor owns it.
	public final static native long new_PeliasOnlineReverseGeocodingService(String jarg1);
	public final static native String PeliasOnlineReverseGeocodingService_getLanguage(long jarg1, PeliasOnlineReverseGeocodingService jarg1_);
	public final static native String PeliasOnlineReverseGeocodingService_getLanguageSwigExplicitPeliasOnlineReverseGeocodingService(long jarg1, PeliasOnlineReverseGeocodingService jarg1_);
	public final static native void PeliasOnlineReverseGeocodingService_setLanguage(long jarg1, PeliasOnlineReverseGeocodingService jarg1_, String jarg2);
	public final static native void PeliasOnlineReverseGeocodingService_setLanguageSwigExplicitPeliasOnlineReverseGeocodingService(long jarg1, PeliasOnlineReverseGeocodingService jarg1_, String jarg2);
	public final static native String PeliasOnlineReverseGeocodingService_getCustomServiceURL(long jarg1, PeliasOnlineReverseGeocodingService jarg1_);
    public final static native void PeliasOnlineReverseGeocodingService_setCustomServiceURL(long jarg1, PeliasOnlineReverseGeocodingService jarg1_, String jarg2);
    // Returns a new native result vector, which the caller wraps with ownership true.
    public final static native long PeliasOnlineReverseGeocodingService_calculateAddresses(long jarg1, PeliasOnlineReverseGeocodingService jarg1_, long jarg2, ReverseGeocodingRequest jarg2_);
	public final static native long PeliasOnlineReverseGeocodingService_calculateAddressesSwigExplicitPeliasOnlineReverseGeocodingService(long jarg1, PeliasOnlineReverseGeocodingService jarg1_, long jarg2, ReverseGeocodingRequest jarg2_);
	public final static native String PeliasOnlineReverseGeocodingService_swigGetClassName(long jarg1, PeliasOnlineReverseGeocodingService jarg1_);
	public final static native Object PeliasOnlineReverseGeocodingService_swigGetDirectorObject(long jarg1, PeliasOnlineReverseGeocodingService jarg1_);
	public final static native long PeliasOnlineReverseGeocodingService_swigGetRawPtr(long jarg1, PeliasOnlineReverseGeocodingService jarg1_);
	public final static native void delete_PeliasOnlineReverseGeocodingService(long jarg1);

	// Wraps the native request pointer xy with ownership true, runs the Java method and returns
	// the vector's raw pointer.
	public static long SwigDirector_PeliasOnlineReverseGeocodingService_calculateAddresses(PeliasOnlineReverseGeocodingService self, long xy) {
	    return GeocodingResultVector.getCPtr(self.calculateAddresses(new ReverseGeocodingRequest(xy, true)));
    }

	// Forwards straight to the Java method, so a subclass override is what native code sees.
	public static String SwigDirector_PeliasOnlineReverseGeocodingService_getLanguage(PeliasOnlineReverseGeocodingService self) {
		return self.getLanguage();
	}
	public static void SwigDirector_PeliasOnlineReverseGeocodingService_setLanguage(PeliasOnlineReverseGeocodingService self, String language) {
		self.setLanguage(language);
	}

	static {
		// Runs when the class loads; if the native library is not yet loaded, it throws
		// UnsatisfiedLinkError.
		swig_module_init();
	}
    // No Java body; the setup happens entirely in native code.
    @SuppressWarnings("EmptyMethod")
	private static final native void swig_module_init();
}
