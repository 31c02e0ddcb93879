/*
 * Supplies VersionFormatter objects through Provider; every get() builds a new formatter.
 * getInstance() returns one shared factory, which the JVM creates when the holder class is first
 * initialized.
 */
package app.device2;

import javax.inject.Provider;

public final class StateFactory implements Provider<VersionFormatter> {

    public static StateFactory getInstance() {
        return StateFactoryHolder.INSTANCE;
    }

    public static VersionFormatter createInstance() {
        return new VersionFormatter();
    }

    @Override
    public VersionFormatter get() {
        return createInstance();
    }

    private static final class StateFactoryHolder {
        private static final StateFactory INSTANCE = new StateFactory();
    }
}
