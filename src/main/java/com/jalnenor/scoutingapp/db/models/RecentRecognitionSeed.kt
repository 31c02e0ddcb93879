/*
 * Pairs an id with a poiId, and both values are non-null Longs.
 */
package com.jalnenor.scoutingapp.db.models

data class RecentRecognitionSeed(val id: Long, val poiId: Long)
