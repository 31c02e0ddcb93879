package com.jalnenor.scoutingapp.usecase.selectcountry.data.remote.dto

/**
 * An absent subdivision list becomes empty. Duplicate entries collapse through data-class
 * equality.
 */
internal data class CountryDTO(
    val code: String,
    val name: String,
    val subdivisions: Set<SubdivisionDTO> = emptySet()
)
