/*
 * Remote country record; subdivisions default to empty when the constructor omits them.
 */
package com.jalnenor.scoutingapp.usecase.selectcountry.data.remote.dto

data class CountryDTO(
    val code: String,
    val name: String,
    val subdivisions: Set<SubdivisionDTO> = emptySet()
)
