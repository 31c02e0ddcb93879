/*
 * Shows pictures in a full-screen horizontal pager centred on screen, with an optional dot
 * indicator below it. One remembered PagerState is shared by the pager, the indicator and a
 * launched effect. Because of this, the indicator follows the user's swipes, and the effect can
 * jump to a requested page. The effect waits for pages to exist, then calls the private
 * scrollToPage helper, which checks the page count again before scrolling.
 */
package app.pager

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.first
import app.appearance.theme.AppTheme
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

@OptIn(ExperimentalPagerApi::class)
@Composable
fun FullscreenPhotoPager(
    amountOfPictures: Int,
    showCounter: Boolean,
    currentPagerIndex: Int,
    content: @Composable (Int) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.align(Alignment.Center)) {
            // The state survives recomposition, so a swipe by the user stays in place until a
            // different currentPagerIndex is passed in.
            val pagerState = rememberPagerState()

            // Scrolls to the requested page once pages exist, and again whenever a new index is requested
            LaunchedEffect(pagerState, currentPagerIndex) {
                // Waits until the page count is above 0, then scrolls once.
                // The effect is keyed on currentPagerIndex, so a new request restarts it.
                snapshotFlow { pagerState.pageCount }.first { it > 0 }
                scrollToPage(pagerState, currentPagerIndex)
            }

            // weight(1F, fill = false) caps the pager at the height left over in the column
            // without stretching it, which keeps room for the indicator. The unbounded
            // wrapContentHeight lets a page measure taller than that space, centred vertically.
            HorizontalPager(
                count = amountOfPictures,
                modifier = Modifier
                    .weight(1F, fill = false)
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = AppTheme.dimensions.pagerBottomPadding
                    )
                    .wrapContentHeight(Alignment.CenterVertically, unbounded = true)
                    .fillMaxWidth(),
                state = pagerState,
            ) {
                // The page index passed to content runs from 0 to amountOfPictures - 1.
                content(it)
            }

            // The indicator reads the same pagerState, so its active dot moves with the pager.
            if (showCounter) {
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = AppTheme.dimensions.indicatorBottomPadding
                        ),
                    activeColor = Color.White,
                )
            }
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
private suspend fun scrollToPage(pagerState: PagerState, scrollToIndex: Int) {
    // If the count is zero, for example when amountOfPictures is 0, no scroll is attempted.
    if (pagerState.pageCount > 0) {
        pagerState.scrollToPage(scrollToIndex)
    }
}
