/*
 * Equal name and code make two subdivisions equal, so a Set keeps one.
 */
package com.jalnenor.scoutingapp.usecase.selectcountry.data.remote.dto

data class SubdivisionDTO(
    val name: String,
    val code: String
)
