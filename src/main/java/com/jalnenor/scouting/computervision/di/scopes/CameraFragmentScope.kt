/*
 * Defines a custom javax.inject scope annotation that is kept at runtime.
 */
package com.jalnenor.scouting.computervision.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CameraFragmentScope
