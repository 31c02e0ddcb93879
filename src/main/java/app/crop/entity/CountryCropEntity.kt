/*
 * Pairs a country with a crop and a flag for whether it is selected.
 */
package app.crop.entity

data class CountryCropEntity(
    val country: String,
    val crop: String,
    val selected: Boolean
)
