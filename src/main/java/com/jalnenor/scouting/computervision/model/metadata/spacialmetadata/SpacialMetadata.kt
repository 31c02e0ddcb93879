/*
 * Holds a list of shapes, empty by default, that can be written to an Android Parcel.
 */
package com.jalnenor.scouting.computervision.model.metadata.spacialmetadata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpacialMetadata(
    val shapes: List<Shape> = emptyList()
) : Parcelable
