package app.ui

import android.view.View

/**
 * Told which row of the bottom sheet list was tapped: its view and its adapter position.
 */
interface BannerClickListener {
    fun onClick(view: View, position: Int)
}
