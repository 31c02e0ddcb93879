/*
 * Dashboard dialog that hands back presses to MoreViewModel and opens a system share chooser each
 * time the view model emits a share intent.
 */
package com.jalnenor.scoutingapp.views

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import app.ui.base.BaseViewModelDialog
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.FragmentDashboardBinding
import app.camera2.MoreViewModel

class DashboardFragment : BaseViewModelDialog<FragmentDashboardBinding, MoreViewModel>() {

    override val viewModelClass = MoreViewModel::class.java

    override val layoutId: Int
        get() = R.layout.fragment_dashboard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bound to this fragment's lifecycle, so back is only intercepted while it is started; the
        // press is consumed and the view model decides what follows.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view lifecycle stops a recreated view from stacking duplicate observers.
        viewModel.shareIntentEvent.observe(viewLifecycleOwner) { intent ->
            startShareChooser(intent)
        }
    }

    private fun startShareChooser(intent: Intent) {
        requireActivity().startActivity(Intent.createChooser(intent, ""))
    }
}
