/*
 * Pairs an input entry with an optional error text that defaults to null.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.common.model

data class ValidationResult (
    val entry: String?,
    val error: String? = null
)
