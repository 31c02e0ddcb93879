/*
 * Contract for one selectable subdivision row: its key, display name, selection state and click
 * action.
 */
package com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.model

interface CountrySubdivisionViewData {
    val key : String
    val selected : Boolean
    val name: String

    fun onClick()
}
