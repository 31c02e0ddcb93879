package app.factory.belteno

import android.content.Context

import app.viewmodel.inject.BasePopup

/**
 * Adds nothing of its own; all behaviour comes from BasePopup.
 */
class PoiDetailsPopup(context: Context) : BasePopup(context)
