/*
 * Initializes the Lokalise SDK at app startup through androidx.startup. create configures it with
 * a token and a project id, sets pre-release mode from ScoutingApplication, then asks for a
 * translations update before returning the SDK object. It declares no initializers it depends on.
 */
package com.jalnenor.scoutingapp.initializer

import android.content.Context
import com.jalnenor.scoutingapp.ScoutingApplication
import com.lokalise.sdk.Lokalise
import androidx.startup.Initializer

class LokaliseInitializer : Initializer<Lokalise> {
    override fun create(context: Context): Lokalise {
        Lokalise.init(
            context,
            "YOUR_LOKALISE_SDK_TOKEN",
            "YOUR_LOKALISE_PROJECT_ID"
        )

        Lokalise.setPreRelease(ScoutingApplication.isPreRelease())
        Lokalise.updateTranslations()

        return Lokalise
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
