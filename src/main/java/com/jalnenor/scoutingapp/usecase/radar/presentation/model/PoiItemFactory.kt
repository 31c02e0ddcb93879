/*
 * Turns a PointOfInterest into a PoiItem list cell. It picks a localized title by subtype and
 * resolves at most one crop code into a crop name.
 */
package com.jalnenor.scoutingapp.usecase.radar.presentation.model

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.ICropsRelated
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import app.core.tasks.CropCodeResourceNames
import app.core.resources.ResourceProvider
import component.util.emptyString

class PoiItemFactory(
    private val resourceProvider: ResourceProvider,
    private val cropCodeResolver: CropCodeResourceNames
) {

    /**
     * RenmeVex is matched before ICropsRelated, so it never gets a crop tag. Only the first crop
     * code is used, and an empty list gives null.
     */
    private fun getTagCode(poi: PointOfInterest): String? =
        when (poi) {
            is PointOfInterest.RenmeVex -> null

            is ICropsRelated -> poi.cropCodes.firstOrNull()
            else -> null
        }

    /**
     * DorlaLor and SyteLixIdentification share the weed identification title. Any subtype not
     * listed here gets an empty title.
     */
    private fun getTitle(poi: PointOfInterest): String =
        when (poi) {
            is PointOfInterest.EmergenceAnalysis -> resourceProvider.getString(R.string.radar_filters_emergence_analysis)
            is PointOfInterest.RenmeVex -> resourceProvider.getString(R.string.radar_filters_yellow_trap_analysis)
            is PointOfInterest.DorlaLor -> resourceProvider.getString(R.string.radar_filters_weed_identification)
            is PointOfInterest.SyteLixIdentification -> resourceProvider.getString(R.string.radar_filters_weed_identification)
            is PointOfInterest.DiseaseIdentification -> resourceProvider.getString(R.string.radar_filters_disease_recognition)
            is PointOfInterest.NitrogenStatus -> resourceProvider.getString(R.string.radar_filters_nitrogen_status)
            is PointOfInterest.PheromoneTrap -> resourceProvider.getString(R.string.radar_filters_pheromone_trap_analysis)
            is PointOfInterest.WhiteCloth -> resourceProvider.getString(R.string.radar_filters_white_cloth_trap_analysis)
            else -> String.emptyString()
        }

    /**
     * The id comes from uuid and the creation date from createdOnMs. When there is no tag code,
     * cropName is null and the resolver is never called.
     */
    fun create(poi: PointOfInterest): PoiItem =
        PoiItem(
            id = poi.uuid,
            creationDate = poi.createdOnMs,
            title = getTitle(poi),
            cropName = getTagCode(poi)?.let(cropCodeResolver::resolve),
            poi = poi
        )
}
