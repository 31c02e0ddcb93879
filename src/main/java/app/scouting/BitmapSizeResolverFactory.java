/*
 * Supplies BitmapSizeResolver objects through one shared factory that needs no dependencies. get
 * and createInstance both call the no-argument constructor, so every call returns a new resolver.
 */
package app.scouting;

import dagger.internal.Factory;

public final class BitmapSizeResolverFactory implements Factory<BitmapSizeResolver> {
    @Override
    public BitmapSizeResolver get() {
        return createInstance();
    }

    public static BitmapSizeResolverFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static BitmapSizeResolver createInstance() {
        return new BitmapSizeResolver();
    }

    private static final class InstanceHolder {
        private static final BitmapSizeResolverFactory INSTANCE = new BitmapSizeResolverFactory();
    }
}
