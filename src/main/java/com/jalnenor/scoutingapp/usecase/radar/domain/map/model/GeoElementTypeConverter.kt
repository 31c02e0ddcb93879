package com.jalnenor.scoutingapp.usecase.radar.domain.map.model

/**
 * Geoelement type converter. Converts between [GeoElementType] and its string value; unknown
 * values map to [GeoElementType.NONE].
 */
class GeoElementTypeConverter {

  /*--------------------------------------------------------------------------------------------*
   * Type converters
   *--------------------------------------------------------------------------------------------*/

  fun toGeoElementType(stringValue: String?) =
    GeoElementType.values().firstOrNull { it.value == stringValue } ?: GeoElementType.NONE

  /**
   * Inverse of toGeoElementType for every constant, so stored strings round-trip; overloads rather
   * than overrides Any.toString.
   */
  fun toString(elementType: GeoElementType) = elementType.value
}
