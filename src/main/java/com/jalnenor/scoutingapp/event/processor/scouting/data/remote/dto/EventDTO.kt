/*
 * Shared contract of single and bulk DTOs; type holds each DTO's reflective parameterized Type.
 */
package com.jalnenor.scoutingapp.event.processor.scouting.data.remote.dto

import java.lang.reflect.Type

interface EventDTO<out T> {

    val eventType: String

    val eventTimestampMs: Long

    val dataVersion: String

    val data: T

    val type: Type
}
