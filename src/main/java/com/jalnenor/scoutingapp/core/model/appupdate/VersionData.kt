/*
 * Three-part version read by a Moshi-generated adapter, ordered by major, then minor, then patch.
 */
package com.jalnenor.scoutingapp.core.model.appupdate

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersionData(
    val major: Int,
    val minor: Int,
    val patch: Int
): Comparable<VersionData>{
    /**
     * A later field counts only when all earlier fields tie: 1.2.9 vs 1.3.0 gives -1 from minor,
     * and patch is never checked.
     */
    override fun compareTo(other: VersionData): Int =
        when {
            major > other.major -> 1
            major < other.major -> -1
            minor > other.minor -> 1
            minor < other.minor -> -1
            patch > other.patch -> 1
            patch < other.patch -> -1
            else -> 0
        }
}
