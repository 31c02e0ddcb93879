/*
 * Builds an OpenCVLoader from the Android Context that a Provider supplies. get() reads the
 * provider on every call and passes the result to newInstance, so each call makes a new loader,
 * while create() only wraps the constructor.
 */
package com.jalnenor.scouting.computervision.opencv;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenCVLoader_Factory implements Factory<OpenCVLoader> {

    private final Provider<Context> appContextProvider;

    public OpenCVLoader_Factory(Provider<Context> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    @Override
    public OpenCVLoader get() {
        return newInstance(appContextProvider.get());
    }

    public static OpenCVLoader_Factory create(Provider<Context> appContextProvider) {
        return new OpenCVLoader_Factory(appContextProvider);
    }

    public static OpenCVLoader newInstance(Context appContext) {
        return new OpenCVLoader(appContext);
    }
}
