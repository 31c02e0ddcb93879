/*
 * Room row mapping a static page type and a country code to a URL, convertible into the StaticPage
 * model.
 */
package com.jalnenor.scoutingapp.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.jalnenor.scoutingapp.networking.dto.enums.StaticPageType
import app.staticpages.StaticPage

/**
 * The composite key allows one URL per page type per country.
 */
@Entity(tableName = DBConstants.STATIC_PAGE_TABLE, primaryKeys = [DBConstants.TYPE, DBConstants.COUNTRY_CODE])
data class StaticPageEntity(
    @ColumnInfo(name = DBConstants.TYPE) val type: StaticPageType,
    @ColumnInfo(name = DBConstants.URL) val url: String,
    @ColumnInfo(name = DBConstants.COUNTRY_CODE) val countryCode: String,
) {
    fun toStaticPage() = StaticPage(type, url, countryCode)
}
