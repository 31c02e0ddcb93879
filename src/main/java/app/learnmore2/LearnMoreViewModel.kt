/*
 * Drives the learn more screen. Its content comes from the active service of a
 * ScoutingServiceRouter and is exposed through plain getters, while back and photo taps become
 * navigator actions on LearnMoreDestination. Each source field keeps the object returned by
 * getActiveService at construction instead of asking the router again on every read. Animation
 * callbacks are forwarded to UserLockState. When the view model is cleared, the router's active
 * service is cleared as well.
 */
package app.learnmore2

import analytics.events.AnalyticsEventTracker
import analytics.events.LearnMoreCancelTapScreenAppearEvent
import ui.model.LabelDescriptionModel
import ui.model.PhotoTip
import navigation.NavAction
import navigation.NavigatorProvider
import navigation.Navigator
import app.navigation4.LearnMoreDestination
import app.analysis.ScoutingServiceRouter
import app.viewmodel.base.BaseFlowViewModel
import com.jalnenor.scouting.computervision.service.ComponentSelectionPersistenceService
import com.jalnenor.scoutingapp.models.navigation.LearnMorePhoto
import com.jalnenor.scoutingapp.widgets.AnimationStateListener
import com.jalnenor.scoutingapp.widgets.UserLockState
import kotlinx.coroutines.flow.StateFlow

class LearnMoreViewModel(
    navigation: NavigatorProvider,
    private val learnMoreServiceManager: ScoutingServiceRouter,
    private val tracker: AnalyticsEventTracker
) :
    BaseFlowViewModel(), AnimationStateListener {

    /**
     * Holds the UserLockState object itself, not a new instance, and the animation callbacks below
     * pass straight through to it.
     */
    private val widgetHelper = UserLockState
    private val navigationEvents: Navigator<LearnMoreDestination> =
        navigation.createNavigator(LearnMoreDestination)
    /**
     * Selection persistence is fetched from the router separately from the active service, and
     * getComponentSelectionService returns this same stored reference.
     */
    private val componentSelectionService =
        learnMoreServiceManager.getSelectionPersistence()
    private val titleSource =
        learnMoreServiceManager.getActiveService()
    private val iconSource =
        learnMoreServiceManager.getActiveService()
    private val colorSource =
        learnMoreServiceManager.getActiveService()
    private val descriptionSource =
        learnMoreServiceManager.getActiveService()
    private val photoUrlsSource =
        learnMoreServiceManager.getActiveService()
    private val sectionItemsSource =
        learnMoreServiceManager.getActiveService()
    private val currentTitleSource =
        learnMoreServiceManager.getActiveService()
    private val tipItemsSource =
        learnMoreServiceManager.getActiveService()
    private val photoItemsSource =
        learnMoreServiceManager.getActiveService()

    fun getComponentSelectionService(): ComponentSelectionPersistenceService {
        return componentSelectionService
    }

    fun getPhotoCount(): Int {
        return colorSource.colorRes
    }

    fun getPhotoTitle(): String {
        return descriptionSource.description
    }

    fun getPhotoDescription(): String {
        return titleSource.title
    }

    /**
     * This is the only getter that returns a stream rather than a value, so callers must collect
     * it to see later changes to the URL list.
     */
    fun getPhotoUrls(): StateFlow<List<String>> {
        return photoUrlsSource.ads
    }

    fun getPhotoItems(): List<LabelDescriptionModel> {
        return photoItemsSource.faqs
    }

    fun getCurrentTitle(): String {
        return currentTitleSource.howItWorksDescription
    }

    fun getTipItems(): List<LabelDescriptionModel> {
        return tipItemsSource.howToSteps
    }

    fun getSectionItems(): List<PhotoTip> {
        return sectionItemsSource.photoTips
    }

    fun getPhotoTotal(): Int {
        return iconSource.iconRes
    }

    /**
     * Navigates back to the source of invocation.
     */
    fun onBackClicked() {
        // The cancel tap is tracked before the back stack is popped, so the event is recorded on
        // every back press.
        tracker.track(LearnMoreCancelTapScreenAppearEvent)
        navigationEvents.navigate(NavAction.PopBackStackAction)
    }

    /**
     * The index and the full photo list are handed to the ShowPhotoTip destination unchanged, with
     * no bounds check here.
     */
    fun onPhotoSelected(selectedIndex: Int, photos: List<LearnMorePhoto>) {
        val navigationDirections = LearnMoreDestination.ShowPhotoTip(selectedIndex, photos)
        navigationEvents.navigate(navigationDirections)
    }


    /**
     * Both animation callbacks only delegate, so UserLockState sees the start and end calls in the
     * order the widget reports them.
     */
    override fun onAnimationStart() {
        widgetHelper.onAnimationStart()
    }

    override fun onAnimationEnd() {
        widgetHelper.onAnimationEnd()
    }

    override fun onCleared() {
        super.onCleared()
        // Calls getActiveService again, so the service cleared is whichever one is active at
        // teardown, not necessarily the one stored in the fields above.
        learnMoreServiceManager.getActiveService().clear()
    }
}
