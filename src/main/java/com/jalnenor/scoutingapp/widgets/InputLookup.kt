/*
 * Looks up the R.id.input EditText in the input on every call and throws if it is absent.
 */
package com.jalnenor.scoutingapp.widgets

import android.widget.EditText
import com.jalnenor.cs.scouting.R

internal class InputLookup(
    private val input: ScoutingInput
) : () -> EditText {

    override fun invoke(): EditText  = input.findViewById<EditText>(R.id.input)!!
}
