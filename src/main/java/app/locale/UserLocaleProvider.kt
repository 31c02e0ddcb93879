/*
 * Derives locales from the language tag stored in user settings: an empty list when no tag is
 * stored, otherwise a single locale parsed as a BCP 47 tag.
 */
package app.locale

import app.repository.UserSettings
import component.util.emptyString
import java.util.Locale
import locale.LocaleProvider

class UserLocaleProvider(private val userSettingsRepository: UserSettings) : LocaleProvider {
    /**
     * Falls back to Locale.ROOT when the stored tag is null or empty.
     */
    override val locale: Locale
        get() = locales.firstOrNull() ?: Locale.ROOT

    override val locales: List<Locale>
        get() {
            val userSelectedPreference = userSettingsRepository.languageTag ?: String.emptyString()
            // Locale.forLanguageTag expects BCP 47 tags with hyphens,
            // so underscores in the stored tag are replaced first
            val tag = normalizeLanguageTag(userSelectedPreference)
            return if (tag.isNotEmpty()) {
                listOf(Locale.forLanguageTag(tag))
            } else {
                emptyList()
            }
        }


    /**
     * Example: "en_GB" becomes "en-GB", and a tag without underscores is returned unchanged.
     */
    private fun normalizeLanguageTag(languageTag: String): String {
        return if (languageTag.contains('_', ignoreCase = true)) {
            // Replace all underscores (_) with hyphens (-)
            languageTag.replace('_', '-')
        } else {
            languageTag
        }
    }
}
