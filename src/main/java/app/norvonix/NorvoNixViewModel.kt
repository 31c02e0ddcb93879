/*
 * Extends the photo-capture presenter for the component it is given, passing fixed paging and
 * selection limits up to the superclass. When started, it listens to crop-code selection events.
 * For emergence-analysis events it raises nitrogenSelected and stores the event's crop code. It
 * keeps its own subscriptions in a second container that clearSubscriptions empties alongside the
 * superclass's.
 */
package app.norvonix

import app.core.resources.DefaultOnErrorHandler
import app.repository.PhotoCaptureSession
import app.repository.ScoutingStateStore
import app.rx.addTo
import app.scouting.photo.PhotoCapturePresenter
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.SelectCropPerComponentEvent
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.widgets.ThumbnailAnimator
import io.reactivex.disposables.CompositeDisposable
import navigation.NavigatorProvider

/**
 * The companion constants are compile-time consts, so they can be passed to the superclass
 * constructor before this instance exists: initial page 0 and a selection of 1 to 10.
 */
class NorvoNixViewModel(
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
    minSelectionCount,
    maxSelectionCount,
    initialPage,
    navigation
) {
    private val disposables2 = CompositeDisposable()

    /**
     * Runs after the superclass constructor, so injected fields are not yet set while the
     * superclass initializes.
     */
    init {
        ScoutingAppAccessor.getAppComponent().inject(this)
    }

    /**
     * Each call adds a new subscription, so pair every start with clearSubscriptions; otherwise
     * each event is handled once per extra subscription.
     */
    override fun start() {
        super.start()
        subscribeToCropCodeUpdates()
    }

    fun subscribeToCropCodeUpdates() {
        cropCodeSelectionUpdates.subscribe(
            { onNorvoNixEvent(this, it) },
            DefaultOnErrorHandler
        ).addTo(disposables2)
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        // clear rather than dispose keeps the container reusable, so a later start can subscribe
        // again.
        disposables2.clear()
    }

    /**
     * Events for any other component are ignored. nitrogenSelected is emitted before the crop code
     * is set.
     */
    private fun onNorvoNixEvent(presenter: NorvoNixViewModel, event: SelectCropPerComponentEvent) {
        if (event.component == Component.EMERGENCE_ANALYSIS) {
            presenter.nitrogenSelected.onNext(true)
            presenter.setCropCode(event.cropCode)
        }
    }

    companion object {
        private const val initialPage = 0

        private const val minSelectionCount = 1
        private const val maxSelectionCount = 10
    }
}
