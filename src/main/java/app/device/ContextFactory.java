/*
 * Creates a new AirplaneModeChecker from the Context that the single provider yields at each
 * get(). The static newContextHolder lets callers do the same with a Context they already hold.
 */
package app.device;

import android.content.Context;

public final class ContextFactory implements dagger.internal.Factory<AirplaneModeChecker> {
    private final javax.inject.Provider<Context> contextProvider;

    public ContextFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextFactory create(javax.inject.Provider<Context> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    public static AirplaneModeChecker newContextHolder(Context context) {
        return new AirplaneModeChecker(context);
    }

    @Override
    public AirplaneModeChecker get() {
        return newContextHolder(contextProvider.get());
    }
}
