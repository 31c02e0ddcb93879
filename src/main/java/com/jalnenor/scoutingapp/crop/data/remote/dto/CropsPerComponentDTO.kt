/*
 * Groups a remote crop list under the component string it belongs to.
 */
package com.jalnenor.scoutingapp.crop.data.remote.dto

data class CropsPerComponentDTO(
	val component: String,
	val crops: List<CropDTO>,
)
