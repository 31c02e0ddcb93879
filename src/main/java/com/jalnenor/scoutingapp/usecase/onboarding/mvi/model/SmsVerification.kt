/*
 * Data for an SMS verification step, holding resend timing, attempts, token expiry, progress,
 * error and token.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.mvi.model

import app.poi.analysis.AnalysisStatus

/**
 * Defaults are null except progressState, which starts as Unknown; only error is a var.
 */
data class SmsVerification(
    val resendPeriod: Long? = null,
    val attemptCount: Int? = null,
    val tokenExpirationSec: Int? = null,
    val resendTimeLeft: Long? = null,
    val progressState: AnalysisStatus = AnalysisStatus.Unknown,
    var error: String? = null,
    val token: String? = null
)
