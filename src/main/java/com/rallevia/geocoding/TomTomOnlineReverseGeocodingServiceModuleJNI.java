/*
 * Holds the native entry points for the reverse geocoding wrapper and the static callbacks that
 * native code invokes. Java-to-native calls pass the raw handle together with the wrapper object.
 * The SwigDirector methods go the other way, turning a native virtual call into a call on the Java
 * instance so that subclass overrides run.
 */
package com.rallevia.geocoding;

import com.rallevia.utils.DontObfuscate;

@DontObfuscate
public class TomTomOnlineReverseGeocodingServiceModuleJNI {
	public final static native long new_TomTomOnlineReverseGeocodingService(String jarg1);
	/**
	 * The plain entry dispatches virtually on the native side. The SwigExplicit entry below
	 * targets this class's own implementation and is the one used when the Java object is a
	 * subclass.
	 */
	public final static native long TomTomOnlineReverseGeocodingService_calculateAddresses(long jarg1, TomTomOnlineReverseGeocodingService jarg1_, long jarg2, ReverseGeocodingRequest jarg2_);
	public final static native long TomTomOnlineReverseGeocodingService_calculateAddressesSwigExplicitTomTomOnlineReverseGeocodingService(long jarg1, TomTomOnlineReverseGeocodingService jarg1_, long jarg2, ReverseGeocodingRequest jarg2_);
	public final static native String TomTomOnlineReverseGeocodingService_getCustomServiceURL(long jarg1, TomTomOnlineReverseGeocodingService jarg1_);
	public final static native String TomTomOnlineReverseGeocodingService_getLanguage(long jarg1, TomTomOnlineReverseGeocodingService jarg1_);
	public final static native String TomTomOnlineReverseGeocodingService_getLanguageSwigExplicitTomTomOnlineReverseGeocodingService(long jarg1, TomTomOnlineReverseGeocodingService jarg1_);
	public final static native void TomTomOnlineReverseGeocodingService_setCustomServiceURL(long jarg1, TomTomOnlineReverseGeocodingService jarg1_, String jarg2);
	public final static native void TomTomOnlineReverseGeocodingService_setLanguage(long jarg1, TomTomOnlineReverseGeocodingService jarg1_, String jarg2);
	public final static native void TomTomOnlineReverseGeocodingService_setLanguageSwigExplicitTomTomOnlineReverseGeocodingService(long jarg1, TomTomOnlineReverseGeocodingService jarg1_, String jarg2);
	public final static native String TomTomOnlineReverseGeocodingService_swigGetClassName(long jarg1, TomTomOnlineReverseGeocodingService jarg1_);
	public final static native Object TomTomOnlineReverseGeocodingService_swigGetDirectorObject(long jarg1, TomTomOnlineReverseGeocodingService jarg1_);
	public final static native long TomTomOnlineReverseGeocodingService_swigGetRawPtr(long jarg1, TomTomOnlineReverseGeocodingService jarg1_);
	public final static native void TomTomOnlineReverseGeocodingService_change_ownership(TomTomOnlineReverseGeocodingService jarg1, long jarg1_, boolean jarg2);
	/**
	 * Called once from the String constructor, with the handle, the ownership flag and true.
	 */
	public final static native void TomTomOnlineReverseGeocodingService_director_connect(TomTomOnlineReverseGeocodingService jarg1, long jarg1_, boolean jarg2, boolean jarg3);
	public final static native void delete_TomTomOnlineReverseGeocodingService(long jarg1);
	public final static native long TomTomOnlineReverseGeocodingService_SWIGSmartPtrUpcast(long jarg1);

	private final static native void swig_module_init();
	static {
		// Runs once when the class loads, before code outside can reach any native method declared
		// here.
		swig_module_init();
	}
	
	
	/**
	 * The native request pointer is wrapped with ownership set to true before it reaches the Java
	 * method. The result's native pointer is then handed back to the native caller.
	 */
	public static long SwigDirector_TomTomOnlineReverseGeocodingService_calculateAddresses(TomTomOnlineReverseGeocodingService swig_jself, long jarg2) {
		GeocodingResultVector result = swig_jself.calculateAddresses(new ReverseGeocodingRequest(jarg2, true));
		return GeocodingResultVector.getCPtr(result);
	}
	
	/**
	 * Forwards to the Java method so a subclass override supplies the language; setLanguage below
	 * works the same way.
	 */
	public static String SwigDirector_TomTomOnlineReverseGeocodingService_getLanguage(TomTomOnlineReverseGeocodingService swig_jself) {
		return swig_jself.getLanguage();
	}
	
	public static void SwigDirector_TomTomOnlineReverseGeocodingService_setLanguage(TomTomOnlineReverseGeocodingService swig_jself, String localeISO2) {
		swig_jself.setLanguage(localeISO2);
	}
}
