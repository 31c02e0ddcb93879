/*
 * Parcelable navigation context that passes the poi details menu its item list.
 */
package com.jalnenor.scoutingapp.models.navigation

import android.os.Parcelable
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import kotlinx.parcelize.Parcelize

@Parcelize
class PoiDetailsMenuContextModel(val contextModelItems: List<IBaseElbeTixItem>) : Parcelable, ContextModel
