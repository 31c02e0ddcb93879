/*
 * Summarises one poi: photo fields, timestamp, component, crop code, recognition previews and
 * PoiState. Unset values default to photoId -1, empty strings, zero photos and an UNDEFINED
 * component.
 */
package com.jalnenor.scoutingapp.usecase.results.model

import com.jalnenor.scoutingapp.core.model.Component
import java.time.OffsetDateTime

data class PoiPreview(val poiId: Long,
                      val photoId: Long = -1L,
                      val thumbnailUri: String = "",
                      val photoCount: Int = 0,
                      val timestamp: OffsetDateTime,
                      val component: Component = Component.UNDEFINED,
                      val cropCode: String = "",
                      val recognitions: List<RecognitionPreview>,
                      val state: PoiState)
