package com.jalnenor.scoutingapp.initializer

import android.content.Context
import com.jalnenor.scoutingapp.ScoutingApplication
import com.lokalise.sdk.Lokalise
import cynofen.a_2

class LokaliseInitializer : a_2<Lokalise> {
    override fun b(context: Context): Lokalise {
        Lokalise.init(
            context,
            "YOUR_LOKALISE_SDK_TOKEN",
            "YOUR_LOKALISE_PROJECT_ID"
        )

        // Set before updateTranslations so the refresh runs with the pre-release flag already
        // applied.
        Lokalise.setPreRelease(ScoutingApplication.isPreRelease())
        Lokalise.updateTranslations()

        // Lokalise is an object, so the shared SDK instance itself is returned.
        return Lokalise
    }

    override fun a(): List<Class<out a_2<*>>> {
        return emptyList()
    }
}
