package app.device;

import android.content.Context;

/**
 * Each get() asks the provider for a Context and wraps it in a new AirplaneModeChecker.
 */
public final class ContextFactory implements nu.e_2<AirplaneModeChecker> {
    private final yv.a_2<Context> contextProvider;

    public ContextFactory(yv.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextFactory create(yv.a_2<Context> contextProvider) {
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
