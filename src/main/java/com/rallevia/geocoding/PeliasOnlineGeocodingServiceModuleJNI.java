/*
 * Declares the static native entry points that PeliasOnlineGeocodingService forwards to, together
 * with the static callbacks that native code invokes on a director-connected Java object. Each
 * entry point takes the native pointer along with the Java wrapper. Most properties come in pairs:
 * a plain entry point used for the exact class and a SwigExplicit one used for subclasses. The
 * callbacks wrap native arguments as Java objects, call the Java method and hand the result back
 * to native code. Loading the class runs swig_module_init before any of these are used.
 */
package com.rallevia.geocoding;

import com.rallevia.utils.DontObfuscate;

@DontObfuscate
@SuppressWarnings({"unused", "WeakerAccess",  "RedundantSuppression"})
public class PeliasOnlineGeocodingServiceModuleJNI {
	public final static native long PeliasOnlineGeocodingService_SWIGSmartPtrUpcast(long cPtr);
	// take_or_release is true from swigTakeOwnership and false from swigReleaseOwnership.
	public final static native void PeliasOnlineGeocodingService_change_ownership(PeliasOnlineGeocodingService obj, long cPtr, boolean take_or_release);
	public final static native void PeliasOnlineGeocodingService_director_connect(PeliasOnlineGeocodingService obj, long cPtr, boolean swig_mem_own, boolean weak_global);
	// Returns the pointer to a new native service built from the URL string; the Java constructor
	// takes ownership of it.
	public final static native long new_PeliasOnlineGeocodingService(String jarg1);
	public final static native boolean PeliasOnlineGeocodingService_isAutocomplete(long jarg1, PeliasOnlineGeocodingService jarg1_);
	public final static native boolean PeliasOnlineGeocodingService_isAutocompleteSwigExplicitPeliasOnlineGeocodingService(long jarg1, PeliasOnlineGeocodingService jarg1_);
	public final static native void PeliasOnlineGeocodingService_setAutocomplete(long jarg1, PeliasOnlineGeocodingService jarg1_, boolean jarg2);
	public final static native void PeliasOnlineGeocodingService_setAutocompleteSwigExplicitPeliasOnlineGeocodingService(long jarg1, PeliasOnlineGeocodingService jarg1_, boolean jarg2);
	public final static native String PeliasOnlineGeocodingService_getLanguage(long jarg1, PeliasOnlineGeocodingService jarg1_);
	public final static native String PeliasOnlineGeocodingService_getLanguageSwigExplicitPeliasOnlineGeocodingService(long jarg1, PeliasOnlineGeocodingService jarg1_);
	public final static native void PeliasOnlineGeocodingService_setLanguage(long jarg1, PeliasOnlineGeocodingService jarg1_, String jarg2);
	public final static native void PeliasOnlineGeocodingService_setLanguageSwigExplicitPeliasOnlineGeocodingService(long jarg1, PeliasOnlineGeocodingService jarg1_, String jarg2);
	public final static native int PeliasOnlineGeocodingService_getMaxResults(long jarg1, PeliasOnlineGeocodingService jarg1_);
	public final static native int PeliasOnlineGeocodingService_getMaxResultsSwigExplicitPeliasOnlineGeocodingService(long jarg1, PeliasOnlineGeocodingService jarg1_);
	public final static native void PeliasOnlineGeocodingService_setMaxResults(long jarg1, PeliasOnlineGeocodingService jarg1_, int jarg2);
	public final static native void PeliasOnlineGeocodingService_setMaxResultsSwigExplicitPeliasOnlineGeocodingService(long jarg1, PeliasOnlineGeocodingService jarg1_, int jarg2);
	public final static native String PeliasOnlineGeocodingService_getCustomServiceURL(long jarg1, PeliasOnlineGeocodingService jarg1_);
    public final static native void PeliasOnlineGeocodingService_setCustomServiceURL(long jarg1, PeliasOnlineGeocodingService jarg1_, String jarg2);
    // Returns a pointer to a new result vector, which the caller wraps with ownership true.
    public final static native long PeliasOnlineGeocodingService_calculateAddresses(long jarg1, PeliasOnlineGeocodingService jarg1_, long jarg2, GeocodingRequest jarg2_);
	public final static native long PeliasOnlineGeocodingService_calculateAddressesSwigExplicitPeliasOnlineGeocodingService(long jarg1, PeliasOnlineGeocodingService jarg1_, long jarg2, GeocodingRequest jarg2_);
	public final static native String PeliasOnlineGeocodingService_swigGetClassName(long jarg1, PeliasOnlineGeocodingService jarg1_);
	public final static native Object PeliasOnlineGeocodingService_swigGetDirectorObject(long jarg1, PeliasOnlineGeocodingService jarg1_);
	public final static native long PeliasOnlineGeocodingService_swigGetRawPtr(long jarg1, PeliasOnlineGeocodingService jarg1_);
	public final static native void delete_PeliasOnlineGeocodingService(long jarg1);

	// xy is the native request pointer, wrapped with ownership true before the Java method runs;
	// the Java result goes back to native code as the raw pointer of the vector.
	public static long SwigDirector_PeliasOnlineGeocodingService_calculateAddresses(PeliasOnlineGeocodingService self, long xy) {
	    return GeocodingResultVector.getCPtr(self.calculateAddresses(new GeocodingRequest(xy, true)));
    }

	// Each callback from here on forwards to the Java method, so native code sees whatever a Java
	// subclass overrides.
	public static String SwigDirector_PeliasOnlineGeocodingService_getLanguage(PeliasOnlineGeocodingService self) {
		return self.getLanguage();
	}
	public static void SwigDirector_PeliasOnlineGeocodingService_setLanguage(PeliasOnlineGeocodingService self, String language) {
		self.setLanguage(language);
	}
	public static int SwigDirector_PeliasOnlineGeocodingService_getMaxResults(PeliasOnlineGeocodingService self) {
		return self.getMaxResults();
	}
	public static void SwigDirector_PeliasOnlineGeocodingService_setMaxResults(PeliasOnlineGeocodingService self, int maxResults) {
		self.setMaxResults(maxResults);
	}

	// The autocomplete pair follows the same pattern, reaching isAutocomplete and setAutocomplete
	// on the Java object.
	public static boolean SwigDirector_PeliasOnlineGeocodingService_isAutocomplete(PeliasOnlineGeocodingService self) {
		return self.isAutocomplete();
	}
	public static void SwigDirector_PeliasOnlineGeocodingService_setAutocomplete(PeliasOnlineGeocodingService self, boolean enable) {
		self.setAutocomplete(enable);
	}

	static {
		// Runs once when the class loads, before any entry point or callback is used; the native
		// library must already be loaded, or this call throws UnsatisfiedLinkError.
		swig_module_init();
	}
    // Has no Java body; the setup it performs is entirely native.
    @SuppressWarnings("EmptyMethod")
	private static final native void swig_module_init();
}
