/*
 * A Parcelable pair of an EPPO code and its count, used in ProductRecommendation.targetEppoCodes.
 */
package com.jalnenor.scoutingapp.usecase.recommendations.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EppoCodeWithCount(
    val eppoCode: String,
    val count: Int
) : Parcelable
