/*
 * Links a photo, by id and by uuid, to a recognition result and lists the objects found in it.
 */
package com.jalnenor.scoutingapp.db.entities

class PhotoResult {
    var id: Long? = null
    var photoId: Long? = null
    var photoUuid: String? = null
    var recognitionResultId: Long? = null
    var objects: List<PhotoResultObject> = ArrayList()
}
