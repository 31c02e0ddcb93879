package app.staticpages

import com.jalnenor.scoutingapp.networking.dto.enums.StaticPageType

/**
 * Converter for static page types between [StaticPageType] and [String]
 */
class StaticPageTypeConverter {

    fun parseType(stringValue: String): StaticPageType {
        // Throws IllegalArgumentException when the string matches no StaticPageType constant name.
        return StaticPageType.valueOf(stringValue)
    }

    fun typeName(staticPage: StaticPageType): String {
        return staticPage.name
    }
}
