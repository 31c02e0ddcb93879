package com.jalnenor.scouting.computervision.di.scopes

/**
 * Runtime retention keeps this annotation visible to reflection while the app runs.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class CameraFragmentScope
