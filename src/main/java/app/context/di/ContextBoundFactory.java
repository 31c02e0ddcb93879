/*
 * Creates a TelephonyCountryProvider around a Context. get() reads the Context provider each time
 * and builds a new TelephonyCountryProvider through newInstance. create stores the provider
 * without reading it, so the Context is resolved only when get() runs.
 */
package app.context.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<TelephonyCountryProvider> {
    private final Provider<Context> contextProvider;

    public ContextBoundFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public TelephonyCountryProvider get() {
        return newInstance(contextProvider.get());
    }

    public static ContextBoundFactory create(Provider<Context> contextProvider) {
        return new ContextBoundFactory(contextProvider);
    }

    public static TelephonyCountryProvider newInstance(Context context) {
        return new TelephonyCountryProvider(context);
    }
}
