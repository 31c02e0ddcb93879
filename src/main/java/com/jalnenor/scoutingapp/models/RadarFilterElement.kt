package com.jalnenor.scoutingapp.models

import androidx.databinding.l_2

/**
 * @param selected that will show indicate what shall be displayed in the screen.
 * @param name is explains the meaning of the filter.
 */
class RadarFilterElement(val selected: l_2, val name: String)
