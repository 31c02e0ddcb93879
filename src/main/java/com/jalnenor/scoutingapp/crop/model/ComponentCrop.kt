/*
 * Links a crop to a component together with a lastSelected Long value.
 */
package com.jalnenor.scoutingapp.crop.model

import com.jalnenor.scoutingapp.core.model.Component

data class ComponentCrop(
	val component: Component,
	val crop: Crop,
	val lastSelected: Long,
)
