/*
 * Provides two ThumbnailAnimator choices: a slide animator built from a ResourceProvider and a
 * no-op animator that needs no input. Each call returns a new instance.
 */
package app.di5

import app.core.resources.ResourceProvider
import com.jalnenor.scoutingapp.widgets.NoOpThumbnailAnimator
import com.jalnenor.scoutingapp.widgets.ThumbnailAnimator
import com.jalnenor.scoutingapp.widgets.ThumbnailSlideAnimator

object WidgetModule {

    @JvmStatic
    fun createResourceWidget(resourceProvider: ResourceProvider): ThumbnailAnimator =
        ThumbnailSlideAnimator(resourceProvider)

    @JvmStatic
    fun createDefaultWidget(): ThumbnailAnimator = NoOpThumbnailAnimator()
}
