/*
 * Supplies SyncCoordinator objects through one shared, stateless factory held in a lazily loaded
 * nested class; every get() or newState() call constructs a new coordinator.
 */
package app.country2;

public final class StateFactory implements dagger.internal.Factory<SyncCoordinator> {
    public static StateFactory instance() {
        return StateFactory.Holder.INSTANCE;
    }

    public static SyncCoordinator newState() {
        return new SyncCoordinator();
    }

    @Override
    public SyncCoordinator get() {
        return newState();
    }

    private static final class Holder {
        private static final StateFactory INSTANCE = new StateFactory();
    }
}
