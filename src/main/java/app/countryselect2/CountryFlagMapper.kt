/*
 * Maps a country code to a flag drawable id, built as ic_country_ plus the normalized lowercase
 * code, falling back to ic_country_none when the lookup returns 0.
 */
package app.countryselect2

import app.core.resources.ResourceProvider
import app.factory.session.CountryCode
import com.jalnenor.cs.scouting.R
import java.util.Locale

class CountryFlagMapper(private val resourceProvider: ResourceProvider) {

    fun getFlagResId(code: String): Int {
        val countryCode = CountryCode.normalize(code)
        val drawableName =
            "ic_country_${countryCode.lowercase(Locale.ROOT)}"
        return resourceProvider.getIdentifier(drawableName, "drawable").takeIf { it != 0 }
            ?: R.drawable.ic_country_none
    }
}
