package com.jalnenor.scoutingapp.models.navigation

import android.os.Parcelable
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import kotlinx.parcelize.Parcelize
import recognition.ProbabilityRecognition

/**
 * Context model to access data for the local photo bucket screen.
 */
@Parcelize
data class LocalPhotoBucketScreenContextModel(
        override val poiId: Long,
        override var lastSelectedPhoto: Photo? = null,
        override val groupId: Int? = null,
        override val mobileId: String? = null,
        override val colorPaletteIndex: Int? = null,
        override val topRecognition: ProbabilityRecognition? = null
) : PhotoBucketScreenContextModel.Local, Parcelable
