/*
 * Holds crop type fields for a trip link. isSelected is true exactly when tripId is non-null.
 */
package com.jalnenor.scoutingapp.db.models

class ScoutingTripCropTypeData() {
	var id: Int? = null
	var cropCode: String? = null
	var cropTypeId : Int? = null
	var imageUrl: String? = null
	var tripId: Long? = null

	val isSelected : Boolean
		get() = tripId != null
}
