package com.jalnenor.scoutingapp.models.navigation

import android.os.Parcelable
import com.jalnenor.scoutingapp.core.model.Component
import kotlinx.parcelize.Parcelize

/**
 * Context model for the select crop per component screen.
 *
 * @param parametersUUID References which parameters were used to open this screen.
 */
@Parcelize
data class SelectCropPerComponentContextModel(val component: Component, val parametersUUID: String) : Parcelable, ContextModel
