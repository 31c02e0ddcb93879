/*
 * Stateless factory that returns a new PhotoChooser on every get() or provide() call.
 * getInstance() shares one MiscFactory through a holder class that the JVM initialises on first
 * use.
 */
package app.factory.misc;

import dagger.internal.Factory;

/**
 * A factory creating {@link PhotoChooser} objects
 */
public final class MiscFactory implements Factory<PhotoChooser> {
    @Override public PhotoChooser get() {
        return provide();
    }

    public static PhotoChooser provide() {
        return new PhotoChooser();
    }

    public static MiscFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static final class SingletonHolder {
        private static final MiscFactory INSTANCE = new MiscFactory();
    }
}
