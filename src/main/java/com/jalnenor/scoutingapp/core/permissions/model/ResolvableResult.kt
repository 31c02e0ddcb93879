/*
 * Bundles a request code, a result code and optional Intent data.
 */
package com.jalnenor.scoutingapp.core.permissions.model

import android.content.Intent

data class ResolvableResult(

    val requestCode: Int,
    val requestResult: Int,
    val data: Intent?,
)
