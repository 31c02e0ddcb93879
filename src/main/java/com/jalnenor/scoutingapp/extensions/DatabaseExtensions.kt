package com.jalnenor.scoutingapp.extensions

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * True when sqlite_master lists a table (a virtual FTS table included) of this name.
 */
fun SupportSQLiteDatabase.tableExists(tableName: String): Boolean =
    query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf<Any?>(tableName))
        .use { it.moveToFirst() }
