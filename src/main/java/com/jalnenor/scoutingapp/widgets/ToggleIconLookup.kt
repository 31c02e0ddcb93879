/*
 * Looks up the R.id.toggle ImageView in the input on every call and throws if it is absent.
 */
package com.jalnenor.scoutingapp.widgets

import android.widget.ImageView
import com.jalnenor.cs.scouting.R

internal class ToggleIconLookup(
    private val input: ScoutingInput
) : () -> ImageView {

    override fun invoke(): ImageView = input.findViewById<ImageView>(R.id.toggle)!!
}
