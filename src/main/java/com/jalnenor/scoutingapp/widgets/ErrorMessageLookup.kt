/*
 * Looks up the R.id.errorMessage TextView in the input on every call and throws if it is absent.
 */
package com.jalnenor.scoutingapp.widgets

import android.widget.TextView
import com.jalnenor.cs.scouting.R

internal class ErrorMessageLookup(
    private val input: ScoutingInput
) : () -> TextView {

    override fun invoke(): TextView = input.findViewById<TextView>(R.id.errorMessage)!!
}
