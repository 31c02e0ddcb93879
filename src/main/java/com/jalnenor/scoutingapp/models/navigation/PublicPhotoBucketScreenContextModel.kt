package com.jalnenor.scoutingapp.models.navigation

import android.os.Parcelable
import com.jalnenor.scoutingapp.core.model.Component
import kotlinx.parcelize.Parcelize

/**
 * Context model to access data for the public photo bucket screen.
 */
@Parcelize
data class PublicPhotoBucketScreenContextModel(
        override val publicUUID: String,
        override val component: Component
) : PhotoBucketScreenContextModel.Public, Parcelable
