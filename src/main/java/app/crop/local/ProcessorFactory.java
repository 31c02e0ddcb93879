/*
 * Supplies CropCountryMapper objects through Provider; every get() builds a new mapper.
 * getInstance() returns one shared factory, which the JVM creates when the holder class is first
 * initialized.
 */
package app.crop.local;

import javax.inject.Provider;

public final class ProcessorFactory implements Provider<CropCountryMapper> {

    public static ProcessorFactory getInstance() {
        return ProcessorHolder.INSTANCE;
    }

    public static CropCountryMapper createInstance() {
        return new CropCountryMapper();
    }

    @Override
    public CropCountryMapper get() {
        return createInstance();
    }

    private static final class ProcessorHolder {
        private static final ProcessorFactory INSTANCE = new ProcessorFactory();
    }
}
