/*
 * Maps each Component to a concrete recognition view model by checking specific component values
 * first, then the component's group, and returns null when nothing matches. Every model built here
 * gets the same state store, the possibly null capture session and the component itself. Which
 * animator it gets depends on the branch, and only the nitrogen and emergence branches get the
 * navigator provider.
 */
package app.camera2

import app.norvonix.NorvoNixViewModel
import app.repository.PhotoCaptureSession
import app.repository.ScoutingStateStore
import app.scouting.photo.BaseRecognitionViewModel
import app.scouting.photo.NitrogenPhotoPresenter
import app.scouting.photo.SingleThumbnailComponentView
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.ComponentGroup
import com.jalnenor.scoutingapp.widgets.ThumbnailAnimator as AnimationStrategy
import navigation.NavigatorProvider

class DefaultComponentFactory : ComponentFactory {

    override fun createComponent(
        component: Component,
        scoutingStarter: ScoutingStateStore,
        scouting: PhotoCaptureSession?,
        singleThumbnailAnimationStrategy: AnimationStrategy,
        multiThumbnailsAnimationStrategy: AnimationStrategy,
        navigation: NavigatorProvider
    ): BaseRecognitionViewModel? {
        // Branches are tried from top to bottom and the first match wins. A component named in an
        // earlier branch is never routed by the group check below, even if its group is
        // PestMonitoringGroup.
        return when {
            component == Component.WEED_IDENTIFICATION ||
                component == Component.MULTI_WEED_IDENTIFICATION ||
                component == Component.DISEASE_IDENTIFICATION ||
                component == Component.LEAF_DAMAGE ->
                SingleThumbnailComponentView(
                    scoutingStarter,
                    scouting,
                    component,
                    singleThumbnailAnimationStrategy
                )

            component == Component.NITROGEN_STATUS ->
                NitrogenPhotoPresenter(
                    scoutingStarter,
                    scouting,
                    component,
                    multiThumbnailsAnimationStrategy,
                    navigation
                )

            component == Component.EMERGENCE_ANALYSIS ->
                NorvoNixViewModel(
                    scoutingStarter,
                    scouting, component, multiThumbnailsAnimationStrategy, navigation
                )

            // Any other PestMonitoringGroup component falls back to the single-thumbnail view.
            // Components outside every branch yield null.
            component.group == ComponentGroup.PestMonitoringGroup ->
                SingleThumbnailComponentView(
                    scoutingStarter,
                    scouting,
                    component,
                    singleThumbnailAnimationStrategy
                )

            else -> null
        }
    }
}
