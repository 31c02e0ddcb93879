package app.locale

import android.content.Context
import android.content.res.Configuration
import com.jalnenor.scoutingapp.extensions.getLocales2
import com.jalnenor.scoutingapp.extensions.matchesLocale
import com.jalnenor.scoutingapp.extensions.setLocales
import com.lokalise.sdk.Lokalise
import locale.AndroidLocaleProvider
import locale.UkLocaleProvider
import java.util.Locale

/**
 * Helper class to manage locale settings throughout the app
 * Handles locale detection, validation, and context configuration
 */
class LocaleHelper(
    private val systemLocaleProvider: AndroidLocaleProvider,
    private val fallbackLocaleProvider: UkLocaleProvider,
    private val selectedLocaleProvider: UserLocaleProvider,
    private val supportedLocaleProvider: LocaleProvider
) {
    companion object

    /**
     * Language aliases map - maps deprecated or alternate language codes to standard ones
     * Example: "nb" (Norwegian Bokmål) to "no" (Norwegian)
     */
    private val languageAliases = mapOf(
        "nb" to "no", // Norwegian Bokmål to Norwegian
        "nn" to "no"  // Norwegian Nynorsk to Norwegian
    )

    /**
     * Wraps the provided context with the application's locale configuration
     * @param base Original context to wrap
     * @return Context with applied locale configuration
     */
    fun wrapContext(base: Context): Context {
        val effectiveLocales = resolveLocales()
        return applyLocales(base, effectiveLocales)
    }

    /**
     * Applies the effective locales to the provided context.
     * @param base Original context to wrap
     * @param locales List of locales to apply
     * @return Context with applied locale configuration
     */
    private fun applyLocales(base: Context, locales: List<Locale>): Context {
        // first() throws NoSuchElementException if resolution yields no locales. The default
        // locale is set even when the context comes back unchanged.
        applyLocale(locales.first())
        return wrapContextWithLocales(base, locales)
    }

    /**
     * Determines the effective locales based on user selection, system settings, and fallback.
     * @return List of resolved locales in priority order.
     */
    private fun resolveLocales(): List<Locale> {
        val supportedLocales = supportedLocaleProvider.getSupportedLocales()
        val selectedLocales = selectedLocaleProvider.locales
        val systemLocales = systemLocaleProvider.locales

        // System locales, matched against supported locales
        val devicePrimaryLocales = systemLocales
            .filter { deviceLocale ->
                supportedLocales.any { supported ->
                    supported.language == deviceLocale.language
                }
            }
            .mapNotNull { deviceLocale ->
                if (supportedLocales.any { supported -> supported.matchesLocale(deviceLocale) }) {
                    deviceLocale
                } else {
                    // Aliases apply after matching, so nb-NO is matched as nb and then becomes
                    // no-NO.
                    supportedLocales.find { supported ->
                        supported.language == deviceLocale.language
                                && supported.country.isEmpty()
                    }
                }
            }
            .map { deviceLocale ->
                applyLanguageAlias(deviceLocale)
            }

        // LinkedHashSet drops duplicates and keeps priority order. A non-empty selection replaces
        // device locales entirely. The fallback is used only when both are empty.
        val locales = LinkedHashSet(selectedLocales)
        if (locales.isEmpty()) locales.addAll(devicePrimaryLocales)
        if (locales.isEmpty()) locales.addAll(fallbackLocaleProvider.locales)

        // Normalize English locales without a country
        return locales.map { locale ->
            normalizeEnglish(locale)
        }
    }

    /**
     * Replaces an aliased language code with its standard one, keeping the country
     */
    private fun applyLanguageAlias(locale: Locale): Locale {
        return if (languageAliases.containsKey(locale.language)) {
            // The country is kept, so nn-NO becomes no-NO.
            Locale(languageAliases[locale.language], locale.country)
        } else {
            locale
        }
    }

    /**
     * Creates a new Configuration with the specified locales
     * @param config Original configuration
     * @param locales The locales to apply
     * @return Configuration with applied locales
     */
    private fun createConfiguration(config: Configuration, locales: List<Locale>): Configuration {
        // The copy leaves the context's own Configuration unmodified.
        val newConfig = Configuration(config)
        newConfig.setLocales(locales)
        return newConfig
    }

    /**
     * Sets the app's default locale
     */
    private fun applyLocale(locale: Locale) {
            val lang = locale.language
            val country = locale.country
            val variant = locale.variant
            // Lokalise and the process-wide JVM default are both set, so later Locale.getDefault()
            // calls see this locale.
            Lokalise.setLocale(lang, country, variant)
            Locale.setDefault(locale)
    }

    /**
     * Wraps context with locale configuration if needed We use the Resources object to provide the
     * locale, and return the updated context This method does NOT change the previous state of the
     * provided context
     * @param context Base context
     * @param locales The locales to apply
     * @return Updated context with applied locale configuration
     */
    private fun wrapContextWithLocales(context: Context, locales: List<Locale>): Context {
        val resources = context.resources
        val currentConfig = resources.configuration

        // The context is returned unchanged when it already has the requested locales
        return if (locales == currentConfig.getLocales2()){
            context
        } else context.createConfigurationContext(createConfiguration(currentConfig, locales))
    }

    /**
     * Updates the app's locale configuration This should be called when locale changes are needed
     */
    fun updateLocale() {
        // Apply the primary resolved locale without wrapping a context
        applyLocale(resolveLocales().first())
    }

    /**
     * Maps English locales without a country to en-GB.
     */
    private fun normalizeEnglish(locale: Locale): Locale {
        // A blank country counts as missing: en becomes en-GB, while en-US is kept.
        return if (locale.language == "en" && locale.country.isNullOrBlank()) {
            Locale("en", "GB")
        } else {
            locale
        }
    }
}
