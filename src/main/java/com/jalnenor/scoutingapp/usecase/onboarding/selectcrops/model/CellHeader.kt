/*
 * Holds the title text of a header cell; equality compares only that title.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model

data class CellHeader(
    val title: String
)
