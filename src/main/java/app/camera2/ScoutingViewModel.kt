package app.camera2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation4.SelectCropPerComponentDestination
import com.jalnenor.scouting.computervision.service.CameraAssistanceComponent
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.SelectCropArguments
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ScoutingViewModel : ViewModel() {
    /**
     * Reuses the stored crop or routes to crop selection, inside viewModelScope, so the work is
     * cancelled with the view model.
     */
    private fun setupSelectCropPerComponentDialog(
        isLastCropCheckRequired: Boolean,
        component: CameraAssistanceComponent
    ) {
        viewModelScope.launch {
            if (isLastCropCheckRequired) {
                // Reuse the crop last selected for this component, otherwise ask for one
                cropRepository.observeLastSelectedForComponent(component.component).first()?.run {
                    onCropSelected(component.component, this.crop)
                } ?: showSelectCropDialog(component.component)
            } else {
                // With no pending event the crop code passes through as null.
                val dialogArgs = selectCropPerComponentEvent.getValueOrNull()
                val selectCropDestination = selectCropRouter.route(
                    SelectCropArguments(
                        userSettingsRepository.getCountry(),
                        dialogArgs?.cropCode,
                        component.photoTaken
                    )
                )
                resultBus.publish(
                    SelectCropPerComponentDestination.ShowSelectCrop(component.component, selectCropDestination),
                    "key_dialog_result_select_crop"
                )
                // Camera is marked ready only on this branch, after the destination is published.
                cameraReadyState.value = true
            }
        }
    }

    private fun showSelectCropDialog(component: Component) {
        SelectCropInternalDestination.displayCrops(component).publish()
    }

    private fun onCropSelected(
        component: Component,
        cropCode: String
    ) {
        cropRepository.setLastSelectedForComponent(component to cropCode)
    }
}
