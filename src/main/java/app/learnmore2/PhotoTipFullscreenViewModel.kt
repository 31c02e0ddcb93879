/*
 * Backs the full screen photo tip viewer. The photo list and the clicked photo id come from the
 * saved state context model, and the back action pops the stack.
 */
package app.learnmore2

import androidx.lifecycle.SavedStateHandle
import navigation.NavAction
import navigation.NavigatorProvider
import navigation.Navigator
import app.navigation4.PhotoTipContextMenuItem
import app.state.createContextModelState
import app.viewmodel.base.BaseFlowViewModel
import com.jalnenor.scoutingapp.models.navigation.PhotoTipFullscreenContextModel

class PhotoTipFullscreenViewModel(navigation: NavigatorProvider, savedState: SavedStateHandle) :
    BaseFlowViewModel() {

    private val navigationEvents: Navigator<PhotoTipContextMenuItem> =
        navigation.createNavigator(PhotoTipContextMenuItem)
    private val contextModel = createContextModelState<PhotoTipFullscreenContextModel>(savedState)
    val photos = contextModel.model.photos

    val photoCount
        get() = photos.size

    /**
     * Matches by photoId, not by position, and yields -1 when the id is absent; for example, ids
     * [7, 9, 4] with clicked id 4 give index 2.
     */
    val clickedPhotoIndex
        get() = photos.map { it.photoId }.indexOf(contextModel.model.clickedPhotoId)

    fun onBackClicked() {
        navigationEvents.navigate(NavAction.PopBackStackAction)
    }
}
