/*
 * Two display states a screen can be in: NORMAL or FOCUSED.
 */
package com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.model

enum class ViewMode {

    NORMAL,

    FOCUSED
}
