/*
 * Pairs a crop with a component and a Long lastSelected value.
 */
package app.crop.entity

data class ComponentCropEntity(
    val crop: String,
    val component: String,
    val lastSelected: Long
)
