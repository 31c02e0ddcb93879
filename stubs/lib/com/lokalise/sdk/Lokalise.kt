// Stand-in for the Lokalise over-the-air translation SDK, which is not served. No translation
// bundle can be downloaded here, so the app's own string resources are the only translations
// (served through LokaliseResources), and no Lokalise locale is available.
package com.lokalise.sdk

import android.content.Context
import java.util.Locale

object Lokalise {

    private var appContext: Context? = null
    private var sdkToken: String? = null
    private var projectId: String? = null
    private var preRelease = false

    @JvmStatic
    fun init(appContext: Context, sdkToken: String, projectId: String) {
        this.appContext = appContext.applicationContext ?: appContext
        this.sdkToken = sdkToken
        this.projectId = projectId
    }

    @JvmStatic
    fun setPreRelease(preRelease: Boolean) {
        this.preRelease = preRelease
    }

    /** Nothing to download: the app's own resources stay in use. */
    @JvmStatic
    fun updateTranslations() {
    }

    /** The app's own resources follow the context's configuration, which the app sets itself. */
    @JvmStatic
    fun setLocale(language: String, country: String? = null, variant: String? = null) {
    }

    /** The locales of the downloaded translation bundle: none here. */
    @JvmStatic
    fun getAvailableLocales(): List<Locale> = emptyList()
}
