/*
 * Converts LocationDTO to and from a JSON object with "latitude" and "longitude" keys, passing
 * each number through Moshi's Double adapter. fromJson records which keys it read in a bitmask. If
 * both keys were read, it calls the normal constructor. Otherwise it looks up Kotlin's
 * default-argument constructor once, caches it, and passes the mask so that absent fields take
 * their declared defaults. toJson always writes both fields and rejects a null value.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationDTO>() {
  /**
   * selectName returns 0 for "latitude", 1 for "longitude" and -1 for any other key, so this order
   * must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "latitude")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; racing threads may each
   * look it up.
   */
  @Volatile
  private var constructorRef: Constructor<LocationDTO>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LocationDTO").append(')') }

  override fun fromJson(reader: JsonReader): LocationDTO {
    // These initial values reach the constructor only for absent keys, whose mask bit stays set,
    // so the class default overrides them.
    var latitude: Double? = 0.0
    var longitude: Double? = latitude
    // All bits start set, which means "use default"; each key read clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws instead of falling back to the default.
          latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
              "latitude", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
              "longitude", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // Both bits are cleared, so -1 becomes 0xfffffffc. With only latitude present the mask is -2,
    // bit 1 stays set, and longitude defaults to 0.0.
    if (mask0 == 0xfffffffc.toInt()) {
      return LocationDTO(
        latitude = latitude!!,
        longitude = longitude!!
      )
    } else {
      val localConstructorRef = constructorRef
      // The signature is (double, double, int mask, DefaultConstructorMarker); the marker argument
      // is passed as null.
      val constructor: Constructor<LocationDTO> = localConstructorRef ?:
          LocationDTO::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      return constructor.newInstance(
          latitude,
          longitude,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LocationDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
