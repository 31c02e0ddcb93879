/*
 * Sealed root of the area focus events, so a when over its subclasses can be exhaustive without an
 * else branch.
 */
package com.jalnenor.scoutingapp.camera.model

sealed class CameraAreaFocusEvent
