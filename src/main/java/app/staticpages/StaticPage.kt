/*
 * Holds one static page's type, URL and country code together.
 */
package app.staticpages

import com.jalnenor.scoutingapp.networking.dto.enums.StaticPageType

data class StaticPage(val type: StaticPageType, val url: String, val countryCode: String)
