/*
 * Declares how a Component is turned into a recognition view model. It receives a shared state
 * store, an optional capture session, two thumbnail animators and a navigator provider.
 */
package app.camera2

import app.repository.PhotoCaptureSession
import app.repository.ScoutingStateStore
import app.scouting.photo.BaseRecognitionViewModel
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.widgets.ThumbnailAnimator as AnimationStrategy
import navigation.NavigatorProvider

interface ComponentFactory {

    /**
     * A null result means no view model is built for that component.
     */
    fun createComponent(
        component: Component,
        scoutingStarter: ScoutingStateStore,
        scouting: PhotoCaptureSession?,
        singleThumbnailAnimationStrategy: AnimationStrategy,
        multiThumbnailsAnimationStrategy: AnimationStrategy,
        navigation: NavigatorProvider
    ): BaseRecognitionViewModel?
}
