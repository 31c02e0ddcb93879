/*
 * Carries a batch payload under the JSON key bulkData, with event type, timestamp and data
 * version. The type field is left out of JSON and by default comes from data's erased runtime
 * class, so data's own type arguments are lost.
 */
package com.jalnenor.scoutingapp.event.processor.scouting.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Types

import java.lang.reflect.Type

@JsonClass(generateAdapter = true)
data class BulkEventDTO<out T : Any>(
   override val eventType: String,
   override val eventTimestampMs: Long,
   override val dataVersion: String,
   @Json(name = "bulkData") override val data: T,
   // Defaults to BulkEventDTO parameterized with the runtime class of data
   @Json(ignore = true) override val type: Type = Types.newParameterizedType(BulkEventDTO::class.java, data::class.java)
) : EventDTO<T>
