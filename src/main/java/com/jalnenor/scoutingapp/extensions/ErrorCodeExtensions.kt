/*
 * Tests whether a Retrofit error body contains any of the given codes as plain substrings.
 */
package com.jalnenor.scoutingapp.extensions

import retrofit2.Response

fun <T> Response<T>.containsAnyErrorCode(vararg errorCodes: String): Boolean {
    val errorBodyString = this.errorBody()?.string() ?: ""
    return errorCodes.any { errorBodyString.contains(it) }
}
