/*
 * Suggestion sub-item factory for disease-identification points that only swaps the label resource
 * of the "other" button for a disease-specific one.
 */
package di.factories

import app.core.resources.ResourceProvider

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest

class OtherDiseaseSubItemBuilder(resourceProvider: ResourceProvider) :
    SuggestionSubItemFactory<PointOfInterest.DiseaseIdentification>(resourceProvider) {
    override val otherWeedLabelRes: Int = R.string.photobucketdetail_other_disease_button
}
