/*
 * Carries the country, an optional current crop code and an optional processed photo into crop
 * selection.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model

import app.factory.session.Country
import com.jalnenor.scouting.computervision.imageprocessing.hires.HiResProcessingResult

class SelectCropArguments(
    val country: Country,
    val currentCropCode: String? = null,
    val photoTaken: HiResProcessingResult?,
)
