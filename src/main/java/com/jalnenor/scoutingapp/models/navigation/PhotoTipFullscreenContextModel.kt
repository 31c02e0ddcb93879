/*
 * Parcelable navigation context holding the clicked photo id and the photos shown fullscreen.
 */
package com.jalnenor.scoutingapp.models.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PhotoTipFullscreenContextModel(val clickedPhotoId: Int, val photos: List<LearnMorePhoto>) : Parcelable, ContextModel
