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
public final class SyteLixClusteringProviderFactory implements Factory<SyteLixSubItemBuilder> {

    private final Provider<ResourceProvider> dataSourceProvider;

    private final Provider<SyteLixClusterOrderingStrategy> orderingStrategyProvider;

    private final Provider<SyteLixClusteredSuggestion.Factory> suggestionFactoryProvider;

    public SyteLixClusteringProviderFactory(Provider<ResourceProvider> dataSourceProvider,
        Provider<SyteLixClusterOrderingStrategy> orderingStrategyProvider,
        Provider<SyteLixClusteredSuggestion.Factory> suggestionFactoryProvider) {

        this.dataSourceProvider = dataSourceProvider;
        this.orderingStrategyProvider = orderingStrategyProvider;
        this.suggestionFactoryProvider = suggestionFactoryProvider;
    }

    public static SyteLixClusteringProviderFactory create(Provider<ResourceProvider> dataSourceProvider,
        Provider<SyteLixClusterOrderingStrategy> orderingStrategyProvider,
        Provider<SyteLixClusteredSuggestion.Factory> suggestionFactoryProvider) {

        return new SyteLixClusteringProviderFactory(dataSourceProvider, orderingStrategyProvider,
            suggestionFactoryProvider);
    }

    public static SyteLixSubItemBuilder newInstance(ResourceProvider resourceProvider,
        SyteLixClusterOrderingStrategy orderingStrategy,
        SyteLixClusteredSuggestion.Factory suggestionSubItemFactory) {

        // The three parameter types all differ, so a misordered argument fails to compile instead
        // of wiring in the wrong dependency.
        return new SyteLixSubItemBuilder(resourceProvider, orderingStrategy, suggestionSubItemFactory);
    }

    @Override
    public SyteLixSubItemBuilder get() {

        // Each get() resolves all three providers and returns a new builder.
        return newInstance(dataSourceProvider.get(), orderingStrategyProvider.get(), suggestionFactoryProvider.get());
    }
}
