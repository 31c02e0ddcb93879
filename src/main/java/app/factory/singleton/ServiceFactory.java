/*
 * Gives out a new RecommendationVisitedEventMapper for every get() or newService() call. The one
 * factory instance lives in the Holder class and is created the first time instance() is called.
 */
package app.factory.singleton;

public final class ServiceFactory implements dagger.internal.Factory<RecommendationVisitedEventMapper> {
    public static ServiceFactory instance() {
        return ServiceFactory.Holder.INSTANCE;
    }

    public static RecommendationVisitedEventMapper newService() {
        return new RecommendationVisitedEventMapper();
    }

    @Override
    public RecommendationVisitedEventMapper get() {
        return newService();
    }

    private static final class Holder {
        private static final ServiceFactory INSTANCE = new ServiceFactory();
    }
}
