/*
 * Crop type entry with a mutable chosen flag, false by default, and an optional image url.
 */
package com.jalnenor.scoutingapp.models

data class CropTypeElement(val cropTypeId: Int, val cropName: String, val cropCode: String?, var chosen: Boolean = false, var imageUrl: String? = null)
