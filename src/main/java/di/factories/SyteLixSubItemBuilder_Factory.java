/*
 * Construction only stores the three providers. get() resolves resources, then the ordering
 * strategy, then the suggestion factory, and passes them to newInstance, which builds a new
 * SyteLixSubItemBuilder on every call. That builder is the one RadarPoiListProviderFactory
 * forwards into PoiSubItemFactory as its fourth argument.
 */
package di.factories;

import app.core.resources.ResourceProvider;

import com.jalnenor.scoutingapp.usecase.poi.common.model.clusterordering.SyteLixClusterOrderingStrategy;
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.SyteLixClusteredSuggestion;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the SyteLixSubItemBuilder used by PoiSubItemFactory. Besides resources, it needs a
 * cluster ordering strategy and a suggestion factory.
 */
public final class SyteLixSubItemBuilder_Factory implements Factory<SyteLixSubItemBuilder> {

    private final Provider<ResourceProvider> resourceProviderProvider;

    private final Provider<SyteLixClusterOrderingStrategy> syteLixClusterOrderingStrategyProvider;

    /**
     * SyteLixClusteredSuggestion.Factory is a nested type, separate from this class's dagger
     * Factory supertype. The object it provides is only passed on to the builder; it is never
     * invoked here.
     */
    private final Provider<SyteLixClusteredSuggestion.Factory> suggestionsFactoryProvider;

    public SyteLixSubItemBuilder_Factory(Provider<ResourceProvider> resourceProviderProvider,
        Provider<SyteLixClusterOrderingStrategy> syteLixClusterOrderingStrategyProvider,
        Provider<SyteLixClusteredSuggestion.Factory> suggestionsFactoryProvider) {

        this.resourceProviderProvider = resourceProviderProvider;
        this.syteLixClusterOrderingStrategyProvider = syteLixClusterOrderingStrategyProvider;
        this.suggestionsFactoryProvider = suggestionsFactoryProvider;
    }

    public static SyteLixSubItemBuilder_Factory create(Provider<ResourceProvider> resourceProviderProvider,
        Provider<SyteLixClusterOrderingStrategy> syteLixClusterOrderingStrategyProvider,
        Provider<SyteLixClusteredSuggestion.Factory> suggestionsFactoryProvider) {

        return new SyteLixSubItemBuilder_Factory(resourceProviderProvider, syteLixClusterOrderingStrategyProvider,
            suggestionsFactoryProvider);
    }

    public static SyteLixSubItemBuilder newInstance(ResourceProvider resourceProvider,
        SyteLixClusterOrderingStrategy syteLixClusterOrderingStrategy,
        SyteLixClusteredSuggestion.Factory suggestionsFactory) {

        return new SyteLixSubItemBuilder(resourceProvider, syteLixClusterOrderingStrategy, suggestionsFactory);
    }

    @Override
    public SyteLixSubItemBuilder get() {

        // Java evaluates these get() calls left to right. If resolving the ordering strategy
        // fails, the suggestion factory provider is never touched and no builder is made.
        return newInstance(resourceProviderProvider.get(), syteLixClusterOrderingStrategyProvider.get(), suggestionsFactoryProvider.get());
    }
}
