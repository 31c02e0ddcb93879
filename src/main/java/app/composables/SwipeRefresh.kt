/*
 * Wraps a pull-to-refresh container. It passes the caller's refreshing flag and callback through
 * and tags the container for tests. Its indicator is tinted with the theme's primary color.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.appearance.theme.ThemeValues
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun SwipeRefresh(
    refreshing: Boolean,
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit,
) {
    SwipeRefresh(
        state = rememberSwipeRefreshState(isRefreshing = refreshing),
        onRefresh = onRefresh,
        modifier = Modifier.testTag("swipe_refresh").then(modifier),
        indicator = { state, distanceFraction ->
            SwipeRefreshIndicator(
                state = state,
                refreshTriggerDistance = distanceFraction,
                contentColor = ThemeValues.colors.primary,
            )
        },
        content = content,
    )
}
