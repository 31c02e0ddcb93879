package app.di.injectors

import android.content.Context
import app.viewmodel.inject.ViewModelInjectView

/**
 * Adds nothing to ViewModelInjectView; it only provides a distinct type.
 */
class PoiDetailsContextView(context: Context) : ViewModelInjectView(context)
