package app.sync2;

import nu.e_2;

public final class AppFactory implements e_2<MultiConsentsHolder> {

    /**
     * Only the factory is a singleton, built lazily on first getInstance; get still returns a new
     * MultiConsentsHolder every call.
     */
    private static final class AppSingleton {
        private static final AppFactory INSTANCE = new AppFactory();
    }

    public static AppFactory getInstance() {
        return AppSingleton.INSTANCE;
    }

    public static MultiConsentsHolder newInstance() {
        return new MultiConsentsHolder();
    }

    @Override
    public MultiConsentsHolder get() {
        return newInstance();
    }
}
