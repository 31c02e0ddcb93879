package com.jalnenor.scoutingapp.models.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Context Model is open so that it can be subclassed.
 *
 * @param groupId Defaults to 0
 */
@Parcelize
open class SearchCustomResultContextModel(
        val selectedEppoCode: String?,
        val groupId: Int = 0,
) : ContextModel, Parcelable
