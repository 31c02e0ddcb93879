/*
 * Read-only pairing of a bucket id with a photo id. The component defaults to UNDEFINED, and
 * imagePath defaults to String.emptyString().
 */
package com.jalnenor.scoutingapp.db.models

import com.jalnenor.scoutingapp.core.model.Component
import component.util.emptyString

data class PhotoBucketPreview(
	val id: Long,
	val photoId: Long,
	val component: Component = Component.UNDEFINED,
	val imagePath: String = String.emptyString()
)
