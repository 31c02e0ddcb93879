/*
 * Supplies GenericNativeProcessor objects; every get() builds a new one through the no-argument
 * constructor.
 */
package com.jalnenor.scouting.computervision.nativeprocessor;

import dagger.internal.Factory;

public final class GenericNativeProcessor_Factory implements Factory<GenericNativeProcessor> {

    @Override
    public GenericNativeProcessor get() {
        return newInstance();
    }

    public static GenericNativeProcessor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GenericNativeProcessor newInstance() {
        return new GenericNativeProcessor();
    }

    /**
     * The JVM initializes this holder when create() first reads INSTANCE, so the single shared
     * factory is built once, when it is first needed.
     */
    private static final class InstanceHolder {
        private static final GenericNativeProcessor_Factory INSTANCE = new GenericNativeProcessor_Factory();
    }
}
