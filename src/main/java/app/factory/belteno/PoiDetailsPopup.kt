package app.factory.belteno

import android.content.Context

import app.viewmodel.inject.PoiResultRowDivider

/**
 * Adds nothing of its own; all behaviour comes from PoiResultRowDivider.
 */
class PoiDetailsPopup(context: Context) : PoiResultRowDivider(context)
