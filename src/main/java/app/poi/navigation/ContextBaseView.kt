package app.poi.navigation

import android.content.Context
import viewmodel.ContextViewModel

/**
 * Adds no members of its own; all behaviour comes from ContextViewModel.
 */
class ContextBaseView(context: Context) : ContextViewModel(context)
