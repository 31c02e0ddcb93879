package com.jalnenor.scoutingapp.usecase.poi.common.model

import android.os.Parcelable

interface Photo : Parcelable {
    var id: Long?
    var uuid: String?
    var path: String?
    val uri: String?

    // Compares only id and path, not the full photo state
    fun shallowEquals(other: Photo?): Boolean {
        if (other == null) return false

        val first = this
        val second = other

        // Two photos whose id and path are both null count as equal here.
        return first.id == second.id && first.path == second.path
    }

    // Hash over the same fields that shallowEquals compares
    fun shallowHash(): Int {
        // A null id or path hashes as 0, matching how shallowEquals treats nulls.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (path?.hashCode() ?: 0)
        return result
    }
}
