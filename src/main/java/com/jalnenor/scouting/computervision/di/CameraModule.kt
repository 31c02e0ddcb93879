/*
 * Declares an empty abstract module with no bindings or providers.
 */
package com.jalnenor.scouting.computervision.di

abstract class CameraModule {}
