/*
 * Describes what the photo bucket screen needs when it is opened, as one of two variants: Local,
 * keyed by a poi id with optional grouping, palette and recognition data, or Public, keyed by a
 * UUID and a component. Public is sealed, so its implementations must stay in this module and
 * package. The companion factory is the way to build a Local context without naming its concrete
 * Parcelable class.
 */
package com.jalnenor.scoutingapp.models.navigation

import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import recognition.ProbabilityRecognition

interface PhotoBucketScreenContextModel : ContextModel {

    /**
     * Context of the local photo bucket screen.
     */
    interface Local : PhotoBucketScreenContextModel {
        val poiId: Long
        /**
         * Only mutable member, so the holder can update the selection later; on the data class
         * implementation this also changes equals and hashCode.
         */
        var lastSelectedPhoto: Photo?
        val groupId: Int?
        val mobileId: String?
        val colorPaletteIndex: Int?
        val topRecognition: ProbabilityRecognition?
    }

    /**
     * Context of the public photo bucket screen.
     */
    sealed interface Public : PhotoBucketScreenContextModel {
        val publicUUID: String
        val component: Component
    }

    companion object {
        /**
         * Only poiId is required; every other argument defaults to null.
         */
        fun createLocalPhotoBucketContextModel(
                poiId: Long,
                lastSelectedPhoto: Photo? = null,
                groupId: Int? = null,
                mobileId: String? = null,
                colorPaletteIndex: Int? = null,
                topRecognition: ProbabilityRecognition? = null,
        ): Local =
                LocalPhotoBucketScreenContextModel(
                        poiId = poiId,
                        lastSelectedPhoto = lastSelectedPhoto,
                        groupId = groupId,
                        mobileId = mobileId,
                        colorPaletteIndex = colorPaletteIndex,
                        topRecognition = topRecognition
                )
    }
}
