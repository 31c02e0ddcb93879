/*
 * Builds share text for a POI: the base URL gets lang and country query parameters from the
 * current locale and the user's profile, and the first description the repository emits for that
 * POI is placed before the URL, separated by one space.
 */
package app.recognition2

import android.net.Uri
import locale.LocaleProvider
import app.repository.PoiSharingRepository
import app.repository.UserSettings
import app.factory.session.CountryCode
import io.reactivex.Single

/**
 * [RecognitionDescriptionLoader] creates a description text.
 * It includes the recognition description followed by the given URL extended with
 * language and country query parameters.
 */
class RecognitionDescriptionLoader(
    private val localeProvider: LocaleProvider,
    private val userSettingsRepository: UserSettings,
    private val recognitionDescriptionBuilder: PoiSharingRepository
) {
    private fun buildUrl(baseUrl: String, additionalParams: Map<String, String>): String {
        val builder: Uri.Builder = Uri.parse(baseUrl).buildUpon()
        for ((key, value) in additionalParams) {
            builder.appendQueryParameter(key, value)
        }

        return builder.build().toString()
    }

    /**
     * The locale and profile are read when this method is called, not when the Single is
     * subscribed. firstOrError keeps only the first emission and signals an error if the stream
     * completes without emitting.
     */
    fun fetchDescription(fromUrl: String, poiId: Long): Single<String> {
        val fullUrl = buildUrl(
            fromUrl,
            mapOf(
                "lang" to localeProvider.locale.toLanguageTag(),
                "country" to CountryCode.asString(userSettingsRepository.userProfile.code)
            )
        )
        return recognitionDescriptionBuilder.observePoiSharingUrl(poiId).map {
            combineDescription(fullUrl, it)
        }.firstOrError()
    }

    private fun combineDescription(
        fullUrl: String,
        recognitionDescription: String
    ) = "$recognitionDescription $fullUrl"
}
