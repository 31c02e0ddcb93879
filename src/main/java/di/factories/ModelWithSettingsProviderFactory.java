package di.factories;

import app.core.resources.ResourceProvider;
import app.emergence.DecimalValueFormatterWrapper;
import app.repository.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the EmergenceAnalysisSubItemBuilder that PoiSubItemFactory takes as its second argument.
 */
public final class ModelWithSettingsProviderFactory implements Factory<EmergenceAnalysisSubItemBuilder> {

    private final Provider<ResourceProvider> dataSourceProvider;

    private final Provider<UserSettings> settingsProvider;

    private final Provider<DecimalValueFormatterWrapper.Factory> strategyFactoryProvider;

    public ModelWithSettingsProviderFactory(Provider<ResourceProvider> dataSourceProvider, Provider<UserSettings> settingsProvider,
        Provider<DecimalValueFormatterWrapper.Factory> strategyFactoryProvider) {

        this.dataSourceProvider = dataSourceProvider;
        this.settingsProvider = settingsProvider;
        this.strategyFactoryProvider = strategyFactoryProvider;
    }

    public static ModelWithSettingsProviderFactory create(Provider<ResourceProvider> dataSourceProvider,
        Provider<UserSettings> settingsProvider, Provider<DecimalValueFormatterWrapper.Factory> strategyFactoryProvider) {

        return new ModelWithSettingsProviderFactory(dataSourceProvider, settingsProvider, strategyFactoryProvider);
    }

    public static EmergenceAnalysisSubItemBuilder newInstance(ResourceProvider resourceProvider,
        UserSettings userSettings, DecimalValueFormatterWrapper.Factory decimalValueFormatterWrapperFactory) {

        // The argument order follows the EmergenceAnalysisSubItemBuilder constructor: resources,
        // then user settings, then the formatter factory.
        return new EmergenceAnalysisSubItemBuilder(resourceProvider, userSettings, decimalValueFormatterWrapperFactory);
    }

    @Override
    public EmergenceAnalysisSubItemBuilder get() {

        // All three providers are resolved again on each get(), and each call yields a new
        // builder. This class keeps no instance.
        return newInstance(dataSourceProvider.get(), settingsProvider.get(), strategyFactoryProvider.get());
    }
}
