package com.jalnenor.scouting.computervision.opencv;

import android.content.Context;

import nu.e_2;

import yv.a_2;

public final class OpenCVLoader_Factory implements e_2<OpenCVLoader> {

    private final a_2<Context> appContextProvider;

    public OpenCVLoader_Factory(a_2<Context> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    @Override
    public OpenCVLoader get() {
        // The context is fetched anew on every get(). Each loader gets whatever context the source
        // returns at that moment.
        return newInstance(appContextProvider.get());
    }

    public static OpenCVLoader_Factory create(a_2<Context> appContextProvider) {
        return new OpenCVLoader_Factory(appContextProvider);
    }

    public static OpenCVLoader newInstance(Context appContext) {
        return new OpenCVLoader(appContext);
    }
}
