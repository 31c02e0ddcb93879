package app.context.di;

import android.content.Context;

import dagger.internal.Factory;

import yv.a_2;

/**
 * Dagger factory that builds a TelephonyCountryProvider from a Context.
 */
public final class ContextBoundFactory implements Factory<TelephonyCountryProvider> {
    private final a_2<Context> contextProvider;

    public ContextBoundFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public TelephonyCountryProvider get() {
        return newInstance(contextProvider.get());
    }

    public static ContextBoundFactory create(a_2<Context> contextProvider) {
        return new ContextBoundFactory(contextProvider);
    }

    public static TelephonyCountryProvider newInstance(Context context) {
        return new TelephonyCountryProvider(context);
    }
}
