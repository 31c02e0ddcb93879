package com.jalnenor.scoutingapp.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Record of a deleted photo, identified by its path.
 */
@Entity
data class DeletedPhoto(@PrimaryKey val path: String)
