/*
 * Hands out new ConnectivityChecker objects through one shared factory instance, which the nested
 * Holder class creates the first time instance() is called.
 */
package app.factory.holder;

public final class ModelFactory implements dagger.internal.Factory<ConnectivityChecker> {
    public static ModelFactory instance() {
        return ModelFactory.Holder.INSTANCE;
    }

    public static ConnectivityChecker newModel() {
        return new ConnectivityChecker();
    }

    @Override
    public ConnectivityChecker get() {
        return newModel();
    }

    private static final class Holder {
        private static final ModelFactory INSTANCE = new ModelFactory();
    }
}
