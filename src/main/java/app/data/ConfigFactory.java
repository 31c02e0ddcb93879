/*
 * Provides SourceMapper objects, which need no dependencies; each get() or newInstance call builds
 * a new one. The factory itself is a lazily created singleton held in a nested class.
 */
package app.data;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<SourceMapper> {

    public static ConfigFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static SourceMapper newInstance() {
        return new SourceMapper();
    }

    @Override
    public SourceMapper get() {
        return newInstance();
    }

    private static final class InstanceHolder {

        private static final ConfigFactory instance = new ConfigFactory();

        private InstanceHolder() {
        }

    }

}
