/*
 * Exposes measure units as a property, with a separate setter for replacing them.
 */
package app.measureunits

import com.jalnenor.scoutingapp.core.networking.dto.MeasureUnitsDTO

interface MeasureUnitsHolder {

    val measureUnits: MeasureUnitsDTO

    fun setMeasureUnits(measureUnits: MeasureUnitsDTO)

}
