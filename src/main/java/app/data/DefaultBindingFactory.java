/*
 * Provides LinkConverter objects, which take no dependencies; each get() or newInstance call
 * constructs a new converter. The factory itself is one lazily created instance held in a nested
 * class.
 */
package app.data;

import dagger.internal.Factory;

public final class DefaultBindingFactory implements Factory<LinkConverter> {

    public static DefaultBindingFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static LinkConverter newInstance() {
        return new LinkConverter();
    }

    @Override
    public LinkConverter get() {
        return newInstance();
    }

    private static final class InstanceHolder {

        private static final DefaultBindingFactory instance = new DefaultBindingFactory();

        private InstanceHolder() {
        }

    }

}
