/*
 * Supplies AndroidSdkVersion objects through Provider; every get() builds a new one. getInstance()
 * returns one shared factory, which the JVM creates when the holder class is first initialized.
 */
package app.device2;

import javax.inject.Provider;

public final class ConfigFactory implements Provider<AndroidSdkVersion> {

    public static ConfigFactory getInstance() {
        return ConfigFactoryHolder.INSTANCE;
    }

    public static AndroidSdkVersion createInstance() {
        return new AndroidSdkVersion();
    }

    @Override
    public AndroidSdkVersion get() {
        return createInstance();
    }

    private static final class ConfigFactoryHolder {
        private static final ConfigFactory INSTANCE = new ConfigFactory();
    }
}
