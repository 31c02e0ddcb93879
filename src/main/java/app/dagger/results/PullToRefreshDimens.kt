/*
 * Reads the pull-to-refresh start and end offsets once, at construction, as whole pixel sizes
 * through the resource provider, and exposes them as read-only values.
 */
package app.dagger.results

import com.jalnenor.cs.scouting.R
import app.core.resources.ResourceProvider

class PullToRefreshDimens(resourceProvider: ResourceProvider) {
    val pullToRefreshStartOffset = resourceProvider.getDimensionPixelSize(R.dimen.pull_to_refresh_start_offset)
    val pullToRefreshEndOffset = resourceProvider.getDimensionPixelSize(R.dimen.pull_to_refresh_end_offset)
    private val marginSmall = resourceProvider.getDimensionPixelSize(R.dimen.margin_small)
}
