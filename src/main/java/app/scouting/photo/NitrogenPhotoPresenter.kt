/*
 * Specializes the photo capture presenter for the nitrogen status component. It fixes the photo
 * limits at 4 to 10, starting from number 0. Whenever the base class asks for a confirmation under
 * a result key, it shows a nitrogen-specific dialog. Once started, it listens for crop selections:
 * a selection for NITROGEN_STATUS marks nitrogen as selected and becomes the crop code used when
 * saving photos. start must run before selections are observed, and clearSubscriptions disposes
 * this subscription together with the base ones.
 */
package app.scouting.photo

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.SelectCropPerComponentEvent
import com.jalnenor.scoutingapp.widgets.ThumbnailAnimator
import app.navigation4.ConfirmationDialogDestination
import app.navigation4.ScoutingDestination
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import navigation.NavigatorProvider
import app.repository.PhotoCaptureSession
import app.repository.ScoutingStateStore
import app.core.resources.ErrorRethrower

class NitrogenPhotoPresenter(
    scoutingStarter: ScoutingStateStore,
    scouting: PhotoCaptureSession?,
    component: Component,
    multiThumbnailsAnimationStrategy: ThumbnailAnimator,
    navigation: NavigatorProvider
) : PhotoCapturePresenter(
    scoutingStarter,
    scouting,
    component,
    multiThumbnailsAnimationStrategy,
    MIN_PHOTOS,
    MAX_PHOTOS,
    START_PHOTO_NUMBER,
    navigation
) {

    /**
     * Kept apart from the base class disposables so that this subclass's crop subscription is
     * cleared in its own clearSubscriptions override.
     */
    private val cropCodeSubscriptions = CompositeDisposable()

    override fun start() {
        super.start()
        subscribeCropCodeUpdates()
    }

    override fun onResultReceived(resultKey: String) {
        // The result key travels with the dialog destination, so the answer comes back on the
        // stream that the base start() observes for that same key, either the change-component key
        // or the finish-trip key.
        navigation.createNavigator(ScoutingDestination)
            .navigateWithKey(
                ConfirmationDialogDestination(
                    title = resourceProvider.getString(R.string.scene_nitrogen_dialog_attention_title),
                    text = resourceProvider.getString(R.string.scene_nitrogen_dialog_attention_message),
                    okLabel = resourceProvider.getString(R.string.scene_nitrogen_dialog_attention_positive_button),
                    cancelLabel = resourceProvider.getString(R.string.scene_nitrogen_dialog_attention_negative_button)
                ),
                resultKey
            )
    }

    /**
     * Syncs nitrogen toggles with the selected component and stored crop metadata.
     */
    fun subscribeCropCodeUpdates() {
        cropCodeSelectionUpdates.subscribe(this::onCropCodeSelected, ErrorRethrower)
            .addTo(cropCodeSubscriptions)
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        cropCodeSubscriptions.clear()
    }

    private fun onCropCodeSelected(event: SelectCropPerComponentEvent) {
        // Selections for other components are ignored, so they leave both nitrogenSelected and the
        // crop code unchanged.
        if (event.component == Component.NITROGEN_STATUS) {
            nitrogenSelected.onNext(true)
            setCropCode(event.cropCode)
        }
    }

    companion object {
        /**
         * With 4 as the minimum, the fourth saved photo fires the min-photos event and enables
         * manual crop, and the tenth ends the trip.
         */
        private const val MIN_PHOTOS = 4
        private const val START_PHOTO_NUMBER = 0
        private const val MAX_PHOTOS = 10
    }
}
