/*
 * Supplies EmergenceAnalysisSubItemBuilder instances for the dependency graph. Its three providers
 * are stored at construction and queried only inside get(), which hands their current values to
 * newInstance. newInstance can also be called directly with ready objects, which skips the
 * providers. Nothing is cached, so each get() yields a new builder.
 */
package di.factories;

import app.core.resources.ResourceProvider;
import app.emergence.DecimalValueFormatterWrapper;
import app.repository.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmergenceAnalysisSubItemBuilder_Factory implements Factory<EmergenceAnalysisSubItemBuilder> {

    private final Provider<ResourceProvider> resourceProviderProvider;

    private final Provider<UserSettings> userSettingsRepositoryProvider;

    private final Provider<DecimalValueFormatterWrapper.Factory> valueFormatterFactoryProvider;

    /**
     * Storing providers rather than their values defers resolution, so building this factory never
     * asks for a ResourceProvider, UserSettings or formatter factory.
     */
    public EmergenceAnalysisSubItemBuilder_Factory(Provider<ResourceProvider> resourceProviderProvider, Provider<UserSettings> userSettingsRepositoryProvider,
        Provider<DecimalValueFormatterWrapper.Factory> valueFormatterFactoryProvider) {

        this.resourceProviderProvider = resourceProviderProvider;
        this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
        this.valueFormatterFactoryProvider = valueFormatterFactoryProvider;
    }

    public static EmergenceAnalysisSubItemBuilder_Factory create(Provider<ResourceProvider> resourceProviderProvider,
        Provider<UserSettings> userSettingsRepositoryProvider, Provider<DecimalValueFormatterWrapper.Factory> valueFormatterFactoryProvider) {

        return new EmergenceAnalysisSubItemBuilder_Factory(resourceProviderProvider, userSettingsRepositoryProvider, valueFormatterFactoryProvider);
    }

    public static EmergenceAnalysisSubItemBuilder newInstance(ResourceProvider resourceProvider,
        UserSettings userSettingsRepository, DecimalValueFormatterWrapper.Factory valueFormatterFactory) {

        return new EmergenceAnalysisSubItemBuilder(resourceProvider, userSettingsRepository, valueFormatterFactory);
    }

    @Override
    public EmergenceAnalysisSubItemBuilder get() {

        // Providers are read left to right in newInstance's parameter order. The three parameter
        // types differ, so swapping two arguments fails to compile.
        return newInstance(resourceProviderProvider.get(), userSettingsRepositoryProvider.get(), valueFormatterFactoryProvider.get());
    }
}
