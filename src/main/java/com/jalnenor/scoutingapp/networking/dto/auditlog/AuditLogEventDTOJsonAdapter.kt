/*
 * Converts AuditLogEventDTO to and from JSON objects with Moshi. fromJson reads keys into local
 * nullable variables and records in a bitmask which optional keys appeared. It then builds the
 * object through either the plain constructor or a defaults constructor found by reflection.
 * toJson writes all seven properties. The cached constructor is the only state kept between calls.
 */
package com.jalnenor.scoutingapp.networking.dto.auditlog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuditLogEventDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuditLogEventDTO>() {
    /**
     * Key order sets the index selectName returns, so the when branches in fromJson and the mask
     * bits both depend on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "eventType",
            "resourceUuid",
            "updatedAt",
            "parentResourceUuid",
            "modifiedAt",
            "deviceUuid",
            "accountUid",
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eventType")

    /**
     * Looked up for primitive long to match the non-null updatedAt; the boxed Long adapter below
     * serves the nullable modifiedAt.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "updatedAt")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "parentResourceUuid")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java, emptySet(), "modifiedAt")

    /**
     * Caches the reflective constructor; volatile so other threads see the write, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AuditLogEventDTO>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AuditLogEventDTO)"

    override fun fromJson(reader: JsonReader): AuditLogEventDTO {
        reader.beginObject()
        var eventType: String? = null
        var resourceUuid: String? = null
        var updatedAt: Long? = null
        var parentResourceUuid: String? = null
        var modifiedAt: Long? = null
        var deviceUuid: String? = null
        var accountUid: String? = null
        // All bits start set; each optional key found clears its bit (3 to 6), so a bit still set
        // means that parameter takes its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, so extra fields in the JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required key throws; if a key repeats, the later value wins.
                0 ->
                    eventType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType", "eventType", reader)
                1 ->
                    resourceUuid =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("resourceUuid", "resourceUuid", reader)
                2 ->
                    updatedAt =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                3 -> {
                    parentResourceUuid = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null is passed as-is
                    // instead of the default.
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    modifiedAt = nullableLongAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    deviceUuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    accountUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
            }
        }
        reader.endObject()
        // -121 is ~120, and 120 = 8+16+32+64 covers bits 3 to 6, so equality means all four
        // optional keys were present. Example: only deviceUuid present gives -1 and ~32 = -33,
        // which takes the reflective path.
        return if (mask == (-121)) {
            AuditLogEventDTO(
                eventType = eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
                resourceUuid = resourceUuid ?: throw Util.missingProperty("resourceUuid", "resourceUuid", reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                parentResourceUuid = parentResourceUuid,
                modifiedAt = modifiedAt,
                deviceUuid = deviceUuid,
                accountUid = accountUid,
            )
        } else {
            // Kotlin's defaults constructor takes the seven properties, an Int bitmask and a
            // marker parameter.
            val localConstructor: Constructor<AuditLogEventDTO> =
                this.constructorRef
                    ?: AuditLogEventDTO::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        Long::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        this.constructorRef = it
                    }
            // Missing required keys throw before construction; set mask bits make the constructor
            // use defaults for those optional arguments, and null fills the marker slot.
            localConstructor.newInstance(
                eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
                resourceUuid ?: throw Util.missingProperty("resourceUuid", "resourceUuid", reader),
                updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                parentResourceUuid,
                modifiedAt,
                deviceUuid,
                accountUid,
                mask,
                null,
            )
        }
    }

    /**
     * Writes each property in declaration order; whether null optional values appear depends on
     * the writer's null-serialization setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: AuditLogEventDTO?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventType")
        stringAdapter.toJson(writer, value.eventType)
        writer.name("resourceUuid")
        stringAdapter.toJson(writer, value.resourceUuid)
        writer.name("updatedAt")
        longAdapter.toJson(writer, value.updatedAt)
        writer.name("parentResourceUuid")
        nullableStringAdapter.toJson(writer, value.parentResourceUuid)
        writer.name("modifiedAt")
        nullableLongAdapter.toJson(writer, value.modifiedAt)
        writer.name("deviceUuid")
        nullableStringAdapter.toJson(writer, value.deviceUuid)
        writer.name("accountUid")
        nullableStringAdapter.toJson(writer, value.accountUid)
        writer.endObject()
    }
}
