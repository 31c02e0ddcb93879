/*
 * Carries one event's payload under the JSON key data, with event type, timestamp and data
 * version. type stays out of JSON and by default comes from data's erased runtime class.
 */
package com.jalnenor.scoutingapp.event.processor.scouting.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Types

import java.lang.reflect.Type

@JsonClass(generateAdapter = true)
data class SingleEventDTO<out T : Any>(
   override val eventType: String,
   override val eventTimestampMs: Long,
   override val dataVersion: String,
   @Json(name = "data") override val data: T,
   // Defaults to SingleEventDTO parameterized with the runtime class of data
   @Json(ignore = true) override val type: Type = Types.newParameterizedType(SingleEventDTO::class.java, data::class.java)
): EventDTO<T>
