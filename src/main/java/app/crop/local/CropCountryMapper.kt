/*
 * Builds the country-to-crop database entity from a domain crop and a country code string.
 */
package app.crop.local

import com.jalnenor.scoutingapp.crop.model.Crop

import app.crop.entity.CountryCropEntity
import app.factory.session.CountryCode

class CropCountryMapper {

    fun toCountryEntity(crop: Crop, countryCode: String) = CountryCropEntity(
        country = CountryCode.asString(countryCode),
        crop = crop.code,
        selected = crop.selected,
    )
}
