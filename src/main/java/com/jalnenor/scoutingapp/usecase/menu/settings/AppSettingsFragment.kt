package com.jalnenor.scoutingapp.usecase.menu.settings

import app.ui.base.BaseViewModelDialog
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.FragmentAppSettingsBinding
import app.dagger.sessions.AppSettingsViewModel

/**
 * Dialog that binds fragment_app_settings to AppSettingsViewModel, with no behaviour beyond the
 * base dialog.
 */
class AppSettingsFragment : BaseViewModelDialog<FragmentAppSettingsBinding, AppSettingsViewModel>() {
    override val layoutId: Int
        get() = R.layout.fragment_app_settings

    override val viewModelClass = AppSettingsViewModel::class.java
}
