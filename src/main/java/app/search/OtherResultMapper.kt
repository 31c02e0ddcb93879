/*
 * Supplies the base search result mapper with the resource provider and the fixed string resource
 * that it uses as the title of "other" results.
 */
package app.search

import app.core.resources.ResourceProvider
import com.jalnenor.cs.scouting.R

/**
 * Maps any other result to reflect the title
 */
class OtherResultMapper(
        private val resourceProvider: ResourceProvider
) : SearchResultMapper() {

    private val labelResId: Int = R.string.photobucketdetail_other_weed_button

    override fun getLabelResId(): Int = labelResId

    override fun getResourceProvider(): ResourceProvider = resourceProvider
}
