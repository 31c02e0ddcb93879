/*
 * Shows the about-app layout as a dialog through BaseViewModelDialog, and names
 * MainNavigationViewModel as the view model class for the base to use.
 */
package com.jalnenor.scoutingapp.usecase.menu.about

import app.navigation.actions2.MainNavigationViewModel
import app.ui.base.BaseViewModelDialog
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.FragmentAboutAppBinding

class AboutAppFragment : BaseViewModelDialog<FragmentAboutAppBinding, MainNavigationViewModel>() {
    override val layoutId: Int
        get() = R.layout.fragment_about_app

    override val viewModelClass = MainNavigationViewModel::class.java
}
