/*
 * Gson target for a Gigya response body; only conflictingAccount is read, by
 * toConflictingAccounts.
 */
package com.jalnenor.scoutingapp.extensions

import androidx.annotation.Keep
import com.gigya.android.sdk.interruption.link.models.ConflictingAccounts

@Keep
internal data class ResponseBase(
    val conflictingAccount: ConflictingAccounts,
    val callId: String,
    val errorCode: Int,
    val apiVersion: Int,
    val statusCode: Int,
    val statusReason: String,
    val time: String
)
