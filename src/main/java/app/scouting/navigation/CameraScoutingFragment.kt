/*
 * Shows the scouting camera screen. It places a camera preview fragment, builds one tappable item
 * for each component the view model offers, and moves a MotionLayout between collapsed, expanded
 * and nitrogen-focus constraint sets. View-model LiveData drives the layout: several observers
 * start transitions, and the transition listener reports start and end states back to the view
 * model and turns the preview on or off when a collapse or an expansion completes. The component
 * items are rebuilt in full on each list change, and componentViews tracks them so the next
 * rebuild can remove them from both the container and the Flow helper. The screen stays awake
 * between onStart and onStop.
 */
package app.scouting.navigation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.addCallback
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.solnotor.ArCoreInstallationService
import app.camera.components.ComponentDisplayData
import app.camera.components.TransitionProgressData
import app.camera2.ScoutingCameraViewModel
import app.core.resources.ResourceProvider
import app.core.resources.withAllNonNull2
import com.jalnenor.cs.scouting.R
import com.jalnenor.scouting.computervision.service.CameraAssistanceService
import com.jalnenor.scouting.computervision.service.CameraError
import com.jalnenor.scouting.computervision.view.ArAndOpenCvCameraFragment
import com.jalnenor.scouting.computervision.view.OpenCVFragment
import com.jalnenor.scouting.computervision.view.sharedcamera.ArActivityProvider
import com.google.ar.core.ArCoreApk
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.ComponentGroup
import com.jalnenor.scoutingapp.core.usecase.common.view.BaseDataBindingFragment
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.databinding.CameraComponentItemBinding
import com.jalnenor.scoutingapp.databinding.ScoutingFragmentBinding
import com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.model.ViewMode
import javax.inject.Inject
import ui.fade.AnimationDurations

class CameraScoutingFragment :
    BaseDataBindingFragment<ScoutingFragmentBinding, ScoutingCameraViewModel>(),
    ArActivityProvider {
    @Inject
    lateinit var cameraAssistanceService: CameraAssistanceService

    @Inject
    lateinit var stateStore: ResourceProvider

    @Inject
    lateinit var arCoreInstallationService: ArCoreInstallationService
    /**
     * Sort keys for the component items, looked up by each component's value. Lower numbers come
     * first, and anything missing here sorts after all listed entries because the lookup falls
     * back to Int.MAX_VALUE. For example, NITROGEN_STATUS, an unlisted component and
     * DISEASE_IDENTIFICATION come out as disease (2), nitrogen (6), then the unlisted one.
     */
    private val priorityByComponent = mapOf(
        Component.MULTI_WEED_IDENTIFICATION.value to 1,
        Component.DISEASE_IDENTIFICATION.value to 2,
        Component.LEAF_DAMAGE.value to 3,
        ComponentGroup.PestMonitoringGroup.value to 4,
        Component.EMERGENCE_ANALYSIS.value to 5,
        Component.NITROGEN_STATUS.value to 6,
    )

    override val layoutId: Int = R.layout.fragment_scouting_2020_v3
    override val viewModelClass: Class<ScoutingCameraViewModel> =
        ScoutingCameraViewModel::class.java
    override val viewModelLayoutId: Int = 45
    /**
     * Null while the fragment is not attached to an activity.
     */
    override fun getArActivity(): Activity? =
        activity
    @Inject
    override lateinit var statusBarColor: StatusBarColor

    /**
     * Holds exactly the views added by the last addComponentViews call, so clearComponentViews
     * removes only those and leaves the layout's own children alone.
     */
    private val componentViews = mutableListOf<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.setUiState(arCoreInstallationService)

        // The callback's owner is this fragment, so while it is at least started the callback
        // consumes the back press. The activity does not navigate back; the view model's onResume
        // runs instead.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = {
                viewModel.onResume()
            }
        )

        // Observed with the fragment rather than the view as owner, because no view exists yet in
        // onCreate. It keeps delivering across view recreation.
        viewModel.isRecognitionEnabled.observe(this, ::onCaptureRequested)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        observeErrors()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves preview off once the fragment is finally destroyed, the same state a completed
        // collapse sets.
        viewModel.setPreviewEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkSolnoTorPrompt()
        // a camera shown again (a new camera view, e.g. back from a result) starts in the selected component's mode
        viewModel.startCamera()
    }

    override fun onStart() {
        super.onStart()
        // Keeps the display awake while the fragment is visible; onStop clears the flag again.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        super.onStop()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached before the observers below are registered, so any transition they start already
        // reports its states to the view model.
        setupTransitionListener()
        showCameraPreview()

        observeComponents()
        observeCollapseRequest()
        observeViewMode()
        observeExpandedState()
        observeExpandRequest()
        observeSolnoTorPrompt()

        // Observed only so that cameraNavigation has an active observer for the view's lifetime;
        // onEmptyResult ignores its events.
        viewModel.cameraNavigation.observe(viewLifecycleOwner, ::onEmptyResult)
    }

    /**
     * Puts the camera into #cameraPreview once per view: the shared AR and OpenCV camera where the device can
     * run ARCore, the OpenCV camera alone elsewhere. Both take their start and stop from the view model's
     * camera commands.
     */
    private fun showCameraPreview() {
        // Returns early when the container already holds a child, for example a fragment kept by
        // the child fragment manager across view recreation, so the running camera is not
        // replaced.
        if (childFragmentManager.findFragmentById(R.id.cameraPreview) != null) return
        // Every availability except UNSUPPORTED_DEVICE_NOT_CAPABLE counts as capable, including
        // states where ARCore is supported but not installed or is still being checked.
        val arCapable = ArCoreApk.getInstance().checkAvailability(requireContext()) !=
            ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE
        childFragmentManager.beginTransaction()
            .replace(R.id.cameraPreview, if (arCapable) ArAndOpenCvCameraFragment() else OpenCVFragment())
            .commit()
    }

    private fun observeSolnoTorPrompt() {
        viewModel.areaFocusEnabled.observe(viewLifecycleOwner, ::showSolnoTorPrompt)
    }

    private fun showSolnoTorPrompt(shouldDisplaySolnoTorFinalPrompt: Boolean) {
        // Only a true value acts: the hint fades in, and the block passed to fadeIn calls
        // dismissArPrompt. A false value does not hide a bubble that is already showing.
        if (shouldDisplaySolnoTorFinalPrompt) {
            binding?.solnoTorBubble?.cameraHintRoot?.let {
                AnimationDurations.FadeTransition.fadeIn(it) {
                    viewModel.dismissArPrompt()
                }
            }
        }
    }

    private fun observeExpandRequest() {
        // Any emission, whatever its value, expands the component selection.
        viewModel.tripModificationTime.observe(
            viewLifecycleOwner
        ) { expandComponentSelection() }
    }

    private fun expandComponentSelection() {
        binding?.cameraPreviewContentContainer?.transitionToState(
            R.id.componentSelectionExpandedConstraintSet
        )
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onEmptyResult(unit: Unit) {
        // Nothing to do on this event
    }

    private fun observeErrors() {
        viewModel.cameraErrorState.observe(viewLifecycleOwner) { showCaptureError(it) }
    }

    private fun observeExpandedState() {
        viewModel.recognitionWarningState.observe(viewLifecycleOwner) { expandCameraPreview(it) }
    }

    private fun observeCollapseRequest() {
        viewModel.tripModifiedFlag.observe(viewLifecycleOwner) { collapseComponentSelection() }
    }

    private fun collapseComponentSelection() {
        binding?.cameraPreviewContentContainer?.transitionToState(
            R.id.componentSelectionCollapsedConstraintSet
        )
    }

    private fun observeComponents() {
        viewModel.availableComponentList.observe(viewLifecycleOwner, ::onComponentsChanged)
    }

    private fun showCaptureError(cameraError: CameraError) {
        // The handled flag lives on the error object itself. A re-delivery of the same error, such
        // as after the view is recreated, therefore shows no second toast.
        if (!cameraError.handled) {
            Toast.makeText(context, R.string.area_measurement_image_capture_failed, Toast.LENGTH_LONG)
                .show()
            cameraError.handled = true
        }
    }

    private fun expandCameraPreview(expanded: Boolean?) {
        // Only true expands. False and null leave the layout as it is; collapsing comes from other
        // observers.
        if (expanded == true) {
            binding?.cameraPreviewContentContainer?.transitionToState(
                R.id.componentSelectionExpandedConstraintSet
            )
        }
    }

    private fun onCaptureRequested(allowedState: Boolean?) {
        // Both null and false are ignored.
        if (allowedState == true) {
            viewModel.onRecognitionRequested()
        }
    }

    private fun onComponentsChanged(components: List<Component>) {
        // Rebuilds from scratch: all previous item views go before the new list is inflated, so an
        // empty list leaves no items.
        clearComponentViews()
        addComponentViews(components)
    }

    private fun observeViewMode() {
        // A local rather than a field, so it starts false for each new view. Leaving focus
        // restores controls only if FOCUSED was seen during this view.
        var comesBackFromFocus = false
        viewModel.viewMode.observe(viewLifecycleOwner) {
            // FOCUSED hides the normal layout behind the nitrogen-focus set. The first other mode
            // after it restores the result controls, collapses once and resets the flag, so later
            // non-focused values do nothing here.
            if (it == ViewMode.FOCUSED) {
                comesBackFromFocus = true
                showDiscardButton()
                binding?.cameraPreviewContentContainer?.transitionToState(
                    R.id.componentSelectionNitrogenFocusModeCollapsedConstraintSet
                )
            } else if (comesBackFromFocus) {
                showResultControls()
                binding?.cameraPreviewContentContainer?.transitionToState(
                    R.id.componentSelectionCollapsedConstraintSet
                )
                comesBackFromFocus = false
            }
        }
    }

    private fun setupTransitionListener() {
        binding?.cameraPreviewContentContainer?.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                motionLayout?.let {
                    // Reported only when both ends map to a known set. A transition involving any
                    // other constraint set sends nothing at start.
                    withAllNonNull2(it.startState.toTransitionState(), it.endState.toTransitionState()) {
                            start, end ->
                        viewModel.setTransitionState(TransitionProgressData(start, end))
                    }
                    // The change-mode button appears as soon as a collapse starts, not when it
                    // ends; nothing in this listener hides it.
                    if (it.endState == R.id.componentSelectionCollapsedConstraintSet) {
                        showChangeModeButton()
                    }
                }
                // The tutorial is hidden for every transition and made visible again only when the
                // expanded set is reached.
                binding?.tutorialContainer?.visibility = View.INVISIBLE
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) = Unit

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                when (currentId) {
                    R.id.componentSelectionCollapsedConstraintSet -> {
                        // Completing a collapse turns preview off and completing an expansion
                        // turns it on, so preview runs only while the selection is expanded. Both
                        // clear the transition state sent at start.
                        viewModel.setPreviewEnabled(false)
                        viewModel.setTransitionState(null)
                        hideDiscardButton()
                    }
                    R.id.componentSelectionExpandedConstraintSet -> {
                        viewModel.setPreviewEnabled(true)
                        viewModel.setTransitionState(null)
                        hideDiscardButton()
                        binding?.tutorialContainer?.visibility = View.VISIBLE
                    }
                    R.id.componentSelectionNitrogenFocusModeCollapsedConstraintSet -> {
                        // Reaching the focus set only hides result controls. Preview and the
                        // transition state reported at its start stay as they were.
                        hideResultControls()
                    }
                }
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) = Unit
        })
    }

    /**
     * Any id other than these three gives null, which makes onTransitionStarted skip reporting.
     */
    private fun Int.toTransitionState(): TransitionProgressData.TransitionState? = when (this) {
        R.id.componentSelectionCollapsedConstraintSet -> TransitionProgressData.TransitionState.Collapsed
        R.id.componentSelectionExpandedConstraintSet -> TransitionProgressData.TransitionState.Expanded
        R.id.componentSelectionNitrogenFocusModeCollapsedConstraintSet -> TransitionProgressData.TransitionState.NitrogenFocusCollapsed
        else -> null
    }

    private fun hideResultControls() {
        binding?.selectedCropContainer?.visibility = View.GONE
        binding?.notificationsButton?.visibility = View.GONE
        binding?.resultThumbnail?.resultThumbnail?.visibility = View.GONE
        binding?.resultThumbnailPopup?.visibility = View.GONE
    }

    private fun showChangeModeButton() {
        binding?.changeModeButton?.visibility = View.VISIBLE
    }

    private fun showResultControls() {
        binding?.resultThumbnail?.resultThumbnail?.visibility = View.VISIBLE
        binding?.selectedCropContainer?.visibility = View.VISIBLE
        binding?.notificationsButton?.visibility = View.VISIBLE
        binding?.resultThumbnailPopup?.visibility = View.VISIBLE
    }

    private fun showDiscardButton() {
        binding?.discardButton?.visibility = View.VISIBLE
    }

    private fun hideDiscardButton() {
        binding?.discardButton?.visibility = View.GONE
    }

    private fun clearComponentViews() {
        for (view in componentViews) {
            // Each view is removed from the container and from the Flow's references, undoing both
            // additions made in addComponentViews.
            binding?.componentSelectionContainer?.removeView(view)
            binding?.componentsFlow?.removeView(view)
        }
        componentViews.clear()
    }

    private fun addComponentViews(components: List<Component>) {
        val inflater = LayoutInflater.from(context)
        val sortedComponents = sortComponentsByPriority(components)

        // The wrap mode is chosen from the component list rather than from the built items, so a
        // component for which createDisplayData returns null still counts here.
        configureFlowWrap(sortedComponents)

        val items = createComponentItems(sortedComponents)

        for (item in items) {
            // Inflated against the container so the parent is known, but not attached; it is
            // attached only after its own layout params and id are set.
            val componentBinding =
                DataBindingUtil.inflate<CameraComponentItemBinding>(
                    inflater,
                    R.layout.layout_camera_component_item,
                    binding?.componentSelectionContainer,
                    false
                )
                    .apply {
                        // This viewModel is the item binding's variable holding the display data;
                        // the fragment's own view model is reached through the qualified this.
                        viewModel = item
                        selectedComponent = this@CameraScoutingFragment.viewModel.selectedComponent
                        // Lets the item's binding expressions follow observable values for the
                        // lifetime of the fragment's view.
                        lifecycleOwner = viewLifecycleOwner
                    }

            componentBinding.root.apply {
                // A MATCH_CONSTRAINT width lets the Flow helper size each item from the
                // constraints it applies.
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                // Flow refers to its members by id, so each view needs a fresh id before it is
                // added to componentsFlow.
                id = View.generateViewId()
                // Added to the container first and then referenced by the Flow, which positions
                // it.
                binding?.componentSelectionContainer?.addView(this)
                binding?.componentsFlow?.addView(this)
                componentViews.add(this)
            }
        }
    }

    /**
     * sortedBy is stable, so components with equal priority, including all unlisted ones, keep
     * their incoming order.
     */
    private fun sortComponentsByPriority(components: List<Component>): List<Component> =
        components.sortedBy { priorityByComponent[it.value] ?: Int.MAX_VALUE }

    private fun createComponentItems(sortedComponents: List<Component>): List<ComponentDisplayData> =
        sortedComponents.mapNotNull { component ->
            viewModel.displayDataProvider.createDisplayData(component) {
                viewModel.onComponentTapped(component)
            }
        }

    private fun configureFlowWrap(components: List<Component>) {
        // Hidden components are left out of this count only; they still go on to
        // createComponentItems. Four visible items give chained rows of two (2 + 2), five give
        // rows of at most three with aligned columns (3 + 2), and any other count chains up to
        // three per row, e.g. six gives 3 + 3.
        val visibleComponents = components.filterNot { hiddenComponents.contains(it) }
        when (visibleComponents.size) {
            4 -> {
                binding?.componentsFlow?.setWrapMode(Flow.WRAP_CHAIN)
                binding?.componentsFlow?.setMaxElementsWrap(2)
            }
            5 -> {
                binding?.componentsFlow?.setWrapMode(Flow.WRAP_ALIGNED)
                binding?.componentsFlow?.setMaxElementsWrap(3)
            }
            else -> {
                binding?.componentsFlow?.setWrapMode(Flow.WRAP_CHAIN)
                binding?.componentsFlow?.setMaxElementsWrap(3)
            }
        }
    }

    companion object {
        /**
         * Left out of the visible count in configureFlowWrap.
         */
        private val hiddenComponents = arrayOf(
            Component.WEED_IDENTIFICATION
        )

        private const val DEBOUNCE_MS = 300L
    }
}
