/*
 * Holds the user's consent choices alongside a progress flag and an error message, which default
 * to false and String.emptyString() respectively.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.mvi.model

import component.util.emptyString

data class Consents(
    val termsAccepted: Boolean,
    val privacyPolicyAccepted: Boolean,
    val firebaseAnalyticsConsentAccepted: Boolean,
    val adjustAnalyticsConsentAccepted: Boolean,
    val crashlyticsConsentAccepted: Boolean,
    val marketingConsentAccepted: Boolean,
    val progress: Boolean = false,
    val error: String = String.emptyString()
)
