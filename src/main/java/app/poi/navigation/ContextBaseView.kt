/*
 * Subclasses PoiResultRowDivider unchanged, passing the Context straight to its constructor.
 */
package app.poi.navigation

import android.content.Context
import app.viewmodel.inject.PoiResultRowDivider

class ContextBaseView(context: Context) : PoiResultRowDivider(context)
