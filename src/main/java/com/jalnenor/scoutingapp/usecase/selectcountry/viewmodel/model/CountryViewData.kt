/*
 * Contract for a country row in the selection list, covering key, name, detected and selected
 * flags, and a drawable icon. Empty is a placeholder row with a blank key and name. It is neither
 * detected nor selected, shows the no-country icon and ignores clicks.
 */
package com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.model

import androidx.annotation.DrawableRes
import com.jalnenor.cs.scouting.R
import component.util.emptyString

interface CountryViewData {
    val key : String
    val detected : Boolean
    val selected : Boolean
    val name: String
    @get:DrawableRes val iconResourceId : Int

    fun onClick()

    object Empty : CountryViewData {
        override val detected: Boolean = false
        override val selected: Boolean = false
        override val key: String = String.emptyString()
        override val name: String = String.emptyString()
        @DrawableRes override val iconResourceId: Int = R.drawable.ic_country_none

        override fun onClick() {
            // nothing
        }
    }

}
