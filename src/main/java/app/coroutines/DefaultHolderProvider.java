package app.coroutines;

import iz.n0_2;

import nu.e_2;
import nu.j_2;

/**
 * The holder class delays creating the single instance until getInstance() is first called.
 */
public final class DefaultHolderProvider implements e_2<n0_2> {
    public static DefaultHolderProvider getInstance() {
        return DefaultInstanceHolder.instance;
    }

    /**
     * Looks up the default scope on every call rather than storing it.
     */
    public static n0_2 provideDefault() {
        return j_2.e(CoroutineSupport.companion.getDefaultScope());
    }

    @Override
    public n0_2 get() {
        return provideDefault();
    }

    private static final class DefaultInstanceHolder {
        private static final DefaultHolderProvider instance = new DefaultHolderProvider();
    }
}
