/*
 * Room entity recording a search query together with how many times it was run and when; each new
 * object counts one search and takes the current time.
 */
package com.jalnenor.scoutingapp.db.entities

import androidx.annotation.Nullable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "search")
class Search {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @Nullable
    var id: Long? = null

    @ColumnInfo(name = "search_query")
    @Nullable
    var searchQuery: String? = null

    @ColumnInfo(name = "searching_count")
    var searchingCount: Long = 1

    @ColumnInfo(name = "date")
    @Nullable
    var date: Long? = Date().time
}
