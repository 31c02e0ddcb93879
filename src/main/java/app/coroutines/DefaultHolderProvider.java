/*
 * Supplies a CoroutineScope made by CoroutineSupport.Companion.createCoroutineScope() through one
 * stateless, lazily created factory instance.
 */
package app.coroutines;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultHolderProvider implements Factory<CoroutineScope> {
    public static DefaultHolderProvider getInstance() {
        return DefaultInstanceHolder.instance;
    }

    public static CoroutineScope provideDefault() {
        // checkNotNullFromProvides throws a NullPointerException if the created scope is null, so
        // get() never returns null.
        return Preconditions.checkNotNullFromProvides(CoroutineSupport.Companion.createCoroutineScope());
    }

    @Override
    public CoroutineScope get() {
        return provideDefault();
    }

    /**
     * The holder class is initialized only on the first getInstance() call, and class
     * initialization runs once.
     */
    private static final class DefaultInstanceHolder {
        private static final DefaultHolderProvider instance = new DefaultHolderProvider();
    }
}
