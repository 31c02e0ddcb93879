/*
 * Carries one crop from the remote data: name, code, image URL and preselection flag.
 */
package com.jalnenor.scoutingapp.crop.data.remote.dto

data class CropDTO(
	val name: String,
	val code: String,
	val preselected: Boolean,
	val imageUrl: String,
)
