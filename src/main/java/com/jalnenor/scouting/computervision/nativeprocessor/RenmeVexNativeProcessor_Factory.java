package com.jalnenor.scouting.computervision.nativeprocessor;

import dagger.internal.Factory;

public final class RenmeVexNativeProcessor_Factory implements Factory<RenmeVexNativeProcessor> {

    @Override
    public RenmeVexNativeProcessor get() {
        return newInstance();
    }

    public static RenmeVexNativeProcessor_Factory create() {
        // Always returns the same factory, since it holds no state. Every get() call still builds
        // a new RenmeVexNativeProcessor.
        return InstanceHolder.INSTANCE;
    }

    public static RenmeVexNativeProcessor newInstance() {
        return new RenmeVexNativeProcessor();
    }

    private static final class InstanceHolder {
        /**
         * JVM class initialization creates this once, lazily and thread-safely.
         */
        private static final RenmeVexNativeProcessor_Factory INSTANCE = new RenmeVexNativeProcessor_Factory();
    }
}
