/*
 * Extends PhotoBucket with a nullable trip UUID, which stays null until assigned.
 */
package com.jalnenor.scoutingapp.db.models

import com.jalnenor.scoutingapp.db.entities.PhotoBucket

class PhotoBucketWithTripUUID: PhotoBucket() {

	var tripUuid : String? = null

}
