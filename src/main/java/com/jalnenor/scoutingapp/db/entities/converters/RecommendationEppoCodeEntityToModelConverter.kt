/*
 * Turns one stored recommendation code row into an EppoCodeWithCount, carrying over the target
 * code and its count unchanged.
 */
package com.jalnenor.scoutingapp.db.entities.converters

import com.jalnenor.scoutingapp.db.entities.RecommendationEppoCodeEntity
import com.jalnenor.scoutingapp.usecase.recommendations.model.EppoCodeWithCount

class RecommendationEppoCodeEntityToModelConverter {

    fun convert(entity: RecommendationEppoCodeEntity): EppoCodeWithCount =
        EppoCodeWithCount(entity.targetEppoCode, entity.count)

}
