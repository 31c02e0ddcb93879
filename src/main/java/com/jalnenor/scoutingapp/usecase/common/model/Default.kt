/*
 * Default values for a decision date (0L) and a version ("1.0"), kept in one place.
 */
package com.jalnenor.scoutingapp.usecase.common.model

object Default {

    const val DEFAULT_DECISION_DATE = 0L

    const val DEFAULT_VERSION = "1.0"

}
