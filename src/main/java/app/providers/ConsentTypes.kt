/*
 * Lists consent category values: the required and optional lists are empty, and the default list
 * holds Terms then Privacy.
 */
package app.providers

import com.jalnenor.scoutingapp.usecase.common.model.ConsentType

/**
 * Definition of different consent types
 */
object ConsentTypes {
    @JvmStatic
    fun requiredConsents(): List<String> = emptyList()

    @JvmStatic
    fun optionalConsents(): List<String> = emptyList()

    @JvmStatic
    fun defaultConsents(): List<String> = listOf(
        ConsentType.Terms.category.value,
        ConsentType.Privacy.category.value
    )
}
