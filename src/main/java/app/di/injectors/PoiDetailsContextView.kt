package app.di.injectors

import android.content.Context
import app.viewmodel.inject.PoiResultRowDivider

/**
 * Adds nothing to PoiResultRowDivider; it only provides a distinct type.
 */
class PoiDetailsContextView(context: Context) : PoiResultRowDivider(context)
