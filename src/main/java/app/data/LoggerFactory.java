/*
 * Provides SendStatusMapper objects, which take no dependencies; each get() or newInstance call
 * constructs a new mapper. A nested holder class creates the single factory instance on first use.
 */
package app.data;

import dagger.internal.Factory;

public final class LoggerFactory implements Factory<SendStatusMapper> {

    public static LoggerFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static SendStatusMapper newInstance() {
        return new SendStatusMapper();
    }

    @Override
    public SendStatusMapper get() {
        return newInstance();
    }

    private static final class InstanceHolder {

        private static final LoggerFactory instance = new LoggerFactory();

        private InstanceHolder() {
        }

    }

}
