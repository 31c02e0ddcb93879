/*
 * Shows a swipeable pager of tip photos by hosting Compose content inside a fragment's
 * ComposeView. onCreateView gets the view model and passes it to PhotoTip, which applies the theme
 * and background. ScreenContent then stacks a back button above the pager. The pager asks
 * PagerItem for each page by index, and each page draws one photo with a check or cross mark. Back
 * clicks are forwarded to the view model's onBackClicked.
 */
package com.jalnenor.scoutingapp.usecase.learnmore.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource

import com.jalnenor.scoutingapp.core.usecase.common.view.InjectableFragment

import app.learnmore2.PhotoTipFullscreenViewModel
import app.toolbar.ToolbarAction
import app.pager.FullscreenPhotoPager
import app.learnmore.tutorial.PhotoTutorial
import app.composables.NavigationButton
import theme.AppColors
import theme.AppTheme
import androidx.lifecycle.viewmodel.compose.viewModel

class PhotoTipFragment : InjectableFragment() {

    @Composable
    fun PhotoTip(viewModel: PhotoTipFullscreenViewModel) {
        AppTheme {
            Box(
                modifier = Modifier
                    .background(AppColors.background)
            ) {
                ScreenContent(viewModel)
            }
        }
    }

    @Composable
    private fun ScreenContent(viewModel: PhotoTipFullscreenViewModel) {
        Column {
            // The Column keeps the back button above the pager, outside the pager.
            NavigationButton(
                modifier = Modifier.padding(AppTheme.dimensions.padding),
                action = ToolbarAction.BackAction,
                onClick = viewModel::onBackClicked
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The pager opens at clickedPhotoIndex and has photoCount pages. Each page index
                // it passes to PagerItem is used directly to index photos.
                FullscreenPhotoPager(
                    amountOfPictures = viewModel.photoCount,
                    showCounter = true,
                    currentPagerIndex = viewModel.clickedPhotoIndex,
                ) {
                    PagerItem(viewModel, it)
                }
            }
        }
    }

    @Composable
    fun PagerItem(viewModel: PhotoTipFullscreenViewModel, index: Int) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The index is used without a bounds check, so photoCount must not exceed the size of
            // photos.
            val photo = viewModel.photos[index]
            // ContentScale.Fit keeps the whole photo visible at its own aspect ratio. With a null
            // contentDescription, accessibility services skip the image.
            Image(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                contentScale = ContentScale.Fit,
                painter = painterResource(photo.photoId),
                contentDescription = null,
            )
            // The photo's isRight flag picks the mark. Either mark is drawn over the photo's
            // bottom-end corner.
            if (photo.isRight) {
                PhotoTutorial.checkMark(modifier = Modifier.align(Alignment.BottomEnd))
            } else {
                PhotoTutorial.wrongMark(modifier = Modifier.align(Alignment.BottomEnd))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // viewModel() looks up the current ViewModelStoreOwner, so recomposition reuses
                // the same instance instead of creating a new one.
                PhotoTip(viewModel<PhotoTipFullscreenViewModel>())
            }
        }
    }

}
