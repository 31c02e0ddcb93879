/*
 * Keeps the camera screen's selected scouting component within the components the user can
 * currently use. The selection comes from the camera assistance service and is mirrored into a
 * LiveData. The usable components come from the user settings stream, and each one is filtered by
 * whether crops exist for it. A combined stream compares the selection with the usable components.
 * When the selection is no longer usable, it notifies the callback, resets assistance to the first
 * usable component and shows a popup. That check only runs while the LiveData from getUpdates has
 * an active observer.
 */
package app.camera2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.toLiveData
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.core.resources.DefaultOnErrorHandler
import app.popup.TimedPopupMessage.StyledPopupMessage
import app.support.Logger
import timber.log.Timber
import analytics.events.AnalyticsEventTracker
import com.jalnenor.cs.scouting.R
import com.jalnenor.scouting.computervision.service.CameraAssistanceComponent
import com.jalnenor.scouting.computervision.service.CameraAssistanceService
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.extensions.toObservable
import cropdata.CropRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlowable

class CameraControlViewModel(private val cameraAssistanceService: CameraAssistanceService, private val cropRepository: CropRepository, private val tracker: AnalyticsEventTracker) : CameraAssistanceViewModel() {

    /**
     * Seeded from the stored setting. It is declared before updates because buildState reads it
     * while that field is initialised.
     */
    private val selectedComponent = MutableLiveData<Component>(userSettingsRepository.selectedScoutingComponent)

    private val updates = buildState().toLiveData()

    /**
     * A no-op until setOnComponentSelected replaces it; each later call replaces the previous
     * callback.
     */
    private var componentSelectedCallback = fun(_: Component) { }

    private val compositeDisposable = CompositeDisposable()

    init {
        subscribeToSelectedComponent()
    }

    private fun applyComponent(component: Component) {
        // Only asks the service to switch when the choice differs. selectedComponent itself
        // changes later, when the service's stream emits back through updateSelectedComponent.
        if (selectedComponent.value != component) {
            cameraAssistanceService.setComponent(component, true)
        }
    }

    private fun firstAvailableComponent(): Component {
        val components = userSettingsRepository.availableComponents

        // Picks by a fixed priority, not by list order. For available LEAF_DAMAGE and
        // NITROGEN_STATUS this returns LEAF_DAMAGE; with none of the six present it returns
        // UNDEFINED.
        return when {
            components.contains(Component.MULTI_WEED_IDENTIFICATION) -> Component.MULTI_WEED_IDENTIFICATION
            components.contains(Component.DISEASE_IDENTIFICATION) -> Component.DISEASE_IDENTIFICATION
            components.contains(Component.LEAF_DAMAGE) -> Component.LEAF_DAMAGE
            components.contains(Component.YELLOW_TRAP) -> Component.YELLOW_TRAP
            components.contains(Component.EMERGENCE_ANALYSIS) -> Component.EMERGENCE_ANALYSIS
            components.contains(Component.NITROGEN_STATUS) -> Component.NITROGEN_STATUS
            else -> Component.UNDEFINED
        }
    }

    private fun toComponents(componentAvailability: List<ComponentAvailability>): List<Component> {
        return componentAvailability
            .filter { it.isAvailable() }
            .map { it.getComponent() }
    }

    /**
     * A component in recentComponents counts as enabled only while at least one crop exists for
     * it, and this is re-checked on each crop change. Any other component is always enabled.
     */
    private fun observeComponentEnabled(component: Component): Flowable<Boolean> {
        val isSupported = userSettingsRepository.recentComponents.orEmpty().contains(component)
        return if (isSupported) {
            cropRepository
                .observeCropsForComponent(component)
                .map { it.isNotEmpty() }
                .distinctUntilChanged()
                .asFlowable()
        } else Flowable.just(true)
    }

    /**
     * Identical lists are dropped, so resetFlags and the per-component crop subscriptions run only
     * on real changes. switchMap cancels the subscriptions built for the previous list.
     */
    private fun getComponentAvailability(): Observable<List<ComponentAvailability>> {
        return userSettingsRepository
            .availableComponentsObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .doOnNext { components -> refreshOnAvailabilityChange(components) }
            .switchMap { components -> components.toAvailabilityList().toObservable() }
    }

    private fun List<Component>.toAvailabilityList(): Flowable<List<ComponentAvailability>> {
        val toFlowable = map { component -> observeComponentEnabled(component).map { ComponentAvailability(component, it) } }
        // combineLatest waits until every component has reported once, then hands the values over
        // as an untyped array, hence the cast. An empty list completes without emitting.
        return Flowable.combineLatest(toFlowable) { it.map { o -> o as ComponentAvailability } }
    }

    private fun buildState(): Flowable<Unit> {
        // The pair is (selected, available), the order handleSelectionChange destructures. An
        // error is logged and replaced by one Unit, after which the stream completes and the check
        // stops. LATEST keeps only the newest signal.
        return Observables.combineLatest(getAvailableComponents(), selectedComponent.toObservable()) { available, selected -> Pair(selected, available) }
            .distinctUntilChanged()
            .doOnNext { event -> handleSelectionChange(event) }
            .doOnError { error -> logSelectionError(error) }
            .map { pair -> }
            .onErrorReturnItem(Unit)
            .toFlowable(BackpressureStrategy.LATEST)
    }

    private fun handleSelectionChange(pair: Pair<Component, List<Component>>) {
        val (selected, available) = pair
        // Example: selected YELLOW_TRAP with usable [LEAF_DAMAGE] invokes the callback with
        // YELLOW_TRAP, then resets assistance to LEAF_DAMAGE. UNDEFINED is exempt, so an empty
        // selection never triggers a reset.
        if (!available.contains(selected) && selected != Component.UNDEFINED) {
            componentSelectedCallback.invoke(selected)
            dropUnsupportedComponent()
        }
    }

    private fun logSelectionError(e: Throwable) {
        Timber.e(e, "Something went wrong during selected/available components change")
    }

    /**
     * Mirrors the service's selection on the main thread, which LiveData assignment requires.
     * Errors go to DefaultOnErrorHandler.
     */
    private fun subscribeToSelectedComponent() {
        cameraAssistanceService
            .selectedComponent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::updateSelectedComponent, DefaultOnErrorHandler)
            .addTo(compositeDisposable)
    }

    private fun updateSelectedComponent(selected: Component) {
        // Equal values are skipped, so observers and the combined stream aren't re-notified with
        // the same component.
        if (selectedComponent.value != selected) {
            selectedComponent.value = selected
        }
    }

    private fun dropUnsupportedComponent() {
        val firstAvailable = firstAvailableComponent()

        assistance.reset(CameraAssistanceComponent(firstAvailable, false))
        toastService.show(StyledPopupMessage(R.string.camera_component_not_supported, marginTopResId = R.dimen.toast_margin_top_component_dropped))
    }

    override fun clear() {
        super.clear()
        // Disposes the service selection subscription; the state stream is tied to the updates
        // LiveData instead.
        compositeDisposable.clear()
    }

    fun onMiniFabClicked() {
        // Does nothing while no component is selected. Only recently used components open the
        // per-component crop change; any other component is just logged.
        val component = selectedComponent.value ?: return

        if (userSettingsRepository.recentComponents.orEmpty().contains(component)) {
            cameraAssistanceService.pushChangeCropPerComponent(CameraAssistanceComponent(component, false))
        } else Logger.log(2, "MiniFab for component clicked. No handling path provided!")
    }

    private fun refreshOnAvailabilityChange(components: List<Component>) {
        resetFlags()
    }

    fun getSelectedComponent(): MutableLiveData<Component> {
        return selectedComponent
    }

    fun getAvailableComponents(): Observable<List<Component>> {
        return getComponentAvailability().map { toComponents(it) }
    }

    fun getUpdates(): LiveData<Unit> {
        return updates
    }

    fun selectComponent(component: Component) {
        applyComponent(component)
    }

    fun setOnComponentSelected(callback: (Component) -> Unit) {
        componentSelectedCallback = callback
    }

    // Subscriptions are released in clear()
    override fun onCleared() { clear() }

    /**
     * Pairs a component with its enabled flag, so toComponents can filter while keeping the
     * settings order.
     */
    private class ComponentAvailability(private val component: Component, private val isAvailable: Boolean) {
        fun getComponent(): Component = component

        fun isAvailable(): Boolean = isAvailable
    }
}
