/*
 * Contract for applying a StatusBarColor to a given window.
 */
package com.jalnenor.scoutingapp.core.usecase.common.view

import android.view.Window

interface StatusBarManager {

    fun applyToWindow(window: Window, statusBarColor: StatusBarColor)

}
