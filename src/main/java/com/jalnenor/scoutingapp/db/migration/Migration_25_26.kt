/*
 * Upgrades from version 25 to 26 by adding storage for area measurements. area_measurement_shape
 * holds one shape per row with photo_id, area and type. area_measurement_point holds that shape's
 * x, y vertices through shape_id_fk. migrate creates the shape table before the point table, whose
 * foreign key names it, and both commit together only when both statements succeed.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("PropertyName")
class Migration_25_26 : Migration(25, 26) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()

        try {
            addAreaMeasurementShapeTable(database)
            addAreaMeasurementPointTable(database)

            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * orderNumber gives the vertex order within a shape. When SQLite foreign key enforcement is
     * on, deleting a shape deletes its points through ON DELETE CASCADE.
     */
    private fun addAreaMeasurementPointTable(database: SupportSQLiteDatabase) {
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS area_measurement_point ( 
            id INTEGER PRIMARY KEY AUTOINCREMENT, 
            shape_id_fk INTEGER NOT NULL, 
            x REAL NOT NULL, 
            y REAL NOT NULL, 
            orderNumber INTEGER NOT NULL, 
            FOREIGN KEY(`shape_id_fk`) REFERENCES `area_measurement_shape`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"""
        )
    }

    /**
     * photo_id has no declared foreign key, so deleting a photo leaves its shapes in place.
     */
    private fun addAreaMeasurementShapeTable(database: SupportSQLiteDatabase) {
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS area_measurement_shape (
                    id INTEGER PRIMARY KEY AUTOINCREMENT, 
                    photo_id INTEGER NOT NULL,
                    area REAL NOT NULL,
                    type TEXT NOT NULL)"""
        )
    }
}
