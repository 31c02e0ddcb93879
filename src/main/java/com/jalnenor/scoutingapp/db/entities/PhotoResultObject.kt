/*
 * One entry of PhotoResult.objects, linked back by photoResultId, with nullable x, y, width and
 * height and its own list of suggestions.
 */
package com.jalnenor.scoutingapp.db.entities

class PhotoResultObject {
    var id: Long? = null
    var photoResultId: Long? = null
    var height: Double? = null
    var statusCode: String? = null
    var width: Double? = null
    var x: Double? = null
    var y: Double? = null
    var suggestions: List<PhotoResultObjectSuggestion> = ArrayList()
}
