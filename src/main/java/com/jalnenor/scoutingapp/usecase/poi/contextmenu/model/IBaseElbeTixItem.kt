package com.jalnenor.scoutingapp.usecase.poi.contextmenu.model

import android.os.Parcelable

/**
 * Sealed, so every direct implementation must sit in this package and module.
 */
sealed interface IBaseElbeTixItem : Parcelable {

    /*
    Provides the items to iterate over: a single item returns itself, composite implementations
    of this interface return their children.
     */
    val items: Array<IBaseElbeTixItem>
        get() = arrayOf(this)
}
