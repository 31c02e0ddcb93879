/*
 * Dialog that sends the user to an app store once the view model publishes non-null update data.
 * It first tries the store URL limited to a package from UpdateStoreInfo. If that fails, it tries
 * the same URL with any app that can view it. If neither can be started, it shows a toast with the
 * missing-store message.
 */
package com.jalnenor.scoutingapp.usecase.appupdate.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.update2.AppUpdateViewModel
import app.update2.UpdateAppData
import app.ui.base.BaseViewModelDialog
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.UpdateAppBinding
import javax.inject.Inject
import app.popup.TimedPopupMessage
import update.UpdateStoreInfo
import app.toast.ToastService

internal class UpdatedAppFragment : BaseViewModelDialog<UpdateAppBinding, AppUpdateViewModel>() {

    override val layoutId = R.layout.fragment_update_app
    override val viewModelClass = AppUpdateViewModel::class.java

    @Inject
    internal lateinit var storeDataProvider: UpdateStoreInfo

    @Inject
    internal lateinit var toastService: ToastService

    private fun buildViewIntent(): Intent {
        return Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(storeDataProvider.getStoreUrl())
        }
    }

    /**
     * Same view intent, limited to the package returned by getStoreMessage when that is non-null;
     * a null result leaves it unrestricted like buildViewIntent.
     */
    private fun buildStoreIntent(): Intent {
        return buildViewIntent().apply {
            storeDataProvider.getStoreMessage(requireActivity())?.let {
                setPackage(it)
            }
        }
    }

    private fun launchUpdate() {
        val playIntent = buildStoreIntent()
        val launchedPlay = tryToLaunch(playIntent)

        // Short-circuit order: the unrestricted view intent is tried only after the
        // package-limited one failed, and the toast appears only when both fail.
        if (!launchedPlay && !tryToLaunch(buildViewIntent())) {
            toastService.show(TimedPopupMessage.StyledPopupMessage(storeDataProvider.getMissingStoreMessageResId()))
        }
    }

    private fun tryToLaunch(intent: Intent): Boolean {
        // resolveActivity checks for a handler first. The catch still turns a launch-time
        // ActivityNotFoundException into false instead of a crash.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            try {
                startActivity(intent)
                return true
            } catch (ignored: ActivityNotFoundException) {
                return false
            }
        } else {
            return false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.storeLink.observe(viewLifecycleOwner) {
            onUpdateStateChanged(it)
        }
    }

    /**
     * Null values are ignored. Each non-null emission, including one redelivered to a new view
     * lifecycle, launches the store again.
     */
    private fun onUpdateStateChanged(updateAppData: UpdateAppData?) {
        if (updateAppData != null) {
            launchUpdate()
        }
    }
}
