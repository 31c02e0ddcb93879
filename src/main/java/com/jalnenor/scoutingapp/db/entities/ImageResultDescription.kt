/*
 * A keyed numeric value with a unit, linked to its image result by imageResultId; every field
 * starts null.
 */
package com.jalnenor.scoutingapp.db.entities

class ImageResultDescription {
    var id: Long? = null
    var imageResultId: Long? = null
    var key: String? = null
    var unit: String? = null
    var value: Double? = null
}
