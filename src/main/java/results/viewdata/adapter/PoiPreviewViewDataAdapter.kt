/*
 * Adapts one PoiPreview into the flags and strings a list row shows. Every property is computed
 * once, when the object is built, from the preview's state, photos and recognitions, and from the
 * injected formatter and providers. The private state checks run during that build, which works
 * because they only read poiPreview, a constructor property that is already set. isSameAs matches
 * rows by point id, equals compares the whole content, and onClick calls the supplied action.
 */
package results.viewdata.adapter

import app.results.preview.PoiPreviewSubtitleProvider
import app.results.preview.PoiPreviewTitleProvider
import com.jalnenor.scoutingapp.usecase.results.model.ListItem
import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview
import com.jalnenor.scoutingapp.usecase.results.model.PoiState
import com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewViewData
import format.TemporalFormatter
import java.time.OffsetDateTime

class PoiPreviewViewDataAdapter(
        private val poiPreview: PoiPreview,
        private val clickAction: () -> Unit,
        private val poiPreviewTimeFormatter: TemporalFormatter,
        private val poiPreviewViewDataTitleProvider: PoiPreviewSubtitleProvider,
        private val poiPreviewViewDataDescriptionProvider: PoiPreviewTitleProvider,
) : PoiPreviewViewData {
    override val poiId = poiPreview.poiId
    override val imageCount: String = poiPreview.photoCount.toString()
    /**
     * Unseen is true only for a finished preview (Success or Error) that has at least one
     * recognition not yet seen. While a preview is sending or analysing this stays false.
     */
    override val unseen: Boolean = isFinished() && poiPreview.recognitions.any { !it.seen }
    override val imageUri = poiPreview.thumbnailUri
    /**
     * Needs at least two photos and no General error, so a count of 1 or a General error hides the
     * count.
     */
    override val imageCountVisible: Boolean = hasMultipleImages()
    override val timestamp: OffsetDateTime = poiPreview.timestamp
    override val formattedTime = poiPreviewTimeFormatter.format(timestamp)
    /**
     * The title comes from the subtitle provider and the description from the title provider.
     */
    override val title: String = poiPreviewViewDataTitleProvider.provideSubtitle(poiPreview)
    override val errorBadgeVisible: Boolean = hasGeneralError()
    override val description: String = poiPreviewViewDataDescriptionProvider.provideTitle(poiPreview)
    /**
     * Emphasis, the loader and the disabled state all follow the same Sending or Analysing check.
     * A row that is processing is therefore emphasised, shows a loader and is disabled.
     */
    override val descriptionEmphasized: Boolean = isProcessing()
    override val showLoader: Boolean = isSendingOrAnalysing()
    override val enabled: Boolean = !isBusy()
    override val component = poiPreview.component

    /**
     * Every field takes part, including the clickAction lambda, which is compared by reference. A
     * fresh lambda therefore makes two otherwise identical rows unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as PoiPreviewViewDataAdapter

        if (poiPreview != other.poiPreview) return false
        if (clickAction != other.clickAction) return false
        if (poiId != other.poiId) return false
        if (imageCount != other.imageCount) return false
        if (unseen != other.unseen) return false
        if (imageUri != other.imageUri) return false
        if (imageCountVisible != other.imageCountVisible) return false
        if (timestamp != other.timestamp) return false
        if (formattedTime != other.formattedTime) return false
        if (title != other.title) return false
        if (errorBadgeVisible != other.errorBadgeVisible) return false
        if (description != other.description) return false
        if (descriptionEmphasized != other.descriptionEmphasized) return false
        if (showLoader != other.showLoader) return false
        if (enabled != other.enabled) return false
        if (component != other.component) return false

        return true
    }

    override fun hashCode(): Int {
        var result = poiPreview.hashCode()
        result = 31 * result + clickAction.hashCode()
        result = 31 * result + poiId.hashCode()
        result = 31 * result + imageCount.hashCode()
        result = 31 * result + unseen.hashCode()
        result = 31 * result + imageUri.hashCode()
        result = 31 * result + imageCountVisible.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + formattedTime.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + errorBadgeVisible.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + descriptionEmphasized.hashCode()
        result = 31 * result + showLoader.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + component.hashCode()
        return result
    }

    /**
     * Matches any PoiPreviewViewData with the same poiId, not only this class.
     */
    override fun isSameAs(other: ListItem): Boolean = other is PoiPreviewViewData &&
            this.poiId == other.poiId

    override fun onClick() {
        clickAction()
    }

    private fun isBusy(): Boolean = isSendingOrAnalysing()

    private fun hasMultipleImages() = !hasGeneralError() && poiPreview.photoCount > 1

    /**
     * A General error is a kind of Error, so it also counts as finished.
     */
    private fun isFinished(): Boolean = poiPreview.state is PoiState.Success || poiPreview.state is PoiState.Error

    private fun isProcessing(): Boolean =
            poiPreview.state is PoiState.Sending || poiPreview.state is PoiState.Analysing

    private fun isSendingOrAnalysing() = poiPreview.state is PoiState.Analysing || poiPreview.state is PoiState.Sending

    private fun hasGeneralError() = poiPreview.state is PoiState.Error.General
}
