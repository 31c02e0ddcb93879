/*
 * Builds every camera hint state once, resolving its text through resourceProvider at
 * construction, and maps a Component to its hint or tutorial hint. Hints differ in tail
 * visibility, clickability, fade-in animation and recurrence, and the two submit hints point to a
 * follow-up hint through nextCameraHintState. Each call returns the same shared instances, and a
 * component with no mapping yields null.
 */
package app.camera.components

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.ComponentGroup
import app.core.resources.ResourceProvider

class CameraHintCatalog(private val resourceProvider: ResourceProvider) {
    /**
     * Uses FadeOutThenInAnimation, which fades the hint out over 300 ms, fades it back in after
     * 2000 ms, then fades it out again after a further 3000 ms.
     */
    private val tutorialHint: CameraHintState =
        CameraHintState(
            title = resourceProvider.getString(R.string.camera_hint_tutorial),
            isTailVisible = true,
            fadeInAnimation = CameraHintAnimation.FadeOutThenInAnimation,
        )
    private val syteLixHint: CameraHintState =
        CameraHintState(
            title = resourceProvider.getString(R.string.camera_hint_sytelix),
            isTailVisible = true,
        )
    private val diseaseHint: CameraHintState =
        CameraHintState(
            title = resourceProvider.getString(R.string.camera_hint_diseaseidentification),
            isTailVisible = true,
        )
    private val belteNoHint: CameraHintState =
        CameraHintState(title = resourceProvider.getString(R.string.camera_hint_belteno))
    /**
     * Shares its text with pestMonitoringHint but uses FadeInAnimation, so it fades in and stays
     * visible instead of fading out again.
     */
    private val renmeVexHint: CameraHintState =
        CameraHintState(
            title = resourceProvider.getString(R.string.camera_hint_pest_monitoring),
            fadeInAnimation = CameraHintAnimation.FadeInAnimation
        )
    private val pestMonitoringHint: CameraHintState =
        CameraHintState(title = resourceProvider.getString(R.string.camera_hint_pest_monitoring))
    val nitrogenStatusHint: CameraHintState =
        CameraHintState(
            title = resourceProvider.getString(R.string.camera_hint_nitrogenstatus),
            isTailVisible = true,
        )
    private val emergenceHint: CameraHintState =
        CameraHintState(
            title = resourceProvider.getString(R.string.camera_hint_emergenceanalysis),
            isTailVisible = true,
        )
    val nitrogenStatusFirstHint: CameraHintState =
        CameraHintState(
            title = resourceProvider.getString(R.string.camera_hint_nitrogenstatus_1),
            isTailVisible = true,
        )
    val nitrogenStatusSecondHint: CameraHintState =
        CameraHintState(
            title = resourceProvider.getString(R.string.camera_hint_nitrogenstatus_2),
            isTailVisible = true,
        )
    /**
     * Clickable and recurring, and it stays visible after fading in because FadeInAnimation has no
     * fade-out step.
     */
    val startAnalysisHint: CameraHintState =
        CameraHintState(
            title = resourceProvider.getString(R.string.camera_hint_start_analysis),
            isClickable = true,
            fadeInAnimation = CameraHintAnimation.FadeInAnimation,
            recurring = true,
        )
    /**
     * Must stay below emergenceHint because properties initialize top to bottom, so a reference to
     * one declared later would read null here.
     */
    val submitWithEmergenceHint: CameraHintState =
        CameraHintState(
            title = resourceProvider.getString(R.string.camera_hint_submit),
            nextCameraHintState = emergenceHint,
        )
    val submitWithNitrogenHint: CameraHintState =
        CameraHintState(
            title = resourceProvider.getString(R.string.camera_hint_submit),
            nextCameraHintState = nitrogenStatusHint,
        )

    /**
     * Branches are checked top to bottom, so a specific component wins over the group rule: even
     * if YELLOW_TRAP belongs to PestMonitoringGroup, it gets renmeVexHint, and other group members
     * get pestMonitoringHint.
     */
    fun forComponent(component: Component): CameraHintState? =
        when {
            component == Component.MULTI_WEED_IDENTIFICATION -> syteLixHint
            component == Component.DISEASE_IDENTIFICATION -> diseaseHint
            component == Component.LEAF_DAMAGE -> belteNoHint
            component == Component.NITROGEN_STATUS -> nitrogenStatusHint
            component == Component.EMERGENCE_ANALYSIS -> emergenceHint
            component == Component.YELLOW_TRAP -> renmeVexHint
            component.group == ComponentGroup.PestMonitoringGroup -> pestMonitoringHint
            else -> null
        }

    /**
     * Every matching component shares the single tutorialHint instance; YELLOW_TRAP has no
     * explicit branch, so it gets the tutorial only if its group is PestMonitoringGroup.
     */
    fun tutorialHintFor(component: Component): CameraHintState? =
        when {
            component == Component.MULTI_WEED_IDENTIFICATION ||
                component == Component.DISEASE_IDENTIFICATION ||
                component == Component.LEAF_DAMAGE ||
                component == Component.NITROGEN_STATUS ||
                component == Component.EMERGENCE_ANALYSIS ||
                component.group == ComponentGroup.PestMonitoringGroup -> tutorialHint
            else -> null
        }
}
