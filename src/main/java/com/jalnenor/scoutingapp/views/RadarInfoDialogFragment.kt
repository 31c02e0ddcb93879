/*
 * Shows a title-less dialog that closes itself whenever the view model's refresh signal emits.
 */
package com.jalnenor.scoutingapp.views

import android.os.Bundle
import app.ui.base.BaseViewModelScreen
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.RadarInfoDialogBinding
import app.camera2.RefreshViewModel

class RadarInfoDialogFragment : BaseViewModelScreen<RadarInfoDialogBinding, RefreshViewModel>() {
    override val viewModelClass: Class<RefreshViewModel>
        get() = RefreshViewModel::class.java
    override val layoutId: Int
        get() = R.layout.radar_info_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        // Observed with the fragment as lifecycle owner, so emissions arrive only while it is
        // active.
        viewModel.getRefreshSignal().observe(this, ::dismissOnEvent)
    }

    /**
     * Each emission dismisses, whatever its value.
     */
    private fun dismissOnEvent(signal: Unit) {
        this.dismiss()
    }
}
