/*
 * Supplies the list of locales the app offers. It prefers whatever Lokalise reports at call time
 * and otherwise falls back to a bundled list parsed from a JSON-like string with Gson. The locales
 * property delegates to getSupportedLocales on every read, so Lokalise is queried each time, while
 * only the fallback set is cached by a lazy delegate. Lokalise entries are rebuilt from language,
 * country and variant, with null parts replaced by empty strings.
 */
package app.locale

import com.google.gson.Gson
import com.lokalise.sdk.Lokalise
import java.util.Locale

class LocaleProvider(
    private val gson: Gson,
) : locale.LocaleProvider {

    override val locales: List<Locale> get() = getSupportedLocales()

    fun getSupportedLocales(): List<Locale> {
        val lokaliseAvailableLocales = Lokalise.getAvailableLocales()

        // Falls back to the bundled locale list when Lokalise reports none
        if (lokaliseAvailableLocales.isEmpty()) {
            return lazySupportedLocales.toList()
        } else {
            return lokaliseAvailableLocales
                .map { locale -> Locale(locale.language ?: "", locale.country ?: "", locale.variant ?: "") }
                .distinctBy { locale -> locale.toLanguageTag() }
        }
    }

    /**
     * Built only the first time the fallback is needed, then reused. The set form also drops any
     * duplicate entries.
     */
    private val lazySupportedLocales: Set<Locale> by lazy {
        buildSupportedLocales()
    }

    private fun buildSupportedLocales(): Set<Locale> {
        val languagesAndRegions: List<List<String>> =
            gson.fromJson(LANGUAGES_AND_REGIONS, ArrayList<List<String>>().javaClass)
        // Entries that toLocale cannot map yield null and are skipped, so a malformed entry
        // shrinks the list rather than failing the parse.
        return languagesAndRegions
            .mapNotNull { params -> params.toLocale() }
            .toSet()
    }

    /**
     * Chooses the Locale form by entry size. For example, [de, AT] gives German for Austria and
     * [de] gives plain German, while an empty or three-element entry gives null.
     */
    private fun List<String>.toLocale(): Locale? {
        return when {
            isLanguageAndRegion() -> Locale(this[0], this[1])
            isSingleLanguage() -> Locale(this[0])
            else -> null
        }
    }

    private fun List<String>.isSingleLanguage() = this.size == SINGLE_LANGUAGE_SIZE

    private fun List<String>.isLanguageAndRegion() = this.size == LANGUAGE_AND_REGION_SIZE

    companion object {
        private const val SINGLE_LANGUAGE_SIZE = 1
        private const val LANGUAGE_AND_REGION_SIZE = 2

        // Each entry is either [language] or [language, region]
        private const val LANGUAGES_AND_REGIONS =
            "[[am], [bn], [ceb], [cs], [da], [de, AT], [de, BE], [de, CH], [de, LI], [de, LU], [de], [el], [en, AU], [en, CA], [en, ET], [en, GB], [en, IE], [en, IN], [en, KE], [en, MT], [en, NZ], [en, US], [en, ZA], [es, AR], [es, BO], [es, CL], [es, CO], [es, CR], [es, MX], [es, PE], [es, PY], [es, UY], [es, VE], [es], [et], [fi], [fil], [fr, BE], [fr, CH], [fr, LU], [fr], [gu, IN], [hi, IN], [hi], [hu], [id], [in], [it, CH], [it, SM], [it], [ja], [kn, IN], [ko], [lt], [lv], [ml, IN], [mr], [nl, BE], [nl], [no], [om], [or, IN], [pa, IN], [pl], [pt, BR], [pt], [ro], [ru], [sk], [sv], [ta], [te, IN], [th], [tr], [uk], [vi], [zh, CN], [zh, TW]]"
    }
}
