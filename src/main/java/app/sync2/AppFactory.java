/*
 * A stateless Dagger factory for MultiConsentsHolder, held as a single lazily created instance.
 * Each get creates a new holder.
 */
package app.sync2;

import dagger.internal.Factory;

public final class AppFactory implements Factory<MultiConsentsHolder> {

    /**
     * The nested holder delays creating INSTANCE until the first getInstance call, and class
     * initialization makes that happen exactly once.
     */
    private static final class AppSingleton {
        private static final AppFactory INSTANCE = new AppFactory();
    }

    public static AppFactory getInstance() {
        return AppSingleton.INSTANCE;
    }

    public static MultiConsentsHolder newInstance() {
        return new MultiConsentsHolder();
    }

    @Override
    public MultiConsentsHolder get() {
        return newInstance();
    }
}
