/*
 * Wraps a single nullable latitude value, which is null until set.
 */
package com.jalnenor.scoutingapp.db.models

data class EncryptedLatitude(
	var value: Double? = null
)
