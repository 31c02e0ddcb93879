/*
 * Supplies CropConverter objects through Provider; every get() builds a new converter.
 * getInstance() returns one shared factory, which the JVM creates when the holder class is first
 * initialized.
 */
package app.crop.local;

import javax.inject.Provider;

public final class ValidatorFactory implements Provider<CropConverter> {

    public static ValidatorFactory getInstance() {
        return ValidatorHolder.INSTANCE;
    }

    public static CropConverter createInstance() {
        return new CropConverter();
    }

    @Override
    public CropConverter get() {
        return createInstance();
    }

    private static final class ValidatorHolder {
        private static final ValidatorFactory INSTANCE = new ValidatorFactory();
    }
}
